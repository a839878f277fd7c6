/*
 * Hosts the personal profile screen in the same way as the page screen. It uses the stencil
 * layout, reuses or adds a PersonalFragment in the container, then creates a PersonalPresenter on
 * it. The toolbar menu triggers presenter.save and the back arrow finishes the screen. Touch
 * dispatch hides the soft keyboard through the fragment when DevilUtil.isShouldHideInput accepts
 * the focused view and the touch-down event.
 */
package com.ixrinex.running.function.personal;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.DevilUtil;
import com.tool.library.FragmentUtils;

public class PersonalActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;
    private PersonalFragment mView;
    private PersonalPresenter mPresenter;

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewResId() {
        // Same layout as the page screen, so the toolbar ids and fragment container are shared.
        return R.layout.activity_stencil;
    }

    @Override
    protected void initToolbar() {
        // An empty built-in title leaves toolbarTitle as the only visible heading.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.personal_title);
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        //Fragment
        mView = (PersonalFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        // A fragment restored by the system is kept; a new one is added only when the container is
        // empty.
        if (mView == null) {
            mView = PersonalFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),mView,R.id.fragment_activity_stencil);
        }
        //presenter
        mPresenter = new PersonalPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.toolbar_theme_menu})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_theme_menu:
                // The boolean result of save is ignored, and the screen stays open, unlike the
                // page screen's save button.
                mPresenter.save();
                break;
        }
    }

    @Override
    protected void getPermission() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is checked, so the keyboard test runs once per gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (DevilUtil.isShouldHideInput(this.getCurrentFocus(), ev)) {
                // Relies on initView having set mView before any touch reaches the window.
                mView.hideSoftInput();
            }
        }
        // The event is still dispatched normally, so hiding the keyboard does not consume the
        // touch.
        return super.dispatchTouchEvent(ev);
    }


}
