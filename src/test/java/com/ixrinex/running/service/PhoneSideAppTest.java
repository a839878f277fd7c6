/*
 * Drives the app through ProgramStart with a simulated watch bound over the shadowed GATT, then
 * feeds it watch commands and phone events. It checks the effects on the phone (vibration, audio
 * focus, media-key broadcasts, camera, ended calls) and the frames written back to the watch. Each
 * test gets a fresh program from setUp, which grants permissions, then starts, then binds, and
 * tearDown closes it. Work lands on worker threads and the main looper, so checks poll with
 * ProgramStart.until. sent() reads program.watch.frames by command byte, and notice() builds the
 * expected 0x41 payloads.
 */
package com.ixrinex.running.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.os.Vibrator;
import android.service.notification.StatusBarNotification;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.SurfaceView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ixrinex.notification.NotificationReceiver18;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.function.camera.CameraActivity;
import com.ixrinex.running.function.notify.NotifyActivity;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Finding the watch and the phone, music control, the camera remote, notifications, messages and calls, and the time and language resend, from the program's start with the watch bound. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {WatchGattShadow.class, PhoneSideAppTest.Telecom.class})
public class PhoneSideAppTest {
    ProgramStart program;

    /** The system's telecom service: counts the calls ended. */
    @Implements(TelecomManager.class)
    public static class Telecom extends ShadowTelecomManager {
        /**
         * Static because Robolectric creates the shadow instance, so the test reads the count
         * through the class; setUp zeroes it, otherwise it would carry over from the previous
         * test.
         */
        static int ended;

        @Implementation
        @Override
        public boolean endCall() {
            // Counts the ending and reports success, so the app proceeds as if the call was ended;
            // the call test waits for this to reach 1.
            ended++;
            return true;
        }
    }

    @Before
    public void setUp() throws Exception {
        // granted before this start (the app is created lazily), as MainService checks them when it starts
        ReflectionHelpers.callInstanceMethod(Shadow.extract(InstrumentationRegistry.getInstrumentation()), "grantPermissions",
                ReflectionHelpers.ClassParameter.from(String[].class, new String[]{Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG}));
        ReflectionHelpers.setStaticField(com.blankj.utilcode.util.Utils.class, "sApp", null);   // UIUtils finds this run's App
        program = new ProgramStart();
        program.startMain();
        program.bind();
        // Zeroed after startMain and bind, so only endCall calls made during the test itself are
        // counted.
        Telecom.ended = 0;
    }

    @After
    public void tearDown() {
        program.close();
    }

    /** Payloads of the frames of one command the app wrote. */
    List<byte[]> sent(int cmd) {
        List<byte[]> out = new ArrayList<>();
        for (byte[] f : program.watch.frames) {
            // Keeps frames whose byte 3 is cmd and drops their first six bytes: a 9-byte frame
            // with 0x41 at index 3 gives bytes 6 to 8. The & 0xFF is needed for commands above
            // 0x7F, since 0x83 is stored as byte -125 and equals 131 only after masking. The list
            // is rebuilt on each call, so polling lambdas see newly written frames.
            if ((f[3] & 0xFF) == cmd) out.add(Arrays.copyOfRange(f, 6, f.length));
        }
        return out;
    }

    // Expected 0x41 payload: the type, the UTF-8 byte length of text, index 2 left zero, then the
    // text. notice(31, "Ann:Hello") gives 12 bytes: 31, 9, 0 and the nine text bytes.
    static byte[] notice(int type, String text) {
        byte[] t = text.getBytes(StandardCharsets.UTF_8);
        byte[] p = new byte[3 + t.length];
        p[0] = (byte) type;
        p[1] = (byte) t.length;
        System.arraycopy(t, 0, p, 3, t.length);
        return p;
    }

    /** The app in the foreground with the given activity on top, as the system reports it. */
    void top(Class<?> activity) {
        // Each call replaces both the process list and the task list, so calling it again, as
        // cameraRemote does, moves the top activity rather than adding a task.
        ActivityManager manager = (ActivityManager) program.app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                program.app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(manager).setProcesses(Collections.singletonList(process));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(program.app, activity);
        shadowOf(manager).setTasks(Collections.singletonList(task));
    }

    @Test
    public void findWatchAndFindPhone() {
        ProgramStart.click(program.main, R.id.ll_install_find_device);
        ProgramStart.until(() -> program.watch.findRequests == 1);

        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer the app creates; the provider gives any source a 3000 ms
        // duration and no preparation delay, since Robolectric's MediaPlayer shadow refuses a data
        // source it has no media info for.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        program.watch.findPhone();
        Vibrator vibrator = (Vibrator) program.app.getSystemService(Context.VIBRATOR_SERVICE);
        ProgramStart.until(() -> shadowOf(vibrator).isVibrating());
        assertTrue(players.get(0).isPlaying());
        assertEquals(AudioManager.STREAM_ALARM, shadowOf((AudioManager) program.app.getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().streamType);
    }

    @Test
    public void musicControl() {
        AudioManager audio = (AudioManager) program.app.getSystemService(Context.AUDIO_SERVICE);
        // Volume starts at 5. Of the three watch commands, one raises it a step to 6 and two each
        // broadcast a media key as a down and an up event, so four key intents are expected.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        program.watch.music(1);
        program.watch.music(0);
        program.watch.music(3);
        List<Integer> keys = new ArrayList<>();
        ProgramStart.until(() -> {
            // Rebuilt on each poll; if the worker thread adds a broadcast mid-iteration, the
            // ConcurrentModificationException makes the poll return false and retry.
            keys.clear();
            try {                                                // the keys are sent from a worker thread
                for (Intent i : shadowOf(program.app).getBroadcastIntents()) {
                    if (Intent.ACTION_MEDIA_BUTTON.equals(i.getAction())) keys.add(((KeyEvent) i.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
                }
            } catch (java.util.ConcurrentModificationException e) {
                return false;
            }
            return keys.size() == 4;
        });
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Collections.sort(keys);                                  // a down and an up each: play (nothing playing), next
        // Sorting removes any dependence on broadcast order: KEYCODE_MEDIA_NEXT is 87 and
        // KEYCODE_MEDIA_PLAY 126, so both NEXT events come first.
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_NEXT,
                KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PLAY), keys);
    }

    @Test
    public void cameraRemote() throws Exception {
        assertTrue(Arrays.asList(program.app.getPackageManager().getPackageInfo(program.app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.CAMERA));
        // The main screen is reported on top when the first camera command arrives; once the
        // CameraActivity exists, it is reported on top instead.
        top(program.main.getClass());
        program.watch.camera(0);
        ProgramStart.until(() -> shadowOf(program.app).peekNextStartedActivity() != null);
        CameraActivity camera = program.next(CameraActivity.class);
        top(CameraActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();   // the system asks
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        camera.surfaceCreated(((SurfaceView) camera.findViewById(R.id.my_surfaceView)).getHolder());   // shown under the dialog
        // Granted in the shadow application before the result is delivered, so any check made
        // while handling the result already sees CAMERA; the activity's mCamera is then expected
        // to be previewing.
        shadowOf(program.app).grantPermissions(Manifest.permission.CAMERA);
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(shadowOf((Camera) ReflectionHelpers.getField(camera, "mCamera")).isPreviewing());
        program.watch.camera(1);
        File pictures = program.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        ProgramStart.until(() -> pictures.list().length == 1);
        program.watch.camera(2);
        ProgramStart.until(camera::isFinishing);
    }

    @Test
    public void notificationsSmsAndCallReachTheWatch() {
        program.awaitSync();                                     // the sync's read of the notice switches would undo the tap
        ProgramStart.click(program.main, R.id.ll_install_notify);
        NotifyActivity notify = program.next(NotifyActivity.class);
        notify.findViewById(R.id.tb_notify_other).performClick();
        // Waits until the newest 0x40 payload has 0x80 in byte 3, the other-apps bit 31 that
        // switchedOffAppIsNotSent finds off at start; only the newest counts, since earlier 0x40
        // frames may carry the switch off.
        ProgramStart.until(() -> sent(0x40).size() > 0 && (sent(0x40).get(sent(0x40).size() - 1)[3] & 0x80) != 0);

        // Each notice text is sender and message joined by a colon; a chat from an unlisted
        // package gets type 31.
        post("org.example.chat", "Ann", "Hello");
        ProgramStart.until(() -> sent(0x41).size() == 1);
        assertArrayEquals(notice(31, "Ann:Hello"), sent(0x41).get(0));

        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[]{pdu()}).putExtra("format", "3gpp");
        program.app.sendBroadcast(sms);
        ProgramStart.until(() -> sent(0x41).size() == 2);
        assertArrayEquals(notice(1, "5551234:Hi"), sent(0x41).get(1));

        TelephonyManager telephony = (TelephonyManager) program.app.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call gives a type 0 notice with the number on both sides of the colon.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550000");
        ProgramStart.until(() -> sent(0x41).size() == 3);
        assertArrayEquals(notice(0, "5550000:5550000"), sent(0x41).get(2));
        program.watch.call(0);                                   // hung up on the watch
        ProgramStart.until(() -> Telecom.ended == 1);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        ProgramStart.idle();
        assertTrue(sent(0x83).isEmpty());                        // the watch knows already

        // Advances the main looper's clock by three seconds, so delayed work queued during the
        // first call runs before the second call rings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550000");
        // A call that rings and goes idle without the watch acting yields one 0x83 frame holding
        // the single byte 0.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);   // hung up on the phone
        ProgramStart.until(() -> sent(0x83).size() == 1);
        assertArrayEquals(new byte[]{0}, sent(0x83).get(0));
    }

    @Test
    public void switchedOffAppIsNotSent() {
        post("org.example.chat", "Ann", "Hello");               // "other apps" is off (mask bit 31)
        post("com.tencent.mm", "Bob", "Hi");                     // the watch filters the named apps by its own mask
        ProgramStart.until(() -> sent(0x41).size() == 1);
        assertArrayEquals(notice(3, "Bob:Hi"), sent(0x41).get(0));
    }

    /** A call from a withheld number rings and ends: later notifications still reach the watch. */
    @Test
    public void withheldCallLeavesNotificationsOn() {
        TelephonyManager telephony = (TelephonyManager) program.app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        post("com.tencent.mm", "Bob", "Hi");
        // Any 0x41 payload may match, so the check does not depend on how many frames the call
        // produced.
        ProgramStart.until(() -> sent(0x41).stream().anyMatch(p -> Arrays.equals(notice(3, "Bob:Hi"), p)));
    }

    @Test
    public void timeAndLanguageResent() {
        ProgramStart.until(() -> sent(0x02).size() == 1);             // the setup's time
        program.app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        ProgramStart.until(() -> sent(0x02).size() == 2);
        // Changes the JVM default locale and announces it, then waits for the newest 0x16 payload
        // to start with 7, the value this test expects for German.
        Locale.setDefault(Locale.GERMANY);
        program.app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        ProgramStart.until(() -> sent(0x16).size() > 0 && sent(0x16).get(sent(0x16).size() - 1)[0] == 7);
    }

    void post(String pkg, String title, String text) {
        // Each post builds a notification on channel "c" and hands it straight to a newly set-up
        // NotificationReceiver18, as if posted for package pkg with id 1 under user 0.
        Notification n = new Notification.Builder(program.app, "c").setContentTitle(title).setContentText(text).build();
        Robolectric.setupService(NotificationReceiver18.class).onNotificationPosted(
                new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, UserHandle.getUserHandleForUid(0), null, 0));
    }

    /** An SMS-DELIVER PDU from 5551234 saying "Hi" (7-bit). */
    static byte[] pdu() {
        int[] v = {0x00, 0x04, 0x07, 0x81, 0x55, 0x15, 0x32, 0xF4, 0x00, 0x00, 0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00, 0x02, 0xC8, 0x34};
        byte[] b = new byte[v.length];
        // The table is written as ints so values above 0x7F need no casts; the narrowing cast
        // keeps the low eight bits, giving negative bytes for those values.
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }
}
