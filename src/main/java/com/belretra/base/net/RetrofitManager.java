/*
 * Holds one Retrofit Service for the SDK, built by init from a base address. Calls return RxJava
 * Observables. The scalars converter reads every response body as a raw String, and the private
 * Gson factory turns a non-scalar @Body such as CheckRequest into JSON. init must run before
 * getService, which returns null until then.
 */
package com.belretra.base.net;

import android.content.Context;

import com.belretra.base.net.request.CheckRequest;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The SDK's HTTP client: answers come back as plain text, bodies go out as JSON.
 */
public class RetrofitManager {
    /**
     * Created eagerly, and the private constructor allows no other instance, but the service stays
     * null until init runs.
     */
    public static final RetrofitManager INSTANCE = new RetrofitManager();

    private Service service;

    private RetrofitManager() {
    }

    public interface Service {
        /**
         * Posts the licence check to the full url; the answer is the encrypted text.
         */
        @POST
        Observable<String> a(@Url String url, @Body CheckRequest body);
    }

    public void init(Context context, String baseUrl) {
        // Factories are asked in order. Scalars claims String responses and String or primitive
        // bodies, so the JSON factory only receives other body types, such as CheckRequest.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new JsonBodyFactory())
                .build();
        // Calling init again replaces the service, and Service objects fetched earlier keep the
        // old base address.
        service = retrofit.create(Service.class);
    }

    public Service getService() {
        return service;
    }

    private static class JsonBodyFactory extends Converter.Factory {
        private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
        private final Gson gson = new Gson();

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Claims every body type it is offered and serializes by the declared parameter type
            // as UTF-8 JSON.
            return value -> RequestBody.create(JSON, gson.toJson(value, type));
        }
    }
}
