/*
 * Shows a help page for common problems from the app's bundled assets, chosen by the system
 * language. It reuses the activity_privacy layout and its wv_privacy WebView and disables network
 * detection on that view. In initView it maps the locale to one of the problem_*.html pages under
 * assets/problem and loads it. Only the language code decides the page, plus the country for
 * Chinese.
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

import java.util.Locale;

public class ProblemActivity extends BaseActivity {
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;

    @BindView(R.id.wv_privacy)
    WebView wvPrivacy;

    /**
     * 测试用标记
     */
    private static final String TAG = "ProblemActivity";


    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.problem_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // The layout is shared with the privacy screen, so the view ids bound here are the same
        // ones.
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // Applied before loadUrl, so the WebView's settings are in place for the local asset page.
        WebViewConfigUtil.disableNetworkDetection(wvPrivacy);
        // 根据系统语言设置url
        Locale locale = SystemUtil.getSystemLanguage();
        String language = locale.getLanguage();
        String url = "";
        // Chinese splits by country: zh-CN gets problem_zh, and any other country, such as TW or
        // HK, gets problem_zh_hk.
        if (language.equals("zh")) {
            String country = locale.getCountry();
            if (country.equals("CN")) {
                url = "file:///android_asset/problem/problem_zh.html";
            } else {
                url = "file:///android_asset/problem/problem_zh_hk.html";
            }
        } else if (language.equals("en")) {
            url = "file:///android_asset/problem/problem_en.html";
        } else if (language.equals("ja")) {
            url = "file:///android_asset/problem/problem_ja.html";
        } else if (language.equals("ko")) {
            url = "file:///android_asset/problem/problem_ko.html";
        } else if (language.equals("th")) {
            url = "file:///android_asset/problem/problem_th.html";
        } else if (language.equals("fr")) {
            url = "file:///android_asset/problem/problem_fr.html";
        } else if (language.equals("de")) {
            url = "file:///android_asset/problem/problem_de.html";
        } else if (language.equals("ru")) {
            url = "file:///android_asset/problem/problem_ru.html";
        } else if (language.equals("ar")) {
            url = "file:///android_asset/problem/problem_ar.html";
        } else if (language.equals("it")) {
            url = "file:///android_asset/problem/problem_it.html";
        } else if (language.equals("az")) {
            // Azerbaijani, Greek and Dutch have no page of their own and reuse the English page,
            // as does every language not listed, through the final else.
            url = "file:///android_asset/problem/problem_en.html";
        } else if (language.equals("el")) {
            url = "file:///android_asset/problem/problem_en.html";
        } else if (language.equals("pt")) {
            url = "file:///android_asset/problem/problem_pt.html";
        } else if (language.equals("tr")) {
            url = "file:///android_asset/problem/problem_tr.html";
        } else if (language.equals("nl")) {
            url = "file:///android_asset/problem/problem_en.html";
        } else if (language.equals("iw")) {
            // Hebrew is matched under the legacy code "iw", which is what Android's Locale returns
            // for it.
            url = "file:///android_asset/problem/problem_iw.html";
        } else if (language.equals("es")) {
            url = "file:///android_asset/problem/problem_es.html";
        } else if (language.equals("hi")) {
            url = "file:///android_asset/problem/problem_hi.html";
        } else if (language.equals("ms")) {
            url = "file:///android_asset/problem/problem_ms.html";
        } else if (language.equals("pl")) {
            url = "file:///android_asset/problem/problem_pl.html";
        } else {
            // Fallback for any other language, e.g. "sv" loads problem_en.html; every branch
            // assigns url, so it is never empty when loadUrl runs.
            url = "file:///android_asset/problem/problem_en.html";
        }

        wvPrivacy.loadUrl(url);
    }

    @Override
    protected void initEvent() {

    }
}
