/*
 * Defines a BaseData subtype that takes Boolean as its type argument.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

public final class DeletDynamicInfo extends BaseData<Boolean> {

    public static final class Data {
    }
}
