/*
 * Carries two strings, mid and uid, through plain getters and setters; both stay null until set,
 * and the setters store values without checks.
 */
package com.pelvalin.http.model.login.request;

public final class DeleteDynamicParam {
    private String mid;
    private String uid;

    public final String getMid() {
        return this.mid;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
