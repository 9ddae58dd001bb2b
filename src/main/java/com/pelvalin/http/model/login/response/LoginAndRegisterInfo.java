/*
 * Defines a BaseData subtype whose Data payload holds account values in one flat holder: strings
 * such as uid, email, alias and nickName, int counters and status values, a double coins value and
 * a Boolean isAnchor flag. Every member is a direct getter or setter with no logic, so the holder
 * only carries values as they were set.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

public final class LoginAndRegisterInfo extends BaseData<LoginAndRegisterInfo.Data> {

    public static final class Data {
        private String alias;
        /**
         * aliasPassword is held as a plain string and returned unchanged; nothing here masks or
         * clears it.
         */
        private String aliasPassword;
        /**
         * isAnchor is a Boolean wrapper that starts null and is set through setAnchor; unboxing
         * the getter's result when it was never set throws NullPointerException.
         */
        private Boolean isAnchor;
        /**
         * authStatus, charge, fans and follow are ints that start at 0, so an unset value reads
         * the same as a real 0.
         */
        private int authStatus;
        private String avatar;
        private int charge;
        private String code;
        /**
         * coins has the same double type as in LivesInfo.Data and QueryLivesInfo.Item, so the
         * value can be copied between them without conversion.
         */
        private double coins;
        private String email;
        private int fans;
        private int follow;
        /**
         * imei is read back exactly as set; RegisterParam also holds an imei string, and nothing
         * here links the two.
         */
        private String imei;
        private String nickName;
        private String qiniuToken;
        private String uid;

        public final String getAlias() {
            return this.alias;
        }

        public final String getAliasPassword() {
            return this.aliasPassword;
        }

        public final int getAuthStatus() {
            return this.authStatus;
        }

        public final String getAvatar() {
            return this.avatar;
        }

        public final int getCharge() {
            return this.charge;
        }

        public final String getCode() {
            return this.code;
        }

        public final double getCoins() {
            return this.coins;
        }

        public final String getEmail() {
            return this.email;
        }

        public final int getFans() {
            return this.fans;
        }

        public final int getFollow() {
            return this.follow;
        }

        public final String getImei() {
            return this.imei;
        }

        public final String getNickName() {
            return this.nickName;
        }

        public final String getQiniuToken() {
            return this.qiniuToken;
        }

        public final String getUid() {
            return this.uid;
        }

        public final Boolean isAnchor() {
            return this.isAnchor;
        }

        public final void setAlias(String alias) {
            this.alias = alias;
        }

        public final void setAliasPassword(String aliasPassword) {
            this.aliasPassword = aliasPassword;
        }

        public final void setAnchor(Boolean isAnchor) {
            this.isAnchor = isAnchor;
        }

        public final void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public final void setCharge(int charge) {
            this.charge = charge;
        }

        public final void setCode(String code) {
            this.code = code;
        }

        public final void setCoins(double coins) {
            this.coins = coins;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        public final void setFans(int fans) {
            this.fans = fans;
        }

        public final void setFollow(int follow) {
            this.follow = follow;
        }

        public final void setImei(String imei) {
            this.imei = imei;
        }

        public final void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public final void setQiniuToken(String qiniuToken) {
            this.qiniuToken = qiniuToken;
        }

        public final void setUid(String uid) {
            this.uid = uid;
        }
    }
}
