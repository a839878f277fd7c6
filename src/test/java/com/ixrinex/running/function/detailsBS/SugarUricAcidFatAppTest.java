/*
 * Opens three HealthProgram cards in turn, each returning its detail activity, and for each one
 * waits on a single text field of that screen. The indexes 7, 8 and 9 match the positions of these
 * screens in the Home card order checked in MainTabsAppTest.
 */
package com.ixrinex.running.function.detailsBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.function.HealthProgram;
import com.ixrinex.watch.WatchGattShadow;
import com.ixrinex.running.function.detailsBF.BFDetailActivity;
import com.ixrinex.running.function.detailsUA.UADetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class SugarUricAcidFatAppTest {
    HealthProgram health;

    @After
    public void tearDown() {
        health.close();
    }

    /** The blood sugar, uric acid and blood fat cards open the day's synced readings. */
    @Test
    public void sugarUricAcidAndFat() throws Exception {
        health = new HealthProgram();
        BSDetailActivity bs = health.card(7, BSDetailActivity.class);
        ProgramStart.until(() -> HealthProgram.text(bs, R.id.tv_detail_bs_value).equals("5.5"));
        UADetailActivity ua = health.card(8, UADetailActivity.class);
        ProgramStart.until(() -> HealthProgram.text(ua, R.id.tv_detail_ua_value).equals("300"));
        BFDetailActivity bf = health.card(9, BFDetailActivity.class);
        // On the blood fat screen only the cholesterol field is checked; its other fields are not
        // asserted.
        ProgramStart.until(() -> HealthProgram.text(bf, R.id.tv_detail_bf_cholesterol).equals("5.2"));
    }
}
