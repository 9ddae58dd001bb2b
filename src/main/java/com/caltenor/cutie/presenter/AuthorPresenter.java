/*
 * Builds and sends the author verification requests for a ChargeView. uploadPicture and
 * uploadVideo post a single file as multipart, and submitAuthor sends the collected values with
 * the logged-in uid. Each call shows loading before its request, and the callbacks hide it.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.ChargeView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.AuthorParam;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.utils.PreferUserUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class AuthorPresenter extends BasePresenter<ChargeView> {

    public final void uploadPicture(String path) {
        getView().showLoading();
        File file = new File(path);
        // The file is not opened or checked here; RequestBody.create only wraps it, so a missing
        // path fails when OkHttp writes the request body.
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", file.getName(),photo);
        RxWalletAPI.updataPicture(getTag(), body, new UploadImageCallback(this));
    }

    public final void uploadVideo(String path) {
        getView().showLoading();
        File file = new File(path);
        RequestBody video = RequestBody.create(MediaType.parse("video/mp4"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", file.getName(), video);
        // Videos go through the same endpoint and callback as pictures, differing only in the
        // media type.
        RxWalletAPI.updataPicture(getTag(), body, new UploadImageCallback(this));
    }

    public final void submitAuthor(String video, String hold, String positive, String reverse, String phone, String address) {
        getView().showLoading();
        AuthorParam param = new AuthorParam();
        PreferUserUtils instance = PreferUserUtils.getInstance();
        // Reads the uid from the stored login, so a login must exist before this call; a null
        // login throws here after loading is already shown.
        param.setUid(instance.getLogin().getUid());
        param.setVideo(video);
        param.setHold(hold);
        param.setPositive(positive);
        param.setReverse(reverse);
        param.setAddress(address);
        param.setPhone(phone);
        RxLoginAPI.author(getTag(), param, new AuthorCallback(this));
    }
}
