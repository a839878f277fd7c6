/*
 * Launch screen that shows the privacy dialog when Utils.privacyPolicyShow says so and otherwise
 * goes straight to the splash ad. It opens MainActivity once the ad closes or fails. Agreeing
 * saves the choice and initializes the app SDKs before the ad is requested. Declining ends the
 * activity without opening the main screen.
 */
package com.ixrinex.running.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.about.PrivacyPolicyActivity;
import com.ixrinex.running.utils.Utils;
import com.ixrinex.running.view.AlertDialogPrivacy;
import com.pelmebex.bidding.ManGoMobi;
import com.pelmebex.bidding.listener.OnSplashAdListener;

/**
 * 启动页：需要时先征得隐私政策同意，再展示开屏广告位，然后进入主界面
 */
public class StartActivity extends BaseActivity {

    /** 开屏广告位 */
    private static final String SPLASH_PLACEMENT_ID = "YOUR_SPLASH_PLACEMENT_ID";

    /**
     * Container the splash ad is drawn into; it is found in initView before either path can call
     * showSplash.
     */
    private FrameLayout adFl;

    /**
     * Set by startMain so that MainActivity is launched at most once.
     */
    private boolean started = false;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_start;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initView() {
        adFl = findViewById(R.id.ad_fl);
        if (Utils.privacyPolicyShow(this)) {
            AlertDialogPrivacy dialog = new AlertDialogPrivacy(this);
            dialog.setOnDialogClickListener(new AlertDialogPrivacy.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(boolean isAgree) {
                    if (isAgree) {
                        PreferencesHelper.getInstance().setPrivacyPolicy(true);
                        // The SDKs are set up only after consent, and before showSplash asks for
                        // an ad.
                        App.getInstance().initApplicationSDK();
                        showSplash();
                    } else {
                        finish();
                    }
                }

                @Override
                public void onDialogPrivacyClick() {
                    startActivity(new Intent(StartActivity.this, PrivacyPolicyActivity.class));
                }
            });
            dialog.show();
        } else {
            showSplash();
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void getPermission() {
    }

    private void showSplash() {
        ManGoMobi.getInstance().splashAd(this, adFl, SPLASH_PLACEMENT_ID, new OnSplashAdListener() {
            @Override
            public void onLoad() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                // onClose and onError both lead to startMain, so a failed ad does not hold the
                // user on this screen.
                startMain();
            }

            @Override
            public void onError(String msg) {
                startMain();
            }
        });
    }

    private void startMain() {
        // Guards against both callbacks firing, or firing after finish, which would otherwise open
        // MainActivity twice.
        if (started || isFinishing()) {
            return;
        }
        started = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
