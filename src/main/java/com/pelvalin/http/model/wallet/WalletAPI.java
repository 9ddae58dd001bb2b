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

import h.b.a_2;
import h.b.e_2;
import h.b.m;
import h.b.o;
import h.b.r;

import i.j_2;

import okhttp3.MultipartBody;

/**
 * Every path except updataImage is baseUrl plus a suffix, fixed at compile time because interface
 * fields are implicitly static final constants. Editing baseUrl moves all of them together. Some
 * suffixes repeat: apply/extract is declared twice with different annotations and parameters, and
 * query/user/coupons serves both queryBasicsCoupons and queryUserCoupons with different response
 * types.
 */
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
     * Relative prefix without a leading slash. fileUp, used by updataImage, is instead assigned a
     * full address, fileUp_Release. Pointing it at fileUp_DeBug switches uploads between the two
     * hosts without touching any wallet-service path.
     */
    String baseUrl = "wallet-service/";
    /**
     * 图片上传
     */
    String fileUp = fileUp_Release;

    /**
     * 修改数字货币地址
     */
    @m(baseUrl + "add/digital")
    j_2<AddDigitalInfo> addDigital(@a_2 AddDigitalParam param);

    /**
     * 申请提现
     */
    @m(baseUrl + "apply/extract")
    j_2<ApplyExtractInfo> applyExtract(@a_2 ApplyExtractParam param);

    /**
     * 申请提现列表
     */
    @e_2(baseUrl + "apply/extract")
    j_2<ApplayExtractInfo> applayExtract(@r("uid") String uid, @r("page") int page,
                                         @r("size") int size);

    /**
     * 用户消费乐币
     */
    @m(baseUrl + "consume/queue")
    j_2<ConsumeQueueInfo> consumeQueue(@a_2 ConsumeQueueParam param);

    /**
     * 删除数字货币地址
     */
    @e_2(baseUrl + "delete/digital")
    j_2<DelectDigitalInfo> deleteDigital(@r("uid") String uid,
                                         @r("address") String address);

    /**
     * 送礼物
     */
    @m(baseUrl + "give/gift")
    j_2<GiveGiftInfo> giveGift(@a_2 GiveGiftParam param);

    /**
     * 排队
     */
    @m(baseUrl + "join/queue")
    j_2<JoinQueueInfo> joinQueue(@a_2 JoinQueueParam param);

    /**
     * 插队
     */
    @m(baseUrl + "jump/queue")
    j_2<JumpQueueInfo> jumpQueue(@a_2 JumpQueueParam param);

    /**
     * 私密消息
     */
    @m(baseUrl + "pay/obscure")
    j_2<ObscureInfo> obscure(@a_2 ObscureParam param);

    /**
     * 充值
     */
    @m(baseUrl + "plance/order")
    j_2<PlanceOrderInfo> planceOrder(@a_2 PlanceOrderParam param);

    /**
     * 默认开关查询
     */
    @e_2(baseUrl + "query/basics/contols")
    j_2<QueryBasicsContolsInfo> queryBasicsContols();

    /**
     * 优惠券
     */
    @e_2(baseUrl + "query/user/coupons")
    j_2<QueryBasicsCouponsInfo> queryBasicsCoupons(@r("uid") String uid);

    /**
     * 礼物
     */
    @e_2(baseUrl + "query/basics/gifts")
    j_2<QueryBasicsGiftsInfo> queryBasicsGifts();

    /**
     * 价格设置
     */
    @e_2(baseUrl + "query/basics/prices")
    j_2<QueryBasicsPricesInfo> queryBasicsPrices();

    /**
     * 查询出价
     */
    @e_2(baseUrl + "query/basics/queues")
    j_2<QueryBasicsQueueInfo> queryBasicsQueues();

    /**
     * 查询数字货币地址
     */
    @e_2(baseUrl + "query/digital")
    j_2<QueryDigitalInfo> queryDigital(@r("uid") String uid);

    /**
     * 查询排队
     */
    @e_2(baseUrl + "query/queues")
    j_2<QueryQueueInfo> queryQueues(@r("lid") Long lid,
                                    @r("sid") String sid,
                                    @r("page") int page,
                                    @r("size") int size);

    /**
     * 查询用户余额
     */
    @e_2(baseUrl + "query/user/coins")
    j_2<QueryUserCoinsInfo> queryUserCoins(@r("uid") String uid);

    /**
     * 消费余额列表
     */
    @e_2(baseUrl + "query/user/coins/consume")
    j_2<QueryUserCoinsConsumeInfo> queryUserCoinsConsume(@r("uid") String uid,
                                                         @r("page") int page,
                                                         @r("size") int size);

    /**
     * 优惠券查询
     */
    @e_2(baseUrl + "query/user/coupons")
    j_2<QueryUserCouponsInfo> queryUserCoupons(@r("uid") String uid,
                                               @r("page") int page,
                                               @r("size") int size);

    /**
     * 查询用户收入
     */
    @e_2(baseUrl + "query/user/income")
    j_2<QueryUserIncomeInfo> queryUserIncome(@r("uid") String uid);

    /**
     * 提现列表
     */
    @e_2(baseUrl + "query/user/income/consume")
    j_2<QueryUserIncomeConsumeInfo> queryUserIncomeConsume(@r("uid") String uid,
                                                           @r("page") int page,
                                                           @r("size") int size);

    /**
     * 图片上传
     */
    @h.b.j_2
    @m(fileUp)
    j_2<UpdateImageInfo> updataImage(@o MultipartBody.Part file);
}
