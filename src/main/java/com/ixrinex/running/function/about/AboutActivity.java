/*
 * Hosts the about screen: sets up a back-arrow toolbar with the about title, reuses or attaches an
 * AboutFragment in the stencil layout's container, and builds an AboutPresenter around that
 * fragment. The fragment is looked up in the fragment manager first, so one it already holds, for
 * instance after the activity is re-created, is reused instead of being added again. The lifecycle
 * hooks come from BaseActivity; init, getPermission and initEvent do nothing here.
 */
package com.ixrinex.running.function.about;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

/**
 * 关于-界面
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    // Fragment
    private AboutFragment mView;
    /**
     * 测试用标记
     */
    private static final String TAG = "AboutActivity";

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.about_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon reports its clicks as android.R.id.home, so tapping the
        // back arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void initView() {
        if (mView == null) {
            mView = (AboutFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        }
        // A new fragment is made, with an empty argument, only when none was found in the
        // container; adding one every time would stack a second fragment in the same container.
        if (mView == null) {
            // 实例化view
            mView = AboutFragment.newInstance("");
            // 将view设置到Activity页面中
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        //创建presenter
        new AboutPresenter(mView);

    }

    @Override
    protected void initEvent() {

    }
}
