/*
 * Keeps the notification switches as one int bit mask, loaded from PreferencesHelper in
 * onLoadData, which must run before the other methods because it sets preferencesHelper. Each
 * change sets or clears one bit, sends the whole mask over BTCommandManager, stores it, and pushes
 * it back to the view as 32 booleans.
 */
package com.ixrinex.running.function.notify;

import android.text.TextUtils;
import android.util.Log;

import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.ArrayList;

public class NotifyPresenter implements NotifyContract.Presenter {

    private static final String TAG = NotifyPresenter.class.getSimpleName();
    private NotifyContract.View mView;
    private int                 notifyEanble;
    private PreferencesHelper   preferencesHelper;

    public NotifyPresenter(NotifyContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        Log.e(TAG, "onLoadData: 首次加载数据" );
        preferencesHelper = PreferencesHelper.getInstance();
        notifyEanble = preferencesHelper.getNotifyState();
        getNitificationList();
    }

    @Override
    public void getNitificationList() {
        String pactVersion = preferencesHelper.getPactVersion();
        boolean is18 = false;
        if (!TextUtils.isEmpty(pactVersion)) {
            try {
                // Dots are removed before parsing, so "2.3" becomes 23 and turns is18 on while
                // "1.9" becomes 19 and leaves it off; text that does not parse also leaves it off.
                int intversion = Integer.parseInt(pactVersion.replaceAll("\\.", ""));
                if (intversion >= 23) {
                    is18 = true;
                }
            } catch (NumberFormatException r) {
                Log.e(TAG, "Abnormal parameter.");
            }
        }
        mView.showOtherApp(is18);
        ArrayList<Boolean> list = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            // Bit i becomes entry i; for i = 31 the mask is negative, which the != 0 test still
            // handles.
            boolean b = (notifyEanble & (1 << i)) != 0;
            list.add(b);
        }
        mView.showNotificationChecked(list);
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void updataNitificationList(int i, boolean open) {
        if (open) {
            // Example: with mask 5 and i = 1, opening gives 7 and closing then gives 5 again.
            notifyEanble |= 1 << i;
        } else {
            notifyEanble &= ~(1 << i);
        }
        saveIgnore();
        getNitificationList();
    }

    @Override
    public void saveIgnore() {
        BTCommandManager.getInstance().command_a2d_setNotifySwitch(notifyEanble);
        preferencesHelper.setNotifyState(notifyEanble);
    }
}
