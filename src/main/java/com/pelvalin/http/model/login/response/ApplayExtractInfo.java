/*
 * Defines a paged BaseData subtype whose Data holds four int paging values and a list of Item
 * records. Item keeps string identifiers and timestamps, int amount, money and status values, and
 * a Boolean flag. Every member is a plain field with a direct getter and setter, and no method
 * computes, validates or copies anything, so values read back exactly as they were set.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

import java.util.List;

public final class ApplayExtractInfo extends BaseData<ApplayExtractInfo.Data> {

    public static final class Data {
        /**
         * total, page, size and elements are independent ints that start at 0; nothing checks them
         * against each other or against the list length.
         */
        private int total;
        private int page;
        private int size;
        /**
         * list stays null until setList is called, so an unset list differs from an empty one, and
         * callers iterating getList() need a null check.
         */
        private List<Item> list;
        private int elements;

        public final int getElements() {
            return this.elements;
        }

        public final List<Item> getList() {
            return this.list;
        }

        public final int getPage() {
            return this.page;
        }

        public final int getSize() {
            return this.size;
        }

        public final int getTotal() {
            return this.total;
        }

        public final void setElements(int elements) {
            this.elements = elements;
        }

        /**
         * Stores the passed list reference itself, so later changes to that list show up through
         * getList, and changes made through getList show up in the caller's list.
         */
        public final void setList(List<Item> list) {
            this.list = list;
        }

        public final void setPage(int page) {
            this.page = page;
        }

        public final void setSize(int size) {
            this.size = size;
        }

        public final void setTotal(int total) {
            this.total = total;
        }

        public static final class Item {
            private String rid;
            /**
             * A Boolean wrapper that starts null; using isDel() directly in a condition unboxes it
             * and throws NullPointerException when the flag was never set.
             */
            private Boolean isDel;
            private int status;
            private int amount;
            /**
             * createTime and updateTime are kept as raw strings, with no parsing and no ordering
             * check between them.
             */
            private String createTime;
            private String remarks;
            private String updateTime;
            private int money;
            private String uid;

            public final int getAmount() {
                return this.amount;
            }

            public final String getCreateTime() {
                return this.createTime;
            }

            public final int getMoney() {
                return this.money;
            }

            public final String getRemarks() {
                return this.remarks;
            }

            public final String getRid() {
                return this.rid;
            }

            public final int getStatus() {
                return this.status;
            }

            public final String getUid() {
                return this.uid;
            }

            public final String getUpdateTime() {
                return this.updateTime;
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

            public final void setMoney(int money) {
                this.money = money;
            }

            public final void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public final void setRid(String rid) {
                this.rid = rid;
            }

            public final void setStatus(int status) {
                this.status = status;
            }

            public final void setUid(String uid) {
                this.uid = uid;
            }

            public final void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
