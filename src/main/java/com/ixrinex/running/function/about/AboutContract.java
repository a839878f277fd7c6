/*
 * Pairs the about screen's view and presenter: the view only has to display a version string, and
 * the presenter adds nothing beyond IPresenter.
 */
package com.ixrinex.running.function.about;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * 关于-契约类
 */
public interface AboutContract {

    interface View extends IView<Presenter> {
        // 界面需要提供一下信息并赋值
        void showTvVersion(String version);
    }

    /**
     * Presenter.java  的接口
     * 交互
     */
    interface Presenter extends IPresenter {
    }
}
