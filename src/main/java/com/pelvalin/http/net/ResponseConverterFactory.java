/*
 * Hands every request and reply body type, unchanged, to one GsonConverterFactory built around a
 * plain Gson, so replies are read into whatever type the service method declares and parameters
 * are written as JSON.
 */
package com.pelvalin.http.net;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson both ways: request bodies to JSON, replies into their BaseData subclasses.
 */
public final class ResponseConverterFactory extends Converter.Factory {

    /**
     * Created once in the constructor; Retrofit asks it for a converter per body type.
     */
    private final GsonConverterFactory gson;

    private ResponseConverterFactory(Gson gson) {
        this.gson = GsonConverterFactory.create(gson);
    }

    public static ResponseConverterFactory create() {
        // A default Gson maps field names straight to JSON keys and leaves null fields out of
        // request bodies.
        return new ResponseConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
