/*
 * Response type that fixes BaseData's type parameter to String and adds nothing else.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

public final class PlanceOrderInfo extends BaseData<String> {
}
