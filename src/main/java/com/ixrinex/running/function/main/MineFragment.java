/*
 * Shows the user's profile and the connected device's settings, and turns taps on that screen into
 * presenter calls, dialogs or new screens. It is the view half of MineContract: the presenter
 * pushes state in through the show methods (profile, switch states, dormant level, time and unit
 * modes, versions, row visibility). This class itself keeps only the raise-hand and Google Fit
 * switch flags. mPresenter must be set through setPresenter before loadData, a visibility change
 * or any click, because those paths call it without a null check. Most device actions first pass
 * isConnectBle, which shows a toast and refuses when the presenter reports no connection. Each
 * choice dialog reads its checked radio button only when the positive button is pressed, then
 * hands the mapped value back to the presenter.
 */
package com.ixrinex.running.function.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseLazyFragment;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.about.FeedbackActivity;
import com.ixrinex.running.function.about.PrivacyPolicyActivity;
import com.ixrinex.running.function.about.ProblemActivity;
import com.ixrinex.running.function.personal.PersonalActivity;
import com.ixrinex.running.function.qr_code.QRCodeActivity;
import com.ixrinex.running.function.update.UpdateActivity;
import com.ixrinex.running.function.wechat.WeChatActivity;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.pictureSelect.PictureSelectorUtil;
import com.ixrinex.running.view.AlertDialogAbout;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.AlertDialogView;
import com.tool.library.UtilTools;

import java.util.List;

/**
 * Use the {@link MineFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MineFragment extends BaseLazyFragment implements MineContract.View {
    private static final String TAG = "MineFragment";

    /**
     * Bundle key under which newInstance stores its single string argument; init reads it back
     * into mParam1 under the same key.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final int PROFILE_IMAGE_REQ_CODE = 101;
    private static final int GALLERY_IMAGE_REQ_CODE = 102;
    private static final int CAMERA_IMAGE_REQ_CODE = 103;

    @BindView(R.id.img_mine_portrait) ImageView imgPortrait;
    @BindView(R.id.img_mine_gender) ImageView imgGender;
    @BindView(R.id.tv_mine_user_name) TextView tvName;
    @BindView(R.id.tv_mine_user_info) TextView tvUserInfo;

    @BindView(R.id.bt_mine_raise_hand) Button btRaiseHand;
    @BindView(R.id.ll_mine_raise_hand) LinearLayout llRaiseHand;
    @BindView(R.id.ll_mine_dormant) LinearLayout llDormant;
    @BindView(R.id.tv_mine_dormant) TextView tvDormant;
    @BindView(R.id.ll_mine_time) LinearLayout llTime;
    @BindView(R.id.tv_mine_time_mode) TextView tvTimeMode;
    @BindView(R.id.ll_mine_metric) LinearLayout llMetric;
    @BindView(R.id.tv_mine_metric_mode) TextView tvMetricMode;
    @BindView(R.id.ll_mine_restore) LinearLayout llRestore;
    @BindView(R.id.ll_mine_about) LinearLayout llAbout;
    @BindView(R.id.ll_mine_firmware) LinearLayout llFirmware;
    @BindView(R.id.tv_mine_firmware) TextView tvFirmware;
    @BindView(R.id.ll_mine_ui) LinearLayout llUI;
    @BindView(R.id.tv_mine_ui) TextView tvUI;

    @BindView(R.id.ll_mine_wechat) LinearLayout llWeChat;
    @BindView(R.id.ll_mine_qr_code) LinearLayout llQRCode;

    @BindView(R.id.bt_mine_googlefit) Button btGooglefit;
    @BindView(R.id.ll_mine_googlefit) LinearLayout llGoogleFit;

    /**
     * Last raise-hand state drawn on the switch. The click handler flips this value and sends the
     * result, so it must always match what showRaiseHandState last drew, or one tap would send the
     * wrong state.
     */
    private boolean raiseHandState = false;
    private boolean googlefitState = false;
    private String mParam1;
    /**
     * Filled only by setPresenter and null until then; most methods below dereference it directly.
     */
    private MineContract.Presenter mPresenter;

    private String portraitPathStr = "";

    // new instance constructor for creating fragment
    // with arguments
    public static MineFragment newInstance(String param1) {
        // The value travels through setArguments rather than a field, so Android can hand it back
        // when it re-creates the fragment from saved state.
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments are absent when the fragment was created without newInstance; mParam1 then
        // stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        // The new presenter is not assigned here. mPresenter is filled only through setPresenter,
        // and every later call on mPresenter relies on that having happened by then.
        if (mPresenter == null) new MinePresenter(this);
    }

    @Override
    public void initView(View view) {
        initToolbar();
    }

    @Override
    protected void initEvent() {

    }

    private void initToolbar() {
    }

    @Override
    public void onDestroy() {
        // The guard matters because mPresenter stays null if setPresenter never ran; detaching
        // lets the presenter drop this view once the fragment is gone.
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void loadData() {
        // Asks the presenter for profile and device state. It has no null check, so the presenter
        // must already be attached when the base class calls this.
        mPresenter.onLoadData();
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.d(TAG, "onFragmentVisibleChange: EventFrontSynch isVisible = " + isVisible);
        // Only becoming visible triggers a refresh through the presenter; being hidden does
        // nothing.
        if (isVisible) {
            mPresenter.onVisibleChange();
        }
    }

    /**
     * ButterKnife routes taps on every listed id to this one method. The Google Fit button is in
     * the list but has no case below, so its taps reach the default branch.
     */
    @OnClick({R.id.tv_mine_user_name, R.id.img_mine_portrait, R.id.ll_mine_qr_code, R.id.ll_mine_firmware, R.id.ll_mine_ui,
            R.id.ll_mine_wechat, R.id.ll_mine_dormant, R.id.ll_mine_problem, R.id.ll_mine_feedback, R.id.ll_mine_about,
            R.id.ll_mine_time, R.id.ll_mine_restore, R.id.bt_mine_raise_hand, R.id.img_mine_gender, R.id.iv_set_userinfo,
            R.id.tv_mine_user_info, R.id.ll_mine_metric, R.id.bt_mine_googlefit})
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Five profile views share one target, the personal details screen, and need no device
            // connection.
            case R.id.img_mine_portrait:
            case R.id.tv_mine_user_name:
            case R.id.iv_set_userinfo:
            case R.id.tv_mine_user_info:
            case R.id.img_mine_gender:
                intent= new Intent(mActivity, PersonalActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mine_qr_code:
                // isConnectBle already shows the "not connected" toast when it returns false, so
                // no else branch is needed here or in the cases below.
                if (isConnectBle()){
                    intent = new Intent(mActivity, QRCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_mine_dormant:
                if (isConnectBle()) mPresenter.setDormantTimeDialog();
                break;
            case R.id.ll_mine_time:
                if (isConnectBle()) mPresenter.setTimeModeDialog();
                break;
            case R.id.ll_mine_metric:
                if (isConnectBle()) mPresenter.setMetricDialog();
                break;
            case R.id.ll_mine_restore:
                if (isConnectBle()) showRestorePrompt();
                break;
            // When connected, allowUpgrade decides between the update screen and the low-power
            // warning. When not connected, isConnectBle shows its toast and the update screen
            // still opens. Extra value 0 is passed here and 1 by the UI row.
            case R.id.ll_mine_firmware:
                if (isConnectBle()) {
                    if (mPresenter.allowUpgrade()) {
                        intent = new Intent(mActivity, UpdateActivity.class);
                        intent.putExtra("ota_update_type", 0);
                        startActivity(intent);
                    } else {
                        lowPowerPrompt();
                    }
                }else{
                    intent = new Intent(mActivity, UpdateActivity.class);
                    intent.putExtra("ota_update_type", 0);
                    startActivity(intent);
                }
                break;
            // Unlike the firmware row, this row does nothing at all when no device is connected,
            // apart from the toast.
            case R.id.ll_mine_ui:
                if (isConnectBle()) {
                    if (mPresenter.allowUpgrade()) {
                        intent = new Intent(mActivity, UpdateActivity.class);
                        intent.putExtra("ota_update_type", 1);
                        startActivity(intent);
                    } else {
                        lowPowerPrompt();
                    }
                }
                break;
            case R.id.ll_mine_wechat:
                if (isConnectBle()) {
                    intent = new Intent(mActivity, WeChatActivity.class);
                    startActivity(intent);
                }
                break;
            // The switch is flipped first so raiseHandState already holds the new value when it is
            // sent. For example, false becomes true, the switch is drawn on, and
            // setRaiseHand(true) is called.
            case R.id.bt_mine_raise_hand:
                if (isConnectBle()) {
                    showRaiseHandState(!raiseHandState);
                    mPresenter.setRaiseHand(raiseHandState);
                }
                break;
            // The problem and feedback screens open without any device check.
            case R.id.ll_mine_problem:
                intent = new Intent(mActivity, ProblemActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_mine_feedback:
                intent = new Intent(mActivity, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mine_about:
                // Opens the about dialog, which needs no device connection.
                showVersionPrompt();
                break;
            default:
                break;
        }
    }


    private void openPhotoAlbum() {
        pickGalleryImage();
    }


    public void pickGalleryImage() {
        PictureSelectorUtil.selectPhoto(this, 512, 512);
    }

    private void authorizeStrava() {
        Uri uri = Uri.parse("https://www.strava.com/oauth/mobile/authorize").buildUpon()
                .appendQueryParameter("client_id", "YOUR_STRAVA_CLIENT_ID")     // Client_id
                .appendQueryParameter("redirect_uri", "https://www.strava.com")    // Redirect_uri
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("approval_prompt", "auto")
                .appendQueryParameter("scope", "activity:write,read")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mActivity.startActivity(intent);
    }

    private void sendEmail() {
        String email = UIUtils.getString(R.string.support_mailbox);
        String subject = UIUtils.getString(R.string.feedback_title) + UIUtils.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        String[] tos = {email};
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, tos);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        Log.d(TAG, "onViewClick:  = " + intent.resolveActivity(UIUtils.getContext().getPackageManager()));
        if (intent.resolveActivity(UIUtils.getContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showPortrait(Bitmap bmp) {
        imgPortrait.setImageBitmap(bmp);
    }

    @Override
    public void showTvUserName(String userName) {
        tvName.setText(userName);
    }

    @Override
    public void showImgGender(int genderId) {
        // Only 1 selects the female icon; 0, 2 and any other value show the male icon.
        if (genderId == 1) {
            imgGender.setImageResource(R.mipmap.mine_female);
        } else {
            imgGender.setImageResource(R.mipmap.mine_male);
        }
    }

    @Override
    public void showRaiseHandView(boolean show) {
        // GONE rather than INVISIBLE, so a hidden row takes no space in the list; the other
        // show...View methods follow the same rule.
        if (show) llRaiseHand.setVisibility(View.VISIBLE);
        else llRaiseHand.setVisibility(View.GONE);
    }

    @Override
    public void showRaiseHandState(boolean show) {
        // The flag is stored before the background changes, so the next click flips from the state
        // that is actually shown.
        raiseHandState = show;
        if (show) btRaiseHand.setBackgroundResource(R.mipmap.switch_bg_on);
        else btRaiseHand.setBackgroundResource(R.mipmap.switch_bg_off);
    }

    @Override
    public void showGoogleFitView(boolean show){
        if (show) llGoogleFit.setVisibility(View.VISIBLE);
        else llGoogleFit.setVisibility(View.GONE);
    }

    @Override
    public void showGoogleFitState(boolean show){
        // Mirrors showRaiseHandState for the Google Fit switch, keeping googlefitState in step
        // with its background.
        googlefitState = show;
        if (show) btGooglefit.setBackgroundResource(R.mipmap.switch_bg_on);
        else btGooglefit.setBackgroundResource(R.mipmap.switch_bg_off);
    }

    @Override
    public void showDormantTimeView(boolean show) {
        if (show) llDormant.setVisibility(View.VISIBLE);
        else llDormant.setVisibility(View.GONE);
    }

    @Override
    public void showDormantTime(int time) {
        // Starts as the level-2 text, so any value outside 1..5 shows the same "10" label as level
        // 2.
        String timeStr = "10" + UIUtils.getString(R.string.unit_second);
        // dormant levels 1..5 map to 6s, 10s, 15s, 20s, 30s
        switch (time) {
            default:
                break;
            case 1:
                timeStr = "6 " + UIUtils.getString(R.string.unit_second);
                break;
            case 2:
                timeStr = "10" + UIUtils.getString(R.string.unit_second);
                break;
            case 3:
                timeStr = "15" + UIUtils.getString(R.string.unit_second);
                break;
            case 4:
                timeStr = "20" + UIUtils.getString(R.string.unit_second);
                break;
            case 5:
                timeStr = "30" + UIUtils.getString(R.string.unit_second);
                break;
        }
        tvDormant.setText(timeStr);
    }

    @Override
    public void showTimeMode(boolean timeFormat) {
        // true means 12-hour display, false means 24-hour.
        if (timeFormat) tvTimeMode.setText(R.string.mine_time_mode12);
        else tvTimeMode.setText(R.string.mine_time_mode24);
    }

    @Override
    public void showMetricMode(boolean mode) {
        // true means metric units, false imperial.
        if (mode) tvMetricMode.setText(R.string.mine_metric);
        else tvMetricMode.setText(R.string.mine_imperial);
    }

    @Override
    public void showMetricView(boolean show) {
        if (show) llMetric.setVisibility(View.VISIBLE);
        else llMetric.setVisibility(View.GONE);
    }

    @Override
    public void showVersion(String firmware, String ui) {
        // Both version strings are shown exactly as the presenter passes them.
        tvFirmware.setText(firmware);
        tvUI.setText(ui);
    }

    @Override
    public void showDormantTimePrompt(int time) {
        // The five radio buttons are labelled in the same 6/10/15/20/30 order that showDormantTime
        // uses, and the switch below preselects the current level. A level outside 1..5 leaves no
        // button checked.
        View inflateView = UIUtils.inflate(R.layout.dialog_item_dormant);
        RadioGroup rgDormant = inflateView.findViewById(R.id.rg_dialog_dormant);
        RadioButton rbDormant0 = inflateView.findViewById(R.id.rb_dialog_dormant0);
        rbDormant0.setText("6 " + UIUtils.getString(R.string.unit_second));
        RadioButton rbDormant1 = inflateView.findViewById(R.id.rb_dialog_dormant1);
        rbDormant1.setText("10" + UIUtils.getString(R.string.unit_second));
        RadioButton rbDormant2 = inflateView.findViewById(R.id.rb_dialog_dormant2);
        rbDormant2.setText("15" + UIUtils.getString(R.string.unit_second));
        RadioButton rbDormant3 = inflateView.findViewById(R.id.rb_dialog_dormant3);
        rbDormant3.setText("20" + UIUtils.getString(R.string.unit_second));
        RadioButton rbDormant4 = inflateView.findViewById(R.id.rb_dialog_dormant4);
        rbDormant4.setText("30" + UIUtils.getString(R.string.unit_second));
        switch (time) {
            default:
                break;
            case 1:
                rgDormant.check(R.id.rb_dialog_dormant0);
                break;
            case 2:
                rgDormant.check(R.id.rb_dialog_dormant1);
                break;
            case 3:
                rgDormant.check(R.id.rb_dialog_dormant2);
                break;
            case 4:
                rgDormant.check(R.id.rb_dialog_dormant3);
                break;
            case 5:
                rgDormant.check(R.id.rb_dialog_dormant4);
                break;
        }
        AlertDialogView dialogView = new AlertDialogView(mActivity);
        dialogView.setTitleText(UIUtils.getString(R.string.mine_dormant));
        dialogView.setInflateVeiw(inflateView);
        String ok = UIUtils.getString(R.string.ok);
        String cancel = UIUtils.getString(R.string.cancel);
        dialogView.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        // The listener reads the group only when the positive button is pressed; cancelling sends
        // nothing to the presenter.
        dialogView.setButton(ok, cancel, bPositive -> {
            if (bPositive) {
                // getCheckedRadioButtonId returns -1 when no button is checked, and -1 falls into
                // the default branch, giving level 2. For example, opening with time 7 and
                // pressing OK without a tap sends level 2.
                int btnId = rgDormant.getCheckedRadioButtonId();
                int levelValue = 2;
                switch (btnId) {
                    default:
                    case R.id.rb_dialog_dormant1:
                        levelValue = 2;
                        break;
                    case R.id.rb_dialog_dormant0:
                        levelValue = 1;
                        break;
                    case R.id.rb_dialog_dormant2:
                        levelValue = 3;
                        break;
                    case R.id.rb_dialog_dormant3:
                        levelValue = 4;
                        break;
                    case R.id.rb_dialog_dormant4:
                        levelValue = 5;
                        break;
                }
                // The new level is sent before the warning appears, so the device setting changes
                // whether or not the warning is read.
                mPresenter.setDormantTime(levelValue);
                // 15s and longer drain the battery faster
                if (levelValue >= 3) {
                    batteryConsumptionPrompt();
                }
            }
        });
        dialogView.show();
    }

    @Override
    public void showTimeFormPrompt(boolean timeFormat) {
        // Shared two-item layout: item0 is labelled 24-hour and item1 12-hour, so a true
        // timeFormat preselects item1.
        View inflateView = UIUtils.inflate(R.layout.dialog_item_radio);
        RadioGroup rgTime = inflateView.findViewById(R.id.rg_dialog_item);
        RadioButton rb24 = inflateView.findViewById(R.id.rb_dialog_item0);
        RadioButton rb12 = inflateView.findViewById(R.id.rb_dialog_item1);
        rb24.setText(R.string.mine_time_mode24);
        rb12.setText(R.string.mine_time_mode12);
        if (timeFormat) rgTime.check(R.id.rb_dialog_item1);
        else rgTime.check(R.id.rb_dialog_item0);
        AlertDialogView dialogView = new AlertDialogView(mActivity);
        dialogView.setTitleText(UIUtils.getString(R.string.mine_time_mode));
        dialogView.setInflateVeiw(inflateView);
        String ok = UIUtils.getString(R.string.ok);
        String cancel = UIUtils.getString(R.string.cancel);
        dialogView.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        dialogView.setButton(ok, cancel, bPositive -> {
            if (bPositive) {
                int btnId = rgTime.getCheckedRadioButtonId();
                // Only item1 yields 12-hour (true). Item0, or -1 when nothing is checked, sends
                // false, meaning 24-hour.
                boolean timeMode = btnId == R.id.rb_dialog_item1;
                mPresenter.setTimeMode(timeMode);
            }
        });
        dialogView.show();
    }

    @Override
    public void showMetricFormPrompt(boolean mode) {
        // Same layout as the time dialog, but here item0 means metric and item1 imperial, so a
        // true mode preselects item0.
        View inflateView = UIUtils.inflate(R.layout.dialog_item_radio);
        RadioGroup rgTime = inflateView.findViewById(R.id.rg_dialog_item);
        RadioButton rbMetric = inflateView.findViewById(R.id.rb_dialog_item0);
        RadioButton rbImperial = inflateView.findViewById(R.id.rb_dialog_item1);
        rbMetric.setText(R.string.mine_metric);
        rbImperial.setText(R.string.mine_imperial);
        if (mode) rgTime.check(R.id.rb_dialog_item0);
        else rgTime.check(R.id.rb_dialog_item1);
        AlertDialogView dialogView = new AlertDialogView(mActivity);
        dialogView.setTitleText(UIUtils.getString(R.string.mine_metric_mode));
        dialogView.setInflateVeiw(inflateView);
        String ok = UIUtils.getString(R.string.ok);
        String cancel = UIUtils.getString(R.string.cancel);
        dialogView.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        dialogView.setButton(ok, cancel, bPositive -> {
            if (bPositive) {
                int btnId = rgTime.getCheckedRadioButtonId();
                // The test runs the other way from the time dialog: anything other than item1
                // counts as metric. An empty selection therefore sends true.
                boolean metricMode = btnId != R.id.rb_dialog_item1;
                mPresenter.setMetric(metricMode);
            }
        });
        dialogView.show();
    }

    @Override
    public void showWeChatView(boolean show) {
        if (show) llWeChat.setVisibility(View.VISIBLE);
        else llWeChat.setVisibility(View.GONE);
    }

    @Override
    public void showQRCodeView(boolean show) {
        if (show) llQRCode.setVisibility(View.VISIBLE);
        else llQRCode.setVisibility(View.GONE);
    }

    @Override
    public void setDeviceNotScreen() {
        // Hides the seven rows bound to on-device settings and features. Firmware, restore, about,
        // problem, feedback and Google Fit stay as they were.
        llRaiseHand.setVisibility(View.GONE);
        llDormant.setVisibility(View.GONE);
        llTime.setVisibility(View.GONE);
        llMetric.setVisibility(View.GONE);
        llUI.setVisibility(View.GONE);
        llWeChat.setVisibility(View.GONE);
        llQRCode.setVisibility(View.GONE);
    }

    private void showRestorePrompt() {
        AlertDialogText text = new AlertDialogText(mActivity);
        String ok = UIUtils.getString(R.string.ok);
        String cancel = UIUtils.getString(R.string.cancel);
        String title = UIUtils.getString(R.string.mine_restore_prompt_title);
        String message = UIUtils.getString(R.string.mine_restore_prompt_text);
        text.setTitleText(title);
        text.setMessageText(message);
        // Only the positive button calls restoreDevice; cancel simply closes the dialog.
        text.setButton(ok, cancel, new AlertDialogText.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isPositive) {
                if (isPositive) {
                    mPresenter.restoreDevice();
                }
            }
        });
        text.show();
    }

    /**
     * 如果是QQ应用市场渠道，则提示“隐私协议”
     */
    private void showVersionPrompt() {
        // The channel decides whether the privacy link is shown, through the equals check below.
        String channel = UtilTools.getChannel(UIUtils.getContext());
        AlertDialogAbout dialog = new AlertDialogAbout(mActivity);
        dialog.setTitleText(UIUtils.getString(R.string.about_title));
        // In production mode the app's own version name is appended to the about text; otherwise
        // the fixed about_version string is appended instead.
        String message = PreferencesHelper.getInstance().isProdMode() ? UIUtils.getString(R.string.about_text)
                + UtilTools.getVerName(mActivity) : UIUtils.getString(R.string.about_text) + UIUtils.getString(R.string.about_version);
        dialog.setMessageText(message);
        dialog.setPrivacyVisible(channel.equals("qq"));
        dialog.setOnDialogClickListener(new AlertDialogAbout.OnDialogButtonClickListener() {
            @Override
            public void onDialogPrivacyClick() {
                // The privacy link opens the privacy policy screen on top of the current activity.
                startActivity(new Intent(mActivity, PrivacyPolicyActivity.class));
            }

            @Override
            public void onDialogButtonClick() {

            }
        });
        dialog.show();
    }

    private void batteryConsumptionPrompt() {
        // Warning shown after a dormant level of 3 or higher. The listener ignores the answer, so
        // the prompt only asks the user to acknowledge it.
        AlertDialogText text = new AlertDialogText(mActivity);
        String ok = UIUtils.getString(R.string.ok);
        String cancel = "";
        String title = UIUtils.getString(R.string.prompt);
        String message = UIUtils.getString(R.string.mine_dormant_prompt);
        text.setTitleText(title);
        text.setMessageText(message);
        text.setButton(ok, cancel, isPositive -> {});
        text.show();
    }

    private void lowPowerPrompt() {
        // Shown when allowUpgrade refuses from the firmware or UI row. Like the battery prompt,
        // its listener does nothing, and the update screen is not opened.
        AlertDialogText text = new AlertDialogText(mActivity);
        String ok = UIUtils.getString(R.string.ok);
        String cancel = "";
        String title = UIUtils.getString(R.string.prompt);
        String message = UIUtils.getString(R.string.upgrade_low_power);
        text.setTitleText(title);
        text.setMessageText(message);
        text.setButton(ok, cancel, isPositive -> {});
        text.show();
    }

    /**
     * Returns true only when the presenter reports a connection. On false it shows the toast
     * itself, so callers just skip their action.
     */
    private boolean isConnectBle() {
        if (!mPresenter.isConnected()) {
            MToast.makeTextShort(UIUtils.getContext(), UIUtils.getString(R.string.device_not_connect));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return without RESULT_OK and are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 188: PictureSelector's choose request code
            if (requestCode == 188) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                // Logs how many items the picker returned before the empty check.
                Log.e(TAG, "onActivityResult: localMediaList = " + localMediaList.size());
                // An empty list does nothing. Otherwise only the first item's cropped path reaches
                // the presenter; any further selections are dropped.
                if (!localMediaList.isEmpty()) {
                    LocalMedia media = localMediaList.get(0);
                    mPresenter.cutPhotoResult(media.getCutPath());
                }
            }
        }
    }

}
