/*
 * Collects stateless static helpers used across the app: shifting and normalizing date strings,
 * unit and pace conversions, a haversine distance, image-URI lookup in MediaStore, Bluetooth link
 * checks, and tables that turn weather-service codes and locale languages into small integer
 * codes. Most methods take plain values and return a converted value. A few read shared singletons
 * instead: PreferencesHelper supplies the privacy flag and the stored sport-support JSON, and
 * BTBluetoothManager supplies the connection state. The date-string helpers all re-emit through
 * SimpleDateFormat with Locale.ENGLISH, so their output is yyyy-MM-dd with ASCII digits whatever
 * the device locale.
 */
package com.ixrinex.running.utils;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixrinex.library.bean.SportSupportStepsReturn;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.DayBean;
import com.ixrinex.running.data.PreferencesHelper;
import com.tool.library.Arith;
import com.tool.library.ByteConversion;
import com.tool.library.DateTools;
import com.tool.library.SystemUtil;
import com.tool.library.UtilTools;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Utils {
    private static final double EARTH_RADIUS = 6378137.0;// 地球半径,单位:米

    private final static String TAG = "AppManager/Util";

    /**
     * Returns true only when all three conditions hold: the build channel is not "google", the
     * system locale is language zh with country CN, and the stored privacy-policy flag is false.
     * Any other channel or locale returns false whatever the flag holds.
     */
    public static boolean privacyPolicyShow(Context context) {
        PreferencesHelper mPre = PreferencesHelper.getInstance();
        String channel = UtilTools.getChannel(context);
        boolean privacyPolicy = mPre.isPrivacyPolicy();

        String language = SystemUtil.getLanguage();
        String country = SystemUtil.getCountry();
        boolean isZH = language.equals("zh") && country.equals("CN");

        return !"google".equals(channel)
                && isZH
                && !privacyPolicy;
    }

    /**
     * 减一天
     *
     * @param date 只能传yyyy-MM-dd格式
     * @throws IllegalArgumentException
     */
    public static String getSubtractDay(String date) throws IllegalArgumentException {
        Date d = DateTools.str2Date(date);
        int y = DateTools.getYear(d);
        int m = DateTools.getMonth(d);
        int day = DateTools.getDay(d);

        String preDay = DateTools.getPreDay(y, m, day);
        // Parsing the string from getPreDay again lets the formatter below emit a uniform
        // yyyy-MM-dd with two-digit month and day, however getPreDay padded its output.
        d = DateTools.str2Date(preDay);

        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(d);
    }

    /**
     * 加一天
     *
     * @param date 只能传yyyy-MM-dd格式
     * @throws IllegalArgumentException
     */
    public static String getAddDay(String date) throws IllegalArgumentException {
        Date d = DateTools.str2Date(date);
        int y = DateTools.getYear(d);
        int m = DateTools.getMonth(d);
        int day = DateTools.getDay(d);

        String next = DateTools.getNextDay(y, m, day);
        // Same parse-again-and-reformat step as in getSubtractDay, applied to the string from
        // getNextDay.
        d = DateTools.str2Date(next);

        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(d);
    }

    /**
     * 安排时间日期
     * 例如將 2020-1-1 整理成 2020-01-01
     *
     * @param date 只能传yyyy-MM-dd格式
     */
    public static String arrangeDate(String date) {
        Date d = DateTools.str2Date(date);
        // A parse followed by a format normalizes padding, so a date written with one-digit month
        // or day comes back zero-padded.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(d);
    }

    /**
     * 格式化成两位数的时间
     *
     * @param num 1
     * @return 01
     */
    public static String formatTimeString(int num) {
        // %02d only sets a minimum width: 7 gives "07", 123 stays "123", and -5 gives "-5".
        return String.format(Locale.CHINESE, "%02d", num);
    }

    /**
     * 计算GPS点1和GPS点2之间的线性距离，单位：米
     *
     * @return 米
     */
    public static double gps2m(double slat_a, double slng_a, double slat_b, double slng_b) {
        double lat_a = slat_a;
        double lng_a = slng_a;
        double lat_b = slat_b;
        double lng_b = slng_b;
        // Haversine formula: a and b are the latitude and longitude differences in radians, and s
        // is the central angle, later scaled by EARTH_RADIUS. Example: two points one degree apart
        // on the same meridian give s = π/180 ≈ 0.0174533, which times 6378137 is about 111319.49
        // m.
        double radLat1 = lat_a * Math.PI / 180.0;
        double radLat2 = lat_b * Math.PI / 180.0;
        double a = radLat1 - radLat2;
        double b = (lng_a - lng_b) * Math.PI / 180.0;
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Keeps four decimal places, a tenth of a millimetre. Math.round returns a long, and
        // dividing by 10000.0 turns it back into a double.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * 计算步长
     *
     * @param gender(0:男，1：女)
     * @param height(cm)
     */
    public static int getStride(int gender, int height) {
        int coe;
        // Only gender 0 gets 61; every other value, not just 1, uses 57.
        if (gender == 0) {
            coe = 61;
        } else {
            coe = 57;
        }
        // Example: gender 0 and 170 cm give 61 × 170 = 10370, and dividing by 100 gives 103.7,
        // which Arith.div at scale 0 reduces to a whole number before the int cast.
        int stride = (int) Arith.div(coe * height, 100.0, 0);
        return stride;
    }

    /**
     * 每km时间
     *
     * @param distance(米)
     * @param duration(秒)
     * @return 秒
     */
    public static int distance2pace(float distance, int duration) {

        // duration × 1000 is computed in int, then divided by the float distance, so the result is
        // seconds per kilometre. Example: 1500 s over 5000 m gives 1500000 / 5000 = 300 s, which
        // is 5:00 per km. A zero distance makes the quotient Infinity, which Math.round maps to
        // Integer.MAX_VALUE.
        return Math.round(duration * 1000 / distance);
    }

    /**
     * 根据图片绝对路径获取对应的content Uri
     *
     * @return 图片对应的content Uri
     */
    public static Uri getImageContentUri(Context context, File imageFile) {

        String filePath = imageFile.getAbsolutePath();
        // Looks for an existing MediaStore row whose DATA column equals the absolute path, asking
        // only for its _ID.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        // On a match, the id is appended to the fixed external-images base URI. The cursor is
        // closed on both branches before returning.
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) cursor.close();
            // With no matching row, a new row is inserted only if the file exists on disk, and the
            // URI that insert returns is passed back unchanged; a missing file gives null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * 判断某个activity是否在当前栈顶
     */
    public static boolean isActivityTop(Class cls, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo runningTaskInfo
                = manager.getRunningTasks(1).get(0);
        String cmpNameTemp = runningTaskInfo.topActivity.getClassName();
        // The comparison uses the fully qualified class name, which is what cls.getName() returns.
        return cmpNameTemp.equals(cls.getName());
    }

    public static boolean isConnectBle() {
        int mConnectionState = BTBluetoothManager.getInstance().getConnectionState();

        // This is not the opposite of isDisconnectBle: while the state is STATE_CONNECTING, both
        // methods return false.
        return mConnectionState == BluetoothProfile.STATE_CONNECTED;
    }

    public static boolean isDisconnectBle() {
        int mConnectionState = BTBluetoothManager.getInstance().getConnectionState();

        // Only fully connected and connecting count as "not disconnected"; every other state
        // returns true.
        return mConnectionState != BluetoothProfile.STATE_CONNECTED &&
                mConnectionState != BluetoothProfile.STATE_CONNECTING;
    }

    /**
     * 根据类型判斷是否無謂计算距离
     *
     * @param type
     * @return true 无需要计算 false 反之
     */
    public static boolean modeNoDistance(int type) {
        PreferencesHelper mPre = PreferencesHelper.getInstance();
        String sportSupportSteps = mPre.getSportSupportSteps();
        // With no stored support JSON, every sport type is treated as needing no distance.
        if (TextUtils.isEmpty(sportSupportSteps)) return true;

        try {
            SportSupportStepsReturn sportSupportStepsReturn = new Gson().fromJson(sportSupportSteps, SportSupportStepsReturn.class);
            int sportGroup1 = sportSupportStepsReturn.getSportGroup1();
            int sportGroup2 = sportSupportStepsReturn.getSportGroup2();
            int sportGroup3 = sportSupportStepsReturn.getSportGroup3();

            // type is 1-based. After the decrement, bits 0–15 of sportGroup1 cover types 1–16,
            // sportGroup2 covers 17–32 and sportGroup3 covers 33–48, and a cleared bit returns
            // true. Example: type 18 becomes 17, so bit 1 (mask 0x2) of sportGroup2 is tested.
            type--;
            if (type < 16) {
                return (sportGroup1 & (0x1 << type)) == 0;
            } else if (type < 32) {
                return (sportGroup2 & (0x1 << type - 16)) == 0;
            } else if (type < 48) {
                return (sportGroup3 & (0x1 << type - 32)) == 0;
            } else {
                // Types above 48 return false, so distance is calculated for them.
                return false;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Reached only after a JSON parse failure, which is treated the same as missing data.
        return true;
    }

    /**
     * 公制单位转英制 米转英里
     */
    public static double m2mile(int m) {
        // Example: 5000 m × 0.00062137 = 3.10685, cut to two decimals by Arith.roundDown, which
        // gives 3.10.
        return Arith.roundDown(0.00062137 * m, 2);
    }

    /**
     * 每公里的耗时转换为英里耗时
     */
    public static int km2mileTime(int kmTime) {
        // Dividing seconds per km by 0.62137 miles per km gives seconds per mile. Example: 300
        // s/km is about 482.8 before Arith's scale-0 step.
        return (int) Arith.divRoundDown(kmTime, 0.62137, 0);
    }

    /**
     * 公制单位转英制 厘米转英寸
     */
    public static double cm2in(int cm) {
        // Example: 170 cm × 0.3937008 ≈ 66.929, which rounds to one decimal as 66.9.
        return Arith.round(0.3937008 * cm, 1);
    }

    /**
     * 公制单位转英制 千克转磅
     */
    public static double kg2lb(int kg) {
        // Example: 70 kg × 2.2046226 = 154.323582, which Arith.roundDown keeps to two decimals as
        // 154.32.
        return Arith.roundDown(2.2046226 * kg, 2);
    }

    /**
     * 摄氏度
     */
    public static float celsiusForm(int celsius) {
        // The input is in hundredths of a degree: 2356 gives 23.56 before Arith.divRoundDown
        // reduces it to one decimal.
        return (float) Arith.divRoundDown(celsius, 100.0, 1);
    }

    /**
     * 华氏度
     */
    public static float celsius2Fahrenheit(int celsius) {
        // Takes the same hundredths input as celsiusForm. Example: 2350 gives 23.5 × 1.8 + 32 =
        // 74.3 before the one-decimal roundDown.
        return (float) Arith.roundDown(Arith.div(celsius, 100.0) * 1.8 + 32.0, 1);
    }

    /**
     * API 图标代码转换
     *
     * @param key key
     * @return 协议代码
     */
    public static byte APIWeatherIconCodeConversion(String key) {
        // The initial 3 is what "yun" returns, since that case only breaks. "qing" and any
        // unlisted key both give 6, and a null key makes the string switch throw
        // NullPointerException.
        int icon = 3;
        switch (key) {
            case "yun":// 多云
                break;
            case "yin":// 阴
                icon = 2;
                break;
            case "shachen"://沙尘
            case "wu"://雾
                icon = 23;
                break;
            case "lei"://雷阵雨
                icon = 27;
                break;
            case "bingbao"://冰雹
                icon = 13;
                break;
            case "xue"://雪
                icon = 15;
                break;
            case "yu"://雨
                icon = 16;
                break;
            case "qing":// 晴
            default:
                icon = 6;
                break;
        }
        return (byte) icon;
    }

    /**
     * 拿到获得openWeatherApp 的 AppID
     *
     * @param mac
     * @return String
     */
    public static String getOpenWeatherAppId(String mac) {
        // Only a valid Bluetooth address is used; anything else returns "". The colon-free hex is
        // converted to bytes, packed into a long and reduced modulo the array length, so a given
        // address always selects the same array entry.
        if (BluetoothAdapter.checkBluetoothAddress(mac)) {
            long bytes2Long = ByteConversion.bytes2Long(ByteConversion.hexStr2BinArr(mac.replace(":", "")));
            String[] openWeatherAppId = UIUtils.getResources().getStringArray(R.array.open_weather_appid);
            return openWeatherAppId[(int) (bytes2Long % openWeatherAppId.length)];
        }
        return "";
    }

    /**
     * 拿到获得openWeatherApp 的 AppID 备用
     *
     * @return String
     */
    public static String getOpenWeatherAppIdSpare() {
        String[] openWeatherAppId = UIUtils.getResources().getStringArray(R.array.open_weather_appid_spare);

        // A new random index is drawn on every call, so repeated calls may return different
        // entries. An empty array makes nextInt(0) throw IllegalArgumentException.
        return openWeatherAppId[new Random().nextInt(openWeatherAppId.length)];
    }

    /**
     * 獲取當前系統語言
     *
     * @return 语言代码
     */
    public static int getSystemLanguage() {
        Locale locale = SystemUtil.getSystemLanguage();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Chinese splits on country: zh-CN gives 0 and every other zh locale gives 2. English and
        // any unlisted language give 1, and 16 is never returned. Hebrew is matched as "iw", the
        // legacy code that Java's Locale.getLanguage reports for it.
        int code = 1;
        if (language.equals("zh")) {
            code = !country.equals("CN") ? 2 : 0;
        } else if (language.equals("ja")) {// 日文
            code = 3;
        } else if (language.equals("ko")) {// 韓文
            code = 4;
        } else if (language.equals("th")) {// 泰文
            code = 5;
        } else if (language.equals("fr")) {// 法文
            code = 6;
        } else if (language.equals("de")) {// 德文
            code = 7;
        } else if (language.equals("ru")) {// 俄语
            code = 8;
        } else if (language.equals("ar")) {// Arabic 阿拉伯语
            code = 9;
        } else if (language.equals("it")) {// 意大利语
            code = 10;
        } else if (language.equals("az")) {// 阿塞拜疆
            code = 11;
        } else if (language.equals("el")) {// 希腊
            code = 12;
        } else if (language.equals("pt")) {// 葡萄牙语
            code = 13;
        } else if (language.equals("tr")) {// 土耳其
            code = 14;
        } else if (language.equals("nl")) {// 荷兰语
            code = 15;
        } else if (language.equals("iw")) {// 希伯来语
            code = 17;
        } else if (language.equals("es")) {// 西班牙
            code = 18;
        } else if (language.equals("hi")) {// 印度
            code = 19;
        } else if (language.equals("vi")) {// 越南
            code = 20;
        } else if (language.equals("ms")) {// 马来
            code = 21;
        } else {
            code = 1;//en
        }

        return code;
    }

    /**
     * Builds seven DayBean entries for the current Monday-to-Sunday week. Each entry holds a
     * yyyy-MM-dd date, a two-letter weekday label from getWeekDay, and a flag that is true only on
     * today's entry.
     */
    public static List<DayBean> getWeekData() {
        List<DayBean> list = new ArrayList<>();
        SimpleDateFormat simpleDateFormat;

        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        int dayNum, i;
        Calendar calendar = Calendar.getInstance(); //创建一个日历实例
        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7. Stepping back dayNum - 1 days
        // (seven on a Sunday) lands on the Sunday before the current week's Monday; for example,
        // a Wednesday (4) steps back three days.
        dayNum = calendar.get(Calendar.DAY_OF_WEEK);// 今天是星期几
        for (i = 1; i < (dayNum == Calendar.SUNDAY ? 8 : dayNum); i++) {
            calendar.add(Calendar.DATE, -1);//把日期往前移动一天
        }

        for (i = 1; i <= 7; i++) {//将后面日期放进集合
            // The date is advanced before it is read, so the seven entries run Monday to Sunday.
            // On a Sunday (dayNum 1) seven days are stepped back, so the list ends today and the
            // entry whose weekday equals dayNum is today.
            calendar.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
            list.add(new DayBean(simpleDateFormat.format(calendar.getTime()), getWeekDay(calendar.get(Calendar.DAY_OF_WEEK), dayNum), calendar.get(Calendar.DAY_OF_WEEK) == dayNum));
        }
        return list;
    }

    /**
     * Reads the label from the app's own ApplicationInfo. Returns null if the package lookup
     * throws NameNotFoundException.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(context.getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 和风天气返回码转换成协议码
     *
     * @param code
     * @return 协议码
     */
    public static int codeHe2Pact(int code) {
        // Translates HeFeng weather codes into protocol codes. Unlisted values, 100 among them,
        // fall to the default 0, and several source codes share one target, for example 205–213
        // all become 2. This table differs from heFengWeatherIconCodeConversion: 102 gives 6 here
        // but 5 there.
        int weatherCode;
        switch (code) {
            case 102:
                weatherCode = 6;
                break;
            case 101:
                weatherCode = 3;
                break;
            case 103:
                weatherCode = 1;
                break;
            case 104:
                weatherCode = 2;
                break;
            case 205:
            case 206:
            case 207:
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
            case 213:
                weatherCode = 2;
                break;
            case 300:
                weatherCode = 9;
                break;
            case 301:
                weatherCode = 9;
                break;
            case 302:
                weatherCode = 24;
                break;
            case 303:
                weatherCode = 24;
                break;
            case 304:
                weatherCode = 24;
                break;
            case 305:
                weatherCode = 7;
                break;
            case 306:
                weatherCode = 16;
                break;
            case 307:
                weatherCode = 8;
                break;
            case 308:
                weatherCode = 16;
                break;
            case 309:
                weatherCode = 7;
                break;
            case 310:
                weatherCode = 55;
                break;
            case 311:
                weatherCode = 55;
                break;
            case 312:
                weatherCode = 55;
                break;
            case 313:
                weatherCode = 16;
                break;
            case 314:
                weatherCode = 16;
                break;
            case 315:
                weatherCode = 8;
                break;
            case 316:
                weatherCode = 8;
                break;
            case 317:
                weatherCode = 55;
                break;
            case 318:
                weatherCode = 55;
                break;
            case 399:
                weatherCode = 16;
                break;
            case 400:
                weatherCode = 11;
                break;
            case 401:
                weatherCode = 12;
                break;
            case 402:
                weatherCode = 13;
                break;
            case 403:
                weatherCode = 13;
                break;
            case 404:
                weatherCode = 14;
                break;
            case 405:
                weatherCode = 14;
                break;
            case 406:
                weatherCode = 14;
                break;
            case 499:
                weatherCode = 15;
                break;
            case 407:
                weatherCode = 15;
                break;
            case 408:
                weatherCode = 11;
                break;
            case 409:
                weatherCode = 12;
                break;
            case 410:
                weatherCode = 13;
                break;
            case 501:
                weatherCode = 23;
                break;
            case 502:
                weatherCode = 23;
                break;
            case 503:
                weatherCode = 2;
                break;
            case 504:
                weatherCode = 2;
                break;
            case 507:
                weatherCode = 2;
                break;
            case 508:
                weatherCode = 2;
                break;
            case 509:
                weatherCode = 23;
                break;
            case 510:
                weatherCode = 23;
                break;
            case 511:
                weatherCode = 23;
                break;
            case 512:
                weatherCode = 23;
                break;
            case 513:
                weatherCode = 23;
                break;
            default:
                weatherCode = 0;
                break;
        }
        return weatherCode;
    }

    /**
     * Open weather 返回码转换成协议码
     *
     * @param code
     * @return 协议码
     */
    public static int codeOpenWeather2Pact(int code) {
        // Translates OpenWeather condition ids. Every listed 2xx id becomes 24 and every listed
        // 7xx id becomes 23, while ids not listed, such as 800, return 0.
        int weatherCode;
        switch (code) {
            case 200:
                weatherCode = 24;
                break;
            case 201:
                weatherCode = 24;
                break;
            case 202:
                weatherCode = 24;
                break;
            case 210:
                weatherCode = 24;
                break;
            case 211:
                weatherCode = 24;
                break;
            case 212:
                weatherCode = 24;
                break;
            case 221:
                weatherCode = 24;
                break;
            case 230:
                weatherCode = 24;
                break;
            case 231:
                weatherCode = 24;
                break;
            case 232:
                weatherCode = 24;
                break;
            case 300:
                weatherCode = 7;
                break;
            case 301:
                weatherCode = 7;
                break;
            case 302:
                weatherCode = 16;
                break;
            case 310:
                weatherCode = 16;
                break;
            case 311:
                weatherCode = 16;
                break;
            case 312:
                weatherCode = 16;
                break;
            case 313:
                weatherCode = 16;
                break;
            case 314:
                weatherCode = 16;
                break;
            case 321:
                weatherCode = 9;
                break;
            case 500:
                weatherCode = 7;
                break;
            case 501:
                weatherCode = 8;
                break;
            case 502:
                weatherCode = 8;
                break;
            case 503:
                weatherCode = 8;
                break;
            case 504:
                weatherCode = 8;
                break;
            case 511:
                weatherCode = 16;
                break;
            case 520:
                weatherCode = 9;
                break;
            case 521:
                weatherCode = 9;
                break;
            case 522:
                weatherCode = 9;
                break;
            case 531:
                weatherCode = 9;
                break;
            case 600:
                weatherCode = 11;
                break;
            case 601:
                weatherCode = 15;
                break;
            case 602:
                weatherCode = 13;
                break;
            case 611:
                weatherCode = 15;
                break;
            case 612:
                weatherCode = 11;
                break;
            case 613:
                weatherCode = 15;
                break;
            case 615:
                weatherCode = 11;
                break;
            case 616:
                weatherCode = 15;
                break;
            case 620:
                weatherCode = 15;
                break;
            case 621:
                weatherCode = 15;
                break;
            case 622:
                weatherCode = 15;
                break;
            case 701:
            case 711:
            case 721:
            case 731:
            case 741:
            case 751:
            case 761:
            case 771:
            case 781:
                weatherCode = 23;
                break;
            case 801:
                weatherCode = 1;
                break;
            case 802:
                weatherCode = 1;
                break;
            case 803:
                weatherCode = 3;
                break;
            case 804:
                weatherCode = 2;
                break;
            default:
                weatherCode = 0;
                break;
        }
        return weatherCode;
    }

    public static int getAirQuality(double visibility) {
        int quality;
        // The thresholds are checked in ascending order, so the first bound that visibility falls
        // under decides the result. Examples: 3.5 gives 100, 0.1 or any negative value gives 260,
        // and 10 or more gives 30.
        if (visibility < 0.2)
            quality = 260;
        else if (visibility < 1)
            quality = 200;
        else if (visibility < 2)
            quality = 120;
        else if (visibility < 5)
            quality = 100;
        else if (visibility < 10)
            quality = 50;
        else
            quality = 30;
        return quality;
    }

    public static double getCalorieByDistance(double distance, int weight) {
        // 1.036f is a float literal widened to double, so the factor is about 1.0360000134 rather
        // than exactly 1.036. Example: distance 5 and weight 60 give about 310.8.
        return distance * weight * 1.036f;
    }

    private static String getWeekDay(int i, int dayNum) {
        String day = null;
        // Maps Calendar.DAY_OF_WEEK values, SUNDAY = 1 through SATURDAY = 7, to two-letter labels;
        // any other value returns null.
        switch (i) {
            case 1:
                day = "SU";
                break;
            case 2:
                day = "MO";
                break;
            case 3:
                day = "TU";
                break;
            case 4:
                day = "WE";
                break;
            case 5:
                day = "TH";
                break;
            case 6:
                day = "FR";
                break;
            case 7:
                day = "SA";
                break;
        }
        return day;
    }

    /**
     * Heweather 图标代码转换
     *
     * @param code 明文码
     * @return 协议码
     */
    public static byte heFengWeatherIconCodeConversion(int code) {
        // Unlisted codes return 0, the same value as 100, 150 and 900, so a 0 result does not tell
        // a known code from an unknown one. Every listed target is at most 55, so the byte cast
        // keeps the value unchanged.
        int icon = 0;
        if (code == 100) {
            icon = 0;
        } else if (code == 101) {
            icon = 3;
        } else if (code == 102) {
            icon = 5;
        } else if (code == 103) {
            icon = 1;
        } else if (code == 104) {
            icon = 2;
        } else if (code == 150) {
            icon = 0;// 晴天
        } else if (code == 153) {
            icon = 1;
        } else if (code == 154) {
            icon = 2;
        } else if (code == 300) {
            icon = 9;
        } else if (code == 301) {
            icon = 9;
        } else if (code == 302) {
            icon = 24;
        } else if (code == 303) {
            icon = 24;
        } else if (code == 304) {
            icon = 33;
        } else if (code == 305) {
            icon = 7;
        } else if (code == 306) {
            icon = 31;
        } else if (code == 307) {
            icon = 8;
        } else if (code == 308) {
            icon = 39;
        } else if (code == 309) {
            icon = 7;
        } else if (code == 310) {
            icon = 55;
        } else if (code == 311) {
            icon = 39;
        } else if (code == 312) {
            icon = 39;
        } else if (code == 313) {
            icon = 29;
        } else if (code == 314) {
            icon = 31;
        } else if (code == 315) {
            icon = 38;
        } else if (code == 316) {
            icon = 35;
        } else if (code == 317) {
            icon = 39;
        } else if (code == 318) {
            icon = 39;
        } else if (code == 399) {
            icon = 16;
        } else if (code == 350) {
            icon = 9;
        } else if (code == 351) {
            icon = 24;
        } else if (code == 400) {
            icon = 11;
        } else if (code == 401) {
            icon = 12;
        } else if (code == 402) {
            icon = 13;
        } else if (code == 403) {
            icon = 13;
        } else if (code == 404) {
            icon = 14;
        } else if (code == 405) {
            icon = 14;
        } else if (code == 406) {
            icon = 14;
        } else if (code == 407) {
            icon = 11;
        } else if (code == 408) {
            icon = 12;
        } else if (code == 409) {
            icon = 12;
        } else if (code == 410) {
            icon = 13;
        } else if (code == 456) {
            icon = 14;
        } else if (code == 457) {
            icon = 11;
        } else if (code == 499) {
            icon = 15;
        } else if (code == 500) {
            icon = 23;
        } else if (code == 501) {
            icon = 23;
        } else if (code == 502) {
            icon = 23;
        } else if (code == 503) {
            icon = 23;
        } else if (code == 504) {
            icon = 23;
        } else if (code == 507) {
            icon = 23;
        } else if (code == 508) {
            icon = 23;
        } else if (code == 509) {
            icon = 23;
        } else if (code == 510) {
            icon = 23;
        } else if (code == 511) {
            icon = 23;
        } else if (code == 512) {
            icon = 23;
        } else if (code == 513) {
            icon = 23;
        } else if (code == 514) {
            icon = 23;
        } else if (code == 515) {
            icon = 23;
        } else if (code == 900) {
            icon = 0;
        } else if (code == 901) {
            icon = 2;
        }

        return (byte) icon;
    }
}
