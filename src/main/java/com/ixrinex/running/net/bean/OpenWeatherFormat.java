/*
 * Holder for weather that is cached and sent to the watch; currentDate has a setter but no getter,
 * so this class lets code set the date but not read it back.
 */
package com.ixrinex.running.net.bean;

import com.ixrinex.library.bean.Weather;

import java.util.List;

/**
 * 缓存并发送给手表的天气：日期与逐日天气
 */
public class OpenWeatherFormat {

    private String currentDate;
    private List<Weather> weather;

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public void setWeather(List<Weather> weather) {
        this.weather = weather;
    }
}
