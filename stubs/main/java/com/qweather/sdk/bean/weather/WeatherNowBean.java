// Stand-in for the QWeather SDK's current weather bean (com.qweather.sdk.bean.weather.WeatherNowBean), which no
// registry serves. Only the nested type the app's WeatherBean holds; no caller reads its fields.
package com.qweather.sdk.bean.weather;

public class WeatherNowBean {
    public static class NowBaseBean {
    }
}
