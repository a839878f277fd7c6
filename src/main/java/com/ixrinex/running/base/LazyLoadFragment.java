package com.ixrinex.running.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：ViewPager 的页面第一次可见时才加载数据
 * The pager reports a page's visibility through setUserVisibleHint; a page that is already visible when its view
 * is created reports it then; the visible page is hidden while another screen covers it and shown again on return.
 * onFragmentFirstVisible runs once, before the first onFragmentVisibleChange(true).
 */
public abstract class LazyLoadFragment extends Fragment {

    private boolean isFirstVisible = true;
    private boolean isFragmentVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            onVisibility(isVisibleToUser);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint()) {
            onVisibility(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null && getUserVisibleHint()) {
            onVisibility(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibility(false);
    }

    private void onVisibility(boolean isVisibleToUser) {
        if (isVisibleToUser == isFragmentVisible) {
            return;
        }
        isFragmentVisible = isVisibleToUser;
        if (isVisibleToUser && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(isVisibleToUser);
    }

    /** 第一次可见 */
    protected void onFragmentFirstVisible() {
    }

    /** 可见状态改变 */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
