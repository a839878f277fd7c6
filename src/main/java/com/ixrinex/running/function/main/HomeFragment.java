/*
 * Shows the home screen as one list. It has a header row with steps, distance, calories, run time,
 * step goal and Bluetooth status, then rows of health readings, then a row that opens
 * ModuleActivity. The presenter drives the screen by calling the show* methods. These write into
 * the arrayList that RvHomeAdapter renders and then notify the adapter. Real-time listeners and an
 * EventBus message feed new data back through the presenter. A background thread polls MainService
 * once a second and writes the connection label and code into item 0. onDestroy stops that thread
 * and removes the listeners and the EventBus registration.
 */
package com.ixrinex.running.function.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.control.circleprogress.CircleProgress;
import com.control.mndialoglibrary.MToast;
import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseLazyFragment;
import com.ixrinex.running.bean.EventHomeFragment;
import com.ixrinex.running.bean.HomeItem;
import com.ixrinex.running.callback.CallbackRealTimeData;
import com.ixrinex.running.callback.CallbackRealTimeDataBloodSugar;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.bodetails.BODetailActivity;
import com.ixrinex.running.function.bpdetails.BPDetailActivity;
import com.ixrinex.running.function.detailsBF.BFDetailActivity;
import com.ixrinex.running.function.detailsBS.BSDetailActivity;
import com.ixrinex.running.function.detailsUA.UADetailActivity;
import com.ixrinex.running.function.detailshr.HRDetailActivity;
import com.ixrinex.running.function.detailstemp.TempDetailActivity;
import com.ixrinex.running.function.module.ModuleActivity;
import com.ixrinex.running.function.sleepdetails.SleepDetailActivity;
import com.ixrinex.running.function.sport.SportActivity;
import com.ixrinex.running.function.stepdetails.StepDetailActivity;
import com.ixrinex.running.inteface.IRealTimeDataBloodSugarListener;
import com.ixrinex.running.inteface.IRealTimeDataListener;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.single.WeatherData;
import com.ixrinex.running.strategy.StrategyFactory;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.DialProgress;
import com.ixrinex.running.view.customview.RefreshLoadMoreLayout;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseLazyFragment implements HomeContract.View, RefreshLoadMoreLayout.CallBack {

    private static final String TAG = "HomeFragment";

    /**
     * Bundle key under which newInstance stores param1 and init reads it back into mParam1.
     */
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    @BindView(R.id.tv_home_time)
    TextView tvTime;
    @BindView(R.id.tv_home_cal)
    TextView tvCal;
    @BindView(R.id.tv_home_dis)
    TextView tvDis;
    @BindView(R.id.tv_home_dis_unit)
    TextView tvDistanceUnit;


    @BindView(R.id.rv_main_home)
    RecyclerView rvHome;
    /**
     * This is the same list instance the adapter was built with, so the show* methods change it in
     * place. Index 0 is always treated as the header row, and the last index as the module row.
     */
    private ArrayList<HomeItem> arrayList;
    @BindView(R.id.home_refresh)
    RefreshLoadMoreLayout HomeRefresh;
    private RvHomeAdapter rvHomeAdapter;
    private Context context;
    ImageView imgMenuMap;
    @BindView(R.id.iv_bluetoothlink)
    ImageView IvBluetoothlink;

    @BindView(R.id.tv_bluetoothlink)
    TextView tvbluetoothlink;

    @BindView(R.id.tv_home_planstep)
    TextView tvPlanStep;

    @BindView(R.id.progress_home_step)
    CircleProgress cpSteps;

    @BindView(R.id.tv_distance_value)
    TextView tvDistanceValue;

    @BindView(R.id.tv_kcal_value)
    TextView tvKcalValue;

    @BindView(R.id.tv_home_runtime)
    TextView tvRunTime;

    private HomeContract.Presenter mPresenter;

    /**
     * Only the polling thread assigns this field. Until its first pass finds a service,
     * isConnected and isConnectBle report not connected.
     */
    MainService mainService;

    /**
     * Passes param1 through the fragment's arguments Bundle rather than a field, so the value is
     * available again when the system recreates the fragment.
     */
    public static HomeFragment newInstance(String param1) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    /**
     * Declared volatile so that the false written by onDestroy on the UI thread is seen by the
     * polling thread. The loop ends at its next check, up to about a second later.
     */
    volatile boolean flag = true;

    /**
     * Starts a thread that builds a status label and code on every pass. If a device is bound and
     * the connection state is 2, the label is bluconnected with code 9. If the state is 1, the
     * label is blunoconnected with code 8. Any other state, or no bound device, gives
     * blunoconnected with the default code 7.
     */
    private void listenerBlueToothState() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (flag) {
                    String states = "";
                    int devSta = 7;
                    // The service is fetched again on every pass because App may not hold it yet;
                    // while it is null the pass waits a second and ends early.
                    mainService = App.getInstance().getMainService();
                    if (mainService == null) {
                        SystemClock.sleep(1000);
                        continue;
                    }
                    // Resolved again on every pass rather than relying on the field set in init.
                    preferencesHelper = PreferencesHelper.getInstance();
                    if (preferencesHelper.isDeviceBind()) {
                        // The connection state is read here and again inside isConnected. The two
                        // reads can differ if the state changes in between.
                        int deviceState = mainService.getConnectionState();
                        if (isConnected()) {
                            states = context.getString(R.string.bluconnected);
                            devSta = 9;
                        } else {
                            if (deviceState == 1) {
                                states = context.getString(R.string.blunoconnected);
                                devSta = 8;
                            } else {
                                states = context.getString(R.string.blunoconnected);
                            }
                        }
                    } else {
                        states = context.getString(R.string.blunoconnected);
                    }
                    // Sent on every pass, whether or not a device is bound, so the header always
                    // shows the latest label.
                    showBlutoothStates(states, devSta);
                    // An interruption is only printed, so the loop carries on until flag becomes
                    // false.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    PreferencesHelper preferencesHelper;

    /**
     * Writes the Bluetooth label and state code into the header item at position 0 and refreshes
     * that row, both on the UI thread, so it can be called from a background thread. The adapter maps
     * state 9 to the connected icon, 8 and 7 to the disconnected icon, and 0 to no change. The
     * non-null payload lets DefaultItemAnimator rebind the same holder instead of cross-fading the
     * row.
     */
    private void showBlutoothStates(String deviceState, int devSta) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (arrayList != null && arrayList.size() > 0) {
                    HomeItem item = arrayList.get(0);
                    item.setBluestate(devSta);
                    item.setBluestatename(deviceState);
                    if (rvHomeAdapter != null) {
                        rvHomeAdapter.notifyItemChanged(0, false);
                    }
                }
            }
        });
    }

    /**
     * Shows a short toast when there is no connection and returns false. onRefresh relies on this
     * to skip reloading while disconnected.
     */
    private boolean isConnectBle() {
        if (!isConnected()) {
            MToast
                    .makeTextShort(UIUtils.getContext(), UIUtils.getString(R.string.device_not_connect));
            return false;
        }
        return true;
    }

    /**
     * Only connection state 2 counts as connected. A missing service also counts as not connected.
     */
    public boolean isConnected() {
        if (mainService == null) {
            return false;
        }
        int state = mainService.getConnectionState();
        if (state == 2) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Kept in a field so the polling thread can resolve strings without going through
        // the fragment.
        context = getContext();
        // Set here as well as in the polling thread because the adapter reads it for the
        // temperature icon before the thread may have run.
        preferencesHelper = PreferencesHelper.getInstance();
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // The new presenter is not stored here. mPresenter is assigned only in setPresenter.
        // initView, loadData and both listeners call mPresenter, so setPresenter must have run
        // before any of them.
        if (mPresenter == null) {
            new HomePresenter(this);
        }
        // Balanced by the unregister in onDestroy, so the subscriber method below receives events
        // only between these two calls.
        EventBus.getDefault().register(this);
    }

    private void initToolbar() {
    }

    /**
     * Turns on pull-to-refresh and turns off load-more. The last refresh time is stored under
     * HomeFragment and shown with the given date pattern.
     */
    private void initrefresh() {
        HomeRefresh.init(new RefreshLoadMoreLayout.Config(this)
                .canRefresh(true)
                .canLoadMore(false)
                .showLastRefreshTime(HomeFragment.class, "yyyy-MM-dd HH:mm:ss")
                .multiTask());
    }

    /**
     * The list and adapter are created before the polling thread starts and before initHomeList.
     * Both of those write into arrayList and notify rvHomeAdapter, and showHomeList uses them
     * without a null check.
     */
    @Override
    public void initView(View view) {
        initToolbar();
        rvHome.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        arrayList = new ArrayList<>();
        rvHomeAdapter = new RvHomeAdapter(arrayList, mActivity);
        rvHome.setAdapter(rvHomeAdapter);
        initrefresh();
        listenerBlueToothState();
        mPresenter.initHomeList();
    }

    @Override
    protected void initEvent() {
        // Registers the two listeners whose callbacks forward device data to the presenter.
        // onDestroy removes both of them.
        CallbackRealTimeData.getInstance().registerListener(iRealTimeDataListener);
        CallbackRealTimeDataBloodSugar.getInstance().registerListener(iRealTimeDataBloodSugarListener);
    }

    @Override
    protected void loadData() {
        mPresenter.onLoadData();
    }

    /**
     * Each callback hands its data to the matching presenter update. receiveSleep is the
     * exception: it discards its data.
     */
    private IRealTimeDataListener iRealTimeDataListener = new IRealTimeDataListener() {

        @Override
        public void receiveSteps(Steps data) {
            mPresenter.updateSteps(data);
        }

        @Override
        public void receiveSleep(Sleep data) {
        }

        @Override
        public void receiveHeartRate(HeartRate data) {
            mPresenter.updateHeartRate(data);
        }

        @Override
        public void receivePressure(Pressure data) {
            mPresenter.updatePressure(data);
        }

        @Override
        public void receiveOxygen(Oxygen data) {
            mPresenter.updateOxygen(data);
        }

        @Override
        public void receiveTemperature(Temperature data) {
            mPresenter.updateTemperature(data);
        }

        @Override
        public void receiveSport(Sport data) {
            mPresenter.updateSport(data);
        }

    };

    private final IRealTimeDataBloodSugarListener iRealTimeDataBloodSugarListener = new IRealTimeDataBloodSugarListener() {

        @Override
        public void receiveBloodSugar(BloodSugar data) {
            mPresenter.updateBloodSugar(data);
        }

        @Override
        public void receiveUricAcid(UricAcid data) {
            mPresenter.updateUricAcid(data);
        }

        @Override
        public void receiveBloodFat(BloodFat data) {
            mPresenter.updateBloodFat(data);
        }

    };

    /**
     * The listeners are removed before the presenter is detached, so later real-time data is no
     * longer forwarded to it through them. Setting flag ends the polling loop.
     */
    @Override
    public void onDestroy() {
        CallbackRealTimeData.getInstance().unregisterListener(iRealTimeDataListener);
        CallbackRealTimeDataBloodSugar.getInstance().unregisterListener(iRealTimeDataBloodSugarListener);
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        flag = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Passes visibility changes on to the presenter, which receives them as separate visible and
     * invisible calls.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            mPresenter.onVisibleChange();
        } else {
            mPresenter.onInvisibleChange();
        }
    }

    @OnClick(R.id.lin_home_step)
    public void onViewClick(View view) {
        Intent intent = new Intent(mActivity, StepDetailActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showDistanceUnit(String unit) {

    }

    /**
     * Updates both the fragment's own CircleProgress and the header item. For example, a goal of
     * 8000 sets the maximum to 8000 and the unit text to "8000", and the header dial and plan text
     * get 8000 when the row is bound.
     */
    @Override
    public void showStepsGoal(int goal) {
        cpSteps.setMaxValue(goal);
        cpSteps.setUnit("" + goal);
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                HomeItem item = arrayList.get(0);
                item.setGoal(goal);
                if (rvHomeAdapter != null) {
                    rvHomeAdapter.notifyItemChanged(0, false);
                }

            }
        }
    }

    @Override
    public void showStepsView(int steps, String dis, String time, String cal, String distanceUnit) {
        Log.e("TAG", "showStepsView");
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                HomeItem item = arrayList.get(0);
                item.setValue("" + steps);
                item.setDis(dis);
                item.setTime("" + time);
                item.setUnit("" + distanceUnit);
                item.setKcal("" + cal);
                if (rvHomeAdapter != null) {
                    rvHomeAdapter.notifyItemChanged(0, false);
                }
            }
        }

    }

    /**
     * Refills the existing list instead of assigning a new one, because the adapter keeps a
     * reference to this exact instance.
     */
    @Override
    public void showHomeList(ArrayList<HomeItem> items) {
        arrayList.clear();
        arrayList.addAll(items);
        rvHomeAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the row at position and redraws the whole list. A position at or past the end is
     * ignored, and the other show*View methods below follow the same pattern.
     */
    @Override
    public void showSleepView(HomeItem item, int position) {
        if (position < arrayList.size()) {
            arrayList.set(position, item);
            rvHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHeartRateView(HomeItem item, int position) {
        if (position < arrayList.size()) {
            arrayList.set(position, item);
            rvHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPressureView(HomeItem item, int position) {
        if (position < arrayList.size()) {
            arrayList.set(position, item);
            rvHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showOxygenView(HomeItem item, int position) {
        if (position < arrayList.size()) {
            arrayList.set(position, item);
            rvHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTemperatureView(HomeItem item, int position) {
        if (position < arrayList.size()) {
            arrayList.set(position, item);
            rvHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSportView(HomeItem item, int position) {
        if (position < arrayList.size()) {
            arrayList.set(position, item);
            rvHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBloodSugarView(HomeItem item, int position) {
        if (position < arrayList.size()) {
            arrayList.set(position, item);
            rvHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUricAcidView(HomeItem item, int position) {
        if (position < arrayList.size()) {
            arrayList.set(position, item);
            rvHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBloodFatView(HomeItem item, int position) {
        if (position < arrayList.size()) {
            arrayList.set(position, item);
            rvHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showToast(String msg) {
        MToast.makeTextShort(mActivity, msg);
    }

    /**
     * Reloads data and requests weather only while connected. The refresh indicator is stopped in
     * every case, so it does not stay spinning when the reload is skipped.
     */
    @Override
    public void onRefresh() {
        if (isConnectBle()) {
            mPresenter.loaddata();
            WeatherData.getInstance().requestWeather();
        }
        if (HomeRefresh != null) {
            HomeRefresh.stopRefresh();
        }
    }

    /**
     * Load-more is turned off in initrefresh, so any trigger is simply ended at once.
     */
    @Override
    public void onLoadMore() {
        HomeRefresh.stopLoadMore();

    }

    /**
     * EventBus delivers this on a background thread, so the presenter calls are moved onto the UI
     * thread. Only fun 1 is handled: it rebuilds the list and then reloads its data.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveEventMessage(EventHomeFragment message) {
        if (message.getFun() == 1) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPresenter.initHomeList();
                    mPresenter.loaddata();
                }
            });
        }
    }

    /**
     * Declared as an inner class so rows can use the fragment's mActivity, mPresenter,
     * preferencesHelper, startActivity and doubleStart.
     */
    public class RvHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<HomeItem> arrayList;
        private Context context;

        public RvHomeAdapter(ArrayList<HomeItem> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        /**
         * Every row inflates the same layout and uses one view type. onBindViewHolder then decides
         * which section of the layout is visible.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_moudle, parent, false);
            viewHolder myViewHolder = new viewHolder(itemView);
            return myViewHolder;
        }

        /**
         * Position 0 shows the header, the last position shows the module row, and any position in
         * between shows a health row. With a single item, position 0 wins, so no module row
         * appears. Recycled holders can move between these kinds, so each branch sets the
         * visibility of all three sections.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position == 0) {
                HomeItem item = arrayList.get(position);
                viewHolder viewholder = (viewHolder) holder;
                viewholder.rl_home_item_set.setVisibility(View.GONE);
                viewholder.rlView.setVisibility(View.GONE);
                viewholder.lin_home_item_header.setVisibility(View.VISIBLE);

                viewholder.tv_distanceunit.setText("" + item.getUnit());
                if (item.getDis() != null) {
                    viewholder.tv_distance_value.setText("" + item.getDis());
                }
                if (item.getKcal() != null) {
                    viewholder.tv_kcal_value.setText("" + item.getKcal());
                }
                if (item.getTime() != null) {
                    viewholder.tv_home_runtime.setText("" + item.getTime());
                }
                // A goal of 0 leaves the previous dial maximum and plan text in place.
                if (item.getGoal() != 0) {
                    viewholder.dialProgressBar.setMaxValue(item.getGoal());
                    viewholder.tv_home_planstep.setText("" + item.getGoal());
                }
                // The value is parsed with Float.valueOf to drive the dial. For example, "4000"
                // sets the dial to 4000.0.
                if (item.getValue() != null) {
                    viewholder.tv_home_cstep.setText("" + item.getValue());
                    viewholder.dialProgressBar.setValue(Float.valueOf(item.getValue()));
                }
                // State 0 means no status has been written yet, so the label and icon are left as
                // they are.
                if (item.getBluestate() != 0) {
                    viewholder.tv_bluetoothlink.setText(item.getBluestatename());
                }
                if (item.getBluestate() != 0) {
                    if (item.getBluestate() == 9) {
                        viewholder.iv_bluetoothlink.setImageResource(R.mipmap.contectwatch_icon);
                    } else if (item.getBluestate() == 8) {
                        viewholder.iv_bluetoothlink.setImageResource(R.mipmap.no_contectwatch_icon);
                    } else if (item.getBluestate() == 7) {
                        viewholder.iv_bluetoothlink.setImageResource(R.mipmap.no_contectwatch_icon);
                    }
                }

                // Replaces any detail-opening listener that a recycled health-row holder left on
                // this view, so tapping the header does nothing.
                viewholder.rl_home_item_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                viewholder.lin_home_step.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mActivity, StepDetailActivity.class));
                    }
                });
            } else {
                // The last row's HomeItem is not read. It always shows the fixed module entry,
                // which flags the click to the presenter before opening ModuleActivity.
                if (position == arrayList.size() - 1) {
                    viewHolder viewholder = (viewHolder) holder;
                    viewholder.rl_home_item_set.setVisibility(View.VISIBLE);
                    viewholder.rlView.setVisibility(View.GONE);
                    viewholder.lin_home_item_header.setVisibility(View.GONE);
                    viewholder.rl_home_item_set.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.isClickMoudle(true);
                            startActivity(new Intent(mActivity, ModuleActivity.class));
                        }
                    });
                } else {
                    // Only the first health row shows the section title. Every other row hides it,
                    // because holders are reused across positions.
                    if (position == 1) {
                        ((viewHolder) holder).tvItemTitle.setVisibility(View.VISIBLE);
                    } else {
                        ((viewHolder) holder).tvItemTitle.setVisibility(View.GONE);
                    }
                    HomeItem item = arrayList.get(position);
                    viewHolder viewholder = (viewHolder) holder;
                    viewholder.rl_home_item_set.setVisibility(View.GONE);
                    viewholder.rlView.setVisibility(View.VISIBLE);
                    viewholder.lin_home_item_header.setVisibility(View.GONE);
                    final String itemName = item.getName();
                    final int type = item.getType();
                    final long time = item.getTimestamp();
                    viewholder.tvItemName.setText(itemName);
                    // The timestamp is passed to Date(long), which treats it as milliseconds since
                    // the epoch, before it is formatted.
                    viewholder.tv_item_time.setText(BtPactUtil.date3Str(new Date(time)));
                    String value = item.getValue();
                    String unit = item.getUnit();
                    viewholder.tvItemUnit.setText("" + unit);
                    // Picks the icon from the item type. Type 6 also depends on the metric
                    // setting, showing icon_temp when metric and icon_temp_f otherwise. Types
                    // outside 1 to 9 keep whatever icon the holder last showed.
                    if (type == 2) {
                        viewholder.ivHomeItemIcon.setImageResource(R.mipmap.icon_sleep);
                    } else if (type == 3) {
                        viewholder.ivHomeItemIcon.setImageResource(R.mipmap.icon_bpm);
                    } else if (type == 4) {
                        viewholder.ivHomeItemIcon.setImageResource(R.mipmap.icon_mmhg);
                    } else if (type == 5) {
                        viewholder.ivHomeItemIcon.setImageResource(R.mipmap.icon_spo2);
                    } else if (type == 1) {
                        viewholder.ivHomeItemIcon.setImageResource(R.mipmap.home_item_bg_sports);
                    } else if (type == 6) {
                        if (preferencesHelper.isMetricSystem()) {
                            viewholder.ivHomeItemIcon.setImageResource(R.mipmap.icon_temp);
                        } else {
                            viewholder.ivHomeItemIcon.setImageResource(R.mipmap.icon_temp_f);
                        }
                    } else if (type == 7) {
                        viewholder.ivHomeItemIcon.setImageResource(R.mipmap.home_item_bs);
                    } else if (type == 8) {
                        viewholder.ivHomeItemIcon.setImageResource(R.mipmap.home_item_ua);
                    } else if (type == 9) {
                        viewholder.ivHomeItemIcon.setImageResource(R.mipmap.home_item_bf);
                    }
                    // "0.0" and "--" count as no reading. Type 2 then shows "0.00" and every other
                    // type shows "0".
                    if (item.getValue().equals("0.0") || item.getValue().equals("--")) {
                        if (type == 2) {
                            viewholder.tvItemValue.setText("0.00");
                        } else {
                            viewholder.tvItemValue.setText("0");
                        }
                    } else {
                        if (type == 2) {
                            viewholder.tvItemValue.setText("" + value);
                        } else if (type == 3) {
                            viewholder.tvItemValue.setText("" + value);
                        } else if (type == 4) {
                            // Type 4 values are written with a dash and displayed with a slash.
                            // For example, "120-80" is shown as "120/80".
                            value = value.replace("-", "/");
                            viewholder.tvItemValue.setText("" + value);
                        } else if (type == 5) {
                            viewholder.tvItemValue.setText("" + value);
                        } else if (type == 1) {
                            viewholder.tvItemValue.setText("" + value);
                        } else if (type == 6) {
                            viewholder.tvItemValue.setText("" + value);
                        } else if (type == 7) {
                            viewholder.tvItemValue.setText("" + value);
                        } else if (type == 8) {
                            viewholder.tvItemValue.setText("" + value);
                        } else if (type == 9) {
                            viewholder.tvItemValue.setText("" + value);
                        }
                    }

                    // type is captured as a final local, so each click opens the screen for the
                    // type this row had when it was bound.
                    viewholder.rl_home_item_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // startTask runs on every click. The detail screen opens only when
                            // doubleStart returns false.
                            StrategyFactory.getGoldSourceProxy().startTask();
                            if (!doubleStart()) {
                                if (type == 1) {
                                    startActivity(new Intent(mActivity, SportActivity.class));
                                } else if (type == 2) {
                                    startActivity(new Intent(mActivity, SleepDetailActivity.class));
                                } else if (type == 3) {
                                    startActivity(new Intent(mActivity, HRDetailActivity.class));
                                } else if (type == 4) {
                                    startActivity(new Intent(mActivity, BPDetailActivity.class));
                                } else if (type == 5) {
                                    startActivity(new Intent(mActivity, BODetailActivity.class));
                                } else if (type == 6) {
                                    startActivity(new Intent(mActivity, TempDetailActivity.class));
                                } else if (type == 7) {
                                    startActivity(new Intent(mActivity, BSDetailActivity.class));
                                } else if (type == 8) {
                                    startActivity(new Intent(mActivity, UADetailActivity.class));
                                } else if (type == 9) {
                                    startActivity(new Intent(mActivity, BFDetailActivity.class));
                                }
                            }

                        }
                    });

                }
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Holds every view of the shared row layout. ButterKnife assigns these fields from outside
         * the class, so they must not be private.
         */
        class viewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rl_home_item_health)
            RelativeLayout rlView;//健康项
            @BindView(R.id.tv_item_name)
            TextView tvItemName;//健康项名称
            @BindView(R.id.tv_item_time)
            TextView tv_item_time;//健康项时间

            @BindView(R.id.tv_item_value_sport)
            TextView tvItemValueSport;
            @BindView(R.id.tv_item_unit_sport)
            TextView tvItemUnitSport;
            @BindView(R.id.tv_item_value_bump)
            TextView tvItemValueBump;
            @BindView(R.id.tv_item_unit_bump)
            TextView tvItemUnitBump;
            @BindView(R.id.tv_item_value_bo)
            TextView tvItemValueBo;
            @BindView(R.id.tv_item_unit_bo)
            TextView tvItemUnitBo;
            @BindView(R.id.tv_item_value_sleep)
            TextView tvItemValueSleep;
            @BindView(R.id.tv_item_unit_sleep)
            TextView tvItemUnitSleep;
            @BindView(R.id.tv_bluetoothlink)
            TextView tv_bluetoothlink;

            @BindView(R.id.tv_item_value)
            TextView tvItemValue;//健康项数值
            @BindView(R.id.tv_item_unit)
            TextView tvItemUnit;//健康项单位

            @BindView(R.id.tv_item_title)
            TextView tvItemTitle;

            @BindView(R.id.tv_item_value_heart)
            TextView tvItemValueHeart;
            @BindView(R.id.tv_item_unit_heart)
            TextView tvItemUnitHeart;
            @BindView(R.id.tv_item_value_temp)
            TextView tvItemValueTemp;
            @BindView(R.id.tv_item_unit_temp)
            TextView tvItemUnitTemp;
            @BindView(R.id.tv_item_value_sleep_m)
            TextView tv_item_value_sleep_m;

            //步数
            @BindView(R.id.tv_home_cstep)
            TextView tv_home_cstep;
            @BindView(R.id.tv_distance_value)
            TextView tv_distance_value;
            @BindView(R.id.tv_kcal_value)
            TextView tv_kcal_value;
            @BindView(R.id.tv_home_runtime)
            TextView tv_home_runtime;
            @BindView(R.id.tv_home_planstep)
            TextView tv_home_planstep;
            @BindView(R.id.tv_distance_unit)
            TextView tv_distanceunit;

            @BindView(R.id.lin_item_nodata)
            LinearLayout LinItemNodata;
            @BindView(R.id.lin_home_item_header)
            LinearLayout lin_home_item_header;
            @BindView(R.id.lin_home_step)
            LinearLayout lin_home_step;
            @BindView(R.id.iv_item_nodata)
            ImageView IvItemNodata;
            @BindView(R.id.iv_bluetoothlink)
            ImageView iv_bluetoothlink;

            //item通用布局
            @BindView(R.id.iv_home_item_icon)
            ImageView ivHomeItemIcon;
            @BindView(R.id.re_item_sport)
            RelativeLayout reItemSport;
            @BindView(R.id.re_item_sleep)
            RelativeLayout reItemSleep;
            @BindView(R.id.re_item_hr)
            RelativeLayout reItemHr;
            @BindView(R.id.re_item_bump)
            RelativeLayout reItemBump;
            @BindView(R.id.re_item_temp)
            RelativeLayout reItemTemp;
            @BindView(R.id.re_item_bo)
            RelativeLayout reItemBo;
            @BindView(R.id.rl_home_item_set)
            RelativeLayout rl_home_item_set;
            @BindView(R.id.rl_home_item_click)
            RelativeLayout rl_home_item_click;
            @BindView(R.id.item_view)
            View TtemView;
            @BindView(R.id.dial_progress_bar)
            DialProgress dialProgressBar;

            /**
             * ButterKnife.bind creates the binding that fills every field above. A missing id in
             * item_home_moudle makes this constructor throw.
             */
            public viewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
