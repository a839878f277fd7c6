/*
 * Holder that pairs a list of daily forecasts with the current conditions, using bean types from
 * the weather SDK. Both fields are null until their setters are called.
 */
package com.ixrinex.running.bean;

import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.util.List;

public class WeatherBean {
    /**逐日天气*/
    private List<WeatherDailyBean.DailyBean> daily;
    /**即时天气*/
    private WeatherNowBean.NowBaseBean now;

    public List<WeatherDailyBean.DailyBean> getDaily() {
        return daily;
    }

    public void setDaily(List<WeatherDailyBean.DailyBean> daily) {
        this.daily = daily;
    }

    public WeatherNowBean.NowBaseBean getNow() {
        return now;
    }

    public void setNow(WeatherNowBean.NowBaseBean now) {
        this.now = now;
    }
}
