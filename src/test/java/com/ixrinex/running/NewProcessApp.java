/*
 * Before App.onCreate runs, clears by reflection every static, non-final field whose type is its
 * own class in each listed class, so the app's instance getters build new objects for this test.
 * Every listed class must load; a missing one fails the start with IllegalStateException.
 */
package com.ixrinex.running;

import com.ixrinex.running.main.App;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The app as a new process starts it (robolectric.properties names it). Robolectric keeps static fields from one
 * test to the next, so the singletons below (preferences, device link, web clients of an earlier server stand-in,
 * listener registries, the default EventBus) are dropped before App.onCreate builds them again.
 */
public class NewProcessApp extends App {
    /**
     * Fully qualified names, because Class.forName loads them by name.
     */
    private static final String[] SINGLETONS = {
            "com.ixrinex.running.data.PreferencesHelper", "com.ixrinex.running.data.DBHelper",
            "com.ixrinex.library.sdk.BTBluetoothManager", "com.ixrinex.library.sdk.BTCommandManager",
            "com.ixrinex.library.sdk.SendCommandManager", "com.ixrinex.library.sdk.UpdateManager",
            "com.ixrinex.library.bluetooth.BlueDevBond", "com.ixrinex.running.net.ApiRetrofit",
            "com.ixrinex.running.net.weather.ApiRetrofitWeather", "com.ixrinex.running.net.wechat.ApiRetrofitWeChat",
            "com.ixrinex.running.single.JieLiFileOperate", "com.ixrinex.running.single.WeatherData",
            "com.ixrinex.running.single.FindPhoneAndCall", "com.ixrinex.running.single.PlayAudioFile",
            "com.ixrinex.running.single.MusicPlaybackControl", "com.ixrinex.running.callback.CallbackRealTimeData",
            "com.ixrinex.running.callback.CallbackNotification", "com.ixrinex.running.callback.CallbackBleConnect",
            "com.ixrinex.running.callback.CallbackDeviceCmd", "com.ixrinex.running.callback.CallbackSynchProgress",
            "com.ixrinex.running.callback.CallbackTimeChange", "com.ixrinex.running.callback.CallbackRealTimeDataBloodSugar",
            "com.ixrinex.running.callback.CallbackNewFirmwa", "com.jieli.watchtool.JLBluetoothHelper",
            "com.jieli.watchtool.tool.bluetooth.BluetoothHelper", "com.jieli.watchtool.tool.watch.WatchManager",
            "com.jieli.watchtool.ui.upgrade.fileobserver.OtaFileObserverHelper", "com.jieli.jl_filebrowse.FileBrowseManager",
            "com.pelmebex.bidding.ManGoMobi", "org.greenrobot.eventbus.EventBus"};

    @Override
    public void onCreate() {
        for (String name : SINGLETONS) {
            try {
                Class<?> c = Class.forName(name);
                for (Field f : c.getDeclaredFields()) {
                    // Final fields are skipped because Field.set refuses them, and only self-typed
                    // fields are cleared, so other statics keep their values.
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == c) {
                        // Needed because the holder fields are usually private.
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                // Any class that cannot be found or field that cannot be set stops the app's
                // start.
                throw new IllegalStateException(e);
            }
        }
        // Runs after the reset, so App creates fresh singletons.
        super.onCreate();
    }
}
