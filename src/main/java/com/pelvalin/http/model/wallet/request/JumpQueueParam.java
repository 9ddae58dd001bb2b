/*
 * Mutable holder for an int amount, a long qid and a string rid, read and written through plain
 * accessors.
 */
package com.pelvalin.http.model.wallet.request;

public final class JumpQueueParam {
    private int amount;
    /**
     * qid reads as 0 until setQid runs.
     */
    private long qid;
    private String rid;

    public final int getAmount() {
        return this.amount;
    }

    public final long getQid() {
        return this.qid;
    }

    public final String getRid() {
        return this.rid;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setQid(long qid) {
        this.qid = qid;
    }

    public final void setRid(String rid) {
        this.rid = rid;
    }
}
