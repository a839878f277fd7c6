/*
 * Loads one day of health and activity records from HomeModel on background threads and shows them
 * as cards on the home screen view on the main thread. initListData turns a module bitmask
 * preference into the card list and a SparseArray keyed by card type. The show flags it sets
 * decide which shared observers may write into those cards. loadData and the update methods feed
 * the same observers, so database loads and live readings share one formatting path per metric.
 * currentDate is both the query key and the filter for live updates; it is refreshed on
 * visibility, on explicit reloads and on system time changes, which onLoadData registers for and
 * detachView stops.
 */
package com.ixrinex.running.function.main;

import android.util.SparseArray;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.bean.HomeItem;
import com.ixrinex.running.callback.CallbackTimeChange;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.ISystemTimeListener;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.DateTools;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePresenter implements HomeContract.Presenter {
    private static final String TAG = HomePresenter.class.getSimpleName();
    // minutes per day, used to wrap sleep timestamps past midnight
    private final int CHART_TOTAL = 1440;
    /**
     * Maps card type (0 header, 1 sport to 9 blood fat, 10 footer) to the HomeItem shown, and is
     * rebuilt on every initListData. SparseArray orders by key and the list is built in the same
     * ascending key order, so indexOfKey(k) equals the card's position in the list given to the
     * view. For example, with only heart rate and temperature enabled the list is header, heart
     * rate, temperature, footer, and indexOfKey(6) is 2.
     */
    private SparseArray<HomeItem> sparseArray;
    private HomeContract.View homeView;
    private HomeModel homeMode;
    private PreferencesHelper preferencesHelper;
    /**
     * Null until the first load, so live updates arriving earlier fail the equals check and are
     * dropped.
     */
    private String currentDate;

    /**
     * Mirrors of the module bits, set only in initListData. Every observer except the steps one
     * checks its flag before touching sparseArray, so a true flag means the matching card exists.
     */
    private boolean showSport = false;
    private boolean showSleep = false;
    private boolean showHR = false;
    private boolean showBP = false;
    private boolean showBO = false;
    private boolean showTemp = false;
    private boolean showBloodSugar = false;
    private boolean showUricAcid = false;
    private boolean showBloodFat = false;
    /**
     * Set by the view through isClickMoudle; when true, the next onVisibleChange rebuilds the card
     * list once and clears the flag.
     */
    private boolean clickMoudle = false;

    /**
     * Only links the view and gets collaborators; nothing is built or loaded until initHomeList
     * and a load call.
     */
    public HomePresenter(HomeContract.View view) {
        homeView = view;
        homeView.setPresenter(this);
        homeMode = new HomeModel();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // Pairs with the unregister in detachView; while registered, a system time change reloads
        // every metric with a fresh date.
        CallbackTimeChange.getInstance().registerListener(iSystemTimeListener);
    }

    @Override
    public void isClickMoudle(boolean b) {
        this.clickMoudle = b;
    }


    @Override
    public void onVisibleChange() {
        // Rebuilding first, before the asynchronous loads are started, means the flags and
        // sparseArray reflect the current module choice when any result reaches an observer.
        if (clickMoudle) {
            clickMoudle=false;
            initHomeList();
        }

        currentDate = BtPactUtil.getCurDateStr();
        loadData();

        // Posts an event carrying 511 and true on becoming visible, while onInvisibleChange posts
        // one carrying 0, so the pair brackets the visible period for whatever listens on the
        // EventBus.
        EventFrontSynch eventFrontSynch = new EventFrontSynch(511, true);
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void onInvisibleChange() {
        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void updateSteps(final Steps steps) {
        // Readings for any other day are ignored, so syncing older records cannot overwrite
        // today's values.
        if (!steps.getDate().equals(currentDate)) {
            return;
        }
        // Wrapping the reading in a one-item Observable routes it through the same stepsObserver
        // as a database load, ending on the main thread where the view is updated; newThread
        // starts a fresh thread for each update.
        Observable.create((ObservableOnSubscribe<Steps>) e -> {
            e.onNext(steps);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepsObserver);
    }

    @Override
    public void updateHeartRate(final HeartRate heartRate) {
        if (!heartRate.getDate().equals(currentDate)) {
            return;
        }
        Observable.create((ObservableOnSubscribe<HeartRate>) e -> {
            e.onNext(heartRate);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hrObserver);
    }

    @Override
    public void updatePressure(final Pressure Pressure) {
        if (!Pressure.getDate().equals(currentDate)) {
            return;
        }
        Observable.create((ObservableOnSubscribe<Pressure>) e -> {
            e.onNext(Pressure);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pressureObserver);
    }

    @Override
    public void updateOxygen(final Oxygen o2) {
        if (!o2.getDate().equals(currentDate)) {
            return;
        }
        Observable.create((ObservableOnSubscribe<Oxygen>) e -> {
            e.onNext(o2);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oxygenObserver);
    }

    @Override
    public void updateTemperature(final Temperature t) {
        if (!t.getDate().equals(currentDate)) {
            return;
        }
        Observable.create((ObservableOnSubscribe<Temperature>) e -> {
            e.onNext(t);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temperatureObserver);
    }

    @Override
    public void updateSport(Sport sport) {
        // The argument is not used: the sport card shows total distance over all of the day's
        // sessions, so any new session triggers a full re-query for currentDate, with no date
        // check.
        getSport(currentDate);
    }

    @Override
    public void updateBloodSugar(final BloodSugar t) {
        if (!t.getDate().equals(currentDate)) {
            return;
        }
        Observable.create((ObservableOnSubscribe<BloodSugar>) e -> {
            e.onNext(t);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodSugarObserver);
    }

    @Override
    public void updateUricAcid(final UricAcid t) {
        if (!t.getDate().equals(currentDate)) {
            return;
        }
        Observable.create((ObservableOnSubscribe<UricAcid>) e -> {
            e.onNext(t);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uricAcidObserver);
    }

    @Override
    public void updateBloodFat(final BloodFat bloodFat) {
        if (!bloodFat.getDate().equals(currentDate)) {
            return;
        }
        Observable.create((ObservableOnSubscribe<BloodFat>) e -> {
            e.onNext(bloodFat);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodFatObserver);
    }

    @Override
    public String getDateStr() {
        return currentDate;
    }

    @Override
    public void detachView() {
        // After this only explicit calls load data; a day rollover no longer triggers a reload.
        CallbackTimeChange.getInstance().unregisterListener(iSystemTimeListener);
    }

    @Override
    public void loaddata() {
        // Unlike the private loadData, this public entry refreshes currentDate first.
        currentDate = BtPactUtil.getCurDateStr();
        loadData();
    }

    @Override
    public void initHomeList() {
        // Until the first call every show flag is false, so loads can only update the steps
        // header.
        initListData();
    }

    /**
     * Starts ten independent asynchronous queries for currentDate, one per metric. Their results
     * may arrive in any order, and each is handled by its own observer. Only initGoalSteps runs
     * synchronously.
     */
    private void loadData() {
        //目标步数
        initGoalSteps();
        //步数
        getSteps(currentDate);
        //睡眠
        getSleep(currentDate);
        //心率
        getHeartRate(currentDate);
        //血压
        getPressure(currentDate);
        //血氧
        getOxygen(currentDate);
        //温度
        getTemp(currentDate);
        //运动
        getSport(currentDate);
        //血糖
        getBloodSugar(currentDate);
        //尿酸
        getUricAcid(currentDate);
        //血脂
        getBloodFat(currentDate);
    }

    /**
     * Rebuilds the whole card list from preferences and hands it to the view. Each card starts
     * with the placeholder value until its set*Data method fills it.
     */
    private void initListData() {
        //公 / 英制
        boolean isMetric = preferencesHelper.isMetricSystem();
        boolean isDeviceBind = preferencesHelper.isDeviceBind();

        ArrayList<HomeItem> list = new ArrayList<>();
        sparseArray = new SparseArray<>();

        // 心率moduleId 0x01,
        // 血压moduleId 0x02,
        // 血氧moduleId 0x04,
        // 睡眠moduleId 0x08,
        // 运动moduleId 0x10,
        // 体温moduleId 0x20,
        // 血糖moduleId 0x40,
        // 尿酸moduleId 0x80,
        // 血脂moduleId 0x100,
        int module = preferencesHelper.getHomeModule();
        // Each bit enables one card. For example, a module value of 0x2B, which is 0x20 | 0x08 |
        // 0x02 | 0x01, shows temperature, sleep, blood pressure and heart rate and hides the rest.
        showHR = (module & 0x01) != 0;
        showBP = (module & 0x02) != 0;
        showBO = (module & 0x04) != 0;

        showSleep = (module & 0x08) != 0;
        showSport = (module & 0x10) != 0;
        showTemp = (module & 0x20) != 0;

        // The blood sugar, uric acid and blood fat cards appear only while a device is bound;
        // otherwise their bits are ignored.
        if (isDeviceBind) {
            showBloodSugar = (module & 0x40) != 0;
            showUricAcid = (module & 0x80) != 0;
            showBloodFat = (module & 0x100) != 0;
        }else {
            showBloodSugar = false;
            showUricAcid = false;
            showBloodFat = false;
        }

        String defaultValue = UIUtils.getString(R.string.home_default_value);
        //header
        HomeItem head = new HomeItem();
        // homeType separates the header (2), data cards (0) and footer (1), while type on a data
        // card equals its sparseArray key.
        head.setType(0);
        head.setHomeType(2);
        head.setName("header");
        if (isMetric) {
            head.setUnit(UIUtils.getString(R.string.unit_km));
        } else {
            head.setUnit(UIUtils.getString(R.string.unit_mile));
        }
        list.add(head);
        // Key 0 keeps the header at index 0, ahead of every card.
        sparseArray.put(0, head);

        if (showSport) {

            //运动
            String unit;
            if (isMetric) {
                unit = UIUtils.getString(R.string.unit_km);
            } else {
                unit = UIUtils.getString(R.string.unit_mile);
            }
            HomeItem sports = new HomeItem();
            sports.setHomeType(0);
            sports.setType(1);
            sports.setName(UIUtils.getString(R.string.home_sport));
            sports.setBgResId(R.mipmap.home_item_bg_sports);
            // The current time is only a starting value; the card's set*Data method replaces it
            // with the time parsed from currentDate.
            sports.setTimestamp(DateTools.millis());
            sports.setValue(defaultValue);
            sports.setUnit(unit);
            list.add(sports);
            sparseArray.put(1, sports);
        }
        if (showSleep) {
            //睡眠
            String unit = UIUtils.getString(R.string.home_sleep_unit);
            HomeItem sleep = new HomeItem();
            sleep.setHomeType(0);
            sleep.setType(2);
            sleep.setName(UIUtils.getString(R.string.home_sleep));
            sleep.setBgResId(R.mipmap.home_item_bg__sleep);
            sleep.setTimestamp(DateTools.millis());
            sleep.setValue(defaultValue);
            sleep.setUnit(unit);
            list.add(sleep);
            sparseArray.put(2, sleep);
        }
        if (showHR) {
            //心率
            String unit = UIUtils.getString(R.string.home_hr_unit);
            HomeItem hr = new HomeItem();
            hr.setHomeType(0);
            hr.setType(3);
            hr.setName(UIUtils.getString(R.string.home_hr));
            hr.setBgResId(R.mipmap.home_item_bg_hr);
            hr.setTimestamp(DateTools.millis());
            hr.setValue(defaultValue);
            hr.setUnit(unit);
            list.add(hr);
            sparseArray.put(3, hr);
        }
        if (showBP) {
            //血压
            String unit = UIUtils.getString(R.string.home_bp_unit);
            HomeItem bp = new HomeItem();
            bp.setHomeType(0);
            bp.setType(4);
            bp.setName(UIUtils.getString(R.string.home_bp));
            bp.setBgResId(R.mipmap.home_item_bg_bp);
            bp.setTimestamp(DateTools.millis());
            bp.setValue(defaultValue);
            bp.setUnit(unit);
            list.add(bp);
            sparseArray.put(4, bp);
        }
        if (showBO) {
            //血氧
            HomeItem bo = new HomeItem();
            bo.setHomeType(0);
            bo.setType(5);
            bo.setName(UIUtils.getString(R.string.home_bo));
            bo.setBgResId(R.mipmap.home_item_bg_bo);
            bo.setTimestamp(DateTools.millis());
            bo.setValue(defaultValue);
            list.add(bo);
            sparseArray.put(5, bo);
        }

        if (showTemp) {
            //体温
            String unit;
            int resId;
            if (isMetric) {
                unit = UIUtils.getString(R.string.unit_celsius);
                resId = R.mipmap.home_item_bg_temp_c;
            } else {
                unit = UIUtils.getString(R.string.unit_fahrenheit);
                resId = R.mipmap.home_item_bg_temp_f;
            }
            // Devices that DeviceFunctionUtils does not report as "not a ring", judged from the
            // first function config, get the alternative title home_temp1.
            boolean isNotRing = DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1());

            String tempTitle = UIUtils.getString(R.string.home_temp);
            if (!isNotRing) {
                tempTitle = UIUtils.getString(R.string.home_temp1);
            }
            HomeItem temp = new HomeItem();
            temp.setHomeType(0);
            temp.setType(6);
            temp.setName(tempTitle);
            temp.setBgResId(resId);
            temp.setTimestamp(DateTools.millis());
            temp.setValue(defaultValue);
            temp.setUnit(unit);
            list.add(temp);
            sparseArray.put(6, temp);
        }
        if (showBloodSugar) {
            String unit = UIUtils.getString(R.string.home_bs_unit);
            HomeItem bs = new HomeItem();
            bs.setHomeType(0);
            bs.setType(7);
            bs.setName(UIUtils.getString(R.string.home_blood_sugar));
            bs.setBgResId(R.mipmap.home_item_bs);
            bs.setTimestamp(DateTools.millis());
            bs.setValue(defaultValue);
            bs.setUnit(unit);
            list.add(bs);
            sparseArray.put(7, bs);
        }

        if (showUricAcid) {
            String unit = UIUtils.getString(R.string.home_ua_unit);
            HomeItem ua = new HomeItem();
            ua.setHomeType(0);
            ua.setType(8);
            ua.setName(UIUtils.getString(R.string.home_uric_acid));
            ua.setBgResId(R.mipmap.home_item_ua);
            ua.setTimestamp(DateTools.millis());
            ua.setValue(defaultValue);
            ua.setUnit(unit);
            list.add(ua);
            sparseArray.put(8, ua);
        }
        if (showBloodFat) {
            String unit = UIUtils.getString(R.string.home_bf_unit);
            HomeItem bf = new HomeItem();
            bf.setHomeType(0);
            bf.setType(9);
            bf.setName(UIUtils.getString(R.string.home_blood_fat));
            bf.setBgResId(R.mipmap.home_item_bf);
            bf.setTimestamp(DateTools.millis());
            bf.setValue(defaultValue);
            bf.setUnit(unit);
            list.add(bf);
            sparseArray.put(9, bf);
        }

        //footer
        HomeItem foot = new HomeItem();
        foot.setHomeType(1);
        list.add(foot);
        // Key 10 is above every card key, so the footer sorts last in sparseArray as it does in
        // the list.
        sparseArray.put(10, foot);
        // The view must keep this order, because later updates address cards by their sparseArray
        // index rather than by type.
        homeView.showHomeList(list);

    }

    private void initGoalSteps() {
        // Reads only preferences on the calling thread, so the goal and distance unit appear
        // before any asynchronous result.
        int steps = preferencesHelper.getGoalSteps();
        homeView.showStepsGoal(steps);
        String distanceUnit;
        if (preferencesHelper.isMetricSystem()) {
            distanceUnit = UIUtils.getString(R.string.unit_km);
        } else {
            distanceUnit = UIUtils.getString(R.string.unit_mile);
        }
        homeView.showDistanceUnit(distanceUnit);
    }

    //数据库异步加载数据
    private void getSteps(String date) {
        Observable.create((ObservableOnSubscribe<Steps>) e -> {
            Steps s = homeMode.getSteps(date);
            // A missing record is replaced by an empty one carrying the date. onNext then always
            // receives an object, since RxJava 2 does not allow null items, and the view is
            // redrawn for the new day instead of keeping the previous values.
            if (s == null) {
                s = new Steps();
                s.setDate(date);
            }
            e.onNext(s);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepsObserver);

    }

    //数据库异步加载数据
    private void getSleep(String date) {
        Observable.create((ObservableOnSubscribe<List<Sleep>>) e -> {
            // The model's list is passed on unchanged; setSleepData handles an empty list.
            List<Sleep> sleepList = homeMode.getSleepList(date);
            e.onNext(sleepList);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sleepObserver);
    }

    //数据库异步加载数据
    private void getHeartRate(String date) {
        Observable.create((ObservableOnSubscribe<HeartRate>) e -> {
            HeartRate h = homeMode.getHeartRate(date);
            // Same empty-record substitution as for steps, here and in the other single-record
            // loads below.
            if (h == null) {
                h = new HeartRate();
                h.setDate(date);
            }
            e.onNext(h);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hrObserver);
    }

    //数据库异步加载数据
    private void getPressure(String date) {
        Observable.create((ObservableOnSubscribe<Pressure>) e -> {
            Pressure b = homeMode.getPressure(date);
            if (b == null) {
                b = new Pressure();
                b.setDate(date);
            }
            e.onNext(b);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pressureObserver);
    }

    //数据库异步加载数据
    private void getOxygen(String date) {
        Observable.create((ObservableOnSubscribe<Oxygen>) e -> {
            Oxygen g = homeMode.getOxygen(date);
            if (g == null) {
                g = new Oxygen();
                g.setDate(date);
            }
            e.onNext(g);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oxygenObserver);
    }

    //数据库异步加载数据
    private void getTemp(String date) {
        Observable.create((ObservableOnSubscribe<Temperature>) e -> {
            Temperature t = homeMode.getTemperature(date);
            if (t == null) {
                t = new Temperature();
                t.setDate(date);
            }
            e.onNext(t);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temperatureObserver);
    }

    //数据库异步加载数据
    private void getBloodSugar(String date) {
        Observable.create((ObservableOnSubscribe<BloodSugar>) e -> {
            BloodSugar b = homeMode.getBloodSugar(date);
            if (b == null) {
                b = new BloodSugar();
                b.setDate(date);
            }
            e.onNext(b);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodSugarObserver);

    }

    //数据库异步加载数据
    private void getUricAcid(String date) {
        Observable.create((ObservableOnSubscribe<UricAcid>) e -> {
            UricAcid u = homeMode.getUricAcid(date);
            if (u == null) {
                u = new UricAcid();
                u.setDate(date);
            }
            e.onNext(u);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uricAcidObserver);
    }

    //数据库异步加载数据
    private void getBloodFat(String date) {
        Observable.create((ObservableOnSubscribe<BloodFat>) e -> {
            BloodFat g = homeMode.getBloodFat(date);
            if (g == null) {
                g = new BloodFat();
                g.setDate(date);
            }
            e.onNext(g);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodFatObserver);
    }

    //数据库异步加载数据
    private void getSport(String date) {
        Observable.create((ObservableOnSubscribe<List<Sport>>) e -> {
            // Passed as a list because the card sums distance across all sessions.
            List<Sport> sport = homeMode.getSport(date);
            e.onNext(sport);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sportObserver);
    }

    /**
     * Formats steps for the header view, which is not a sparseArray card and so needs no show
     * flag. Distance is divided by 1000 for km or converted by Utils.m2mile. Calories are divided
     * by 1000 with the fraction dropped by the int cast, so 45678 becomes 45.
     */
    private void setStepsData(Steps s) {

        int stepT = s.getSteps();
        int disT = s.getDistance();
        int calT = s.getCalorie();
        int min = s.getTime();

        String disStr;
        String unit;
        if (preferencesHelper.isMetricSystem()) {
            unit = UIUtils.getString(R.string.unit_km);
            // Example: 12345 gives 12345 / 1000 = 12.345, kept to two decimal places by
            // Arith.divRoundDown.
            disStr = Arith.divRoundDown(disT, 1000.0, 2) + "";
        } else {
            unit = UIUtils.getString(R.string.unit_mile);
            disStr = Utils.m2mile(disT) + "";
        }
        String calStr = (int) Arith.divRoundDown(calT, 1000.0, 0) + "";
        // Splits minutes into hours and minutes: 135 gives 2 and 15, each passed through
        // Utils.formatTimeString and joined with a colon.
        String timeStr = Utils.formatTimeString((int) Math.floor(min / 60.0f)) + ":" + Utils.formatTimeString(min % 60);

        homeView.showStepsView(stepT, disStr, timeStr, calStr, unit);
    }

    /**
     * Adds the distance of every session of the day. An empty list gives a total of 0, which is
     * shown as a number, not as the placeholder other cards use.
     */
    private void setSportData(List<Sport> sportList) {
        int distanceTotal = 0;
        int indexSport = sparseArray.indexOfKey(1);
        for (Sport sport : sportList) {
            int dis = sport.getDistance();
            distanceTotal += dis;
        }
        String data;
        String unit;
        if (!preferencesHelper.isMetricSystem()) {
            data = Utils.m2mile(distanceTotal) + "";
            unit = UIUtils.getString(R.string.unit_mile);
        } else {
            data = Arith.divRoundDown(distanceTotal, 1000.0, 2) + "";
            unit = UIUtils.getString(R.string.unit_km);
        }
        String date = currentDate;
        HomeItem sport = sparseArray.get(1);
        // The card's timestamp comes from currentDate, not from any session.
        sport.setTimestamp(BtPactUtil.str2Date(date).getTime());
        sport.setValue(data);
        sport.setUnit(unit);

        homeView.showSportView(sport, indexSport);
    }

    /**
     * Each entry marks where a sleep mode begins, in minutes of the day, and lasts until the next
     * entry's timestamp. Mode 1 time adds to light and mode 2 time to deep. Other modes, and the
     * last entry, which has no successor, add nothing. A list with fewer than two entries
     * therefore gives 0 and the placeholder.
     */
    private void setSleepData(List<Sleep> sleepList) {
        int indexSleep = sparseArray.indexOfKey(2);
        String sleepStr = UIUtils.getString(R.string.home_default_value);
        int sleepTime = 0;
        if (!sleepList.isEmpty()) {
            int deep = 0;
            int light = 0;
            int size = sleepList.size();
            for (int i = 0; i < size - 1; i++) {
                Sleep q = sleepList.get(i);
                Sleep h = sleepList.get(i + 1);
                int mode = q.getMode();
                int tq = q.getTimestamp();
                int th = h.getTimestamp();
                // Crossing midnight: with entries at 1380 (mode 2), 60 (mode 1) and 120, the first
                // gap becomes 60 + 1440 - 1380 = 120 deep minutes and the second 60 light minutes.
                // Only one day is ever added, so each gap is taken to be under 24 hours.
                if (th < tq) {
                    th = th + CHART_TOTAL;
                }
                int tl = th - tq;
                if (mode == 1) {
                    light += tl;
                }
                if (mode == 2) {
                    deep += tl;
                }
            }
            sleepTime = light + deep;
        }
        String sleep;
        if (sleepTime <= 0) {
            sleep = sleepStr;
        } else {
            // Minutes become hours at one decimal, so the 180 minutes above show as 180 / 60 =
            // 3.0.
            sleep = Arith.divRoundDown(sleepTime, 60.0, 1) + "";
        }
        String date = currentDate;
        String unit = UIUtils.getString(R.string.home_sleep_unit);
        HomeItem sleepItem = sparseArray.get(2);
        sleepItem.setTimestamp(BtPactUtil.str2Date(date).getTime());
        sleepItem.setValue(sleep);
        sleepItem.setUnit(unit);
        homeView.showSleepView(sleepItem, indexSleep);
    }

    private void setHeartRateData(HeartRate h) {
        int indexHr = sparseArray.indexOfKey(3);
        int hr0 = h.getValue();
        String hr;
        // A value of 0 counts as no reading and shows the placeholder.
        if (hr0 == 0) {
            hr = UIUtils.getString(R.string.home_default_value);
        } else {
            hr = hr0 + "";
        }
        String date = currentDate;
        String unit = UIUtils.getString(R.string.home_hr_unit);
        HomeItem heartRate = sparseArray.get(3);
        heartRate.setTimestamp(BtPactUtil.str2Date(date).getTime());
        heartRate.setValue(hr);
        heartRate.setUnit(unit);
        homeView.showHeartRateView(heartRate, indexHr);
    }

    private void setPressureData(Pressure b) {
        int indexPressure = sparseArray.indexOfKey(4);
        int low = b.getLowValue();
        int high = b.getHighValue();
        String pressure;
        // Both values are needed; either one at 0 shows the placeholder. Otherwise the high value
        // comes first, so 120 and 80 give "120-80".
        if (low == 0 || high == 0) {
            pressure = UIUtils.getString(R.string.home_default_value);
        } else {
            pressure = high + "-" + low;
        }
        long time = BtPactUtil.str2Date(currentDate).getTime();
        String unit = UIUtils.getString(R.string.home_bp_unit);
        HomeItem item = sparseArray.get(4);
        item.setTimestamp(time);
        item.setValue(pressure);
        item.setUnit(unit);
        homeView.showPressureView(item, indexPressure);
    }


    private void setOxygenData(Oxygen g) {
        int indexO2 = sparseArray.indexOfKey(5);
        int percent0 = g.getValue();
        String percent;
        if (percent0 == 0) {
            percent = UIUtils.getString(R.string.home_default_value);
        } else {
            percent = percent0 + "";
        }
        String date = currentDate;
        // The only card with a hard-coded unit rather than a string resource.
        String unit = "%";
        HomeItem item = sparseArray.get(5);
        item.setTimestamp(BtPactUtil.str2Date(date).getTime());
        item.setValue(percent);
        item.setUnit(unit);
        homeView.showOxygenView(item, indexO2);
    }

    private void setTempData(Temperature t) {
        int indexTemp = sparseArray.indexOfKey(6);

        int temp0 = t.getValue();
        boolean isMetric = preferencesHelper.isMetricSystem();
        String unit;
        if (isMetric) {
            unit = UIUtils.getString(R.string.unit_celsius);
        } else {
            unit = UIUtils.getString(R.string.unit_fahrenheit);
        }
        String temp;
        // 0 counts as no reading. Otherwise Utils.celsiusForm or Utils.celsius2Fahrenheit converts
        // the stored value to match the unit system, and a trailing space is appended.
        if (temp0 == 0) {
            temp = UIUtils.getString(R.string.home_default_value);
        } else {
            if (isMetric) {
                temp = Utils.celsiusForm(temp0) + " ";
            } else {
                temp = Utils.celsius2Fahrenheit(temp0) + " ";
            }
        }
        String date = currentDate;
        HomeItem item = sparseArray.get(6);
        item.setTimestamp(BtPactUtil.str2Date(date).getTime());
        item.setValue(temp);
        item.setUnit(unit);
        homeView.showTemperatureView(item, indexTemp);
    }

    private void setBloodSugarData(BloodSugar b) {
        int indexBS = sparseArray.indexOfKey(7);

        int bs0 = b.getValue();
        String bs;
        if (bs0 == 0) {
            bs = UIUtils.getString(R.string.home_default_value);
        } else {
            // Divided by 10 to one decimal, so a stored 56 shows as 5.6.
            bs = Arith.divRoundDown((double) bs0 , 10.0 , 1) + "";
        }
        String date = currentDate;
        String unit = UIUtils.getString(R.string.home_bs_unit);
        HomeItem item = sparseArray.get(7);
        item.setTimestamp(BtPactUtil.str2Date(date).getTime());
        item.setValue(bs);
        item.setUnit(unit);
        homeView.showBloodSugarView(item, indexBS);
    }


    private void setUricAcidData(UricAcid u) {
        int indexUA = sparseArray.indexOfKey(8);

        int ua0 = u.getValue();
        String ua;
        if (ua0 == 0) {
            ua = UIUtils.getString(R.string.home_default_value);
        } else {
            // Shown as the raw integer; only 0 is replaced by the placeholder.
            ua = ua0 + "";
        }
        String date = currentDate;
        String unit = UIUtils.getString(R.string.home_ua_unit);
        HomeItem item = sparseArray.get(8);
        item.setTimestamp(BtPactUtil.str2Date(date).getTime());
        item.setValue(ua);
        item.setUnit(unit);
        homeView.showUricAcidView(item, indexUA);
    }

    private void setBloodFatData(BloodFat b) {
        int indexBF = sparseArray.indexOfKey(9);

        // Only the cholesterol field feeds this card.
        int bf0 = b.getCholesterol();
        String bf;
        if (bf0 == 0) {
            bf = UIUtils.getString(R.string.home_default_value);
        } else {
            // Divided by 100 to at most two decimals, so a stored 520 shows as 5.2.
            bf = Arith.divRoundDown((double) bf0 ,100.0, 2) + "";
        }
        String date = currentDate;
        String unit = UIUtils.getString(R.string.home_bf_unit);
        HomeItem item = sparseArray.get(9);
        item.setTimestamp(BtPactUtil.str2Date(date).getTime());
        item.setValue(bf);
        item.setUnit(unit);
        homeView.showBloodFatView(item, indexBF);
    }


    /**
     * Each observer is a single shared instance, subscribed again on every load and every live
     * update. Its disposable field holds only the latest subscription; a new one disposes the
     * older, so an older stream ending late cannot dispose the newer one.
     */
    private Observer<Steps> stepsObserver = new Observer<Steps>() {

        Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(Steps steps) {
            // No flag check is needed because steps go to the header views, not to a sparseArray
            // card.
            setStepsData(steps);
        }

        @Override
        public void onError(Throwable e) {
            // The error is not reported; the view keeps whatever it showed before.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            // Disposing the finished subscription leaves the stored reference already disposed, so
            // the next onSubscribe skips it.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    private Observer<List<Sleep>> sleepObserver = new Observer<List<Sleep>>() {
        Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<Sleep> sleepList) {
            // The flag guards sparseArray.get(2), which returns null when the last initListData
            // did not build a sleep card.
            if (showSleep) {
                setSleepData(sleepList);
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
    };

    private Observer<HeartRate> hrObserver = new Observer<HeartRate>() {

        Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(HeartRate heartRate) {
            // Same guard, here for the heart rate card at key 3.
            if (showHR) {
                setHeartRateData(heartRate);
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
    };

    private Observer<Pressure> pressureObserver = new Observer<Pressure>() {
        Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(Pressure pressure) {

            // Same guard, here for the blood pressure card at key 4.
            if (showBP) {
                setPressureData(pressure);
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
    };
    private Observer<Oxygen> oxygenObserver = new Observer<Oxygen>() {
        Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(Oxygen o) {
            // Same guard, here for the oxygen card at key 5.
            if (showBO) {
                setOxygenData(o);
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
    };

    private Observer<Temperature> temperatureObserver = new Observer<Temperature>() {
        Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(Temperature temperature) {

            // Same guard, here for the temperature card at key 6.
            if (showTemp) {
                setTempData(temperature);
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
    };

    private Observer<BloodSugar> bloodSugarObserver = new Observer<BloodSugar>() {
        Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(BloodSugar bloodSugar) {

            // Same guard, here for the blood sugar card at key 7; the flag is false whenever no
            // device is bound.
            if (showBloodSugar) {
                setBloodSugarData(bloodSugar);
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
    };

    private Observer<UricAcid> uricAcidObserver = new Observer<UricAcid>() {
        Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(UricAcid uricAcid) {

            // Same guard, here for the uric acid card at key 8; the flag is false whenever no
            // device is bound.
            if (showUricAcid) {
                setUricAcidData(uricAcid);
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
    };
    private Observer<BloodFat> bloodFatObserver = new Observer<BloodFat>() {
        Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(BloodFat bloodFat) {

            // Same guard, here for the blood fat card at key 9; the flag is false whenever no
            // device is bound.
            if (showBloodFat) {
                setBloodFatData(bloodFat);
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
    };

    private Observer<List<Sport>> sportObserver = new Observer<List<Sport>>() {
        Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<Sport> sports) {
            // Same guard, here for the sport card at key 1. Results arrive from both loadData and
            // updateSport.
            if (showSport) {
                setSportData(sports);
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
    };

    /**
     * On a system time change it recomputes the date before reloading. Without that, a day
     * rollover would keep querying and filtering by the previous date. The card list and flags are
     * left as they are.
     */
    private ISystemTimeListener iSystemTimeListener = new ISystemTimeListener() {
        @Override
        public void onChange() {
            currentDate = BtPactUtil.getCurDateStr();
            loadData();
        }
    };

}
