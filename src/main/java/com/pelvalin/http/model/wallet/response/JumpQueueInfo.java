/*
 * Response type that binds BaseData's type parameter to Boolean and has no fields of its own.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

public final class JumpQueueInfo extends BaseData<Boolean> {

    public static final class Data {
        public Data() {
        }
    }
}
