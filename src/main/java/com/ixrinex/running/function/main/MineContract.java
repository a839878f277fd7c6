/*
 * Declares the contract between a profile and settings screen and its presenter. The View side
 * receives the portrait bitmap, user name, gender icon, firmware and UI versions, and the states
 * and prompts for time format, units, raise-to-wake, dormant time and Google Fit. It also takes
 * show flags for those rows and for the WeChat and QR-code entries. The Presenter side turns user
 * input into setting changes, dialogs, a device restore and an upgrade check, and exposes
 * connection state.
 */
package com.ixrinex.running.function.main;

import android.graphics.Bitmap;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface MineContract {
    interface View extends IView<Presenter> {
        void setDeviceNotScreen();

        void showPortrait(Bitmap bitmap);

        void showTvUserName(String username);

        void showImgGender(int drawable);

        void showVersion(String firmware, String ui);

        void showMetricMode(boolean mItem);

        void showTimeMode(boolean hourSystem);

        void showRaiseHandState(boolean isRaiseHand);

        void showDormantTime(int value);

        void showGoogleFitState(boolean isEnabled);

        /**
         * The show…View methods toggle whether a settings row appears, while the matching
         * show…State or show…Mode methods set the row's current value.
         */
        void showRaiseHandView(boolean show);

        void showDormantTimeView(boolean show);

        void showMetricView(boolean show);

        void showGoogleFitView(boolean show);

        void showWeChatView(boolean show);

        void showQRCodeView(boolean show);

        /**
         * The prompt methods receive the current value, so the view can preselect it in its
         * dialog.
         */
        void showDormantTimePrompt(int sedentaryNoticeValue);

        void showMetricFormPrompt(boolean hourSystem);

        void showTimeFormPrompt(boolean hourSystem);
    }

    interface Presenter extends IPresenter {
        void cutPhotoResult(String imgPath);

        void setGoogleFitOpen(boolean checked);

        void setRaiseHand(boolean isRaiseHand);

        void setDormantTimeDialog();

        boolean isConnected();

        void setMetricDialog();

        void detachView();

        void setTimeModeDialog();

        /**
         * Returns a boolean that the view can check before starting a firmware upgrade.
         */
        boolean allowUpgrade();

        void setTimeMode(boolean b);

        void setMetric(boolean b);

        void setDormantTime(int value);

        void restoreDevice();
    }
}
