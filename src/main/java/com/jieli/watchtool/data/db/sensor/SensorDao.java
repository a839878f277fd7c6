/*
 * Declares sensor-record storage operations: insert one record, clear all records, list all
 * records, list the values grouped by mac, name or type, and find records matching a mac, name and
 * type.
 */
package com.jieli.watchtool.data.db.sensor;

import java.util.List;

public interface SensorDao {
    void insert(SensorEntity sensorEntity);

    void clean();

    List<SensorEntity> getAll();

    String[] groupByMac();

    String[] groupByName();

    String[] groupByType();

    List<SensorEntity> find(String mac,String name,String type);


}
