/*
 * Finds the launcher activity and the application class by matching regular expressions against
 * the manifest text, checks both load, then runs the nested Launch test through JUnitCore and
 * passes it the launcher's name in a system property. Launch installs an advertising watch, points
 * the app's settings at a new web server, and starts up to five activities in a chain, each from
 * the next in-package intent the one before started. Each screen, and any dialog it shows, is
 * drawn to a PNG and its visible texts are printed. Launch's failures are printed, and they fail
 * start().
 */
package com.ixrinex.running;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.ixrinex.running.main.App;
import com.ixrinex.standin.WebServerStandIn;
import com.ixrinex.watch.WatchGattShadow;
import com.ixrinex.watch.WatchStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start harness (README: {@code mvn -q -Pstart test}): does the host's part and no more. It finds the activity
 * that the manifest marks MAIN/LAUNCHER, and Robolectric starts it with the manifest's application; each activity
 * that the app then starts is started in turn, as Android would. Every screen is written as a PNG under
 * target/screens/ and its texts are printed. The watch stand-in advertises nearby, so a scan finds a watch to bind,
 * and the web server stand-in answers at the addresses the settings (App.mAppConfigMap) are pointed at.
 */
public class StartHarness {

    /**
     * Group 1 is android:name and group 2 the body up to the first closing tag. DOTALL lets the
     * body span lines, and the reluctant match keeps each match to one activity.
     */
    static final Pattern ACTIVITY = Pattern.compile("<activity\\b[^>]*android:name=\"([^\"]+)\"[^>]*>(.*?)</activity>", Pattern.DOTALL);

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory, one level up.
        String manifest = new String(Files.readAllBytes(Paths.get("../src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        String launcher = null;
        Matcher m = ACTIVITY.matcher(manifest);
        // If several activities carry MAIN and LAUNCHER, the last one wins.
        while (m.find()) {
            if (m.group(2).contains("android.intent.action.MAIN") && m.group(2).contains("android.intent.category.LAUNCHER")) {
                // A leading dot is relative to the app package, so ".main.StartActivity" becomes
                // "com.ixrinex.running.main.StartActivity".
                launcher = m.group(1).startsWith(".") ? "com.ixrinex.running" + m.group(1) : m.group(1);
            }
        }
        assertTrue("the manifest declares no MAIN/LAUNCHER activity", launcher != null);
        // Without an android:name on application, the plain Application class is checked instead.
        Matcher app = Pattern.compile("<application\\b[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        for (String name : new String[]{app.find() ? app.group(1) : Application.class.getName(), launcher}) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                // Printed as well as thrown, so the reason shows in quiet output.
                System.out.println("StartHarness: " + name + " is declared in the manifest but not built yet: no launcher to start");
                throw new AssertionError("no launcher is built: " + name + " is missing");
            }
        }
        // Launch runs in its own JUnit run and takes no arguments, so it reads the name from this
        // property.
        System.setProperty("startharness.launcher", launcher);
        // Launch's own failures do not fail this test directly; their traces are printed and the
        // result is checked below.
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        assertTrue("the launcher did not start", result.wasSuccessful());
    }

    /**
     * Native graphics lets the views draw real pixels into a Bitmap.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = App.class, shadows = WatchGattShadow.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            WatchStandIn watch = new WatchStandIn("C0:FF:EE:00:00:01", "X-Watch").install();
            // The watch advertises from the start, so any scan on these screens finds it.
            watch.startAdvertising();
            WebServerStandIn server = WebServerStandIn.start();
            // Applied before the first activity is built, so the app's web clients use the
            // server's addresses.
            App.mAppConfigMap.putAll(server.settings());
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(new ComponentName(app, System.getProperty("startharness.launcher")));
            // Stops after five screens or when no further activity was started, so a loop of
            // screens cannot run forever.
            for (int screen = 1; intent != null && screen <= 5; screen++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                // Runs what the new screen posted, so it is drawn after its first updates.
                shadowOf(Looper.getMainLooper()).idle();
                show(screen + "-" + cls.getSimpleName(), activity.getWindow().getDecorView());
                // Only the latest dialog is captured, and only while it is showing.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    show(screen + "-" + cls.getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
                }
                intent = shadowOf(app).getNextStartedActivity();
                // Skips intents with no component or for another package, such as a browser link,
                // so only the app's own activities are built.
                while (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
            watch.uninstall();
            server.close();
        }

        static void show(String name, View root) throws Exception {
            // Bitmap.createBitmap rejects a zero width or height, so an unmeasured view still
            // yields a 1x1 image.
            int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder texts = new StringBuilder();
            collect(root, texts);
            System.out.println("screen " + name + " (target/screens/" + name + ".png):" + texts);
        }

        static void collect(View v, StringBuilder texts) {
            // A view that is not VISIBLE is skipped with its whole subtree.
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            // Empty texts are left out of the printout.
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                texts.append("\n  ").append(((TextView) v).getText());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    collect(((ViewGroup) v).getChildAt(i), texts);
                }
            }
        }
    }
}
