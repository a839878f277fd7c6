/*
 * Stand-in (test side): replaces Robolectric's stock ShadowBluetoothGatt for the connection to the
 * watch stand-in (WatchStandIn). No real watch runs here; register with
 * @Config(shadows = WatchGattShadow.class).
 */
package com.ixrinex.watch;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Hands every GATT operation the app starts on a watch's address to that WatchStandIn and posts
 * the callback to the main looper after the call has returned, as a real stack does (the stock
 * shadow calls back inside the call, which leaves A2DQueue's isWriteing stuck). Addresses with no
 * stand-in keep the stock behaviour.
 */
@Implements(BluetoothGatt.class)
public class WatchGattShadow extends ShadowBluetoothGatt {
    static final Map<String, WatchStandIn> WATCHES = new ConcurrentHashMap<>();

    @RealObject
    private BluetoothGatt real;

    private WatchStandIn watch() {
        return WATCHES.get(real.getDevice().getAddress());
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Implementation
    protected boolean discoverServices() {
        if (watch() == null) return super.discoverServices();
        post(WatchGattShadow.super::discoverServices);
        return true;
    }

    @Implementation
    protected boolean setCharacteristicNotification(BluetoothGattCharacteristic ch, boolean enable) {
        return watch() == null ? super.setCharacteristicNotification(ch, enable) : true;
    }

    @Implementation
    protected boolean writeDescriptor(BluetoothGattDescriptor d) {
        if (watch() == null) return super.writeDescriptor(d);
        return watch().onDescriptorWrite(real, d, d.getValue());
    }

    @Implementation(minSdk = 33)
    protected int writeDescriptor(BluetoothGattDescriptor d, byte[] value) {
        if (watch() == null) return super.writeDescriptor(d, value);
        d.setValue(value);
        return watch().onDescriptorWrite(real, d, value) ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE;
    }

    @Implementation
    protected boolean writeCharacteristic(BluetoothGattCharacteristic ch) {
        if (watch() == null) return super.writeCharacteristic(ch);
        return watch().onWrite(real, ch, ch.getValue());
    }

    @Implementation(minSdk = 33)
    protected int writeCharacteristic(BluetoothGattCharacteristic ch, byte[] value, int writeType) {
        if (watch() == null) return super.writeCharacteristic(ch, value, writeType);
        return watch().onWrite(real, ch, value) ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE;
    }

    @Implementation
    protected boolean requestMtu(int mtu) {
        if (watch() == null) return super.requestMtu(mtu);
        watch().onRequestMtu(real, mtu);
        return true;
    }

    @Implementation
    protected void close() {
        if (watch() != null) watch().onLinkClosed(real);
        super.close();
    }
}
