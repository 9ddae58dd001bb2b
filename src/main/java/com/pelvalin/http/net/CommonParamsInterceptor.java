/*
 * OkHttp interceptor that adds app-wide parameters to requests before they proceed. Headers from
 * getHeaderMap go on any method, query parameters from getQueryParamMap go on GET, and form fields
 * from getFormBodyParamMap go on POST bodies that are FormBody or MultipartBody. Subclasses supply
 * the three maps. intercept calls them for each request and builds a new request from a builder,
 * leaving the incoming one as it was.
 */
package com.pelvalin.http.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class CommonParamsInterceptor implements Interceptor {

    /**
     * Receives the current form fields for a FormBody POST and null for a multipart POST. In the
     * multipart case the result is iterated with no null check, so it must be non-null there.
     */
    public abstract Map<String, String> getFormBodyParamMap(Map<String, String> params);

    /**
     * A null or empty map leaves the headers as they were.
     */
    public abstract Map<String, String> getHeaderMap();

    public abstract Map<String, String> getQueryParamMap();

    public CommonParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.tag(requestBuilder.toString());
        // Starts from the request's own headers and uses add, so a name already present ends up
        // with both values.
        Headers.Builder headersBuilder = request.headers().newBuilder();
        Map headerMap = this.getHeaderMap();
        if (headerMap != null && !headerMap.isEmpty()) {
            Iterator headerIterator = headerMap.entrySet().iterator();

            while(headerIterator.hasNext()) {
                Map.Entry entry = (Map.Entry)headerIterator.next();
                headersBuilder.add((String)entry.getKey(), (String)entry.getValue());
            }

            requestBuilder.headers(headersBuilder.build());
        }

        HttpUrl.Builder urlBuilder;
        Map paramMap;
        Iterator iterator;
        // Only exact uppercase GET and POST are handled; other methods, such as PUT, pass through
        // with headers only.
        if ("GET".equals(request.method())) {
            urlBuilder = request.url().newBuilder();
            paramMap = this.getQueryParamMap();
            if (paramMap != null && !paramMap.isEmpty()) {
                iterator = paramMap.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    urlBuilder.addQueryParameter((String)entry.getKey(), (String)entry.getValue());
                }

                requestBuilder.url(urlBuilder.build());
            }
        } else if ("POST".equals(request.method())) {
            RequestBody body = request.body();
            FormBody.Builder formBuilder;
            if (body != null && body instanceof FormBody) {
                FormBody formBody = (FormBody)body;
                // Collecting into a HashMap collapses repeated field names to the last value and
                // drops their order; for example, a=1&a=2 becomes a=2.
                HashMap formParams = new HashMap();

                for(int index = 0; index < formBody.size(); ++index) {
                    formParams.put(formBody.name(index), formBody.value(index));
                }

                paramMap = this.getFormBodyParamMap(formParams);
                // A null return keeps the original body unchanged.
                if (paramMap != null) {
                    // putAll lets the returned map override existing fields that have the same
                    // name.
                    formParams.putAll(paramMap);
                    formBuilder = new FormBody.Builder();
                    iterator = formParams.entrySet().iterator();

                    while(iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        formBuilder.add((String)entry.getKey(), (String)entry.getValue());
                    }

                    requestBuilder.method(request.method(), formBuilder.build());
                }
            } else if (body != null && body instanceof MultipartBody) {
                MultipartBody multipartBody = (MultipartBody)body;
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                // The rebuilt body is always of FORM type, with the common fields placed before
                // the original parts.
                multipartBuilder.setType(MultipartBody.FORM);
                Map commonParams = this.getFormBodyParamMap(null);
                Iterator paramIterator = commonParams.entrySet().iterator();

                while(paramIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)paramIterator.next();
                    multipartBuilder.addFormDataPart((String)entry.getKey(), (String)entry.getValue());
                }

                List parts = multipartBody.parts();
                iterator = parts.iterator();

                while(iterator.hasNext()) {
                    MultipartBody.Part part = (MultipartBody.Part)iterator.next();
                    multipartBuilder.addPart(part);
                }

                requestBuilder.post(multipartBuilder.build());
            }
        }

        return chain.proceed(requestBuilder.build());
    }
}
