/*
 * BaseData response with its payload type fixed to String; it adds no members of its own.
 */
package com.pelvalin.http.model.dynamic.response;

import com.pelvalin.http.model.BaseData;

public final class PublishDynamicInfo extends BaseData<String> {
}
