/*
 * Reads the packaged app properties through PropertiesConfigUtils with a plain Application, so the
 * program's own App class is never created. It then checks the base URLs stored under the three
 * service keys. A key that is missing from the file would come back as null and fail its
 * assertEquals.
 */
package com.ixrinex.running.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixrinex.running.utils.PropertiesConfigUtils;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetSettingsTest {

    /** The packaged settings hold the first commit's addresses; a run replaces them. */
    @Test
    public void webAddressesComeFromAppConfig() {
        HashMap<String, String> map = PropertiesConfigUtils.readAppProperties(RuntimeEnvironment.getApplication());
        assertEquals("https://cloud.service.example/", map.get("BASE_SERVICE_URL"));
        assertEquals("https://weather.server.example/", map.get("WEATHER_SERVICE_URL"));
        assertEquals("https://cloud.dialserver.example/", map.get("DIAL_SERVICE_URL"));
    }
}
