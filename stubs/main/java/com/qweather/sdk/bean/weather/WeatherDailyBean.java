// Stand-in for the QWeather SDK's daily forecast bean (com.qweather.sdk.bean.weather.WeatherDailyBean), which no
// registry serves. Only the nested type the app's WeatherBean holds; no caller reads its fields.
package com.qweather.sdk.bean.weather;

public class WeatherDailyBean {
    public static class DailyBean {
    }
}
