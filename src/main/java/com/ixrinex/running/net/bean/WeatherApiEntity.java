package com.ixrinex.running.net.bean;

/**
 * Reply type of ApiWeatherService.getWeather; no caller reads its fields.
 */
public class WeatherApiEntity {
}
