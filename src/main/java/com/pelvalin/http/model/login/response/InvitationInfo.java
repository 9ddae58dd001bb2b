/*
 * Defines a BaseData subtype that uses the Boolean type as its argument.
 */
package com.pelvalin.http.model.login.response;

import com.pelvalin.http.model.BaseData;

public final class InvitationInfo extends BaseData<Boolean> {

    public static final class Data {
    }
}
