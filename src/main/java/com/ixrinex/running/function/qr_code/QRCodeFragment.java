/*
 * Lets the user choose one of four QR kinds, pick an image from the gallery and preview it.
 * Tapping an import entry records the kind through setSendFileType, then opens the picker with the
 * presenter's dial width and height. On return, the first result's cut path goes to
 * cutPhotoResult. The presenter answers through the View callbacks: showImageQRCode swaps the
 * import list for the save view and reveals the host's save menu. Dismissing a showing progress
 * dialog also finishes the activity. The lifecycle drives the presenter: initEvent loads data,
 * onResume reports visibility, and onDestroy detaches it.
 */
package com.ixrinex.running.function.qr_code;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressBarDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.pictureSelect.PictureSelectorUtil;

import java.util.List;

/**
 * QRCodeFragment
 * <p>
 * 二维码
 */

public class QRCodeFragment extends BaseFragment implements QRCodeContract.View {

    private static final String TAG = QRCodeFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    @BindView(R.id.ll_qr_code_save)
    LinearLayout llSaveView;
    @BindView(R.id.sv_qr_code_import)
    NestedScrollView svImportView;
    @BindView(R.id.img_qr_code_save)
    ImageView imgQRCode;
    @BindView(R.id.ll_qr_healthy)
    LinearLayout llHealthy;
    @BindView(R.id.ll_qr_alipay_collect)
    LinearLayout llAlipayCollect;
    @BindView(R.id.ll_qr_wechat_collect)
    LinearLayout llWechatCollect;
    @BindView(R.id.ll_qr_wechat)
    LinearLayout llWechat;

    @BindView(R.id.tv_qr_code_wechat_card)
    TextView tvImportWechatCard;
    @BindView(R.id.tv_qr_code_wechat_pay)
    TextView tvImportWechatPay;
    @BindView(R.id.tv_qr_code_alipay_pay)
    TextView tvImportAlipayPay;
    @BindView(R.id.tv_qr_code_healthy)
    TextView tvImportHealthy;

    private Context mActivityContext;

    /**
     * Kind codes 0 to 3 passed to setSendFileType; each one matches one of the four import text
     * views.
     */
    public final static int IMPORT_WECHAT_CARD = 0;
    public final static int IMPORT_WECHAT_PAY = 1;
    public final static int IMPORT_ALIPAY_PAY = 2;
    public final static int IMPORT_HEALTHY = 3;

    private static final int PROFILE_IMAGE_REQ_CODE = 0x65;
    private static final int GALLERY_IMAGE_REQ_CODE = 0x66;
    private static final int CAMERA_IMAGE_REQ_CODE = 0x67;

    private QRCodeContract.Presenter mPresenter;

    private MProgressBarDialog mProgressBarDialog;

    public QRCodeFragment() {
        // Required empty public constructor
    }

    public static QRCodeFragment newInstance(String param1) {
        QRCodeFragment fragment = new QRCodeFragment();

        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_qr_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        // Keeps the activity reference for later use as a Context.
        mActivityContext = mActivity;
    }

    @Override
    public void initView(View rootView) {
        // The dialog is built once per view creation and tinted with the primary color;
        // showProgressDialog and dismissProgressDialog reuse it.
        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(mActivity);
        builder.setProgressColor(UIUtils.getColor(R.color.colorPrimary));
        mProgressBarDialog = new MProgressBarDialog(mActivity, builder);
    }

    @OnClick({R.id.tv_qr_code_wechat_card, R.id.tv_qr_code_wechat_pay,
            R.id.tv_qr_code_alipay_pay, R.id.tv_qr_code_healthy})
    public void onViewClick(View view) {
        // Starts at IMPORT_WECHAT_CARD, so an id outside the four cases still sends 0. Tapping
        // tv_qr_code_alipay_pay sends 2.
        int fileType = IMPORT_WECHAT_CARD;
        switch (view.getId()) {
            case R.id.tv_qr_code_wechat_card:
                fileType = IMPORT_WECHAT_CARD;
                break;

            case R.id.tv_qr_code_wechat_pay:
                fileType = IMPORT_WECHAT_PAY;
                break;

            case R.id.tv_qr_code_alipay_pay:
                fileType = IMPORT_ALIPAY_PAY;
                break;

            case R.id.tv_qr_code_healthy:
                fileType = IMPORT_HEALTHY;
                break;
        }
        // The kind is set before the picker opens, so that the image returned later is tied to the
        // kind tapped.
        mPresenter.setSendFileType(fileType);
        pickGalleryImage();
    }

    @Override
    protected void initEvent() {
        // Uses mPresenter without a null check, so setPresenter must already have been called.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because a presenter may never have been set if the fragment is destroyed early.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void setPresenter(QRCodeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void showSaveView() {
        // The cast assumes the host is QRCodeActivity; any other host throws ClassCastException
        // here.
        QRCodeActivity activity = (QRCodeActivity) mActivity;
        activity.showMenuSave();
        llSaveView.setVisibility(View.VISIBLE);
        svImportView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns without calling the presenter.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {

            List<LocalMedia> localMediaList;
            localMediaList = PictureSelector.obtainMultipleResult(data);
            Log.e(TAG, "onActivityResult: localMediaList = " + localMediaList.size());
            // Only the first selected item is used, and an empty selection does nothing; the cut
            // path is the cropped copy, not the original file.
            if (!localMediaList.isEmpty()) {
                LocalMedia sd = localMediaList.get(0);
                mPresenter.cutPhotoResult(sd.getCutPath());
            }
        }
    }

    public void pickGalleryImage() {
        // The presenter's dial size is handed to the picker, and onActivityResult handles results
        // carrying PictureConfig.CHOOSE_REQUEST.
        PictureSelectorUtil.selectPhoto(this,
                mPresenter.getDialWidth(), mPresenter.getDialHeight());
    }

    @Override
    public void setVisibleQRWechat(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden section takes no space in the list.
        llWechat.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisibleQRWechatCollect(boolean visible) {
        llWechatCollect.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisibleQRAlipayCollect(boolean visible) {
        llAlipayCollect.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisibleQRHealthy(boolean visible) {
        llHealthy.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showImageQRCode(Bitmap bitmap) {
        imgQRCode.setImageBitmap(bitmap);
        // Setting the bitmap first means that the save view already holds the image when it
        // becomes visible.
        showSaveView();
    }

    @Override
    public void showProgressDialog(int mode, String msg) {
        // Passes the arguments unchanged to MProgressBarDialog.showProgress.
        mProgressBarDialog.showProgress(mode, msg);
    }

    @Override
    public void dismissProgressDialog() {
        // Only a dialog that is showing causes a dismiss and closes the host activity; otherwise
        // nothing happens and the screen stays open.
        if (mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
            mActivity.finish();
        }
    }
}
