/*
 * Response type whose BaseData type parameter is an ArrayList of the nested Item beans. Each Item
 * carries five strings (uid, walletAddress, remarks and two time strings) plus a boxed isDel flag.
 * Each field has a plain getter and setter that store or return the value unchanged.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

import java.util.ArrayList;

public final class QueryDigitalInfo extends BaseData<ArrayList<QueryDigitalInfo.Item>> {

    public static final class Item {
        /**
         * createTime and updateTime are stored as raw strings, with no parsing.
         */
        private String createTime;
        /**
         * Because isDel is a boxed Boolean, it is null until set. Unboxing the result of isDel()
         * in that state throws NullPointerException.
         */
        private Boolean isDel;
        private String remarks;
        private String uid;
        private String updateTime;
        /**
         * walletAddress is kept exactly as received, and no format check happens here.
         */
        private String walletAddress;

        public final String getCreateTime() {
            return this.createTime;
        }

        public final String getRemarks() {
            return this.remarks;
        }

        public final String getUid() {
            return this.uid;
        }

        public final String getUpdateTime() {
            return this.updateTime;
        }

        public final String getWalletAddress() {
            return this.walletAddress;
        }

        public final Boolean isDel() {
            return this.isDel;
        }

        public final void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public final void setDel(Boolean isDel) {
            this.isDel = isDel;
        }

        public final void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public final void setUid(String uid) {
            this.uid = uid;
        }

        public final void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public final void setWalletAddress(String walletAddress) {
            this.walletAddress = walletAddress;
        }
    }
}
