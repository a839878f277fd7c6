package com.ixrinex.running.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.detectBo.BODetectActivity;
import com.ixrinex.running.function.detectbp.BPDetectActivity;
import com.ixrinex.running.function.detecthr.HRDetectActivity;
import com.ixrinex.running.function.detecttemp.TempDetectActivity;
import com.ixrinex.watch.WatchGattShadow;
import com.ixrinex.watch.WatchStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** The four monitoring screens: switched on and saved, each keeps its Remind row and sends its setting to the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class DetectSettingsDbTest {
    private WatchStandIn watch;

    @After
    public void tearDown() {
        watch.uninstall();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void monitoringSettingsReachTheWatch() {
        ViewRecorder.runRxInline();
        watch = new WatchStandIn("C0:FF:EE:00:11:22", "W-Watch").install();
        BTBluetoothManager manager = BTBluetoothManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        assertTrue(manager.connect(watch.address));
        shadowOf(Looper.getMainLooper()).idle();

        save(HRDetectActivity.class, R.id.tb_hr_detect_switch, 11, 0x0B);
        save(BODetectActivity.class, R.id.tb_temp_detect_switch, 19, 0x07);
        save(BPDetectActivity.class, R.id.tb_temp_detect_switch, 18, 0x12);
        save(TempDetectActivity.class, R.id.tb_temp_detect_switch, 29, 0x1D);
    }

    private void save(Class<? extends Activity> screen, int switchId, int remindType, int command) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(switchId).performClick();
        activity.findViewById(R.id.toolbar_theme_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Remind remind = DBHelper.getInstance().getRemindQuery().equal(Remind_.remindType, remindType).build().findFirst();
        assertTrue(remind.isEnable());
        assertEquals(1, watch.settings.get(command)[0]);
        assertEquals(remind.getInterval(), watch.settings.get(command)[1] & 0xFF);
    }
}
