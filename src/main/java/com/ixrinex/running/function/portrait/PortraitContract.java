/*
 * Pairs the portrait chooser's view and presenter; the view receives its presenter through
 * setPresenter inherited from IView.
 */
package com.ixrinex.running.function.portrait;

import android.graphics.Bitmap;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * @Description 头像选择契约接口
 */

public interface PortraitContract {
    interface View extends IView<PortraitContract.Presenter> {
        void showPortrait(Bitmap bitmap);
        void showToast(String text);
    }

    interface Presenter extends IPresenter {
        /**
         * Takes the resource id of the chosen portrait image.
         */
        void setPortraitView(int id);
        void savePortraitToLocal();
    }
}
