/*
 * Retrofit interface for weather; each path is relative to the base URL the Retrofit instance was
 * built with. The id in a HeGeoEntity answer from getCityId is what getHeWeatherNow and
 * getHeWeather3d take as their location. Likewise, the city id in OpenWeatherCurrent fits the id
 * parameter of getOpenWeatherDay. Callers pass the key or appid on every call.
 */
package com.ixrinex.running.net.api;

import com.ixrinex.running.bean.AllWeatherDataEntity;
import com.ixrinex.running.net.bean.HeGeoEntity;
import com.ixrinex.running.net.bean.HeWeather3d;
import com.ixrinex.running.net.bean.HeWeatherNow;
import com.ixrinex.running.net.bean.OpenWeatherCurrent;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Weather requests. The app's own weather server (WEATHER_SERVICE_URL) answers the first three;
 * the others go to QWeather (HE_GEO_URL, HE_WEATHER_URL) and OpenWeather (OPEN_WEATHER_URL).
 */
public interface ApiServiceWeather {

    /**
     * 服务器天气：按经纬度取当前及预报天气
     */
    @GET("weather/all")
    Observable<AllWeatherDataEntity> requestServiceWeather(@Query("lat") String lat, @Query("lon") String lon);

    /**
     * 服务器缓存的城市天气，code 0 时 data 为带 "arg" 的 JSON 字符串
     */
    @GET("weather/get")
    Observable<ResponseBody> getServiceWeather(@Query("cityId") String cityId, @Query("platform") String platform);

    /**
     * 上传城市天气到服务器
     */
    @FormUrlEncoded
    @POST("weather/update")
    Observable<ResponseBody> updateServiceWeather(@Field("cityId") String cityId, @Field("platform") String platform,
                                                  @Field("arg") String weather);

    @GET("lookup")
    Observable<HeGeoEntity> getCityId(@Query("location") String location, @Query("key") String key);

    @GET("now")
    Observable<HeWeatherNow> getHeWeatherNow(@Query("location") String cityId, @Query("key") String key);

    @GET("3d")
    Observable<HeWeather3d> getHeWeather3d(@Query("location") String cityId, @Query("key") String key);

    @GET("2.5/weather?units=metric")
    Observable<OpenWeatherCurrent> getOpenWeatherCurrentByLocation(@Query("lat") String lat, @Query("lon") String lon,
                                                                   @Query("appid") String appId);

    /**
     * 5 天 3 小时预报
     */
    @GET("2.5/forecast?units=metric")
    Observable<ResponseBody> getOpenWeatherDay(@Query("id") String cityId, @Query("appid") String appId);
}
