/*
 * Starts each user-service call through static helpers that all follow one chain: take the
 * LoginAPI from the KJJAPIClient singleton, build the request Observable, apply the
 * RxSchedulers.io() transformer, subscribe the caller's KJJSubscriber, and add the resulting
 * Subscription to the CompositeSubscription that RxAppService returns for the given int key. Every
 * helper returns void, so results and errors reach the caller only through the subscriber's
 * callbacks. Because subscribe runs as the argument to add, the request is already started before
 * it is registered, and unsubscribing that composite later cancels the call and stops its
 * callbacks.
 */
package com.pelvalin.http.model.login;

import com.pelvalin.http.model.login.request.AuthorParam;
import com.pelvalin.http.model.login.request.EmailLoginParam;
import com.pelvalin.http.model.login.request.FollowParam;
import com.pelvalin.http.model.login.request.InvitationParam;
import com.pelvalin.http.model.login.request.RegisterParam;
import com.pelvalin.http.model.login.request.SetPasswordParam;
import com.pelvalin.http.model.login.request.StartLiveParam;
import com.pelvalin.http.model.login.request.UpdateUserParam;
import com.pelvalin.http.model.login.response.AnchorInfo;
import com.pelvalin.http.model.login.response.AuthorInfo;
import com.pelvalin.http.model.login.response.BannerInfo;
import com.pelvalin.http.model.login.response.BlueToothInfo;
import com.pelvalin.http.model.login.response.CheckUpdataInfo;
import com.pelvalin.http.model.login.response.ColseLivesInfo;
import com.pelvalin.http.model.login.response.ExtensionInfo;
import com.pelvalin.http.model.login.response.FollowInfo;
import com.pelvalin.http.model.login.response.FollowListInfo;
import com.pelvalin.http.model.login.response.InvitationInfo;
import com.pelvalin.http.model.login.response.LivesInfo;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.login.response.OnLineTimeInfo;
import com.pelvalin.http.model.login.response.QueryInvitationInfo;
import com.pelvalin.http.model.login.response.QueryLivesInfo;
import com.pelvalin.http.model.login.response.QueryRankingInfo;
import com.pelvalin.http.model.login.response.SetPasswordInfo;
import com.pelvalin.http.model.login.response.StartLiveInfo;
import com.pelvalin.http.model.login.response.UpdateUserInfo;
import com.pelvalin.http.model.login.response.UserInfo;
import com.pelvalin.http.net.KJJAPIClient;
import com.pelvalin.http.net.KJJSubscriber;
import com.pelvalin.http.rxjava.RxAppService;
import com.pelvalin.http.rxjava.RxSchedulers;

public class RxLoginAPI {
    public static final String TAG = "RxWalletAPI";

    /**
     * key selects which CompositeSubscription holds this call; authorParam is passed straight
     * through as the POST body. If that composite was already unsubscribed, RxJava unsubscribes
     * the newly added call at once, so the subscriber may hear nothing.
     */
    public static void author(int key, AuthorParam authorParam, KJJSubscriber<AuthorInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().author(authorParam).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * Takes no request data; only key and subscriber decide where the call is tracked and who
     * receives the banner response.
     */
    public static void banner(int key, KJJSubscriber<BannerInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().banner().compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * into and uid are forwarded unchanged and in the same order as LoginAPI.bluetooth declares
     * them.
     */
    public static void bluetooth(int key, boolean into, String uid, KJJSubscriber<BlueToothInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().bluetooth(into, uid).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    public static void checkUpdatVertion(int key, KJJSubscriber<CheckUpdataInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().checkUpdatVertion().compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * A null uid is not rejected here; it reaches LoginAPI, where the uid query parameter is then
     * left out of the request.
     */
    public static void colseLives(int key, String uid, KJJSubscriber<ColseLivesInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().colseLives(uid).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * Same chain as register, and both deliver a LoginAndRegisterInfo to the subscriber.
     */
    public static void emailLogin(int key, EmailLoginParam emailLoginParam, KJJSubscriber<LoginAndRegisterInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().emailLogin(emailLoginParam).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    public static void extension(int key, KJJSubscriber<ExtensionInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().extension().compose(RxSchedulers.io()).subscribe(subscriber));
    }

    public static void follow(int key, FollowParam followParam, KJJSubscriber<FollowInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().follow(followParam).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * lid stays a boxed Long all the way to LoginAPI, so a null lid passes through without an
     * unboxing error and is dropped from the query.
     */
    public static void getLiversInfo(int key, Long lid, String uid, KJJSubscriber<AnchorInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().getLiversInfo(lid, uid).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    public static void invitation(int key, InvitationParam invitationParam, KJJSubscriber<InvitationInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().invitation(invitationParam).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    public static void live(int key, StartLiveParam startLiveParam, KJJSubscriber<StartLiveInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().live(startLiveParam).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * The three values are passed in declaration order; sid and uid are both Strings, so swapping
     * them here would compile and still send the wrong values.
     */
    public static void lives(int key, boolean into, String sid, String uid, KJJSubscriber<LivesInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().lives(into, sid, uid).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * page and size are passed through with no clamping, so zero or negative values are sent
     * exactly as given.
     */
    public static void queryFollows(int key, int page, int size, String uid, KJJSubscriber<FollowListInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().queryFollows(page, size, uid).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * Takes uid after page and size but passes it first, matching LoginAPI.queryInviation; page
     * and size are both ints, so swapping them here would compile and quietly exchange the two
     * values.
     */
    public static void queryInviation(int key, int page, int size, String uid, KJJSubscriber<QueryInvitationInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().queryInviation(uid, page, size).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * The only paged query without a uid; page and size go out unchecked.
     */
    public static void queryLives(int key, int page, int size, KJJSubscriber<QueryLivesInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().queryLives(page, size).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * into becomes the query value true or false; nothing else distinguishes the two rankings on
     * this side.
     */
    public static void queryRanking(int key, boolean into, KJJSubscriber<QueryRankingInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().queryRanking(into).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * sid then uid, the same order LoginAPI.queryUserInfo declares, so no reordering happens here.
     */
    public static void queryUserInfo(int key, String sid, String uid, KJJSubscriber<UserInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().queryUserInfo(sid, uid).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * Follows the same chain as emailLogin and shares its response type, so one subscriber
     * implementation can serve both helpers.
     */
    public static void register(int key, RegisterParam registerParam, KJJSubscriber<LoginAndRegisterInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().register(registerParam).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    public static void setPassword(int key, SetPasswordParam setPasswordParam, KJJSubscriber<SetPasswordInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().setPassword(setPasswordParam).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * Sends only uid; a null uid is passed on as-is and the resulting OnLineTimeInfo, or the
     * error, arrives through subscriber.
     */
    public static void time(int key, String uid, KJJSubscriber<OnLineTimeInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().time(uid).compose(RxSchedulers.io()).subscribe(subscriber));
    }

    /**
     * updateUserParam is sent as the POST body exactly as built by the caller; no field is
     * validated or filled in here before the request starts.
     */
    public static void updateUserInfo(int key, UpdateUserParam updateUserParam, KJJSubscriber<UpdateUserInfo> subscriber) {
        RxAppService.getInstance().getCompositeSubscription(key).add(KJJAPIClient.getInstance().getLoginAPI().updateUserInfo(updateUserParam).compose(RxSchedulers.io()).subscribe(subscriber));
    }
}
