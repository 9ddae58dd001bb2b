/*
 * Response type whose BaseData type parameter is an ArrayList of the nested Data rows. Each row is
 * a mutable bean of eleven fields: two ints (amount and weight), seven strings, a boxed isDel flag
 * and a primitive selected flag. Each field has a plain getter and setter that store or return the
 * value unchanged.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

import java.util.ArrayList;

public final class QueryBasicsGiftsInfo extends BaseData<ArrayList<QueryBasicsGiftsInfo.Data>> {

    public static final class Data {
        private int amount;
        /**
         * createTime and updateTime are kept as raw strings, with no date handling here.
         */
        private String createTime;
        private String gid;
        private String giftBigImg;
        /**
         * giftKey is stored as an opaque string, and no lookup or check is done on it here.
         */
        private String giftKey;
        private String giftName;
        private String giftSmallImg;
        /**
         * Because isDel is a boxed Boolean, it can be null. Unboxing isDel() into a boolean throws
         * NullPointerException while the value is unset.
         */
        private Boolean isDel;
        /**
         * selected is a primitive boolean that defaults to false, and its getter is named
         * getSelected.
         */
        private boolean selected;
        private String updateTime;
        /**
         * weight defaults to 0, and nothing here orders rows by it.
         */
        private int weight;

        public final int getAmount() {
            return this.amount;
        }

        public final String getCreateTime() {
            return this.createTime;
        }

        public final String getGid() {
            return this.gid;
        }

        public final String getGiftBigImg() {
            return this.giftBigImg;
        }

        public final String getGiftKey() {
            return this.giftKey;
        }

        public final String getGiftName() {
            return this.giftName;
        }

        public final String getGiftSmallImg() {
            return this.giftSmallImg;
        }

        public final boolean getSelected() {
            return this.selected;
        }

        public final String getUpdateTime() {
            return this.updateTime;
        }

        public final int getWeight() {
            return this.weight;
        }

        public final Boolean isDel() {
            return this.isDel;
        }

        public final void setAmount(int amount) {
            this.amount = amount;
        }

        public final void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public final void setDel(Boolean isDel) {
            this.isDel = isDel;
        }

        public final void setGid(String gid) {
            this.gid = gid;
        }

        public final void setGiftBigImg(String giftBigImg) {
            this.giftBigImg = giftBigImg;
        }

        public final void setGiftKey(String giftKey) {
            this.giftKey = giftKey;
        }

        public final void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public final void setGiftSmallImg(String giftSmallImg) {
            this.giftSmallImg = giftSmallImg;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public final void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
