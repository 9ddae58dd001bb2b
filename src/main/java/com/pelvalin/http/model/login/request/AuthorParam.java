/*
 * Holds seven string values, each exposed through a getter and setter pair that reads or writes
 * its field directly. The class is final and keeps no other state, so any field that is never set
 * reads back as null.
 */
package com.pelvalin.http.model.login.request;

public final class AuthorParam {
    private String phone;
    private String hold;
    private String video;
    private String address;
    private String positive;
    private String reverse;
    private String uid;

    public final String getAddress() {
        return this.address;
    }

    public final String getHold() {
        return this.hold;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPositive() {
        return this.positive;
    }

    public final String getReverse() {
        return this.reverse;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getVideo() {
        return this.video;
    }

    /**
     * Setters store the value as given with no trimming, null check or format check, so any rule
     * for phone, address or the other values has to be applied before this object is filled.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setHold(String hold) {
        this.hold = hold;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPositive(String positive) {
        this.positive = positive;
    }

    public final void setReverse(String reverse) {
        this.reverse = reverse;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setVideo(String video) {
        this.video = video;
    }
}
