/*
 * Response type whose BaseData type parameter is an ArrayList of the nested Data rows. Each row is
 * a mutable bean with two ints (amount and weight), a long qid, five strings, a boxed isDel flag
 * and a primitive selected flag. Getters return the stored values, and setters replace them
 * without checks, in any order.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

import java.util.ArrayList;

public final class QueryBasicsQueueInfo extends BaseData<ArrayList<QueryBasicsQueueInfo.Data>> {

    public static final class Data {
        private int amount;
        /**
         * createTime and updateTime stay as unparsed strings.
         */
        private String createTime;
        private String describe;
        private String image;
        /**
         * Because isDel is a boxed Boolean, it can be null. isDel() returns the wrapper, and
         * unboxing it while it is null throws NullPointerException.
         */
        private Boolean isDel;
        /**
         * qid is a primitive long, so an unset row reports 0, not null.
         */
        private long qid;
        /**
         * selected defaults to false, and its getter is getSelected.
         */
        private boolean selected;
        private String title;
        private String updateTime;
        /**
         * weight defaults to 0, and this class never sorts by it.
         */
        private int weight;

        public final int getAmount() {
            return this.amount;
        }

        public final String getCreateTime() {
            return this.createTime;
        }

        public final String getDescribe() {
            return this.describe;
        }

        public final String getImage() {
            return this.image;
        }

        public final long getQid() {
            return this.qid;
        }

        public final boolean getSelected() {
            return this.selected;
        }

        public final String getTitle() {
            return this.title;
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

        public final void setDescribe(String describe) {
            this.describe = describe;
        }

        public final void setImage(String image) {
            this.image = image;
        }

        public final void setQid(long qid) {
            this.qid = qid;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public final void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
