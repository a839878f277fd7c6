/*
 * Defines the contract between the dial list screen and its presenter. The view displays the dial
 * list, refreshes the entry at an index, adds a custom footer and closes itself. The presenter
 * applies a selected dial index and detaches from the view.
 */
package com.ixrinex.running.function.dial;

import com.ixrinex.running.bean.ItemDial;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;

public interface DialContract {
    /**
     * 视图层接口
     */
    interface View extends IView<DialContract.Presenter> {
        /**
         * 显示表盘列表
         */
        void showDialListView(ArrayList<ItemDial> list);

        /**
         * 更新表盘信息
         */
        void updateDialListView(int index);

        /**
         * 添加自定义
         */
        void addFootView();

        /**
         * Lets the presenter close the screen that hosts the view.
         */
        void finishView();
    }

    /**
     * 控制器层接口
     */
    interface Presenter extends IPresenter {
        /**
         * 控制器层解绑
         */
        void detachView();

        /**
         * 设置表盘
         */
        void setDialSelected(int index);
    }

}
