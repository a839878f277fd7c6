/*
 * Builds the watch-face list for DialFragment from stored preferences and keeps it in step with
 * device replies. A Handler moves device command callbacks to the main looper, where it rebuilds
 * the list or adds the more-faces footer. Selection changes are saved, and sent to the device when
 * connected. onLoadData must run first: it fetches the command manager that onVisibleChange uses
 * and registers the listener that detachView removes.
 */
package com.ixrinex.running.function.dial;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixrinex.library.bean.Theme;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ItemDial;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.ArrayList;

public class DialPresenter implements DialContract.Presenter {
    private static final String TAG = "DialPresenter";

    private final int WHAT_DIAL_LIST_SET = 0;
    private final int WHAT_MORE_DIAL_SET = 1;

    private BTCommandManager commandManager;

    private DialContract.View mView;

    private int dialIndex;
    private int dialCount;
    private int supportEdit;
    private PreferencesHelper preferencesHelper;


    public DialPresenter(DialContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_DIAL_LIST_SET:
                    getDialData();
                    break;

                case WHAT_MORE_DIAL_SET:
                    setMoreDialView();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onLoadData() {
        commandManager = BTCommandManager.getInstance();
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);

        getDialData();
    }

    /**
     * 接收指令回调
     */
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte type, Object object) {
            // Replies chain. 0x19 triggers a custom-theme request. 0x1A rebuilds the list and,
            // when bit 0x00040000 of the function config is set, asks for push-dial info, whose
            // 0x1C reply adds the footer.
            if (type == 0x19) {
                commandManager.command_a2d_getCustomThemeData();
            } else if (type == 0x1A) {
                // Posted rather than called, so the view is updated on the main looper.
                handler.sendEmptyMessage(WHAT_DIAL_LIST_SET);
                boolean canSetMoreDial = (preferencesHelper.getFunctionConfig() & 0x00040000) != 0;
                if (canSetMoreDial) {
                    commandManager.command_a2d_getPushDialInfo();
                }
            } else if (type == 0x1C) {
                handler.sendEmptyMessage(WHAT_MORE_DIAL_SET);
            }
        }

        @Override
        public void onResponse(byte type) {
        }
    };

    private void getDialData() {
        // Rereads the count, current index and editable mask from preferences each time, so the
        // list reflects whatever was stored last.
        dialCount = preferencesHelper.getDialCount();
        dialIndex = preferencesHelper.getDialIndex();
        supportEdit = preferencesHelper.getDialSupportEdit();

        setDialList();
    }

    @Override
    public void onVisibleChange() {
        commandManager.command_a2d_getThemeData();
    }

    /**
     * 表盘数据
     */
    private void setDialList() {
        ArrayList<ItemDial> itemDials = new ArrayList<>();
        for (int i = 0; i < dialCount; i++) {
            String dialName = UIUtils.getString(R.string.dial_theme) + (i + 1);
            // Bit i of the mask marks face i as editable. E.g. mask 0b101 with count 3 makes the
            // faces named 1 and 3 editable, but not 2.
            boolean canEdit = (supportEdit & (0x01 << i)) != 0;
            ItemDial itemDial = new ItemDial();
            itemDial.setSelected(i == dialIndex);
            itemDial.setDialName(dialName);
            itemDial.setSupportEdit(canEdit);
            itemDials.add(itemDial);
        }
        mView.showDialListView(itemDials);
    }

    /**
     * 设置更多表盘
     */
    private void setMoreDialView() {
        boolean canSetMoreDial = (preferencesHelper.getFunctionConfig() & 0x00040000) != 0;
        if (canSetMoreDial) {
            mView.addFootView();
        }
    }

    @Override
    public void setDialSelected(int position) {
        // The previous index is deselected in the view before dialIndex is overwritten at the end.
        // The new index is saved even when offline, but it is sent to the device only while
        // connected.
        mView.updateDialListView(dialIndex);
        preferencesHelper.setDialIndex(position);
        if (Utils.isConnectBle()) {
            Theme theme = new Theme();
            theme.setCount(dialCount);
            theme.setDialIndex(position);
            BTCommandManager.getInstance().command_a2d_setThemeData(theme);
        }
        dialIndex = position;
    }

    @Override
    public void detachView() {
        // Removes the listener registered in onLoadData.
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }
}
