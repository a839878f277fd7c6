/*
 * Stand-in for the Jieli SDK's scan message bean (vendor SDK, not served). The app only passes a
 * new one along with a connect request; the stand-in reads nothing from it.
 */
package com.jieli.bluetooth_connect.bean.ble;

public class BleScanMessage {
}
