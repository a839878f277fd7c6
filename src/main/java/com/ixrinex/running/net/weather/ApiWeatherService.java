/*
 * Declares the Retrofit calls for the weather API as overloads of getWeather, which Java tells
 * apart by parameter count. Each call sends fixed JSON and no-cache headers. The first returns a
 * parsed WeatherApiEntity; the other two return the raw body for the caller to parse.
 */
package com.ixrinex.running.net.weather;

import com.ixrinex.running.net.bean.WeatherApiEntity;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ApiWeatherService {

    @GET("?version=day&unit=m&language=en")
    @Headers({
            "Content-Type:application/json",
            "cache-control:no-cache"
    })
    Observable<WeatherApiEntity> getWeather(@Query("query") String datetime, @Query("appid") String appId,
                                            @Query("appsecret") String appSecret);


    /**
     * 请求天气api接口
     * @param oauth_signature 请求字符串
     */
    @GET("forecastrss?format=json&u=c")
    @Headers({"Content-Type:application/json",
            "cache-control:no-cache"
    })

    Observable<ResponseBody> getWeather(@Header("Authorization") String oauth_signature,
                                        @Header("X-Yahoo-App-Id") String appId,
                                        @Query("lat") String lat, @Query("lon") String lon);

    /**
     * Unlike the four-argument overload, this one takes its app id from the fixed header above, so
     * callers supply only the signature and a location code.
     */
    @GET("forecastrss?format=json&u=c")
    @Headers({"X-Yahoo-App-Id:YOUR_YAHOO_APP_ID",
            "Content-Type:application/json",
            "cache-control:no-cache"
    })
    Observable<ResponseBody> getWeather(@Header("Authorization") String oauth_signature,
                                        @Query("location") String cityCode);

}
