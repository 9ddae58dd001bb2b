/*
 * Mutable holder for a single uid string, which is null until setUid is called.
 */
package com.pelvalin.http.model.wallet.request;

public final class QueryDigitalParam {
    private String uid;

    public final String getUid() {
        return this.uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
