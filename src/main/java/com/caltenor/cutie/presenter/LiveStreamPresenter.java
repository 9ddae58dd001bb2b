/*
 * Drives a live broadcast for a LiveStreamView: uploading a cover image, starting a stream with a
 * title and cover URL, ending it, and reporting online time. Each request carries this presenter's
 * tag, and all but the upload also carry the uid of the stored login. Replies come back through
 * UploadImageSubscriber, StartLiveSubscriber and CloseLiveSubscriber, which all write to the same
 * view. The online-time report uses a subscriber that updates nothing.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.LiveStreamView;
import com.pelvalin.http.model.login.RxLoginAPI;
import com.pelvalin.http.model.login.request.StartLiveParam;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.utils.PreferUserUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class LiveStreamPresenter extends BluetoothPresenter<LiveStreamView> {
    /**
     * 上传本地图片，获取网络图片地址
     */
    public final void uploadCover(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        getView().hideLoading();
        // The file is not checked here. RequestBody.create with a File reads it only when the body
        // is written, so a bad path fails during the request.
        File f = new File(path);
        //创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), f);
        //创建 MultipartBody.Part， 需要添加  RequestBody并定义文件名称
        MultipartBody.Part file = MultipartBody.Part.createFormData("fileName", f.getName(), requestFile);

        // The multipart field is named fileName and carries the local file's name;
        // UploadImageSubscriber receives the reply.
        RxWalletAPI.updataPicture(getTag(), file, new UploadImageSubscriber(this));
    }

    /**
     * 开始直播
     *
     * @param title 直播间标题
     * @param url   直播间封面
     */
    public final void startLive(String title, String url) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(url, "url");
        getView().hideLoading();
        StartLiveParam param = new StartLiveParam();
        // The cover URL and title go into the param unchanged, and the stored login's uid is added
        // below.
        param.setCover(url);
        param.setTitle(title);
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        param.setUid(instance.getLogin().getUid());
        RxLoginAPI.live(getTag(), param, new StartLiveSubscriber(this));
    }

    /**
     * 结束直播
     */
    public final void closeLive() {
        // Unlike uploadCover and startLive, closeLive and loadOnlineTime do not call hideLoading
        // before sending.
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        LoginAndRegisterInfo.Data login = instance.getLogin();
        RxLoginAPI.colseLives(getTag(), login.getUid(), new CloseLiveSubscriber(this));
    }

    /**
     * 上报直播时长
     */
    public final void loadOnlineTime() {
        PreferUserUtils instance = PreferUserUtils.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PreferUserUtils.getInstance()");
        LoginAndRegisterInfo.Data login = instance.getLogin();
        // OnlineTimeSubscriber holds no presenter, so the result of this report never reaches the
        // view.
        RxLoginAPI.time(getTag(), login.getUid(), new OnlineTimeSubscriber());
    }

}
