/*
 * Response model for a paged list of records, shaped like QueryUserCoinsConsumeInfo: a Data
 * payload with four int counters and a list of Item entries, all plain getters and setters. Its
 * Item differs from that model's Item by having chanageAmount and uid, and no deletion flag.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

import java.util.ArrayList;

public final class QueryUserIncomeConsumeInfo extends BaseData<QueryUserIncomeConsumeInfo.Data> {

    /**
     * Unset fields keep Java defaults: the counters read 0 and getList returns null, not an empty
     * list.
     */
    public final static class Data {
        /**
         * The counters are not tied to list; nothing here keeps them consistent with its size.
         */
        private int elements;
        private int page;
        private int size;
        private int total;
        /**
         * getList returns this same ArrayList, so edits made through it change this Data's
         * contents.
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
            list = arrayList;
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
         * One entry of the list; each field is set on its own and none is checked.
         */
        public final static class Item {
            private String avatar;
            /**
             * Stored as a double while the Data counters are ints, so fractional amounts are kept.
             */
            private double chanageAmount;
            private String cid;
            /**
             * createTime is kept as an unparsed string.
             */
            private String createTime;
            private int eventType;
            private String gid;
            private String giftKey;
            private String nickName;
            private int recordType;
            private int seconds;
            /**
             * This record holds uid where the coin-consume Item holds sid, so code shared between
             * the two models cannot treat them alike.
             */
            private String uid;

            public final String getAvatar() {
                return this.avatar;
            }

            public final double getChanageAmount() {
                return this.chanageAmount;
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

            public final String getUid() {
                return this.uid;
            }

            /**
             * These setters assign without this., which is equivalent because no parameter shadows
             * a field.
             */
            public final void setAvatar(String str) {
                avatar = str;
            }

            public final void setChanageAmount(double d) {
                chanageAmount = d;
            }

            public final void setCid(String str) {
                cid = str;
            }

            public final void setCreateTime(String str) {
                createTime = str;
            }

            public final void setEventType(int i) {
                eventType = i;
            }

            public final void setGid(String str) {
                gid = str;
            }

            public final void setGiftKey(String str) {
                giftKey = str;
            }

            public final void setNickName(String str) {
                nickName = str;
            }

            public final void setRecordType(int i) {
                recordType = i;
            }

            public final void setSeconds(int i) {
                seconds = i;
            }

            public final void setUid(String str) {
                uid = str;
            }
        }
    }
}
