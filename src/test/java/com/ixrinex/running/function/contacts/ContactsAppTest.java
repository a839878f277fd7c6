/*
 * Drives the app from the main screen to the contacts screen with the PhoneContacts provider,
 * ticks four contacts, confirms the import and checks the frames the simulated watch got. The
 * helper sent() turns each frame whose byte 3 matches a command into its name plus two counters,
 * so the assertion reads the order in which the contacts went out. The provider and the read
 * permission are installed before the main screen starts.
 */
package com.ixrinex.running.function.contacts;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.function.Screens;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** From the Install tab: the phone's contacts, each ticked, go to the watch in pinyin order (0x52, 0x50). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class ContactsAppTest {
    ProgramStart program;

    @After
    public void tearDown() {
        program.close();
    }

    /** The names of the contact frames (0x50: total, index, name, number) the watch received. */
    private List<String> sent(int cmd) {
        List<String> names = new ArrayList<>();
        for (byte[] f : program.watch.frames) {
            // Byte 3 is masked to an unsigned value before the comparison. The name is f[8] UTF-8
            // bytes from offset 9, followed by f[6] and f[7], so the frame for 李四 reads "李四 4/2".
            if ((f[3] & 0xFF) == cmd) names.add(new String(f, 9, f[8], StandardCharsets.UTF_8) + " " + f[6] + "/" + f[7]);
        }
        return names;
    }

    @Test
    public void contactsInPinyinOrderToTheWatch() throws Exception {
        program = new ProgramStart();
        PhoneContacts.install();
        program.startMain();
        program.bind();
        ProgramStart.click(program.main, R.id.ll_install_contacts);
        ContactsActivity screen = program.next(ContactsActivity.class);
        ProgramStart.until(() -> screen.findViewById(R.id.ll_contacts_bottom).getVisibility() == View.VISIBLE);
        RecyclerView list = screen.findViewById(R.id.rv_contacts_list);
        for (int row : new int[]{1, 3, 5, 7}) Screens.tap(Screens.row(list, row).findViewById(R.id.checkBox_contacts));   // under A, L, Z, #: 阿明, 李四, 张三, Bob
        ProgramStart.click(screen, R.id.ll_contacts_import);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        ProgramStart.until(() -> sent(0x50).size() == 4);
        // The phone's order is 张三, Bob, 阿明, 李四, yet the frames follow the list's pinyin sections,
        // with Bob last under #.
        assertEquals("[阿明 4/1, 李四 4/2, 张三 4/3, Bob 4/4]", sent(0x50).toString());
        TextView select = screen.findViewById(R.id.tv_contacts_select);
        ProgramStart.until(() -> select.getText().toString().equals(screen.getString(R.string.contacts_all_select)));   // the import closes 2 s on
        // The whole import of four contacts must produce exactly one 0x52 frame.
        assertEquals(1, program.watch.frames.stream().filter(f -> f[3] == 0x52).count());
    }
}
