/*
 * Hosts the SOS screen: it sets up a themed toolbar titled SOS with a back icon and places an
 * SOSFragment into the stencil layout's fragment container. The toolbar fields are filled by the
 * matching view binding class and must be bound before initToolbar uses them. Pressing the
 * navigation icon finishes the activity.
 */
package com.ixrinex.running.function.sos;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class SOSActivity extends BaseActivity {


    private SOSFragment mView;
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar() {
        // Cleared so the toolbar's own title does not show next to the separate title view.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText("SOS");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id comes from the navigation icon set in initToolbar. The activity finishes,
        // and the call still passes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void getPermission() {
    }

    @Override
    protected void initView() {
        // Reuses a fragment the manager already holds, such as one restored after recreation, so a
        // second copy is not stacked in the container.
        mView = (SOSFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (mView == null) {
            mView = SOSFragment.newInstance("");
                FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        return super.onTouchEvent(event);
    }
}
