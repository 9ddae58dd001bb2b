/*
 * Groups uid, email and plainPwd strings behind plain accessors. Each field starts null and the
 * setters store values as passed without checks; nothing ties the three together, so a caller must
 * set each one it needs.
 */
package com.pelvalin.http.model.login.request;

public final class SetPasswordParam {
    private String uid;
    private String email;
    private String plainPwd;

    public final String getEmail() {
        return this.email;
    }

    public final String getPlainPwd() {
        return this.plainPwd;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setPlainPwd(String plainPwd) {
        this.plainPwd = plainPwd;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
