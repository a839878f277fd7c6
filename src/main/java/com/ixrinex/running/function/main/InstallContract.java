/*
 * Defines the contract between a device settings screen's view and its presenter. The presenter
 * answers connection and bind queries and performs device actions such as unbinding, finding the
 * device and changing the step goal. The view shows device details, battery and temperature, and
 * it has many boolean methods that show or hide single device functions.
 */
package com.ixrinex.running.function.main;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface InstallContract {

    public interface View extends IView<Presenter>{
        void showDeviceAddress(String address);
        void showDeviceName(String name);
        void showBusinessCard(boolean isVisible);
        /**
         * selectedIndex is a position in list, marking which goal option starts selected.
         */
        void showGoalDialog(String[] list, int selectedIndex);
        void showToast(String text);
        void showTvTemp(String temp);
        /**
         * Takes the battery level as an int together with a separate time string shown with it.
         */
        void showImgBattery(int battery, String time);
        void showWallet(boolean isVisible);
        void showBtUnbind(boolean isVisible);
        void showDeviceState(String success);
        void List1View(boolean isVisible);
        void shaverSwitchFunction(boolean isVisible);
        void shaverRecordFunction(boolean isVisible);
        void deviceSOSContactsFunction(boolean isVisible);
        void deviceContactsFunction(boolean isVisible);
        void deviceAlbumFunction(boolean isVisible);
        void deviceDialFunction(boolean isVisible);
        void deviceRecordFunction(boolean isVisible);
        void deviceMusicFunction(boolean isVisible);
        void deviceDrinkFunction(boolean isVisible);
        void deviceBPFunction(boolean isVisible);
        void devicePageShowFunction(boolean isVisible);
        void setDeviceNotScreen();
        void deviceEBookFunction(boolean isVisible);
        void deviceTempFunction(boolean isVisible);
        void deviceBOFunction(boolean isVisible);
    }

    public interface Presenter extends IPresenter{
        boolean isConnected();
        boolean isBind();
        void setPickerGoalValue();
        void updateGoalSteps(int stepsGoal);
        void unbindDevice();
        void findDevice();
        void detachView();
        void getShaveStatus();
        /**
         * Takes the shave status as an int, while getShaveStatus returns nothing, so any result
         * must reach the view through a callback.
         */
        void setShaveStatus(int checkStatus);
    }
}
