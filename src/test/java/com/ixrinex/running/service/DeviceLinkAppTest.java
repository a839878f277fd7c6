package com.ixrinex.running.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.main.App;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J2-J5 from the program's start through the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class DeviceLinkAppTest {
    ProgramStart program;

    @Before
    public void setUp() throws Exception {
        program = new ProgramStart();
        program.startMain();
    }

    @After
    public void tearDown() {
        program.close();
    }

    @Test
    public void scanAndBindThenSetup() throws Exception {
        program.watch.functionConfig = 0x10000201;
        program.bind();
        PreferencesHelper preferences = PreferencesHelper.getInstance();
        assertEquals(ProgramStart.WATCH, preferences.getDeviceAddress());
        assertEquals("X-Watch", preferences.getDeviceName());
        assertEquals(2, App.getInstance().getMainService().getConnectionState());
        System.out.println("ops " + program.watch.ops);
        System.out.println("settings " + program.watch.settings.keySet());
    }
}
