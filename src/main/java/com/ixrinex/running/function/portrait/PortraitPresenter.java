/*
 * Keeps the portrait choice for the chooser screen. Loading decodes the path saved in preferences
 * and shows it rounded; a click passes in a mipmap id that is decoded, shown rounded and
 * remembered. Saving writes that choice to the portrait directory under a datetime name and
 * records the new path, or toasts when nothing was chosen.
 */
package com.ixrinex.running.function.portrait;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.DateTools;
import com.tool.library.FileUtils;
import com.tool.library.ImageCacheUtils;
import com.tool.library.UtilTools;

import java.lang.ref.WeakReference;

public class PortraitPresenter implements PortraitContract.Presenter {
    private static final String TAG = "PortraitPresenter";
    private PortraitContract.View mView;
    private PreferencesHelper preferencesHelper;
    /**
     * Weak, so the decoded bitmap may be reclaimed; savePortraitToLocal decodes again if it was.
     */
    private WeakReference<Bitmap> weakBitmapPortrit = null;
    /**
     * 0 means no portrait chosen in this session.
     */
    private int portraitResId = 0;

    /**
     * CONSTRUCT BY PortraitActivity
     * @param view
     */
    PortraitPresenter(PortraitContract.View view) {
        mView = view;
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        getPortraitInfo();
    }

    /**
     * 从本地获取头像资源文件
     */
    private void getPortraitInfo() {
        String path = preferencesHelper.getPortraitPath();
        if (UtilTools.isNullOrEmpty(path)) {
            return;
        }

        // decodeFile yields null when the file is missing or cannot be decoded, which ends the
        // load with the preview unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (UtilTools.isNullOrEmpty(bitmap)) {
            return;
        }

        Bitmap bitmapRound = ImageCacheUtils.toRoundBitmap(bitmap);
        mView.showPortrait(bitmapRound);
    }

    @Override
    public void setPortraitView(int id) {
        // Stored before decoding, so a failed decode still counts as a choice when saving.
        portraitResId = id;
        Bitmap bitmap = BitmapFactory.decodeResource(UIUtils.getResources(), id);

        if (UtilTools.isNullOrEmpty(bitmap)) {
            return;
        }

        weakBitmapPortrit = new WeakReference<>(bitmap);
        Bitmap bitmapRound = ImageCacheUtils.toRoundBitmap(bitmap);
        mView.showPortrait(bitmapRound);
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void savePortraitToLocal(){
        String path;

        if (portraitResId != 0) {
            // Example: after choosing female3 the cached bitmap is used if still alive, otherwise
            // portrait_female3 is decoded again.
            Bitmap bitmap = weakBitmapPortrit != null ? weakBitmapPortrit.get() : null;
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(UIUtils.getResources(), portraitResId);
            }

            if (UtilTools.isNullOrEmpty(bitmap)) {
                return;
            }
            String fileName = DateTools.currentDatetime();
            path = FileUtils.getPathPortrait(UIUtils.getContext()).getPath() + "/";
            FileUtils.deleteDir(path);
            FileUtils.saveBitmap(bitmap, path, fileName);
            preferencesHelper.setPortraitPath(path + fileName + ".JPEG");
        } else {
            mView.showToast(UIUtils.getString(R.string.personal_not_change));
        }
    }
}
