/*
 * Response model whose Data payload declares no fields, so it carries only what BaseData holds.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

public final class QueryUserCouponsInfo extends BaseData<QueryUserCouponsInfo.Data> {

    public final static class Data {

    }
}
