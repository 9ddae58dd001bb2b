/*
 * Mutable holder for an int amount, a boxed Long lid and the strings cid, sid and uid, with one
 * getter and one setter per field.
 */
package com.pelvalin.http.model.wallet.request;

public final class ObscureParam {
    private int amount;
    private String cid;
    /**
     * Because lid is boxed, it stays null until set. Passing getLid() where a long is expected
     * unboxes it and throws NullPointerException while it is null.
     */
    private Long lid;
    private String sid;
    private String uid;

    public final int getAmount() {
        return this.amount;
    }

    public final String getCid() {
        return this.cid;
    }

    public final Long getLid() {
        return this.lid;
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

    public final void setLid(Long lid) {
        this.lid = lid;
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
