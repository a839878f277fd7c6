/*
 * Defines the MVP pair for the workout map: display callbacks for the fragment and a presenter
 * action that reloads a track by its integer timestamp.
 */
package com.ixrinex.running.function.trackmap;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.data.bean.GPSSportTrack;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

/**
 * <p>描述：页面MVP协议
 */

public interface TrackMapContract {

    interface View extends IView<Presenter>{

        void dateVisibleChange(boolean b);

        void showToast(String string);

        void showSportTrack(List<GPSSportTrack> trackList);

        void showSport(GPSSport sport, boolean flag);
    }

    interface Presenter extends IPresenter{

        void updateTrack(int timeStamp);
    }

}
