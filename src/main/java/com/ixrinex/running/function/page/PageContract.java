/*
 * Defines how the page settings view and presenter talk. The view only renders a list of
 * DevicePageShow entries. The presenter takes row toggles by their list position and persists the
 * result when saveData is called.
 */
package com.ixrinex.running.function.page;

import com.ixrinex.running.bean.DevicePageShow;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;

public interface PageContract {

    interface View extends IView<Presenter> {

        void showPageList(ArrayList<DevicePageShow> list);
    }

    interface Presenter extends IPresenter {

        void setItemEnable(int position, boolean isChecked);

        void saveData();
    }

}
