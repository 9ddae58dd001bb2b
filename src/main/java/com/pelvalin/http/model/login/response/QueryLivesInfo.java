/*
 * Defines a paged BaseData subtype whose Data holds int paging values and a list of Item records,
 * each with ids, cover and title strings, counters and a coins value. The class is public and not
 * final because FollowListInfo extends it to reuse the same Data shape, and making it final would
 * break that subclass. Every member is a direct getter or setter with no logic.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

import java.io.Serializable;
import java.util.List;

public class QueryLivesInfo extends BaseData<QueryLivesInfo.Data> {

    /**
     * Data is not Serializable while Item is, so only single Items, or an ArrayList of them, can
     * go through Java serialization.
     */
    public static final class Data {
        /**
         * total, page, size and elements are ints that default to 0, and nothing checks them
         * against each other or against the list length.
         */
        private int total;
        private int page;
        private int size;
        /**
         * list is null until setList runs; setList keeps the given reference, so later changes to
         * that list are visible through getList.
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
         * Item holds a subset of the LivesInfo.Data fields with matching types (uid, channel,
         * cover, roomid and others). The two are separate classes, so converting one to the other
         * means copying field by field.
         */
        public static final class Item implements Serializable {
            private String uid;
            /**
             * status, bluetooth and numbers default to 0 when they are never set.
             */
            private int status;
            private String channel;
            private int bluetooth;
            private String cover;
            private String avatar;
            private double coins;
            /**
             * roomid is a long, so ids above 2147483647 fit without overflow.
             */
            private long roomid;
            private String title;
            private String nickName;
            private int numbers;

            public final String getAvatar() {
                return this.avatar;
            }

            public final int getBluetooth() {
                return this.bluetooth;
            }

            public final String getChannel() {
                return this.channel;
            }

            public final double getCoins() {
                return this.coins;
            }

            public final String getCover() {
                return this.cover;
            }

            public final String getNickName() {
                return this.nickName;
            }

            public final int getNumbers() {
                return this.numbers;
            }

            public final long getRoomid() {
                return this.roomid;
            }

            public final int getStatus() {
                return this.status;
            }

            public final String getTitle() {
                return this.title;
            }

            public final String getUid() {
                return this.uid;
            }

            public final void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public final void setBluetooth(int bluetooth) {
                this.bluetooth = bluetooth;
            }

            public final void setChannel(String channel) {
                this.channel = channel;
            }

            public final void setCoins(double coins) {
                this.coins = coins;
            }

            public final void setCover(String cover) {
                this.cover = cover;
            }

            public final void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public final void setNumbers(int numbers) {
                this.numbers = numbers;
            }

            public final void setRoomid(long roomid) {
                this.roomid = roomid;
            }

            public final void setStatus(int status) {
                this.status = status;
            }

            public final void setTitle(String title) {
                this.title = title;
            }

            public final void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
