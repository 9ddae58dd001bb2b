/*
 * Response type whose BaseData type parameter is an ArrayList of the nested Data rows. Each row is
 * a mutable bean holding three ints, three strings, a boxed isDel flag and a primitive selected
 * flag. The getters return the fields as stored, and the setters replace them without validation.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

import java.util.ArrayList;

public final class QueryBasicsContolsInfo extends BaseData<ArrayList<QueryBasicsContolsInfo.Data>> {

    public static final class Data {
        private int amount;
        private String cid;
        /**
         * createTime and updateTime are kept as raw strings, and no date parsing happens here.
         */
        private String createTime;
        /**
         * Because isDel is a boxed Boolean, it can be null. isDel() returns that wrapper, so using
         * it directly in an if condition throws NullPointerException when the value is absent.
         */
        private Boolean isDel;
        private int seconds;
        /**
         * selected is a primitive boolean that stays false until setSelected(true) is called. Its
         * getter is named getSelected, not isSelected.
         */
        private boolean selected;
        private String updateTime;
        /**
         * weight is a plain int that defaults to 0, and nothing in this class orders rows by it.
         */
        private int weight;

        public final int getAmount() {
            return this.amount;
        }

        public final String getCid() {
            return this.cid;
        }

        public final String getCreateTime() {
            return this.createTime;
        }

        public final int getSeconds() {
            return this.seconds;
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

        public final void setCid(String cid) {
            this.cid = cid;
        }

        public final void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public final void setDel(Boolean isDel) {
            this.isDel = isDel;
        }

        public final void setSeconds(int seconds) {
            this.seconds = seconds;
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
