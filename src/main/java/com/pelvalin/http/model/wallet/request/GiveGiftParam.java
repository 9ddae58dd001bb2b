/*
 * Mutable holder for five values: an int category, a long lid and three strings (gid, sid and
 * uid). Each has a getter and setter that store or return the value as given, with no checks.
 */
package com.pelvalin.http.model.wallet.request;

public final class GiveGiftParam {
    private int category;
    private String gid;
    /**
     * Because lid is a primitive long, an unset value reads as 0, not null.
     */
    private long lid;
    private String sid;
    private String uid;

    public final int getCategory() {
        return this.category;
    }

    public final String getGid() {
        return this.gid;
    }

    public final long getLid() {
        return this.lid;
    }

    public final String getSid() {
        return this.sid;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setCategory(int category) {
        this.category = category;
    }

    public final void setGid(String gid) {
        this.gid = gid;
    }

    public final void setLid(long lid) {
        this.lid = lid;
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
