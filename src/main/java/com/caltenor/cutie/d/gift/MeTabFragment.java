/*
 * Runs the profile tab. setupViews wires nine click entries, each throttled, to navigator actions
 * and fills the avatar and nickname from the stored login. onViewCreated then creates a
 * MePresenter, attaches this fragment, gives it the stored user id and requests fresh user info. A
 * reply with user data is saved as the stored login and bound to the counts, avatar and nickname.
 * onResume binds whatever login is stored at that moment. View lookups go through the same lazy
 * cache as on the home tab, emptied when the view is destroyed.
 */
package com.caltenor.cutie.d.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;
import com.caltenor.cutie.base.BaseFragment;
import com.caltenor.cutie.presenter.MePresenter;
import com.caltenor.cutie.view.MeView;
import com.jakewharton.rxbinding.view.RxView;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.login.response.UserInfo;
import com.pelvalin.http.net.ModelCProxy;
import com.pelvalin.http.utils.PreferUserUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.lanravia.utils.ToastUtil;

import app.loading.LoadingDialog;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class MeTabFragment extends BaseFragment<MePresenter> implements MeView {
    /**
     * Maps a view id to its found view; findCachedView fills it and initViews clears it.
     */
    private HashMap viewCache;


    // Each entry opens its screen; repeated taps within a second are ignored
    private final void setupViews() {
        // throttleFirst passes the first click and drops any others in the next second; taps at 0
        // ms, 400 ms and 1200 ms open the screen at 0 ms and 1200 ms only.
        RxView.clicks((LinearLayout) this.findCachedView(ViewIds.btnExchange)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new ExchangeNavigator(this));
        RxView.clicks((ImageView) this.findCachedView(ViewIds.ivEditeUserInfo)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new EditUserInfoNavigator(this));
        RxView.clicks((CircleImageView) this.findCachedView(ViewIds.ivHeader)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new PersonalNavigator(this));
        RxView.clicks((LinearLayout) this.findCachedView(ViewIds.rlMyMoneyPackage)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new MoneyPackageNavigator(this));
        RxView.clicks((LinearLayout) this.findCachedView(ViewIds.rlInvitationFriend)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new InvitationFriendNavigator(this));
        // Unlike the other entries, this action checks the stored auth status before deciding
        // whether to open the screen.
        RxView.clicks((LinearLayout) this.findCachedView(ViewIds.rlUserAuth)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new UserAuthNavigator(this));
        RxView.clicks((LinearLayout) this.findCachedView(ViewIds.rlSecuritySetting)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new SecuritySettingNavigator(this));
        RxView.clicks((LinearLayout) this.findCachedView(ViewIds.rlSwitchAccount)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new LoginNavigator(this));
        RxView.clicks((LinearLayout) this.findCachedView(ViewIds.rlInvationCode)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new InvitationCodeNavigator(this));
        PreferUserUtils instance = PreferUserUtils.getInstance();
        LoginAndRegisterInfo.Data login = instance.getLogin();
        // With no stored login the avatar and nickname are left as they are; counts are set only
        // by bindUserInfo.
        if (login != null) {
            RequestManager requestManager = Glide.with(this);
            // The default header drawable shows while the image loads.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_header);
            requestManager.applyDefaultRequestOptions(requestOptions);
            ModelCProxy modelCProxy = ModelCProxy.getInstance();
            // The image URL is the proxy's prefix with the avatar path appended as is; no
            // separator is added between them.
            requestManager.load(modelCProxy.getQiniuUrl() + login.getAvatar()).into((CircleImageView) this.findCachedView(ViewIds.ivHeader));
            TextView tvNickName = (TextView) this.findCachedView(ViewIds.tvNickName);
            tvNickName.setText(login.getNickName());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_me, container, false);
    }

    @Override
    public void showLoading() {
        LoadingDialog.dismissInstance();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks are wired first. The presenter is then created and attached before setUserId and
        // requestUserInfo, so its reply has a view to report to.
        this.setupViews();
        this.setPresenter(new MePresenter());
        MePresenter presenter = this.getPresenter();
        if (presenter == null) {
            throw new NullPointerException();
        }
        presenter.attachView(this);
        presenter = this.getPresenter();
        if (presenter == null) {
            throw new NullPointerException();
        }
        PreferUserUtils instance = PreferUserUtils.getInstance();
        // A null uid throws before any request is made.
        String uid = instance.getLogin().getUid();
        if (uid == null) {
            throw new NullPointerException();
        }
        presenter.setUserId(uid);
        presenter = this.getPresenter();
        if (presenter == null) {
            throw new NullPointerException();
        }
        // The presenter reports the result through this class's MeView methods.
        presenter.requestUserInfo();
    }

    /**
     * Fills the follow, fan and coin counts with String.valueOf, so 12 follows shows as "12". It
     * then sets the avatar and nickname the same way setupViews does.
     */
    public final void bindUserInfo(LoginAndRegisterInfo.Data userInfo) {
        TextView tvFollowCount = (TextView) this.findCachedView(ViewIds.tvFollowCount);
        tvFollowCount.setText(String.valueOf(userInfo.getFollow()));
        TextView tvFanCount = (TextView) this.findCachedView(ViewIds.tvFanCount);
        tvFanCount.setText(String.valueOf(userInfo.getFans()));
        TextView tvDiamondsCount = (TextView) this.findCachedView(ViewIds.tvDiamondsCount);
        tvDiamondsCount.setText(String.valueOf(userInfo.getCoins()));
        RequestManager requestManager = Glide.with(this);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_header);
        requestManager.applyDefaultRequestOptions(requestOptions);
        ModelCProxy modelCProxy = ModelCProxy.getInstance();
        requestManager.load(modelCProxy.getQiniuUrl() + userInfo.getAvatar()).into((CircleImageView) this.findCachedView(ViewIds.ivHeader));
        TextView tvNickName = (TextView) this.findCachedView(ViewIds.tvNickName);
        tvNickName.setText(userInfo.getNickName());
    }


    @Override
    public void showUserInfo(UserInfo.Data userInfo) {
        // A reply without a DTO keeps the stored login, which onResume and onViewCreated read.
        if (userInfo != null && userInfo.getUserInfoDto() != null) {
            PreferUserUtils instance = PreferUserUtils.getInstance();
            // The reply's DTO replaces the stored login first, so later reads, onResume included,
            // see the fresh data.
            instance.setLogin(userInfo.getUserInfoDto());
            LoginAndRegisterInfo.Data userInfoDto = userInfo.getUserInfoDto();
            if (userInfoDto != null) {
                this.bindUserInfo(userInfoDto);
            }
        }

    }

    @Override
    public void hideLoading() {
        LoadingDialog.showLoading(this.getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache so a recreated view is not served views from the destroyed one.
        this.initViews();
    }


    @Override
    public void showUserInfoError(String error) {
        ToastUtil.shortToast(error);
    }

    @Override
    public void onResume() {
        super.onResume();
        PreferUserUtils instance = PreferUserUtils.getInstance();
        LoginAndRegisterInfo.Data login = instance.getLogin();
        // Rebinds from the stored login each time the tab resumes, so data saved by showUserInfo
        // shows on return.
        this.bindUserInfo(login);
    }

    /**
     * Same caching rules as in HomeTabFragment: nothing is cached when getView() returns null, and a
     * miss is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.getView();
            if (view == null) {
                return null;
            }
            view = view.findViewById(id);
            // Stores whatever findViewById returns, null included, which reads back later as a
            // miss.
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onError(String error) {
        ToastUtil.shortToast(error);
    }

    @Override
    public void initViews() {
        // The cache is still null if findCachedView never ran.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }



}
