/*
 * Couples a service UUID and a characteristic UUID with a flag marking whether notification has
 * been switched on for that pair. The two UUIDs have no setters, so they stay as given to the
 * constructor, while the flag can be flipped as enabling progresses.
 */
package com.ixrinex.library.bluetooth;

import java.util.UUID;

/**
 * 需要开启通知的特征值及其开启状态
 */
public class EnableNotifyUUID {
    private UUID serviceUUID;
    private UUID notifyUUID;
    private boolean enable;

    public EnableNotifyUUID(UUID serviceUUID, UUID notifyUUID, boolean enable) {
        this.serviceUUID = serviceUUID;
        this.notifyUUID = notifyUUID;
        this.enable = enable;
    }

    public UUID getServiceUUID() {
        return serviceUUID;
    }

    public UUID getNotifyUUID() {
        return notifyUUID;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
