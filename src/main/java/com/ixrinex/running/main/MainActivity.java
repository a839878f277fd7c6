/*
 * Hosts the three main tabs in a pager. init finds the views; initToolbar and initView then set
 * the title and pages, and initEvent links the tab indicator to the pager, so these steps need the
 * views from init first. TITLES and fragments share indexes with the tab positions. The track menu
 * item exists only while the first page is shown.
 */
package com.ixrinex.running.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.control.tabs.AlphaTabsIndicator;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.function.main.HomeFragment;
import com.ixrinex.running.function.main.InstallFragment;
import com.ixrinex.running.function.main.MineFragment;
import com.ixrinex.running.function.track.TrackActivity;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：首页、设备、我的 三个标签页
 */
public class MainActivity extends BaseActivity {

    /**
     * Title for each tab, in the same order as the fragments added in initView and the indicator's
     * positions; the tab listener indexes it by position.
     */
    private static final int[] TITLES = {R.string.main_title_home, R.string.main_title_install, R.string.main_title_mine};

    private Toolbar toolbar;
    private TextView titleName;
    private CustomViewPager vpMain;
    private AlphaTabsIndicator tabIndicator;

    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar_main);
        titleName = findViewById(R.id.toolbar_main_title);
        vpMain = findViewById(R.id.vp_main);
        tabIndicator = findViewById(R.id.tab_indicator_main);
    }

    @Override
    protected void initToolbar() {
        // Clears the toolbar's own title so the text in titleName is the only title shown.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        titleName.setText(TITLES[0]);
    }

    @Override
    protected void initView() {
        fragments.add(HomeFragment.newInstance(""));
        fragments.add(InstallFragment.newInstance(""));
        fragments.add(MineFragment.newInstance(""));
        // A limit equal to the page count (3) keeps every page alive when switching tabs.
        vpMain.setOffscreenPageLimit(fragments.size());
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt fragments instead of creating new ones, so the list order
                // decides the page order.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @Override
    protected void initEvent() {
        tabIndicator.setOnTabChangedListner(position -> {
            // false switches pages without a scrolling animation.
            vpMain.setCurrentItem(position, false);
            titleName.setText(UIUtils.getString(TITLES[position]));
            // Makes onCreateOptionsMenu run again so the track item appears or disappears with the
            // new page.
            invalidateOptionsMenu();
        });
    }

    @Override
    protected void getPermission() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 首页的轨迹入口
        if (vpMain.getCurrentItem() == 0) {
            getMenuInflater().inflate(R.menu.home_track, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_home_track) {
            startActivity(new Intent(this, TrackActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
