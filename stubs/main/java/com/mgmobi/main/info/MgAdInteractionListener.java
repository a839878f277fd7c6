// Stand-in for the MgMobi ad SDK's feed ad callbacks (com.mgmobi.main.info.MgAdInteractionListener), which no
// registry serves.
package com.mgmobi.main.info;

public interface MgAdInteractionListener {
    void onClicked();

    void onAdShow();

    void onDownloadTipsDialogShow();

    void onDownloadTipsDialogDismiss();

    void onDislikeClicked();

    void onRenderFail(String msg);

    void onRenderSuccess();
}
