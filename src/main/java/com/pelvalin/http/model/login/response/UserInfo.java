/*
 * Typed response pairing one user's profile with a follow flag; Data reuses
 * LoginAndRegisterInfo.Data for the profile instead of declaring its own type.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

/**
 * 用户身份
 */
public final class UserInfo extends BaseData<UserInfo.Data> {


    public static final class Data {

        /**
         * userInfoDto : {"uid":"string","imei":"string","alias":"string","aliasPassword":"string","nickName":"string","avatar":"string","fans":0,"follow":0,"isAnchor":true,"authStatus":0,"coins":0,"amount":0,"email":"string","code":"string","qiniuToken":"string"}
         * isFollowing : true
         */

        private LoginAndRegisterInfo.Data userInfoDto;
        /**
         * Boxed, so null when never set; unboxing isFollowing() into a boolean then throws
         * NullPointerException.
         */
        private Boolean isFollowing;

        /**
         * Returns the nested profile object itself, so changes made through it show in this Data.
         */
        public final LoginAndRegisterInfo.Data getUserInfoDto() {
            return userInfoDto;
        }

        public final void setUserInfoDto(LoginAndRegisterInfo.Data userInfoDto) {
            this.userInfoDto = userInfoDto;
        }

        public final Boolean isFollowing() {
            return isFollowing;
        }

        public final void setFollowing(Boolean following) {
            isFollowing = following;
        }


    }

}
