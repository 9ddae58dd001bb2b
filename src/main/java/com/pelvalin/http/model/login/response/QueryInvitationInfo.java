/*
 * Defines a paged BaseData subtype. Its Data holds int paging values and an ArrayList of Item
 * records, and each Item carries sid, date, avatar and nickName strings plus a Double amount. All
 * members are direct getters and setters, so values pass through unchanged.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

import java.util.ArrayList;

public final class QueryInvitationInfo extends BaseData<QueryInvitationInfo.Data> {

    public static final class Data {
        /**
         * The paging ints start at 0, and nothing checks them against the list size.
         */
        private int total;
        private int page;
        private int size;
        /**
         * Declared as ArrayList rather than List, so setList accepts only an ArrayList. The
         * reference is stored as is, and it stays null until set.
         */
        private ArrayList<Item> list;
        private int elements;

        public final int getElements() {
            return this.elements;
        }

        public final ArrayList<Item> getList() {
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

        public final void setList(ArrayList<Item> list) {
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
            private String sid;
            /**
             * date is a raw string with no parsing or format check.
             */
            private String date;
            private String avatar;
            /**
             * amount starts at 0.0, so an Item whose amount is never set reads 0.0.
             * setAmount(null) still stores null, and unboxing that, as in double d =
             * item.getAmount(), throws NullPointerException.
             */
            private Double amount = 0.0;
            private String nickName;

            public final Double getAmount() {
                return this.amount;
            }

            public final String getAvatar() {
                return this.avatar;
            }

            public final String getDate() {
                return this.date;
            }

            public final String getNickName() {
                return this.nickName;
            }

            public final String getSid() {
                return this.sid;
            }

            public final void setAmount(Double amount) {
                this.amount = amount;
            }

            public final void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public final void setDate(String date) {
                this.date = date;
            }

            public final void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public final void setSid(String sid) {
                this.sid = sid;
            }
        }
    }
}
