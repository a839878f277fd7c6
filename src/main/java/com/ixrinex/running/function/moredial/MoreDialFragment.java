/*
 * Lets the user pick a dial from a three-column grid. A loading spinner appears in initView and is
 * dismissed when showDialListView delivers the list. A tap asks for confirmation only while
 * Bluetooth is connected, and confirming passes the position to the presenter. The presenter can
 * report progress through showProgressDialog and dismissProgressDialog and can close the screen
 * with finshs. onDestroy detaches the presenter and closes both dialogs.
 */
package com.ixrinex.running.function.moredial;

import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.mndialoglibrary.MProgressDialog;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.MoreDialAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.ItemMoreDial;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.DialogProgress;

import java.util.ArrayList;

public class MoreDialFragment extends BaseFragment implements MoreDialContract.View {

    private static final String TAG = MoreDialFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.rv_more_dial)
    RecyclerView rvDial;

    private String mParam1;

    private MoreDialAdapter moreDialAdapter;
    private MoreDialContract.Presenter mPresenter;
    /**
     * dialogProgress is created lazily and replaced once it is no longer showing. mProgressDialog
     * is the initial loading spinner.
     */
    private DialogProgress dialogProgress = null;
    private MProgressDialog mProgressDialog = null;

    public MoreDialFragment() {
    }


    public static MoreDialFragment newInstance(String param1) {
        MoreDialFragment fragment = new MoreDialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_more_dial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View rootView) {
        // Shows three dials per row. The adapter is attached only in showDialListView, so the grid
        // stays empty until data arrives.
        rvDial.setLayoutManager(new GridLayoutManager(mActivity, 3));
        moreDialAdapter = new MoreDialAdapter(mActivity, new ArrayList<>());
        // A tap does nothing unless isConnected reports a connected device.
        moreDialAdapter.setOnItemClickListener(position -> {
            if (isConnected()) {
                showImportDialog(position);
            }
        });
        // The spinner stays up until showDialListView or onDestroy dismisses it.
        mProgressDialog = new MProgressDialog();
        String tip = UIUtils.getString(R.string.loading);
        mProgressDialog.showProgress(mActivity, tip);
    }


    @Override
    protected void initEvent() {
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
        // The null check covers the case where no presenter was ever set.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Closes the import progress dialog and the loading spinner if it is still up.
        dismissProgressDialog();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismissProgress();
        }
    }

    @Override
    public void setPresenter(MoreDialContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showDialListView(ArrayList<ItemMoreDial> result) {
        moreDialAdapter.setNewData(result);
        rvDial.setAdapter(moreDialAdapter);
        // The isShowing check means a second list delivery does not dismiss a spinner that is
        // already closed.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismissProgress();
        }
    }

    @Override
    public void showProgressDialog(int tag, String title) {
        // A new dialog is built only when none exists or the last one has closed; later calls only
        // update the open one. Cancelling sets the field back to null, so the next call creates a
        // fresh dialog.
        if (dialogProgress == null || !dialogProgress.isShowing()) {
            dialogProgress = new DialogProgress(mActivity);
            dialogProgress.setDialogCancelable(false);
            dialogProgress.setTitleText(UIUtils.getString(R.string.contacts_importing));
            dialogProgress.setOnCancelListener(dialog -> dialogProgress = null);
            dialogProgress.show();
        }
        // tag and title are passed through unchanged to the dialog's progress display.
        dialogProgress.setProgressValue(tag, title);
    }

    @Override
    public void dismissProgressDialog() {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }

    @Override
    public void finshs() {
        mActivity.finish();
    }

    private void showImportDialog(int index) {
        AlertDialogText alertDialogText = new AlertDialogText(mActivity);
        alertDialogText.setTitleText(UIUtils.getString(R.string.dial_title));
        alertDialogText.setMessageText(UIUtils.getString(R.string.dial_dialog_point));
        // Only the confirming button, which reports success as true, triggers the selection.
        // Cancelling does nothing.
        alertDialogText.setButton(UIUtils.getString(R.string.ok), UIUtils.getString(R.string.cancel), success -> {
            if (success) {
                // index is the adapter position captured when the item was tapped.
                mPresenter.setDialSelected(index);
            }
        });
        alertDialogText.show();
    }

    private boolean isConnected() {
        MainService mainService = App.getInstance().getMainService();
        // If no service exists yet, the device counts as not connected.
        if (mainService == null) return false;
        return mainService.getConnectionState() == BluetoothProfile.STATE_CONNECTED;
    }

}
