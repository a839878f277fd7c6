/*
 * Declares the WeChat device calls. Each is authenticated by an access_token query parameter and
 * returns the raw ResponseBody, so callers parse the JSON themselves. authorizeDevice posts a body
 * the caller builds; the other two are GETs keyed by a product or device id.
 */
package com.ixrinex.running.net.wechat;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiServiceWeChat {

    @POST("authorize_device?")
    Observable<ResponseBody> authorizeDevice(@Query("access_token") String token, @Body RequestBody body);

    @GET("getqrcode?")
    Observable<ResponseBody> getDeviceId(@Query("access_token") String token, @Query("product_id") String product_id);

    @GET("get_stat?")
    Observable<ResponseBody> get_stat(@Query("access_token") String token, @Query("device_id") String device_id);

}
