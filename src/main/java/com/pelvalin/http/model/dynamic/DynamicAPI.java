/*
 * Retrofit service for the post endpoints; each call is made only when its RxJava 1 Observable is
 * subscribed.
 */
package com.pelvalin.http.model.dynamic;

import com.pelvalin.http.model.dynamic.request.PulishDynamicParam;
import com.pelvalin.http.model.dynamic.response.PublishDynamicInfo;
import com.pelvalin.http.model.dynamic.response.QueryDynamicInfo;
import com.pelvalin.http.model.login.request.DeleteDynamicParam;
import com.pelvalin.http.model.login.response.DeletDynamicInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Posts ("dynamics"): list a user's, publish one, delete one.
 */
public interface DynamicAPI {
    /**
     * No leading slash, so Retrofit resolves each path against the base URL's path, e.g.
     * dynamic-service/query/dynamic.
     */
    String baseUrl = "dynamic-service/";

    /**
     * Query string example: page 2, size 20 gives ?page=2&size=20&sid= followed by sid; a null sid
     * is left out.
     */
    @GET(baseUrl + "query/dynamic")
    Observable<QueryDynamicInfo> queryDynamic(@Query("page") int page, @Query("size") int size, @Query("sid") String sid);

    @POST(baseUrl + "publish/dynamic")
    Observable<PublishDynamicInfo> publishDynamic(@Body PulishDynamicParam param);

    @POST(baseUrl + "delete/dynamic")
    Observable<DeletDynamicInfo> deleteDynamic(@Body DeleteDynamicParam param);
}
