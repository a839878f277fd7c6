/*
 * Keeps a cached weather forecast for the device and refreshes it from location updates. After
 * init registers for location, each fix is stored and a timer runs fetchAddress, which
 * reverse-geocodes the fix. A changed city triggers an OpenWeather lookup for a city id, which
 * leads to the weather server and, when the server has nothing, an OpenWeather forecast. An
 * unchanged city goes through requestWeather, which answers from the cache file if it is under
 * three hours old. Every successful fetch ends in getWeatherSuccess, which writes the JSON to a
 * private file, stamps the time in preferences and hands the string to the single registered
 * listener.
 */
package com.ixrinex.running.single;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.ixrinex.library.bean.Weather;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.AllWeatherDataEntity;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.net.ApiRetrofit;
import com.ixrinex.running.net.api.ApiServiceWeather;
import com.ixrinex.running.net.bean.HeGeoEntity;
import com.ixrinex.running.net.bean.HeWeather3d;
import com.ixrinex.running.net.bean.HeWeatherNow;
import com.ixrinex.running.net.bean.OpenWeatherCurrent;
import com.ixrinex.running.net.bean.OpenWeatherDay;
import com.ixrinex.running.net.bean.OpenWeatherFormat;
import com.ixrinex.running.net.bean.ServerWeatherGet;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.ConfigUtils;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.DateTools;
import com.tool.library.LocationUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherData {
    private static final String TAG = WeatherData.class.getSimpleName();
    /**
     * Minimum time between location updates passed to LocationUtil.register. requestWeather checks
     * cache freshness with its own seconds-based literal of the same length, so changing this
     * value does not change the cache window.
     */
    private final long REQUEST_INTERVAL = 3 * 60 * 60 * 1000L;// 3 hour

    /**
     * Latest fix from the location listener. It stays null until the first callback, and every
     * request built from coordinates returns early while it is null.
     */
    private Location mLastLocation;
    /**
     * Filled lazily by initOpenWeatherAppid from the device address. After a 429 reply it is
     * overwritten with the spare id, and because initOpenWeatherAppid only refills an empty value,
     * the spare id stays in use for all later requests.
     */
    private String openWeatherAppid = "";
    /**
     * Count of consecutive 429 retries, shared by requestOpenWeatherCurrent and
     * requestOpenWeatherDay.
     */
    private int openWeatherRequesterCount = 0;

    /**
     * Holds the last delivered weather JSON from whichever source produced it, not only QWeather
     * results; requestWeather reads it back as the cache.
     */
    private String weatherFileHe = "heWeather.txt";
    /**
     * Only cleared by deleteWeatherData in this class; no weather is written into it here.
     */
    private String openWeatherFile = "OpenWeather.txt";

    /**
     * One consumer at a time; registerListener replaces any previous one and getWeatherSuccess
     * skips delivery while it is null.
     */
    private IWeatherListener weatherListener = null;

    /**
     * Drives fetchAddress after location callbacks; getWeatherSuccess stops it once a listener has
     * received data.
     */
    private TimerTools timerTools = new TimerTools();
    private PreferencesHelper preferencesHelper = PreferencesHelper.getInstance();

    private String appIdHeFeng;
    private String keyHeFeng;

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile WeatherData instance;

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
     * check inside the lock stops two racing threads from each creating an instance.
     */
    public static WeatherData getInstance() {
        if (instance == null) {
            synchronized (WeatherData.class) {
                if (instance == null) {
                    instance = new WeatherData();
                }
            }
        }
        return instance;
    }

    private WeatherData() {
        // The QWeather credentials are read from string resources once; keyHeFeng is sent with
        // every QWeather request.
        appIdHeFeng = UIUtils.getString(R.string.api_he_pro_id);
        keyHeFeng = UIUtils.getString(R.string.api_he_pro_key);
    }

    /**
     * Location updates are registered only when coarse location permission is granted at call
     * time. Without it mLastLocation stays null and no location-driven refresh happens, but the
     * OpenWeather app id is still prepared.
     */
    public void init(Context context) {
        if (checkPermissions(context)) {
            LocationUtil.register(context, REQUEST_INTERVAL, 0, onLocationChangeListener);
        }
        initOpenWeatherAppid();
    }

    /**
     * Called on every location callback; it passes fetchAddress to the timer with a 5000 ms
     * argument.
     */
    private void startTimerTask() {
        timerTools.startTimerTask(5000, () -> fetchAddress());
    }

    private void stopTimerTask() {
        timerTools.stopTimerTask();
    }

    /**
     * Reverse-geocodes the last fix to a city name and uses it to choose between a fresh city id
     * lookup and the cached path.
     */
    private void fetchAddress() {
        Locale curLocale = Locale.getDefault();
        String lang = curLocale.getLanguage();
        String country = curLocale.getCountry();

        Locale usLocal = Locale.CHINESE;
        // Device-locale results are kept when either the language is zh or the country is CN; for
        // example zh_TW keeps the device locale while en_US switches to English. The initial
        // Locale.CHINESE is overwritten on both branches.
        if (!lang.equals("zh") && !country.equals("CN")) {
            usLocal = Locale.ENGLISH;
        } else {
            usLocal = curLocale;
        }

        Geocoder geocoder = new Geocoder(UIUtils.getContext(), usLocal);
        try {
            // No fix means no lookup and no refresh on this tick.
            if (mLastLocation == null) {
                return;
            }
            // Blocking reverse-geocode call asking for one result; an IOException is printed and
            // the tick ends without any weather request.
            List<Address> addresses = geocoder.getFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), 1);
            if (addresses == null || addresses.size() == 0) {
                return;
            }
            Address address = addresses.get(0);
            String city = address.getLocality();
            // Some addresses have no locality, so the sub-admin area is used as the city name
            // instead.
            if (TextUtils.isEmpty(city)) {
                city = address.getSubAdminArea();
            }
            String locationCity = preferencesHelper.getLocationCity();
            ALog.d(TAG, "fetchAddress: address = " + address.toString() + ", city = " + city + ", locationCity = " + locationCity);
            // A null or empty city is compared as the empty string. A changed city is saved and
            // goes straight to a new city id lookup, bypassing the three-hour cache; an unchanged
            // city goes through requestWeather, which may answer from the cache.
            if (!locationCity.equals(TextUtils.isEmpty(city) ? "" : city)) {
                preferencesHelper.setLocationCity(city);
                requestOpenWeatherCurrent();
            } else {
                requestWeather(); // 检查天气
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除本地数据
     */
    public void deleteWeatherData() {
        // Both cache files are overwritten with empty strings. Inside the three-hour window
        // requestWeather then reads an empty cache and refetches instead of delivering stale data.
        writeFile("", weatherFileHe);
        writeFile("", openWeatherFile);
    }

    /**
     * 请求天气
     */
    public void requestWeather() {
        // 检查功能配置
        boolean checkFunction = (preferencesHelper.getFunctionConfig() & 0x20) != 0;
        // Nothing is fetched or delivered unless a device is bound and bit 0x20 of the function
        // config is set.
        if (!preferencesHelper.isDeviceBind()  || !checkFunction) {
            ALog.d(TAG, "设备不支持天气推送");
            return;
        }

        // Both times are in whole seconds. Example: stamped at 10:00:00, at 12:59:59 the gap is
        // 10799 s and the cache is used; at 13:00:00 it is 10800 s and a fetch starts.
        long lastWeatherData = preferencesHelper.getWeatherTimestamp() / 1000L;
        long now = DateTools.millis() / 1000L;
        if ((now - lastWeatherData) >= 3 * 60 * 60L) {
            ALog.d(TAG, "requestWeather: 数据过时");
            requestServiceWeather();
        } else {
            // readFile returns an empty string when the file was never written, so a first run
            // also ends in a fetch.
            String weatherData = readFile(weatherFileHe);
            if (TextUtils.isEmpty(weatherData)) {
                ALog.d(TAG, "requestWeather: 数据为空 ");
                requestServiceWeather();
            } else {
                ALog.d(TAG, "requestWeather: 发送数据");
                if (weatherListener != null) {
                    // Cached data is delivered without touching the timestamp, so the cache still
                    // expires three hours after the fetch that wrote it.
                    weatherListener.onOpenWeather(weatherData);
                }
            }
        }
    }

    /**
     * Asks the weather server for data by coordinates rather than by city id, converts the reply
     * into the OpenWeatherFormat shape and delivers it through getWeatherSuccess.
     */
    public void requestServiceWeather() {
        if (mLastLocation != null) {
            double lon = mLastLocation.getLongitude();
            double lat = mLastLocation.getLatitude();
            // Either coordinate equal to exactly 0 counts as missing and ends the request.
            if (lon == 0 || lat == 0) {
                ALog.d(TAG, "requestOpenWeatherCurrent : 经纬度数据为空 ");
                return;
            }
            // Each coordinate goes through Arith.roundDown with two places before being sent, and
            // latitude is passed first.
            String lonStr = String.valueOf(Arith.roundDown(lon, 2));
            String latStr = String.valueOf(Arith.roundDown(lat, 2));

            // getRetrofitAndRetry is used here, while every other request in this class uses
            // getRetrofit.
            ApiServiceWeather api = ApiRetrofit.getInstance().getRetrofitAndRetry(ConfigUtils.serviceURL("WEATHER_SERVICE_URL", "https://weather.server.example/")).create(ApiServiceWeather.class);
            api.requestServiceWeather(latStr, lonStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AllWeatherDataEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AllWeatherDataEntity allWeatherDataEntity) {
                            ALog.d(TAG, "服务器天气数据：" + allWeatherDataEntity);
                            OpenWeatherFormat entity = new OpenWeatherFormat();
                            List<AllWeatherDataEntity.DataDTO> data = allWeatherDataEntity.getData();
                            List<Weather> weathers = new ArrayList<>();
                            for(AllWeatherDataEntity.DataDTO dto : data) {
                                Weather weather = new Weather();
                                // Codes are mapped with the OpenWeather table unless the reply's
                                // source is exactly "QWeather", in which case the QWeather table
                                // result replaces it.
                                int openWeatherCode2Pact = Utils.codeOpenWeather2Pact(dto.getWeather_id());
                                if (allWeatherDataEntity.getSource().equals("QWeather")) {
                                    openWeatherCode2Pact = Utils.codeHe2Pact(dto.getWeather_id());
                                }
                                weather.setState(openWeatherCode2Pact);
                                // The (int) casts drop any fraction toward zero, e.g. 23.9 becomes
                                // 23 and -3.6 becomes -3.
                                weather.setHighTemp((int) dto.getTemp_max());
                                weather.setTemp((int) dto.getTemp_cur());
                                weather.setLowTemp((int) dto.getTemp_min());
                                weathers.add(weather);
                            }
                            // The date comes from the first entry; an empty data list still stores
                            // and delivers an empty weather array with no date.
                            if (!data.isEmpty()) {
                                entity.setCurrentDate(data.get(0).getDate());
                            }
                            entity.setWeather(weathers);
                            String weatherStr = new Gson().toJson(entity);
                            // The result is cached and delivered but, unlike the OpenWeather and
                            // QWeather paths, not uploaded back to the server.
                            getWeatherSuccess(weatherStr);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged; nothing is delivered and the timer is not
                            // stopped.
                            ALog.e(TAG, "服务器天气数据错误：" + e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            ALog.d(TAG, "requestOpenWeatherCurrent : mLastLocation is null ");
        }
    }

    /**
     * Chooses the next request by whether a city id is already stored: without one the coordinate
     * lookup runs first, with one the server cache is queried.
     */
    private void startRequestWeather() {
        initOpenWeatherAppid();
        String savedCityId = preferencesHelper.getCityId();
        if (TextUtils.isEmpty(savedCityId)) {
            requestOpenWeatherCurrent();
        } else {
            requestServiceWeather(savedCityId);
        }
    }

    /**
     * Builds a "longitude,latitude" string, longitude first, from the rounded coordinates, or
     * returns an empty string when there is no fix.
     */
    private String formatLocationString() {
        String locationStr = "";
        if (mLastLocation != null) {
            double lon = mLastLocation.getLongitude();
            double lat = mLastLocation.getLatitude();
            String lonStr = String.valueOf(Arith.roundDown(lon, 2));
            String latStr = String.valueOf(Arith.roundDown(lat, 2));
            locationStr = lonStr + "," + latStr;
        }
        return locationStr;
    }

    /**
     * Looks up a QWeather city id, falling back to the stored city name when no fix exists, stores
     * the first match and then re-enters requestWeather.
     */
    private void requestHeCityId() {
        String location = formatLocationString();
        if (location.isEmpty()) {
            location = preferencesHelper.getLocationCity();
        }
        ApiServiceWeather api = ApiRetrofit.getInstance().getRetrofit(ConfigUtils.serviceURL("HE_GEO_URL", "https://geoapi.qweather.com/v2/city/")).create(ApiServiceWeather.class);
        api.getCityId(location, keyHeFeng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HeGeoEntity>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HeGeoEntity entity) {
                        new Gson().toJson(entity);
                        // The reply code is compared as the string "200"; any other code, or an
                        // empty location list, ends the chain silently.
                        if (entity.getCode().equals("200")) {
                            List<HeGeoEntity.LocationDTO> locations = entity.getLocation();
                            if (!locations.isEmpty()) {
                                HeGeoEntity.LocationDTO locationDTO = locations.get(0);
                                String cityId = locationDTO.getId();
                                preferencesHelper.setCityId(cityId);
                                // requestWeather may answer from the cache if it is still fresh,
                                // so a new city id does not force a fetch by itself.
                                requestWeather();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The subscription is disposed after either terminal event; the same
                        // pattern closes every request in this class.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * First step of the QWeather chain: fetches current conditions for the city id and forwards
     * the temperature and icon to the three-day request.
     */
    private void requestHeWeather(String cityId) {
        ApiServiceWeather api = ApiRetrofit.getInstance()
                .getRetrofit(ConfigUtils.serviceURL("HE_WEATHER_URL", "https://api.qweather.com/v7/weather/")).create(ApiServiceWeather.class);
        api.getHeWeatherNow(cityId, keyHeFeng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HeWeatherNow>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HeWeatherNow entity) {
                        new Gson().toJson(entity);
                        if (entity.getCode().equals("200")) {
                            HeWeatherNow.NowDTO nowDTO = entity.getNow();
                            String temp = nowDTO.getTemp();
                            String icon = nowDTO.getIcon();
                            // Temperature and icon are passed along as strings so the forecast
                            // request can merge them into its first day.
                            requestHeWeather3d(cityId, temp, icon);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Second step of the QWeather chain: fetches the three-day forecast, merges in the current
     * values and delivers the combined JSON.
     */
    private void requestHeWeather3d(String id, String temp, String icon) {
        ApiServiceWeather api = ApiRetrofit.getInstance().getRetrofit(ConfigUtils.serviceURL("HE_WEATHER_URL", "https://api.qweather.com/v7/weather/")).create(ApiServiceWeather.class);
        api.getHeWeather3d(id, keyHeFeng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HeWeather3d>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HeWeather3d entity) {
                        if (entity.getCode().equals("200")) {
                            List<HeWeather3d.DailyDTO> dailyDTOS = entity.getDaily();
                            if (!dailyDTOS.isEmpty()){
                                // The current icon and temperature are written into the first day,
                                // so the one serialized HeWeather3d carries both current and
                                // forecast values. An empty daily list delivers nothing.
                                dailyDTOS.get(0).setIconDay(icon);
                                dailyDTOS.get(0).setTemp(temp);

                                String data = new Gson().toJson(entity);
                                getWeatherSuccess(data);
                                // Uploaded under the same city id so the weather server holds the
                                // combined result.
                                updateServiceWeather(id, data); // 上传数据到服务器
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Derives the app id from the stored device address only while the field is empty; a spare id
     * set after a 429 is therefore never replaced here.
     */
    public void initOpenWeatherAppid() {
        if (TextUtils.isEmpty(openWeatherAppid)) {
            String address = preferencesHelper.getDeviceAddress();
            openWeatherAppid = Utils.getOpenWeatherAppId(address);
        }
    }

    /**
     * Asks OpenWeather for current weather at the last fix only to learn its numeric city id, then
     * continues through startRequestWeather.
     */
    private void requestOpenWeatherCurrent() {
        if (mLastLocation != null) {
            double lon = mLastLocation.getLongitude();
            double lat = mLastLocation.getLatitude();
            if (lon == 0 || lat == 0) {
                ALog.d(TAG, "requestOpenWeatherCurrent : 经纬度数据为空 ");
                return;
            }
            String lonStr = String.valueOf(Arith.roundDown(lon, 2));
            String latStr = String.valueOf(Arith.roundDown(lat, 2));
            ALog.d(TAG, "requestOpenWeatherCurrent : 请求当前天气、城市ID ");
            ALog.d(TAG, "requestOpenWeatherCurrent : longitudeStr = " + lonStr + ", latitudeStr = " + latStr);
            ApiServiceWeather api = ApiRetrofit.getInstance().getRetrofit(ConfigUtils.serviceURL("OPEN_WEATHER_URL", "https://api.openweathermap.org/data/")).create(ApiServiceWeather.class);
            // Latitude is passed before longitude, with the current app id.
            api.getOpenWeatherCurrentByLocation(latStr, lonStr, openWeatherAppid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<OpenWeatherCurrent>() {
                        private Disposable disposable;

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(OpenWeatherCurrent entity) {
                            String entityStr = new Gson().toJson(entity);
                            ALog.d(TAG, "requestOpenWeatherCurrent : entityStr = " + entityStr);
                            // A 429 reply switches to the spare app id and retries, at most 3
                            // times. openWeatherRequesterCount is shared with
                            // requestOpenWeatherDay and is reset on success and when retries are
                            // given up. So the fourth consecutive 429 ends the chain.
                            if (entity.getCod().equals(429)) {
                                openWeatherRequesterCount++;
                                openWeatherAppid = Utils.getOpenWeatherAppIdSpare();
                                if (openWeatherRequesterCount <= 3) {
                                    requestOpenWeatherCurrent();
                                } else {
                                    openWeatherRequesterCount = 0;
                                    Throwable throwable = new Throwable("Key blocked, invalid retry !! ");
                                    // Calling this observer's own onError only disposes the
                                    // subscription; no error reaches the listener and nothing is
                                    // delivered.
                                    onError(throwable);
                                }
                            } else if (entity.getCod().equals(200)) {
                                openWeatherRequesterCount = 0;
                                // The numeric id is stored as text, so startRequestWeather then
                                // finds a non-empty city id and queries the server cache with it.
                                String cityId = entity.getId() + "";
                                preferencesHelper.setCityId(cityId);
                                startRequestWeather(); // 开始请求天气
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }
                    });
        } else {
            ALog.d(TAG, "requestOpenWeatherCurrent : mLastLocation is null ");
        }
    }

    /**
     * 请求5天或更少+当前天气
     */
    private void requestOpenWeatherDay(String cityId) {
        // Fetches the multi-day forecast by city id from OpenWeather, reached when the weather
        // server has no data for that id.
        ApiServiceWeather api = ApiRetrofit
                .getInstance()
                .getRetrofit(ConfigUtils.serviceURL("OPEN_WEATHER_URL", "https://api.openweathermap.org/data/"))
                .create(ApiServiceWeather.class);
        api.getOpenWeatherDay(cityId, openWeatherAppid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody entity) {
                        try {
                            // The raw body is read as text and parsed with Gson here, and cod is
                            // compared with string constants; codes other than 200 and 429 are
                            // dropped with nothing delivered.
                            String dayEntityStr = entity.string();
                            OpenWeatherDay dayEntity = new Gson().fromJson(dayEntityStr, OpenWeatherDay.class);
                            String code = dayEntity.getCod();
                            if ("200".equals(code)) {
                                openWeatherRequesterCount = 0;
                                String weather = formatDayWeather(dayEntity);
                                getWeatherSuccess(weather);
                                // The formatted result is cached, delivered and uploaded, so the
                                // server holds data for this city id on the next lookup.
                                updateServiceWeather(cityId, weather); // 上传数据到服务器
                            } else if ("429".equals(code)) {
                                openWeatherRequesterCount++;
                                //更换Appid 重试
                                openWeatherAppid = Utils.getOpenWeatherAppIdSpare();
                                if (openWeatherRequesterCount <= 3) {
                                    // Same retry rule as requestOpenWeatherCurrent, sharing its
                                    // counter, now with the spare app id.
                                    requestOpenWeatherDay(cityId);
                                } else {
                                    openWeatherRequesterCount = 0;
                                    Throwable throwable = new Throwable("Key blocked, invalid retry !! ");
                                    onError(throwable);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Groups the forecast slots by calendar date starting with today, then reduces each group to
     * one Weather item with state, high, low and current temperature.
     */
    private String formatDayWeather(OpenWeatherDay dayEntity) {
        OpenWeatherFormat formatEntity = new OpenWeatherFormat();
        String currentDate = DateTools.currentDate();
        formatEntity.setCurrentDate(currentDate);

        List<OpenWeatherDay.ListDTO> list = dayEntity.getList();
        // firstTimeInDay marks a slot whose date differs from the previous kept slot; isToDay
        // controls whether slots are kept at all.
        boolean firstTimeInDay = false;
        boolean isToDay = true;
        SparseArray<List<OpenWeatherDay.ListDTO>> parentList = new SparseArray<>();
        int parentIndex = 0;
        List<OpenWeatherDay.ListDTO> child = new ArrayList<>();

        // Starts as today's date, so the first kept slot never opens a new group and the first
        // stored group is never empty.
        String tempDate = currentDate;
        for (int i = 0; i < list.size(); i++) {
            OpenWeatherDay.ListDTO wachtherLS = list.get(i);

            String next_dt_txt = wachtherLS.getDt_txt();
            Date next_datetime = DateTools.str2Datetime(next_dt_txt);

            String next_currentDate = DateTools.date2Str(next_datetime, "yyyy-MM-dd");

            // 从第一个属于今天的预报开始分组
            if (isToDay && i == 0) {
                // isToDay latches: slots before the first one dated today are skipped, and once
                // one matches, every later slot is kept. If no slot is dated today, no group is
                // built and an empty weather list is returned.
                isToDay = currentDate.equals(next_currentDate);
            } else if (!isToDay) {
                isToDay = currentDate.equals(next_currentDate);
            }

            if (isToDay) {
                if (tempDate.equals(next_currentDate)) {
                    firstTimeInDay = false;
                } else {
                    firstTimeInDay = true;
                }

                // A group is stored when the date changes, and the group still open when the loop
                // ends is added after it. For example, 2 entries today, then 8 each for four days,
                // then 6 on a fifth day gives 6 Weather items.
                if (firstTimeInDay) {
                    parentList.put(parentIndex, child);
                    parentIndex++;
                    child = new ArrayList<>();
                }
                child.add(wachtherLS);
                tempDate = next_currentDate;
            }
        }
        if (!child.isEmpty()) {
            // The last group never sees a date change inside the loop, so it is stored here.
            parentList.put(parentIndex, child);
        }

        ArrayList<Weather> weatherArrayList = new ArrayList<>();
        // Groups are read back in insertion order because keys run 0, 1, 2 and so on.
        for (int i = 0; i < parentList.size(); i++) {
            List<OpenWeatherDay.ListDTO> listDTOS = parentList.valueAt(i);
            double max = 0.0;
            double min = 0.0;
            double currentTem = 0.0;
            int weatherID = 0;
            for (int j = 0; j < listDTOS.size(); j++) {
                OpenWeatherDay.ListDTO listDTO = listDTOS.get(j);
                Gson gson = new Gson();
                String task = gson.toJson(listDTO);
                String dt_txt = listDTO.getDt_txt();

                if (j == 0) {
                    // Only today's group takes a default current temperature; later groups keep
                    // 0.0, so their temp field is always 0.
                    if(i == 0) {
                        currentTem =listDTO.getMain().getTemp();
                    }

                    //第一次循环下赋默认值
                    weatherID = listDTO.getWeather().get(0).getId();
                    max = listDTO.getMain().getTemp_max();
                    min = listDTO.getMain().getTemp_min();
                } else {
                    double tempMax = listDTO.getMain().getTemp_max();
                    double tempMin = listDTO.getMain().getTemp_min();
                    //其余的情况下比大小 ,跟他进行比较

                    min = Math.min(tempMin, min);
                    // High and low are the maximum and minimum over all of the day's slots.
                    max = Math.max(tempMax, max);
                }
                // 获取预报天气
                if (i == 0) {
                    Date time1 = DateTools.str2Datetime(dt_txt);
                    int hour1 = DateTools.getHour(time1);
                    Date time2 = DateTools.now();
                    int hour2 = DateTools.getHour(time2);
                    // For today a slot covers three hours from its own hour. Example: slots at
                    // 12:00 and 15:00 with the clock at 14 pick the 12:00 slot (14 is at least 12
                    // and below 15); at 15 the 15:00 slot replaces it. With no matching slot the
                    // first slot's values stay.
                    if (hour2 >= hour1 && hour2 < hour1 + 3) {
                        currentTem = listDTO.getMain().getTemp();
                        weatherID = listDTO.getWeather().get(0).getId();
                    }
                }
            }
            Weather currentSimple = new Weather();
            currentSimple.setState(Utils.codeOpenWeather2Pact(weatherID));
            // The high goes through Arith.roundUp and the low through Arith.roundDown with zero
            // places before the int cast; the current temperature uses Arith.round.
            currentSimple.setHighTemp((int)Arith.roundUp(max, 0));
            currentSimple.setLowTemp((int)Arith.roundDown(min, 0));
            currentSimple.setTemp((int)Arith.round(currentTem, 0));
            weatherArrayList.add(currentSimple);
            ALog.d(TAG, "formatDayWeather: weather = " + currentSimple);
        }

        formatEntity.setWeather(weatherArrayList);
        return new Gson().toJson(formatEntity);
    }

    /**
     * Queries the weather server's stored data for a city id first and falls back to the
     * OpenWeather forecast when the server has none or the request fails.
     */
    private void requestServiceWeather(String cityId) {
        ALog.d(TAG, "getServiceWeather: 获取服务器天气");
        ApiServiceWeather api = ApiRetrofit.getInstance().getRetrofit(ConfigUtils.serviceURL("WEATHER_SERVICE_URL", "https://weather.server.example/")).create(ApiServiceWeather.class);
        api.getServiceWeather(cityId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody entity) {
                        try {
                            String dayEntityStr = entity.string();
                            ServerWeatherGet serverWeatherGet = new Gson().fromJson(dayEntityStr, ServerWeatherGet.class);
                            // Code 0 means the server has data; the payload is a JSON string whose
                            // "arg" field holds the weather JSON that was uploaded earlier.
                            if (serverWeatherGet.getCode() == 0) {
                                String data = (String) serverWeatherGet.getData();
                                data = data.replaceAll("\"", "\"");
                                ALog.d(TAG, "getServiceWeather: = " + data);
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String weather = jsonObject.getString("arg");
                                    // Delivered as is and not uploaded again; a JSONException is
                                    // only printed and nothing is delivered.
                                    getWeatherSuccess(weather);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Any other code falls back to OpenWeather, whose result is then
                                // uploaded by requestOpenWeatherDay.
                                requestOpenWeatherDay(cityId);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable != null && !disposable.isDisposed()) {
                            // A network error also falls back to OpenWeather, but only while the
                            // subscription is still live.
                            requestOpenWeatherDay(cityId);
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Posts the weather JSON for a city id to the weather server; the reply is only logged and
     * failures change nothing locally.
     */
    private void updateServiceWeather(String cityId, String weatherStr) {
        ApiServiceWeather api = ApiRetrofit.getInstance().getRetrofit(ConfigUtils.serviceURL("WEATHER_SERVICE_URL", "https://weather.server.example/")).create(ApiServiceWeather.class);
        api.updateServiceWeather(cityId, "android", weatherStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody entity) {
                        try {
                            String ret = entity.string();
                            ALog.d(TAG, "updateServiceWeather: " + ret);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }

                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }

                    }
                });
    }

    /**
     * Shared end point of every successful fetch: cache file, then timestamp, then delivery.
     */
    private void getWeatherSuccess(String newEntity) {
        writeFile(newEntity, weatherFileHe);
        long curTime = DateTools.millis();
        preferencesHelper.setWeatherTimestamp(curTime);
        // With no listener the data is still cached and stamped, but the timer is not stopped.
        if (weatherListener != null) {
            stopTimerTask();
            weatherListener.onOpenWeather(newEntity);
        }
    }

    private void writeFile(String imput, String filename) {
        BufferedWriter writer = null;
        try {
            // MODE_PRIVATE replaces any previous contents, so each write leaves exactly one
            // payload in the file.
            FileOutputStream out = UIUtils.getContext().openFileOutput(filename, Context.MODE_PRIVATE);
            writer = new BufferedWriter(new OutputStreamWriter(out));
            writer.write(imput);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads a private file into one string, joining lines with no separator. A missing file raises
     * FileNotFoundException, an IOException, so the result is an empty string.
     */
    private String readFile(String filename) {
        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;
        try {
            FileInputStream in = UIUtils.getContext().openFileInput(filename);
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return content.toString();
    }

    /**
     * Both location callbacks store the fix and start the timer, so every update also schedules
     * another address check.
     */
    private final LocationUtil.OnLocationChangeListener onLocationChangeListener = new LocationUtil.OnLocationChangeListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void getLastKnownLocation(Location location) {
            mLastLocation = location;
            startTimerTask();
        }

        @Override
        public void onLocationChanged(Location location) {
            mLastLocation = location;
            startTimerTask();
        }
    };

    /**
     * 检查定位权限
     *
     * @param context 上下文
     * @return 布尔
     */
    private boolean checkPermissions(Context context) {
        // Only coarse location is checked; this is the permission that gates location registration
        // in init.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * getWeatherSuccess and requestWeather deliver every source's data through onOpenWeather, as
     * JSON strings.
     */
    public interface IWeatherListener {
        void onOpenWeather(String weatherStr);

        void onHeFengWeather(String weatherStr);

        void onYahooWeather(String weatherStr);
    }

    public void registerListener(IWeatherListener weatherListener) {
        // Replaces any earlier listener; there is no list of listeners.
        this.weatherListener = weatherListener;
    }

    public void unregisterListener() {
        // Also stops location updates, so no further refresh is triggered until init registers
        // again.
        LocationUtil.unregister();
        this.weatherListener = null;
    }

}
