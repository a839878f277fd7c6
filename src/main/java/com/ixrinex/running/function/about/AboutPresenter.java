/*
 * Registers itself with its view in the constructor. On load it joins the about_text string and
 * the app's version name into one line for the view.
 */
package com.ixrinex.running.function.about;

import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.UtilTools;

/**
 * 关于-Presenter: 显示应用版本
 */
public class AboutPresenter implements AboutContract.Presenter {

    private final AboutContract.View mView;

    public AboutPresenter(AboutContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        mView.showTvVersion(UIUtils.getString(R.string.about_text) + UtilTools.getVerName(UIUtils.getContext()));
    }

    /**
     * Left empty: a visibility change reloads nothing.
     */
    @Override
    public void onVisibleChange() {
    }
}
