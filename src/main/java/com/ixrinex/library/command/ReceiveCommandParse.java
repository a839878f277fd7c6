/*
 * Decodes packets received from a connected device into typed result objects and passes each
 * result to two consumers. commandParse strips a six-byte header, reads the type from byte 3 and a
 * flag from byte 2, may send an acknowledgement through the shared BTCommandManager, and then
 * picks a parser by type. Each parser reads fixed offsets, mostly unsigned 16-bit values assembled
 * low byte first, and returns a bean, a number, a list, null or a default when the length does not
 * match. Two fields carry state from one packet to the next: the protocol version and the
 * per-alarm record size. Both are set only by bindResponseParse and are read later by the function
 * and alarm parsers, so a bind response must be parsed before those packets decode with the
 * device's layout; until then the defaults 23 and 5 apply.
 */
package com.ixrinex.library.command;

import android.content.Context;
import android.util.Log;

import com.android.mltcode.paycertificationapi.IWrite;
import com.android.mltcode.paycertificationapi.PayCertificationApi;
import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.bean.BatteryReturn;
import com.ixrinex.library.bean.BindResponse;
import com.ixrinex.library.bean.BloodFatReturn;
import com.ixrinex.library.bean.BloodOxygenDetectReturn;
import com.ixrinex.library.bean.BloodPressureDetectReturn;
import com.ixrinex.library.bean.BloodSugarReturn;
import com.ixrinex.library.bean.BootAnimationReturn;
import com.ixrinex.library.bean.CustomTheme;
import com.ixrinex.library.bean.DataCollectStateReturn;
import com.ixrinex.library.bean.DisturbReturn;
import com.ixrinex.library.bean.FunctionReturn;
import com.ixrinex.library.bean.HRAlarmReturn;
import com.ixrinex.library.bean.HRDetectReturn;
import com.ixrinex.library.bean.HeartRatesReturn;
import com.ixrinex.library.bean.MoreDial;
import com.ixrinex.library.bean.OxygensReturn;
import com.ixrinex.library.bean.PictureSize;
import com.ixrinex.library.bean.PressuresReturn;
import com.ixrinex.library.bean.QRCodeConfigReturn;
import com.ixrinex.library.bean.QRCodeInfoReturn;
import com.ixrinex.library.bean.ResponseState;
import com.ixrinex.library.bean.SedentaryReturn;
import com.ixrinex.library.bean.ShaveRecordReturn;
import com.ixrinex.library.bean.SleepsReturn;
import com.ixrinex.library.bean.SportHeartRateReturn;
import com.ixrinex.library.bean.SportModeReturn;
import com.ixrinex.library.bean.SportReturn;
import com.ixrinex.library.bean.SportSpeedReturn;
import com.ixrinex.library.bean.SportSupportStepsReturn;
import com.ixrinex.library.bean.StepsReturn;
import com.ixrinex.library.bean.TempDetectReturn;
import com.ixrinex.library.bean.TempsReturn;
import com.ixrinex.library.bean.Theme;
import com.ixrinex.library.bean.UricAcidReturn;
import com.ixrinex.library.bean.UserReturn;
import com.ixrinex.library.bean.VersionReturn;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.IReceiveListener;
import com.ixrinex.library.sdk.SendCommandManager;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.library.utils.TypeConversion;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 接收指令解析
 */
public class ReceiveCommandParse {
    private static final String TAG = "[ReceiveParse]";
    /**
     * Shared singleton used to acknowledge flagged packets, to send pay frames from the writer
     * built in commandParse, and to receive the protocol version learned from a bind response.
     */
    private BTCommandManager commandManager;
    /**
     * Kept only to initialise PayCertificationApi when a matching 0xFF response arrives; no parser
     * reads it.
     */
    private Context context;
    /**
     * Protocol version as a plain integer, e.g. 27 for a version string of 2.7. It starts at 23
     * and is replaced only when bindResponseParse reads a bind response of at least 23 bytes.
     * functionReturnParse switches layout on it, so function packets parsed before any bind
     * response use the older layout.
     */
    private int pactVersion = 23;
    /**
     * Bytes per alarm record in alarmClockReturnParse: 5 by default, raised to 7 when the bind
     * response's second function word has bit 0x40 set. Nothing here lowers it again, so once
     * raised it stays 7 for the rest of this instance's life.
     */
    private int alarmClockDataLength = 5;

    /**
     * Holds the context for the pay initialisation and caches the command manager singleton. A
     * fresh instance therefore always starts with version 23 and 5-byte alarm records until a bind
     * response is parsed.
     */
    public ReceiveCommandParse(Context context) {
        this.context = context;
        commandManager = BTCommandManager.getInstance();
    }

    /**
     * 指令分发
     *
     * @param values
     */
    public void commandParse(byte[] values, IReceiveListener receiveListener) {
        // The whole packet, header included, is logged as hex before any length check, so even
        // dropped packets appear in the log.
        Log.d(TAG, "commandParse: data = " + TypeConversion.bin2HexStr(values));
        // A packet needs more than six bytes because bytes 0–5 are header, which guarantees every
        // parser below at least one payload byte. That guarantee is why notifyTypeParse,
        // payAuthStatus, translator's last branch and the 0x53/0x56 case read byteData[0] without
        // a check. A packet of six bytes or fewer is logged and dropped, and neither listener is
        // called.
        if (values.length > 6) {
            // The type is a signed Java byte, so values of 0x80 and above are negative; those
            // cases are written as (byte) casts because an int literal such as 0xFF is not a valid
            // constant for a byte switch.
            byte type = values[3];

            // Runs before parsing, so the acknowledgement requested by header byte 2 goes out even
            // when the payload later fails to parse or is left raw.
            flagStatuParse(type, values[2]);
            // The payload is everything after the six-byte header; e.g. a 10-byte packet yields a
            // 4-byte payload copied from index 6.
            byte[] byteData = new byte[values.length - 6];
            System.arraycopy(values, 6, byteData, 0, byteData.length);
            // unknown types pass the raw payload on
            Object obj = byteData;
            // Each case replaces obj with a parser result. On a bad length parsers return null, an
            // empty list, zero, -1 or a default-filled object, so listeners must accept all of
            // those as well as the raw byte[] left by the default branch.
            switch (type) {
                case 0x61:
                    obj = bindResponseParse(byteData);
                    break;
                // This type carries a two-byte response state; any other length is logged and obj
                // stays the raw payload.
                case (byte) 0xFF:
                    if (byteData.length == 2) {
                        obj = responseStateParse(byteData);
                        // When the acknowledged id is 0x8b, payment support is initialised with
                        // the connected device's name and a writer that sends every outgoing pay
                        // frame through commandManager and always reports success. This runs again
                        // each time such a response arrives.
                        if (((ResponseState) obj).getType() == (byte) 0x8b) {
                            String deviceName = BTBluetoothManager.getInstance().getDevice().getName();
                            PayCertificationApi.init(context, deviceName, new IWrite() {
                                @Override
                                public boolean onWrite(byte[] bytes) {
                                    ALog.i(TAG, "支付 -》 onWrite " + TypeConversion.bin2HexStr(bytes));
                                    commandManager.command_a2d_set_pay(bytes);
                                    return true;
                                }
                            });
                        }
                    } else {
                        Log.e(TAG, "Abnormal data length");
                    }
                    break;
                case 0x00:
                    obj = userReturnParse(byteData);
                    break;
                case 0x22:
                    obj = stepsReturnParse(byteData);
                    break;
                case 0x23:
                    obj = sleepsReturnParse(byteData);
                    break;
                case 0x24:
                    // The heart-rate parser also receives the whole packet, header included,
                    // because its hex dump is built from that rather than from the payload.
                    obj = hrsReturnParse(byteData, values);
                    break;
                case 0x25:
                    obj = pressuresReturnParse(byteData);
                    break;
                case 0x26:
                    obj = oxygensReturnParse(byteData);
                    break;
                case 0x28:
                    obj = versionReturnParse(byteData);
                    break;
                case 0x2E:
                    obj = sportReturnParse(byteData);
                    break;
                case 0x2f:
                    obj = sportHeartRateReturnParse(byteData);
                    break;
                // Types 0x30 and 0x31 share one parser and one layout; listeners can tell them
                // apart only by the type passed alongside the result.
                case 0x30:
                    obj = sportSpeedReturnParse(byteData);
                    break;
                case 0x31:
                    obj = sportSpeedReturnParse(byteData);
                    break;
                case 0x36:
                    obj = bloodSugarReturnParse(byteData);
                    break;
                case 0x37:
                    obj = uricAcidReturnParse(byteData);
                    break;
                case 0x38:
                    obj = bloodFatReturnReturnParse(byteData);
                    break;
                case 0x40:
                    obj = notifySwitchReturnParse(byteData);
                    break;
                case 0x42:
                    obj = notifyConfigReturnParse(byteData);
                    break;
                case 0x43:
                    obj = notifySwitchStateReturnParse(byteData);
                    break;
                case 0x44:
                    obj = notifyTypeParse(byteData);
                    break;
                case 0x47:
                    obj = qrCodeConfigReturnParse(byteData);
                    break;
                case 0x52:
                    obj = contactsTotalReturnParse(byteData);
                    break;
                case 0x39:
                    obj = shaveRecordReturnParse(byteData);
                    break;
                // Both types yield the first payload byte as an unsigned int from 0 to 255; the
                // byte is always present because of the length rule above.
                case 0x53:
                case 0x56:
                    obj = byteData[0] & 0xff;
                    break;
                // Both collect-state types share one parser; a one-byte payload is given a fixed
                // data type there.
                case 0x33:
                case 0x2a:
                    obj = collectStateReturnParse(byteData);
                    break;
                case 0x0c:
                    obj = functionReturnParse(byteData);
                    break;
                case (byte) 0x83:
                    obj = callReturnParse(byteData);
                    break;
                case (byte) 0x82:
                    obj = musicReturnParse(byteData);
                    break;
                case (byte) 0x81:
                    obj = cameraReturnParse(byteData);
                    break;
                case 0x21:
                    obj = syncStateReturnParse(byteData);
                    break;
                case 0x07:
                    obj = bloodOxygenDetectReturnParse(byteData);
                    break;
                case 0x08:
                    obj = raiseHandReturnParse(byteData);
                    break;
                case 0x05:
                    obj = disturbReturnParse(byteData);
                    break;
                case 0x04:
                    obj = sedentaryReturnParse(byteData);
                    break;
                case 0x03:
                    obj = alarmClockReturnParse(byteData);
                    break;
                case 0x13:
                    obj = metricReturnParse(byteData);
                    break;
                case 0x01:
                    obj = goalReturnParse(byteData);
                    break;
                case 0x15:
                    obj = hourSystemReturnParse(byteData);
                    break;
                case 0x14:
                    obj = drinkEnableReturnParse(byteData);
                    break;
                case 0x10:
                    obj = sportModeSupportStepsReturnParse(byteData);
                    break;
                case 0x17:
                    obj = sportStateReturnParse(byteData);
                    break;
                case 0x27:
                    obj = batteryReturnParse(byteData);
                    break;
                case 0x0B:
                    obj = hrDetectReturnParse(byteData);
                    break;
                case 0x11:
                    obj = qrCodeInfoReturnParse(byteData);
                    break;
                case 0x12:
                    obj = bloodPressureDetectReturnParse(byteData);
                    break;
                case 0x1B:
                    obj = dormantReturnParse(byteData);
                    break;
                case 0x1C:
                    obj = pushDialReturnParse(byteData);
                    break;
                case 0x1e:
                    obj = sportModeReturnParse(byteData);
                    break;
                case 0x19:
                    obj = themeReturnParse(byteData);
                    break;
                case 0x1A:
                    obj = themeCustomReturnParse(byteData);
                    break;
                case 0x1D:
                    obj = tempDetectReturnParse(byteData);
                    break;
                case 0x32:
                    //体温结果返回
                    obj = tempsReturnParse(byteData);
                    break;
                case 0x0A:
                    obj = hrAlarmReturnParse(byteData);
                    break;
                case (byte) 0xE8:
                    // AI表盘
                    obj = AI_DIAL_CMD(byteData);
                    break;
                case (byte) 0xE1:
                    // AI实时语音流
                    obj = ChatAIVStream(byteData);
                    break;
                case (byte) 0xE0:
                    // AI实时查询
                    obj = ChatAIRQParse(byteData);
                    break;
                case (byte) 0x88:
                    // AI翻译语音流
                    obj = translator(byteData);
                    break;
                case (byte) 0xD6:
                    obj = alarmRingNumberReturnParse(byteData);
                    break;
                case (byte) 0xDB:
                    obj = pictureSizeReturnParse(byteData);
                    break;
                case (byte) 0x85:
                    obj = mapReturnParse(byteData);
                    break;
                case (byte) 0x86:
                    obj = geolReturnParse(byteData);
                    break;
                case (byte) 0x8A:// 设备启动动画传输开关
                    obj = bootAnimation(byteData);
                    break;
                case (byte) 0x8B:// 支付相关指令返回
                    obj = payAuthStatus(byteData);
                    break;
                default:
                    break;
            }
            // The caller's receiveListener is notified first, then the shared SendCommandManager,
            // both with the same type and the same object reference.
            receiveListener.onReceiveData(type, obj);
            SendCommandManager.getInstance().receiveData_a2d(type, obj);
        } else {
            Log.e(TAG, "Abnormal data length");
        }
    }

    /**
     * Pairing response parsing
     *
     * @param byteData
     * @return
     */
    private BindResponse bindResponseParse(byte[] byteData) {
        // The state byte is always set, so even a short bind response yields a non-null
        // BindResponse carrying only that state.
        BindResponse bindResponse = new BindResponse();
        bindResponse.setState(byteData[0]);

        // The other fields need at least 23 bytes: version string at 1–3, firmware at 4–13,
        // platform at 14, the serial's low byte at 15 and the start of the function area.
        if (byteData.length >= 23) {
            byte[] pactByte = new byte[3];
            byte[] firmwareByte = new byte[10];
            byte[] uiByte = new byte[5];
            System.arraycopy(byteData, 1, pactByte, 0, pactByte.length);
            String pact = processBytesToString(pactByte);

            System.arraycopy(byteData, 4, firmwareByte, 0, firmwareByte.length);

            int platform = byteData[14] & 0xFF;
            int serialNumber = byteData[15] & 0xFF;
            // The version parsed here drives the rest of this method's layout. It is stored in the
            // field and in commandManager before the length check below, so a response that is
            // then too short still changes the version used by later function packets.
            pactVersion = getPactValue(pact);
            commandManager.setPactVersion(pactVersion);

            // Layout by version: below 24, two function bytes after offset 15; 24 and 25, four
            // bytes after offset 15; 26, four bytes after offset 16, with byte 16 as the serial's
            // high byte; 27 and up, the same plus a second four-byte function word. E.g. version
            // 26 with bytes 15 = 0x34 and 16 = 0x12 gives serial 0x1234 = 4660.
            int functionByteLength = 4;
            int start = 16;
            if (pactVersion < 24) {
                functionByteLength = 2;
                start = 15;
            } else if (pactVersion >= 27) {
                functionByteLength = 8;
                int serialNumber1 = byteData[16] & 0xFF;
                serialNumber += serialNumber1 << 8;
            } else if (pactVersion >= 26) {
                int serialNumber1 = byteData[16] & 0xFF;
                serialNumber += serialNumber1 << 8;
            } else {
                start = 15;
            }
            // Four bytes are always copied even when only two are used, so the size check counts
            // four. functionByte1 stays all zero unless the version is 27 or more.
            byte[] functionByte = new byte[4];
            byte[] functionByte1 = new byte[4];
            // Worked sizes: version 23 gives 15 + 5 + 5 = 25 bytes, version 26 gives 16 + 5 + 5 =
            // 26, and version 27 gives 16 + 5 + 4 + 5 = 30. A response between 23 bytes and this
            // size returns with only the state filled in.
            int requiredLength = start + 5 + (pactVersion >= 27 ? functionByte1.length : 0) + uiByte.length;
            if (byteData.length < requiredLength) {
                Log.e(TAG, "Abnormal data length");
                return bindResponse;
            }
            // Function bytes begin one past start, so for version 27 the first word is bytes
            // 17–20, the second 21–24 and the UI string 25–29; for version 23 the UI string is
            // 20–24.
            System.arraycopy(byteData, start + 1, functionByte, 0, functionByte.length);
            int next = start + 5;
            if (pactVersion >= 27) {
                System.arraycopy(byteData, next, functionByte1, 0, functionByte1.length);
                next = next + 4;
            }
            System.arraycopy(byteData, next, uiByte, 0, uiByte.length);

            String firmware = processBytesToString(firmwareByte);

            String ui = processBytesToString(uiByte);
            int functionConfig = 0;
            int functionConfig1 = 0;
            // Two-byte configs are combined low byte first: bytes 0x05 and 0x01 give 0x0105 = 261.
            // Only those two bytes are stored as the raw function bytes.
            if (functionByteLength == 2) {
                byte byte2 = functionByte[0];
                byte byte3 = functionByte[1];
                functionConfig = byte2 & 0xff;
                functionConfig += (byte3 & 0xff) << 8;
                byte[] functionBtyes = new byte[2];
                functionBtyes[0] = byte2;
                functionBtyes[1] = byte3;
                bindResponse.setFunctionBytes(functionBtyes);
            } else {
                // The four- and eight-byte layouts always store an 8-byte raw array whose second
                // half is zeros unless the second word was read; functionConfig1 stays 0 below
                // version 27.
                functionConfig = TypeConversion.bytes2Int(functionByte);
                if (functionByteLength == 8) {
                    functionConfig1 = TypeConversion.bytes2Int(functionByte1);
                }
                byte[] newBtyes=new byte[8];
                System.arraycopy(functionByte,0,newBtyes,0,functionByte.length);
                System.arraycopy(functionByte1,0,newBtyes,functionByte.length,functionByte1.length);
                bindResponse.setFunctionBytes(newBtyes);
            }
            // Only bit 0x40 of the second word is tested. That word is 0 below version 27, so only
            // a bind response of version 27 or later can switch alarms to 7-byte records.
            if ((functionConfig1 & 0x40) != 0) {
                alarmClockDataLength = 7;
            }
            bindResponse.setPactVersion(pact);
            bindResponse.setFirmwaVersion(firmware);
            bindResponse.setSerialNumber(serialNumber);
            bindResponse.setPlatform(platform);

            bindResponse.setFunctionConfig(functionConfig);
            bindResponse.setFunctionConfig1(functionConfig1);
            bindResponse.setUiVersion(ui);
        }
        return bindResponse;
    }

    /**
     * Returns the first payload byte as a signed value, so 0x80 and above come back negative; the
     * 0 fallback cannot occur when called from commandParse, which never passes an empty payload.
     */
    private int syncStateReturnParse(byte[] byteData) {
        int state = 0;
        if (byteData.length >= 1) {
            state = byteData[0];
        }
        return state;
    }

    /**
     * 步数数据返回解析
     *
     * @param byteData
     * @return
     */
    private StepsReturn stepsReturnParse(byte[] byteData) {
        // The day-record parsers share one header: year, month, day and a record count at bytes
        // 0–3. The result is null unless the payload is exactly 4 + count × 17 bytes, and because
        // of the length > 4 check a day with zero records also gives null.
        StepsReturn steps = null;
        if (byteData.length > 4) {
            int year = byteData[0] & 0xFF;
            int month = byteData[1] & 0xFF;
            int day = byteData[2] & 0xFF;
            int maxIndex = byteData[3] & 0xFF;
            // E.g. a count of 2 needs 4 + 34 = 38 bytes; one byte too many or too few rejects the
            // whole day rather than yielding a partial list.
            if (byteData.length == 4 + maxIndex * 17) {
                steps = new StepsReturn();
                steps.setYear(year);
                steps.setMonth(month);
                steps.setDay(day);
                ArrayList<StepsReturn.Step> stepList = new ArrayList<StepsReturn.Step>();
                // Each 17-byte record holds a 2-byte timestamp, a mode byte, a 2-byte time, then
                // three 4-byte words for steps, distance and calories; the 2-byte fields are read
                // low byte first.
                int index = 4;
                for (int i = 0; i < maxIndex; i++) {
                    StepsReturn.Step step = steps.new Step();
                    int timestamp = byteData[index] & 0xFF;
                    index += 1;
                    timestamp = timestamp | ((byteData[index] & 0xFF) << 8);
                    index += 1;
                    int mode = byteData[index] & 0xFF;
                    index += 1;
                    int time = byteData[index] & 0xFF;
                    index += 1;
                    time = time | ((byteData[index] & 0xFF) << 8);
                    index += 1;
                    byte[] value = new byte[4];
                    byte[] value1 = new byte[4];
                    byte[] value2 = new byte[4];
                    System.arraycopy(byteData, index, value, 0, 4);
                    index += 4;
                    System.arraycopy(byteData, index, value1, 0, 4);
                    index += 4;
                    System.arraycopy(byteData, index, value2, 0, 4);
                    index += 4;

                    int value_ = TypeConversion.bytes2Int(value);
                    int value1_ = TypeConversion.bytes2Int(value1);
                    int value2_ = TypeConversion.bytes2Int(value2);

                    step.setTimestamp(timestamp);
                    step.setMode(mode);
                    step.setTime(time);
                    step.setStep(value_);
                    step.setDistance(value1_);
                    step.setCal(value2_);
                    stepList.add(step);
                }
                steps.setStepList(stepList);
            }
        }
        return steps;
    }

    /**
     * 睡眠数据解析
     *
     * @param byteData
     * @return
     */
    private SleepsReturn sleepsReturnParse(byte[] byteData) {
        // Same day header as the steps parser with 3-byte records of 2-byte timestamp and mode
        // byte; the exact length 4 + count × 3 is required, so 10 records need 34 bytes.
        SleepsReturn sleeps = null;
        if (byteData.length > 4) {
            int year = byteData[0] & 0xFF;
            int month = byteData[1] & 0xFF;
            int day = byteData[2] & 0xFF;
            int maxIndex = byteData[3] & 0xFF;
            if (byteData.length == 4 + maxIndex * 3) {
                sleeps = new SleepsReturn();
                sleeps.setYear(year);
                sleeps.setMonth(month);
                sleeps.setDay(day);
                ArrayList<SleepsReturn.Sleep> sleepList = new ArrayList<SleepsReturn.Sleep>();
                int index = 4;
                for (int i = 0; i < maxIndex; i++) {
                    SleepsReturn.Sleep sleep = sleeps.new Sleep();
                    int timestamp = byteData[index] & 0xFF;
                    index += 1;
                    timestamp = timestamp | ((byteData[index] & 0xFF) << 8);
                    index += 1;
                    int mode = byteData[index] & 0xFF;
                    index += 1;

                    // Only the first record carries a hex dump of the whole payload, so the dump
                    // appears once per day rather than once per record.
                    if (i == 0) {
                        String dataStr = TypeConversion.bin2HexStr(byteData);
                        sleep.setDataStr(dataStr);
                    }

                    sleep.setTimestamp(timestamp);
                    sleep.setMode(mode);
                    sleepList.add(sleep);
                }
                sleeps.setSleepList(sleepList);
            }
        }
        return sleeps;
    }

    /**
     * 心率数据解析
     *
     * @param byteData
     * @return
     */
    private HeartRatesReturn hrsReturnParse(byte[] byteData, byte[] oldbyteData) {
        // Records are 3 bytes, a 2-byte timestamp and a value byte, and the list is built only
        // when the payload is exactly 4 + count × 3 bytes.
        HeartRatesReturn heartRates = null;
        if (byteData.length > 4) {
            int year = byteData[0] & 0xFF;
            int month = byteData[1] & 0xFF;
            int day = byteData[2] & 0xFF;
            int maxIndex = byteData[3] & 0xFF;
            if (byteData.length == 4 + maxIndex * 3) {
                // Unlike the other day parsers, this dump is taken from the full packet passed in
                // as oldbyteData, so it includes the six header bytes.
                String dataStr = TypeConversion.bin2HexStr(oldbyteData);

                heartRates = new HeartRatesReturn();
                heartRates.setYear(year);
                heartRates.setMonth(month);
                heartRates.setDay(day);
                heartRates.setDataStr(dataStr);
                ArrayList<HeartRatesReturn.HeartRate> heartRateList = new ArrayList<HeartRatesReturn.HeartRate>();
                int index = 4;
                for (int i = 0; i < maxIndex; i++) {
                    HeartRatesReturn.HeartRate heartRate = heartRates.new HeartRate();
                    int timestamp = byteData[index] & 0xFF;
                    index += 1;
                    timestamp = timestamp | ((byteData[index] & 0xFF) << 8);
                    index += 1;
                    int value = byteData[index] & 0xFF;
                    index += 1;

                    heartRate.setTimestamp(timestamp);
                    heartRate.setValue(value);
                    heartRateList.add(heartRate);
                }
                heartRates.setHrList(heartRateList);
            }
        }
        return heartRates;
    }

    /**
     * 血压数据解析
     *
     * @param byteData
     * @return
     */
    private PressuresReturn pressuresReturnParse(byte[] byteData) {
        // Records are 4 bytes: a 2-byte timestamp followed by two value bytes; the hex dump covers
        // the payload only.
        PressuresReturn pressures = null;
        if (byteData.length > 4) {
            int year = byteData[0] & 0xFF;
            int month = byteData[1] & 0xFF;
            int day = byteData[2] & 0xFF;
            int maxIndex = byteData[3] & 0xFF;
            if (byteData.length == 4 + maxIndex * 4) {
                String dataStr = TypeConversion.bin2HexStr(byteData);

                pressures = new PressuresReturn();
                pressures.setYear(year);
                pressures.setMonth(month);
                pressures.setDay(day);
                pressures.setDataStr(dataStr);
                ArrayList<PressuresReturn.Pressure> pressureList = new ArrayList<PressuresReturn.Pressure>();
                int index = 4;
                for (int i = 0; i < maxIndex; i++) {
                    PressuresReturn.Pressure pressure = pressures.new Pressure();
                    int timestamp = byteData[index] & 0xFF;
                    index += 1;
                    timestamp = timestamp | ((byteData[index] & 0xFF) << 8);
                    index += 1;
                    int low = byteData[index] & 0xFF;
                    index += 1;
                    int high = byteData[index] & 0xFF;
                    index += 1;

                    // The two readings are ordered so low never exceeds high whichever order they
                    // arrived in: bytes 120 then 80 are stored as low 80 and high 120.
                    if (low > high) {
                        int h = low;
                        low = high;
                        high = h;
                    }

                    pressure.setTimestamp(timestamp);
                    pressure.setLowValue(low);
                    pressure.setHighValue(high);
                    pressureList.add(pressure);
                }
                pressures.setPressureList(pressureList);
            }
        }
        return pressures;
    }

    /**
     * 血氧数据解析
     *
     * @param byteData
     * @return
     */
    private OxygensReturn oxygensReturnParse(byte[] byteData) {
        // Same 3-byte record layout as the heart-rate parser, but the hex dump covers only the
        // payload.
        OxygensReturn oxygens = null;
        if (byteData.length > 4) {
            int year = byteData[0] & 0xFF;
            int month = byteData[1] & 0xFF;
            int day = byteData[2] & 0xFF;
            int maxIndex = byteData[3] & 0xFF;
            if (byteData.length == 4 + maxIndex * 3) {
                String dataStr = TypeConversion.bin2HexStr(byteData);
                oxygens = new OxygensReturn();
                oxygens.setYear(year);
                oxygens.setMonth(month);
                oxygens.setDay(day);
                oxygens.setDataStr(dataStr);
                ArrayList<OxygensReturn.Oxygen> oxygenList = new ArrayList<OxygensReturn.Oxygen>();
                int index = 4;
                for (int i = 0; i < maxIndex; i++) {
                    OxygensReturn.Oxygen oxygen = oxygens.new Oxygen();
                    int timestamp = byteData[index] & 0xFF;
                    index += 1;
                    timestamp = timestamp | ((byteData[index] & 0xFF) << 8);
                    index += 1;
                    int value = byteData[index] & 0xFF;
                    index += 1;

                    oxygen.setTimestamp(timestamp);
                    oxygen.setValue(value);
                    oxygenList.add(oxygen);
                }
                oxygens.setOxygenList(oxygenList);
            }
        }
        return oxygens;
    }

    /**
     * 体温数据解析
     *
     * @param byteData
     * @return
     */
    private TempsReturn tempsReturnParse(byte[] byteData) {
        // Records are 8 bytes: a 4-byte timestamp read with bytes2Int, instead of the 2-byte
        // timestamps of the other day parsers, then two signed 16-bit readings. E.g. 5 records
        // need 44 bytes.
        TempsReturn temps = null;
        if (byteData.length > 4) {
            int year = byteData[0] & 0xFF;
            int month = byteData[1] & 0xFF;
            int day = byteData[2] & 0xFF;
            int maxIndex = byteData[3] & 0xFF;
            if (byteData.length == 4 + maxIndex * 8) {
                String dataStr = TypeConversion.bin2HexStr(byteData);
                temps = new TempsReturn();
                temps.setYear(year);
                temps.setMonth(month);
                temps.setDay(day);
                temps.setDataStr(dataStr);
                ArrayList<TempsReturn.Temp> tempList = new ArrayList<TempsReturn.Temp>();
                int index = 4;
                for (int i = 0; i < maxIndex; i++) {
                    TempsReturn.Temp temp = temps.new Temp();
                    byte[] timebuf = new byte[4];
                    System.arraycopy(byteData, index, timebuf, 0, timebuf.length);
                    index += 4;
                    int timestamp = TypeConversion.bytes2Int(timebuf);
                    int surface = byteData[index] & 0xff;
                    index++;
                    surface = surface | ((byteData[index] & 0xff) << 8);
                    // Casting to short makes the 16-bit value signed: bytes 0x70, 0x01 give 368,
                    // while 0xFF, 0xFF give -1 rather than 65535. The second reading below is
                    // handled the same way.
                    short surface_ = (short) surface;
                    index++;
                    int value = byteData[index] & 0xff;
                    index++;
                    value = value | ((byteData[index] & 0xff) << 8);
                    short value_ = (short) value;
                    index++;

                    temp.setTimestamp(timestamp);
                    temp.setSurfaceValue(surface_);
                    temp.setValue(value_);
                    tempList.add(temp);
                }
                temps.setTempList(tempList);
            }
        }
        return temps;
    }

    /**
     * 血糖数据解析
     *
     * @param byteData
     * @return
     */
    private BloodSugarReturn bloodSugarReturnParse(byte[] byteData) {
        // Records are 4 bytes: a 2-byte timestamp and an unsigned 2-byte value, so values range
        // from 0 to 65535.
        BloodSugarReturn bloodSugars = null;
        if (byteData.length > 4) {
            int year = byteData[0] & 0xFF;
            int month = byteData[1] & 0xFF;
            int day = byteData[2] & 0xFF;
            int maxIndex = byteData[3] & 0xFF;
            if (byteData.length == 4 + maxIndex * 4) {
                String dataStr = TypeConversion.bin2HexStr(byteData);
                bloodSugars = new BloodSugarReturn();
                bloodSugars.setYear(year);
                bloodSugars.setMonth(month);
                bloodSugars.setDay(day);
                bloodSugars.setDataStr(dataStr);
                ArrayList<BloodSugarReturn.BloodSugar> bloodSugarList = new ArrayList<BloodSugarReturn.BloodSugar>();
                int index = 4;
                for (int i = 0; i < maxIndex; i++) {
                    BloodSugarReturn.BloodSugar bloodSugar = bloodSugars.new BloodSugar();
                    int timestamp = byteData[index] & 0xFF;
                    index += 1;
                    timestamp = timestamp | ((byteData[index] & 0xFF) << 8);
                    index += 1;
                    int value = byteData[index] & 0xFF;
                    index += 1;
                    value = value | ((byteData[index] & 0xFF) << 8);
                    index += 1;

                    bloodSugar.setTimestamp(timestamp);
                    bloodSugar.setValue(value);
                    bloodSugarList.add(bloodSugar);
                }
                bloodSugars.setBloodSugarList(bloodSugarList);
            }
        }
        return bloodSugars;
    }

    /**
     * 尿酸数据解析
     *
     * @param byteData
     * @return
     */
    private UricAcidReturn uricAcidReturnParse(byte[] byteData) {
        // Same 4-byte record layout and exact-length rule as the blood sugar parser.
        UricAcidReturn uricAcids = null;
        if (byteData.length > 4) {
            int year = byteData[0] & 0xFF;
            int month = byteData[1] & 0xFF;
            int day = byteData[2] & 0xFF;
            int maxIndex = byteData[3] & 0xFF;
            if (byteData.length == 4 + maxIndex * 4) {
                String dataStr = TypeConversion.bin2HexStr(byteData);
                uricAcids = new UricAcidReturn();
                uricAcids.setYear(year);
                uricAcids.setMonth(month);
                uricAcids.setDay(day);
                uricAcids.setDataStr(dataStr);
                ArrayList<UricAcidReturn.UricAcid> uricAcidList = new ArrayList<UricAcidReturn.UricAcid>();
                int index = 4;
                for (int i = 0; i < maxIndex; i++) {
                    UricAcidReturn.UricAcid uricAcid = uricAcids.new UricAcid();
                    int timestamp = byteData[index] & 0xFF;
                    index += 1;
                    timestamp = timestamp | ((byteData[index] & 0xFF) << 8);
                    index += 1;
                    int value = byteData[index] & 0xFF;
                    index += 1;
                    value = value | ((byteData[index] & 0xFF) << 8);
                    index += 1;

                    uricAcid.setTimestamp(timestamp);
                    uricAcid.setValue(value);
                    uricAcidList.add(uricAcid);
                }
                uricAcids.setUricAcidList(uricAcidList);
            }
        }
        return uricAcids;
    }

    /**
     * 血脂数据解析
     *
     * @param byteData
     * @return
     */
    private BloodFatReturn bloodFatReturnReturnParse(byte[] byteData) {
        // Records are 10 bytes: a 2-byte timestamp followed by four unsigned 2-byte values in the
        // order cholesterol, triglyceride, high and low cholesterol. E.g. 3 records need 34 bytes.
        BloodFatReturn bloodFats = null;
        if (byteData.length > 4) {
            int year = byteData[0] & 0xFF;
            int month = byteData[1] & 0xFF;
            int day = byteData[2] & 0xFF;
            int maxIndex = byteData[3] & 0xFF;
            if (byteData.length == 4 + maxIndex * 10) {
                String dataStr = TypeConversion.bin2HexStr(byteData);
                bloodFats = new BloodFatReturn();
                bloodFats.setYear(year);
                bloodFats.setMonth(month);
                bloodFats.setDay(day);
                bloodFats.setDataStr(dataStr);
                ArrayList<BloodFatReturn.BloodFat> bloodFatList = new ArrayList<BloodFatReturn.BloodFat>();
                int index = 4;
                for (int i = 0; i < maxIndex; i++) {
                    BloodFatReturn.BloodFat bloodFat = bloodFats.new BloodFat();
                    int timestamp = byteData[index] & 0xFF;
                    index += 1;
                    timestamp = timestamp | ((byteData[index] & 0xFF) << 8);
                    index += 1;

                    int value = byteData[index] & 0xFF;
                    index += 1;
                    value = value | ((byteData[index] & 0xFF) << 8);
                    index += 1;

                    int value1 = byteData[index] & 0xFF;
                    index += 1;
                    value1 = value1 | ((byteData[index] & 0xFF) << 8);
                    index += 1;

                    int value2 = byteData[index] & 0xFF;
                    index += 1;
                    value2 = value2 | ((byteData[index] & 0xFF) << 8);
                    index += 1;

                    int value3 = byteData[index] & 0xFF;
                    index += 1;
                    value3 = value3 | ((byteData[index] & 0xFF) << 8);
                    index += 1;

                    bloodFat.setTimestamp(timestamp);
                    bloodFat.setCholesterol(value);
                    bloodFat.setTriglyceride(value1);
                    bloodFat.setHighCholesterol(value2);
                    bloodFat.setLowCholesterol(value3);
                    bloodFatList.add(bloodFat);
                }
                bloodFats.setBloodFatList(bloodFatList);
            }
        }
        return bloodFats;
    }

    /**
     * 用户信息返回解析
     *
     * @param byteData
     * @return
     */
    private UserReturn userReturnParse(byte[] byteData) {
        // Exactly 6 bytes are accepted and anything else gives null. Sex, age, step size and
        // height are single unsigned bytes, and weight is 2 bytes low first, so 0x2C, 0x01 gives
        // 300.
        UserReturn user = null;
        if (byteData.length == 6) {
            user = new UserReturn();
            int sex = byteData[0] & 0xFF;
            int age = byteData[1] & 0xFF;
            int stepSize = byteData[2] & 0xFF;
            int height = byteData[3] & 0xFF;
            int weight = byteData[4] & 0xFF;
            weight = weight | ((byteData[5] & 0xFF) << 8);

            user.setSex(sex);
            user.setAge(age);
            user.setStepSize(stepSize);
            user.setHeight(height);
            user.setWeight(weight);
        }
        return user;
    }

    /**
     * Accepts exactly four bytes, converted by bytes2Int; any other length yields 0, which a
     * caller cannot tell apart from a real goal of zero.
     */
    private int goalReturnParse(byte[] byteData) {
        int val = 0;
        if (byteData.length == 4) {
            val = TypeConversion.bytes2Int(byteData);
        }
        return val;
    }

    /**
     * 闹钟返回解析
     *
     * @param byteData
     * @return
     */
    private ArrayList<AlarmClockReturn> alarmClockReturnParse(byte[] byteData) {
        // Returns null when the length does not match; a one-byte payload with a count of 0 gives
        // an empty list instead.
        ArrayList<AlarmClockReturn> alarmClocks = null;
        if (byteData.length >= 1) {
            int maxIndex = byteData[0] & 0xFF;
            // The record size comes from alarmClockDataLength, set by the last bind response: 3
            // alarms need 1 + 15 = 16 bytes at size 5, or 1 + 21 = 22 at size 7. A packet built
            // for the other size is rejected, so a bind response must be parsed first.
            if (byteData.length == 1 + maxIndex * alarmClockDataLength) {
                alarmClocks = new ArrayList<AlarmClockReturn>();
                int index = 1;
                for (int i = 0; i < maxIndex; i++) {
                    int type = byteData[index] & 0xff;
                    index++;
                    // Only the exact value 0x01 counts as enabled; any other byte, 0x02 included,
                    // reads as false.
                    boolean enable = (byteData[index] == 0x01);
                    index++;
                    int hour = byteData[index] & 0xff;
                    index++;
                    int minute = byteData[index] & 0xff;
                    index++;
                    int repeat = byteData[index] & 0xff;
                    index++;
                    int ringIndex = 0;
                    boolean ringEnable = false;
                    // The two trailing bytes exist only in 7-byte records; with 5-byte records
                    // ringEnable stays false and ringIndex stays 0.
                    if (alarmClockDataLength == 7) {
                        ringEnable = (byteData[index] & 0xff) == 1;
                        index++;
                        ringIndex = byteData[index] & 0xff;
                        index++;
                    }
                    AlarmClockReturn alarmClockReturn = new AlarmClockReturn();
                    alarmClockReturn.setType(type);
                    alarmClockReturn.setEnable(enable);
                    alarmClockReturn.setHour(hour);
                    alarmClockReturn.setMinute(minute);
                    alarmClockReturn.setRepeat(repeat);
                    alarmClockReturn.setRingEnable(ringEnable);
                    alarmClockReturn.setRingIndex(ringIndex);
                    alarmClocks.add(alarmClockReturn);
                }
            }
        }
        return alarmClocks;
    }

    /**
     * 久坐提醒解析
     *
     * @param byteData
     * @return
     */
    private SedentaryReturn sedentaryReturnParse(byte[] byteData) {
        // Exactly 8 bytes or null: enable flag, start hour and minute, end hour and minute, a
        // repeat byte, then a 2-byte interval read low first.
        SedentaryReturn sedentary = null;
        if (byteData.length == 8) {
            sedentary = new SedentaryReturn();
            boolean enable = (byteData[0] == 0x01);
            int startHour = byteData[1] & 0xFF;
            int startMinute = byteData[2] & 0xFF;
            int endHour = byteData[3] & 0xFF;
            int endMinute = byteData[4] & 0xFF;
            int repeat = byteData[5] & 0xFF;
            int time = byteData[6] & 0xFF;
            time = time | ((byteData[7] & 0xFF) << 8);

            sedentary.setEnable(enable);
            sedentary.setStartHour(startHour);
            sedentary.setStartMinute(startMinute);
            sedentary.setEndHour(endHour);
            sedentary.setEndMinute(endMinute);
            sedentary.setRepeat(repeat);
            sedentary.setTime(time);
        }
        return sedentary;
    }

    /**
     * 勿扰模式返回解析
     *
     * @param byteData
     * @return
     */
    private DisturbReturn disturbReturnParse(byte[] byteData) {
        // Exactly 5 bytes or null; enable is true only for 0x01, and the four time bytes are read
        // unsigned.
        DisturbReturn disturb = null;
        if (byteData.length == 5) {
            disturb = new DisturbReturn();
            boolean disturbState = (byteData[0] == 0x01);
            int starthour = byteData[1] & 0xFF;
            int startminute = byteData[2] & 0xFF;
            int endhour = byteData[3] & 0xFF;
            int endminute = byteData[4] & 0xFF;

            disturb.setEnable(disturbState);
            disturb.setStartHour(starthour);
            disturb.setStartMinute(startminute);
            disturb.setEndHour(endhour);
            disturb.setEndMinute(endminute);
        }
        return disturb;
    }

    /**
     * 抬手亮屏返回解析
     *
     * @param byteData
     * @return
     */
    private boolean raiseHandReturnParse(byte[] byteData) {
        // Any non-zero byte means on; a payload that is not one byte reads as off, the same as an
        // explicit zero.
        boolean raise = false;
        if (byteData.length == 1) {
            int hour = byteData[0] & 0xff;
            raise = (hour == 0) ? false : true;
        }
        return raise;
    }

    /**
     * 心率警报返回解析
     *
     * @param byteData
     * @return
     */
    private HRAlarmReturn hrAlarmReturnParse(byte[] byteData) {
        // Always returns an object: a payload other than 3 bytes leaves the fields at their
        // defaults rather than returning null, so callers cannot detect the bad length from the
        // result.
        HRAlarmReturn hrar = new HRAlarmReturn();
        if (byteData.length == 3) {
            boolean enable = (byteData[0] == 0x01);
            int low = byteData[1] & 0xFF;
            int high = byteData[2] & 0xFF;
            hrar.setEnable(enable);
            hrar.setLowValue(low);
            hrar.setHighValue(high);
        }
        return hrar;
    }

    /**
     * 心率检测返回解析
     *
     * @param byteData
     * @return
     */
    private HRDetectReturn hrDetectReturnParse(byte[] byteData) {
        // Never returns null; exactly 2 bytes fill enable and a one-byte interval, other lengths
        // leave the defaults.
        HRDetectReturn hrdr = new HRDetectReturn();
        if (byteData.length == 2) {
            boolean enable = (byteData[0] == 0x01);
            int interval = byteData[1] & 0xff;
            hrdr.setEnable(enable);
            hrdr.setInterval(interval);
        }
        return hrdr;
    }

    /**
     * 体温检测返回解析
     *
     * @param byteData
     * @return
     */
    private TempDetectReturn tempDetectReturnParse(byte[] byteData) {
        // Same two-byte layout and non-null default as hrDetectReturnParse.
        TempDetectReturn tdr = new TempDetectReturn();
        if (byteData.length == 2) {
            boolean enable = (byteData[0] == 0x01);
            int interval = byteData[1] & 0xff;
            tdr.setEnable(enable);
            tdr.setInterval(interval);
        }
        return tdr;
    }

    /**
     * 血压返回解析
     *
     * @param byteData
     * @return
     */
    private BloodPressureDetectReturn bloodPressureDetectReturnParse(byte[] byteData) {
        // Three bytes: an enable flag and a 2-byte interval low first, e.g. 0x3C, 0x00 gives 60;
        // other lengths return the object unfilled.
        BloodPressureDetectReturn bpdr = new BloodPressureDetectReturn();
        if (byteData.length == 3) {
            boolean enable = (byteData[0] == 0x01);
            int interval = byteData[1] & 0xff;
            interval = interval | ((byteData[2] & 0xff) << 8);

            bpdr.setEnable(enable);
            bpdr.setInterval(interval);
        }
        return bpdr;
    }

    /**
     * 血氧返回解析
     *
     * @param byteData
     * @return
     */
    private BloodOxygenDetectReturn bloodOxygenDetectReturnParse(byte[] byteData) {
        // Same layout and non-null default as bloodPressureDetectReturnParse.
        BloodOxygenDetectReturn bodr = new BloodOxygenDetectReturn();
        if (byteData.length == 3) {
            boolean enable = (byteData[0] == 0x01);
            int interval = byteData[1] & 0xff;
            interval = interval | ((byteData[2] & 0xff) << 8);

            bodr.setEnable(enable);
            bodr.setInterval(interval);
        }

        return bodr;
    }

    /**
     * function check
     *
     * @param byteData
     * @return
     */
    private FunctionReturn functionReturnParse(byte[] byteData) {
        // The layout depends on the version learned from the bind response. Above 24: a 4-byte
        // function word, the count at byte 4 and serial bytes from 5. Otherwise: a 2-byte function
        // low first, the count at byte 2 and serial bytes from 3. Version 24 therefore uses the
        // short layout here even though bindResponseParse reads four function bytes for it.
        int function;
        int length;
        int start = 3;

        if (byteData.length > 3) {
            if (pactVersion > 24) {
                // Needed because the long layout reads byte 4; a 4-byte payload passes the outer
                // check but would otherwise index past the end.
                if (byteData.length < 5) {
                    return null;
                }
                byte[] functionBytes = new byte[4];
                System.arraycopy(byteData, 0, functionBytes, 0, functionBytes.length);
                function = TypeConversion.bytes2Int(functionBytes);
                length = byteData[4] & 0xff;
                start = 5;
            } else {
                function = byteData[0] & 0xff;
                function = function | ((byteData[1] & 0xff) << 8);
                length = byteData[2] & 0xff;
            }

        } else {
            return null;
        }
        FunctionReturn functionReturn = new FunctionReturn();
        // The count must match the remaining bytes exactly: the short layout with a count of 2
        // needs 5 bytes, the long layout with a count of 3 needs 8; otherwise the result is null.
        if (length + start == byteData.length) {
            int[] data = new int[length];
            int index = start;
            for (int i = 0; i < length; i++) {
                data[i] = byteData[index] & 0xff;
                index++;
            }

            functionReturn.setFunction(function);
            functionReturn.setSerialLength(length);
            functionReturn.setSerial(data);
            // Keeps the whole payload as hex, the function and count bytes included.
            functionReturn.setData(TypeConversion.bin2HexStr(byteData));

            return functionReturn;
        }
        return null;
    }

    /**
     * 公英制返回解析
     *
     * @param byteData
     * @return
     */
    private boolean metricReturnParse(byte[] byteData) {
        // A zero byte maps to true and anything else to false; a wrong length also gives false.
        boolean metric = false;
        if (byteData.length == 1) {
            int type = byteData[0] & 0xff;
            metric = (type == 0) ? true : false;
        }
        return metric;
    }

    /**
     * True only for a single byte equal to 0x01.
     */
    private boolean drinkEnableReturnParse(byte[] byteData) {
        boolean val = false;
        if (byteData.length == 1) {
            val = (byteData[0] == 0x01);
        }
        return val;
    }

    /**
     * 12/24小时制返回解析
     *
     * @param byteData
     * @return
     */
    private boolean hourSystemReturnParse(byte[] byteData) {
        // Same mapping as metricReturnParse: zero means true, any other value or a wrong length
        // means false.
        boolean hourSystem = false;
        if (byteData.length == 1) {
            int index = byteData[0] & 0xff;
            hourSystem = (index == 0) ? true : false;
        }
        return hourSystem;
    }

    /**
     * Needs exactly 2 bytes and returns the second one signed, ignoring the first; -1 marks a
     * wrong length but is also what a state byte of 0xFF produces.
     */
    private int sportStateReturnParse(byte[] byteData) {
        int state = -1;
        if (byteData.length == 2) {
            state = byteData[1];
        }
        return state;
    }

    /**
     * Exactly 2 bytes or null: the dial count, then the current dial index.
     */
    private Theme themeReturnParse(byte[] byteData) {
        Theme theme = null;
        if (byteData.length == 2) {
            theme = new Theme();
            int count = byteData[0] & 0xff;
            int index = byteData[1] & 0xff;
            theme.setCount(count);
            theme.setDialIndex(index);
        }
        return theme;
    }

    /**
     * 自定义表盘返回解析
     *
     * @param byteData
     * @return
     */
    private CustomTheme themeCustomReturnParse(byte[] byteData) {
        // Exactly 8 bytes or null, read as four unsigned 16-bit values low byte first: width,
        // height, custom support and custom state. E.g. width bytes 0xF0, 0x00 give 240.
        CustomTheme theme = null;
        if (byteData.length == 8) {
            theme = new CustomTheme();
            int width = byteData[0] & 0xff;
            width = width | ((byteData[1] & 0xff) << 8);

            int height = byteData[2] & 0xff;
            height = height | ((byteData[3] & 0xff) << 8);

            int supportCustom = byteData[4] & 0xff;
            supportCustom = supportCustom | ((byteData[5] & 0xff) << 8);

            int customState = byteData[6] & 0xff;
            customState = customState | ((byteData[7] & 0xff) << 8);

            theme.setHeight(height);
            theme.setWidth(width);
            theme.setSupportCustom(supportCustom);
            theme.setCustomState(customState);
        }
        return theme;
    }

    /**
     * 二维码信息返回解析
     *
     * @param byteData
     * @return
     */
    private QRCodeInfoReturn qrCodeInfoReturnParse(byte[] byteData) {
        // Exactly 20 bytes: four 5-byte blocks, each an enable byte plus width and height read 2
        // bytes low first. Block i starts at 5 × i, so the third block is bytes 10–14.
        QRCodeInfoReturn qrcir = null;
        if (byteData.length == 20) {
            qrcir = new QRCodeInfoReturn();
            int index = 0;
            for (int i = 0; i < 4; i++) {
                boolean enable = (byteData[index] == 0x01);
                index++;
                int width = byteData[index] & 0xff;
                index++;
                width = width | ((byteData[index] & 0xff) << 8);
                index++;
                int height = byteData[index] & 0xff;
                index++;
                height = height | ((byteData[index] & 0xff) << 8);
                index++;
                // The block position alone decides which group of setters is filled, so reordering
                // these cases would attach sizes to the wrong group.
                switch (i) {
                    case 0:
                        qrcir.setWechatCard(enable);
                        qrcir.setWechatCardWidth(width);
                        qrcir.setWechatCardHeight(height);
                        break;
                    case 1:
                        qrcir.setWechatPay(enable);
                        qrcir.setWechatPayWidth(width);
                        qrcir.setWechatPayHeight(height);
                        break;
                    case 2:
                        qrcir.setAlipayPay(enable);
                        qrcir.setAlipayPayWidth(width);

                        qrcir.setAlipayPayHeight(height);
                        break;
                    case 3:
                        qrcir.setHealthy(enable);
                        qrcir.setHealthyWidth(width);
                        qrcir.setHealthyHeight(height);
                        break;
                }
            }
        }
        return qrcir;
    }

    /**
     * 休眠返回解析
     *
     * @param byteData
     * @return
     */
    private int dormantReturnParse(byte[] byteData) {
        // Falls back to 2 when the payload is not one byte, so a wrong length looks the same as a
        // valid reply of 2.
        int hour = 2;
        if (byteData.length == 1) {
            hour = byteData[0] & 0xff;
        }
        return hour;
    }

    /**
     * 多表盘返回解析
     *
     * @param byteData
     * @return
     */
    private MoreDial pushDialReturnParse(byte[] byteData) {
        // Exactly four single-byte fields or null: type, total dial count, show flag and shown
        // dial.
        MoreDial pushDial = null;
        if (byteData.length == 4) {
            pushDial = new MoreDial();
            int type = byteData[0] & 0xff;
            int totalDial = byteData[1] & 0xff;
            int isShow = byteData[2] & 0xff;
            int showDial = byteData[3] & 0xff;

            pushDial.setType(type);
            pushDial.setTotalDial(totalDial);
            pushDial.setIsShow(isShow);
            pushDial.setShowDial(showDial);
        }
        return pushDial;
    }

    /**
     * 运动模式返回解析
     *
     * @param byteData
     * @return
     */
    private SportModeReturn sportModeReturnParse(byte[] byteData) {
        // Never null. Two bytes give one 16-bit group with moreSports false; six or more give
        // three 16-bit groups with moreSports true and any extra bytes ignored. Lengths 1 and 3–5
        // return the object with its defaults.
        SportModeReturn sportMode = new SportModeReturn();
        if (byteData.length == 2) {
            int sports1 = byteData[0] & 0xff;
            sports1 = sports1 | ((byteData[1] & 0xff) << 8);

            sportMode.setMoreSports(false);
            sportMode.setSportGroup1(sports1);
        } else if (byteData.length >= 6) {
            int sports1 = byteData[0] & 0xff;
            sports1 = sports1 | ((byteData[1] & 0xff) << 8);

            int sports2 = byteData[2] & 0xff;
            sports2 = sports2 | ((byteData[3] & 0xff) << 8);

            int sports3 = byteData[4] & 0xff;
            sports3 = sports3 | ((byteData[5] & 0xff) << 8);

            sportMode.setMoreSports(true);
            sportMode.setSportGroup1(sports1);
            sportMode.setSportGroup2(sports2);
            sportMode.setSportGroup3(sports3);
        }
        return sportMode;
    }

    /**
     * 运动时否支持同步步数返回解析
     *
     * @param byteData
     * @return
     */
    private SportSupportStepsReturn sportModeSupportStepsReturnParse(byte[] byteData) {
        // Reads three 16-bit groups low byte first from the first 6 bytes; shorter payloads return
        // an unfilled object rather than null.
        SportSupportStepsReturn sportModeSupportSteps = new SportSupportStepsReturn();
        if (byteData.length >= 6) {
            int sports1 = byteData[0] & 0xff;
            sports1 = sports1 | ((byteData[1] & 0xff) << 8);

            int sports2 = byteData[2] & 0xff;
            sports2 = sports2 | ((byteData[3] & 0xff) << 8);

            int sports3 = byteData[4] & 0xff;
            sports3 = sports3 | ((byteData[5] & 0xff) << 8);

            sportModeSupportSteps.setSportGroup1(sports1);
            sportModeSupportSteps.setSportGroup2(sports2);
            sportModeSupportSteps.setSportGroup3(sports3);
        }


        return sportModeSupportSteps;
    }

    /**
     * 电池电量返回解析
     *
     * @param byteData
     * @return
     */
    private BatteryReturn batteryReturnParse(byte[] byteData) {
        // Exactly 2 bytes or null: status, then level, both unsigned.
        BatteryReturn batteryReturn = null;
        if (byteData.length == 2) {
            batteryReturn = new BatteryReturn();
            int statu = byteData[0] & 0xff;
            int power = byteData[1] & 0xff;

            batteryReturn.setStatu(statu);
            batteryReturn.setBattery(power);
        }
        return batteryReturn;
    }

    /**
     * 版本返回解析
     *
     * @param byteData
     * @return
     */
    private VersionReturn versionReturnParse(byte[] byteData) {
        // Exactly 28 bytes or null: 3 version, 10 firmware, 5 UI and 10 release-date bytes, each
        // with its trailing zero bytes trimmed.
        VersionReturn vr = null;
        if (byteData.length == 28) {
            vr = new VersionReturn();
            // This local array hides the field of the same name, so a version reply does not
            // change the layout used by functionReturnParse; only a bind response does.
            byte[] pactVersion = new byte[3];
            byte[] firmwareVersion = new byte[10];
            byte[] uiVersion = new byte[5];
            byte[] releaseTime = new byte[10];
            System.arraycopy(byteData, 0, pactVersion, 0, pactVersion.length);
            System.arraycopy(byteData, 3, firmwareVersion, 0, firmwareVersion.length);
            System.arraycopy(byteData, 13, uiVersion, 0, uiVersion.length);
            System.arraycopy(byteData, 18, releaseTime, 0, releaseTime.length);

            String pactVersionStr = processBytesToString(pactVersion);

            String firmwareVersionStr = processBytesToString(firmwareVersion);

            String uiVersionStr = processBytesToString(uiVersion);

            String releaseTimeStr = processBytesToString(releaseTime);

            vr.setPactVersion(pactVersionStr);
            vr.setFirmwareVersion(firmwareVersionStr);
            vr.setUiVersion(uiVersionStr);
            vr.setReleaseDate(releaseTimeStr);
        }
        return vr;
    }

    /**
     * 运动数据返回解析
     *
     * @param byteData
     * @return
     */
    private SportReturn sportReturnParse(byte[] byteData) {
        SportReturn sportReturn = null;
        if (byteData.length == 40) {
            byte[] stampByteData = new byte[4];
            byte[] endStampByteData = new byte[4];
            byte[] durationByteData = new byte[4];
            byte[] stepByteData = new byte[4];
            byte[] distanceByteData = new byte[4];
            byte[] calorieByteData = new byte[4];
            byte[] timeByteData = new byte[4];
            // Offsets: start time 0–3, mode at 5, end time 6–9, then 4-byte duration, steps,
            // distance, calories and time at 10, 14, 18, 22 and 26. Byte 4 is not read.
            System.arraycopy(byteData, 0, stampByteData, 0, 4);

            int mode = byteData[5] & 0xFF;

            System.arraycopy(byteData, 6, endStampByteData, 0, 4);

            System.arraycopy(byteData, 10, durationByteData, 0, 4);

            System.arraycopy(byteData, 14, stepByteData, 0, 4);

            System.arraycopy(byteData, 18, distanceByteData, 0, 4);

            System.arraycopy(byteData, 22, calorieByteData, 0, 4);

            System.arraycopy(byteData, 26, timeByteData, 0, 4);

            // The two timestamps go through bytes4ToLong into longs, while the other 4-byte fields
            // use bytes2Int.
            long stamp = TypeConversion.bytes4ToLong(stampByteData);
            long endStamp = TypeConversion.bytes4ToLong(endStampByteData);
            int duration = TypeConversion.bytes2Int(durationByteData);
            int step = TypeConversion.bytes2Int(stepByteData);
            int distance = TypeConversion.bytes2Int(distanceByteData);
            int calorie = TypeConversion.bytes2Int(calorieByteData);
            int time = TypeConversion.bytes2Int(timeByteData);

            // Four unsigned 16-bit averages at 30–37, read low byte first, then single-byte
            // maximum and average heart rate at 38 and 39.
            int averageSpeed = byteData[30] & 0xFF;
            averageSpeed = averageSpeed | ((byteData[31] & 0xFF) << 8);

            int averageEveryKMTime = byteData[32] & 0xFF;
            averageEveryKMTime = averageEveryKMTime | ((byteData[33] & 0xFF) << 8);

            int averagePace = byteData[34] & 0xFF;
            averagePace = averagePace | ((byteData[35] & 0xFF) << 8);

            int averageStride = byteData[36] & 0xFF;
            averageStride = averageStride | ((byteData[37] & 0xFF) << 8);

            int maximumHeartRate = byteData[38] & 0xFF;
            int averageHeartRate = byteData[39] & 0xFF;

            sportReturn = new SportReturn();
            sportReturn.setStartTimestamp(stamp);
            sportReturn.setEndTimestamp(endStamp);
            sportReturn.setMode(mode);
            sportReturn.setDuration(duration);
            sportReturn.setStep(step);
            sportReturn.setDistance(distance);
            sportReturn.setCalories(calorie);
            sportReturn.setTime(time);
            sportReturn.setAverageSpeed(averageSpeed);
            sportReturn.setAverageEveryKMTime(averageEveryKMTime);
            sportReturn.setAveragePace(averagePace);
            sportReturn.setAverageStride(averageStride);
            sportReturn.setAverageHeartRate(averageHeartRate);
            sportReturn.setMaximumHeartRate(maximumHeartRate);
        }
        return sportReturn;
    }

    /**
     * 运动心率返回解析
     *
     * @param byteData
     * @return
     */
    private ArrayList<SportHeartRateReturn> sportHeartRateReturnParse(byte[] byteData) {
        // Never null: a payload under 5 bytes or with a mismatched count gives an empty list.
        ArrayList<SportHeartRateReturn> sportHeartRateReturns = new ArrayList<SportHeartRateReturn>();
        if (byteData.length >= 5) {
            byte[] stampByteData = new byte[4];
            System.arraycopy(byteData, 0, stampByteData, 0, 4);

            long startStamp = TypeConversion.bytes4ToLong(stampByteData);

            int maxIndex = byteData[4] & 0xff;
            // After the 4-byte start time and the count byte, each record is 5 bytes, a 4-byte
            // time and a value byte, so a count of 4 needs 25 bytes. The start time is copied into
            // every record.
            if (byteData.length == 5 + maxIndex * 5) {
                int index = 5;
                for (int i = 0; i < maxIndex; i++) {
                    SportHeartRateReturn sportHeartRatereturn = new SportHeartRateReturn();
                    byte[] timeByteData = new byte[4];
                    System.arraycopy(byteData, index, timeByteData, 0, 4);
                    index += 4;
                    int timestamp = TypeConversion.bytes2Int(timeByteData);
                    int value = byteData[index] & 0xFF;
                    index += 1;

                    sportHeartRatereturn.setStartTimestamp(startStamp);
                    sportHeartRatereturn.setTimestamp(timestamp);
                    sportHeartRatereturn.setValue(value);
                    sportHeartRateReturns.add(sportHeartRatereturn);
                }
            }
        }
        return sportHeartRateReturns;
    }

    /**
     * 运动配速返回解析
     *
     * @param byteData
     * @return
     */
    private ArrayList<SportSpeedReturn> sportSpeedReturnParse(byte[] byteData) {
        // Same header and empty-list fallback as the sport heart-rate parser; records are one
        // unsigned 2-byte value read low first, so a count of 3 needs 11 bytes.
        ArrayList<SportSpeedReturn> sportSpeedReturns = new ArrayList<SportSpeedReturn>();
        if (byteData.length >= 5) {
            byte[] stampByteData = new byte[4];
            System.arraycopy(byteData, 0, stampByteData, 0, 4);

            long startStamp = TypeConversion.bytes4ToLong(stampByteData);

            int maxIndex = byteData[4] & 0xff;
            if (byteData.length == 5 + maxIndex * 2) {
                int index = 5;
                for (int i = 0; i < maxIndex; i++) {
                    SportSpeedReturn sportSpeedReturn = new SportSpeedReturn();
                    int times = byteData[index] & 0xff;
                    index += 1;
                    times = times | ((byteData[index] & 0xff) << 8);
                    index += 1;

                    sportSpeedReturn.setStartTimestamp(startStamp);
                    sportSpeedReturn.setTimes(times);
                    sportSpeedReturns.add(sportSpeedReturn);
                }
            }
        }
        return sportSpeedReturns;
    }

    /**
     * 数据采集状态返回解析
     *
     * @param byteData
     * @return
     */
    private DataCollectStateReturn collectStateReturnParse(byte[] byteData) {
        // Two bytes give type and state; a single byte is only a state and is tagged with data
        // type 0x04; any other length gives null.
        DataCollectStateReturn data = null;
        if (byteData.length == 2) {
            data = new DataCollectStateReturn();
            int type = byteData[0] & 0xff;
            int state = byteData[1] & 0xff;

            data.setDataType(type);
            data.setState(state);
        } else if (byteData.length == 1) {
            data = new DataCollectStateReturn();
            int state = byteData[0] & 0xff;

            data.setDataType(0x04);
            data.setState(state);
        }
        return data;
    }

    /**
     * Notify开关返回解析
     *
     * @param byteData
     * @return
     */
    private int notifySwitchReturnParse(byte[] byteData) {
        // Accepts a 2-byte mask read low first or a 4-byte word converted by bytes2Int; other
        // lengths give 0, the same as all switches off.
        int notifySwitch = 0;
        if (byteData.length == 2) {
            notifySwitch = byteData[0] & 0xff;
            notifySwitch = notifySwitch | ((byteData[1] & 0xff) << 8);
        } else if (byteData.length == 4) {
            notifySwitch = TypeConversion.bytes2Int(byteData);
        }
        return notifySwitch;
    }

    /**
     * Notify配置返回解析
     *
     * @param byteData
     * @return
     */
    private int notifyConfigReturnParse(byte[] byteData) {
        // Reads only the first four bytes and ignores the rest; fewer than four gives 0.
        if (byteData.length < 4) {
            return 0;
        }
        byte[] byteData_ = new byte[4];
        System.arraycopy(byteData, 0, byteData_, 0, 4);
        return TypeConversion.bytes2Int(byteData_);
    }

    /**
     * Notify开关状态返回解析
     *
     * @param byteData
     * @return
     */
    private int notifySwitchStateReturnParse(byte[] byteData) {
        // Same rule as notifyConfigReturnParse: the first four bytes are converted, and fewer than
        // four give 0.
        if (byteData.length < 4) {
            return 0;
        }
        byte[] byteData_ = new byte[4];
        System.arraycopy(byteData, 0, byteData_, 0, 4);
        return TypeConversion.bytes2Int(byteData_);
    }

    /**
     * Has no length check and relies on commandParse always passing at least one byte; returns
     * that byte unsigned.
     */
    private int notifyTypeParse(byte[] byteData) {
        return byteData[0] & 0xff;
    }

    /**
     * 二维码配置返回解析
     *
     * @param byteData
     * @return
     */
    private QRCodeConfigReturn qrCodeConfigReturnParse(byte[] byteData) {
        // Never null. Exactly 10 bytes fill two pairs, each a flag byte and a 4-byte word passed
        // to overloaded setters: flag 0 with word 1–4, and flag 5 with word 6–9.
        QRCodeConfigReturn qrccr = new QRCodeConfigReturn();
        if (byteData.length == 10) {
            qrccr.setSupportBC(byteData[0] == 0x01);
            qrccr.setSupportBC(TypeConversion.bytes2Int(new byte[]{byteData[1], byteData[2], byteData[3], byteData[4]}));
            qrccr.setSupportWallet(byteData[5] == 0x01);
            qrccr.setSupportWallet(TypeConversion.bytes2Int(new byte[]{byteData[6], byteData[7], byteData[8], byteData[9]}));
        }
        return qrccr;
    }

    /**
     * 剃须记录：开始时间(4字节)、结束时间(4字节)、时长(4字节)，均为小端
     */
    private ShaveRecordReturn shaveRecordReturnParse(byte[] byteData) {
        // Any length other than 12 returns null; copyOfRange supplies each 4-byte slice as a new
        // array for the converters.
        ShaveRecordReturn shaveRecord = null;
        if (byteData.length == 12) {
            shaveRecord = new ShaveRecordReturn();
            shaveRecord.setStartTime(TypeConversion.bytes4ToLong(Arrays.copyOfRange(byteData, 0, 4)));
            shaveRecord.setEndTime(TypeConversion.bytes4ToLong(Arrays.copyOfRange(byteData, 4, 8)));
            shaveRecord.setDuration(TypeConversion.bytes2Int(Arrays.copyOfRange(byteData, 8, 12)));
        }
        return shaveRecord;
    }

    /**
     * 联系人总数解析
     *
     * @param byteData
     * @return
     */
    private int contactsTotalReturnParse(byte[] byteData) {
        // Defaults to 50 when the payload is neither 1 nor 2 bytes; two bytes combine low first,
        // so 0xF4, 0x01 give 500.
        int count = 50;
        if (byteData.length == 1) {
            count = byteData[0] & 0xff;
        } else if (byteData.length == 2) {
            count = byteData[0] & 0xff;
            count = count | ((byteData[1] & 0xff) << 8);
        }
        return count;
    }

    /**
     * One unsigned byte, or -1 for any other length; the music, call, map and geol parsers below
     * follow the same rule.
     */
    private int cameraReturnParse(byte[] byteData) {
        int camera = -1;
        if (byteData.length == 1) {
            camera = byteData[0] & 0xff;
        }
        return camera;
    }

    /**
     * Same one-byte rule and -1 fallback as cameraReturnParse.
     */
    private int musicReturnParse(byte[] byteData) {
        int music = -1;
        if (byteData.length == 1) {
            music = byteData[0] & 0xff;
        }
        return music;
    }

    /**
     * Same one-byte rule and -1 fallback as cameraReturnParse.
     */
    private int callReturnParse(byte[] byteData) {
        int call = -1;
        if (byteData.length == 1) {
            call = byteData[0] & 0xff;
        }
        return call;
    }

    //导航
    private int mapReturnParse(byte[] byteData) {
        int state = -1;
        if (byteData.length == 1) {
            state = byteData[0] & 0xff;
        }
        return state;
    }

    //GPS地理位置获取和计算
    private int geolReturnParse(byte[] byteData) {
        int geol = -1;
        if (byteData.length == 1) {
            geol = byteData[0] & 0xff;
        }
        return geol;
    }

    /**
     * Unlike the camera-style parsers, a wrong length yields 0 instead of -1, so it cannot be told
     * apart from a reply of 0.
     */
    private int alarmRingNumberReturnParse(byte[] byteData) {
        int state = 0;
        if (byteData.length == 1) {
            state = byteData[0] & 0xff;
        }
        return state;
    }

    /**
     * 图片尺寸返回解析
     *
     * @param byteData
     * @return
     */
    private PictureSize pictureSizeReturnParse(byte[] byteData) {
        // Never null; fewer than 20 bytes logs and returns the unfilled object.
        PictureSize pictureSize = new PictureSize();
        if (byteData.length < 20) {
            Log.e(TAG, "Abnormal data length");
            return pictureSize;
        }
        // These sizes are read high byte first, the reverse of the other parsers here: bytes 0x01,
        // 0xF0 give 496, not 61441.
        int albumShrinkWide = ((byteData[0] & 0xff) << 8) | (byteData[1] & 0xff);
        int albumShrinkHigh = ((byteData[2] & 0xff) << 8) | (byteData[3] & 0xff);
        int albumWide = ((byteData[4] & 0xff) << 8) | (byteData[5] & 0xff);
        int albumHigh = ((byteData[6] & 0xff) << 8) | (byteData[7] & 0xff);
        int dialShrinkWide = ((byteData[8] & 0xff) << 8) | (byteData[9] & 0xff);
        int dialShrinkHigh = ((byteData[10] & 0xff) << 8) | (byteData[11] & 0xff);
        int dialWide = ((byteData[12] & 0xff) << 8) | (byteData[13] & 0xff);
        int dialHigh = ((byteData[14] & 0xff) << 8) | (byteData[15] & 0xff);
        int mapWide = ((byteData[16] & 0xff) << 8) | (byteData[17] & 0xff);
        int mapHigh = ((byteData[18] & 0xff) << 8) | (byteData[19] & 0xff);
        pictureSize.setAlbumShrinkWide(albumShrinkWide);
        pictureSize.setAlbumShrinkHigh(albumShrinkHigh);
        pictureSize.setAlbumWide(albumWide);
        pictureSize.setAlbumHigh(albumHigh);
        pictureSize.setDialShrinkWide(dialShrinkWide);
        pictureSize.setDialShrinkHigh(dialShrinkHigh);
        pictureSize.setDialWide(dialWide);
        pictureSize.setDialHigh(dialHigh);
        pictureSize.setMapWide(mapWide);
        pictureSize.setMapHigh(mapHigh);
        // Preview width and height are optional trailing fields, read only when at least 24 bytes
        // arrived.
        if (byteData.length >= 24) {
            int previewWide = (byteData[20] & 0xff) << 8 | (byteData[21] & 0xff);
            int previewHigh = (byteData[22] & 0xff) << 8 | (byteData[23] & 0xff);
            pictureSize.setPreviewWide(previewWide);
            pictureSize.setPreviewHigh(previewHigh);
        }
        return pictureSize;
    }

    // AI实时查询返回状态
    private int ChatAIRQParse(byte[] byteData) {
        // Returns the first byte signed, so 0x80 and above come back negative; the >= 1 check
        // always passes when called from commandParse.
        int state = 0;
        if (byteData.length >= 1) {
            state = byteData[0];
        }
        return state;
    }

    //AI翻译流开关
    private int[] translator(byte[] byteData) {
        // Copies up to three leading bytes as signed ints, so 0xFF becomes -1. The array holds 3,
        // 2 or 1 values to match what arrived, and extra bytes are dropped.
        int[] state = null;
        //直接返回
        if (byteData.length >= 3) {
            state = new int[3];
            state[0] = byteData[0];
            state[1] = byteData[1];
            state[2] = byteData[2];
        } else if (byteData.length >= 2) {
            state = new int[2];
            state[0] = byteData[0];
            state[1] = byteData[1];
        } else {
            // Reads byte 0 unchecked, relying on commandParse never passing an empty payload.
            state = new int[1];
            state[0] = byteData[0];
        }
        return state;
    }

    // AI实时流返回状态
    private int ChatAIVStream(byte[] byteData) {
        // Same signed first-byte rule as ChatAIRQParse.
        int state = 0;
        if (byteData.length >= 1) {
            state = byteData[0];
        }
        return state;
    }

    //AI表盘
    private int AI_DIAL_CMD(byte[] byteData) {
        // Same signed first-byte rule as ChatAIRQParse.
        int state = 0;
        if (byteData.length >= 1) {
            state = byteData[0];
        }
        return state;
    }

    private int upgradeStateParse(byte[] byteData) {
        int state = -1;
        if (byteData.length == 1) {
            state = byteData[0] & 0xff;
        }
        return state;
    }

    /**
     * Called only for two-byte payloads. The id is masked and cast back to byte, keeping its bit
     * pattern, which is why commandParse compares it with (byte) 0x8b; state is true only when
     * byte 1 is zero.
     */
    private ResponseState responseStateParse(byte[] byteData) {
        int id = byteData[0] & 0xff;
        boolean state = (byteData[1] & 0xff) == 0x00 ? true : false;
        ResponseState responseState = new ResponseState((byte) id, state);
        return responseState;
    }

    /**
     * Bit 0x02 of header byte 2 requests an acknowledgement: flag bytes 0x02 or 0x03 trigger
     * command_a2d_sendResponse(type, true), while 0x01 does not. Other bits are ignored here.
     */
    private void flagStatuParse(byte type, byte data) {
        boolean hasFlag = (data & 0x02) != 0;
        if (hasFlag) {
            commandManager.command_a2d_sendResponse(type, true);
        }
    }

    /**
     * Trims only trailing zero bytes before conversion and leaves zeros in the middle; e.g. a
     * 10-byte field whose last 3 bytes are zero is converted as 7 bytes, and an all-zero field as
     * an empty array.
     */
    private String processBytesToString(byte[] bytes) {
        int index = bytes.length - 1;
        int count = 0;
        while (index >= 0) {
            byte thisByte = bytes[index];
            if (thisByte == 0x00) {
                count += 1;
            } else {
                break;
            }
            index--;
        }

        byte[] processBytes = new byte[bytes.length - count];
        System.arraycopy(bytes, 0, processBytes, 0, processBytes.length);

        return TypeConversion.bytes2Chars(processBytes);
    }

    /**
     * Strips every dot and parses the digits, so 2.7 becomes 27 and 1.0.2 becomes 102. An empty or
     * non-numeric string falls back to 23, the value the field starts with.
     */
    private int getPactValue(String pact) {
        if (!pact.equals("")) {
            try {
                pact = pact.replaceAll("\\.", "");
                return Integer.valueOf(pact);
            } catch (NumberFormatException e) {
                Log.e(TAG, "Abnormal parameter.");
            }
        }
        return 23;
    }

    private BootAnimationReturn bootAnimation(byte[] byteData) {
        // Needs at least 5 bytes: a 2-byte width and height, each low first, then a type byte.
        // Extra bytes are ignored, and short payloads return an unfilled object.
        if (byteData.length < 5) {
            Log.e(TAG, "Abnormal data length");
            return new BootAnimationReturn();
        }
        int width = byteData[0] & 0xff;
        width = width | ((byteData[1] & 0xff) << 8);

        int height = byteData[2] & 0xff;
        height = height | ((byteData[3] & 0xff) << 8);

        byte type = (byte) (byteData[4] & 0xff);
        BootAnimationReturn bar = new BootAnimationReturn();
        bar.setWidth(width);
        bar.setHeight(height);
        bar.setType(type);
        return bar;
    }

    /**
     * Returns the first payload byte signed, with no length check, relying on commandParse passing
     * at least one byte.
     */
    private int payAuthStatus(byte[] byteData) {
        return byteData[0];
    }
}
