/*
 * Provides the shared factory that turns the weather service interface into a callable Retrofit
 * client. getInstance hands out a lazily created singleton. Each getApiWeatherService call builds
 * a fresh OkHttp client and Retrofit instance around the fixed base URL, using Gson for JSON and
 * RxJava 2 Observables as return types. Every request passes through mLogInterceptor, which times
 * and logs it before the response reaches the converter.
 */
package com.ixrinex.running.net.weather;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.ixrinex.running.utils.UIUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofitWeather {

    private static final String TAG = ApiRetrofitWeather.class.getSimpleName();
    public static final String urlStr = "https://weather-ydn-yql.media.yahoo.com/";

    private static volatile ApiRetrofitWeather mApiRetrofit;

    private ApiRetrofitWeather() {

    }

    /**
     * Uses double-checked locking. The unsynchronized null test skips the lock once the instance
     * exists. The second test inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static ApiRetrofitWeather getInstance() {
        if (mApiRetrofit == null) {
            synchronized (Object.class){
                if(mApiRetrofit == null){
                    mApiRetrofit = new ApiRetrofitWeather();
                }
            }
        }
        return mApiRetrofit;
    }

    public ApiWeatherService getApiWeatherService(){
        //设置缓存路径
        File cacheFile = new File(UIUtils.getContext().getCacheDir(),"responses");
        //设置缓存大小
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);
        //构建OKHttp的builder
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(mLogInterceptor)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(urlStr)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(ApiWeatherService.class);
    }

    /**
     * Logs the request and the elapsed milliseconds. string() consumes the body, so the returned
     * response carries a new body rebuilt from the same text and media type. Without that, the
     * Gson converter downstream would find the stream already read.
     */
    private Interceptor mLogInterceptor = chain -> {
        Request request = chain.request();

        long start = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long stop = System.currentTimeMillis() - start;

        MediaType mediaType = response.body().contentType();
        String content = response.body().string();

        Log.e(TAG, "----------Request Start----------------");
        Log.e(TAG, "| " + request.toString());
        Log.e(TAG, "----------Request End:" + stop + "毫秒----------");

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    };

}
