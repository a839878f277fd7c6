package com.ixrinex.running;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.callback.CallbackSynchProgress;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.connect.ConnectActivity;
import com.ixrinex.running.main.App;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.running.main.StartActivity;
import com.ixrinex.host.ServiceHostShadow;
import com.ixrinex.standin.WebServerStandIn;
import com.ixrinex.watch.WatchStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the program started as a user starts it, from the launcher, with the watch stand-in nearby and the
 * web server stand-in behind the settings. Each activity the app starts is built in turn, as Android would.
 * Tests that use it start App, which opens the ObjectBox store: they are named *AppTest.
 */
public final class ProgramStart implements Closeable {
    public static final String WATCH = "C0:FF:EE:00:00:01";

    public final Application app = RuntimeEnvironment.getApplication();
    public final WatchStandIn watch = new WatchStandIn(WATCH, "X-Watch").install();
    public final WebServerStandIn server;
    public MainActivity main;
    /** MainActivity's lifecycle: another screen covering it pauses it, the way back resumes it. */
    public ActivityController<MainActivity> mainLife;
    private ActivityController<?> last;


    public ProgramStart() throws IOException {
        server = WebServerStandIn.start();
        App.mAppConfigMap.putAll(server.settings());
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private final java.util.List<ActivityController<?>> built = new java.util.ArrayList<>();

    private <T extends Activity> ActivityController<T> built(ActivityController<T> controller) {
        built.add(controller);
        return controller;
    }


    /** Runs the main looper's due work until the condition holds (worker threads get up to 15 s). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher, as the home screen starts it. */
    public StartActivity launch() {
        StartActivity start = built(Robolectric.buildActivity(StartActivity.class).setup()).get();
        idle();
        return start;
    }

    /** The launcher, then MainActivity with its tabs. */
    @SuppressWarnings("unchecked")
    public MainActivity startMain() {
        launch();
        main = next(MainActivity.class);
        mainLife = (ActivityController<MainActivity>) last;
        until(() -> App.getInstance().getMainService() != null);
        return main;
    }

    /** The activity the app started last, built as Android would. */
    public <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = built(Robolectric.buildActivity(cls, intent).setup());
        last = controller;
        idle();
        return controller.get();
    }

    /** The way back from the screen built last: it finishes and is destroyed, as Android does. */
    public void back() {
        last.get().finish();
        last.pause().stop().destroy();
        idle();
    }

    /** The screen above the given one closed: it is shown again, as Android resumes it. */
    public <T extends Activity> T resume(T activity) {
        for (ActivityController<?> c : built) if (c.get() == activity) c.pause().resume();
        idle();
        return activity;
    }

    /** The screen rotated: Android destroys it and builds it anew from its saved state; returns the new one. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T recreate(T activity) {
        ActivityController<?> controller = built.stream().filter(c -> c.get() == activity).findFirst().get();
        controller.recreate();
        idle();
        return (T) controller.get();
    }

    /** Clicks a view of MainActivity's tabs (or of the given activity). */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    private final AtomicBoolean synced = new AtomicBoolean();

    /** From the Install tab: its connect row opens ConnectActivity, the scan lists the watch, a tap binds it. */
    public ConnectActivity bind() throws InterruptedException {
        int[] previous = {-1};   // a sync ends on max after max - 1 (an earlier test's watchdog reports a lone max)
        CallbackSynchProgress.getInstance().registerListener((cur, max) -> {
            if (cur == max && previous[0] == max - 1) synced.set(true);
            previous[0] = cur;
        });
        click(main, R.id.tv_install_unbind);
        ConnectActivity connect = next(ConnectActivity.class);
        watch.awaitScanStarted();
        watch.advertise();
        RecyclerView list = connect.findViewById(R.id.rv_connect_device);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        com.ixrinex.running.function.Screens.row(list, 0).performClick();
        until(() -> watch.bound && PreferencesHelper.getInstance().isDeviceBind() && connect.isFinishing());
        back();   // it finished: Android destroys it, and its listeners go with it
        return connect;
    }

    /**
     * After bind: waits until the bind's sync has read the watch's settings back. Its replies overwrite the stored
     * ones (the alarm list included), so a test of such a setting starts after it rather than racing it.
     */
    public void awaitSync() {
        until(synced::get);
    }

    @Override
    public void close() {
        watch.uninstall();
        server.close();
        for (ActivityController<?> c : built) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();   // Home's polling thread ends with it
        }
        ServiceHostShadow.unbindAll();
    }
}
