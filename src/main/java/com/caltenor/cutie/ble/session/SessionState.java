/*
 * Mutable holder for a page number and three server response payloads: gift data, login data and
 * coupon data. Each field has a plain getter and setter with no checks. The page starts at 0 and
 * the three payloads start as null until set, so callers must null-check them before reading.
 */
package com.caltenor.cutie.ble.session;

import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.wallet.response.QueryBasicsCouponsInfo;
import com.pelvalin.http.model.wallet.response.QueryBasicsGiftsInfo;

public final class SessionState {
    private int page;
    private QueryBasicsGiftsInfo.Data gifts;
    private LoginAndRegisterInfo.Data login;
    private QueryBasicsCouponsInfo.Data coupons;

    public final QueryBasicsGiftsInfo.Data getGifts() {
        return this.gifts;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setLogin(LoginAndRegisterInfo.Data login) {
        this.login = login;
    }

    public final void setCoupons(QueryBasicsCouponsInfo.Data coupons) {
        this.coupons = coupons;
    }

    public final void setGifts(QueryBasicsGiftsInfo.Data gifts) {
        this.gifts = gifts;
    }

    public final QueryBasicsCouponsInfo.Data getCoupons() {
        return this.coupons;
    }

    public final int getPage() {
        return this.page;
    }

    public final LoginAndRegisterInfo.Data getLogin() {
        return this.login;
    }
}
