/*
 * Declares weather-entity storage operations: varargs insert and delete, a single-entity update, a
 * list lookup by device address, and a single lookup keyed by city, date and latest update time.
 */
package com.jieli.watchtool.data.db.weather;

import java.util.List;

public interface WeatherDao {
    void insert(WeatherEntity... weathers);

    void delete(WeatherEntity... weather);

    void update(WeatherEntity weather);

    List<WeatherEntity> queryWeathers(String deviceAddress);

    WeatherEntity queryWeather(String deviceAddress, String city, String date, long latestUpdate);
}
