/*
 * Typed response whose payload, as BaseData's type argument declares, is a single Data record of
 * room fields such as lid, roomid, channel, token and timestamps. Data is a mutable bean: each
 * private field has a final getter and setter that pass values through unchanged, with no
 * validation or conversion.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

/**
 * 创建房间
 */
public final class StartLiveInfo extends BaseData<StartLiveInfo.Data> {

    /**
     * Static nested with an implicit no-argument constructor, so a Data can be created on its own
     * without an enclosing StartLiveInfo.
     */
    public static final class Data {

        /**
         * lid : 0
         * title : string
         * uid : string
         * cover : string
         * channel : string
         * token : string
         * bluetooth : 0
         * status : 0
         * ratios : 0
         * roomid : 0
         * radix : 0
         * createTime : string
         * updateTime : string
         * isDel : true
         * offlineTime : 0
         * numbers : 0
         */

        private long lid;
        private String title;
        private String uid;
        private String cover;
        private String channel;
        private String token;
        private int bluetooth;
        private int status;
        private int ratios;
        /**
         * roomid is a primitive long like lid, so ids beyond the int range keep their value, and
         * both read 0 when never set.
         */
        private long roomid;
        private int radix;
        /**
         * createTime and updateTime stay raw strings; nothing here parses them into dates, so any
         * format check falls to the caller.
         */
        private String createTime;
        private String updateTime;
        /**
         * Boxed Boolean, so it is null when never set; isDel() returns that null.
         */
        private Boolean isDel;
        /**
         * Long rather than long, unlike lid and roomid, so an unset offlineTime stays null; long t
         * = d.getOfflineTime() then throws NullPointerException while unboxing.
         */
        private Long offlineTime;
        /**
         * numbers is a primitive int and reads 0 when never set.
         */
        private int numbers;

        public final long getLid() {
            return lid;
        }

        public final void setLid(long lid) {
            this.lid = lid;
        }

        public final String getTitle() {
            return title;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final String getUid() {
            return uid;
        }

        public final void setUid(String uid) {
            this.uid = uid;
        }

        public final String getCover() {
            return cover;
        }

        public final void setCover(String cover) {
            this.cover = cover;
        }

        public final String getChannel() {
            return channel;
        }

        public final void setChannel(String channel) {
            this.channel = channel;
        }

        public final String getToken() {
            return token;
        }

        public final void setToken(String token) {
            this.token = token;
        }

        public final int getBluetooth() {
            return bluetooth;
        }

        public final void setBluetooth(int bluetooth) {
            this.bluetooth = bluetooth;
        }

        public final int getStatus() {
            return status;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final int getRatios() {
            return ratios;
        }

        public final void setRatios(int ratios) {
            this.ratios = ratios;
        }

        public final long getRoomid() {
            return roomid;
        }

        public final void setRoomid(long roomid) {
            this.roomid = roomid;
        }

        public final int getRadix() {
            return radix;
        }

        public final void setRadix(int radix) {
            this.radix = radix;
        }

        public final String getCreateTime() {
            return createTime;
        }

        public final void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public final String getUpdateTime() {
            return updateTime;
        }

        public final void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Getter named isDel, paired with setDel; Boolean.TRUE.equals(d.isDel()) is the null-safe
         * test.
         */
        public final Boolean isDel() {
            return isDel;
        }

        public final void setDel(Boolean del) {
            isDel = del;
        }

        public final Long getOfflineTime() {
            return offlineTime;
        }

        public final void setOfflineTime(Long offlineTime) {
            this.offlineTime = offlineTime;
        }

        public final int getNumbers() {
            return numbers;
        }

        public final void setNumbers(int numbers) {
            this.numbers = numbers;
        }
    }
}
