/*
 * Keeps the app's settings, user profile and paired-watch state in one process-wide object, backed
 * by key-value preferences through PreferencesUtils. When the singleton is first built, each field
 * initializer reads its key once, and most getters return that in-memory copy without touching
 * storage again. Each setter updates its field and then writes the same key, so the cache and
 * storage stay in step as long as writes go through this class. A few values are read straight
 * from storage on every call instead: the platform, token, more-dial URL, dormant time, QR type
 * configs and support flags.
 */
package com.ixrinex.running.data;

import android.content.Context;

import com.ixrinex.running.main.App;
import com.tool.library.PreferencesUtils;

/**
 * Field initializers run in declaration order inside the private constructor. A field whose key is
 * built from another field must therefore be declared after it, as diaurl is declared after
 * serialNumber.
 */
public class PreferencesHelper {

    /**
     * Volatile so that a thread seeing a non-null reference in the unlocked check in getInstance
     * also sees a fully built object, with every initializer finished.
     */
    private static volatile PreferencesHelper instance;
    /**
     * Every initializer below calls getContext while the constructor runs, so building the
     * singleton relies on App.getInstance() already giving a usable Context. The default passed to
     * each read is what the field holds on a first run, before anything has been stored.
     */
    private boolean privacyPolicy = PreferencesUtils.getBoolean(getContext(),
            "privacy_policy_fkp", false);
    /**
     * Connect-call-BT and prod mode default to true. The bind and HID flags default to false, and
     * the device name and address default to empty strings.
     */
    private boolean isConnectCallBT = PreferencesUtils.getBoolean(
            getContext(), "connect_call_bt", true);
    private boolean prodMode = PreferencesUtils.getBoolean(getContext(),
            "prod_mode", true);
    private boolean deviceBind = PreferencesUtils.getBoolean(getContext(),
            "device_bind", false);
    private String deviceName = PreferencesUtils.getString(getContext(),
            "device_name", "");
    private String deviceAddress = PreferencesUtils.getString(getContext(),
            "device_address", "");
    private boolean supportHID = PreferencesUtils.getBoolean(getContext(),
            "device_support_hid", false);
    /**
     * The version strings start empty until their setters store values.
     */
    private String pactVersion = PreferencesUtils.getString(getContext(),
            "ble_pact_version", "");
    private String firmwaVersion = PreferencesUtils.getString(getContext(),
            "ble_firmwa_version", "");
    private String uiVersion = PreferencesUtils.getString(getContext(),
            "ble_ui_version", "");

    private String platform;
    private int serialNumber = PreferencesUtils.getInt(getContext(), "ble_serial_number");
    private int oldserialNumber = PreferencesUtils.getInt(getContext(), "old_ble_serial_number");
    /**
     * When nothing is stored yet, 524248 is the value getFunctionConfig returns. The second config
     * starts at 0.
     */
    private int functionConfig = PreferencesUtils.getInt(getContext(), "ble_function_config", 524248);
    private int functionConfig1 = PreferencesUtils.getInt(getContext(), "ble_function_config1", 0);
    private String token;

    /**
     * The key depends on the serial loaded a few fields above. With a stored serial of 1234 the
     * key is "moredial--1234", so each serial keeps its own URL. getMoreDiaUrl does not return
     * this cached copy; it rebuilds the key and reads storage.
     */
    private String diaurl = PreferencesUtils.getString(getContext(), "moredial--" + serialNumber);

    private int deviceFunction = PreferencesUtils.getInt(getContext(), "device_function");
    private String functionSerial = PreferencesUtils.getString(getContext(), "function_serial", "");
    private String functionSerial1 = PreferencesUtils.getString(getContext(), "function_serial1", "");
    private String portraitPath = PreferencesUtils.getString(getContext(),
            "user_portrait_path");
    private String usrName = PreferencesUtils.getString(getContext(),
            "user_name");
    /**
     * Profile defaults for a first run are gender 0, age 20, step size 69, height 170, weight 60
     * and a goal of 8000 steps. Each getter returns its default until the matching setter stores
     * another value.
     */
    private int gender = PreferencesUtils.getInt(getContext(), "user_gender", 0);
    private int age = PreferencesUtils.getInt(getContext(), "user_age", 20);
    private int stepSize = PreferencesUtils.getInt(getContext(),
            "user_step_size", 69);
    private int height = PreferencesUtils.getInt(getContext(),
            "user_height", 170);
    private int weight = PreferencesUtils.getInt(getContext(),
            "user_weight", 60);
    private int goalSteps = PreferencesUtils.getInt(getContext(),
            "ble_goal_step", 8000);
    /**
     * The home module defaults to 24. firstHomeModule starts true until setFirstHomeModule stores
     * another value.
     */
    private int homeModule = PreferencesUtils.getInt(getContext(),
            "home_module", 24);
    private boolean firstHomeModule = PreferencesUtils.getBoolean(getContext(),
            "first_set_home_module", true);

    private boolean hourSystem = PreferencesUtils.getBoolean(getContext(), "ble_hour_system");
    /**
     * Of these watch display switches, only the metric flag is given an explicit true default; the
     * drink reminder is given false.
     */
    private boolean metricSystem = PreferencesUtils.getBoolean(getContext(), "ble_metric_system", true);
    private boolean raiseHand = PreferencesUtils.getBoolean(getContext(), "ble_raise_hand");
    private boolean drinkEnable = PreferencesUtils.getBoolean(getContext(), "ble_drink", false);

    /**
     * Battery starts at 0 and the contacts total at 50 until setDeviceBattery and setContactsTotal
     * store other values.
     */
    private int deviceBattery = PreferencesUtils.getInt(getContext(), "ble_device_battery", 0);
    private int contactsTotal = PreferencesUtils.getInt(getContext(), "ble_contacts_total", 50);
    private boolean contactsLarge = PreferencesUtils.getBoolean(getContext(), "ble_contacts_large", false);
    /**
     * Sport mode support defaults to 15, while the mode list and the step-support strings default
     * to empty.
     */
    private int supportSportModes = PreferencesUtils.getInt(getContext(), "ble_sport_mode", 15);
    private String sportModes = PreferencesUtils.getString(getContext(), "ble_sport_modes", "");
    private String sportSupportSteps = PreferencesUtils.getString(getContext(),
            "ble_sport_support_steps", "");

    /**
     * The dial counters, index, size, edit and more-dial fields all start at 0 when unset, and
     * each has its own setter writing its own key.
     */
    private int dialCount = PreferencesUtils.getInt(getContext(), "dial_count", 0);
    private int firstdialCount = PreferencesUtils.getInt(getContext(), "first_dial_count", 0);
    private int editdialCount = PreferencesUtils.getInt(getContext(), "edit_dial_count", 0);
    private int dialIndex = PreferencesUtils.getInt(getContext(), "dial_index", 0);
    private int dialSupportEdit = PreferencesUtils.getInt(getContext(), "dial_support_edit", 0);
    private int dialEditState = PreferencesUtils.getInt(getContext(), "dial_edit_state", 0);
    private int dialWidth = PreferencesUtils.getInt(getContext(), "dial_width", 0);
    private int dialHeight = PreferencesUtils.getInt(getContext(), "dial_height", 0);
    private int moreDial = PreferencesUtils.getInt(getContext(), "more_dial", 0);

    /**
     * Google Fit starts off and the notify state starts at 0 until stored otherwise.
     */
    private boolean googleFitOpen = PreferencesUtils.getBoolean(getContext(),
            "googlefit_open", false);
    private int notifyState = PreferencesUtils.getInt(getContext(),
            "notify_state", 0);

    /**
     * A weather timestamp of 0 means none has been stored yet. The location, city and ticket
     * strings fall back to empty strings.
     */
    private long weatherTimestamp = PreferencesUtils.getLong(getContext(), "weather_timestamp", 0);
    private String cityId = PreferencesUtils.getString(getContext(), "shared_location_city_id", "");
    private String locationCity = PreferencesUtils.getString(getContext(), "location_city", "");
    private String locationCityid = PreferencesUtils.getString(getContext(), "location_cityid", "");
    private String locationUpdate = PreferencesUtils.getString(getContext(), "location_update", "");
    private String weDeviceId = PreferencesUtils.getString(getContext(), "we_device_id", "");
    private String weQrticket = PreferencesUtils.getString(getContext(), "we_qrticket", "");

    private String themePictureData = PreferencesUtils.getString(getContext(), "themePictureData", "");
    private String ClockdialPicture = PreferencesUtils.getString(getContext(), "ClockdialPicture", "");
    private boolean isEdit = PreferencesUtils.getBoolean(getContext(), "isedit", false); //是否是编辑
    private boolean ISMOREDIAL = PreferencesUtils.getBoolean(getContext(), "ismoredial", false); //是否是更多表盘
    private boolean IsFirst = PreferencesUtils.getBoolean(getContext(), "IsFirst", false); //是否是首次进入
    private String qrCodeInfo = PreferencesUtils.getString(getContext(), "qr_code_info", "");
    /**
     * Stored as a long under "update_time", and 0 when never set.
     */
    private long updateTimestamp = PreferencesUtils.getLong(getContext(), "update_time", 0);

    /**
     * Defaults to 8 when no alarm ring number has been stored.
     */
    private int alarmRingNumber = PreferencesUtils.getInt(getContext(), "alarm_ring_number", 8);

    /**
     * Uses double-checked locking. The outer null test skips the lock once the instance exists.
     * The inner test, made under the class lock, stops two threads that both saw null from each
     * building an instance and loading every key twice.
     */
    public static PreferencesHelper getInstance() {
        if (instance == null) {
            synchronized (PreferencesHelper.class) {
                if (instance == null) {
                    // Constructing the object runs every field initializer, so this single call
                    // performs all the preference reads behind the cached fields.
                    instance = new PreferencesHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so the only instance is the one created by getInstance.
     */
    private PreferencesHelper() {
    }

    /**
     * The Context is looked up on each read and write rather than stored, so every access uses
     * whatever App.getInstance() returns at that moment.
     */
    private Context getContext() {
        return App.getInstance();
    }

    /**
     * Every setter follows the same pattern. It assigns the field first, so getters see the new
     * value at once. It then saves the value under the same key the initializer reads, so the
     * value survives a restart.
     */
    public void setPrivacyPolicy(boolean privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
        PreferencesUtils.putBoolean(getContext(),
                "privacy_policy_fkp", privacyPolicy);
    }

    public void setConnectCallBT(boolean isConnectCallBT) {
        this.isConnectCallBT = isConnectCallBT;
        PreferencesUtils.putBoolean(getContext(),
                "connect_call_bt", isConnectCallBT);
    }

    public void setProdMode(boolean prodMode) {
        this.prodMode = prodMode;
        PreferencesUtils.putBoolean(getContext(), "prod_mode", prodMode);
    }

    public void setDeviceBind(boolean deviceBind) {
        this.deviceBind = deviceBind;
        PreferencesUtils.putBoolean(getContext(), "device_bind", deviceBind);
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        PreferencesUtils.putString(getContext(), "device_name", deviceName);
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
        PreferencesUtils.putString(getContext(), "device_address", deviceAddress);
    }

    public void setSupportHID(boolean supportHID) {
        this.supportHID = supportHID;
        PreferencesUtils.putBoolean(getContext(), "device_support_hid", supportHID);
    }

    public void setPactVersion(String pactVersion) {
        this.pactVersion = pactVersion;
        PreferencesUtils.putString(getContext(), "ble_pact_version", pactVersion);
    }

    public void setFirmwaVersion(String firmwaVersion) {
        this.firmwaVersion = firmwaVersion;
        PreferencesUtils.putString(getContext(), "ble_firmwa_version", firmwaVersion);
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
        PreferencesUtils.putString(getContext(), "ble_ui_version", uiVersion);
    }

    /**
     * Stores the value under "devices_platform". The matching getter reads that key from storage,
     * so the value written here is what getPlatform returns next.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
        PreferencesUtils.putString(getContext(), "devices_platform", platform);
    }

    /**
     * Reads storage on each call and returns "00" when nothing has been stored.
     */
    public String getPlatform() {
        return PreferencesUtils.getString(getContext(), "devices_platform", "00");
    }

    /**
     * Changing the serial also changes the key that setMoreDiaUrl and getMoreDiaUrl use, so later
     * dial URL calls address the new serial's entry. URLs stored under other serials stay in
     * storage.
     */
    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
        PreferencesUtils.putInt(getContext(), "ble_serial_number", serialNumber);
    }

    /**
     * Writes a separate key, so the current serial and the dial URL key it drives are left
     * untouched.
     */
    public void setOldSerialNumber(int serialNumber) {
        this.oldserialNumber = serialNumber;
        PreferencesUtils.putInt(getContext(), "old_ble_serial_number", serialNumber);
    }

    /**
     * Uses the serial number current at call time. Set the serial first, or the URL lands under
     * the previous serial's key. For example, serial 1234 stores the URL under "moredial--1234",
     * and after a switch to 5678 getMoreDiaUrl reads "moredial--5678" instead.
     */
    public void setMoreDiaUrl(String diaurl) {
        this.diaurl = diaurl;
        PreferencesUtils.putString(getContext(), "moredial--" + serialNumber, diaurl);
    }

    /**
     * Saves the value under "bdtoken", and getBDToken reads that key back from storage.
     */
    public void setBDToken(String token) {
        this.token = token;
        PreferencesUtils.putString(getContext(), "bdtoken", token);
    }

    /**
     * Reads storage on each call and returns an empty string when no token has been stored.
     */
    public String getBDToken() {
        return PreferencesUtils.getString(getContext(), "bdtoken", "");
    }

    /**
     * Rebuilds the key from the current serialNumber field and reads storage. It returns an empty
     * string when that serial has no stored URL.
     */
    public String getMoreDiaUrl() {
        return PreferencesUtils.getString(getContext(), "moredial--" + serialNumber, "");
    }

    /**
     * The two function config values live under separate keys. setFunctionConfig1 writes
     * "ble_function_config1" and never changes this one.
     */
    public void setFunctionConfig(int functionConfig) {
        this.functionConfig = functionConfig;
        PreferencesUtils.putInt(getContext(), "ble_function_config", functionConfig);
    }

    public void setFunctionConfig1(int functionConfig) {
        this.functionConfig1 = functionConfig;
        PreferencesUtils.putInt(getContext(), "ble_function_config1", functionConfig);
    }

    /**
     * Despite the parameter name, this stores the value under "device_function", a key separate
     * from both function config keys.
     */
    public void setDeviceFunction(int functionConfig) {
        this.deviceFunction = functionConfig;
        PreferencesUtils.putInt(getContext(), "device_function", functionConfig);
    }

    public void setFunctionSerial(String functionSerial) {
        this.functionSerial = functionSerial;
        PreferencesUtils.putString(getContext(), "function_serial", functionSerial);
    }

    public void setFunctionSerial1(String functionSerial) {
        this.functionSerial1 = functionSerial;
        PreferencesUtils.putString(getContext(), "function_serial1", functionSerial);
    }

    public void setUsrName(String usrName) {
        this.usrName = usrName;
        PreferencesUtils.putString(getContext(), "user_name", usrName);
    }

    public void setPortraitPath(String portraitPath) {
        this.portraitPath = portraitPath;
        PreferencesUtils.putString(getContext(), "user_portrait_path",
                portraitPath);
    }

    public void setGender(int gender) {
        this.gender = gender;
        PreferencesUtils.putInt(getContext(), "user_gender", gender);
    }

    public void setAge(int age) {
        this.age = age;
        PreferencesUtils.putInt(getContext(), "user_age", age);
    }

    public void setStepSize(int stepSize) {
        this.stepSize = stepSize;
        PreferencesUtils.putInt(getContext(), "user_step_size", stepSize);
    }

    public void setHeight(int height) {
        this.height = height;
        PreferencesUtils.putInt(getContext(), "user_height", height);
    }

    public void setWeight(int weight) {
        this.weight = weight;
        PreferencesUtils.putInt(getContext(), "user_weight", weight);
    }

    public void setGoalSteps(int goalSteps) {
        this.goalSteps = goalSteps;
        PreferencesUtils.putInt(getContext(), "ble_goal_step", goalSteps);
    }

    public void setHomeModule(int homeModule) {
        this.homeModule = homeModule;
        PreferencesUtils.putInt(getContext(), "home_module", homeModule);
    }

    public void setFirstHomeModule(boolean isFirstModule) {
        this.firstHomeModule = isFirstModule;
        PreferencesUtils.putBoolean(getContext(), "first_set_home_module", isFirstModule);
    }

    public void setHourSystem(boolean hourSystem) {
        this.hourSystem = hourSystem;
        PreferencesUtils.putBoolean(getContext(), "ble_hour_system", hourSystem);
    }

    public void setMetricSystem(boolean metricSystem) {
        this.metricSystem = metricSystem;
        PreferencesUtils.putBoolean(getContext(), "ble_metric_system", metricSystem);
    }

    public void setRaiseHand(boolean raiseHand) {
        this.raiseHand = raiseHand;
        PreferencesUtils.putBoolean(getContext(), "ble_raise_hand", raiseHand);
    }

    public void setDrinkEnable(boolean enable) {
        this.drinkEnable = enable;
        PreferencesUtils.putBoolean(getContext(), "ble_drink", enable);
    }

    public void setDeviceBattery(int deviceBattery) {
        this.deviceBattery = deviceBattery;
        PreferencesUtils.putInt(getContext(), "ble_device_battery", deviceBattery);
    }

    public void setContactsTotal(int contactsTotal) {
        this.contactsTotal = contactsTotal;
        PreferencesUtils.putInt(getContext(), "ble_contacts_total", contactsTotal);
    }

    public void setContactsLarge(boolean inEnable) {
        this.contactsLarge = inEnable;
        PreferencesUtils.putBoolean(getContext(), "ble_contacts_large", inEnable);
    }

    public void setSupportSportModes(int modes) {
        this.supportSportModes = modes;
        PreferencesUtils.putInt(getContext(), "ble_sport_mode", modes);
    }

    public void setSportModes(String modes) {
        this.sportModes = modes;
        PreferencesUtils.putString(getContext(), "ble_sport_modes", modes);
    }

    public void setSportSupportSteps(String modes) {
        this.sportSupportSteps = modes;
        PreferencesUtils.putString(getContext(), "ble_sport_support_steps", modes);
    }

    /**
     * Each dial setter writes only its own key and does not adjust the related dial fields.
     * Callers must keep the count, index and sizes consistent with each other.
     */
    public void setDialCount(int count) {
        this.dialCount = count;
        PreferencesUtils.putInt(getContext(), "dial_count", count);
    }

    public void setDialIndex(int index) {
        this.dialIndex = index;
        PreferencesUtils.putInt(getContext(), "dial_index", index);
    }

    public void setDialSupportEdit(int supportEdit) {
        this.dialSupportEdit = supportEdit;
        PreferencesUtils.putInt(getContext(), "dial_support_edit", supportEdit);
    }

    public void setDialEditState(int dialEditState) {
        this.dialEditState = dialEditState;
        PreferencesUtils.putInt(getContext(), "dial_edit_state", dialEditState);
    }

    public void setDialWidth(int dialWidth) {
        this.dialWidth = dialWidth;
        PreferencesUtils.putInt(getContext(), "dial_width", dialWidth);
    }

    public void setDialHeight(int dialHeight) {
        this.dialHeight = dialHeight;
        PreferencesUtils.putInt(getContext(), "dial_height", dialHeight);
    }

    public void setMoreDial(int moreDial) {
        this.moreDial = moreDial;
        PreferencesUtils.putInt(getContext(), "more_dial", moreDial);
    }

    public void setGoogleFitOpen(boolean googleFitOpen) {
        this.googleFitOpen = googleFitOpen;
        PreferencesUtils.putBoolean(getContext(),
                "googlefit_open", googleFitOpen);
    }

    public void setNotifyState(int callState) {
        this.notifyState = callState;
        PreferencesUtils.putInt(getContext(), "notify_state",
                callState);
    }

    /**
     * The long is stored exactly as given; this class does not interpret its units.
     */
    public void setWeatherTimestamp(long timestamp) {
        this.weatherTimestamp = timestamp;
        PreferencesUtils.putLong(getContext(), "weather_timestamp",
                timestamp);
    }

    /**
     * Writes "shared_location_city_id", a different key from the "location_cityid" written by
     * setLocationCityId.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
        PreferencesUtils.putString(getContext(), "shared_location_city_id",
                cityId);
    }

    public void setLocationCity(String city) {
        this.locationCity = city;
        PreferencesUtils.putString(getContext(), "location_city",
                city);
    }

    public void setLocationCityId(String city) {
        this.locationCityid = city;
        PreferencesUtils.putString(getContext(), "location_cityid",
                city);
    }

    public void setLocationUpdate(String location) {
        this.locationUpdate = location;
        PreferencesUtils.putString(getContext(), "location_update",
                location);
    }

    public void setWeDeviceId(String weDeviceId) {
        this.weDeviceId = weDeviceId;
        PreferencesUtils.putString(getContext(), "we_device_id",
                weDeviceId);
    }

    public void setWeQrticket(String weQrticket) {
        this.weQrticket = weQrticket;
        PreferencesUtils.putString(getContext(), "we_qrticket",
                weQrticket);
    }

    public void setQrCodeInfo(String qrCodeInfo) {
        this.qrCodeInfo = qrCodeInfo;
        PreferencesUtils.putString(getContext(), "qr_code_info", qrCodeInfo);
    }

    /**
     * Assigns the field without this., which works because the parameter name differs from the
     * field name.
     */
    public void setUpdateTimestamp(long timestamp) {
        updateTimestamp = timestamp;
        PreferencesUtils.putLong(getContext(), "update_time", timestamp);
    }

    public void setAlarmRingNumber(int number) {
        alarmRingNumber = number;
        PreferencesUtils.putInt(getContext(), "alarm_ring_number", number);
    }

    /**
     * Getters from here on return the cached field, set either at construction or by the last
     * setter. A value that other code writes to the same key through PreferencesUtils is not seen
     * here until a new process builds a new instance.
     */
    public boolean isPrivacyPolicy() {
        return privacyPolicy;
    }

    public boolean isConnectCallBT() {
        return isConnectCallBT;
    }

    public boolean isProdMode() {
        return prodMode;
    }

    public boolean isDeviceBind() {
        return deviceBind;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public boolean isSupportHID() {
        return supportHID;
    }

    public String getPactVersion() {
        return pactVersion;
    }

    public String getFirmwaVersion() {
        return firmwaVersion;
    }

    public String getUiVersion() {
        return uiVersion;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public int getOldSerialNumber() {
        return oldserialNumber;
    }

    public int getFunctionConfig() {
        return functionConfig;
    }

    public int getFunctionConfig1() {
        return functionConfig1;
    }

    public int getDeviceFunction() {
        return this.deviceFunction;
    }

    public String getFunctionSerial() {
        return functionSerial;
    }

    public String getFunctionSerial1() {
        return functionSerial1;
    }

    public String getUsrName() {
        return usrName;
    }

    public String getPortraitPath() {
        return portraitPath;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public int getStepSize() {
        return stepSize;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getGoalSteps() {
        return goalSteps;
    }

    public int getHomeModule() {
        return homeModule;
    }

    public boolean isFirstHomeModule() {
        return firstHomeModule;
    }

    public boolean isHourSystem() {
        return hourSystem;
    }

    public boolean isMetricSystem() {
        return metricSystem;
    }

    public boolean isRaiseHand() {
        return raiseHand;
    }

    public boolean isDrinkEnable() {
        return drinkEnable;
    }

    public int getDeviceBattery() {
        return deviceBattery;
    }

    public int getContactsTotal() {
        return contactsTotal;
    }

    /**
     * Named get rather than is, but it returns the same cached flag that setContactsLarge writes.
     */
    public boolean getContactsLarge() {
        return contactsLarge;
    }

    public int getSupportSportModes() {
        return supportSportModes;
    }

    public String getSportModes() {
        return sportModes;
    }

    public String getSportSupportSteps() {
        return sportSupportSteps;
    }

    public int getDialCount() {
        return dialCount;
    }

    public int getDialIndex() {
        return dialIndex;
    }

    public int getDialSupportEdit() {
        return dialSupportEdit;
    }

    public int getDialEditState() {
        return dialEditState;
    }

    public int getDialWidth() {
        return dialWidth;
    }

    public int getDialHeight() {
        return dialHeight;
    }

    public int getMoreDial() {
        return moreDial;
    }

    public boolean isGoogleFitOpen() {
        return googleFitOpen;
    }

    public int getNotifyState() {
        return notifyState;
    }

    public long getWeatherTimestamp() {
        return weatherTimestamp;
    }

    public String getCityId() {
        return cityId;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public String getLocationUpdate() {
        return locationUpdate;
    }

    public String getLocationCityid() {
        return locationCityid;
    }

    public String getWeDeviceId() {
        return weDeviceId;
    }

    public String getWeQrticket() {
        return weQrticket;
    }

    public String getQrCodeInfo() {
        return qrCodeInfo;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public int getAlarmRingNumber() {
        return alarmRingNumber;
    }

    /**
     * Has no cached field. It reads "ble_dormant" from storage on each call and returns 2 when the
     * key is unset.
     */
    public int getDormantTime() {
        return PreferencesUtils.getInt(getContext(), "ble_dormant", 2);
    }

    /**
     * Writes storage only. There is no cached copy to update, because getDormantTime always reads
     * storage.
     */
    public void setDormantTime(int time) {
        PreferencesUtils.putInt(getContext(), "ble_dormant", time);
    }

    /**
     * Stores the string under "themePictureData" and keeps it in memory for getthemePictureData.
     */
    public void setthemePictureData(String path) {
        themePictureData = path;
        PreferencesUtils.putString(getContext(), "themePictureData", path);
    }

    public String getthemePictureData() {
        return themePictureData;
    }

    public void setClockdialPicture(String path) {
        ClockdialPicture = path;
        PreferencesUtils.putString(getContext(), "ClockdialPicture", path);
    }

    public String getClockdialPicture() {
        return ClockdialPicture;
    }

    /**
     * The edit, more-dial and first-entry flags each default to false when unset, and are cached
     * like the other fields.
     */
    public void setIsEdit(boolean is) {
        isEdit = is;
        PreferencesUtils.putBoolean(getContext(), "isedit", is);
    }

    public boolean getIsEdit() {
        return isEdit;
    }

    public void setIsMoredial(boolean is) {
        ISMOREDIAL = is;
        PreferencesUtils.putBoolean(getContext(), "ismoredial", is);
    }

    public boolean getIsMoredial() {
        return ISMOREDIAL;
    }

    public void setIsFirst(boolean is) {
        IsFirst = is;
        PreferencesUtils.putBoolean(getContext(), "IsFirst", is);
    }

    public boolean getIsFirst() {
        return IsFirst;
    }

    /**
     * The first and edit dial counts sit beside dialCount under their own keys, and both default
     * to 0.
     */
    public void setFirstDialCount(int count) {
        this.firstdialCount = count;
        PreferencesUtils.putInt(getContext(), "first_dial_count", count);
    }

    public int getFirstDialCount() {
        return firstdialCount;
    }

    public void setEditDialCount(int count) {
        this.editdialCount = count;
        PreferencesUtils.putInt(getContext(), "edit_dial_count", count);
    }

    public int getEditDialCount() {
        return editdialCount;
    }

    /**
     * From here to the end, the QR type configs and the two support flags have no fields. Each
     * getter reads storage on every call, defaulting to 0 for the types and false for the flags,
     * so a setter's value is visible at once.
     */
    public void setBcQRCodeTypeConfig(int type) {
        PreferencesUtils.putInt(getContext(), "bg_qr_code_type_config", type);
    }

    public int getBcQRCodeTypeConfig() {
        return PreferencesUtils.getInt(getContext(), "bg_qr_code_type_config", 0);
    }

    /**
     * Stored separately from the BC type, so the two QR type configs can differ.
     */
    public void setWalletQRCodeTypeConfig(int type) {
        PreferencesUtils.putInt(getContext(), "wallet_qr_code_type_config", type);
    }

    public int getWalletQRCodeTypeConfig() {
        return PreferencesUtils.getInt(getContext(), "wallet_qr_code_type_config", 0);
    }

    /**
     * Returns false until setSupportBC stores true.
     */
    public boolean isSupportBC() {
        return PreferencesUtils.getBoolean(getContext(), "support_bc", false);
    }

    public void setSupportBC(boolean support) {
        PreferencesUtils.putBoolean(getContext(), "support_bc", support);
    }

    /**
     * Returns false until setSupportWallet stores true.
     */
    public boolean isSupportWallet() {
        return PreferencesUtils.getBoolean(getContext(), "support_wallet", false);
    }

    public void setSupportWallet(boolean support) {
        PreferencesUtils.putBoolean(getContext(), "support_wallet", support);
    }

}
