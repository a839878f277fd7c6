/*
 * Builds the binary command frames the phone sends to a Bluetooth wearable, and hands frames
 * received from it to a parser. Each public command_a2d_ method packs its arguments into a payload
 * byte array. It then passes the payload to one of three framing helpers, which add a 0x9E marker,
 * a checksum, a flag byte, the command id and a 16-bit length before handing the frame to
 * BTBluetoothManager. The shared singleton holds three pieces of state: a rolling 0–15 serial
 * number stamped into every flag byte, a firmware-update flag that silences both sending and
 * parsing, and a protocol version (pactVersion) that switches some payload layouts. Callers should
 * set pactVersion before sending version-dependent commands.
 */
package com.ixrinex.library.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.bean.BloodOxygenDetectReturn;
import com.ixrinex.library.bean.BloodPressureDetectReturn;
import com.ixrinex.library.bean.CustomTheme;
import com.ixrinex.library.bean.DeviceContacts;
import com.ixrinex.library.bean.DeviceNavigation;
import com.ixrinex.library.bean.DisturbReturn;
import com.ixrinex.library.bean.FunctionReturn;
import com.ixrinex.library.bean.HRAlarmReturn;
import com.ixrinex.library.bean.HRDetectReturn;
import com.ixrinex.library.bean.HealthDetect;
import com.ixrinex.library.bean.MensCycle;
import com.ixrinex.library.bean.MoreDial;
import com.ixrinex.library.bean.NewsBean;
import com.ixrinex.library.bean.SedentaryReturn;
import com.ixrinex.library.bean.StockBean;
import com.ixrinex.library.bean.TempDetectReturn;
import com.ixrinex.library.bean.Theme;
import com.ixrinex.library.bean.UserReturn;
import com.ixrinex.library.bean.Weather;
import com.ixrinex.library.command.ReceiveCommandParse;
import com.ixrinex.running.utils.ALog;
import com.tool.library.DateTools;
import com.ixrinex.library.utils.TypeConversion;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A process-wide singleton: all callers share one serial counter, one update flag and one protocol
 * version, so a change made through one caller affects every other caller.
 */
public class BTCommandManager {
    private static final String TAG = "[BTCommandManager]";

    /**
     * The Bluetooth manager is looked up once here; if that lookup ever yields null, every send
     * method logs and returns without sending.
     */
    private BTCommandManager() {
        mBluetoothManager = BTBluetoothManager.getInstance();
    }

    private BTBluetoothManager mBluetoothManager = null;

    /**
     * Created lazily on the first parse call, using that call's Context; later Contexts passed to
     * the parse method are ignored.
     */
    private ReceiveCommandParse receiveCommandParse = null;

    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread sees a
     * partly constructed instance.
     */
    private static volatile BTCommandManager instance;

    /**
     * Double-checked locking: the unsynchronised null test keeps later calls lock-free, and the
     * second test inside the lock stops two racing threads from each creating an instance.
     */
    public static BTCommandManager getInstance() {
        if (instance == null) {
            synchronized (BTCommandManager.class) {
                if (instance == null) {
                    instance = new BTCommandManager();
                }
            }
        }
        return instance;
    }

    /**
     * Advanced by getFlagStatus on every frame built, including frames only returned by
     * getHeadCommand, and stored in bits 3–6 of the flag byte. It is not synchronised, so frames
     * built concurrently can share a number.
     */
    private int serialNumber = 0;//0~15循环

    /**
     * While true, every send helper, command_a2d_set_pay and command_a2d_d2a_parse return after
     * logging, so no command traffic competes with a firmware transfer.
     */
    private boolean updating = false;

    //设置是否升级模式中
    void setFirmwareUpdateMode(boolean updating) {
        // Package-private, so only code in this package can switch update mode on or off.
        this.updating = updating;
    }

    /**
     * Protocol version used to pick payload layouts: command_a2d_setSynchRealData widens at 28 and
     * above, command_a2d_setDeviceFunction widens above 24, and the notify-switch setters take
     * their older path below 23.
     */
    private int pactVersion = 23;

    public void setPactVersion(int pactVersion) {
        this.pactVersion = pactVersion;
    }

    //-------------------解析手环数据--------------------

    /**
     * 解析手环数据
     **/
    public void command_d2a_parse(Context context, byte[] value, IReceiveListener receiveListener) {
        // Incoming bytes are dropped, not queued, while firmware is updating; any data that
        // arrives during an update is lost.
        if (updating) {
            Log.d(TAG, "command_d2a_parse: Updating firmware.");
            return;
        }
        if (context == null) return;
        if (value == null) return;
        if (receiveListener == null) return;
        // A null check and lazy construction, so the parser exists only after the first valid
        // packet and is reused afterwards.
        if (receiveCommandParse == null) {
            receiveCommandParse = new ReceiveCommandParse(context);
        }
        receiveCommandParse.commandParse(value, receiveListener);
    }

    //-------------------发送数据配对请求--------------------

    /**
     * 发送数据配对请求
     *
     * @param context
     */
    public void command_a2d_bindRequest(Context context, long sysTimeSecond) {
        //注意命令：0x60
        //手机需要绑定手环
        byte[] data = new byte[13];
        //语言
        boolean language = !Locale.getDefault().getLanguage().equals("");
        //时制
        boolean is12 = !DateFormat.is24HourFormat(context);//true为12时，false为24时
        // Bit 1 is set when the default locale reports a non-empty language code, and bit 2 is set
        // for 12-hour time. Example: English locale with 12-hour clock gives 0x02 | 0x04 = 0x06;
        // 24-hour gives 0x02.
        byte langAndTimeFlag = (byte) ((language ? 0x02 : 0x00) | (is12 ? 0x04 : 0x00));
        data[0] = (byte) (langAndTimeFlag & 255);
        //将系统时间转成字节数组
        byte[] byteSysTimeSecondInt = TypeConversion.longToBytes(sysTimeSecond);
        // The same seconds value is converted twice, and the two copies are written into the
        // 13-byte payload at offsets 1 and 7.
        byte[] byteSysTimeSecond = TypeConversion.longToBytes(sysTimeSecond);
        System.arraycopy(byteSysTimeSecond, 0, data, 1, byteSysTimeSecond.length);
        System.arraycopy(byteSysTimeSecondInt, 0, data, 7, byteSysTimeSecondInt.length);
        // Sent as a normal ACK frame (start bit clear, ack bit set) under command 0x60.
        sendCommandData((byte) 0x60, data);
    }

    /**
     * 发送解绑数据
     */
    public void command_a2d_unbindRequest() {
        //注意命令：0x62
        byte[] data = {};
        // An empty payload still produces a full 6-byte frame whose two length bytes are both
        // zero.
        sendCommandData((byte) 0x62, data);
    }

    /**
     * 查找手环
     */
    public void command_a2d_findDevice() {
        //注意命令0x80
        byte[] data = new byte[1];
        // The single payload byte is left at its default of zero.
        sendCommandData((byte) 0x80, data);
    }

    /**
     * 拍照
     */
    public void command_a2d_camera(int command) {
        //send：0x81
        byte[] data = new byte[1];
        // Only the low 8 bits of the command are sent; 0x1FF would be sent as 0xFF.
        data[0] = (byte) (command & 0xFF);
        sendCommandData((byte) 0x81, data);
    }

    /**
     * 挂断电话
     */
    public void command_a2d_hangPhone(int command) {
        //send：0x83
        byte[] data = new byte[1];
        data[0] = (byte) (command & 0xFF);
        // Sent with both the ack and response bits cleared, unlike most commands here, which use
        // the private overload that sets ack.
        sendCommandData((byte) 0x83, data, false, false);
    }

    /**
     * 控制升级
     */
    public void command_a2d_controlUpgrade(int command) {
        //发送0x84
        byte[] data = new byte[1];
        data[0] = (byte) (command & 0xFF);
        sendCommandData((byte) 0x84, data);
    }

    /**
     * 同步实时数据
     */
    public void command_a2d_setSynchRealData(int command) {
        //0x20
        byte[] data;
        // From protocol version 28 the command is a 16-bit little-endian value in bytes 1–2; older
        // versions carry only its low byte in byte 1. Byte 0 stays zero in both layouts. Example:
        // 0x0102 at version 28 gives {00, 02, 01}.
        if (pactVersion >= 28) {
            data = new byte[3];
            data[1] = (byte) (command & 0xFF);
            data[2] = (byte) ((command >> 8) & 0xFF);
        } else {
            data = new byte[2];
            data[1] = (byte) (command & 0xFF);
        }
        sendCommandData((byte) 0x20, data);
    }

    /**
     * 锻炼数据实时推送
     */
    public void command_a2d_requestData(int command) {
        byte[] data;
        // The cast keeps only the low byte, so 300 is sent as 44.
        data = new byte[]{(byte) command};
        sendCommandData((byte) 0x29, data);
    }

    /**
     * 锻炼数据实时推送
     */
    public void command_a2d_requestData(int switchValue, int status) {
        byte[] data;
        data = new byte[]{(byte) switchValue, (byte) status};
        sendCommandData((byte) 0x29, data);
    }

    /**
     * 启动测试 (一次性启动心率检测，一次性启动血压检测)
     */
    public void command_a2d_healthDetect() {
        //send：0x2A
        byte[] data = new byte[1];
        // A one-byte zero payload distinguishes this form from the two-byte typed form in the
        // overload below.
        sendCommandData((byte) 0x2A, data);
    }

    /**
     * 启动测试 (一次性启动心率检测，一次性启动血压检测)
     */
    public void command_a2d_healthDetect(HealthDetect healthDetectReturn) {
        //send：0x2A
        byte[] data = new byte[2];
        // Byte 0 is the detect type's numeric value, and byte 1 is 1 when enabling and 0 when
        // disabling.
        data[0] = (byte) (healthDetectReturn.getType().getValue() & 0xFF);
        data[1] = (byte) (healthDetectReturn.isEnable() ? 1 : 0);
        sendCommandData((byte) 0x2A, data);
    }

    /**
     * 下载天气信息
     */
    public void command_a2d_sendWeather(String cityName, List<Weather> data) {
        //send：0x2B
        if (data.isEmpty()) {
            // An empty list aborts with a log and sends nothing. A null list is not tested for and
            // would throw at isEmpty.
            Log.e(TAG, "Weather data error.");
            return;
        }
        // A null or empty city is replaced by a single space, so the name field is never zero
        // bytes. getBytes uses the platform default charset.
        String name = TextUtils.isEmpty(cityName) ? " " : cityName;
        byte[] cityNameByte = name.getBytes();
        int count = data.size();
        // Layout: name length, name bytes, day count, then 6 bytes per day. Example: city "AB"
        // with 2 days needs 1 + 2 + 1 + 12 = 16 bytes. Only the low 8 bits of the name length and
        // of the count are stored.
        byte[] commandBytes = new byte[1 + cityNameByte.length + 1 + count * 6];
        int dataLen = 0;
        commandBytes[dataLen++] = (byte) (cityNameByte.length & 0xFF);
        System.arraycopy(cityNameByte, 0, commandBytes, dataLen, cityNameByte.length);//开始位置，目标数组的起点位置，复制的长度
        dataLen += cityNameByte.length;

        commandBytes[dataLen++] = (byte) (count & 0xFF);
        for (int i = 0; i < count; i++) {
            Weather weather = data.get(i);
            commandBytes[dataLen++] = (byte) (weather.getState() & 0xFF);
            commandBytes[dataLen++] = (byte) (weather.getPollution() & 0xFF);
            // Pollution is a 16-bit little-endian value, so 300 is written as 0x2C then 0x01.
            commandBytes[dataLen++] = (byte) ((weather.getPollution() >> 8) & 0xFF);
            // Temperatures are single signed bytes, so −5 becomes 0xFB and values outside
            // −128..127 wrap.
            commandBytes[dataLen++] = (byte) (weather.getTemp());
            commandBytes[dataLen++] = (byte) (weather.getLowTemp());
            commandBytes[dataLen++] = (byte) (weather.getHighTemp());
        }

        sendCommandData((byte) 0x2B, commandBytes);
        // The whole payload is logged again as hex after the send helper has already logged the
        // framed version.
        ALog.d(TAG, "" + TypeConversion.bin2HexStr(commandBytes));
    }

    /**
     * 刮胡刀（請求開關狀態）
     */
    public void command_a2d_get_shave_switch_status() {
        // Sent through the request helper, which sets the start bit. The matching setter below
        // uses the same id 0x53 with one byte of payload.
        sendRequestConfigCommandData((byte) 0x53, new byte[0]);

    }

    /**
     * 刮胡刀（設置開關狀態）
     */
    public void command_a2d_set_shave_switch_status(int status) {
        byte[] data = new byte[1];
        data[0] = (byte) (status & 0xFF);
        sendCommandData((byte) 0x53, data);
    }

    /**
     * 历史运动
     */
    public void command_a2d_requestSportData(int type) {
        byte[] data = new byte[1];
        data[0] = (byte) (type & 0xFF);
        sendCommandData((byte) 0x2D, data);
    }

    /**
     * 设置用户信息
     */
    public void command_a2d_setUserInfo(UserReturn userReturn) {
        //send：0x00
        byte[] data = new byte[6];
        // Each field keeps only its low 8 bits, except weight, which is 16-bit little-endian in
        // bytes 4–5.
        data[0] = (byte) ((userReturn.getSex()) & 0xFF);
        data[1] = (byte) ((userReturn.getAge()) & 0xFF);
        data[2] = (byte) ((userReturn.getStepSize()) & 0xFF);
        data[3] = (byte) ((userReturn.getHeight()) & 0xFF);
        data[4] = (byte) ((userReturn.getWeight()) & 0xFF);
        data[5] = (byte) ((userReturn.getWeight() >> 8) & 0xFF);
        sendCommandData((byte) 0x00, data);
    }

    /**
     * 请求获取用户信息
     */
    public void command_a2d_getUserInfo() {
        //send：0x00
        byte[] data = {};
        // Id 0x00 doubles as get and set: an empty request-style frame asks for the data, while
        // the setter above sends the same id with a payload.
        sendRequestConfigCommandData((byte) 0x00, data);
    }

    /**
     * 设置运动目标
     */
    public void command_a2d_setSportGoal(int step) {
        //send：0x01
        sendCommandData((byte) 0x01, TypeConversion.intToBytes(step));
    }

    /**
     * 请求获取运动目标
     */
    public void command_a2d_getSportGoal() {
        //send：0x01
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x01, data);
    }

    /**
     * 设置系统时间
     */
    public void command_a2d_setTime() {
        //send：0x02
        Date phoneTime = DateTools.now();
        // The date parts come from DateTools; the payload is year (16-bit little-endian), month,
        // day, hour, minute and second.
        int phoneYear = DateTools.getYear(phoneTime);
        int phoneMonth = DateTools.getMonth(phoneTime);
        int phoneDay = DateTools.getDay(phoneTime);
        int phoneWeek = DateTools.getWeek(phoneTime);
        byte[] data = new byte[7];
        // Year 2024 (0x07E8) is written as 0xE8 then 0x07.
        data[0] = (byte) (phoneYear & 0xFF);
        data[1] = (byte) ((phoneYear >> 8) & 0xFF);
        data[2] = (byte) (phoneMonth & 0xFF);
        data[3] = (byte) (phoneDay & 0xFF);
        data[4] = (byte) (DateTools.getHour(phoneTime));
        data[5] = (byte) (DateTools.getMinute(phoneTime));
        data[6] = (byte) (DateTools.getSecond(phoneTime));
        sendCommandData((byte) 0x02, data);
    }

    /**
     * 设置闹钟
     */
    public void command_a2d_setAlarmClock(ArrayList<AlarmClockReturn> list, boolean hasRing) {
        //send：0x03
        if (list != null) {
            int count = list.size();
            byte[] data;
            int dataLen = 0;
            // Each alarm takes 5 bytes, or 7 when ringtone fields are included: type, enabled,
            // hour, minute, repeat, and optionally ring-enabled and ring index.
            int itemByteLen = hasRing ? 7 : 5;
            // An empty list is still sent, as a zero count followed by one all-zero item of the
            // same width. The writes fill the buffer exactly: 6 bytes without ring, 8 with ring.
            if (count == 0) {
                data = new byte[1 + itemByteLen * 1];
                data[dataLen++] = 0x00;
                data[dataLen++] = 0x00;
                data[dataLen++] = 0x00;
                data[dataLen++] = 0x00;
                data[dataLen++] = 0x00;
                data[dataLen++] = 0x00;
                if (hasRing) {
                    data[dataLen++] = 0x00;
                    data[dataLen++] = 0x00;
                }
            } else {
                // Example: 2 alarms with hasRing true need 1 + 7 × 2 = 15 bytes, and the count
                // byte is 2.
                data = new byte[1 + itemByteLen * count];
                data[dataLen++] = (byte) (count & 0xFF);
                for (int i = 0; i < count; i++) {
                    AlarmClockReturn clockReturn = list.get(i);
                    data[dataLen++] = (byte) (clockReturn.getType() & 0xFF);
                    data[dataLen++] = (byte) ((clockReturn.isEnable() ? 1 : 0) & 0xFF);
                    data[dataLen++] = (byte) (clockReturn.getHour() & 0xFF);
                    data[dataLen++] = (byte) (clockReturn.getMinute() & 0xFF);
                    data[dataLen++] = (byte) (clockReturn.getRepeat() & 0xFF);
                    if (hasRing) {
                        data[dataLen++] = (byte) ((clockReturn.getRingEnable() ? 1 : 0) & 0xFF);
                        data[dataLen++] = (byte) (clockReturn.getRingIndex() & 0xFF);
                    }
                }
            }
            // A null list never reaches this send; it only logs in the else branch.
            sendCommandData((byte) 0x03, data);
        } else {
            Log.e(TAG, "List is null");
        }
    }

    /**
     * 请求获取系统闹钟
     */
    public void command_a2d_getAlarmClock() {
        //send：0x03
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x03, data);
    }

    /**
     * 设置久坐提醒(总开关，起始时间，结束时间，重复时间，有效天，震动次数)
     */
    public void command_a2d_setSedentary(SedentaryReturn sedentaryReturn) {
        // A null argument is ignored silently, with no log.
        if (sedentaryReturn != null) {
            byte[] data = new byte[8];
            data[0] = (byte) ((sedentaryReturn.isEnable() ? 1 : 0) & 0xFF);
            data[1] = (byte) (sedentaryReturn.getStartHour() & 0xFF);
            data[2] = (byte) (sedentaryReturn.getStartMinute() & 0xFF);
            data[3] = (byte) (sedentaryReturn.getEndHour() & 0xFF);
            data[4] = (byte) (sedentaryReturn.getEndMinute() & 0xFF);
            data[5] = (byte) (sedentaryReturn.getRepeat() & 0xFF);
            data[6] = (byte) (sedentaryReturn.getTime() & 0xFF);
            // The repeat interval is 16-bit little-endian in bytes 6–7, so 90 is written as 0x5A,
            // 0x00.
            data[7] = (byte) ((sedentaryReturn.getTime() >> 8) & 0xFF);
            sendCommandData((byte) 0x04, data);
        }
    }

    /**
     * 请求获取久坐提醒
     */
    public void command_a2d_getSedentary() {
        //send：0x04
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x04, data);
    }

    /**
     * 设置勿扰模式
     */
    public void command_a2d_setDisturb(DisturbReturn disturbReturn) {
        //send：0x05
        if (disturbReturn != null) {
            // Five bytes: enable flag, start hour, start minute, end hour and end minute. Each
            // value keeps only its low 8 bits.
            byte[] data = new byte[5];
            data[0] = (byte) ((disturbReturn.isEnable() ? 1 : 0) & 0xFF);
            data[1] = (byte) (disturbReturn.getStartHour() & 0xFF);
            data[2] = (byte) (disturbReturn.getStartMinute() & 0xFF);
            data[3] = (byte) (disturbReturn.getEndHour() & 0xFF);
            data[4] = (byte) (disturbReturn.getEndMinute() & 0xFF);
            sendCommandData((byte) 0x05, data);
        }
    }

    /**
     * 请求获取勿扰模式
     */
    public void command_a2d_getDisturb() {
        //send：0x05
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x05, data);
    }

    /**
     * 设置抬起亮屏
     */
    public void command_a2d_setRaiseHand(boolean isEnable) {
        //send：0x08
        byte[] data = {(byte) (isEnable ? 1 : 0)};
        // true is sent as 1 and false as 0.
        sendCommandData((byte) 0x08, data);
    }

    /**
     * 请求获取抬起亮屏
     */
    public void command_a2d_getRaiseHand() {
        //send：0x08
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x08, data);
    }

    /**
     * 系统设置
     */
    public void command_a2d_setSystem(int command) {
        //send：0x09
        byte[] data = new byte[1];
        // Only the low byte of command is sent.
        data[0] = (byte) (command & 0xFF);
        sendCommandData((byte) 0x09, data);
    }

    /**
     * 设置心率发警
     */
    public void command_a2d_setHRAlert(HRAlarmReturn alarmReturn) {
        //send：0x0A(总开关，低值，高值)
        if (alarmReturn != null) {
            // Enable flag, then the low and high thresholds, each truncated to one byte; a
            // threshold of 256 would be sent as 0.
            byte[] data = new byte[3];
            data[0] = (byte) ((alarmReturn.isEnable() ? 1 : 0) & 0xFF);
            data[1] = (byte) (alarmReturn.getLowValue() & 0xFF);
            data[2] = (byte) (alarmReturn.getHighValue() & 0xFF);
            sendCommandData((byte) 0x0A, data);
        }
    }

    /**
     * 请求获取心率发警
     */
    public void command_a2d_getHRAlert() {
        //send：0x0A
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x0A, data);
    }

    /**
     * 心率自动检测
     */
    public void command_a2d_setHRDetect(HRDetectReturn hrDetectReturn) {
        //注意：总开关、间隔
        byte[] data;
        // A null argument sends nothing.
        if (hrDetectReturn != null) {
            data = new byte[2];
            data[0] = (byte) ((hrDetectReturn.isEnable() ? 1 : 0) & 0xFF);
            data[1] = (byte) (hrDetectReturn.getInterval() & 0xFF);
            sendCommandData((byte) 0x0B, data);
        }
    }

    /**
     * 获取心率自动检测
     */
    public void command_a2d_getHRDetect() {
        //send：0x0B
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x0B, data);
    }

    /**
     * 血压自动检测
     */
    public void command_a2d_setBloodPressureDetect(BloodPressureDetectReturn bloodPressureDetectReturn) {
        //send：0x12
        byte[] data = new byte[3];
        // The buffer is allocated before the null check, but nothing is sent when the argument is
        // null.
        if (bloodPressureDetectReturn != null) {
            data[0] = (byte) ((bloodPressureDetectReturn.isEnable() ? 1 : 0) & 0xFF);
            data[1] = (byte) (bloodPressureDetectReturn.getInterval() & 0xFF);
            // The interval is 16-bit little-endian, so 600 becomes 0x58 then 0x02.
            data[2] = (byte) ((bloodPressureDetectReturn.getInterval() >> 8) & 0xFF);
            sendCommandData((byte) 0x12, data);
        }
    }

    /**
     * 获取血压自动检测
     */
    public void command_a2d_getBloodPressureDetect() {
        //send：0x12
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x12, data);
    }

    /**
     * 设置血氧自动检测
     */
    public void command_a2d_setBloodOxygenDetect(BloodOxygenDetectReturn bloodOxygenDetectReturn) {
        byte[] data;
        if (bloodOxygenDetectReturn != null) {
            data = new byte[3];
            data[0] = (byte) ((bloodOxygenDetectReturn.isEnable() ? 1 : 0) & 0xFF);
            data[1] = (byte) (bloodOxygenDetectReturn.getInterval() & 0xFF);
            // The missing mask does not change the result: the byte cast alone keeps bits 8–15 of
            // the interval.
            data[2] = (byte) ((bloodOxygenDetectReturn.getInterval() >> 8));
            sendCommandData((byte) 0x07, data);
        }
    }

    /**
     * 获取血氧自动检测
     */
    public void command_a2d_getBloodOxygenDetect() {
        //send：0x07
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x07, data);
    }

    /**
     * 设置体温自动检测
     */
    public void command_a2d_setTempDetect(TempDetectReturn tempDetectReturn) {
        //send：0x1D
        byte[] data;
        if (tempDetectReturn != null) {
            data = new byte[2];
            // Only the low byte of the interval fits here, unlike the 16-bit interval used for
            // blood pressure and blood oxygen.
            data[0] = (byte) ((tempDetectReturn.isEnable() ? 1 : 0) & 0xFF);
            data[1] = (byte) (tempDetectReturn.getInterval() & 0xFF);
            sendCommandData((byte) 0x1D, data);
        }
    }

    /**
     * 获取体温自动检测
     */
    public void command_a2d_getTempDetect() {
        //send：0x1D
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x1D, data);
    }

    /**
     * 启动体温检测
     */
    public void command_a2d_startTempTest(boolean isAuto) {
        //send：0x33
        byte[] data = {(byte) (isAuto ? 1 : 0)};
        sendCommandData((byte) 0x33, data);
    }

    /**
     * 设置支付宝买单信息
     */
    public void command_a2d_sendAlipayInfo(String codeStr, String countStr) {
        //send：0x34
        if (!TextUtils.isEmpty(codeStr) && !TextUtils.isEmpty(countStr)) {
            // Both strings use the platform default charset, and each is prefixed by a single
            // length byte, so only the low 8 bits of a length are stored.
            byte[] codeData = codeStr.getBytes();
            byte[] countData = countStr.getBytes();
            // Example: code "12" and count "3" give {2, '1', '2', 1, '3'}, five bytes in total.
            byte[] data = new byte[1 + codeData.length + 1 + countData.length];
            int dataLen = 0;
            data[dataLen++] = (byte) (codeData.length & 0xFF);
            System.arraycopy(codeData, 0, data, dataLen, codeData.length);
            dataLen += codeData.length;
            data[dataLen++] = (byte) (countData.length & 0xFF);
            System.arraycopy(countData, 0, data, dataLen, countData.length);
            sendCommandData((byte) 0x34, data);
        } else {
            Log.d(TAG, "command_a2d_sendAlipayInfo: 内容为空");
        }
    }

    /**
     * 设置支付买单信息
     */
    public void command_a2d_sendPaymentInfo(String codeStr, String countStr) {
        //send：0x35
        if (!TextUtils.isEmpty(codeStr) && !TextUtils.isEmpty(countStr)) {
            // Same layout as the 0x34 payment payload above, sent under command 0x35.
            byte[] codeData = codeStr.getBytes();
            byte[] countData = countStr.getBytes();
            byte[] data = new byte[1 + codeData.length + 1 + countData.length];
            int dataLen = 0;
            data[dataLen++] = (byte) (codeData.length & 0xFF);
            System.arraycopy(codeData, 0, data, dataLen, codeData.length);
            dataLen += codeData.length;
            data[dataLen++] = (byte) (countData.length & 0xFF);
            System.arraycopy(countData, 0, data, dataLen, countData.length);
            sendCommandData((byte) 0x35, data);
        } else {
            Log.d(TAG, "command_a2d_sendPaymentInfo: 内容为空");
        }
    }

    /**
     * 获取二维码信息
     */
    public void command_a2d_getQRCodeInfo() {
        //send：0x11
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x11, data);
    }

    /**
     * 设置设备功能
     */
    public void command_a2d_setDeviceFunction(FunctionReturn setFunctionReturn) {
        //send：0x0C
        int[] SN = setFunctionReturn.getSerial();
        // The serial array is read before any null test, so a null argument throws here.
        int function = setFunctionReturn.getFunction();

        byte[] data;
        int dataLen = 0;
        // Above version 24 the function mask is 32-bit little-endian; up to 24 only its low 16
        // bits are sent. The array sizes SN.length + 5 and SN.length + 3 cover the mask, one
        // length byte and one byte per serial entry.
        if (pactVersion > 24) {
            data = new byte[SN.length + 5];
            data[dataLen++] = (byte) (function & 0xFF);
            data[dataLen++] = (byte) ((function >> 8) & 0xFF);
            data[dataLen++] = (byte) ((function >> 16) & 0xFF);
            data[dataLen++] = (byte) ((function >> 24) & 0xFF);
        } else {
            data = new byte[SN.length + 3];
            data[dataLen++] = (byte) (function & 0xFF);
            data[dataLen++] = (byte) ((function >> 8) & 0xFF);
        }

        // The length byte comes from getSerialLength rather than from the array, while the loop
        // below writes exactly SN.length entries.
        data[dataLen++] = (byte) (setFunctionReturn.getSerialLength() & 0xFF);
        for (int aSN : SN) {
            data[dataLen++] = (byte) (aSN & 0xFF);
        }

        sendCommandData((byte) 0x0C, data);
    }

    /**
     * 获取设备功能
     */
    public void command_a2d_getDeviceFunction() {
        //send：0x0C
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x0C, data);
    }


    /**
     * 设置测量单位
     */
    public void command_a2d_setMetricSystem(boolean isKM) {
        //send：0x13
        byte[] data = new byte[1];
        // The value is inverted: 0 means kilometres and 1 means the other unit.
        data[0] = (byte) ((isKM ? 0 : 1) & 0xFF);
        sendCommandData((byte) 0x13, data);
    }

    /**
     * 获取测量单位
     */
    public void command_a2d_getMetricSystem() {
        //send：0x13
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x13, data);
    }

    /**
     * 设置喝水提醒
     */
    public void command_a2d_setDrinkEnable(boolean isEnable) {
        //send：0x14
        byte[] data = {(byte) (isEnable ? 1 : 0)};
        sendCommandData((byte) 0x14, data);
    }

    /**
     * 获取喝水提醒
     */
    public void command_a2d_getDrinkEnable() {
        //send：0x14
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x14, data);
    }

    /**
     * 获取时间格式
     */
    public void command_a2d_getHourSystem() {
        //send：0x15
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x15, data);
    }

    /**
     * 设置24小时
     */
    public void command_a2d_set24HourSystem(boolean is24Hour) {
        //send：0x15
        byte[] data = new byte[1];
        // Also inverted: 0 selects 24-hour and 1 selects 12-hour.
        data[0] = (byte) ((is24Hour ? 0 : 1) & 0xFF);
        sendCommandData((byte) 0x15, data);
    }

    /**
     * 设置语言
     */
    public void command_a2d_setLanguage(int language) {
        //send：0x16
        byte[] data = new byte[1];
        data[0] = (byte) (language & 0xFF);
        sendCommandData((byte) 0x16, data);
    }


    /**
     * 请求获取默认表盘
     */
    public void command_a2d_getThemeData() {
        //send：0x19
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x19, data);
    }


    /**
     * 设置默认表盘
     */
    public void command_a2d_setThemeData(Theme themeReturn) {
        //send：0x19
        byte[] data = new byte[2];
        // Two single bytes, the dial count followed by the selected dial index.
        data[0] = (byte) (themeReturn.getCount() & 0xFF);
        data[1] = (byte) (themeReturn.getDialIndex() & 0xFF);
        sendCommandData((byte) 0x19, data);
    }

    /**
     * 请求支持自定义表盘
     */
    public void command_a2d_getCustomThemeData() {
        //send：0x1A
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x1A, data);
    }


    /**
     * 设置自定义表盘支持
     */
    public void command_a2d_setCustomThemeData(CustomTheme customTheme) {
        //send：0x1A
        byte[] data = new byte[8];
        // Four 16-bit little-endian fields: width, height, supportCustom and customState.
        data[0] = (byte) ((customTheme.getWidth()) & 0xFF);
        data[1] = (byte) ((customTheme.getWidth() >> 8) & 0xFF);
        data[2] = (byte) ((customTheme.getHeight()) & 0xFF);
        data[3] = (byte) ((customTheme.getHeight() >> 8) & 0xFF);
        data[4] = (byte) ((customTheme.getSupportCustom()) & 0xFF);
        data[5] = (byte) ((customTheme.getSupportCustom() >> 8) & 0xFF);
        data[6] = (byte) ((customTheme.getCustomState()) & 0xFF);
        data[7] = (byte) ((customTheme.getCustomState() >> 8) & 0xFF);
        sendCommandData((byte) 0x1A, data);
    }

    /**
     * 设置开关机动画
     */
    public void command_a2d_setDefaultBootAni(int type, int index) {
        // Type and index are each cast to one byte, so only their low 8 bits are sent.
        byte[] data = {(byte) type, (byte) index};
        sendCommandData((byte) 0x8A, data);
    }

    /**
     * 请求获取开关机动画
     */
    public void command_a2d_get_boot_ani_info() {
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x8A, data);
    }

    /**
     * 请求获取推送表盘信息
     */
    public void command_a2d_getPushDialInfo() {
        //send：0x1C
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x1C, data);
    }


    /**
     * 设置推送表盘信息
     */
    public void command_a2d_setPushDialInfo(MoreDial moreDialReturn) {
        //send：0x1C
        byte[] data = new byte[4];
        // Four single-byte fields, in the order type, total dials, show flag and shown dial.
        data[0] = (byte) (moreDialReturn.getType() & 0xFF);
        data[1] = (byte) (moreDialReturn.getTotalDial() & 0xFF);
        data[2] = (byte) (moreDialReturn.getIsShow() & 0xFF);
        data[3] = (byte) (moreDialReturn.getShowDial() & 0xFF);
        sendCommandData((byte) 0x1C, data);
    }

    /**
     * 获取休眠时间
     */
    public void command_a2d_getDormant() {
        //请求Get：0x1B
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x1B, data);
    }

    /**
     * 设置休眠时间
     *
     * @param sec :待机等待时间
     */
    public void command_a2d_setDormant(int sec) {
        byte[] data = new byte[1];
        // Only the low byte is sent, so the timeout is limited to 0–255.
        data[0] = (byte) (sec & 0xff);
        sendCommandData((byte) 0x1B, data);
    }

    /**
     * 获取运动模式
     */
    public void command_a2d_getSportMode() {
        //请求Get：0x1E
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x1E, data);
    }

    /**
     * 获取运动模式所支持的步数
     */
    public void command_a2d_getSportModeSupportSteps() {
        //请求Get：0x10
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x10, data);
    }

    /**
     * 请求Get：获取通知开关
     */
    public void command_a2d_getNotifySwitch() {
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x40, data);
    }

    /**
     * 请求Get：获取手环所支持的二维码
     */
    public void command_a2d_getSupportQrCode() {
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x47, data);
    }

    /**
     * 设置通知开关
     */
    public void command_a2d_setNotifySwitch(int switchValue) {
        // Below version 23 the switch mask is 16-bit little-endian; from 23 onward it is sent in
        // TypeConversion.intToBytes' layout and length.
        if (pactVersion < 23) {
            byte[] data = {(byte) switchValue, (byte) (switchValue >> 8)};
            sendCommandData((byte) 0x40, data);
        } else {
            byte[] data = TypeConversion.intToBytes(switchValue);
            sendCommandData((byte) 0x40, data);
        }
    }

    /**
     * 请求Get：通知开关状态
     */
    public void command_a2d_notify_switch_state() {
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x43, data);
    }

    /**
     * 设置通知开关
     */
    public void command_a2d_setNotifySwitch1(int switchValue) {
        // Below version 23 an empty payload is sent under 0x43; otherwise an 8-byte payload holds
        // the mask as 32-bit little-endian in bytes 0–3, with bytes 4–7 zero.
        if (pactVersion < 23) {
            byte[] data = new byte[0];
            sendCommandData((byte) 0x43, data);
        } else {
            byte[] data = new byte[8];
            data[0] = (byte) (switchValue & 0xFF);
            data[1] = (byte) ((switchValue >> 8) & 0xFF);
            data[2] = (byte) ((switchValue >> 16) & 0xFF);
            data[3] = (byte) ((switchValue >> 24) & 0xFF);
            sendCommandData((byte) 0x43, data);
        }
    }

    /**
     * 发送通知消息
     *
     * @param msgId：通道
     * @param content：内容
     */
    public void command_a2d_sendNotification(byte msgId, String content) {
        // An empty or null message is dropped with a log.
        if (TextUtils.isEmpty(content)) {
            Log.d(TAG, "command_a2d_sendNotification: 消息内容为空");
            return;
        }
        byte[] contentBytes = content.getBytes();
        // Layout: channel id, then a 16-bit content length, then the content bytes in the platform
        // default charset. Example: "Hi" gives {msgId, 2, 0, 'H', 'i'}.
        byte[] data = new byte[3 + contentBytes.length];
        int dataLen = 0;
        data[dataLen++] = msgId;
        data[dataLen++] = (byte) (contentBytes.length & 0xFF);//消息内容长度(低字节)
        data[dataLen++] = (byte) ((contentBytes.length >> 8) & 0xFF);//消息内容长度(高字节)
        System.arraycopy(contentBytes, 0, data, dataLen, contentBytes.length);
        // Sent without the ack bit, like the other streamed text commands here.
        sendCommandData((byte) 0x41, data, false, false);
    }

    /**
     * 请求Get：自定义联系人最大个数
     */
    public void command_a2d_getTotalContacts() {
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x52, data);
    }

    /**
     * 请求Get：SOS紧急联系人开关状态
     */
    public void command_a2d_getSosContactsSwitchState() {
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0x56, data);
    }

    /**
     * 设置：SOS紧急联系人开关
     */
    public void command_a2d_setSosContactsSwitchState(boolean isEnable) {
        byte[] data = {(byte) (isEnable ? 1 : 0)};
        sendCommandData((byte) 0x56, data);
    }

    /**
     * 发送：自定义联系人
     */
    public void command_a2d_sendContacts(DeviceContacts contacts, boolean hasTotal) {
        int total = contacts.getTotal();
        int index = contacts.getIndex();
        String name = contacts.getName();
        String phoneNum = contacts.getPhoneNum();
        // Name and number are always UTF-8, unlike most strings in this class, which use the
        // platform default charset.
        byte[] nameByte = name.getBytes(StandardCharsets.UTF_8);
        byte[] phoneNumByte = phoneNum.getBytes(StandardCharsets.UTF_8);
        byte[] data;
        int dataLen = 0;
        if (hasTotal) {
            // With hasTotal, total and index are each 16-bit little-endian: 4 header bytes plus
            // two length bytes gives 6 + name + number.
            data = new byte[6 + nameByte.length + phoneNumByte.length];
            data[dataLen++] = (byte) (total & 0xFF);
            data[dataLen++] = (byte) ((total >> 8) & 0xFF);
            data[dataLen++] = (byte) (index & 0xFF);
            data[dataLen++] = (byte) ((index >> 8) & 0xFF);
        } else {
            // Without hasTotal, total and index are one byte each, so the sizing is 4 + name +
            // number.
            data = new byte[4 + nameByte.length + phoneNumByte.length];
            data[dataLen++] = (byte) (total & 0xFF);
            data[dataLen++] = (byte) (index & 0xFF);
        }
        //联系人名字（UTF-8）
        data[dataLen++] = (byte) (nameByte.length & 0xFF);
        System.arraycopy(nameByte, 0, data, dataLen, nameByte.length);
        dataLen += nameByte.length;
        //联系人电话
        data[dataLen++] = (byte) (phoneNumByte.length & 0xFF);
        System.arraycopy(phoneNumByte, 0, data, dataLen, phoneNumByte.length);
        sendCommandData((byte) 0x50, data);
    }

    /**
     * 发送：SOS紧急联系人
     */
    public void command_a2d_sendSosContacts(DeviceContacts contacts) {
        int total = contacts.getTotal();
        int index = contacts.getIndex();
        String name = contacts.getName();
        String phoneNum = contacts.getPhoneNum();
        byte[] nameByte = name.getBytes(StandardCharsets.UTF_8);
        byte[] phoneNumByte = phoneNum.getBytes(StandardCharsets.UTF_8);
        // Always the short layout: one-byte total, one-byte index, then length-prefixed UTF-8 name
        // and number.
        byte[] data = new byte[4 + nameByte.length + phoneNumByte.length];
        int dataLen = 0;
        data[dataLen++] = (byte) (total & 0xFF);
        data[dataLen++] = (byte) (index & 0xFF);
        //联系人名字（UTF-8）
        data[dataLen++] = (byte) (nameByte.length & 0xFF);
        System.arraycopy(nameByte, 0, data, dataLen, nameByte.length);
        dataLen += nameByte.length;
        //联系人电话
        data[dataLen++] = (byte) (phoneNumByte.length & 0xFF);
        System.arraycopy(phoneNumByte, 0, data, dataLen, phoneNumByte.length);
        sendCommandData((byte) 0x54, data);
    }

    /**
     * 请求Get：提示音通道
     */
    public void command_a2d_getAlarmRingNumber() {
        byte[] data = {};
        sendRequestConfigCommandData((byte) 0xD6, data);
    }

    /**
     * 图片传输前置
     *
     * 请求图片大小使用
     */
    public void command_a2d_getPictureSize() {
        // Sent through the ordinary send path even though it asks for information, so the start
        // bit is clear.
        byte[] data = {};
        sendCommandData((byte) 0xDA, data);
    }

    /**
     * 图片传输前置
     *
     * 请求传输文件或拍照暂停
     */
    public void command_a2d_setSendFileSt(byte st) {
        byte[] data = {st};
        sendCommandData((byte) 0x87, data);
    }

    /**
     * 图片传输前置
     *
     * 图片种类
     */
    public void command_a2d_setSendFileType(byte type) {
        byte[] data = {type};
        sendCommandData((byte) 0xDC, data);
    }

    /**
     * 发送导航
     */
    public void command_a2d_sendNavigation(DeviceNavigation deviceNavigation) {
        // A null navigation object logs and sends nothing.
        if (deviceNavigation == null) {
            Log.d(TAG, "command_a2d_sendNavigation: deviceNavigation is null");
            return;
        }
        int type = deviceNavigation.getType();
        byte[] data;
        // The type byte picks the payload: 1 orientation, 2 remaining distance, 3 remaining time,
        // 4 length-prefixed text, 5 mode, 6 navigation type. Any other value carries the
        // navigation state.
        if (type == 0x01) {
            data = new byte[2];
            data[0] = (byte) type;
            data[1] = (byte) deviceNavigation.getNavigationOrientation();
            sendCommandData((byte) 0xDF, data, false, false);
        } else if (type == 0x02) {
            data = new byte[5];
            data[0] = (byte) type;
            // The distance is copied in the layout TypeConversion.intToBytes returns; the 5-byte
            // buffer leaves room for exactly 4 bytes after the type.
            byte[] byteDis = TypeConversion.intToBytes(deviceNavigation.getResidueDis());
            System.arraycopy(byteDis, 0, data, 1, byteDis.length);
            sendCommandData((byte) 0xDF, data, false, false);
        } else if (type == 0x03) {
            data = new byte[5];
            data[0] = (byte) type;
            byte[] byteTime = TypeConversion.intToBytes(deviceNavigation.getResidueTime());
            System.arraycopy(byteTime, 0, data, 1, byteTime.length);
            sendCommandData((byte) 0xDF, data, false, false);
        } else if (type == 0x04) {
            String text = deviceNavigation.getNavigationText();
            byte[] byteText = text.getBytes();
            // 类型 + 长度 + 文本
            data = new byte[2 + byteText.length];
            // Only the low 8 bits of the text length are stored. The text uses the platform
            // default charset.
            data[0] = (byte) type;
            data[1] = (byte) (byteText.length & 0xFF);
            System.arraycopy(byteText, 0, data, 2, byteText.length);
            sendCommandData((byte) 0xDF, data, false, false);
        } else if (type == 0x05) {
            data = new byte[2];
            data[0] = (byte) type;
            data[1] = (byte) deviceNavigation.getNavigationMode();
            sendCommandData((byte) 0xDF, data, false, false);
        } else if (type == 0x06) {
            data = new byte[2];
            data[0] = (byte) type;
            data[1] = (byte) deviceNavigation.getNavigationType();
            sendCommandData((byte) 0xDF, data, false, false);
        } else {
            // This branch only builds the payload; it relies on the send after the chain.
            data = new byte[2];
            data[0] = (byte) type;
            data[1] = (byte) deviceNavigation.getNavigationState();
        }
        // For a type outside 0x01–0x06 this is the only send of the state payload.
        sendCommandData((byte) 0xDF, data, false, false);
    }

    /**
     * 发送导航
     */
    public byte[] command_a2d_sendNavigation1(DeviceNavigation deviceNavigation) {
        // Returns null, rather than an empty frame, when the argument is null.
        if (deviceNavigation == null) {
            Log.d(TAG, "command_a2d_sendNavigation: deviceNavigation is null");
            return null;
        }
        int type = deviceNavigation.getType();
        byte[] data;
        if (type == 0x01) {
            data = new byte[2];
            data[0] = (byte) type;
            data[1] = (byte) deviceNavigation.getNavigationOrientation();
        } else if (type == 0x02) {
            data = new byte[5];
            data[0] = (byte) type;
            byte[] byteDis = TypeConversion.intToBytes(deviceNavigation.getResidueDis());
            System.arraycopy(byteDis, 0, data, 1, byteDis.length);
        } else if (type == 0x03) {
            data = new byte[5];
            data[0] = (byte) type;
            byte[] byteTime = TypeConversion.intToBytes(deviceNavigation.getResidueTime());
            System.arraycopy(byteTime, 0, data, 1, byteTime.length);
        } else if (type == 0x04) {
            String text = deviceNavigation.getNavigationText();
            byte[] byteText = text.getBytes();
            // Unlike command_a2d_sendNavigation, type 4 here has no length byte: just the type
            // followed by the raw text.
            data = new byte[1 + byteText.length];
            data[0] = (byte) type;
            System.arraycopy(byteText, 0, data, 1, byteText.length);
        } else if (type == 0x05) {
            data = new byte[2];
            data[0] = (byte) type;
            data[1] = (byte) deviceNavigation.getNavigationMode();
        } else if (type == 0x06) {
            data = new byte[2];
            data[0] = (byte) type;
            data[1] = (byte) deviceNavigation.getNavigationType();
        } else {
            data = new byte[2];
            data[0] = (byte) type;
            data[1] = (byte) deviceNavigation.getNavigationState();
        }
        // Returns the finished frame without sending it, with the ack bit set. Building it still
        // uses up a serial number.
        return getHeadCommand((byte) 0xDF, data, true, false);
    }

    /**
     *  AI chat请求
     */
    public void command_a2d_sendChatAI_ReqTxt(String text){

        if (TextUtils.isEmpty(text)) {
            Log.d(TAG, "command_a2d_sendNotification: 消息内容为空");
            return;
        }
        // The text bytes, in the platform default charset, are the whole payload with no length
        // prefix; the frame's 16-bit length field is the only length the receiver gets.
        byte[] contentBytes = text.getBytes();
        byte[] data = new byte[contentBytes.length];
        int dataLen = 0;
        System.arraycopy(contentBytes, 0, data, dataLen, contentBytes.length);
        // Requests use id 0xE4 and the responses below use 0xE5; both are sent without the ack
        // bit.
        sendCommandData((byte) 0xE4, data, false, false);
    }
    /**
     *  AI chat响应
     */
    public void command_a2d_sendChatAI_ResTxt(String text){

        if (TextUtils.isEmpty(text)) {
            Log.d(TAG, "command_a2d_sendNotification: 消息内容为空");
            return;
        }
        byte[] contentBytes = text.getBytes();
        byte[] data = new byte[contentBytes.length];
        int dataLen = 0;
        System.arraycopy(contentBytes, 0, data, dataLen, contentBytes.length);
        sendCommandData((byte) 0xE5, data, false, false);
    }
    /**
     *  AI chat状态
     */
    public void command_a2d_sendChatAI_OPST(byte state){
        //Ai chat 状态信息
        byte[] data = new byte[]{state};
        // The one-byte state goes through the ack-requesting send path.
        sendCommandData((byte) 0xE3, data);
    }

    /**
     *  AI表盘风格
     */
    public void command_a2d_send_AiDial_Style(byte style){
        byte[] data = new byte[]{style};
        sendCommandData((byte) 0xE9, data);
    }

    /**
     *  translator
     */
    public void command_a2d_send_translator_state(byte state){
        // Byte 0x03 comes first under command 0x88, followed by the state byte. The other
        // translator methods share id 0x88 but use different first bytes.
        byte[] data = new byte[]{0x03, state};
        sendCommandData((byte) 0x88, data);
    }

    public void command_a2d_send_translator_language(){
        byte[] data = new byte[]{};
        // An empty payload under 0x88 separates this call from the prefixed translator messages.
        sendCommandData((byte) 0x88, data);
    }

    public void command_a2d_send_translator_cur_msg(String text){
        if (TextUtils.isEmpty(text)) {
            Log.d(TAG, "command_a2d_sendNotification: 消息内容为空");
            return;
        }
        byte[] contentBytes = text.getBytes();
        byte[] data = new byte[1 + contentBytes.length];
        // The prefix is 0x04 here and 0x05 in the target-message method; the text is copied after
        // it from offset 1.
        data[0] = 0x04;
        int dataLen = 0;
        // dataLen stays 0, so dataLen+1 is always offset 1, just past the prefix.
        System.arraycopy(contentBytes, 0, data, dataLen+1, contentBytes.length);
        sendCommandData((byte) 0x88, data, false, false);
    }

    public void command_a2d_send_translator_target_msg(String text){
        if (TextUtils.isEmpty(text)) {
            Log.d(TAG, "command_a2d_sendNotification: 消息内容为空");
            return;
        }
        byte[] contentBytes = text.getBytes();
        byte[] data = new byte[1 + contentBytes.length];
        data[0] = 0x05;
        int dataLen = 0;
        System.arraycopy(contentBytes, 0, data, dataLen+1, contentBytes.length);
        sendCommandData((byte) 0x88, data, false, false);
    }

    /**
     *  AI表盘
     */
    public void command_a2d_send_AiDial_InfoST(byte state){
        byte[] data = new byte[]{state};
        sendCommandData((byte) 0xEA, data);
    }

    /**
     *  AI表盘 制作表盘提示
     */
    public void command_a2d_send_AiDial_Msg(String text){
        if (TextUtils.isEmpty(text)) {
            Log.d(TAG, "command_a2d_sendNotification: 消息内容为空");
            return;
        }
        byte[] contentBytes = text.getBytes();
        // Raw text with no prefix under 0xEB, sent without the ack bit.
        byte[] data = new byte[contentBytes.length];
        int dataLen = 0;
        System.arraycopy(contentBytes, 0, data, dataLen, contentBytes.length);
        sendCommandData((byte) 0xEB, data, false, false);
    }

    /**
     *  AI表盘
     */
    public void command_a2d_send_AiDial_MakeST(byte state){
        byte[] data = new byte[]{state};
        sendCommandData((byte) 0xED, data);
    }

    /**
     *  geo
     */
    public void command_a2d_sendgeoaddr(String text){
        if (TextUtils.isEmpty(text)) {
            Log.d(TAG, "command_a2d_sendgeoaddr: 消息内容为空");
            return;
        }
        byte[] btextstring = text.getBytes();

        byte[] data = new byte[1+btextstring.length];
        int dataLen = 0;
        // A one-byte length prefix, so only the low 8 bits of the address length are stored.
        data[dataLen++] = (byte) (btextstring.length & 0xFF);//消息内容长度

        System.arraycopy(btextstring, 0, data, dataLen, btextstring.length);
        sendCommandData((byte) 0xD8, data, false, false);
    }


    /**
     * 发送：股票（name和code.length为实际字节数）
     */
    public void command_a2d_stock_content(List<StockBean> stockBeanList) {
        // An empty list sends nothing.
        if (stockBeanList.isEmpty()) {
            return;
        }

        // Start with the number of StockBean objects
        byte[] data = {(byte) stockBeanList.size()};

        // Each stock is 23 fixed bytes plus its code and name: time 4, code length 1, name length
        // 1, three prices of 4 each, sign 1 and increase 4. Code and name use the platform default
        // charset.
        for (StockBean stock : stockBeanList) {
            int codeLength = stock.getCode().getBytes().length;
            int nameLength = stock.getName().getBytes().length;

            // Size of the current StockBean data: variable strings plus fixed-size fields
            int stockDataSize = 23 + codeLength + nameLength;

            byte[] stockData = new byte[stockDataSize];

            // Populate stockData
            byte[] timeB = TypeConversion.longToBytes(stock.getTime());
            // Only the first four bytes of the TypeConversion.longToBytes array are kept for the
            // time.
            System.arraycopy(timeB, 0, stockData, 0, 4);
            stockData[4] = (byte) codeLength; // Set the size of code
            System.arraycopy(stock.getCode().getBytes(), 0, stockData, 5, codeLength); // Copy the actual code string
            stockData[5 + codeLength] = (byte) nameLength; // Set the size of name
            System.arraycopy(stock.getName().getBytes(), 0, stockData, 6 + codeLength, nameLength); // Copy the actual name string

            int currentPrice, todayHighPrice, todayLowPrice, increase;
            // Prices are scaled by 100 and truncated toward zero: 12.345 becomes 1234.
            currentPrice = (int)(stock.getCurrentPrice() * 100.0);
            todayHighPrice = (int)(stock.getTodayHighPrice() * 100.0);
            todayLowPrice = (int)(stock.getTodayLowPrice() * 100.0);
            increase = (int)(100.0 * stock.getIncrease());// 对100进行百分比换算
            byte[] currentPriceBytes = TypeConversion.intToBytes(currentPrice);
            byte[] todayHighPriceBytes = TypeConversion.intToBytes(todayHighPrice);
            byte[] todayLowPriceBytes = TypeConversion.intToBytes(todayLowPrice);
            System.arraycopy(currentPriceBytes, 0, stockData, 6 + codeLength + nameLength, 4);
            System.arraycopy(todayHighPriceBytes, 0, stockData, 10 + codeLength + nameLength, 4);
            System.arraycopy(todayLowPriceBytes, 0, stockData, 14 + codeLength + nameLength, 4);
            // The increase travels as a separate sign byte plus a magnitude. Example: −1.5 becomes
            // sign 1 and magnitude 150; +0.0 becomes sign 0.
            if(stock.getIncrease() >= 0.0){
                stockData[18 + codeLength + nameLength] = 0; // Sign flag: rise
            }else{
                stockData[18 + codeLength + nameLength] = 1; // Sign flag: fall
            }
            byte[] increaseBytes = TypeConversion.intToBytes(Math.abs(increase));
            System.arraycopy(increaseBytes, 0, stockData, 19 + codeLength + nameLength, 4);

            // The output grows by copying the whole array once per stock, prepending what was
            // already built.
            byte[] newData = new byte[data.length + stockData.length];
            System.arraycopy(data, 0, newData, 0, data.length);
            System.arraycopy(stockData, 0, newData, data.length, stockData.length);
            data = newData;
        }

        // Sent without the ack bit; the leading count byte holds only the low 8 bits of the list
        // size.
        sendCommandData((byte) 0x45, data, false, false);
    }

    /**
     * 发送：新闻
     */
    public void command_a2d_send_news_content(List<NewsBean> newsBeanList) {
        if (newsBeanList.isEmpty()) {
            return;
        }
        // The type of the first item alone is sent as the flag for the whole list.
        int flag = newsBeanList.get(0).getType();
        // Start with the type and the number of NewsBean objects
        byte[] data = {(byte) flag, (byte) newsBeanList.size()};

        for (NewsBean news : newsBeanList) {
            // Each title is one length byte plus its bytes in the platform default charset; only
            // the low 8 bits of its length are stored.
            int titleLength = news.getTitle().getBytes().length;

            // Size of the current NewsBean data: length byte plus title
            int newsDataSize = 1 + titleLength;

            byte[] newData = new byte[newsDataSize];

            // Populate newData

            newData[0] = (byte) titleLength; // Set the size of title
            System.arraycopy(news.getTitle().getBytes(), 0, newData, 1, titleLength); // Copy the actual title string

            // As with stocks, the output is rebuilt by copying for every item appended.
            byte[] newDataData = new byte[data.length + newData.length];
            System.arraycopy(data, 0, newDataData, 0, data.length);
            System.arraycopy(newData, 0, newDataData, data.length, newData.length);
            data = newDataData;
        }

        // Sent under 0x46 without the ack bit.
        sendCommandData((byte) 0x46, data, false, false);
    }

    /**
     * 发送二维码绑定信息
     *
     * @param name：名称
     * @param content：二维码内容
     */
    public void command_a2d_bind_qr_code(int type, int port, String name, String content) {
        // Only content is tested; name is used directly below and is not checked for null.
        if (TextUtils.isEmpty(content)) {
            ALog.d(TAG, "command_a2d_bind_qr_code: qrCode is null");
            return;
        }
        byte[] contentBytes = name.getBytes();
        byte[] content1Bytes = content.getBytes();
        // Layout: type, port, name length, name, content length, content. Example: name "A" and
        // content "xy" give 1 + 1 + 1 + 1 + 1 + 2 = 7 bytes.
        byte[] data = new byte[1 + 1 + 1 + contentBytes.length + 1 + content1Bytes.length];
        int dataLen = 0;
        data[dataLen++] = (byte) (type & 0xFF);
        data[dataLen++] = (byte) (port & 0xFF);
        data[dataLen++] = (byte) (contentBytes.length & 0xFF);
        System.arraycopy(contentBytes, 0, data, dataLen, contentBytes.length);
        dataLen += contentBytes.length;
        data[dataLen++] = (byte) (content1Bytes.length & 0xFF);
        System.arraycopy(content1Bytes, 0, data, dataLen, content1Bytes.length);
        sendCommandData((byte) 0x48, data, false, false);
    }

    /**
     * 测试请求
     */
    public void command_a2d_testRequest(int sta) {
        //send：0xB8
        byte[] data = new byte[2];
        // Byte 1 is left at zero.
        data[0] = (byte) (sta & 0xFF);
        sendCommandData((byte) 0xB8, data);
    }


    /**
     * 请求内存信息
     */
    public void command_a2d_getMemory() {
        // A fixed 6-byte payload is sent through the request path, with the start bit set.
        byte[] data = new byte[6];
        data[1] = 2;
        data[4] = 0x10;
        sendRequestConfigCommandData((byte) 0xA9, data);
    }

    /**
     * 告诉手环开始震动
     */
    public void command_a2d_testMotor() {
        byte[] data = new byte[0];
        sendCommandData((byte) 0xA1, data);
    }

    /**
     * OLED测试
     */
    public void command_a2d_testOLED() {
        byte[] data = new byte[0];
        sendCommandData((byte) 0xA2, data);
    }

    /**
     * 体温校验：进入或退出体温校验
     */
    public void command_a2d_testTempCalibrate(int state) {
        byte[] data = new byte[1];
        // The 0x1F mask keeps only the low five bits, so the state sent is in the range 0–31.
        data[0] = (byte) (state & 0x1F);
        sendCommandData((byte) 0xBA, data);
    }

    /**
     * 关闭
     */
    public void command_a2d_close() {
        byte[] data = new byte[0];
        sendCommandData((byte) 0xA6, data);
    }

    /**
     * 恢复
     */
    public void command_a2d_restore() {
        byte[] data = new byte[0];
        sendCommandData((byte) 0xA5, data);
    }


    /**
     * Pay
     */
    public void command_a2d_pay_authorize_status() {
        byte[] data = new byte[0];
        sendCommandData((byte) 0x8B, data);
    }

    /**
     * 信息扩展区
     */
    public void command_a2d_notify_expand() {
        byte[] data = new byte[0];
        sendCommandData((byte) 0x42, data);
    }

    /**
     * 回复指令
     */
    public void command_a2d_sendResponse(byte appTag, boolean isAck) {
        byte[] data = new byte[1 + 1];
        int dataLen = 0;
        data[dataLen++] = appTag;
        // An acknowledgement is sent as 0 and a rejection as 1, after the tag of the message being
        // answered.
        data[dataLen++] = (byte) ((isAck ? 0 : 1) & 0xFF);
        // Replies clear the ack bit and set the response bit, so with serial 3 the flag byte is (3
        // << 3) | 1 = 0x19.
        sendCommandData((byte) 0xFF, data, false, true);
    }

    /**
     * 设置：经期提示
     */
    public void command_a2d_setMensCycle(MensCycle mensCycle) {
        // Twelve bytes, with only the last year as a 16-bit little-endian value; the other getters
        // already return single bytes.
        byte[] data = new byte[12];
        int dataLen = 0;
        data[dataLen++] = mensCycle.getShowswitch();
        data[dataLen++] = mensCycle.getMenslength();
        data[dataLen++] = mensCycle.getCyclelength();
        data[dataLen++] = (byte) (mensCycle.getLastyear() & 0xFF);
        data[dataLen++] = (byte) ((mensCycle.getLastyear() >> 8) & 0xFF);
        data[dataLen++] = mensCycle.getLastmonth();
        data[dataLen++] = mensCycle.getLastday();
        data[dataLen++] = mensCycle.getRemindswitch();
        data[dataLen++] = mensCycle.getMensremind();
        data[dataLen++] = mensCycle.getOvulationremind();
        data[dataLen++] = mensCycle.getRemindhour();
        data[dataLen++] = mensCycle.getRemindminute();
        sendCommandData((byte) 0xD7, data);
    }

    /**
     * 发送 支付数据
     */
    public void command_a2d_set_pay(byte[] data) {
        // The same null and update-mode guards as the framing helpers, but the bytes are handed
        // over unframed: no 0x9E marker, checksum or serial number is added.
        if (mBluetoothManager == null) {
            Log.d(TAG, "mBluetoothManager is null ");
            return;
        }
        if (updating) {
            Log.d(TAG, "sendCommandData: Updating firmware.");
            return;
        }
        mBluetoothManager.sendCommand_a2d_pay(data);
    }


    /**
     * 发送数据
     */
    private void sendCommandData(byte appId, byte[] appData) {
        // Frames a normal command with the start bit clear, the ack bit set and the response bit
        // clear.
        if (mBluetoothManager == null) {
            Log.d(TAG, "mBluetoothManager is null ");
            return;
        }
        if (updating) {
            Log.d(TAG, "sendCommandData: Updating firmware.");
            return;
        }
        boolean isStart = false;
        // The extend bit is set when the full frame (6 header bytes plus payload) exceeds 20
        // bytes. Example: a 14-byte payload makes 20 bytes and is not extended, while 15 bytes
        // makes 21 and is.
        boolean isExtend = (6 + appData.length) > 20;
        boolean isAck = true;
        boolean isResponse = false;

        int i = 0;
        byte[] tmp = new byte[4 + appData.length];
        // Header layout: flag, command id, then the payload length as 16-bit little-endian. The
        // checksum is computed over these bytes and the payload only.
        tmp[i++] = getFlagStatus(isStart, isExtend, isAck, isResponse);
        tmp[i++] = appId;
        tmp[i++] = (byte) (appData.length & 0xff);
        tmp[i++] = (byte) ((appData.length >> 8) & 0xff);
        System.arraycopy(appData, 0, tmp, i, appData.length);

        i = 0;
        // Final frame: 0x9E, checksum, then the header and payload, so its length is always 6 +
        // payload length.
        byte[] data = new byte[6 + appData.length];
        data[i++] = (byte) 0x9E;
        data[i++] = getCheck(tmp);
        System.arraycopy(tmp, 0, data, i, tmp.length);

        // The frame goes to the Bluetooth manager before it is logged, so the log line does not
        // delay the send.
        mBluetoothManager.sendCommand_a2d(data);
        Log.d(TAG, "sendCommandData: sendValue = " + TypeConversion.bin2HexStr(data));
    }

    /**
     * Public form of the same framing, letting callers clear the ack bit or set the response bit;
     * the start bit is still always clear.
     */
    public void sendCommandData(byte appId, byte[] appData, boolean isAck, boolean isResponse) {
        if (mBluetoothManager == null) {
            Log.d(TAG, "mBluetoothManager is null ");
            return;
        }
        if (updating) {
            Log.d(TAG, "sendCommandData: Updating firmware.");
            return;
        }

        boolean isStart = false;
        boolean isExtend = (6 + appData.length) > 20;

        int i = 0;
        byte[] tmp = new byte[4 + appData.length];
        tmp[i++] = getFlagStatus(isStart, isExtend, isAck, isResponse);
        tmp[i++] = appId;
        tmp[i++] = (byte) (appData.length & 0xff);
        tmp[i++] = (byte) ((appData.length >> 8) & 0xff);
        System.arraycopy(appData, 0, tmp, i, appData.length);

        i = 0;
        byte[] data = new byte[6 + appData.length];
        data[i++] = (byte) 0x9E;
        data[i++] = getCheck(tmp);
        System.arraycopy(tmp, 0, data, i, tmp.length);

        mBluetoothManager.sendCommand_a2d(data);
        Log.d(TAG, "sendCommandData: sendValue = " + TypeConversion.bin2HexStr(data));
    }

    /**
     * 发送数据
     */
    private void sendRequestConfigCommandData(byte appId, byte[] appData) {
        // Differs from sendCommandData only in setting the start bit and in handing the frame to
        // sendCommand_a2d_Request instead of sendCommand_a2d.
        if (mBluetoothManager == null) {
            Log.d(TAG, "mBluetoothManager is null ");
            return;
        }
        if (updating) {
            Log.d(TAG, "sendRequestConfigCommandData: Updating firmware.");
            return;
        }
        boolean isStart = true;
        boolean isExtend = (6 + appData.length) > 20;
        boolean isAck = true;
        boolean isResponse = false;

        int i = 0;
        byte[] tmp = new byte[4 + appData.length];
        tmp[i++] = getFlagStatus(isStart, isExtend, isAck, isResponse);
        tmp[i++] = appId;
        tmp[i++] = (byte) (appData.length & 0xff);
        tmp[i++] = (byte) ((appData.length >> 8) & 0xff);
        System.arraycopy(appData, 0, tmp, i, appData.length);

        i = 0;
        byte[] data = new byte[6 + appData.length];
        data[i++] = (byte) 0x9E;
        data[i++] = getCheck(tmp);
        System.arraycopy(tmp, 0, data, i, tmp.length);

        // The log tag names sendCommandData even though this is the request path.
        mBluetoothManager.sendCommand_a2d_Request(data);
        Log.d(TAG, "sendCommandData: sendValue = " + TypeConversion.bin2HexStr(data));
    }

    /**
     * Builds the same frame as the public sendCommandData but returns it instead of sending it,
     * and skips the null and update-mode checks.
     */
    public byte[] getHeadCommand(byte appId, byte[] appData, boolean isAck, boolean isResponse) {
        boolean isStart = false;
        boolean isExtend = (6 + appData.length) > 20;

        int i = 0;
        byte[] tmp = new byte[4 + appData.length];
        tmp[i++] = getFlagStatus(isStart, isExtend, isAck, isResponse);
        tmp[i++] = appId;
        tmp[i++] = (byte) (appData.length & 0xff);
        tmp[i++] = (byte) ((appData.length >> 8) & 0xff);
        System.arraycopy(appData, 0, tmp, i, appData.length);

        i = 0;
        byte[] data = new byte[6 + appData.length];
        data[i++] = (byte) 0x9E;
        data[i++] = getCheck(tmp);
        System.arraycopy(tmp, 0, data, i, tmp.length);

        Log.d(TAG, "getHeadCommand: data = " + TypeConversion.bin2HexStr(data));
        return data;
    }

    /*
    校验值
     */
    private byte getCheck(byte[] data) {
        // Sums all bytes of the header and payload modulo 256. Example: {0x2A, 0x08, 0x01, 0x00,
        // 0x01} gives 42 + 8 + 1 + 0 + 1 = 52 = 0x34. The & 255 does not change the result,
        // because the byte cast already wraps.
        byte value = data[0];
        for (int i = 1; i < data.length; i++) {
            value = (byte) (value + data[i]);
            value &= 255;
        }
        return value;
    }

    /*
    标志位状态
    0：起始数据包
    1：扩展数据包
    2：ACK有效
    3：是否回复
     */
    private byte getFlagStatus(boolean isStart, boolean isExtend, boolean isAck, boolean isResponse) {
        // Wraps to 0 at 16, so the 4-bit field in bits 3–6 always holds 0–15 and never spills into
        // the start bit.
        if(serialNumber == 16){
            serialNumber = 0;
        }
        // Bit 7 is start, bits 3–6 are the serial number, bit 2 is extend, bit 1 is ack and bit 0
        // is response. Example: serial 5 with only ack set gives (5 << 3) | 2 = 0x2A. The counter
        // is post-incremented, so the next frame gets 6.
        return (byte) (((isStart ? 1 : 0) << 7) | ((serialNumber++) << 3) | ((isExtend ? 1 : 0) << 2) | ((isAck ? 1 : 0) << 1) | (isResponse ? 1 : 0));
    }
}
