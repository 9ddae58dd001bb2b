/*
 * Typed response whose payload, as BaseData's type argument declares, is an ArrayList of Data
 * records, each holding one user's profile fields. Data is a mutable bean: its private fields are
 * read and written only through final getters and setters that store and return values as given,
 * with no checks or derived values.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

import java.util.ArrayList;

/**
 * 冲榜
 */
public final class QueryRankingInfo extends BaseData<ArrayList<QueryRankingInfo.Data>> {

    /**
     * Static nested, so a Data can be created without an enclosing QueryRankingInfo; since it
     * declares no constructor, Java gives it an implicit no-argument one.
     */
    public static final class Data {

        /**
         * uid : string
         * imei : string
         * alias : string
         * aliasPassword : string
         * nickName : string
         * avatar : string
         * fans : 0
         * follow : 0
         * isAnchor : true
         * authStatus : 0
         * coins : 0
         * amount : 0
         * email : string
         * code : string
         * qiniuToken : string
         */

        private String uid;
        private String imei;
        private String alias;
        private String aliasPassword;
        private String nickName;
        private String avatar;
        /**
         * fans and follow are primitive ints, so a record that never sets them reads 0, and 0
         * cannot be told apart from a missing value.
         */
        private int fans;
        private int follow;
        /**
         * Boxed Boolean, unlike the int fields, so it stays null when never set; code such as if
         * (d.isAnchor()) then throws NullPointerException while unboxing.
         */
        private Boolean isAnchor;
        private int authStatus;
        /**
         * coins and amount are doubles although the sample shows 0; a whole value such as 120
         * reads back as 120.0, and an unset one as 0.0.
         */
        private double coins;
        private double amount;
        private String email;
        private String code;
        private String qiniuToken;

        public final String getUid() {
            return uid;
        }

        public final void setUid(String uid) {
            this.uid = uid;
        }

        public final String getImei() {
            return imei;
        }

        public final void setImei(String imei) {
            this.imei = imei;
        }

        public final String getAlias() {
            return alias;
        }

        public final void setAlias(String alias) {
            this.alias = alias;
        }

        public final String getAliasPassword() {
            return aliasPassword;
        }

        public final void setAliasPassword(String aliasPassword) {
            this.aliasPassword = aliasPassword;
        }

        public final String getNickName() {
            return nickName;
        }

        public final void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public final String getAvatar() {
            return avatar;
        }

        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public final int getFans() {
            return fans;
        }

        public final void setFans(int fans) {
            this.fans = fans;
        }

        public final int getFollow() {
            return follow;
        }

        public final void setFollow(int follow) {
            this.follow = follow;
        }

        /**
         * Returns the stored Boolean, null included; Boolean.TRUE.equals(d.isAnchor()) treats null
         * as false without unboxing.
         */
        public final Boolean isAnchor() {
            return isAnchor;
        }

        /**
         * The parameter is named anchor, not isAnchor, so the bare field name on the left refers
         * to the field and needs no this. qualifier.
         */
        public final void setAnchor(Boolean anchor) {
            isAnchor = anchor;
        }

        public final int getAuthStatus() {
            return authStatus;
        }

        public final void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public final double getCoins() {
            return coins;
        }

        public final void setCoins(double coins) {
            this.coins = coins;
        }

        public final double getAmount() {
            return amount;
        }

        public final void setAmount(double amount) {
            this.amount = amount;
        }

        public final String getEmail() {
            return email;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        public final String getCode() {
            return code;
        }

        public final void setCode(String code) {
            this.code = code;
        }

        public final String getQiniuToken() {
            return qiniuToken;
        }

        public final void setQiniuToken(String qiniuToken) {
            this.qiniuToken = qiniuToken;
        }
    }
}
