package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

/**
 * 设置登录密码
 */
public final class SetPasswordInfo extends BaseData<String> {
}
