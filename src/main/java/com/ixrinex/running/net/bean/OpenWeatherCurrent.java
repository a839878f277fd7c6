/*
 * Gson target for current weather; its Integer fields stay null when absent, rather than zero.
 */
package com.ixrinex.running.net.bean;

/**
 * OpenWeather 当前天气应答，id 为城市编号
 */
public class OpenWeatherCurrent {

    private Integer cod;
    private Integer id;

    public Integer getCod() {
        return cod;
    }

    public Integer getId() {
        return id;
    }
}
