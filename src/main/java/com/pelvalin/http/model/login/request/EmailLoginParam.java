/*
 * Pairs an email string with a plainPwd string through direct getters and setters; neither is
 * checked, transformed or cleared, so both read back exactly as set.
 */
package com.pelvalin.http.model.login.request;

public final class EmailLoginParam {
    private String email;
    private String plainPwd;

    public final String getEmail() {
        return this.email;
    }

    public final String getPlainPwd() {
        return this.plainPwd;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setPlainPwd(String plainPwd) {
        this.plainPwd = plainPwd;
    }
}
