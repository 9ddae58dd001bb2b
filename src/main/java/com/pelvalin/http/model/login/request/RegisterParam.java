/*
 * Holds four strings with direct getters and setters; channel, code and imei start null, while
 * platform starts with a preset value.
 */
package com.pelvalin.http.model.login.request;

public final class RegisterParam {
    private String channel;
    private String code;
    private String imei;
    /**
     * Because of this preset, new RegisterParam().getPlatform() returns "android" without any
     * setter call; setPlatform replaces it, and setPlatform(null) makes the getter return null.
     */
    private String platform = "android";

    public final String getChannel() {
        return this.channel;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getImei() {
        return this.imei;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }
}
