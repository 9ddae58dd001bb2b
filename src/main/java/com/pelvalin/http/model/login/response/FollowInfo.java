/*
 * Defines a BaseData subtype whose type argument is the Boolean type.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

public final class FollowInfo extends BaseData<Boolean> {
}
