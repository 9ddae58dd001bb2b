/*
 * Mutable pair of strings, consumeId and currentId, each with its own getter and setter.
 */
package com.pelvalin.http.model.wallet.request;

public final class ConsumeQueueParam {
    /**
     * Both fields stay null until they are set.
     */
    private String consumeId;
    private String currentId;

    public final String getConsumeId() {
        return this.consumeId;
    }

    public final String getCurrentId() {
        return this.currentId;
    }

    public final void setConsumeId(String consumeId) {
        this.consumeId = consumeId;
    }

    public final void setCurrentId(String currentId) {
        this.currentId = currentId;
    }
}
