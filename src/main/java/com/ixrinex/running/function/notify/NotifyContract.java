/*
 * Pairs the notification screen's view, which shows the switch states and whether the extra app
 * rows appear, with a presenter that reads, changes and saves the switch mask.
 */
package com.ixrinex.running.function.notify;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;

public interface NotifyContract {

    interface View extends IView<Presenter> {

        void showNotificationChecked(ArrayList<Boolean> list);

        void showOtherApp(boolean is18);
    }

    interface Presenter extends IPresenter {

        void getNitificationList();

        void updataNitificationList(int i, boolean open);

        void saveIgnore();
    }
}
