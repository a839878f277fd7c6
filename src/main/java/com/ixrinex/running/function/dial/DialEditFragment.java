/*
 * Shows the dial image being edited and lets the user reset it or pick a new one. Picking reads
 * the dial size from PreferencesHelper and opens PictureSelectorUtil with it. The picker's result
 * comes back through onActivityResult, which passes the first item's crop path to the presenter's
 * cutPhotoResult. The presenter drives the image, the reset button and a progress dialog through
 * the contract methods. mPresenter must be set through setPresenter before initEvent and onResume
 * run, because both call it without a null check.
 */
package com.ixrinex.running.function.dial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressBarDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.pictureSelect.PictureSelectorUtil;
import com.tool.library.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DialEditFragment extends BaseFragment implements DialEditContract.View{
    private static final String ARG_PARAM1 = "param1";
    private static final int    PROFILE_IMAGE_REQ_CODE  = 101;
    private static final int    GALLERY_IMAGE_REQ_CODE  = 102;
    private static final int    CAMERA_IMAGE_REQ_CODE   = 103;

    private DialEditContract.Presenter mPresenter;
    private String mParam1;
    private static final String TAG = "DialEditFragment";

    private MProgressBarDialog mProgressBarDialog;
    private String portraitPathStr;
    @BindView(R.id.img_dial_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_dial_select_image)
    TextView tvSelect;
    @BindView(R.id.tv_dial_rest_image)
    TextView tvRest;

    // -------- 配置参数 ----------
    /**
     * 表盘尺寸
     */
    private int dialWidth = 240;

    /**
     * Both dimensions start at 240 and are overwritten from preferences each time pickGalleryImage
     * runs.
     */
    private int dialHeight = 240;

    /**
     * Request codes used only by onActivityResult_bk and the crop launched from startPhotoZoom.
     */
    public static final int RESULT_LOAD_IMAGE = 0x01;
    public static final int CUT_PHOTO_REQUEST_CODE = 0x02;


    public DialEditFragment() {
    }

    public static DialEditFragment newInstance(String param1) {
        DialEditFragment fragment = new DialEditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dial_edit;
    }

    @Override
    public void initView(View view) {
        // The progress dialog is built once per view with a white progress colour and then reused
        // by showProgressDialog.
        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(mActivity);
        builder.setProgressColor(UIUtils.getColor(R.color.colorWhite));
        mProgressBarDialog = new MProgressBarDialog(mActivity,builder);

    }

    @Override
    protected void initEvent() {
        // The initial data load is requested once the events are set up, which assumes the
        // presenter is already attached.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told every time the fragment becomes visible again, including on return
        // from the picture picker.
        mPresenter.onVisibleChange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets the fragment be destroyed safely even if no presenter was ever
        // attached.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @OnClick({R.id.tv_dial_select_image, R.id.tv_dial_rest_image})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The default image is shown at once, and the reset button switches to its inactive
            // style (dial_bt2 with textValue colour) before the presenter restores its own state.
            // showImageDial switches the button back.
            case R.id.tv_dial_rest_image:
                //重置表盘
                imgIcon.setImageResource(R.mipmap.dial_icon);
                tvRest.setBackgroundResource(R.mipmap.dial_bt2);
                tvRest.setTextColor(UIUtils.getColor(R.color.textValue));
                mPresenter.dialRestImage();
                break;
            case R.id.tv_dial_select_image:
                //选择表盘
                openPhotoAlbum();
                break;
        }
    }

    @Override
    public void setPresenter(DialEditContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showImageDial(Bitmap b) {
        imgIcon.setImageBitmap(b);
        // Showing a custom image switches the reset button to its active style, the reverse of the
        // reset branch in onViewClick.
        tvRest.setBackgroundResource(R.mipmap.dial_bt1);
        tvRest.setTextColor(UIUtils.getColor(R.color.colorWhite));

    }

    @Override
    public void showProgressDialog(int i, String msg) {
        mProgressBarDialog.showProgress(i,msg);
    }

    @Override
    public void dismissProgressDialog() {
        // The activity is finished only if the dialog was actually showing. When no dialog is up,
        // this call has no effect at all.
        if (mProgressBarDialog.isShowing()) {//确认提示框是否显示中
            mProgressBarDialog.dismiss();
            mActivity.finish();
        }
    }

    @Override
    public void finshs() {
        getActivity().finish();
    }

    @Override
    public void showRestBtn(boolean isShow) {
        if (isShow) {
            tvRest.setVisibility(View.VISIBLE);
        } else {
            tvRest.setVisibility(View.GONE);
        }
    }

    private void openPhotoAlbum() {
        pickGalleryImage();
    }

    @Deprecated
    public void onActivityResult_bk(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "页面返回 requestCode = " + requestCode);
        switch (requestCode) {
            case RESULT_LOAD_IMAGE: {  // 图库选择图片返回
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The path is stored in a field because the crop result intent is not read
                        // for it, so the later crop result can only find the file through this
                        // field.
                        portraitPathStr = startPhotoZoom(uri,mPresenter.getDialWidth() * 2, mPresenter.getDialHeight() * 2);
                        Log.d(TAG, "uri:" + uri);
                        Log.d(TAG, "portraitPathStr:" + portraitPathStr);
                    }
                }
            }
            break;
            case CUT_PHOTO_REQUEST_CODE: {  // 照片裁剪返回
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Log.d(TAG, "裁剪返回");
                        Log.d(TAG, "portraitPathStr:" + portraitPathStr);
                        mPresenter.cutPhotoResult(portraitPathStr);
                    }
                }
            }
            break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: 图片选择器返回
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 188)) {
            // Only the first selected item is used. An empty list is ignored, and the presenter
            // receives that item's crop path.
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            Log.e(TAG, "onActivityResult: localMediaList = "+ localMediaList.size());
            if (!localMediaList.isEmpty()) {
                LocalMedia localMedia = localMediaList.get(0);
                mPresenter.cutPhotoResult(localMedia.getCutPath());
            }
        }
    }

    /**
     * pickGalleryImage 从图库选择图片
     */
    public void pickGalleryImage() {
        // 设置图片偏好
        dialWidth = PreferencesHelper.getInstance().getDialWidth();
        // The size is read again before each pick, so a changed dial size in preferences takes
        // effect without rebuilding the fragment.
        dialHeight = PreferencesHelper.getInstance().getDialHeight();
        // 弹出选择图片对话框

        PictureSelectorUtil.selectPhoto(this,dialWidth,dialHeight);
    }

    /**
     * 裁剪图片
     *
     * @param uri
     */
    public String startPhotoZoom(Uri uri, int width, int height) {
        // The output file is named from the current time down to the second, with a .JPEG suffix,
        // in the app's photo directory. The directory is created first if it does not exist.
        String name = new SimpleDateFormat("yyyyMMddhhmmss", Locale.getDefault()).format(new Date());
        String path = FileUtils.getPathPhoto(UIUtils.getContext()).getPath()
                + "/";
        if (!FileUtils.isFileDirectory(path)) {
            FileUtils.createSDDir(path);
        }
        String portraitPathString = path + name + ".JPEG";
        Uri imageUri = Uri.fromFile(new File(portraitPathString));
        Intent intent = new Intent("com.android.camera.action.CROP");
        // From Android N, the crop activity needs read permission granted on the source uri to
        // open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // The aspect ratio and the output size both use width and height, so a 480 by 480 request
        // gives a square crop saved at exactly 480 by 480 pixels.
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        // With "return-data" false, the cropped image is written to the EXTRA_OUTPUT file instead
        // of being returned in the result intent.
        intent.putExtra("return-data", false);
        // 调用剪切页面
        startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
        // The path is returned as soon as the crop activity is launched. The file only exists once
        // the crop finishes with RESULT_OK.
        return portraitPathString;
    }

}
