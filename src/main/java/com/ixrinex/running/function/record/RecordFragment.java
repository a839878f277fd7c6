/*
 * Shows the recordings stored on the device as a list with a header row, and opens the playback
 * screen for a tapped file. The presenter pushes device directory contents through
 * callbackFileDir, which rebuilds the list of JLFileBean wrappers. It pushes local file lists
 * through showLocalityFile, which only toggles visibility. Delete and copy confirmations call back
 * into the presenter, and closing the progress dialog asks it for local files again. setPresenter
 * must run before initEvent, since loading starts there.
 */
package com.ixrinex.running.function.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.mndialoglibrary.MProgressBarDialog;
import com.control.mndialoglibrary.MToast;
import com.control.recycler.OnItemClickListener;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.RecordDeviceAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogText;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends BaseFragment implements RecordContract.View {

    private static final String TAG = "RecordFragment";
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    @BindView(R.id.rv_record_device_list)
    RecyclerView rvDeviceList;

    /**
     * 设备音效为空时提醒用户
     */
    @BindView(R.id.ll_record_not)
    LinearLayout llNot;
    @BindView(R.id.tv_record_not)
    TextView tvNot;

    private RecordDeviceAdapter deviceAdapter;
    /**
     * This same list object is passed to the adapter and to setNewData, and the click handler
     * indexes into it.
     */
    private ArrayList<JLFileBean> deviceList;

    private RecordContract.Presenter mPresenter;
    private MProgressBarDialog mProgressBarDialog;

    public RecordFragment() {
    }


    /**
     * The parameter goes into the arguments bundle, and init reads it back into mParam1.
     */
    public static RecordFragment newInstance(String param1) {
        RecordFragment fragment = new RecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments are absent when the fragment was built with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(android.view.View rootView) {
        // The progress dialog is built once per view and reused by showProgressDialog and
        // dismissProgressDialog.
        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(mActivity);
        builder.setProgressColor(UIUtils.getColor(R.color.colorProgress));
        mProgressBarDialog = new MProgressBarDialog(mActivity, builder);

        rvDeviceList.setLayoutManager(new LinearLayoutManager(mActivity));
        deviceList = new ArrayList<>();
        deviceAdapter = new RecordDeviceAdapter(mActivity, deviceList,RecordFragment.this);
        rvDeviceList.setAdapter(deviceAdapter);

        /**
         * Item子项的点击事件
         */
        deviceAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                JLFileBean jlFileBean = deviceList.get(position);

                /**
                 * 跳转到录音播放界面
                 */
                Intent i = new Intent(mActivity, RecordPlayActivity.class);
                // Only the file name is passed on; the playback screen receives it under the
                // FileName extra.
                i.putExtra("FileName", jlFileBean.getFileStruct().getName());
                startActivity(i);
            }
        });

        android.view.View viewHead = UIUtils.inflate(R.layout.item_list_data_head);
        TextView tvHead = (TextView) viewHead.findViewById(R.id.tv_detail_item_text);
        tvHead.setText(R.string.sound_all);
        // The header row labelling the list is added after the adapter is attached.
        deviceAdapter.addHeaderView(viewHead);
    }

    @Override
    protected void initEvent() {
        // Loading starts here, which needs setPresenter to have run before events are initialized.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is notified on every resume, not only the first.
        mPresenter.onVisibleChange();
    }

    @Override
    public void setPresenter(RecordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter and drops the reference when the view hierarchy is torn down.
        mPresenter.detachView();
        mPresenter = null;
    }

    @Override
    public void showTvNullFile() {
        tvNot.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void callbackFileDir(List<FileStruct> fileStructList) {
        // An empty directory hides the list and shows both the empty-state layout and its text.
        if (fileStructList.isEmpty()) {
            rvDeviceList.setVisibility(View.GONE);
            llNot.setVisibility(View.VISIBLE);
            tvNot.setVisibility(android.view.View.VISIBLE);
        } else {
            // The null check covers bound views that unbind has already cleared.
            if (llNot!=null&&rvDeviceList!=null){
                llNot.setVisibility(View.GONE);
                rvDeviceList.setVisibility(View.VISIBLE);
            }
            // The list is rebuilt from scratch. For example, three FileStruct entries yield three
            // JLFileBean entries, each holding its struct and that struct's name.
            deviceList.clear();
            for (int i = 0; i < fileStructList.size(); i++) {
                FileStruct fileStruct = fileStructList.get(i);
                String name = fileStruct.getName();
                JLFileBean fileBean = new JLFileBean();
                fileBean.setFileStruct(fileStruct);
                fileBean.setFileName(name);
                deviceList.add(fileBean);
            }
            deviceAdapter.setNewData(deviceList);
        }
    }


    @Override
    public void showLocalityFile(List<MusicInfo> list) {
        // The device list is hidden whatever the result; only the empty-state layout depends on
        // whether the local list has entries.
        rvDeviceList.setVisibility(View.GONE);

        if (list.isEmpty()) {
            llNot.setVisibility(View.VISIBLE);
            tvNot.setVisibility(android.view.View.VISIBLE);
        } else {
            llNot.setVisibility(View.GONE);
        }

    }

    /**
     * 删除设备内部存储文件的提醒对话框
     */
    @Override
    public void showDeleteDeviceFileDialog(FileStruct fileStruct) {
        AlertDialogText alertDialogText = new AlertDialogText(mActivity);
        alertDialogText.setTitleText("删除录音");
        alertDialogText.setMessageText(fileStruct.getName());
        String cancel = UIUtils.getString(R.string.cancel);
        alertDialogText.setButton(UIUtils.getString(R.string.ok), cancel, new AlertDialogText.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean answer) {
                // Only the confirm button triggers deletion; cancel does nothing here.
                if (answer) {
                    mPresenter.deleteDeviceFile(fileStruct);
                }
            }
        });
        alertDialogText.setDialogCancelable(false);
        alertDialogText.show();
    }

    /**
     * 添加设备内部存储的文件到本地的提醒对话框
     */
    @Override
    public void showAddDeviceFileToLocalityDialog(JLFileBean jlFileBean) {
        AlertDialogText alertDialogText = new AlertDialogText(mActivity);
        alertDialogText.setTitleText("加载录音");
        alertDialogText.setMessageText(jlFileBean.getFileName());
        String cancel = UIUtils.getString(R.string.cancel);
        alertDialogText.setButton(UIUtils.getString(R.string.ok), cancel, new AlertDialogText.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean answer) {
                if (answer) {
                    // On confirm, the device list is hidden before the presenter starts fetching
                    // the file.
                    rvDeviceList.setVisibility(View.GONE);
                    FileStruct fileStruct = jlFileBean.getFileStruct();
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
        // The dialog is dismissed only if it is showing, so a repeated call does not dismiss
        // twice.
        if (mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
        // Every dismissal ends by hiding the device list and requesting local files from the
        // presenter.
        rvDeviceList.setVisibility(View.GONE);
        mPresenter.getLocalityFile();
    }

    @Override
    public void showToast(String msg) {
        // Uses the context from UIUtils rather than the hosting activity.
        MToast.makeTextShort(UIUtils.getContext(), msg);
    }
}
