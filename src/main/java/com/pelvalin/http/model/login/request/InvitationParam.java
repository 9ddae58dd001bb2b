/*
 * Holds a code string and a uid string with plain accessors; both fields begin null and the
 * setters store whatever is passed, including null.
 */
package com.pelvalin.http.model.login.request;

public final class InvitationParam {
    private String code;
    private String uid;

    public final String getCode() {
        return this.code;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
