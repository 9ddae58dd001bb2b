/*
 * Response model for one account balance record: the Data payload of BaseData holds six fields
 * with plain getters and setters and no logic.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

public final class QueryUserIncomeInfo extends BaseData<QueryUserIncomeInfo.Data> {

    /**
     * Unset String fields read null and the ints read 0.
     */
    public static final class Data {
        /**
         * balanceAmount and frozenAmount are ints, so the model carries no fractional part for
         * either.
         */
        private int balanceAmount;
        /**
         * Both timestamps are raw strings, unparsed here.
         */
        private String createTime;
        private int frozenAmount;
        /**
         * scale is kept as a string; nothing here converts it to a number.
         */
        private String scale;
        private String uid;
        private String updateTime;

        public final int getBalanceAmount() {
            return this.balanceAmount;
        }

        public final String getCreateTime() {
            return this.createTime;
        }

        public final int getFrozenAmount() {
            return this.frozenAmount;
        }

        public final String getScale() {
            return this.scale;
        }

        public final String getUid() {
            return this.uid;
        }

        public final String getUpdateTime() {
            return this.updateTime;
        }

        public final void setBalanceAmount(int i) {
            this.balanceAmount = i;
        }

        public final void setCreateTime(String str) {
            this.createTime = str;
        }

        public final void setFrozenAmount(int i) {
            this.frozenAmount = i;
        }

        public final void setScale(String str) {
            this.scale = str;
        }

        public final void setUid(String str) {
            this.uid = str;
        }

        public final void setUpdateTime(String str) {
            this.updateTime = str;
        }
    }
}
