/*
 * Hosts the screen that shows one QR-code entry, chosen by the "extra_qr_code" extra sent from
 * QRCodeListFragment. init turns that code into a toolbar title and a type name, and initView
 * passes both to a new QRCodePushFragment in the stencil layout.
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

public class QRCodePushActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;
    private QRCodePushFragment mView;
    private String typeName = "";
    /**
     * Defaults to 0 when the extra is missing, and that value takes the same title as code 2.
     */
    private int extraQrCode = 0;

    @Override
    protected int getContentViewResId() { return R.layout.activity_stencil; }

    @Override
    protected void getPermission() { }

    @Override
    protected void init(Bundle savedInstanceState) {
        getIntent().getStringExtra("extra_type");
        extraQrCode = getIntent().getIntExtra("extra_qr_code", 0);

        // Codes 0 and 2 share one title, 1 and 3 each have their own, and any other value leaves
        // the title unset and typeName empty.
        switch (extraQrCode) {
            case 2:
                toolbarTitle.setText("微信");
                typeName = "微信";
                break;
            case 3:
                toolbarTitle.setText("QQ");
                typeName = "QQ";
                break;
            case 1:
                toolbarTitle.setText("支付宝");
                typeName = "支付宝";
                break;
            case 0:
                toolbarTitle.setText("微信");
                typeName = "微信";
                break;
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
        // A fragment kept from before recreation is reused; otherwise a new one gets typeName, so
        // init must already have run for the name not to be empty.
        mView = (QRCodePushFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        if (null == mView) {
            mView = QRCodePushFragment.newInstance(typeName, extraQrCode);
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow arrives as android.R.id.home and finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
