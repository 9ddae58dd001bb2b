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

import h.b.a_2;
import h.b.e_2;
import h.b.m;
import h.b.r;

import i.j_2;

/**
 * Request declarations grouped under one service prefix. Each path repeats the prefix as a literal
 * instead of using baseUrl. Changing the constant therefore moves none of these paths.
 */
public interface LoginAPI {
    /**
     * Must stay equal to the prefix written into every annotation below if code elsewhere builds
     * URLs from it.
     */
    public static final String baseUrl = "user-service/";

    @m("user-service/apply/anchor")
    j_2<AuthorInfo> author(@a_2 AuthorParam authorParam);

    @e_2("user-service/query/banner")
    j_2<BannerInfo> banner();

    @e_2("user-service/into/bluetooth")
    j_2<BlueToothInfo> bluetooth(@r("into") boolean into, @r("uid") String uid);

    @e_2("user-service/query/version/records")
    j_2<CheckUpdataInfo> checkUpdatVertion();

    @e_2("user-service/close/lives")
    j_2<ColseLivesInfo> colseLives(@r("uid") String uid);

    /**
     * Shares the LoginAndRegisterInfo response type with register, so a change to that class
     * affects both calls.
     */
    @m("user-service/login/email")
    j_2<LoginAndRegisterInfo> emailLogin(@a_2 EmailLoginParam emailLoginParam);

    @e_2("user-service/query/extension")
    j_2<ExtensionInfo> extension();

    @m("user-service/update/following")
    j_2<FollowInfo> follow(@a_2 FollowParam followParam);

    /**
     * lid is a boxed Long, unlike the int paging arguments, so a null can reach this call.
     */
    @e_2("user-service/logs/lives")
    j_2<AnchorInfo> getLiversInfo(@r("lid") Long lid, @r("uid") String uid);

    @m("user-service/fill/invitation")
    j_2<InvitationInfo> invitation(@a_2 InvitationParam invitationParam);

    @m("user-service/create/live")
    j_2<StartLiveInfo> live(@a_2 StartLiveParam startLiveParam);

    @e_2("user-service/into/lives")
    j_2<LivesInfo> lives(@r("into") boolean into, @r("sid") String sid, @r("uid") String uid);

    @e_2("user-service/query/follows")
    j_2<FollowListInfo> queryFollows(@r("page") int page, @r("size") int size, @r("uid") String uid);

    /**
     * Argument order here is uid, page, size, unlike queryFollows. The wrapper in RxLoginAPI
     * reorders its own arguments to match.
     */
    @e_2("user-service/query/inviation")
    j_2<QueryInvitationInfo> queryInviation(@r("uid") String uid, @r("page") int page, @r("size") int size);

    @e_2("user-service/query/lives")
    j_2<QueryLivesInfo> queryLives(@r("page") int page, @r("size") int size);

    @e_2("user-service/query/ranking")
    j_2<QueryRankingInfo> queryRanking(@r("into") boolean into);

    @e_2("user-service/query/user/info")
    j_2<UserInfo> queryUserInfo(@r("sid") String sid, @r("uid") String uid);

    @m("user-service/register")
    j_2<LoginAndRegisterInfo> register(@a_2 RegisterParam registerParam);

    @m("user-service/update/email/password")
    j_2<SetPasswordInfo> setPassword(@a_2 SetPasswordParam setPasswordParam);

    @e_2("user-service/online/time")
    j_2<OnLineTimeInfo> time(@r("uid") String uid);

    @m("user-service/update/info")
    j_2<UpdateUserInfo> updateUserInfo(@a_2 UpdateUserParam updateUserParam);
}
