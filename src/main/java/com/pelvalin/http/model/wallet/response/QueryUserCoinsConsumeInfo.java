/*
 * Response model for a paged list of records. BaseData carries a Data payload made of four int
 * counters and a list of Item entries. Each Item is a flat set of getters and setters with no
 * logic. Nothing here validates or derives values, so callers read back exactly what was stored.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

import java.util.ArrayList;

public final class QueryUserCoinsConsumeInfo extends BaseData<QueryUserCoinsConsumeInfo.Data> {
    /**
     * Payload type of BaseData here. Fields left unset keep Java defaults, so the counters read 0
     * and getList returns null rather than an empty list.
     */
    public final static class Data {
        /**
         * The four counters are stored independently of each other and of list. Nothing checks
         * that list.size() matches any of them, so paging code cannot rely on that.
         */
        private int elements;
        private int page;
        private int size;
        private int total;
        /**
         * getList hands out this same ArrayList, not a copy. A change a caller makes to it is seen
         * by every other holder of this Data.
         */
        private ArrayList<Item> list;

        public final int getElements() {
            return elements;
        }

        public final int getPage() {
            return page;
        }

        public final int getSize() {
            return size;
        }

        public final int getTotal() {
            return total;
        }

        public final ArrayList<Item> getList() {
            return list;
        }

        public final void setElements(int i) {
            elements = i;
        }

        public final void setList(ArrayList<Item> arrayList) {
            this.list = arrayList;
        }

        public final void setPage(int i) {
            page = i;
        }

        public final void setSize(int i) {
            size = i;
        }

        public final void setTotal(int i) {
            total = i;
        }

        /**
         * One record in the list; every field is settable on its own and none is checked.
         */
        public final static class Item {
            /**
             * Boxed Boolean, so it stays null when never set and isDel() then returns null.
             * Unboxing that null in a condition throws NullPointerException.
             */
            private Boolean isDel;
            private String avatar;
            /**
             * Stored as a double, unlike the int counters, so fractional values are kept, but
             * exact decimal sums are not.
             */
            private double chanageCoin;
            private String cid;
            private String createTime;
            private int eventType;
            private String gid;
            private String giftKey;
            private String nickName;
            private int recordType;
            private int seconds;
            private String sid;

            public final String getAvatar() {
                return this.avatar;
            }

            public final double getChanageCoin() {
                return this.chanageCoin;
            }

            public final String getCid() {
                return this.cid;
            }

            public final String getCreateTime() {
                return this.createTime;
            }

            public final int getEventType() {
                return this.eventType;
            }

            public final String getGid() {
                return this.gid;
            }

            public final String getGiftKey() {
                return this.giftKey;
            }

            public final String getNickName() {
                return this.nickName;
            }

            public final int getRecordType() {
                return this.recordType;
            }

            public final int getSeconds() {
                return this.seconds;
            }

            public final String getSid() {
                return this.sid;
            }

            public final Boolean isDel() {
                return this.isDel;
            }

            public final void setAvatar(String str) {
                this.avatar = str;
            }

            public final void setChanageCoin(double d) {
                this.chanageCoin = d;
            }

            public final void setCid(String str) {
                this.cid = str;
            }

            public final void setCreateTime(String str) {
                this.createTime = str;
            }

            /**
             * Setter for isDel; its name drops the is prefix while the getter keeps it.
             */
            public final void setDel(Boolean bool) {
                this.isDel = bool;
            }

            public final void setEventType(int i) {
                this.eventType = i;
            }

            public final void setGid(String str) {
                this.gid = str;
            }

            public final void setGiftKey(String str) {
                this.giftKey = str;
            }

            public final void setNickName(String str) {
                this.nickName = str;
            }

            public final void setRecordType(int i) {
                this.recordType = i;
            }

            public final void setSeconds(int i) {
                this.seconds = i;
            }

            public final void setSid(String str) {
                this.sid = str;
            }
        }
    }
}
