/*
 * Gson target for current weather; temp and icon arrive as strings, and now is null when the
 * answer has no such object.
 */
package com.ixrinex.running.net.bean;

/**
 * 和风实时天气应答
 */
public class HeWeatherNow {

    private String code;
    private NowDTO now;

    public String getCode() {
        return code;
    }

    public NowDTO getNow() {
        return now;
    }

    public static class NowDTO {
        private String temp;
        private String icon;

        public String getTemp() {
            return temp;
        }

        public String getIcon() {
            return icon;
        }
    }
}
