/*
 * Hosts the sport screen: a toolbar whose title opens a popup of sport types, a history menu item,
 * and a SportFragment placed in R.id.fragment_sport. initView reuses the fragment the manager
 * already holds, or adds a new one, and then builds a SportPresenter around it. The menu and the
 * popup both go through that presenter: picking a type passes its number to setSportData, and the
 * history item forwards the presenter's date string and type to SportChartActivity. The popup
 * entries are decoded from a JSON string in preferences that holds three bit-mask groups.
 * getNotchParams only logs the display cutout insets.
 */
package com.ixrinex.running.function.sport;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.recycler.OnItemClickListener;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixrinex.library.bean.SportModeReturn;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.SportToolbarAdapter;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.bean.SportToolbar;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.sportchart.SportChartActivity;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动页面
 */
public class SportActivity extends BaseActivity {
    private static final String TAG = "SportActivity";
    @BindView(R.id.toolbar_sport)
    Toolbar toolbar;
    @BindView(R.id.toolbar_sport_title)
    TextView toolbarTitle;
    /**
     * This is the fragment that initView finds or adds, and the same instance is passed to the
     * presenter.
     */
    private SportFragment mView;
    /**
     * Created in initView; the history menu item and the popup click both call into it, so both
     * expect initView to have run.
     */
    private SportPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_sport;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");//要设置在setSupportActionBar(toolbar)前面，
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The visible title lives in the separate toolbarTitle view. It starts with the all-sports
        // label and is replaced by the chosen type's name from the popup.
        toolbarTitle.setText(R.string.sport_all);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sport_history, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches fall through to the superclass after acting, so the home arrow closes the
        // screen and the history item opens the chart screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_history:
                // The extras use the keys "dateStr" and "sportType", so the receiving screen must
                // read them under those exact names.
                String dateStr = mPresenter.getDateStr();
                int sportType = mPresenter.getSportType();
                Intent intent = new Intent(this, SportChartActivity.class);
                intent.putExtra("dateStr", dateStr);
                intent.putExtra("sportType", sportType);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // Looking the fragment up first means that when the activity is recreated, the fragment
        // the manager restored is reused instead of a second one being added to the same
        // container.
        if (mView == null) {
            mView = (SportFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_sport);
        }
        if (mView == null) {
            mView = SportFragment.newInstance();
            FragmentUtils.addFragmentToActivity(
                    this.getSupportFragmentManager(), mView, R.id.fragment_sport);
        }
        // A new presenter is built on every initView call, wrapping whichever fragment instance
        // was found or added.
        mPresenter = new SportPresenter(mView);
    }

    @OnClick(R.id.toolbar_sport_title)
    public void onViewClick(View view) {
        showSelectSportPPW();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示选择运动类型的PopWindow
     */
    private void showSelectSportPPW() {
        View contentView = UIUtils.inflate(R.layout.ppw_sport_select);
        //设置Popwindow
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The list is vertical and is filled with the entries decoded by getSportModes.
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_sport_ppw_toolbar);
        recyclerView.setFocusable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //获取支持运动类型数据
        List<SportToolbar> sportModes = getSportModes();
        //生成Adapter
        final SportToolbarAdapter sportToolbarAdapter = new SportToolbarAdapter(this, sportModes);
        recyclerView.setAdapter(sportToolbarAdapter);
        // Tapping an entry sends its numeric type to the presenter, shows its name as the title,
        // and closes the popup. The first entry always carries type 0.
        sportToolbarAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                SportToolbar sportToolbar = sportToolbarAdapter.getItem(position);
                int sportType = sportToolbar.getSportType();
                String sportName = sportToolbar.getSportName();
                mPresenter.setSportData(sportType);
                toolbarTitle.setText(sportName);
                popupWindow.dismiss();
            }
        });
        // Together these let a tap outside the popup or the back key close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置位置
        int toolbarWidth = toolbar.getWidth();//获取Toolbar的宽度
        UIUtils.getDimen(R.dimen.dimen_130dp);//原型稿里面的偏移量
        int offsetX = toolbarWidth / 2;
        // The popup drops directly under the title view, with no offset.
        popupWindow.showAsDropDown(toolbarTitle, 0, 0);
    }

    /**
     * 获取所有运动类型
     */
    private List<SportToolbar> getSportModes() {
        // An empty stored string or malformed JSON both produce an empty list here.
        List<SportToolbar> sportToolbarList = new ArrayList<>();
        String sportModes = PreferencesHelper.getInstance().getSportModes();
        XLog.d("获取到多运动数据：" + sportModes);
        try {
            SportModeReturn smr = new Gson().fromJson(sportModes, SportModeReturn.class);
            // With nothing stored, the popup receives an empty list, without even the first
            // all-sports entry.
            if (TextUtils.isEmpty(sportModes)) return sportToolbarList;
            int sportGroup1 = smr.getSportGroup1();
            int sportGroup2 = smr.getSportGroup2();
            int sportGroup3 = smr.getSportGroup3();
            // Index 0 of this array is the first entry, with type 0. Index i+1 holds the name for
            // bit i of the groups.
            String[] sportToolbarStrs = UIUtils.getStringArray(R.array.sport_toolbar_arr);
            SportToolbar sportToolbarFirst = new SportToolbar();
            sportToolbarFirst.setSportName(sportToolbarStrs[0]);
            sportToolbarFirst.setSportType(0);
            sportToolbarList.add(sportToolbarFirst);
            // Each group covers 16 bits: bit i of group 1 for i below 16, bit i-16 of group 2 for
            // 16 to 31, and bit i-32 of group 3 for 32 to 47. Higher bits are never counted. For
            // example, sportGroup1 = 5 (binary 101) sets bits 0 and 2, which adds the names at
            // array indexes 1 and 3 with types 1 and 3. Looping to length-1 keeps i+1 inside the
            // array.
            for (int i = 0; i < (sportToolbarStrs.length - 1); i++) {
                boolean support = false;
                if (i < 16) {
                    support = (sportGroup1 & (1 << i)) != 0;
                } else if (i < 32) {
                    support = (sportGroup2 & (1 << (i - 16))) != 0;
                } else if (i < 48) {
                    support = (sportGroup3 & (1 << (i - 32))) != 0;
                }
                if (support) {
                    SportToolbar sportToolbar = new SportToolbar();
                    sportToolbar.setSportName(sportToolbarStrs[i + 1]);
                    sportToolbar.setSportType(i + 1);
                    sportToolbarList.add(sportToolbar);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return sportToolbarList;
    }

    // 刘海屏/水滴屏全面屏手机，定制参数获取
    public void getNotchParams() {
        // DisplayCutout exists only from API 28; older devices log nothing.
        if (Build.VERSION.SDK_INT >= 28) {
            final View decorView = getWindow().getDecorView();
            // Posting defers the read until the decor view has been laid out and attached, when
            // root insets are usually available. The null check below still covers the case where
            // they are not.
            decorView.post(new Runnable() {
                public void run() {
                    WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                    if (rootWindowInsets == null){
                        Log.e("TAG", "rootWindowInsets为空了");
                        return;
                    }
                    DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        Log.e("TAG", "安全区域距离屏幕左边的距离 SafeInsetLeft:" + displayCutout.getSafeInsetLeft());
                        Log.e("TAG", "安全区域距离屏幕右部的距离 SafeInsetRight:" + displayCutout.getSafeInsetRight());
                        Log.e("TAG", "安全区域距离屏幕顶部的距离 SafeInsetTop:" + displayCutout.getSafeInsetTop());
                        Log.e("TAG", "安全区域距离屏幕底部的距离 SafeInsetBottom:" + displayCutout.getSafeInsetBottom());

                        //获取刘海屏信息
                        List<Rect> rects = displayCutout.getBoundingRects();
                        // A null or empty rectangle list is logged as having no notch; otherwise
                        // each cutout rectangle is logged.
                        if (rects == null || rects.size() == 0) {
                            Log.e("TAG", "不是刘海屏");
                        } else {
                            Log.e("TAG", "刘海屏数量:" + rects.size());
                            for (Rect rect : rects) {
                                Log.e("TAG", "刘海屏区域：" + rect.toString());
                            }
                        }
                    }
                }
            });
        }
    }
}
