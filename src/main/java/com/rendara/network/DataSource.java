/*
 * Holds one process-wide Api built by Retrofit over an OkHttp client. init must run before api()
 * is used, because api() returns null until then. Calling init again replaces the Api with one
 * bound to the new base URL and context.
 */
package com.rendara.network;

import android.content.Context;
import android.util.Log;

import com.rendara.network.converter.DDPGsonConverterFactory;
import com.rendara.network.interceptor.GlobalErrorHandlerInterceptor;
import com.rendara.network.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class DataSource {
    private Api mApi;

    public static DataSource shared() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        private static final DataSource instance = new DataSource();

        private SingletonHolder() {

        }
    }

    private static OkHttpClient okhttpClient(Context context){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("Okhttp", message));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Interceptors run in the order added: headers first, then the error handler, then
        // logging, so the logged request includes the added headers. The connect timeout is 8 s
        // and the read timeout 25 s.
        return new OkHttpClient.Builder()
                .connectTimeout(8000, TimeUnit.MILLISECONDS)
                .readTimeout(25000, TimeUnit.MILLISECONDS)
                .addInterceptor(new HeaderInterceptor(context))
                .addInterceptor(new GlobalErrorHandlerInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();
    }

    private DataSource() {
    }

    public Api api() {
        return mApi;
    }

    public void init(Context context, String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(DDPGsonConverterFactory.create())
                .client(okhttpClient(context))
                .build();
        mApi = retrofit.create(Api.class);
    }
}
