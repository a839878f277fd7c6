/*
 * Immutable event for a BLE connection change. It carries an action string, an int configuration
 * value and a device address, all set once in the constructor. The two constants give the connect
 * and disconnect action values; the constructor does not check that action is one of them.
 */
package com.ixrinex.running.bean;

public class EventJieLiBle {

    public static final String ACTION_BLE_CONNECT="ble_connect";
    public static final String ACTION_BLE_DISCONNECT="ble_disconnect";

    private final String action;
    private final int functionConfig1;
    private final String address;

    public EventJieLiBle(final String action,final int functionConfig1, final String address) {
        this.action = action;
        this.functionConfig1 = functionConfig1;
        this.address = address;
    }

    public String getAction() {
        return action;
    }

    public int getFunctionConfig1() {
        return functionConfig1;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "EventJieLiBle{" +
                "action='" + action + '\'' +
                ", functionConfig1=" + functionConfig1 +
                ", address='" + address + '\'' +
                '}';
    }
}
