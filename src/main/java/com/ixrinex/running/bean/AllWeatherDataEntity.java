/*
 * Holds a server weather response: its source name and a list of daily entries, each with a date,
 * weather code and current, minimum and maximum temperatures. Fields are filled by
 * deserialization; the class has no setters.
 */
package com.ixrinex.running.bean;

import java.util.List;

/**
 * 服务器天气：来源 (OpenWeather 或 QWeather，决定天气代码的对照表) 与逐日数据
 */
public class AllWeatherDataEntity {

    private String source;
    private List<DataDTO> data;

    public String getSource() {
        return source;
    }

    public List<DataDTO> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AllWeatherDataEntity{source='" + source + "', data=" + data + "}";
    }

    public static class DataDTO {
        private String date;
        /**
         * The numeric code is read against the table chosen by source.
         */
        private int weather_id;
        private double temp_cur;
        private double temp_min;
        private double temp_max;

        public String getDate() {
            return date;
        }

        public int getWeather_id() {
            return weather_id;
        }

        public double getTemp_cur() {
            return temp_cur;
        }

        public double getTemp_min() {
            return temp_min;
        }

        public double getTemp_max() {
            return temp_max;
        }

        @Override
        public String toString() {
            // Compact log form: date, code, current temperature, then minimum and maximum joined
            // by a slash.
            return "{" + date + " " + weather_id + " " + temp_cur + " " + temp_min + "/" + temp_max + "}";
        }
    }
}
