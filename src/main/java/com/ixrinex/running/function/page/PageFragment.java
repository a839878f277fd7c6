/*
 * Shows the pages as a vertical list of toggleable rows. initView sets up the RecyclerView with an
 * empty DevicePageAdapter. initEvent asks the presenter to load, and the data comes back through
 * showPageList. Each row toggle goes to the presenter with its position. The presenter must arrive
 * through setPresenter before initEvent and onResume run, because both call it directly.
 */
package com.ixrinex.running.function.page;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.recycler.BluetoothDeviceDecoration;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DevicePageAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.DevicePageShow;
import com.ixrinex.running.utils.UIUtils;

import java.util.ArrayList;

public class PageFragment extends BaseFragment implements PageContract.View {

    private static final String TAG = "PageFragment";
    /**
     * Key under which newInstance stores its argument in the fragment's Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.rv_page_show)
    RecyclerView recyclerView;
    private PageContract.Presenter mPresenter;
    private DevicePageAdapter devicePageAdapter;
    private String mParam1;

    public PageFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the value through setArguments lets the system restore it when it recreates the
     * fragment with the empty constructor.
     */
    public static PageFragment newInstance(String param1) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View rootView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with no rows; they arrive later when the presenter calls showPageList.
        devicePageAdapter = new DevicePageAdapter(mActivity, new ArrayList<>());
        devicePageAdapter.setOnItemClickListener(new MyOnItemClickListener());
        recyclerView.setAdapter(devicePageAdapter);
        // Draws a colorDivider line between the vertical rows.
        recyclerView.addItemDecoration(new BluetoothDeviceDecoration(
                LinearLayoutManager.VERTICAL, 25, UIUtils.getColor(R.color.colorDivider), 1));
    }

    @Override
    protected void initEvent() {
        mPresenter.onLoadData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_page;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the presenter the fragment is showing again; PagePresenter's onVisibleChange has
        // an empty body.
        mPresenter.onVisibleChange();
    }

    @Override
    public void setPresenter(PageContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void showPageList(ArrayList<DevicePageShow> list) {
        // Receives the presenter's supportList itself, so adapter positions line up with that
        // list's indexes.
        devicePageAdapter.setNewData(list);
    }

    class MyOnItemClickListener implements DevicePageAdapter.OnItemClickListener {

        @Override
        public void onItemClick(View view, int position, boolean isCheck) {
            // The position is used as an index into the presenter's supportList, which relies on
            // the adapter holding that list in the same order.
            mPresenter.setItemEnable(position, isCheck);
        }
    }

}
