/*
 * Defines what the dial screen's two sides exchange. The presenter loads dials, applies a chosen
 * position and is detached when the view goes away. The view shows the dial list and progress, and
 * can close its screen through finshs.
 */
package com.ixrinex.running.function.moredial;

import com.ixrinex.running.bean.ItemMoreDial;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;

public interface MoreDialContract {
    interface Presenter extends IPresenter {

        void detachView();

        void setDialSelected(int position);

    }

    interface View extends IView<Presenter> {
        void showDialListView(ArrayList<ItemMoreDial> result);
        void showProgressDialog(int error, String message);
        void dismissProgressDialog();
        void finshs();
    }
}
