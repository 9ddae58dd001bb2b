/*
 * Mutable holder for six values: amount and seconds as ints, lid as a long, and cid, sid and uid
 * as strings. Each field has a plain getter and setter, and no value is checked.
 */
package com.pelvalin.http.model.wallet.request;

public final class JoinQueueParam {
    private int amount;
    private String cid;
    /**
     * Unlike the boxed Long lid in ObscureParam, this lid is primitive, so an unset value reads as
     * 0.
     */
    private long lid;
    /**
     * Any int is stored here, including zero or negative values.
     */
    private int seconds;
    private String sid;
    private String uid;

    public final int getAmount() {
        return this.amount;
    }

    public final String getCid() {
        return this.cid;
    }

    public final long getLid() {
        return this.lid;
    }

    public final int getSeconds() {
        return this.seconds;
    }

    public final String getSid() {
        return this.sid;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setCid(String cid) {
        this.cid = cid;
    }

    public final void setLid(long lid) {
        this.lid = lid;
    }

    public final void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
