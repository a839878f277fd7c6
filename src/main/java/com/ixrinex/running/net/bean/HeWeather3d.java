/*
 * Gson target for the 3-day forecast, with one DailyDTO per day and temperatures held as strings.
 */
package com.ixrinex.running.net.bean;

import java.util.List;

/**
 * 和风 3 天预报应答；缓存时首日带上当前温度和图标
 */
public class HeWeather3d {

    private String code;
    private List<DailyDTO> daily;

    public String getCode() {
        return code;
    }

    public List<DailyDTO> getDaily() {
        return daily;
    }

    public static class DailyDTO {
        private String tempMax;
        private String tempMin;
        private String iconDay;
        private String temp;

        public String getTempMax() {
            return tempMax;
        }

        public String getTempMin() {
            return tempMin;
        }

        public String getIconDay() {
            return iconDay;
        }

        /**
         * temp and iconDay have setters so a parsed day can be overwritten afterwards; temp stays
         * null until set if the answer lacks it.
         */
        public void setIconDay(String iconDay) {
            this.iconDay = iconDay;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }
    }
}
