/*
 * Defines a BaseData subtype whose Data payload holds string fields and three Boolean flags. Each
 * member is read and written through a direct getter or setter with no checks or derived values.
 * The flag setters drop the "is" prefix, so setNeedUpdate pairs with isNeedUpdate.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

public final class CheckUpdataInfo extends BaseData<CheckUpdataInfo.Data> {

    public static final class Data {
        private String remarks;
        private String updateTime;
        /**
         * isNeedUpdate, isDel and isUpdate are Boolean wrappers that start null, so code like if
         * (data.isNeedUpdate()) throws NullPointerException when the value was never set;
         * Boolean.TRUE.equals(...) reads null as false.
         */
        private Boolean isNeedUpdate;
        private Boolean isDel;
        private String aid;
        private String createTime;
        /**
         * downloadAddress is stored exactly as given, with no format check.
         */
        private String downloadAddress;
        /**
         * versionCode is a string, so comparing versions needs parsing; a plain string comparison
         * ranks "10" before "9".
         */
        private String versionCode;
        private Boolean isUpdate;

        public final String getAid() {
            return this.aid;
        }

        public final String getCreateTime() {
            return this.createTime;
        }

        public final String getDownloadAddress() {
            return this.downloadAddress;
        }

        public final String getRemarks() {
            return this.remarks;
        }

        public final String getUpdateTime() {
            return this.updateTime;
        }

        public final String getVersionCode() {
            return this.versionCode;
        }

        public final Boolean isDel() {
            return this.isDel;
        }

        public final Boolean isNeedUpdate() {
            return this.isNeedUpdate;
        }

        public final Boolean isUpdate() {
            return this.isUpdate;
        }

        public final void setAid(String aid) {
            this.aid = aid;
        }

        public final void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public final void setDel(Boolean isDel) {
            this.isDel = isDel;
        }

        public final void setDownloadAddress(String downloadAddress) {
            this.downloadAddress = downloadAddress;
        }

        public final void setNeedUpdate(Boolean isNeedUpdate) {
            this.isNeedUpdate = isNeedUpdate;
        }

        public final void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public final void setUpdate(Boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public final void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public final void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }
    }
}
