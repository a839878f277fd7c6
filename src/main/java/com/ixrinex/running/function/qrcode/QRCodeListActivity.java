/*
 * Hosts the QR-code list screen, with the wallet or business-card set chosen by the "extra_type"
 * intent extra. init sets the toolbar title from that extra, and initView puts a
 * QRCodeListFragment into the shared stencil layout with the same value.
 */
package com.ixrinex.running.function.qrcode;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class QRCodeListActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;
    private QRCodeListFragment mView;
    private String extraType = "";


    @Override
    protected int getContentViewResId() { return R.layout.activity_stencil; }

    @Override
    protected void getPermission() { }

    @Override
    protected void init(Bundle savedInstanceState) {
        extraType = getIntent().getStringExtra("extra_type");
        // Only the exact string "wallet" gets the wallet title; any other value gets the
        // business-card title.
        if (!extraType.equals("wallet")) {
            toolbarTitle.setText("名片");
        } else {
            toolbarTitle.setText("钱包");
        }
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarMenu.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() { }

    @Override
    protected void initView() {
        // After the activity is recreated the fragment manager already holds the fragment, so a
        // new one is added only when the lookup returns null.
        mView = (QRCodeListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (null == mView) {
            mView = QRCodeListFragment.newInstance(extraType);
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow arrives as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
