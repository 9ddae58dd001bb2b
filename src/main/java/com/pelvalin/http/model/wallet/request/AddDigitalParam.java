/*
 * Mutable holder for three strings (address, remarks and uid), set and read through plain
 * accessors that check nothing.
 */
package com.pelvalin.http.model.wallet.request;

public final class AddDigitalParam {
    /**
     * Each field is null until its setter runs, and every setter also accepts null.
     */
    private String address;
    private String remarks;
    private String uid;

    public final String getAddress() {
        return address;
    }

    public final String getRemarks() {
        return remarks;
    }

    public final String getUid() {
        return uid;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
