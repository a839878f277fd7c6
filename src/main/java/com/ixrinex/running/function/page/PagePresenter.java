/*
 * Builds the page list from two dash-separated preference strings and writes the user's choice
 * back. getData reads getFunctionSerial1 as the supported page types in display order and
 * getFunctionSerial as the enabled ones. It names each type from page_show_arr and hands the list
 * to the view. setItemEnable changes entries of that list by position. saveData joins the enabled
 * types into a dash string, stores it, and sends it to BTCommandManager as an int array.
 * onLoadData must run before setItemEnable or saveData, because both read supportList.
 */
package com.ixrinex.running.function.page;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.ixrinex.library.bean.FunctionReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.DevicePageShow;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class PagePresenter implements PageContract.Presenter {
    private static final String TAG = "PagePresenter";
    private PageContract.View mView;
    private ArrayList<DevicePageShow> supportList;
    private PreferencesHelper preferencesHelper;
    public PagePresenter(PageContract.View view) {
        mView = view;
        // Registers with the view before the fragment's initEvent calls onLoadData.
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // A fresh list on each load, so toggles that were not saved are lost if loading runs
        // again.
        supportList = new ArrayList<>();
        getData();
    }

    private void getData() {
        SparseArray<DevicePageShow> array = new SparseArray<>();
        String supportSerial = preferencesHelper.getFunctionSerial1();
        // With no supported string, showPageList is never called, so supportList stays empty and
        // the view keeps its empty adapter.
        if(TextUtils.isEmpty(supportSerial)){
            return;
        }
        Log.d(TAG, "getData: supportSerial = "+ supportSerial);
        String[] allFunction = UIUtils.getStringArray(R.array.page_show_arr);
        String[] allSupportArr = supportSerial.split("-");
        for (String singleFunction : allSupportArr) {
            if (!TextUtils.isEmpty(singleFunction)) {
                // Types are 1-based indexes into page_show_arr, so "3" reads allFunction[2]. A
                // type outside the array leaves the name as "", because the exception is caught.
                int type = Integer.valueOf(singleFunction);
                String functionName = "";
                try {
                    functionName = allFunction[type - 1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The temp entry is renamed to page_show_temp1 when
                // DeviceFunctionUtils.deviceNotIsRing returns false for getFunctionConfig1.
                if (UIUtils.getString(R.string.page_show_temp).equals(functionName)) {
                    boolean isRing = DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1());
                    if (!isRing) {
                        functionName = UIUtils.getString(R.string.page_show_temp1);
                    }
                }
                DevicePageShow devicePageShow = new DevicePageShow();
                devicePageShow.setType(type);
                devicePageShow.setEanble(false);
                devicePageShow.setPageName(functionName);
                // Keyed by type, so a type listed twice keeps only its last entry.
                array.put(type, devicePageShow);
            }
        }

        String enableSerial = preferencesHelper.getFunctionSerial();
        // Each enabled type must also appear in the supported string, because its entry is fetched
        // from the array and updated in place.
        String[] singles = enableSerial.split("-");
        for (String single : singles) {
            if (!TextUtils.isEmpty(single)) {
                int type = Integer.valueOf(single);
                DevicePageShow devicePageShow = array.get(type);
                devicePageShow.setEanble(true);
                array.put(type, devicePageShow);
            }
        }
        // Walks the supported tokens again so the list follows their original order rather than
        // the SparseArray's key order.
        for (String s : allSupportArr) {
            DevicePageShow devicePageShow = array.get(Integer.valueOf(s));
            supportList.add(devicePageShow);
        }
        mView.showPageList(supportList);
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void setItemEnable(int position, boolean isChecked) {
        DevicePageShow devicePageShow = supportList.get(position);
        devicePageShow.setEanble(isChecked);
        supportList.set(position,devicePageShow);
    }

    @Override
    public void saveData() {
        StringBuilder builder = new StringBuilder();
        // A dash is left off only at the last list index. With types 1,2,3 and only 1 and 3
        // enabled, the result is "1-3". With only 1 and 2 enabled, it is "1-2-"; split drops the
        // trailing empty part, so sendCommand still gets [1, 2].
        for (int i = 0; i< supportList.size();i++){
            DevicePageShow devicePageShow = supportList.get(i);
            if(devicePageShow.isEanble()){
                int type = devicePageShow.getType();
                if(i == supportList.size() - 1){
                    builder.append(type);
                }else {
                    builder.append(type).append("-");
                }
            }
        }
        String functionValueShow = String.valueOf(builder);
        // Stores the string in the same key that getData reads as the enabled list.
        preferencesHelper.setFunctionSerial(functionValueShow);
        sendCommand(functionValueShow);
    }

    private void sendCommand(String functionValueShow) {
        FunctionReturn functionReturn = new FunctionReturn();
        // Sent unchanged with the new order, taken from preferences.
        int deviceFunction = preferencesHelper.getDeviceFunction();
        String[] serialShow = functionValueShow.split("-");
        int[] functionSerial = new int[serialShow.length];
        for(int i = 0; i< serialShow.length;i++){
            String value = serialShow[i];
            // When nothing is enabled, the builder is "" and split returns one empty token, so the
            // serial becomes a zero-length array.
            if(TextUtils.isEmpty(value)){
                functionSerial = new int[0];
                break;
            }else {
                functionSerial[i]=Integer.valueOf(value);
            }
        }
        Log.d(TAG, "sendCommand: functionSerial = "+ Arrays.toString(functionSerial));
        functionReturn.setFunction(deviceFunction);
        functionReturn.setSerial(functionSerial);
        functionReturn.setSerialLength(functionSerial.length);
        BTCommandManager.getInstance().command_a2d_setDeviceFunction(functionReturn);
    }


}
