/*
 * Builds the Retrofit client for the WeChat device calls declared in ApiServiceWeChat and hands it
 * out through a lazily created singleton. Each getApiWeChatService call creates a new OkHttp
 * client with a disk response cache in the app's cache directory, 20-second connect and read
 * timeouts, and a logging interceptor. It then binds Gson conversion and RxJava 2 call adapters to
 * that client.
 */
package com.ixrinex.running.net.wechat;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.ixrinex.running.utils.ConfigUtils;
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

/**
 * Builds the Retrofit service for the WeChat device API. The base URL (WECHAT_SERVICE_URL in the app
 * settings, urlStr by default) ends in a slash so the relative paths in ApiServiceWeChat resolve under device/.
 */
public class ApiRetrofitWeChat {

    private static final String TAG = ApiRetrofitWeChat.class.getSimpleName();
    public static final String urlStr = "https://api.weixin.qq.com/device/";

    private static volatile ApiRetrofitWeChat mApiRetrofit;

    private ApiRetrofitWeChat() {

    }

    /**
     * Uses double-checked locking on a volatile field. The outer null test avoids locking after
     * the first creation, and the inner test keeps two racing threads from both constructing an
     * instance.
     */
    public static ApiRetrofitWeChat getInstance() {
        if (mApiRetrofit == null) {
            synchronized (Object.class){
                if(mApiRetrofit == null){
                    mApiRetrofit = new ApiRetrofitWeChat();
                }
            }
        }
        return mApiRetrofit;
    }

    /**
     * Returns a new service proxy on every call, backed by its own client. Callers that want to
     * reuse connections or the interceptor state should keep the returned object.
     */
    public ApiServiceWeChat getApiWeChatService(){
        //设置缓存路径
        File cacheFile = new File(UIUtils.getContext().getCacheDir(),"responses");
        //设置缓存大小
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);
        //构建OKHttp的builder
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(mLogInterceptor)
                .cache(cache)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConfigUtils.serviceURL("WECHAT_SERVICE_URL", urlStr))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(ApiServiceWeChat.class);
    }

    /**
     * Logs the request, the full response text and the elapsed milliseconds for each call.
     * string() consumes the body, so the returned response gets a new body rebuilt from the same
     * text and media type. Otherwise the converter would find nothing left to read.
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
        Log.e(TAG, "| Response:" + content);
        Log.e(TAG, "----------Request End:" + stop + "毫秒----------");

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    };

}
