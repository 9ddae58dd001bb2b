/*
 * Mutable holder for two ints, amount and money, and a uid string; the accessors read and write
 * the fields directly.
 */
package com.pelvalin.http.model.wallet.request;

public final class ApplyExtractParam {
    /**
     * Both ints start at 0 and accept any int, including negatives, because nothing checks them.
     */
    private int amount;
    private int money;
    private String uid;

    public final int getAmount() {
        return this.amount;
    }

    public final int getMoney() {
        return this.money;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setMoney(int money) {
        this.money = money;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
