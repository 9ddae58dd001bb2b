/*
 * Plain JUnit tests of KJJCCommonParamsInterceptor on an OkHttp client whose last interceptor
 * records each request and answers 200 with an empty body, so nothing goes over the network. setUp
 * fills ModelCProxy with the values the interceptor adds. send fixes the URL to one with page=1
 * and hands back the request as the interceptor left it, and text serialises a body so its fields
 * can be searched.
 */
package com.caltenor.cutie.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvalin.http.net.KJJCCommonParamsInterceptor;
import com.pelvalin.http.net.ModelCProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;

/** The common parameters reach GET queries, form and multipart bodies, and leave JSON bodies alone. */
public class CommonParamsTest {

    /**
     * Every request the client passes on is appended here; send reads the last one.
     */
    private final List<Request> sent = new ArrayList<>();
    private OkHttpClient client;

    @Before
    public void setUp() {
        // These are the values the asserts look for: "android", "2", "5" and "1.0.4".
        ModelCProxy.getInstance().setSource("android").setClienttype("2").setVersionCode("5").setVersionName("1.0.4");
        // Stands in for the network: records what the interceptor hands on.
        client = new OkHttpClient.Builder()
                .addInterceptor(new KJJCCommonParamsInterceptor())
                .addInterceptor(chain -> {
                    // This interceptor is added second, so it sees the request after the common
                    // parameters were put in.
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                }).build();
    }

    private Request send(Request.Builder builder) throws Exception {
        // The response is closed at once because only the recorded request is checked.
        client.newCall(builder.url("http://127.0.0.1/api/x?page=1").build()).execute().close();
        return sent.get(sent.size() - 1);
    }

    private static String text(RequestBody body) throws Exception {
        Buffer buffer = new Buffer();
        // writeTo gives the body as it would go on the wire, so form fields appear as name=value
        // pairs.
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void getQueryAndFormBodyGetTheParams() throws Exception {
        Request get = send(new Request.Builder());
        // The existing page query parameter must survive next to the added ones.
        assertEquals("1", get.url().queryParameter("page"));
        assertEquals("android", get.url().queryParameter("source"));
        assertEquals("5", get.url().queryParameter("versionCode"));

        FormBody form = (FormBody) send(new Request.Builder().post(new FormBody.Builder().add("uid", "u1").build())).body();
        String fields = text(form);
        assertTrue(fields, fields.contains("uid=u1") && fields.contains("clienttype=2") && fields.contains("versionName=1.0.4"));
    }

    @Test
    public void multipartGetsThemFirstAndJsonIsLeftAlone() throws Exception {
        MultipartBody multipart = (MultipartBody) send(new Request.Builder().post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("fileName", "a.jpg", RequestBody.create(null, "img")).build())).body();
        // 5 parts are the one file part plus four added ones, one for each of the four values set
        // in setUp.
        assertEquals(5, multipart.size());
        // The added source part comes before the file part.
        assertTrue(text(multipart).indexOf("source") < text(multipart).indexOf("fileName"));

        Request json = send(new Request.Builder().post(RequestBody.create(MediaType.get("application/json"), "{\"uid\":\"u1\"}")));
        assertEquals("{\"uid\":\"u1\"}", text(json.body()));
        // The parameters are not moved into the query either.
        assertNull(json.url().queryParameter("source"));
    }
}
