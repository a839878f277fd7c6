/*
 * Shows the app version on the about screen as the view half of AboutContract. It forwards load
 * and visibility events to the presenter handed in through setPresenter, and displays the text it
 * gets back through showTvVersion. A presenter must be set before initEvent and onResume run,
 * since both call it without a null check.
 */
package com.ixrinex.running.function.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

/**
 * 关于-界面
 */
public class AboutFragment extends BaseFragment implements AboutContract.View {

    /**
     * 测试用标记
     */
    private static final String TAG = "AboutFragment";
    //Presenter对象
    private AboutContract.Presenter mPresenter;
    //版本信息
    @BindView(R.id.tv_about_version)
    TextView tvVersion;

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    public AboutFragment() {
        // Required empty public constructor
    }


    /**
     * Stores param1 in the argument bundle rather than a field, so the value survives the
     * framework re-creating the fragment through the empty constructor; init reads it back from
     * there.
     */
    public static AboutFragment newInstance(String param1) {
        //新建一个fragment
        AboutFragment fragment = new AboutFragment();
        //传递参数，通过bundle
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, param1);
        //进行传递
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initEvent() {
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the presenter is told each time the screen
        // comes back into view.
        mPresenter.onVisibleChange();
    }

    @Override
    public void setPresenter(AboutContract.Presenter presenter) {
        //赋值
        mPresenter = presenter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_about;
    }


    @Override
    public void showTvVersion (String version) {
        tvVersion.setText(version);
    }
}
