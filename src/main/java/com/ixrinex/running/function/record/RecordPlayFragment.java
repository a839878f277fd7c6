/*
 * Shows one recording's name and time with an apply button, and forwards lifecycle events and the
 * button tap to its presenter. The presenter pushes text, the button image, a copy confirmation
 * and progress back through the view methods. setPresenter must run before initEvent, because
 * loading starts there. The presenter is detached and dropped in onDestroyView.
 */
package com.ixrinex.running.function.record;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressBarDialog;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogText;

public class RecordPlayFragment extends BaseFragment implements RecordPlayContract.View {
    private static final String TAG = "RecordPlayFragment";
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    @BindView(R.id.img_record_play_apply)
    ImageView imgApply;
    @BindView(R.id.tv_record_play_name)
    TextView tvName;
    @BindView(R.id.tv_record_play_time)
    TextView tvTime;

    private RecordPlayContract.Presenter mPresenter;
    private MProgressBarDialog mProgressBarDialog;

    public RecordPlayFragment() {
    }

    public static RecordPlayFragment newInstance(String param1) {
        RecordPlayFragment fragment = new RecordPlayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_record_play;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getArguments();
    }

    @Override
    public void initView(android.view.View rootView) {
        // The progress dialog is built once per view creation and reused for every progress
        // update.
        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(mActivity);
        builder.setProgressColor(UIUtils.getColor(R.color.colorProgress));
        mProgressBarDialog = new MProgressBarDialog(mActivity, builder);
    }

    @Override
    protected void initEvent() {
        mPresenter.onLoadData();
    }

    /**
     * Only the apply image is wired to this handler, so the default branch does nothing.
     */
    @OnClick({R.id.img_record_play_apply})
    public void onViewClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.img_record_play_apply:
                mPresenter.applyAudio();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop are forwarded after the framework's own handling, so the presenter
        // receives them in step with the fragment.
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void setPresenter(RecordPlayContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        mPresenter = null;
    }

    @Override
    public void showTvFileName(String fileName) {
        tvName.setText(fileName);
    }

    @Override
    public void showTvTime(String time) {
        // Time updates skip a cleared view, so one arriving after unbind does not fail.
        if (tvTime != null) {
            tvTime.setText(time);
        }
    }

    @Override
    public void showImgResource(int id) {
        imgApply.setImageResource(id);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showAddDeviceFileToLocalityDialog(FileStruct fileStruct) {
        AlertDialogText alertDialogText = new AlertDialogText(mActivity);
        alertDialogText.setTitleText("加载录音");
        alertDialogText.setMessageText(fileStruct.getName());
        String cancel = UIUtils.getString(R.string.cancel);
        alertDialogText.setButton(UIUtils.getString(R.string.ok), cancel, new AlertDialogText.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean answer) {
                // Only the confirm button asks the presenter to fetch the file; cancel does
                // nothing here.
                if (answer) {
                    mPresenter.getDeviceFile(fileStruct);
                }
            }
        });
        alertDialogText.setDialogCancelable(false);
        alertDialogText.show();
    }

    @Override
    public void showProgressDialog(int progress, String msg) {
        mProgressBarDialog.showProgress(progress, msg);
    }

    @Override
    public void dismissProgressDialog() {
        // The dialog is dismissed only if showing; unlike the list screen, no reload follows.
        if (mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
    }
}
