/*
 * Declares the user-service HTTP endpoints as a Retrofit interface whose methods each return an
 * RxJava Observable of a response type. GET methods carry their inputs as query parameters, and
 * POST methods send one request object as the body. Retrofit generates the implementation; calling
 * a method only describes the request, which is sent once the returned Observable is subscribed.
 * Each endpoint has a matching static helper in RxLoginAPI that does that subscribing.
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginAPI {
    /**
     * Prefix shared by every path below; the annotations spell it out as literals instead of using
     * this constant, so editing the constant alone moves no request.
     */
    public static final String baseUrl = "user-service/";

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL set when the
     * client is built, keeping any path that base URL already ends in.
     */
    @POST("user-service/apply/anchor")
    Observable<AuthorInfo> author(@Body AuthorParam authorParam);

    @GET("user-service/query/banner")
    Observable<BannerInfo> banner();

    /**
     * Boolean query values are sent as the text true or false; a null String such as uid leaves
     * that parameter out of the URL instead of sending it empty.
     */
    @GET("user-service/into/bluetooth")
    Observable<BlueToothInfo> bluetooth(@Query("into") boolean into, @Query("uid") String uid);

    @GET("user-service/query/version/records")
    Observable<CheckUpdataInfo> checkUpdatVertion();

    @GET("user-service/close/lives")
    Observable<ColseLivesInfo> colseLives(@Query("uid") String uid);

    /**
     * Login and register answer with the same LoginAndRegisterInfo type, so one subscriber type
     * can handle both.
     */
    @POST("user-service/login/email")
    Observable<LoginAndRegisterInfo> emailLogin(@Body EmailLoginParam emailLoginParam);

    @GET("user-service/query/extension")
    Observable<ExtensionInfo> extension();

    @POST("user-service/update/following")
    Observable<FollowInfo> follow(@Body FollowParam followParam);

    /**
     * lid is a boxed Long so it can be null, in which case Retrofit omits lid from the query
     * rather than failing.
     */
    @GET("user-service/logs/lives")
    Observable<AnchorInfo> getLiversInfo(@Query("lid") Long lid, @Query("uid") String uid);

    @POST("user-service/fill/invitation")
    Observable<InvitationInfo> invitation(@Body InvitationParam invitationParam);

    @POST("user-service/create/live")
    Observable<StartLiveInfo> live(@Body StartLiveParam startLiveParam);

    @GET("user-service/into/lives")
    Observable<LivesInfo> lives(@Query("into") boolean into, @Query("sid") String sid, @Query("uid") String uid);

    /**
     * page and size are primitives, so they are always sent; nothing here bounds them, and zero or
     * negative values go out as written.
     */
    @GET("user-service/query/follows")
    Observable<FollowListInfo> queryFollows(@Query("page") int page, @Query("size") int size, @Query("uid") String uid);

    /**
     * Unlike queryFollows, uid is declared first here; RxLoginAPI.queryInviation takes uid last
     * and reorders the arguments when calling this.
     */
    @GET("user-service/query/inviation")
    Observable<QueryInvitationInfo> queryInviation(@Query("uid") String uid, @Query("page") int page, @Query("size") int size);

    @GET("user-service/query/lives")
    Observable<QueryLivesInfo> queryLives(@Query("page") int page, @Query("size") int size);

    @GET("user-service/query/ranking")
    Observable<QueryRankingInfo> queryRanking(@Query("into") boolean into);

    /**
     * sid and uid are both Strings, so a caller that swaps them still compiles and sends each
     * value under the other name.
     */
    @GET("user-service/query/user/info")
    Observable<UserInfo> queryUserInfo(@Query("sid") String sid, @Query("uid") String uid);

    @POST("user-service/register")
    Observable<LoginAndRegisterInfo> register(@Body RegisterParam registerParam);

    @POST("user-service/update/email/password")
    Observable<SetPasswordInfo> setPassword(@Body SetPasswordParam setPasswordParam);

    @GET("user-service/online/time")
    Observable<OnLineTimeInfo> time(@Query("uid") String uid);

    @POST("user-service/update/info")
    Observable<UpdateUserInfo> updateUserInfo(@Body UpdateUserParam updateUserParam);
}
