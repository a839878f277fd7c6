/*
 * Shows home modules in two lists, one for modules already added and one for modules not yet
 * added. Each list has its own RecyclerView with a titled header row. Both adapters are given the
 * presenter, so taps in either list can reach setHomeModule. The presenter answers through
 * showListValue, which refreshes both lists together. Data loading starts in initEvent and relies
 * on setPresenter having been called first.
 */
package com.ixrinex.running.function.module;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.recycler.BluetoothDeviceDecoration;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.ModuleAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.ItemModule;
import com.ixrinex.running.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ModuleFragment extends BaseFragment implements ModuleContract.View {

    private static final String TAG = ModuleFragment.class.getSimpleName();
    /**
     * Bundle key for the single string argument passed to newInstance.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.rv_module_in)
    RecyclerView rvIn;
    @BindView(R.id.rv_module_not_in)
    RecyclerView rvNotIn;

    private String mParam1;

    private ModuleAdapter moduleAdapter, moduleAdapter1;
    private ModuleContract.Presenter mPresenter;

    public ModuleFragment() {
    }


    /**
     * Stores the argument in the fragment's arguments Bundle, which the system keeps when it
     * re-creates the fragment.
     */
    public static ModuleFragment newInstance(String param1) {
        ModuleFragment fragment = new ModuleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_module;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View rootView) {
        rvIn.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is handed mPresenter as it is at this moment. setPresenter must run before
        // initView, or this adapter holds null.
        moduleAdapter = new ModuleAdapter(mActivity, new ArrayList<>(), mPresenter);
        rvIn.setAdapter(moduleAdapter);
        rvIn.addItemDecoration(new BluetoothDeviceDecoration(1, 25,
                UIUtils.getColor(R.color.qxcolorDivider), 1));

        // The header row is built from a shared layout and retitled for the added list.
        View view = UIUtils.inflate(R.layout.item_details_data_head);
        TextView textView = view.findViewById(R.id.tv_detail_bp_item_text);
        textView.setText(R.string.module_added);
        moduleAdapter.addHeaderView(view);

        rvNotIn.setLayoutManager(new LinearLayoutManager(mActivity));
        moduleAdapter1 = new ModuleAdapter(mActivity, new ArrayList<>(), mPresenter);
        rvNotIn.setAdapter(moduleAdapter1);
        rvNotIn.addItemDecoration(new BluetoothDeviceDecoration(1, 25,
                UIUtils.getColor(R.color.qxcolorDivider), 1));

        // The second header uses the same layout and is labelled for modules not yet added.
        View view1 = UIUtils.inflate(R.layout.item_details_data_head);
        TextView textView1 = view1.findViewById(R.id.tv_detail_bp_item_text);
        textView1.setText(R.string.module_not_added);
        moduleAdapter1.addHeaderView(view1);
    }

    @Override
    protected void initEvent() {
        // Requires setPresenter to have run first; otherwise this call throws a
        // NullPointerException.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @Override
    public void setPresenter(ModuleContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showListValue(List<ItemModule> listIn, List<ItemModule> listNotIn) {
        // Both lists are replaced in the same call. A module moved by setHomeModule therefore
        // leaves one list and appears in the other in a single step.
        moduleAdapter.setNewData(listIn);
        moduleAdapter1.setNewData(listNotIn);
    }
}
