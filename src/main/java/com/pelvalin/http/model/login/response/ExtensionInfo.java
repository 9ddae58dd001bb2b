/*
 * Defines a BaseData subtype that takes String as its type argument.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

public final class ExtensionInfo extends BaseData<String> {

    public static final class Data {
    }
}
