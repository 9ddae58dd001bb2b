/*
 * Retrofit service interface for the wallet endpoints. All methods except updataImage pair an HTTP
 * verb with a path built from baseUrl, take either a @Body object or @Query values, and return an
 * RxJava Observable of a typed response. RxWalletAPI gets an implementation through KJJAPIClient
 * and subscribes to these Observables, and no request is sent before that. The fileUp constants
 * only hold upload addresses; updataImage takes its address as a @Url argument instead of a fixed
 * path.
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

import okhttp3.MultipartBody;

public interface WalletAPI {
    /**
     * 测试域名
     */
    String fileUp_DeBug = "https://test.upload.example/upload/upload/";

    /**
     * 正式域名
     */
    String fileUp_Release = "https://api.upload.example/upload/upload/";

    /**
     * Relative prefix without a leading slash. updataImage instead takes a full address at run
     * time, ModelCProxy's fileUp.
     */
    String baseUrl = "wallet-service/";
    /**
     * 图片上传
     */
    String fileUp = fileUp_Release;

    /**
     * 修改数字货币地址
     */
    @POST(baseUrl + "add/digital")
    Observable<AddDigitalInfo> addDigital(@Body AddDigitalParam param);

    /**
     * 申请提现
     */
    @POST(baseUrl + "apply/extract")
    Observable<ApplyExtractInfo> applyExtract(@Body ApplyExtractParam param);

    /**
     * 申请提现列表
     */
    @GET(baseUrl + "apply/extract")
    Observable<ApplayExtractInfo> applayExtract(@Query("uid") String uid, @Query("page") int page,
                                         @Query("size") int size);

    /**
     * 用户消费乐币
     */
    @POST(baseUrl + "consume/queue")
    Observable<ConsumeQueueInfo> consumeQueue(@Body ConsumeQueueParam param);

    /**
     * 删除数字货币地址
     */
    @GET(baseUrl + "delete/digital")
    Observable<DelectDigitalInfo> deleteDigital(@Query("uid") String uid,
                                         @Query("address") String address);

    /**
     * 送礼物
     */
    @POST(baseUrl + "give/gift")
    Observable<GiveGiftInfo> giveGift(@Body GiveGiftParam param);

    /**
     * 排队
     */
    @POST(baseUrl + "join/queue")
    Observable<JoinQueueInfo> joinQueue(@Body JoinQueueParam param);

    /**
     * 插队
     */
    @POST(baseUrl + "jump/queue")
    Observable<JumpQueueInfo> jumpQueue(@Body JumpQueueParam param);

    /**
     * 私密消息
     */
    @POST(baseUrl + "pay/obscure")
    Observable<ObscureInfo> obscure(@Body ObscureParam param);

    /**
     * 充值
     */
    @POST(baseUrl + "plance/order")
    Observable<PlanceOrderInfo> planceOrder(@Body PlanceOrderParam param);

    /**
     * 默认开关查询
     */
    @GET(baseUrl + "query/basics/contols")
    Observable<QueryBasicsContolsInfo> queryBasicsContols();

    /**
     * 优惠券
     */
    @GET(baseUrl + "query/user/coupons")
    Observable<QueryBasicsCouponsInfo> queryBasicsCoupons(@Query("uid") String uid);

    /**
     * 礼物
     */
    @GET(baseUrl + "query/basics/gifts")
    Observable<QueryBasicsGiftsInfo> queryBasicsGifts();

    /**
     * 价格设置
     */
    @GET(baseUrl + "query/basics/prices")
    Observable<QueryBasicsPricesInfo> queryBasicsPrices();

    /**
     * 查询出价
     */
    @GET(baseUrl + "query/basics/queues")
    Observable<QueryBasicsQueueInfo> queryBasicsQueues();

    /**
     * 查询数字货币地址
     */
    @GET(baseUrl + "query/digital")
    Observable<QueryDigitalInfo> queryDigital(@Query("uid") String uid);

    /**
     * 查询排队
     */
    @GET(baseUrl + "query/queues")
    Observable<QueryQueueInfo> queryQueues(@Query("lid") Long lid,
                                    @Query("sid") String sid,
                                    @Query("page") int page,
                                    @Query("size") int size);

    /**
     * 查询用户余额
     */
    @GET(baseUrl + "query/user/coins")
    Observable<QueryUserCoinsInfo> queryUserCoins(@Query("uid") String uid);

    /**
     * 消费余额列表
     */
    @GET(baseUrl + "query/user/coins/consume")
    Observable<QueryUserCoinsConsumeInfo> queryUserCoinsConsume(@Query("uid") String uid,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    /**
     * 优惠券查询
     */
    @GET(baseUrl + "query/user/coupons")
    Observable<QueryUserCouponsInfo> queryUserCoupons(@Query("uid") String uid,
                                               @Query("page") int page,
                                               @Query("size") int size);

    /**
     * 查询用户收入
     */
    @GET(baseUrl + "query/user/income")
    Observable<QueryUserIncomeInfo> queryUserIncome(@Query("uid") String uid);

    /**
     * 提现列表
     */
    @GET(baseUrl + "query/user/income/consume")
    Observable<QueryUserIncomeConsumeInfo> queryUserIncomeConsume(@Query("uid") String uid,
                                                           @Query("page") int page,
                                                           @Query("size") int size);

    /**
     * 图片上传
     */
    @Multipart
    @POST
    Observable<UpdateImageInfo> updataImage(@Url String url, @Part MultipartBody.Part file);
}
