/*
 * Defines a BaseData subtype that uses Boolean as its type argument.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

public final class AuthorInfo extends BaseData<Boolean> {

    public static final class Data {
    }
}
