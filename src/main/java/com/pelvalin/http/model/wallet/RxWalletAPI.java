/*
 * Static wrappers that start each wallet request and tie its lifetime to a caller-chosen group.
 * Every method takes the same path: it gets the WalletAPI from the KJJAPIClient singleton, calls
 * the matching interface method to get an Observable, passes that through RxSchedulers.io(),
 * subscribes the caller's KJJSubscriber, and adds the resulting Subscription to the composite
 * RxAppService returns for setId. All methods return void, so results reach the caller only
 * through the subscriber. The class keeps no state of its own; the only shared state is the
 * RxAppService group keyed by setId.
 */
package com.pelvalin.http.model.wallet;

import com.pelvalin.http.model.login.response.ApplayExtractInfo;
import com.pelvalin.http.model.wallet.request.AddDigitalParam;
import com.pelvalin.http.model.wallet.request.ApplyExtractParam;
import com.pelvalin.http.model.wallet.request.ConsumeQueueParam;
import com.pelvalin.http.model.wallet.request.GiveGiftParam;
import com.pelvalin.http.model.wallet.request.JoinQueueParam;
import com.pelvalin.http.model.wallet.request.JumpQueueParam;
import com.pelvalin.http.model.wallet.request.ObscureParam;
import com.pelvalin.http.model.wallet.request.PlanceOrderParam;
import com.pelvalin.http.model.wallet.response.AddDigitalInfo;
import com.pelvalin.http.model.wallet.response.ApplyExtractInfo;
import com.pelvalin.http.model.wallet.response.ConsumeQueueInfo;
import com.pelvalin.http.model.wallet.response.DelectDigitalInfo;
import com.pelvalin.http.model.wallet.response.GiveGiftInfo;
import com.pelvalin.http.model.wallet.response.JoinQueueInfo;
import com.pelvalin.http.model.wallet.response.JumpQueueInfo;
import com.pelvalin.http.model.wallet.response.ObscureInfo;
import com.pelvalin.http.model.wallet.response.PlanceOrderInfo;
import com.pelvalin.http.model.wallet.response.QueryBasicsContolsInfo;
import com.pelvalin.http.model.wallet.response.QueryBasicsCouponsInfo;
import com.pelvalin.http.model.wallet.response.QueryBasicsGiftsInfo;
import com.pelvalin.http.model.wallet.response.QueryBasicsPricesInfo;
import com.pelvalin.http.model.wallet.response.QueryBasicsQueueInfo;
import com.pelvalin.http.model.wallet.response.QueryDigitalInfo;
import com.pelvalin.http.model.wallet.response.QueryQueueInfo;
import com.pelvalin.http.model.wallet.response.QueryUserCoinsConsumeInfo;
import com.pelvalin.http.model.wallet.response.QueryUserCoinsInfo;
import com.pelvalin.http.model.wallet.response.QueryUserCouponsInfo;
import com.pelvalin.http.model.wallet.response.QueryUserIncomeConsumeInfo;
import com.pelvalin.http.model.wallet.response.QueryUserIncomeInfo;
import com.pelvalin.http.model.wallet.response.UpdateImageInfo;
import com.pelvalin.http.net.KJJAPIClient;
import com.pelvalin.http.net.KJJSubscriber;
import com.pelvalin.http.net.ModelCProxy;
import com.pelvalin.http.rxjava.RxAppService;
import com.pelvalin.http.rxjava.RxSchedulers;

import rx.Subscription;

import okhttp3.MultipartBody;

/**
 * All members are static, so callers never need an instance; setId is the key under which requests
 * are grouped, so everything registered under one setId can be cancelled together by whatever
 * unsubscribes that composite.
 */
public class RxWalletAPI {
    public static final String TAG = "RxWalletAPI";

    /**
     * 修改数字货币地址
     */
    public static void addDigital(int setId, AddDigitalParam param, KJJSubscriber<AddDigitalInfo> subscriber) {
        // subscribe() is what starts the call, since a Retrofit Observable sends nothing until
        // subscribed; the request is therefore already under way before its subscription is added
        // to the group below.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .addDigital(param)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        // Adding to the setId group is the only hold this code keeps on the request; without this
        // line nothing reached through RxAppService could cancel it. Callers that pass the same
        // setId share one group, so clearing it cancels all of their requests.
        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 申请提现
     */
    public static void applayExtract(int setId, ApplyExtractParam param, KJJSubscriber<ApplyExtractInfo> subscriber) {
        // Sends param as the request body of a POST to apply/extract, the same path the overload
        // below uses with a GET.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .applyExtract(param)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * An overload told apart only by its parameters: it sends uid, page and size as query values
     * on a GET, and the subscriber receives ApplayExtractInfo from the login response package, not
     * ApplyExtractInfo.
     */
    public static void applayExtract(int setId, String uid, int page, int size, KJJSubscriber<ApplayExtractInfo> subscriber) {
        // page and size go out unchanged; nothing here checks their range, so page 0 or a negative
        // size reaches the server as given.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .applayExtract(uid, page, size)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 用户消费乐币
     */
    public static void consumeQueue(int setId, ConsumeQueueParam param, KJJSubscriber<ConsumeQueueInfo> subscriber) {
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .consumeQueue(param)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * Deletion goes out as a GET with uid and address in the query string rather than in a body,
     * so both values appear in the request URL.
     */
    public static void deleteDigital(int setId, String uid, String address, KJJSubscriber<DelectDigitalInfo> subscriber) {
        // Retrofit leaves a null @Query value out of the URL, so a null uid or address is omitted
        // rather than sent as the text null.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .deleteDigital(uid, address)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 送礼物
     */
    public static void giveGift(int setId, GiveGiftParam param, KJJSubscriber<GiveGiftInfo> subscriber) {
        // The returned Subscription is not kept anywhere else in this class, so cancelling a gift
        // request has to go through the setId group.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .giveGift(param)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 排队
     */
    public static void joinQueue(int setId, JoinQueueParam param, KJJSubscriber<JoinQueueInfo> subscriber) {
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .joinQueue(param)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 插队
     */
    public static void jumpQueue(int setId, JumpQueueParam param, KJJSubscriber<JumpQueueInfo> subscriber) {
        // Same body-POST pattern as joinQueue; the two differ only in path, parameter type and
        // result type.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .jumpQueue(param)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 私密消息
     */
    public static void obscure(int setId, ObscureParam param, KJJSubscriber<ObscureInfo> subscriber) {
        // The method is named obscure, but the interface posts it to pay/obscure.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .obscure(param)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * Posts PlanceOrderParam to plance/order, and the subscriber receives PlanceOrderInfo.
     */
    public static void planceOrder(int setId, PlanceOrderParam param, KJJSubscriber<PlanceOrderInfo> subscriber) {
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .planceOrder(param)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 默认开关查询
     */
    public static void queryBasicsContols(int setId, KJJSubscriber<QueryBasicsContolsInfo> subscriber) {
        // Takes nothing but setId and the subscriber, so the GET carries no query values.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryBasicsContols()
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 优惠券
     */
    public static void queryBasicsCoupons(int setId, String uid, KJJSubscriber<QueryBasicsCouponsInfo> subscriber) {
        // Sends only uid to query/user/coupons, the path queryUserCoupons also uses with page and
        // size, but here the result is typed as QueryBasicsCouponsInfo.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryBasicsCoupons(uid)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 礼物列表
     */
    public static void queryBasicsGifts(int setId, KJJSubscriber<QueryBasicsGiftsInfo> subscriber) {
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryBasicsGifts()
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 价格设置
     */
    public static void queryBasicsPrices(int setId, KJJSubscriber<QueryBasicsPricesInfo> subscriber) {
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryBasicsPrices()
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 查询出价
     */
    public static void queryBasicsQueues(int setId, KJJSubscriber<QueryBasicsQueueInfo> subscriber) {
        // Like queryBasicsContols, queryBasicsGifts and queryBasicsPrices, this is a parameterless
        // GET under query/basics/.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryBasicsQueues()
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 查询数字货币地址
     */
    public static void queryDigital(int setId, String uid, KJJSubscriber<QueryDigitalInfo> subscriber) {
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryDigital(uid)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 查询排队
     */
    public static void queryQueues(int setId, Long lid, String sid, int page, int size, KJJSubscriber<QueryQueueInfo> subscriber) {
        // lid is a boxed Long, so null is accepted and Retrofit drops it from the query, while
        // page and size are ints and always sent: calling with lid null, sid "a", 0 and 20 yields
        // sid=a&page=0&size=20.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryQueues(lid, sid, page, size)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 查询用户余额
     */
    public static void queryUserCoins(int setId, String uid, KJJSubscriber<QueryUserCoinsInfo> subscriber) {
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryUserCoins(uid)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 转入消费余额列表
     */
    public static void queryUserCoinsConsume(int setId, String uid, int page, int size, KJJSubscriber<QueryUserCoinsConsumeInfo> subscriber) {
        // Page-based like queryUserCoupons and queryUserIncomeConsume; each call fetches one page,
        // and walking further pages is left to the caller.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryUserCoinsConsume(uid, page, size)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 优惠券查询
     */
    public static void queryUserCoupons(int setId, String uid, int page, int size, KJJSubscriber<QueryUserCouponsInfo> subscriber) {
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryUserCoupons(uid, page, size)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * 查询用户收入
     */
    public static void queryUserIncome(int setId, String uid, KJJSubscriber<QueryUserIncomeInfo> subscriber) {
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryUserIncome(uid)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    public static void queryUserIncomeConsume(int setId, String uid, int page, int size, KJJSubscriber<QueryUserIncomeConsumeInfo> subscriber) {
        // page and size are sent exactly as given, following the same paging rule as the other
        // list calls.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .queryUserIncomeConsume(uid, page, size)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }

    /**
     * Named updataPicture here but calls updataImage. The upload goes to ModelCProxy's fileUp, a
     * full address, not under wallet-service/.
     */
    public static void updataPicture(int setId, MultipartBody.Part file, KJJSubscriber<UpdateImageInfo> subscriber) {
        // The address is read from ModelCProxy on every call, so changing it there affects the
        // next upload; because @Url carries an absolute address, Retrofit ignores the client's
        // base URL for this request.
        Subscription subscription = KJJAPIClient.getInstance()
                .getWalletAPI()
                .updataImage(ModelCProxy.getInstance().getFileUp(), file)
                .compose(RxSchedulers.io())
                .subscribe(subscriber);

        // Uploads join the same setId group as the other calls, so clearing that group also
        // cancels an upload in progress.
        RxAppService.getInstance().getCompositeSubscription(setId).add(subscription);
    }
}
