/*
 * Stand-in for the Jieli SDK's target-card chooser (vendor SDK, not served).
 */
package com.jieli.jl_filebrowse.util;

import com.jieli.jl_filebrowse.FileBrowseManager;
import com.jieli.jl_filebrowse.bean.SDCardBean;

import java.util.List;

public class DeviceChoseUtil {
    /** The first online card, or null while the watch is not linked. */
    public static SDCardBean getTargetDev() {
        List<SDCardBean> cards = FileBrowseManager.getInstance().getOnlineDev();
        return cards.isEmpty() ? null : cards.get(0);
    }
}
