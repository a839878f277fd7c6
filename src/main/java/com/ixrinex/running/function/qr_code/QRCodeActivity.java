/*
 * Hosts the QR-code screen. It sets up the toolbar, then finds or adds a QRCodeFragment in the
 * stencil container and creates a QRCodePresenter with that fragment as its view. The toolbar menu
 * text is revealed through showMenuSave once the fragment displays an image. Tapping it saves
 * through the presenter, but only while Utils.isConnectBle() reports a connection. onViewClick
 * uses mPresenter, so initView must have run before any click reaches it.
 */
package com.ixrinex.running.function.qr_code;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.FragmentUtils;

/**
 * QRCodeActivity
 * <p>
 * 二维码显示
 */

public class QRCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;

    private QRCodeFragment mView;

    private QRCodePresenter mPresenter;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initToolbar() {
        // The title is cleared so that only the custom toolbarTitle text shows, not the default
        // action bar title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.mipmap.back);

        toolbarTitle.setText(R.string.mine_qr_code);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        // Reuses a fragment already in the container, such as one the FragmentManager restored, so
        // that a second copy is not added on top of it.
        if (mView == null) {
            mView = (QRCodeFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_activity_stencil);
        }
        if (mView == null) {
            mView = QRCodeFragment.newInstance("");

            FragmentUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // A new presenter is built on each call and bound to whichever fragment instance was found
        // or created.
        mPresenter = new QRCodePresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.toolbar_theme_menu})
    public void onViewClick(View view) {
        if (Utils.isConnectBle()) {
            // A false result shows the update-failed toast and closes the screen; a true result
            // leaves the screen open.
            if (!mPresenter.saveQRCode()) {
                MToast.makeTextShort(this, UIUtils.getString(R.string.update_fail));
                finish();
            }
        } else {
            MToast.makeTextShort(this, UIUtils.getString(R.string.device_not_connect));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The navigation icon set in initToolbar arrives as android.R.id.home and closes the
        // screen; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from QRCodeFragment.showSaveView after a QR image has been placed in the preview.
     */
    public void showMenuSave() {
        toolbarMenu.setVisibility(View.VISIBLE);
    }
}
