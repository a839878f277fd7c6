/*
 * Shows the device's watch faces as a vertical list and forwards lifecycle events to its
 * DialContract presenter, which pushes data back through the View methods. The adapter is created
 * empty in initView. It is attached to the RecyclerView only when showDialListView first supplies
 * data. The presenter is detached in onDestroy.
 */
package com.ixrinex.running.function.dial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.recycler.BluetoothDeviceDecoration;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DeviceDialAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.ItemDial;
import com.ixrinex.running.function.moredial.MoreDialActivity;
import com.ixrinex.running.utils.UIUtils;

import java.util.ArrayList;

public class DialFragment extends BaseFragment implements DialContract.View {

    private static final String TAG = "DialFragment";

    /**
     * 创建Fragment时传入的参数
     */
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    @BindView(R.id.rv_dial)
    RecyclerView rvDial;
    private DeviceDialAdapter deviceDialAdapter;

    private DialContract.Presenter mPresenter;

    public DialFragment() {
        // Required empty public constructor
    }

    /**
     * Stores param1 in the arguments bundle so it survives fragment recreation; init reads it
     * back.
     */
    public static DialFragment newInstance(String param1) {
        DialFragment fragment = new DialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View view) {
        rvDial.setLayoutManager(new LinearLayoutManager(mActivity));
        // mPresenter is handed to the adapter here, so setPresenter must already have run. The
        // adapter starts with an empty list.
        deviceDialAdapter = new DeviceDialAdapter(mActivity, new ArrayList<>(), mPresenter);
        rvDial.addItemDecoration(new BluetoothDeviceDecoration(1, 25, UIUtils.getColor(R.color.colorDivider), 1));
    }

    @Override
    protected void initEvent() {
        // Asks the presenter to load its data and build the first list, which it delivers through
        // showDialListView.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume tells the presenter the fragment is visible again.
        mPresenter.onVisibleChange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void setPresenter(DialContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showDialListView(ArrayList<ItemDial> itemDials) {
        // Replaces the adapter's data and attaches the adapter, so the list appears only after
        // this first call.
        deviceDialAdapter.setNewData(itemDials);
        rvDial.setAdapter(deviceDialAdapter);
    }

    @Override
    public void updateDialListView(int oldPosition) {
        if (deviceDialAdapter != null) {
            // oldPosition must be a valid index into the adapter data. Passing a payload requests
            // a partial rebind of that row rather than a full one.
            deviceDialAdapter.getData().get(oldPosition).setSelected(false);
            deviceDialAdapter.notifyItemChanged(oldPosition, 0);
        }
    }

    @Override
    public void addFootView() {
        View view = UIUtils.inflate(R.layout.item_dial_data_foot);
        // The footer link opens MoreDialActivity. Each call adds one more footer view.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView tvMoreDial = view.findViewById(R.id.tv_dial_item_more);
        tvMoreDial.setOnClickListener(view1 -> {
            Intent intent = new Intent(mActivity, MoreDialActivity.class);
            startActivity(intent);
        });
        deviceDialAdapter.addFooterView(view);
    }

    @Override
    public void finishView() {
        mActivity.finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dial;
    }
}
