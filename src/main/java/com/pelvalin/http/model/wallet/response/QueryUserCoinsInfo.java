/*
 * Response model for a single account record: the Data payload of BaseData is a plain set of
 * getters and setters over six fields, with no logic.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

public final class QueryUserCoinsInfo extends BaseData<QueryUserCoinsInfo.Data> {
    public final static class Data {
        /**
         * Both timestamps are kept as raw strings; no parsing happens here.
         */
        private String createTime;
        /**
         * frozenAmount is an int while totalAmount is a double, so arithmetic that mixes them
         * promotes to double.
         */
        private int frozenAmount;
        /**
         * Boxed Boolean: it is null until set, and isUse() then returns null, so unboxing it in a
         * condition throws NullPointerException.
         */
        private Boolean isUse;
        private double totalAmount;
        private String uid;
        private String updateTime;

        public final String getCreateTime() {
            return this.createTime;
        }

        public final int getFrozenAmount() {
            return this.frozenAmount;
        }

        public final double getTotalAmount() {
            return this.totalAmount;
        }

        public final String getUid() {
            return this.uid;
        }

        public final String getUpdateTime() {
            return this.updateTime;
        }

        public final Boolean isUse() {
            return this.isUse;
        }

        public final void setCreateTime(String str) {
            this.createTime = str;
        }

        public final void setFrozenAmount(int i) {
            this.frozenAmount = i;
        }

        public final void setTotalAmount(double d) {
            this.totalAmount = d;
        }

        public final void setUid(String str) {
            this.uid = str;
        }

        public final void setUpdateTime(String str) {
            this.updateTime = str;
        }

        public final void setUse(Boolean bool) {
            this.isUse = bool;
        }
    }
}
