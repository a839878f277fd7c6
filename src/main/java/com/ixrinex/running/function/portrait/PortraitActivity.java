/*
 * Hosts the portrait chooser screen: a toolbar with a back arrow and a visible menu text, a
 * PortraitFragment in the stencil container, and a PortraitPresenter wired to that fragment. The
 * menu text saves the choice and closes the screen; the back arrow closes it without saving.
 */
package com.ixrinex.running.function.portrait;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class PortraitActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;

    private PortraitFragment mView;
    /**
     * Must be set by initView before the menu text is tapped, since onViewClick calls it directly.
     */
    private PortraitPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.personal_title);
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.toolbar_theme_menu)
    public void onViewClick(View view) {
        mPresenter.savePortraitToLocal();
        finish();
    }

    /**
     * The toolbar's navigation icon arrives as android.R.id.home, so the back arrow finishes
     * without saving; the call still reaches the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // A fragment already in the container, as after the activity is recreated, is reused
        // rather than adding a second one.
        if (mView == null) {
            mView = (PortraitFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_activity_stencil);
        }
        // Only if none exists is a new one added; the presenter is then built around whichever
        // instance mView holds, and its constructor registers itself with that fragment.
        if (mView == null) {
            mView = com.ixrinex.running.function.portrait.PortraitFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),
                    mView, R.id.fragment_activity_stencil);
        }

        // Create the Presenter
        mPresenter = new PortraitPresenter(mView);

    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initEvent() {

    }
}
