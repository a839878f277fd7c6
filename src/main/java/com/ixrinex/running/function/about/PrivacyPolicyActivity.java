/*
 * Shows the privacy policy in a WebView: the toolbar gets a back arrow and the privacy title, and
 * initView configures the WebView through WebViewConfigUtil before loading the remote policy page.
 * The back arrow closes the screen; init, getPermission and initEvent are empty.
 */
package com.ixrinex.running.function.about;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.utils.WebViewConfigUtil;
import com.tool.library.SystemUtil;

public class PrivacyPolicyActivity  extends BaseActivity {
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;

    @BindView(R.id.wv_privacy)
    WebView wvPrivacy;

    /**
     * 测试用标记
     */
    private static final String TAG = "PrivacyPolicyActivity";


    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        SystemUtil.isLanguageCn();
        titleName.setText(R.string.privacy_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home.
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
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // Configured before loadUrl, so the settings apply to this load of the remote page.
        WebViewConfigUtil.enableNetworkAccess(wvPrivacy);
        wvPrivacy.loadUrl("https://www.app.example/Android/PrivacyPolicy.html");
    }

    @Override
    protected void initEvent() {

    }
}
