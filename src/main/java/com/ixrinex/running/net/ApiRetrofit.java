/*
 * Builds Retrofit instances whose OkHttp clients log each request with its status and duration,
 * and time out after 20 seconds on connect and read. getRetrofit and getRetrofitAndRetry build a
 * new client and Retrofit on every call; nothing is cached. The retry variant puts
 * mRetryInterceptor ahead of the log interceptor, so each attempt is logged separately.
 * ApiRetrofit itself is a lazily created singleton.
 */
package com.ixrinex.running.net;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.ixrinex.running.net.api.ApiServiceUpdate;
import com.ixrinex.running.utils.ConfigUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances for the app's web services. The base URLs come from the callers,
 * which read them from the app settings (assets/appConfig.properties through ConfigUtils).
 */
public class ApiRetrofit {

    private static final String TAG = ApiRetrofit.class.getSimpleName();

    /**
     * Attempts after the first one made by getRetrofitAndRetry's client.
     */
    private static final int RETRY_COUNT = 2;

    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built object.
     */
    private static volatile ApiRetrofit mApiRetrofit;

    private ApiRetrofit() {

    }

    public static ApiRetrofit getInstance() {
        if (mApiRetrofit == null) {
            synchronized (ApiRetrofit.class) {
                if (mApiRetrofit == null) {
                    mApiRetrofit = new ApiRetrofit();
                }
            }
        }
        return mApiRetrofit;
    }

    /**
     * 升级、反馈服务，地址为 BASE_SERVICE_URL
     */
    public ApiServiceUpdate getApiServiceUpdate() {
        return getRetrofit(ConfigUtils.baseServiceURL()).create(ApiServiceUpdate.class);
    }

    public Retrofit getRetrofit(String baseUrl) {
        return build(baseUrl, new OkHttpClient.Builder());
    }

    /**
     * Same as getRetrofit, but a request that fails on the network or with a server error is
     * sent again, up to RETRY_COUNT more times.
     */
    public Retrofit getRetrofitAndRetry(String baseUrl) {
        return build(baseUrl, new OkHttpClient.Builder().addInterceptor(mRetryInterceptor));
    }

    /**
     * Interceptors run in the order they are added, so one already on the passed builder runs
     * before the log interceptor.
     */
    private Retrofit build(String baseUrl, OkHttpClient.Builder builder) {
        OkHttpClient okHttpClient = builder
                .addInterceptor(mLogInterceptor)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    private final Interceptor mRetryInterceptor = chain -> {
        Request request = chain.request();
        IOException failure = null;
        // Makes up to RETRY_COUNT + 1 attempts in all; with RETRY_COUNT 2, it tries i = 0, 1 and
        // 2.
        for (int i = 0; i <= RETRY_COUNT; i++) {
            try {
                Response response = chain.proceed(request);
                // A status below 500 is returned at once, and a 5xx on the last attempt is
                // returned to the caller rather than thrown.
                if (response.code() < 500 || i == RETRY_COUNT) {
                    return response;
                }
                // The discarded 5xx response is closed before the request is sent again.
                response.close();
            } catch (IOException e) {
                failure = e;
            }
            Log.w(TAG, "retry " + (i + 1) + ": " + request.url());
        }
        // Reached only when the last attempt threw, so failure holds that IOException.
        throw failure;
    };

    private final Interceptor mLogInterceptor = chain -> {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        // Elapsed milliseconds, including the network round trip.
        long stop = System.currentTimeMillis() - start;
        Log.d(TAG, "| " + request + " -> " + response.code() + " (" + stop + "毫秒)");
        return response;
    };
}
