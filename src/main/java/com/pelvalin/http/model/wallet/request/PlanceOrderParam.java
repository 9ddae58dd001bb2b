/*
 * Mutable holder for six values: the ints method and price and the strings channel, pid, platform
 * and uid. Each getter and setter returns or stores the value as given, with no checks.
 */
package com.pelvalin.http.model.wallet.request;

public final class PlanceOrderParam {
    private String channel;
    /**
     * method is a bare int, and no set of allowed values is defined here, so any int is stored.
     */
    private int method;
    private String pid;
    private String platform;
    /**
     * price is an int, so it starts at 0 and cannot hold a fractional part.
     */
    private int price;
    private String uid;

    public final String getChannel() {
        return this.channel;
    }

    public final int getMethod() {
        return this.method;
    }

    public final String getPid() {
        return this.pid;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final void setMethod(int method) {
        this.method = method;
    }

    public final void setPid(String pid) {
        this.pid = pid;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
