/*
 * Lazily creates one shared helper. On every call its getters fetch the store from App and hand
 * out the box, or a new query builder, for one stored entity type. Nothing is cached here, so the
 * helper itself can be obtained at any time, but no getter works until App has opened the store.
 * clearDayData empties its boxes one after another through the same getters.
 */
package com.ixrinex.running.data;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.data.bean.GPSSportTrack;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.MassiveDial;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.ShaveRecord;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.SOSContact;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.SportHeartRate;
import com.ixrinex.data.bean.SportSpeed;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.main.App;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

/**
 * Process-wide access to the ObjectBox store that App opens. Each getXBox returns the box of one
 * entity, and each getXQuery a new QueryBuilder over that box, so a caller adds its conditions and
 * builds its own query.
 */
public class DBHelper {

    /**
     * volatile is needed by the double-checked locking in getInstance: without it another thread
     * could see a non-null reference before the object's construction is visible to it.
     */
    private static volatile DBHelper instance;

    /**
     * Private, so getInstance is the only way to obtain the helper.
     */
    private DBHelper() {
    }

    public static DBHelper getInstance() {
        // This first check takes no lock, so once the instance exists every later call returns
        // without synchronizing.
        if (instance == null) {
            synchronized (DBHelper.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // the second to enter finds the instance already set and creates none.
                if (instance == null) {
                    instance = new DBHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The store App opened in initApplicationSDK; it stays null until then.
     */
    private BoxStore getBoxStore() {
        // Read on every call rather than kept in a field, so boxes always come from the store App
        // currently holds. Any getter called while it is still null fails at boxFor.
        return App.getInstance().getBoxStore();
    }

    /**
     * Removes the day data: the records ReceiveDataParse stores per day the watch reports (steps,
     * sleep, heart rate, pressure, oxygen, temperature, blood sugar, uric acid and blood fat), of
     * every device, since the unbind callers have already cleared the saved address. Workouts, GPS
     * runs, reminders, SOS contacts, shave records and the dial list stay.
     */
    public void clearDayData() {
        // Each removeAll runs on its own, not inside one store transaction. If one call throws,
        // the boxes before it are already empty and those after it keep their rows.
        getStepsBox().removeAll();
        getSleepBox().removeAll();
        getHeartRateBox().removeAll();
        getPressureBox().removeAll();
        getOxygenBox().removeAll();
        getTemperatureBox().removeAll();
        getBloodSugarBox().removeAll();
        getUricAcidBox().removeAll();
        getBloodFatBox().removeAll();
    }

    /**
     * boxFor returns the store's box for the entity class. The getters add no locking of their
     * own, and ObjectBox boxes may be used from any thread.
     */
    public Box<BloodFat> getBloodFatBox() {
        return getBoxStore().boxFor(BloodFat.class);
    }

    /**
     * A new builder is returned on every call, so conditions one caller adds never reach
     * another's; the caller adds its conditions, then builds and runs the Query.
     */
    public QueryBuilder<BloodFat> getBloodFatQuery() {
        return getBloodFatBox().query();
    }

    public Box<BloodSugar> getBloodSugarBox() {
        return getBoxStore().boxFor(BloodSugar.class);
    }

    public QueryBuilder<BloodSugar> getBloodSugarQuery() {
        return getBloodSugarBox().query();
    }

    public Box<GPSSport> getGPSSportBox() {
        return getBoxStore().boxFor(GPSSport.class);
    }

    public QueryBuilder<GPSSport> getGPSSportQuery() {
        return getGPSSportBox().query();
    }

    public Box<GPSSportTrack> getGPSSportTrackBox() {
        return getBoxStore().boxFor(GPSSportTrack.class);
    }

    public QueryBuilder<GPSSportTrack> getGPSSportTrackQuery() {
        return getGPSSportTrackBox().query();
    }

    public Box<HeartRate> getHeartRateBox() {
        return getBoxStore().boxFor(HeartRate.class);
    }

    public QueryBuilder<HeartRate> getHeartRateQuery() {
        return getHeartRateBox().query();
    }

    /**
     * MassiveDial has a box getter but no query getter, and so does SportHeartRate; a query on
     * either has to start from the box's own query().
     */
    public Box<MassiveDial> getMassiveDialBox() {
        return getBoxStore().boxFor(MassiveDial.class);
    }

    public Box<Oxygen> getOxygenBox() {
        return getBoxStore().boxFor(Oxygen.class);
    }

    public QueryBuilder<Oxygen> getOxygenQuery() {
        return getOxygenBox().query();
    }

    public Box<Pressure> getPressureBox() {
        return getBoxStore().boxFor(Pressure.class);
    }

    public QueryBuilder<Pressure> getPressureQuery() {
        return getPressureBox().query();
    }

    public Box<Remind> getRemindBox() {
        return getBoxStore().boxFor(Remind.class);
    }

    public QueryBuilder<Remind> getRemindQuery() {
        return getRemindBox().query();
    }

    public Box<ShaveRecord> getShaveRecordBox() {
        return getBoxStore().boxFor(ShaveRecord.class);
    }

    public QueryBuilder<ShaveRecord> getShaveRecordQuery() {
        return getShaveRecordBox().query();
    }

    public Box<Sleep> getSleepBox() {
        return getBoxStore().boxFor(Sleep.class);
    }

    public QueryBuilder<Sleep> getSleepQuery() {
        return getSleepBox().query();
    }

    public Box<SOSContact> getSOSContactBox() {
        return getBoxStore().boxFor(SOSContact.class);
    }

    public QueryBuilder<SOSContact> getSOSContactQuery() {
        return getSOSContactBox().query();
    }

    public Box<Sport> getSportBox() {
        return getBoxStore().boxFor(Sport.class);
    }

    public QueryBuilder<Sport> getSportQuery() {
        return getSportBox().query();
    }

    public Box<SportHeartRate> getSportHeartRateBox() {
        return getBoxStore().boxFor(SportHeartRate.class);
    }

    public Box<SportSpeed> getSportSpeedBox() {
        return getBoxStore().boxFor(SportSpeed.class);
    }

    public QueryBuilder<SportSpeed> getSportSpeedQuery() {
        return getSportSpeedBox().query();
    }

    public Box<Steps> getStepsBox() {
        return getBoxStore().boxFor(Steps.class);
    }

    public QueryBuilder<Steps> getStepsQuery() {
        return getStepsBox().query();
    }

    public Box<Temperature> getTemperatureBox() {
        return getBoxStore().boxFor(Temperature.class);
    }

    public QueryBuilder<Temperature> getTemperatureQuery() {
        return getTemperatureBox().query();
    }

    public Box<UricAcid> getUricAcidBox() {
        return getBoxStore().boxFor(UricAcid.class);
    }

    public QueryBuilder<UricAcid> getUricAcidQuery() {
        return getUricAcidBox().query();
    }
}
