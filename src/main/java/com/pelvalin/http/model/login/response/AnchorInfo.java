/*
 * Defines a BaseData subtype whose type argument is the nested Data holder of counts, identifiers
 * and amounts. Data exposes each field through a direct getter and setter and has no behaviour
 * beyond that.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

public final class AnchorInfo extends BaseData<AnchorInfo.Data> {

    public static final class Data {
        /**
         * gifts and contols are int counts that read as 0 until set, so an unset value cannot be
         * told apart from a real zero.
         */
        private int gifts;
        private int contols;
        private String lid;
        private String uid;
        private double giftsAmount;
        /**
         * totalAmount is stored on its own; nothing here sums giftsAmount and contolsAmount into
         * it, so setting either of those leaves totalAmount unchanged.
         */
        private double totalAmount;
        private double contolsAmount;

        public final int getContols() {
            return this.contols;
        }

        public final double getContolsAmount() {
            return this.contolsAmount;
        }

        public final int getGifts() {
            return this.gifts;
        }

        public final double getGiftsAmount() {
            return this.giftsAmount;
        }

        public final String getLid() {
            return this.lid;
        }

        public final double getTotalAmount() {
            return this.totalAmount;
        }

        public final String getUid() {
            return this.uid;
        }

        public final void setContols(int contols) {
            this.contols = contols;
        }

        public final void setContolsAmount(double contolsAmount) {
            this.contolsAmount = contolsAmount;
        }

        public final void setGifts(int gifts) {
            this.gifts = gifts;
        }

        public final void setGiftsAmount(double giftsAmount) {
            this.giftsAmount = giftsAmount;
        }

        public final void setLid(String lid) {
            this.lid = lid;
        }

        public final void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public final void setUid(String uid) {
            this.uid = uid;
        }
    }
}
