package com.ixrinex.running.function.updateJL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.JieliWatch;
import com.jieli.standin.SimulatedWatch;
import com.jieli.watchtool.R;
import com.tool.library.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J40, Jieli path: the upgrade screen sends the chosen file to the watch with progress to the end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeFragmentTest {
    @Rule
    public JieliWatch watch = new JieliWatch();

    @Test
    public void chosenFileReachesTheWatch() throws Exception {
        PreferencesHelper.getInstance().setDeviceAddress("C0:11:22:33:44:55");   // the bound watch
        File image = new File(FileUtils.getPathUpgrade(RuntimeEnvironment.getApplication()), "bracelet_ota.ufw");
        Files.write(image.toPath(), Files.readAllBytes(watch.phoneFile("image", 50_000).toPath()));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpgradeFragment fragment = new UpgradeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        JieliWatch.idle();
        List<Float> progress = new ArrayList<>();
        new ViewModelProvider(fragment).get(UpdateViewModel.class).mOtaStateMLD.observeForever(s -> progress.add(s.getOtaProgress()));

        RecyclerView files = fragment.requireView().findViewById(R.id.upgrade_file_selector_view);
        files.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 480, 800);
        files.getChildAt(0).performClick();
        fragment.requireView().findViewById(R.id.btn_ota_upgrade).performClick();
        JieliWatch.idle();

        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(SimulatedWatch.firmwareFile().toPath()));
        assertTrue(progress.contains(100f));
        TextView message = fragment.requireView().findViewById(R.id.tv_ota_message);
        assertEquals(activity.getString(R.string.ota_complete), message.getText().toString());
    }
}
