/*
 * Pairs the update screen's view and presenter. The presenter drives checks, downloads and
 * upgrades, while the view shows only what it is told through its show and dismiss calls and
 * reports isFinishing. The view receives its presenter through the setPresenter it inherits from
 * IView.
 */
package com.ixrinex.running.function.update;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * 固件、UI 升级-契约类
 */
public interface UpdateContract {

    /**
     * UpdateActivity 本身: isFinishing 是 Activity 的
     */
    interface View extends IView<Presenter> {

        boolean isFinishing();

        void showTvDeviceInfo(String version, String address);

        void showJLUpdateButton(boolean visible);

        void showStartUpdateDialog();

        void showUpdateProgress(float progress);

        void showUpdateSuccessDialog();

        void showUpdateFailDialog();

        void showDownloadDialog(String msg);

        void dismissDownloadDialog();

        void showCheckDialog(String msg);

        void dismissCheckDialog();

        void showToast(String msg);

        /**
         * 打开杰理升级界面, isError: 手表未应答进入升级的指令
         */
        void openUpdatePage(boolean isError);

        /**
         * 杰理升级文件已下载
         */
        void showJLUpdate();
    }

    interface Presenter extends IPresenter {

        /**
         * @param type          0固件更新、1UI更新
         * @param isStartUpdate 是否一进入就检测升级
         */
        void setUpdateParameter(int type, boolean isStartUpdate);

        boolean isProdMode();

        void setProdMode(boolean prodMode);

        void startUpdateCheck();

        int getUpgradeType();

        void startUpdateFirmware();

        /**
         * UpdateActivity calls this from onDestroy, after closing its progress dialogs.
         */
        void detachView();

        /**
         * UpdateActivity checks this when the JL button is used: true leads to
         * enterJLUpgradeState, false opens the upgrade screen directly.
         */
        boolean isConnected();

        void enterJLUpgradeState();

        boolean isPromptEnterUpdateMode();
    }
}
