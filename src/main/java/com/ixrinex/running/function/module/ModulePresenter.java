/*
 * Decides which home modules appear and in which list. onLoadData caches three bit masks from
 * preferences: the chosen-modules mask and two device feature masks. setListData walks module
 * types 0 to 8, skips types the device lacks, and splits the rest by their bit in the chosen mask.
 * setHomeModule flips one bit, saves the mask and rebuilds both lists. It reads the cached feature
 * masks, so onLoadData must have run before it.
 */
package com.ixrinex.running.function.module;

import android.util.Log;

import com.ixrinex.running.bean.ItemModule;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.DeviceFunctionUtils;

import java.util.ArrayList;
import java.util.List;

public class ModulePresenter implements ModuleContract.Presenter {

    private static final String TAG = ModulePresenter.class.getSimpleName();
    private ModuleContract.View mView;
    private PreferencesHelper preferencesHelper;
    /**
     * In homeModule, bit i set means module type i is added. functionConfig and functionConfig1
     * are device feature masks, read only in setListData.
     */
    private int homeModule, functionConfig, functionConfig1;

    public ModulePresenter(ModuleContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
    }


    @Override
    public void onLoadData() {
        homeModule = preferencesHelper.getHomeModule();
        functionConfig = preferencesHelper.getFunctionConfig();
        functionConfig1 = preferencesHelper.getFunctionConfig1();
        setListData();
    }

    private void setListData() {
        Log.e(TAG, "setListData: homeModule = " + homeModule);
        boolean iConnected = preferencesHelper.isDeviceBind();
        List<ItemModule> listModuleIn = new ArrayList<>();
        List<ItemModule> listModuleNotIn = new ArrayList<>();
        // Covers types 0 through 8 inclusive. Type 3 has no feature or binding check, so it is
        // always listed.
        for (int i = 0; i <= 8; i++) {
            //未绑定设备时，不显示类型 6、7、8 的模块
            if (!iConnected && (i == 6 || i == 7 || i == 8)) {
                continue;
            }
            // Each flag tests one bit: shifting right by n and masking with 1 yields bit n. For
            // example, functionConfig 0b110 gives functionItem false, functionBp true and
            // functionBloodSugar true.
            boolean functionItem = (functionConfig >> 0 & 1) != 0;
            boolean functionBp = (functionConfig >> 1 & 1) != 0;
            boolean functionBloodSugar = (functionConfig >> 2 & 1) != 0;
            // HRV additionally needs DeviceFunctionUtils.deviceNotIsRing to accept the second
            // feature mask.
            boolean functionHrv = (functionConfig >> 13 & 1) != 0 && DeviceFunctionUtils.deviceNotIsRing(functionConfig1);
            boolean functionStress = (functionConfig >> 19 & 1) != 0;
            boolean functionEcg = (functionConfig1 >> 11 & 1) != 0;
            boolean functionSpo2 = (functionConfig1 >> 12 & 1) != 0;
            boolean functionLivingBody = (functionConfig1 >> 13 & 1) != 0;
            //手环不支持对应功能时不添加该模块
            if (i == 0 && !functionItem) continue;
            if (i == 6 && !functionEcg) continue;
            if (i == 7 && !functionSpo2) continue;
            if (i == 8 && !functionLivingBody) continue;
            if (i == 1 && !functionBp) continue;
            if (i == 2 && !functionBloodSugar) continue;
            if (i == 4 && !functionHrv) continue;
            if (i == 5 && !functionStress) continue;
            // Example: homeModule 5 (binary 101) puts types 0 and 2 in the added list, provided
            // the checks above let them through.
            boolean isOpen = (homeModule >> i & 1) != 0;
            ItemModule itemModule = new ItemModule();
            itemModule.setAdded(isOpen);
            itemModule.setType(i);
            if (isOpen) {
                listModuleIn.add(itemModule);
            } else {
                listModuleNotIn.add(itemModule);
            }
        }
        mView.showListValue(listModuleIn, listModuleNotIn);
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void setHomeModule(int type, boolean isAdd) {
        if (isAdd) {
            // Adding ORs in the type's bit; removing ANDs with its complement. For type 2 on mask
            // 5, adding keeps 5 and removing gives 1. Repeating either operation leaves the mask
            // unchanged.
            homeModule = homeModule | 1 << type;
        } else {
            homeModule = homeModule & ~(1 << type);
        }
        // The mask is saved before the lists are rebuilt, so the stored value matches what the
        // view shows.
        preferencesHelper.setHomeModule(homeModule);
        setListData();
    }
}
