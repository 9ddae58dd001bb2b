/*
 * Updates the signed-in user's profile and uploads an avatar image. Each call runs hideLoading on
 * the share view, sends its request, and leaves result handling to UpdateUserSubscriber or
 * UserImageSubscriber.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.ShareView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.UpdateUserParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.utils.PreferUserUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class UserInfoPresenter extends BasePresenter<ShareView> {
    /**
     * avatar and name are not null-checked, unlike path in uploadAvatar, so null values go into
     * the request param as given.
     */
    public final void updateUserInfo(String avatar, String name) {
        this.getView().hideLoading();
        int tag = this.getTag();
        UpdateUserParam param = new UpdateUserParam();
        param.setAvatar(avatar);
        param.setNickName(name);
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        LoginAndRegisterInfo.Data login = instance.getLogin();
        // The uid comes from the stored login at call time.
        param.setUid(login.getUid());
        RxLoginAPI.updateUserInfo(tag, param, new UpdateUserSubscriber(this));
    }

    public final void uploadAvatar(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.getView().hideLoading();
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The multipart field is fileName with the file's base name, sent under the image/jpeg
        // type. For example, a path ending /b.png is sent as b.png.
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", file.getName(), requestBody);
        RxWalletAPI.updataPicture(this.getTag(), part, new UserImageSubscriber(this));
    }
}
