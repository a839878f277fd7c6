/*
 * Starts the app with a fixed GPS location and a watch whose function config offers weather, lets
 * it fetch a forecast from program.server, and checks the 0x2B frames written to the watch. There
 * is no @Before: each test calls run once. run grants location, places the location and forecast
 * before startMain and bind, waits for the weather request, then sleeps and idles the main looper
 * twenty times before collecting the payloads; tearDown closes the program.
 */
package com.ixrinex.running.single;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.utils.Utils;
import com.ixrinex.standin.WebServerStandIn.Day;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The weather for the phone's location, fetched from the server stand-in and sent to the watch (0x2B) after binding. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = WatchGattShadow.class)
public class WeatherAppTest {
    ProgramStart program;

    /** Starts with location allowed and known, the watch offering weather (bit 5); returns the 0x2B payloads. */
    List<byte[]> run(List<Day> forecast) throws Exception {
        ReflectionHelpers.callInstanceMethod(Shadow.extract(InstrumentationRegistry.getInstrumentation()), "grantPermissions",
                ReflectionHelpers.ClassParameter.from(String[].class, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}));
        ReflectionHelpers.setStaticField(com.blankj.utilcode.util.Utils.class, "sApp", null);
        program = new ProgramStart();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8566);
        here.setLongitude(2.3522);
        // The location and the server's forecast are set before startMain so they are already in
        // place when the app asks for them.
        shadowOf((LocationManager) program.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        program.server.setForecast("OpenWeather", forecast, 1);
        program.watch.functionConfig = 0x20;
        program.startMain();
        program.bind();
        ProgramStart.until(() -> program.server.requests.stream().anyMatch(r -> r.startsWith("GET /weather/all")));
        for (int i = 0; i < 20; i++) {   // the answer, and any second sending, land on the main looper
            Thread.sleep(25);
            ProgramStart.idle();
        }
        // Byte 3 is compared with 0x2B without masking, which works because 0x2B is below 0x80;
        // the first six bytes are dropped, as in the payloads.
        return program.watch.frames.stream().filter(f -> f[3] == 0x2B).map(f -> Arrays.copyOfRange(f, 6, f.length)).collect(Collectors.toList());
    }

    @After
    public void tearDown() {
        program.close();
    }

    @Test
    public void forecastSentOncePaddedToThreeDays() throws Exception {
        List<byte[]> sent = run(List.of(new Day(800, 21.7, 15, 24.8), new Day(500, -2.7, -5, 1)));
        assertEquals(1, sent.size());
        // The query coordinates are cut to two decimals, not rounded: 48.8566 gives 48.85 and
        // 2.3522 gives 2.35. The replace keeps only the text after the last question mark.
        assertEquals("lat=48.85&lon=2.35", program.server.requests.stream().filter(r -> r.contains("/weather/all"))
                .findFirst().get().replaceAll(".*\\?", ""));
        byte sun = (byte) Utils.codeOpenWeather2Pact(800), rain = (byte) Utils.codeOpenWeather2Pact(500);
        // After three header bytes, each day takes six bytes, and the second day repeats to fill
        // the third, 21 bytes in all. Temperatures are cut toward zero: 21.7 gives 21, 24.8 gives
        // 24 and -2.7 gives -2.
        assertArrayEquals(new byte[]{1, ' ', 3, sun, 0, 0, 21, 15, 24, rain, 0, 0, -2, -5, 1, rain, 0, 0, -2, -5, 1}, sent.get(0));
    }

    @Test
    public void emptyForecastSendsNothing() throws Exception {
        // With no days, no 0x2B frame is written at all, rather than three padded ones.
        assertEquals(0, run(List.of()).size());
    }
}
