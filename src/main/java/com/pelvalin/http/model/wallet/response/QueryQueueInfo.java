package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

import java.util.ArrayList;

/**
 * Response type whose payload is a single Data object holding one Item in contolsRecordsDto and an
 * ArrayList of Items in list. Both use the same nested Item type, so one bean shape serves the
 * single record and every list entry. An Item holds five strings, three ints and a boxed isJump
 * flag. All of these are mutable beans with plain accessors that check nothing.
 */
public final class QueryQueueInfo extends BaseData<QueryQueueInfo.Data> {

    public static final class Data {
        /**
         * contolsRecordsDto is held apart from list and may be null while list is filled, or the
         * other way round.
         */
        private Item contolsRecordsDto;
        /**
         * The setter stores the list reference and the getter returns it unchanged; it is null
         * until set.
         */
        private ArrayList<Item> list;

        public static final class Item {
            private String avatar;
            private int category;
            /**
             * Because isJump is a boxed Boolean, it can be null. Using isJump() directly in an if
             * condition throws NullPointerException while it is unset.
             */
            private Boolean isJump;
            private String nickName;
            private String rid;
            /**
             * seconds is a plain int that defaults to 0, with no unit conversion here.
             */
            private int seconds;
            /**
             * status and category are bare ints with no allowed values defined here; any int is
             * stored, and both default to 0.
             */
            private int status;
            private String uid;
            private String updateTime;

            public final String getAvatar() {
                return this.avatar;
            }

            public final int getCategory() {
                return this.category;
            }

            public final String getNickName() {
                return this.nickName;
            }

            public final String getRid() {
                return this.rid;
            }

            public final int getSeconds() {
                return this.seconds;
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

            public final Boolean isJump() {
                return this.isJump;
            }

            public final void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public final void setCategory(int category) {
                this.category = category;
            }

            public final void setJump(Boolean isJump) {
                this.isJump = isJump;
            }

            public final void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public final void setRid(String rid) {
                this.rid = rid;
            }

            public final void setSeconds(int seconds) {
                this.seconds = seconds;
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

        public final Item getContolsRecordsDto() {
            return this.contolsRecordsDto;
        }

        public final ArrayList<Item> getList() {
            return this.list;
        }

        public final void setContolsRecordsDto(Item contolsRecordsDto) {
            this.contolsRecordsDto = contolsRecordsDto;
        }

        public final void setList(ArrayList<Item> list) {
            this.list = list;
        }
    }
}
