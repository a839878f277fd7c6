/*
 * Drives the app end to end against a simulated watch. The watch is preloaded with a 0x0C reply,
 * and the main screen is started and bound. The test waits for setup to store the function serial,
 * opens the page screen and checks the first row. It then switches the second row off, saves from
 * the toolbar and waits for the watch to hold the new 0x0C bytes.
 */
package com.ixrinex.running.function.page;

import static com.ixrinex.running.function.Screens.awaitSetting;
import static org.junit.Assert.assertEquals;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.Screens;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pages the watch reports at setup are listed in its order; switching one off sends the rest (0x0C). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class PageAppTest {
    /**
     * Assigned at the start of each test and closed by tearDown after every test.
     */
    ProgramStart program;

    @After
    public void tearDown() {
        program.close();
    }

    @Test
    public void switchAPageOff() throws Exception {
        program = new ProgramStart();
        program.watch.settings.put(0x0C, new byte[]{0, 0, 0, 0, 3, 3, 1, 2});   // functions, three pages shown
        program.startMain();
        program.bind();
        // Setup talks to the watch asynchronously; a non-empty stored function serial is the sign
        // here that the setup exchange is done, so the page screen is opened only after it.
        ProgramStart.until(() -> !PreferencesHelper.getInstance().getFunctionSerial1().isEmpty());
        ProgramStart.click(program.main, R.id.ll_install_page_show);
        PageActivity screen = program.next(PageActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_page_show);
        String[] names = screen.getResources().getStringArray(R.array.page_show_arr);
        // Row 0 must show the third entry of page_show_arr, so the list order follows the watch's
        // reply rather than the order of the array.
        assertEquals(names[2], ((TextView) Screens.row(list, 0).findViewById(R.id.tv_item_page_show)).getText().toString());
        ((CompoundButton) Screens.row(list, 1).findViewById(R.id.tb_item_page_show)).toggle();
        ProgramStart.click(screen, R.id.toolbar_theme_menu);
        // Saving sends the remaining pages; this waits until the watch's 0x0C setting equals
        // exactly these bytes.
        awaitSetting(program.watch, 0x0C, 0, 0, 0, 0, 2, 3, 2);
    }
}
