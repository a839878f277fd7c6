package com.ixrinex.running.net.api;

import com.ixrinex.running.net.bean.UpdateRequestEntity;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Update check and feedback on BASE_SERVICE_URL; the Alipay info on ALIPAY_INFO_URL.
 */
public interface ApiServiceUpdate {

    /**
     * 查询升级包，env 为 "prod" 或 "dev"；应答读作 UpdateInfoEntity
     */
    @POST("update/{env}")
    Observable<ResponseBody> getUpdateInfo(@Path("env") String env, @Body UpdateRequestEntity entity);

    /**
     * 支付宝信息，应答读作 AlipayEntity
     */
    @GET("alipay.json")
    Observable<ResponseBody> getAlipayInfo();

    /**
     * 问题反馈，应答读作 FaceBackBean
     */
    @FormUrlEncoded
    @POST("feedback")
    Observable<ResponseBody> feedback(@Field("phoneType") String phoneType, @Field("content") String content,
                                      @Field("platform") String platform, @Field("email") String email,
                                      @Field("to") String to);
}
