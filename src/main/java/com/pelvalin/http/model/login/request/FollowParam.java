package com.pelvalin.http.model.login.request;

/**
 * Body of follow/unfollow: sid is the anchor, uid the current user.
 */
public final class FollowParam {
    private String sid;
    private String uid;

    public final String getSid() {
        return this.sid;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
