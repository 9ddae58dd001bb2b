package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

/**
 * 编辑用户信息
 */
public final class UpdateUserInfo extends BaseData<Boolean> {
}
