/*
 * Stand-in for the Jieli SDK's connection history record (vendor SDK, not served): the name and
 * address of a device the Jieli link once held.
 */
package com.jieli.bluetooth_connect.bean.history;

public class HistoryRecord {
    private final String name;
    private final String address;

    public HistoryRecord(String name, String address) {
        this.name = name;
        this.address = address;
    }

    @Override
    public String toString() {
        return "HistoryRecord{name='" + name + "', address='" + address + "'}";
    }
}
