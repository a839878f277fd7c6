package com.ixrinex.running.function.sportchart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.recycler.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixrinex.library.bean.SportModeReturn;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.SportToolbarAdapter;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.bean.SportToolbar;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen hosting SportChartFragment under a toolbar whose title names the selected sport. The
 * intent extras dateStr and sportType choose the starting date and mode, and both are passed to a
 * SportChartPresenter created in initView. Tapping the title opens a popup listing only the modes
 * the paired device supports, which are decoded from bitmasks stored as JSON in preferences.
 * Choosing one reloads the presenter's data and renames the title.
 */
public class SportChartActivity extends BaseActivity {

    @BindView(R.id.toolbar_sport)
    Toolbar toolbar;
    @BindView(R.id.toolbar_sport_title)
    TextView toolbarTitle;

    private SportChartFragment mView;
    private SportChartPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_sport;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // An out-of-range type falls back to index 0. For example, sportType 9 with five names
        // shows sportModes[0], the same entry getSportModes uses for type 0.
        int sportType = getIntent().getIntExtra("sportType",0);
        String[] sportModes = UIUtils.getStringArray( R.array.sport_toolbar_arr);
        if( sportType < 0 || sportType >= sportModes.length ){
            sportType = 0;
        }
        String sportName = sportModes[sportType];
        toolbarTitle.setText(sportName );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        String dateStr = getIntent().getStringExtra("dateStr");
        int sportType = getIntent().getIntExtra("sportType",0);
        // Reuses a fragment the manager has restored, for example after recreation, so a second
        // copy is not added to the container.
        mView = (SportChartFragment) getSupportFragmentManager().findFragmentById( R.id.fragment_sport );
        if( mView == null ){
            mView = SportChartFragment.newInstance( "" );
            FragmentUtils.addFragmentToActivity( getSupportFragmentManager(),mView,R.id.fragment_sport );
        }
        // Unlike initToolbar, this passes sportType to the presenter without a range check.
        mPresenter = new SportChartPresenter( mView,dateStr,sportType );
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.toolbar_sport_title})
    public void onViewClick(View v) {
        this.showSelectSportPPW();
    }

    /**
     * A new popup and adapter are built on every title tap.
     */
    private void showSelectSportPPW() {
        View view = UIUtils.inflate(R.layout.ppw_sport_select);
        final PopupWindow popupwindow = new PopupWindow(view,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        final RecyclerView sportRecycler = view.findViewById(R.id.rv_sport_ppw_toolbar);
        sportRecycler.setFocusable(true);
        sportRecycler.setLayoutManager(new LinearLayoutManager( this,LinearLayoutManager.VERTICAL,false));
        List<SportToolbar> list = getSportModes();
        SportToolbarAdapter sportToolbarAdapter = new SportToolbarAdapter( this,list );
        sportRecycler.setAdapter( sportToolbarAdapter );
        sportToolbarAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // The position indexes the list from getSportModes, so the chosen entry supplies
                // both the type sent to the presenter and the title text.
                SportToolbar toolbar = (SportToolbar) sportToolbarAdapter.getItem(position);
                int sportType = toolbar.getSportType();
                String sportName = toolbar.getSportName();
                mPresenter.setSportData( sportType );
                toolbarTitle.setText( sportName );
                popupwindow.dismiss();
            }
        });
        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it.
        popupwindow.setFocusable(true);
        popupwindow.setOutsideTouchable(true);
        int screenWith = this.toolbar.getWidth();
        int localWidth = UIUtils.getDimen( R.dimen.dimen_130dp );
        int offset = screenWith / 2 - localWidth / 2;
        // The popup is anchored below the title and shifted 50 pixels to the left.
        popupwindow.showAsDropDown(toolbarTitle, -50, 0);
    }

    /**
     * Builds the popup entries: an all-modes entry of type 0 comes first, then one entry for each
     * supported mode.
     */
    private List<SportToolbar> getSportModes() {
        List<SportToolbar> list = new ArrayList<>();
        String sportModesArr = PreferencesHelper.getInstance().getSportModes();
        Gson gson = new Gson();
        SportModeReturn smr = null;
        try {
            smr = gson.fromJson(sportModesArr, SportModeReturn.class);
            if (TextUtils.isEmpty(sportModesArr)) {
                return list;
            }
            // Each group is a bitmask covering up to 16 consecutive modes.
            int sportMode1 = smr.getSportGroup1();
            int sportMode2 = smr.getSportGroup2();
            int sportMode3 = smr.getSportGroup3();
            String[] sportModes = UIUtils.getStringArray(R.array.sport_toolbar_arr);
            SportToolbar toolbar = new SportToolbar();
            toolbar.setSportName(sportModes[0]);
            toolbar.setSportType(0);
            list.add(toolbar);
            // 每组 16 位，每位表示设备是否支持对应的运动模式
            for (int i = 0; i < sportModes.length - 1; i++) {
                boolean isSimple = false;
                if (i < 16) {
                    isSimple = ((1 << i) & sportMode1) != 0;
                } else if (i < 32) {
                    isSimple = ((1 << (i - 16)) & sportMode2) != 0;
                } else if (i < 48) {
                    isSimple = ((1 << (i - 32)) & sportMode3) != 0;
                }
                if (isSimple) {
                    SportToolbar toolbar1 = new SportToolbar();
                    toolbar1.setSportName(sportModes[i + 1]);
                    toolbar1.setSportType(i + 1);
                    list.add(toolbar1);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return list;
    }
}
