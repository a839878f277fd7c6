/*
 * Hosts the firmware and UI update screen as the view of UpdatePresenter, which it creates in
 * initView with the update type from the intent. The buttons start an update check or the JL
 * upgrade, and the presenter answers through the show and dismiss methods with dialogs, progress
 * and device info. On the JL path, openUpdatePage hides the update screen and adds UpgradeFragment
 * in the same frame. onDestroy closes both progress dialogs and detaches the presenter.
 */
package com.ixrinex.running.function.update;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.control.mndialoglibrary.MProgressDialog;
import com.control.mndialoglibrary.MToast;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.databinding.FragmentUpdateBinding;
import com.ixrinex.running.function.updateJL.UpgradeFragment;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogText;
import com.tool.library.FragmentUtils;

/**
 * 固件、UI 升级界面 (extra ota_update_type: 0 固件, 1 UI)
 * <p>
 * The activity is UpdatePresenter's view; the screen (fragment_update) sits in the stencil's frame,
 * where the Jieli upgrade screen (UpgradeFragment) opens on top of it.
 */
public class UpdateActivity extends BaseActivity implements UpdateContract.View {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    private FragmentUpdateBinding binding;
    private UpdateContract.Presenter mPresenter;
    private final MProgressDialog downloadDialog = new MProgressDialog();
    private final MProgressDialog checkDialog = new MProgressDialog();
    /**
     * 0 means firmware and any other value means UI, as initToolbar reads it; a missing extra
     * gives 0.
     */
    private int updateType;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        updateType = getIntent().getIntExtra("ota_update_type", 0);
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(updateType == 0 ? R.string.update_title1 : R.string.update_title2);
    }

    @Override
    protected void initView() {
        FrameLayout frame = findViewById(R.id.fragment_activity_stencil);
        // With attachToRoot true, the update layout goes straight into the stencil's frame, which
        // openUpdatePage later reuses for UpgradeFragment.
        binding = FragmentUpdateBinding.inflate(getLayoutInflater(), frame, true);
        // mPresenter is set only through setPresenter, so the UpdatePresenter constructor has to
        // call it before the next line uses mPresenter.
        new UpdatePresenter(this, updateType);
        // false means no check starts on entry; the user starts one with the check button.
        mPresenter.setUpdateParameter(updateType, false);
    }

    @Override
    protected void initEvent() {
        binding.btUpdateCheck.setOnClickListener(v -> mPresenter.startUpdateCheck());
        binding.btUpdateJl.setOnClickListener(v -> enterJLUpgrade());
        // 长按版本号切换正式、测试服务器
        binding.tvUpdateVersion.setOnLongClickListener(v -> {
            // The toast reads the mode back after setting it, so it names the mode now in use.
            mPresenter.setProdMode(!mPresenter.isProdMode());
            showToast(mPresenter.isProdMode() ? "prod" : "dev");
            return true;
        });
        // Loading runs after the listeners are set, with the views already bound in initView.
        mPresenter.onLoadData();
    }

    @Override
    protected void getPermission() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Both progress dialogs are closed before the presenter detaches, so neither stays open
        // after the activity ends.
        downloadDialog.dismissProgress();
        checkDialog.dismissProgress();
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * 杰理升级: 连接时先让手表进入升级模式, 未连接时直接打开升级界面
     */
    private void enterJLUpgrade() {
        if (mPresenter.isConnected()) {
            mPresenter.enterJLUpgradeState();
        } else {
            openUpdatePage(false);
        }
    }

    @Override
    public void setPresenter(UpdateContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showTvDeviceInfo(String version, String address) {
        binding.tvUpdateVersion.setText(UIUtils.getString(R.string.update_current_version) + version);
        binding.tvUpdateAddress.setText(UIUtils.getString(R.string.update_address) + address);
    }

    @Override
    public void showJLUpdateButton(boolean visible) {
        binding.btUpdateJl.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStartUpdateDialog() {
        // Only a confirm starts the firmware update; the cancel text is passed as the second
        // button's label.
        showDialog(UIUtils.getString(R.string.update_new), UIUtils.getString(R.string.cancel), confirm -> {
            if (confirm) {
                mPresenter.startUpdateFirmware();
            }
        });
    }

    @Override
    public void showUpdateProgress(float progress) {
        binding.progressUpdateData.setProgress(progress);
        // The float is shown as it comes, so 42.5 reads 42.5%.
        binding.tvUpdateProgress.setText(progress + "%");
    }

    @Override
    public void showUpdateSuccessDialog() {
        // No cancel text is passed, and the listener does nothing whichever button is used.
        showDialog(UIUtils.getString(R.string.update_success), null, confirm -> { });
    }

    @Override
    public void showUpdateFailDialog() {
        // The check dialog is closed first so it does not stay open under the failure message.
        checkDialog.dismissProgress();
        showDialog(UIUtils.getString(R.string.update_fail), null, confirm -> { });
    }

    private void showDialog(String message, String negative, AlertDialogText.OnDialogButtonClickListener listener) {
        AlertDialogText dialog = new AlertDialogText(this);
        dialog.setTitleText(UIUtils.getString(R.string.update_title));
        dialog.setMessageText(message);
        dialog.setButton(UIUtils.getString(R.string.ok), negative, listener);
        dialog.show();
    }

    @Override
    public void showDownloadDialog(String msg) {
        downloadDialog.showProgress(this, msg);
    }

    @Override
    public void dismissDownloadDialog() {
        downloadDialog.dismissProgress();
    }

    @Override
    public void showCheckDialog(String msg) {
        checkDialog.showProgress(this, msg);
    }

    @Override
    public void dismissCheckDialog() {
        checkDialog.dismissProgress();
    }

    @Override
    public void showToast(String msg) {
        MToast.makeTextShort(this, msg);
    }

    @Override
    public void openUpdatePage(boolean isError) {
        if (isError) {
            showToast(UIUtils.getString(R.string.update_tip1));
        }
        // The update screen is hidden rather than removed, and the upgrade screen is added into
        // the same frame.
        binding.getRoot().setVisibility(View.GONE);
        FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), new UpgradeFragment(), R.id.fragment_activity_stencil);
    }

    @Override
    public void showJLUpdate() {
        // A downloaded JL file leads to the same step as the JL button: upgrade mode when
        // connected, otherwise the upgrade screen directly.
        enterJLUpgrade();
    }
}
