/*
 * Empty view for the stencil screen that keeps an optional string argument and forwards its
 * lifecycle to the presenter. newInstance stores the argument under "param1" and init reads it
 * back when arguments exist. initEvent asks the presenter for the first load, and every onResume
 * reports a visibility change.
 */
package com.ixrinex.running.function.stencil;

import android.os.Bundle;

import com.ixrinex.running.base.BaseFragment;

public class StencilFragment extends BaseFragment implements StencilContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "StencilFragment";

    private String mParam1;//传递参数

    private StencilContract.Presenter mPresenter;

    public StencilFragment() {

    }

    public static StencilFragment newInstance(String param1) {
        StencilFragment fragment = new StencilFragment();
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
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    public void initView(android.view.View rootView) {

    }

    @Override
    protected void initEvent() {
        // mPresenter is set only through setPresenter, so that call must come before this method
        // or onResume, or they throw a NullPointerException.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();//可见状态改变处理
    }

    @Override
    public void setPresenter(StencilContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
