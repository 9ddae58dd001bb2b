/*
 * Defines a BaseData subtype that uses String as its type argument.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

public final class BlueToothInfo extends BaseData<String> {
}
