/*
 * Publishes a post for the signed-in user and uploads single images. publishDynamic sends text
 * plus picture URLs the caller already has, while uploadImage sends one local file as multipart
 * data. Each reports through its own subscriber to the same view.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.PaymentView;
import com.pelvalin.http.model.dynamic.RxDynamicAPI;
import com.pelvalin.http.model.dynamic.request.PulishDynamicParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.utils.PreferUserUtils;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class DynamicPresenter extends BasePresenter<PaymentView> {
    public final void publishDynamic(String words, List<String> urls) {
        Intrinsics.checkParameterIsNotNull(words, "words");
        Intrinsics.checkParameterIsNotNull(urls, "urls");
        this.getView().hideLoading();
        PulishDynamicParam param = new PulishDynamicParam();
        param.setPicture(urls);
        param.setWords(words);
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        LoginAndRegisterInfo.Data login = instance.getLogin();
        // The uid is taken from the stored login when the call is made, not supplied by the
        // caller.
        param.setUid(login.getUid());
        RxDynamicAPI.publishDynamic(this.getTag(), param, new PublishDynamicSubscriber(this));
    }

    public final void uploadImage(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.getView().hideLoading();
        File file = new File(path);
        // The body is labelled image/jpeg for any path given.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The form field is named fileName and carries the file's own name. For example,
        // /sdcard/a.jpg is sent as a.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", file.getName(), requestBody);
        RxWalletAPI.updataPicture(this.getTag(), part, new DynamicImageSubscriber(this));
    }
}
