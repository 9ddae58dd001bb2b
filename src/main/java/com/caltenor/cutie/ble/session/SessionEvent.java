package com.caltenor.cutie.ble.session;

/** A viewer's toy command during their turn: value is the hex written to the toy. */
public final class SessionEvent {
    private String uid;
    private String value;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
