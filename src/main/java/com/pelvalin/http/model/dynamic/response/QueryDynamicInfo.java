/*
 * BaseData response whose payload, Data, describes one page of results: counters for page, size,
 * elements and total sit beside a list of Item entries, each holding mid, uid, words, a createTime
 * kept as raw text and a list of picture strings. Every field is filled and read through plain
 * accessors with no checks, so counters read zero and references read null when a value was never
 * set.
 */
package com.pelvalin.http.model.dynamic.response;

import com.pelvalin.http.model.BaseData;

import java.util.List;

public final class QueryDynamicInfo extends BaseData<QueryDynamicInfo.Data> {
    /**
     * Payload of one page; nothing here ties the counters to each other or to the length of list,
     * so they hold whatever values were set.
     */
    public static final class Data {
        private int elements;
        private List<Item> list;
        private int page;
        private int size;
        private int total;

        public final int getElements() {
            return this.elements;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this Data; it is
         * null if setList was never called.
         */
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

        /**
         * One entry of the page; all five fields are independent and may each be null.
         */
        public static final class Item {
            /**
             * Kept as the exact String it was set with; no date parsing or format check happens
             * here.
             */
            private String createTime;
            private String mid;
            private List<String> picture;
            private String uid;
            private String words;

            public final String getCreateTime() {
                return this.createTime;
            }

            public final String getMid() {
                return this.mid;
            }

            /**
             * Returns the stored list reference, not a copy, and may be null when no pictures were
             * set.
             */
            public final List<String> getPicture() {
                return this.picture;
            }

            public final String getUid() {
                return this.uid;
            }

            public final String getWords() {
                return this.words;
            }

            public final void setCreateTime(String str) {
                this.createTime = str;
            }

            public final void setMid(String str) {
                this.mid = str;
            }

            public final void setPicture(List<String> list) {
                this.picture = list;
            }

            public final void setUid(String str) {
                this.uid = str;
            }

            public final void setWords(String str) {
                this.words = str;
            }
        }
    }
}
