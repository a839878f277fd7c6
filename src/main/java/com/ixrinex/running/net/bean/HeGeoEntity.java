/*
 * Gson target for the city lookup; each location's id is the value the weather calls take as
 * location, and the list stays null when absent.
 */
package com.ixrinex.running.net.bean;

import java.util.List;

/**
 * 和风城市查询应答
 */
public class HeGeoEntity {

    private String code;
    private List<LocationDTO> location;

    public String getCode() {
        return code;
    }

    public List<LocationDTO> getLocation() {
        return location;
    }

    public static class LocationDTO {
        private String id;

        public String getId() {
            return id;
        }
    }
}
