package com.ixrinex.running.function.personal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixrinex.library.bean.UserReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.ImageCacheUtils;
import com.tool.library.UtilTools;

/**
 * Holds the profile being edited. Height and weight are kept in cm and kg whatever the unit
 * setting; the pickers list one entry per cm or kg, labelled in cm/kg or ft/lb, so a picker
 * position maps to the same value in both units. save stores the profile and sends it to the
 * watch.
 */
public class PersonalPresenter implements PersonalContract.Presenter {
    private static final String TAG = "PersonalPresenter";

    static final int AGE_MIN = 1;
    static final int AGE_MAX = 100;
    static final int HEIGHT_MIN = 100;
    static final int HEIGHT_MAX = 250;
    static final int WEIGHT_MIN = 20;
    static final int WEIGHT_MAX = 200;

    private PersonalContract.View mView;
    private PreferencesHelper preferencesHelper;

    private int gender;
    private int age;
    private int height;
    private int weight;

    /**
     * CONSTRUCT BY PersonalActivity
     */
    PersonalPresenter(PersonalContract.View view) {
        mView = view;
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        gender = preferencesHelper.getGender();
        age = preferencesHelper.getAge();
        height = preferencesHelper.getHeight();
        weight = preferencesHelper.getWeight();
        mView.showTvName(preferencesHelper.getUsrName());
        mView.showGender(gender);
        mView.showTvAge(String.valueOf(age));
        mView.showTvHeight(heightText(height));
        mView.showTvWeight(weightText(weight));
    }

    /**
     * Runs on every resume, so a portrait chosen in PortraitActivity shows on return.
     */
    @Override
    public void onVisibleChange() {
        String path = preferencesHelper.getPortraitPath();
        if (UtilTools.isNullOrEmpty(path)) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (UtilTools.isNullOrEmpty(bitmap)) {
            return;
        }
        mView.showPortrait(ImageCacheUtils.toRoundBitmap(bitmap));
    }

    private boolean isMetric() {
        return preferencesHelper.isMetricSystem();
    }

    /**
     * 170 cm reads "170 cm", or "5.58 ft" in imperial units.
     */
    private String heightText(int cm) {
        return isMetric() ? cm + " " + UIUtils.getString(R.string.unit_cm)
                : heightLabel(cm, false) + " " + UIUtils.getString(R.string.unit_ft);
    }

    private String weightText(int kg) {
        return isMetric() ? kg + " " + UIUtils.getString(R.string.unit_kg)
                : weightLabel(kg, false) + " " + UIUtils.getString(R.string.unit_lb);
    }

    /**
     * Feet to two decimals from the inches Utils.cm2in gives: 170 cm is 66.9 in, 5.58 ft.
     */
    static String heightLabel(int cm, boolean metric) {
        return metric ? String.valueOf(cm) : String.valueOf(Arith.div(Utils.cm2in(cm), 12, 2));
    }

    static String weightLabel(int kg, boolean metric) {
        return metric ? String.valueOf(kg) : String.valueOf(Utils.kg2lb(kg));
    }

    /**
     * A value outside min..max (as the watch may report) selects the nearest end.
     */
    private static int position(int value, int min, int max) {
        return Math.max(min, Math.min(value, max)) - min;
    }

    @Override
    public void setPickerHeightValue() {
        boolean metric = isMetric();
        String[] items = new String[HEIGHT_MAX - HEIGHT_MIN + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = heightLabel(HEIGHT_MIN + i, metric);
        }
        mView.showHeightDialog(items, position(height, HEIGHT_MIN, HEIGHT_MAX), metric);
    }

    @Override
    public void setPickerWeightValue() {
        boolean metric = isMetric();
        String[] items = new String[WEIGHT_MAX - WEIGHT_MIN + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = weightLabel(WEIGHT_MIN + i, metric);
        }
        mView.showWeightDialog(items, position(weight, WEIGHT_MIN, WEIGHT_MAX), metric);
    }

    @Override
    public void setPickerAgeValue() {
        String[] items = new String[AGE_MAX - AGE_MIN + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(AGE_MIN + i);
        }
        mView.showAgeDialog(items, position(age, AGE_MIN, AGE_MAX));
    }

    /**
     * The pickers hand back the position of the chosen entry.
     */
    @Override
    public void updateHeight(int position) {
        height = HEIGHT_MIN + position;
        mView.showTvHeight(heightText(height));
    }

    @Override
    public void updateWeight(int position) {
        weight = WEIGHT_MIN + position;
        mView.showTvWeight(weightText(weight));
    }

    @Override
    public void updateAge(int position) {
        age = AGE_MIN + position;
        mView.showTvAge(String.valueOf(age));
    }

    @Override
    public void updateGender(int gender) {
        this.gender = gender;
    }

    /**
     * An empty name is refused. Otherwise the profile is stored, sent with the stored step size,
     * and the screen closes.
     */
    @Override
    public boolean save() {
        String name = mView.getName().trim();
        if (name.isEmpty()) {
            mView.showToast(UIUtils.getString(R.string.contentcannotbeempty));
            return false;
        }
        preferencesHelper.setUsrName(name);
        preferencesHelper.setGender(gender);
        preferencesHelper.setAge(age);
        preferencesHelper.setHeight(height);
        preferencesHelper.setWeight(weight);

        UserReturn userReturn = new UserReturn();
        userReturn.setSex(gender);
        userReturn.setAge(age);
        userReturn.setStepSize(preferencesHelper.getStepSize());
        userReturn.setHeight(height);
        userReturn.setWeight(weight);
        BTCommandManager.getInstance().command_a2d_setUserInfo(userReturn);

        mView.showToast(UIUtils.getString(R.string.save_ok));
        mView.destory();
        return true;
    }
}
