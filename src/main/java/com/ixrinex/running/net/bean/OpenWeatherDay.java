/*
 * Gson target for the 5-day forecast, with one ListDTO per 3-hour slot, so a day spans up to eight
 * entries and dt_txt tells which day and hour each belongs to.
 */
package com.ixrinex.running.net.bean;

import java.util.List;

/**
 * OpenWeather 5 天 3 小时预报应答
 */
public class OpenWeatherDay {

    /**
     * cod is read as a String here, unlike the Integer cod in OpenWeatherCurrent.
     */
    private String cod;
    private List<ListDTO> list;

    public String getCod() {
        return cod;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String dt_txt;
        private MainDTO main;
        private List<WeatherDTO> weather;

        public String getDt_txt() {
            return dt_txt;
        }

        public MainDTO getMain() {
            return main;
        }

        public List<WeatherDTO> getWeather() {
            return weather;
        }

        public static class MainDTO {
            /**
             * Primitive doubles default to 0.0 when missing, so a missing temperature cannot be
             * told apart from zero.
             */
            private double temp;
            private double temp_min;
            private double temp_max;

            public double getTemp() {
                return temp;
            }

            public double getTemp_min() {
                return temp_min;
            }

            public double getTemp_max() {
                return temp_max;
            }
        }

        public static class WeatherDTO {
            /**
             * Weather condition id; an absent value reads as 0.
             */
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
