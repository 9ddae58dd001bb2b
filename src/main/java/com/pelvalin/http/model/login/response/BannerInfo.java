/*
 * Defines a BaseData subtype whose type argument is an ArrayList of Data entries, each carrying a
 * target string, an int type and a url string through direct accessors.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

import java.io.Serializable;
import java.util.ArrayList;

public final class BannerInfo extends BaseData<ArrayList<BannerInfo.Data>> {

    /**
     * Implements Serializable, and with only String and int fields, an ArrayList of these entries
     * can pass through Java serialization.
     */
    public static final class Data implements Serializable {
        private String target;
        private int type;
        private String url;

        public final String getTarget() {
            return this.target;
        }

        public final int getType() {
            return this.type;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setTarget(String target) {
            this.target = target;
        }

        public final void setType(int type) {
            this.type = type;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }
}
