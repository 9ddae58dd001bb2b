/*
 * Groups nickName, avatar and uid strings with plain accessors. Each starts null and the setters
 * keep the passed value unchanged, so a field that is never set reads back as null rather than as
 * an empty string.
 */
package com.pelvalin.http.model.login.request;

public final class UpdateUserParam {
    private String nickName;
    private String avatar;
    private String uid;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
