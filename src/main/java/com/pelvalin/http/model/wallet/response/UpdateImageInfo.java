/*
 * Response model whose payload is a bare String, adding nothing to BaseData.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

public final class UpdateImageInfo extends BaseData<String> {

    public UpdateImageInfo() {
    }
}
