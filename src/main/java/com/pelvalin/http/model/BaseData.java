package com.pelvalin.http.model;

/**
 * JSON envelope of every reply: {code, message, data}. cacheData marks a reply served from a
 * cache; KJJSubscriber routes it to onSuccessCached.
 */
public class BaseData<T> {
    private int code;
    private String message;
    private T data;
    private boolean cacheData;

    public BaseData() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isCacheData() {
        return cacheData;
    }

    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }
}
