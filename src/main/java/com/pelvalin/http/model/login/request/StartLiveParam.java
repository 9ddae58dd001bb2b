/*
 * Holds uid, cover and title strings with direct getters and setters. Values start null and are
 * stored unchanged, so any rule on title length or cover format is left to the caller.
 */
package com.pelvalin.http.model.login.request;

public final class StartLiveParam {
    private String uid;
    private String cover;
    private String title;

    public final String getCover() {
        return this.cover;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
