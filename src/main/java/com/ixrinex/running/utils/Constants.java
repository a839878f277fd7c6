/*
 * Holds the string identifiers shared across the app: the app's own package name, a file provider
 * authority built from it, a long run of key names for device, dial, location and user data, and
 * the package names of third-party apps. Apart from the first two, every field is a final String
 * set from a literal, so each is a compile-time constant that Java copies into the classes that
 * read it. Changing a value changes the key or package name that every reader sees once it is
 * recompiled.
 */
package com.ixrinex.running.utils;

/**
 * Reading a literal-valued field below does not load this class, because such constants are
 * inlined; only touching PACKAGE_NAME or URI_FOR_FILE runs the static initializer.
 */
public class Constants {
    /**
     * Evaluated once, at class initialization, so UIUtils.getContext() must already return a
     * context by then; a null there throws here and the class fails to initialize. Not final, so
     * it is neither inlined nor protected from reassignment.
     */
    public static String PACKAGE_NAME = UIUtils.getContext().getPackageName();
    /**
     * Built from PACKAGE_NAME at class initialization, e.g. a package of com.example.app gives
     * com.example.app.fileprovider; a later assignment to PACKAGE_NAME does not update it.
     */
    public static String URI_FOR_FILE = PACKAGE_NAME + ".fileprovider";

    /**
     * Field names and values differ in case and spelling, e.g. SHARED_IsFirst holds IsFirst, so a
     * literal typed by hand can miss the key the field gives.
     */
    public final static String SHARED_IsFirst = "IsFirst";
    public final static String SHARED_MoreDial = "moredial";

    public final static String SHARED_PRIVACY_POLICY = "privacy_policy_fkp";
    /*设备相关信息*/
    public final static String SHARED_WEATHER_TIMESTAMP = "weather_timestamp";
    /**
     * shared_location_city_id here, location_cityid and location_city are three different strings,
     * so each names a separate entry.
     */
    public final static String SHARED_LOCATION_CITY_ID = "shared_location_city_id";
    public final static String SHARED_LOCATION_CITY = "location_city";
    public final static String SHARED_LOCATION_CITYID = "location_cityid";
    public final static String SHARED_QR_CODE_INFO = "qr_code_info";
    public final static String SHARED_DEVICE_BIND = "device_bind";
    public final static String SHARED_DEVICE_SUPPORT_HID = "device_support_hid";
    public final static String SHARED_CONNECT_CALL_BT = "connect_call_bt";
    public final static String SHARED_NOTIFY_STATE = "notify_state";
    public final static String SHARED_NOTIFY_OTHER = "notify_other";
    public final static String SHARED_DIAL_SUPPORT_EDIT = "dial_support_edit";
    public final static String SHARED_DIAL_EDIT_STATE = "dial_edit_state";
    public final static String SHARED_DIAL_COUNT = "dial_count";
    public final static String SHARED_DIAL_HEIGHT = "dial_height";
    public final static String SHARED_DIAL_WIDTH = "dial_width";
    public final static String SHARED_DIAL_INDEX = "dial_index";
    public final static String SHARED_HOME_MODULE = "home_module";
    public final static String SHARED_FIRST_SET_HOME_MODULE = "first_set_home_module";
    public final static String SHARED_FIRST_DIAL_COUNT = "first_dial_count";
    public final static String SHARED_ISEDIT = "isedit";
    public final static String SHARED_LOCATION_UPDATE = "location_update";
    /**
     * ismoredial here, moredial in SHARED_MoreDial and more_dial in SHARED_MORE_DIAL are three
     * distinct keys despite their similar field names.
     */
    public final static String SHARED_ISMOREDIAL = "ismoredial";
    public final static String SHARED_FUNCTION_SERIAL = "function_serial";
    /**
     * The 1-suffixed keys are distinct strings from their base keys, so the two are read and
     * written independently.
     */
    public final static String SHARED_FUNCTION_SERIAL1 = "function_serial1";
    public final static String SHARED_FUNCTION = "device_function";
    public final static String SHARED_BDTOKEN = "bdtoken";
    public final static String SHARED_MORE_DIAL = "more_dial";
    public final static String SHARED_DEVICE_NAME = "device_name";
    public final static String SHARED_DEVICE_ADDRESS = "device_address";
    public final static String SHARED_BLE_SERIAL_NUMBER = "ble_serial_number";
    public final static String SHARED_BLE_METRIC_SYSTEM = "ble_metric_system";
    public final static String SHARED_BLE_HOUR_SYSTEM = "ble_hour_system";
    public final static String SHARED_BLE_PACT_VERSION = "ble_pact_version";
    public final static String SHARED_BLE_UI_VERSION = "ble_ui_version";
    public final static String SHARED_BLE_FIRMWA_VERSION = "ble_firmwa_version";
    public final static String SHARED_BLE_CONTACTS_LARGE = "ble_contacts_large";
    public final static String SHARED_BLE_CONTACTS_TOTAL = "ble_contacts_total";
    public final static String SHARED_GOOGLEFIT_OPEN = "googlefit_open";
    public final static String SHARED_BLE_FUNCTION_CONFIG = "ble_function_config";
    public final static String SHARED_BLE_FUNCTION_CONFIG1 = "ble_function_config1";
    public final static String SHARED_BLE_SPORT_MODES = "ble_sport_modes";
    public final static String SHARED_BLE_SPORT_MODE = "ble_sport_mode";
    public final static String SHARED_BLE_DEVICE_BATTERY = "ble_device_battery";
    public final static String SHARED_BLE_DRINK = "ble_drink";
    public final static String SHARED_ALARM_RING_NUMBER = "alarm_ring_number";
    public final static String SHARED_BLE_RAISE_HAND = "ble_raise_hand";
    public final static String SHARED_BLE_DORMANT = "ble_dormant";
    public final static String SHARED_BLE_SPORT_SUPPORT_STEPS = "ble_sport_support_steps";
    public final static String SUPPORT_WALLET = "support_wallet";
    public final static String SUPPORT_BC = "support_bc";
    public final static String Theme_Picture_Data = "themePictureData";
    public final static String Clockdial_Picture = "ClockdialPicture";
    public final static String SHARED_UPDATE_TIME = "update_time";
    public final static String SHARED_OLD_BLE_SERIAL_NUMBER = "old_ble_serial_number";
    public final static String SHARED_WE_DEVICE_ID = "we_device_id";
    public final static String SHARED_WE_QRTICKET = "we_qrticket";
    public final static String SHARED_PROD_MODE = "prod_mode";
    /**
     * The value begins with bg_ while the field name begins with BC_; only the value decides what
     * is matched.
     */
    public final static String BC_QR_CODE_TYPE_CONFIG = "bg_qr_code_type_config";
    public final static String WALLET_QR_CODE_TYPE_CONFIG = "wallet_qr_code_type_config";
    public final static String SHARED_EDIT_DIAL_COUNT = "edit_dial_count";
    public final static String DEVICES_PLATFORM = "devices_platform";

    public final static String SHARED_USER_HEIGHT = "user_height";
    public final static String SHARED_USER_WEIGHT = "user_weight";
    public final static String SHARED_USER_AGE = "user_age";
    public final static String SHARED_USER_GENDER = "user_gender";
    public final static String SHARED_USER_NAME = "user_name";
    public final static String SHARED_USER_STEP_SIZE = "user_step_size";
    public final static String SHARED_USER_PORTRAIT_PATH = "user_portrait_path";
    /**
     * The value is ble_goal_step even though the field is named and grouped as a user entry.
     */
    public final static String SHARED_USER_GOAL_STEP = "ble_goal_step";

    /* 会用到的第三方app包名 */
    public final static String APP_PACKAGE_NAME_TWITTER = "com.twitter.android";
    /**
     * Each value is a third-party Android package name; one changed character names a different
     * package.
     */
    public final static String APP_PACKAGE_NAME_FACEBOOK = "com.facebook.katana";
    public final static String APP_PACKAGE_NAME_MESSENGER = "com.facebook.orca";
    public final static String APP_PACKAGE_NAME_LINKEDIN = "com.linkedin.android";
    public final static String APP_PACKAGE_NAME_GMAIL = "com.google.android.gm";
    public final static String APP_PACKAGE_NAME_WHATSAPP = "com.whatsapp";
    public final static String APP_PACKAGE_NAME_LINE = "jp.naver.line.android";
    public final static String APP_PACKAGE_NAME_WECHAT = "com.tencent.mm";
    public final static String APP_PACKAGE_NAME_INSTAGRAM = "com.instagram.android";
    public final static String APP_PACKAGE_NAME_SNAPCHAT = "com.snapchat.android";
    public final static String APP_PACKAGE_NAME_QQ = "com.tencent.mobileqq";//qq
    public final static String APP_PACKAGE_NAME_SKYPE = "com.skype.raider";
    public final static String APP_PACKAGE_NAME_ALIPAY = "com.eg.android.AlipayGphone";
    public final static String APP_PACKAGE_NAME_KAKAO = "com.kakao.talk";
    public final static String APP_PACKAGE_NAME_TAOBAO = "com.taobao.taobao";
}
