/*
 * Drives an over-the-air firmware upgrade screen. It lists candidate upgrade files, lets the user
 * pick files and start the upgrade, and shows the view model's progress in a text line, a progress
 * bar and two buttons. onViewCreated builds the view model, wires the views in initUI, registers
 * LiveData observers in observeCallback and only then asks for the file list, so the list result
 * lands in an adapter that already exists. All device work happens in UpdateViewModel; this class
 * only reacts to its LiveData and enables or disables the upgrade and check buttons to match each
 * reported state.
 */
package com.ixrinex.running.function.updateJL;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.control.mndialoglibrary.MToast;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_bt_ota.util.JL_Log;
import com.jieli.watchtool.databinding.FragmentUpgrade1Binding;
import com.jieli.watchtool.ui.base.BaseFragment;
import com.jieli.watchtool.ui.upgrade.FileSelectorAdapter;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.utils.UIUtils;
import com.jieli.watchtool.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class UpgradeFragment extends BaseFragment {
    /**
     * View binding inflated in onCreateView; every view access below goes through it.
     */
    private FragmentUpgrade1Binding mBinding;
    /**
     * Scoped to this fragment and built through a factory that takes the context; onDestroy calls
     * release on it.
     */
    private UpdateViewModel mViewModel;
    /**
     * Created in initUI; the upgrade button listener and the file-list observer both read it, so
     * initUI must run before any click or list update.
     */
    private FileSelectorAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentUpgrade1Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the screen on while this screen is shown; onDestroy clears the same flag.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mViewModel = new ViewModelProvider(this, new UpdateViewModel.UpdateViewModelFactory(requireContext())).get(UpdateViewModel.class);
        initUI();
        observeCallback();
        mViewModel.readUpgradeFileList();
    }

    @Override
    public void onDestroy() {
        // Tells listeners on the default EventBus that the upgrade screen is closing, before the
        // flag is cleared and the view model released.
        EventBus.getDefault().post(new EventMainService("action_jl_update_quit"));
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();

        mViewModel.release();
    }

    private void initUI() {
        // 检测升级
        mBinding.btnUpdateCheck.setOnClickListener(v -> {
            Log.e(tag,"initUI: 点击了升级检测按钮");
            updateCheckBtn(false);
            mViewModel.startUpdateCheck();
        });

        //标题栏
        mBinding.clUpgradeTopbar.tvTopbarTitle.setText(getString(R.string.ota_upgrade));
        mBinding.clUpgradeTopbar.tvTopbarLeft.setOnClickListener(v -> {
            // While the device is mid-upgrade, the back action only shows a long toast and the
            // activity stays open.
            if (mViewModel.isDevOta()) {
                ToastUtil.showToastLong(getString(R.string.ota_upgrading_tips));
            } else {
                requireActivity().finish();
            }
        });
        // --OTA升级
        mBinding.btnOtaUpgrade.setOnClickListener(v -> {
            List<String> paths = mAdapter.getSelectFilePaths();
            // Starting with no file selected only shows a hint; nothing is sent to the view model.
            if (paths == null || paths.isEmpty()) {
                ToastUtil.showToastShort(getString(R.string.choose_ota_file));
                return;
            }
            // A normal upgrade runs once; in auto-test mode the count comes from the input field,
            // so typing 5 passes 5.
            int testCount = 1;
            if (mViewModel.isAutoTest()) {
                testCount = getAutoTestLoop();
            }
            mViewModel.startAutoOTA(this, paths, testCount);
            // The button is disabled right after starting, so a second tap cannot start another
            // run; a later state update sets it again.
            updateOtaBtn(false, true);
        });
        mAdapter = new FileSelectorAdapter(mViewModel.isAutoTest());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            File file = mAdapter.getItem(position);
            // Guards against a position with no file before marking it selected.
            if (file == null) return;
            mAdapter.selectFile(position, file.getPath());
        });
        mBinding.upgradeFileSelectorView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.upgradeFileSelectorView.setAdapter(mAdapter);
        // Inflated without a parent and shown by the adapter when the file list is empty; its tip
        // text is made scrollable for long messages.
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.view_file_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_file_empty_tips)).setMovementMethod(ScrollingMovementMethod.getInstance());
        mAdapter.setEmptyView(emptyView);

        // INVISIBLE rather than GONE keeps the layout space of the auto-test block.
        mBinding.clAutoTest.setVisibility(mViewModel.isAutoTest() ? View.VISIBLE : View.INVISIBLE);
        // Default loop count of 1, matching the fallback in getAutoTestLoop.
        mBinding.etAutoTestLoop.setText("1");

        // The upgrade button starts enabled only if the view model is already initialised;
        // mOtaInitMLD updates it later.
        updateOtaBtn(mViewModel.isInitOK(), true);
    }

    /**
     * 观察Callback回调
     */
    private void observeCallback() {
        mViewModel.mOtaFileListMLD.observe(getViewLifecycleOwner(), files -> {
            // Skips list updates that arrive while the fragment is not attached.
            if (isAdded() && !isDetached()) {
                mAdapter.setList(files);
            }
        });
        // OTA初始化回调
        mViewModel.mOtaInitMLD.observe(getViewLifecycleOwner(), isInit -> {
            JL_Log.d(tag, "-isInit- " + isInit);
            // The not-started text is set only when the device is not already upgrading, so a
            // running upgrade's message is not replaced.
            if (isInit && !mViewModel.isDevOta()) {
                mBinding.tvOtaMessage.setText(getString(R.string.ota_upgrade_not_started));
            }
            updateOtaBtn(isInit, true);
        });
        // OTA状态
        mViewModel.mOtaStateMLD.observe(getViewLifecycleOwner(), otaState -> requireActivity().runOnUiThread(() -> {
            JL_Log.d(tag, "-observe- " + otaState);
            // Each state value picks how the button and message change; values other than 1, 3, 4
            // and 5 fall back to the view model's init state.
            switch (otaState.getState()) {
                case 1: {
                    updateOtaBtn(true, true);
                }
                break;
                case 3: {
                    // The button stays enabled but is hidden during this stage, and the message
                    // and bar restart from 0%.
                    updateOtaBtn(true, false);
                    // An OTA type of 3 puts the index and total of the current resource into the
                    // title.
                    String title = otaState.getOtaType() == 3 ?
                            getString(R.string.update_resource_tips, otaState.getOtaIndex(), otaState.getOtaTotal()) :
                            getString(R.string.ota_checking_upgrade_file);
                    mBinding.tvOtaMessage.setVisibility(View.VISIBLE);
                    mBinding.tvOtaMessage.setText(getOtaMessage(title, 0));
                    mBinding.pbOtaProgress.setProgress(0);
                }
                break;
                case 4: {
                    String title = otaState.getOtaType() == 3 ?
                            getString(R.string.update_resource_tips, otaState.getOtaIndex(), otaState.getOtaTotal()) :
                            otaState.getOtaType() == 2 ?
                                    getString(R.string.ota_upgrading) : getString(R.string.ota_check_file);
                    // Rounded progress is capped at 100: 57.4 gives 57, 99.6 rounds to 100 and
                    // shows 100, and 103.2 shows 100.
                    int progress = Math.round(otaState.getOtaProgress()) < 100 ?
                            Math.round(otaState.getOtaProgress()) % 100 : 100;
                    mBinding.tvOtaMessage.setText(getOtaMessage(title, progress));
                    mBinding.pbOtaProgress.setProgress(progress);
                }
                break;
                case 5: {
                    String title = getString(R.string.ota_upgrade_failed);
                    // The title defaults to the failure text; stop result 1 shows completion, 3
                    // cancellation, and 2 shows the error's message when an error is attached.
                    switch (otaState.getStopResult()) {
                        case 1:
                            title = getString(R.string.ota_complete);
                            break;
                        case 3:
                            title = getString(R.string.ota_upgrade_cancel);
                            break;
                        case 2: {
                            if (otaState.getError() != null)
                                title = otaState.getError().getMessage();
                        }
                        break;
                    }
                    mBinding.tvOtaMessage.setText(getOtaMessage(title));
                    mBinding.pbOtaProgress.setProgress(0);
                    // After a stop result of 1 the button stays disabled; any other result
                    // re-enables it only while the device is still connected.
                    updateOtaBtn(otaState.getStopResult() != 1 && mViewModel.isConnected(), true);
                }
                break;
                default:
                    updateOtaBtn(mViewModel.isInitOK(), true);
                    break;
            }
        }));

        mViewModel.mDownloadMLD.observe(getViewLifecycleOwner(), downloadResult -> {
            // Result 0 only shows a downloading toast; 1 and 2 re-enable the check button that was
            // disabled on tap; other values change nothing.
            switch (downloadResult) {
                case 0: {
                    String title=UIUtils.getString(com.ixrinex.running.R.string.update_downloading);
                    MToast.makeTextShort(requireContext(),title);
                }
                break;
                case 1:
                case 2:updateCheckBtn(true);break;
            }
        });

        // Any text the view model posts here is shown as a short toast.
        mViewModel.mToastMLD.observe(getViewLifecycleOwner(), (toast)-> MToast.makeTextShort(requireContext(),toast));
    }

    /**
     * Appends the percentage after two tabs, so "Upgrading" with 42 gives "Upgrading\t\t42%".
     */
    private String getOtaMessage(String text, int progress){
        return String.format(Locale.getDefault(),"%s\t\t%d%%", text, progress);
    }

    /**
     * Stop messages carry no percentage, so the text is used as is.
     */
    private String getOtaMessage(String text){
        return  text;
    }

    /**
     * Visibility and enabled state are set separately; the background is the blue selector when
     * enabled and the grey shape when not.
     */
    private void updateOtaBtn(boolean enable, boolean isVisible) {
        mBinding.btnOtaUpgrade.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        mBinding.btnOtaUpgrade.setEnabled(enable);
        mBinding.btnOtaUpgrade.setBackgroundResource(enable ? R.drawable.dbg_btn_blue_selector : R.drawable.dbg_btn_gary_shape);
    }

    private void updateCheckBtn(boolean enable){
        mBinding.btnUpdateCheck.setEnabled(enable);
        mBinding.btnUpdateCheck.setBackgroundResource(enable ? R.drawable.dbg_btn_blue_selector : R.drawable.dbg_btn_gary_shape);
    }

    /**
     * Empty or non-numeric input falls back to 1; any other parsed number, including 0 or a
     * negative one, is returned unchanged.
     */
    private int getAutoTestLoop() {
        String input = mBinding.etAutoTestLoop.getText().toString();
        if (TextUtils.isEmpty(input)) return 1;
        try {
            return Integer.parseInt(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }
}
