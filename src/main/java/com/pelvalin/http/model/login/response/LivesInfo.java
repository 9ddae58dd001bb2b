/*
 * Defines a BaseData subtype whose Data payload gathers many values in one flat holder: strings
 * such as uid, channel, token and shareUrl, int settings and counters, a double coins value and
 * two long identifiers. Every member is a direct getter or setter, so nothing here derives,
 * validates or links values, and each one reads back exactly as it was last set.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

public final class LivesInfo extends BaseData<LivesInfo.Data> {

    public static final class Data {
        private String uid;
        private String channel;
        /**
         * obscure, ratios, bluetooth, radix, status and numbers are plain ints that default to 0,
         * so a value that is never set reads as 0 rather than failing.
         */
        private int obscure;
        private int ratios;
        private int bluetooth;
        private String cover;
        private String avatar;
        /**
         * coins is a double, and binary floating point cannot hold most decimals exactly: 0.1 +
         * 0.2 gives 0.30000000000000004, so exact totals need rounding or BigDecimal.
         */
        private double coins;
        /**
         * roomid and lid are longs, so they hold values beyond Integer.MAX_VALUE (2147483647)
         * without overflow. AnchorInfo.Data keeps lid as a String, so moving a lid between the two
         * needs a conversion such as Long.parseLong, which throws on non-numeric text.
         */
        private long roomid;
        private String title;
        /**
         * token is held as a plain string and returned unchanged by getToken; nothing here clears
         * it.
         */
        private String token;
        private long lid;
        private int radix;
        private String nickName;
        private String shareUrl;
        private int status;
        private String alias;
        private int numbers;

        public final String getAlias() {
            return this.alias;
        }

        public final String getAvatar() {
            return this.avatar;
        }

        public final int getBluetooth() {
            return this.bluetooth;
        }

        public final String getChannel() {
            return this.channel;
        }

        public final double getCoins() {
            return this.coins;
        }

        public final String getCover() {
            return this.cover;
        }

        public final long getLid() {
            return this.lid;
        }

        public final String getNickName() {
            return this.nickName;
        }

        public final int getNumbers() {
            return this.numbers;
        }

        public final int getObscure() {
            return this.obscure;
        }

        public final int getRadix() {
            return this.radix;
        }

        public final int getRatios() {
            return this.ratios;
        }

        public final long getRoomid() {
            return this.roomid;
        }

        public final String getShareUrl() {
            return this.shareUrl;
        }

        public final int getStatus() {
            return this.status;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getToken() {
            return this.token;
        }

        public final String getUid() {
            return this.uid;
        }

        public final void setAlias(String alias) {
            this.alias = alias;
        }

        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public final void setBluetooth(int bluetooth) {
            this.bluetooth = bluetooth;
        }

        public final void setChannel(String channel) {
            this.channel = channel;
        }

        public final void setCoins(double coins) {
            this.coins = coins;
        }

        public final void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * Takes a long, so a lid that arrives as a String must be parsed before it can be set
         * here.
         */
        public final void setLid(long lid) {
            this.lid = lid;
        }

        public final void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public final void setNumbers(int numbers) {
            this.numbers = numbers;
        }

        public final void setObscure(int obscure) {
            this.obscure = obscure;
        }

        public final void setRadix(int radix) {
            this.radix = radix;
        }

        public final void setRatios(int ratios) {
            this.ratios = ratios;
        }

        public final void setRoomid(long roomid) {
            this.roomid = roomid;
        }

        public final void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setToken(String token) {
            this.token = token;
        }

        public final void setUid(String uid) {
            this.uid = uid;
        }
    }
}
