package com.ixrinex.library.bluetooth;

import java.util.UUID;

/**
 * 服务和特征值的UUID
 * <p>
 * HID_UUID is the Bluetooth SIG HID service (0x1812). The code gives no value for the watch's own
 * service and characteristics: the vendor UUIDs below are placeholders, defined once here and
 * shared with the watch stand-in.
 */
public class ConstantsUUID {
    //主服务(数据收发)
    public static final UUID RX_SERVICE_UUID = UUID.fromString("5f0a0001-0000-4000-8000-000000000000");
    //写特征值
    public static final UUID WRITE_CHAR_UUID = UUID.fromString("5f0a0002-0000-4000-8000-000000000000");
    //通知特征值
    public static final UUID NOTIFY_CHAR_UUID = UUID.fromString("5f0a0003-0000-4000-8000-000000000000");
    //控制指令特征值(写和通知)
    public static final UUID CONTROL_POINT_UUID = UUID.fromString("5f0a0004-0000-4000-8000-000000000000");
    //支付号段服务
    public static final UUID MAIN_SERVICE_UUID = UUID.fromString("5f0a0010-0000-4000-8000-000000000000");
    //支付号段特征值(写和通知)
    public static final UUID BASIC_WRITE_NOTIFY_UUID = UUID.fromString("5f0a0011-0000-4000-8000-000000000000");
    //广播过滤
    public static final UUID FILTER_UUID = UUID.fromString("5f0a00ff-0000-4000-8000-000000000000");
    //HID服务
    public static final UUID HID_UUID = UUID.fromString("00001812-0000-1000-8000-00805f9b34fb");
}
