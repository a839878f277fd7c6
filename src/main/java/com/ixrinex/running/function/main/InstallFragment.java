/*
 * Drives the settings screen for a connected Bluetooth device. It is the View half of a contract
 * with a presenter: it shows the connection state, battery, address and temperature, and it shows
 * or hides feature entries as the presenter reports what the device supports. Most entry clicks
 * open a feature screen, but only after isConnectBle confirms a connection; otherwise a toast is
 * shown instead. State is shared with the presenter through mPresenter and with the rest of the
 * app through EventBus messages of type SerNum and shaveSwitch, which re-apply the serial-based
 * hiding and update the shaver switch. A native template ad is loaded into adFl when the view is
 * built, and the container is hidden when the ad closes or fails.
 */
package com.ixrinex.running.function.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.control.mndialoglibrary.MToast;
import com.mgmobi.interfaces.OnNativeExpressAdListener;
import com.mgmobi.main.info.MgNativeExpressAd;
import com.mgmobi.sdk.MgMobiSDK;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseLazyFragment;
import com.ixrinex.running.bean.EventMessage;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.alarm.AlarmActivity;
import com.ixrinex.running.function.album.AlbumActivity;
import com.ixrinex.running.function.camera.CameraActivity;
import com.ixrinex.running.function.connect.ConnectActivity;
import com.ixrinex.running.function.contacts.ContactsActivity;
import com.ixrinex.running.function.detectBo.BODetectActivity;
import com.ixrinex.running.function.detectbp.BPDetectActivity;
import com.ixrinex.running.function.detecthr.HRDetectActivity;
import com.ixrinex.running.function.detecttemp.TempDetectActivity;
import com.ixrinex.running.function.dial.DialActivity;
import com.ixrinex.running.function.disturb.DisturbActivity;
import com.ixrinex.running.function.drink.DrinkActivity;
import com.ixrinex.running.function.e_book.BookActivity;
import com.ixrinex.running.function.music.MusicActivity;
import com.ixrinex.running.function.notify.NotifyActivity;
import com.ixrinex.running.function.page.PageActivity;
import com.ixrinex.running.function.qrcode.QRCodeListActivity;
import com.ixrinex.running.function.record.RecordActivity;
import com.ixrinex.running.function.sedentary.SedentaryActivity;
import com.ixrinex.running.function.shave.ShaveRecordActivity;
import com.ixrinex.running.function.sos.SOSActivity;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.DpPxConverter;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.AlertDialogView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class InstallFragment extends BaseLazyFragment implements InstallContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "InstallFragment";
    @BindView(R.id.ll_install_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_install_business_card)
    LinearLayout llBusinessCard;
    @BindView(R.id.ll_shaver)
    LinearLayout llShaver;
    /**
     * Icon of the shaver on/off switch. Tapping it toggles the switch through onViewClick, and
     * setShaveSwitchStatus swaps its image between open and closed.
     */
    @BindView(R.id.iv_switch)
    ImageView shaveSwitchImg;
    @BindView(R.id.tv_shave_switch)
    TextView tvShaveSwitch;
    @BindView(R.id.ll_install_shave_record)
    LinearLayout llShaveRecord;
    @BindView(R.id.tv_install_device_name)
    TextView tvDeviceName;//设备名称
    @BindView(R.id.tv_install_device_state)
    TextView tvDeviceState;//连接状态
    @BindView(R.id.tv_install_battery)
    TextView tvBattery;//电量
    @BindView(R.id.img_install_battery)
    ImageView imgBattery;//电池ico图片
    @BindView(R.id.tv_install_ble_address)
    TextView tvAddress;//蓝牙地址
    @BindView(R.id.tv_install_temp)
    TextView tvTemp;//温度
    @BindView(R.id.tv_install_find_device)
    TextView tvFindDevice;//查找设备
    @BindView(R.id.tv_install_alarm)
    TextView tvAlarm;//闹钟
    @BindView(R.id.ll_install_page_show)
    LinearLayout llPageShow;//屏显
    @BindView(R.id.ll_install_dial)
    LinearLayout llDial;//表盘
    @BindView(R.id.ll_install_goal)
    LinearLayout llGoal;//目标步数
    @BindView(R.id.ll_install_sedentary)
    LinearLayout llSedentary;//久坐
    @BindView(R.id.ll_install_disturb)
    LinearLayout llDisturb;//勿扰
    @BindView(R.id.ll_install_notify)
    LinearLayout llNotify;//通知
    @BindView(R.id.ll_install_drink)
    LinearLayout llDrink;//喝水
    @BindView(R.id.ll_install_contacts)
    LinearLayout llContacts;//常用联系人
    @BindView(R.id.ll_install_sos_contacts)
    LinearLayout llSosContacts;//紧急联系人
    @BindView(R.id.ll_install_music)
    LinearLayout llMusic;//手机音乐
    @BindView(R.id.ll_install_record)
    LinearLayout llRecord;//运动记录
    @BindView(R.id.ll_install_album)
    LinearLayout llAlbum;
    @BindView(R.id.ll_install_book)
    LinearLayout llBook;//电子书
    @BindView(R.id.ll_install_hr_detection)
    LinearLayout llHRDetection;//心率检测
    @BindView(R.id.ll_install_bp_detection)
    LinearLayout llBPDetection;//血压检测
    @BindView(R.id.ll_install_temp_detection)
    LinearLayout llTepm;//体温检测
    @BindView(R.id.ll_install_bo)
    LinearLayout llBo;//血氧检测
    @BindView(R.id.tv_install_take_photo)
    TextView tvTakePhoto;
    @BindView(R.id.iv_install_device_ico)
    ImageView iv_device_ico;
    /**
     * Acts as both the unbind button and the connect button, depending on the last showBtUnbind
     * call.
     */
    @BindView(R.id.tv_install_unbind)
    TextView tvUnbind;
    @BindView(R.id.ll_install_list1)
    LinearLayout llList1;

    /**
     * Container for the native template ad. It is collapsed with GONE when the ad closes or
     * reports an error, so no empty space remains.
     */
    @BindView(R.id.ad_fl)
    FrameLayout adFl;

    private String mParam1;
    /**
     * Last shaver switch state delivered by a shaveSwitch event, where 1 is rendered as on by
     * setShaveSwitchStatus. It starts at 0, so the first tap before any event requests on.
     */
    private int shaveStatus = 0;

    /**
     * Assigned only through setPresenter. Clicks, visibility changes and events call it without a
     * null check; only init and onDestroy test it for null.
     */
    private InstallContract.Presenter mPresenter;


    /**
     * Stores param1 in the arguments Bundle under ARG_PARAM1 so it survives fragment re-creation;
     * init reads it back into mParam1.
     */
    public static InstallFragment newInstance(String param1) {
        InstallFragment fragment = new InstallFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads param1 back when arguments exist. The new InstallPresenter is not kept here, because
     * mPresenter is assigned only in setPresenter. loadData, onFragmentVisibleChange and the click
     * handlers therefore depend on that callback having run. The null check stops a second
     * presenter from being created if init runs again.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        if (mPresenter == null)
            new InstallPresenter(this);
    }

    /**
     * initToolbar has an empty body, so this step only applies the serial-number hiding and then
     * requests the ad.
     */
    @Override
    public void initView(View rootView) {
        initToolbar();
        initView();
        showAd();
    }

    private void showAd() {

        // The ad call takes the width in dp, so the container's pixel width is converted and then
        // truncated by the int cast. For example, 360.7 becomes 360. The height is passed as a
        // fixed 140.
        float pxToDp = DpPxConverter.pxToDp(adFl.getWidth(), requireContext());

        // Most callbacks only log. On load the ad is shown inside adFl, and on close or error the
        // whole container is hidden.
        MgMobiSDK.getInstance().onTemplate(requireContext(), "YOUR_AD_SLOT_ID", adFl, (int) pxToDp, 140, new OnNativeExpressAdListener() {

            @Override
            public void onLoad(MgNativeExpressAd mgNativeExpressAd) {
                ALog.d(TAG, "onLoad: ");
                mgNativeExpressAd.show(adFl);
            }

            @Override
            public void onShow() {
                ALog.d(TAG, "onShow: ");
            }

            @Override
            public void onClick() {
                ALog.d(TAG, "onClick: ");
            }

            @Override
            public void onPlayFinished() {
                ALog.d(TAG, "onPlayFinished: ");
            }

            @Override
            public void onLeftApplication() {
                ALog.d(TAG, "onLeftApplication: ");
            }

            @Override
            public void onRenderFail() {
                ALog.d(TAG, "onRenderFail: ");
            }

            @Override
            public void onRenderSuccess(View view) {
                ALog.d(TAG, "onRenderSuccess: ");
            }

            @Override
            public void onClose() {
                ALog.d(TAG, "onClose: ");
                adFl.setVisibility(View.GONE);
            }

            @Override
            public void onError(String s) {
                ALog.d(TAG, "onError: " + s);
                // An error is handled the same way as a close: the reason is logged and the slot
                // is set to GONE so the layout reflows without it.
                adFl.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {
        // Hides the goal, heart-rate detection and sedentary entries when the stored serial number
        // equals 115. It only ever hides them and never makes them visible again, so a later
        // SerNum event carrying another serial leaves them as they were. No device*Function
        // callback in this class touches llGoal, llHRDetection or llSedentary either.
        int serialNumber = PreferencesHelper.getInstance().getSerialNumber();
        if (serialNumber == 115) {
            llGoal.setVisibility(View.GONE);
            llHRDetection.setVisibility(View.GONE);
            llSedentary.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {

    }

    /**
     * Registers with EventBus so that onEvent receives SerNum and shaveSwitch messages; onDestroy
     * unregisters.
     */
    @Override
    protected void initEvent() {
        registerEventBus(this);
    }

    /**
     * Only delegates to the presenter. The screen is filled in by the View callbacks below
     * whenever the presenter calls them.
     */
    @Override
    protected void loadData() {
        mPresenter.onLoadData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_install;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the EventBus registration is dropped. The null check
        // covers the case where setPresenter was never called.
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.detachView();
        unregisterEventBus(this);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.d(TAG, "onFragmentVisibleChange: EventFrontSynch isVisible = " + isVisible);
        if (isVisible) {
            mPresenter.onVisibleChange();
            if (isConnectBle()) {
                mPresenter.getShaveStatus();
            }
        }
    }



    /**
     * A single handler covers every clickable entry, and the text and row views for find device,
     * alarm and take photo share cases. Wallet and business card open QRCodeListActivity with an
     * extra_type of wallet or business card and skip the connection check. Every other entry
     * except unbind first requires isConnectBle to pass, which otherwise shows a toast and does
     * nothing more.
     */
    @OnClick({R.id.ll_install_wallet, R.id.ll_install_business_card, R.id.iv_switch, R.id.ll_install_shave_record,
            R.id.tv_install_find_device, R.id.tv_install_alarm, R.id.ll_install_dial,
            R.id.ll_install_goal, R.id.ll_install_page_show, R.id.ll_install_sedentary,
            R.id.ll_install_disturb, R.id.ll_install_notify, R.id.ll_install_drink,
            R.id.ll_install_contacts, R.id.ll_install_sos_contacts,
            R.id.ll_install_music, R.id.ll_install_record, R.id.ll_install_alarm,
            R.id.ll_install_find_device, R.id.ll_install_hr_detection,
            R.id.ll_install_bp_detection, R.id.tv_install_take_photo, R.id.tv_install_unbind,
            R.id.ll_install_temp_detection, R.id.ll_install_bo, R.id.ll_install_take_photo,
            R.id.ll_install_album, R.id.ll_install_book})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_install_wallet:
                // intent is declared here and reused by the next case, which Java allows because
                // all cases share the scope of the switch block.
                Intent intent = new Intent(mActivity, QRCodeListActivity.class);
                intent.putExtra("extra_type", "wallet");
                startActivity(intent);
                break;
            case R.id.ll_install_business_card:
                intent = new Intent(mActivity, QRCodeListActivity.class);
                intent.putExtra("extra_type", "business card");
                startActivity(intent);
                break;
            case R.id.iv_switch://剃须开关切换
                if (isConnectBle()) {
                    // Sends the opposite of the last known state: 1 sends 0, and any other value,
                    // including the initial 0, sends 1. shaveStatus is not changed here; it
                    // follows only shaveSwitch events, so repeated taps before an event arrives
                    // send the same value.
                    if (shaveStatus == 1) {
                        mPresenter.setShaveStatus(0);
                    } else {
                        mPresenter.setShaveStatus(1);
                    }
                }
                break;
            case R.id.ll_install_shave_record:
                if (isConnectBle()) {
                    startActivity(new Intent(mActivity, ShaveRecordActivity.class));
                }
                break;
            case R.id.tv_install_find_device:
            case R.id.ll_install_find_device://查找设备
                if (isConnectBle()) {
                    // The find command goes to the presenter first, and then a dialog with only an
                    // OK button tells the user it was sent.
                    mPresenter.findDevice();
                    showFindDevice();
                }
                break;
            case R.id.tv_install_alarm:
            case R.id.ll_install_alarm://闹钟
                if (isConnectBle())
                    startActivity(new Intent(mActivity, AlarmActivity.class));
                break;
            case R.id.ll_install_page_show://屏显
                if (isConnectBle())
                    startActivity(new Intent(mActivity, PageActivity.class));
                break;
            case R.id.ll_install_dial: //表盘
                if (isConnectBle())
                    startActivity(new Intent(mActivity, DialActivity.class));
                break;
            case R.id.ll_install_goal://目标步数

                // No dialog is built here. showGoalDialog receives the values and the starting
                // index when the presenter calls it.
                if (isConnectBle())
                    mPresenter.setPickerGoalValue();
                break;
            case R.id.ll_install_sedentary://久坐
                if (isConnectBle())
                    startActivity(new Intent(mActivity, SedentaryActivity.class));
                break;
            case R.id.ll_install_disturb://勿扰
                if (isConnectBle())
                    startActivity(new Intent(mActivity, DisturbActivity.class));
                break;
            case R.id.ll_install_notify://通知
                if (isConnectBle())
                    startActivity(new Intent(mActivity, NotifyActivity.class));
                break;
            case R.id.ll_install_drink://喝水
                if (isConnectBle())
                    startActivity(new Intent(mActivity, DrinkActivity.class));
                break;
            case R.id.ll_install_contacts://常用联系人
                if (isConnectBle())
                    startActivity(new Intent(mActivity, ContactsActivity.class));
                break;
            case R.id.ll_install_sos_contacts://紧急联系人
                if (isConnectBle())
                    startActivity(new Intent(mActivity, SOSActivity.class));
                break;
            case R.id.ll_install_music://手机音乐
                if (isConnectBle())
                    startActivity(new Intent(mActivity, MusicActivity.class));
                break;
            case R.id.ll_install_record://运动记录
                if (isConnectBle())
                    startActivity(new Intent(mActivity, RecordActivity.class));
                break;
            case R.id.ll_install_album://相册
                if (isConnectBle())
                    startActivity(new Intent(mActivity, AlbumActivity.class));
                break;
            case R.id.ll_install_book://电子书
                if (isConnectBle())
                    startActivity(new Intent(mActivity, BookActivity.class));
                break;
            case R.id.ll_install_hr_detection://心率检测
                if (isConnectBle())
                    startActivity(new Intent(mActivity, HRDetectActivity.class));

                break;
            case R.id.ll_install_temp_detection://体温检测
                if (isConnectBle())
                    startActivity(new Intent(mActivity, TempDetectActivity.class));

                break;
            case R.id.ll_install_bo://血氧检测
                if (isConnectBle())
                    startActivity(new Intent(mActivity, BODetectActivity.class));

                break;
            case R.id.ll_install_bp_detection://血压检测
                if (isConnectBle())
                    startActivity(new Intent(mActivity, BPDetectActivity.class));

                break;
            case R.id.ll_install_take_photo://拍照
            case R.id.tv_install_take_photo:
                if (isConnectBle())
                    startActivity(new Intent(mActivity, CameraActivity.class));
                break;
            case R.id.tv_install_unbind:
                // When a device is bound, isConnectBle is called only for its toast, so the unbind
                // prompt appears even while disconnected. When none is bound, the button reads
                // connect device (see showBtUnbind) and opens ConnectActivity.
                if (mPresenter.isBind()) {
                    isConnectBle();
                    showUnbindDevicePrompt();
                } else {
                    startActivity(new Intent(mActivity, ConnectActivity.class));
                }
                break;
        }
    }

    @Override
    public void setPresenter(InstallContract.Presenter presenter) {
        // This is the only place mPresenter is assigned; see init.
        mPresenter = presenter;
    }

    /**
     * 显示电量
     */
    @Override
    public void showImgBattery(int resourcesID, String progress) {
        // A resource id of 0 hides the icon, but setImageResource is still called with it. The
        // percentage text is written only while mActivity is set. showBtUnbind also toggles
        // imgBattery, so whichever of the two runs last decides its visibility.
        if (resourcesID == 0) {
            imgBattery.setVisibility(View.GONE);
        } else {
            imgBattery.setVisibility(View.VISIBLE);
        }
        imgBattery.setImageResource(resourcesID);
        if (mActivity != null)
            tvBattery.setText(progress);
    }

    /**
     * 显示设备名称
     */
    @Override
    public void showDeviceName(String deviceName) {
        // deviceName must not be null, because equals is called on it. An empty name is shown as
        // --.
        if (deviceName.equals(""))
            deviceName = "--";
        tvDeviceName.setText(deviceName);
    }

    /**
     * 显示连接状态
     */
    @Override
    public void showDeviceState(String deviceState) {
        tvDeviceState.setText(deviceState);
    }

    /**
     * 显示蓝牙地址
     */
    @Override
    public void showDeviceAddress(String deviceAddress) {
        // Same rule as showDeviceName: the address must not be null, and an empty address is shown
        // as --.
        if (deviceAddress.equals(""))
            deviceAddress = "--";
        tvAddress.setText(deviceAddress);
    }

    /**
     * 显示温度
     */
    @Override
    public void showTvTemp(String temp) {
        tvTemp.setText(temp);
    }

    /**
     * 设备是否支持屏显
     */
    @Override
    public void devicePageShowFunction(boolean state) {
        // As in every device*Function callback below, true sets VISIBLE and false sets GONE. A
        // call can therefore re-show an entry that setDeviceNotScreen hid, and the latest call
        // wins.
        if (state) {//显示
            llPageShow.setVisibility(View.VISIBLE);
        } else {//不显示
            llPageShow.setVisibility(View.GONE);
        }
    }

    /**
     * 设备是否支持表盘设置
     */
    @Override
    public void deviceDialFunction(boolean state) {
        if (state) {//显示
            llDial.setVisibility(View.VISIBLE);
        } else {//不显示
            llDial.setVisibility(View.GONE);
        }
    }

    /**
     * 设备是否支持血压检测
     */
    @Override
    public void deviceBPFunction(boolean state) {
        if (state) {//显示
            llBPDetection.setVisibility(View.VISIBLE);
        } else {//不显示
            llBPDetection.setVisibility(View.GONE);
        }
    }

    /**
     * 设备是否支持体温检测
     */
    @Override
    public void deviceTempFunction(boolean state) {
        if (state) {//显示
            llTepm.setVisibility(View.VISIBLE);
        } else {//不显示
            llTepm.setVisibility(View.GONE);
        }
    }

    /**
     * 设备是否支持喝水提醒
     */
    @Override
    public void deviceDrinkFunction(boolean state) {
        if (state) {//显示
            llDrink.setVisibility(View.VISIBLE);
        } else {//不显示
            llDrink.setVisibility(View.GONE);
        }
    }

    /**
     * 设备是否支持常用联系人
     */
    @Override
    public void deviceContactsFunction(boolean state) {
        if (state) {//显示
            llContacts.setVisibility(View.VISIBLE);
        } else {//不显示
            llContacts.setVisibility(View.GONE);
        }
    }

    /**
     * 设备是否支持紧急联系人
     */
    @Override
    public void deviceSOSContactsFunction(boolean state) {
        if (state) {//显示
            llSosContacts.setVisibility(View.VISIBLE);
        } else {//不显示
            llSosContacts.setVisibility(View.GONE);
        }
    }

    /**
     * 设备是否支持手机音乐
     */
    @Override
    public void deviceMusicFunction(boolean state) {
        if (state) {//显示
            llMusic.setVisibility(View.VISIBLE);
        } else {//不显示
            llMusic.setVisibility(View.GONE);
        }
    }

    /**
     * 设备是否支持运动记录
     */
    @Override
    public void deviceRecordFunction(boolean state) {
        if (state) {//显示
            llRecord.setVisibility(View.VISIBLE);
        } else {//不显示
            llRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void deviceAlbumFunction(boolean state) {
        if (state) {//显示
            llAlbum.setVisibility(View.VISIBLE);
        } else {//不显示
            llAlbum.setVisibility(View.GONE);
        }
    }

    /**
     * 设备是否支持电子书
     */
    @Override
    public void deviceEBookFunction(boolean state) {
        if (state) {//显示
            llBook.setVisibility(View.VISIBLE);
        } else {//不显示
            llBook.setVisibility(View.GONE);
        }
    }

    /**
     * 第1行图标显示隐藏
     */
    @Override
    public void List1View(boolean state) {
        // llList1 wraps the first row of icons. Setting it to GONE hides all of its children,
        // whatever their own visibility is.
        if (state) {//显示
            llList1.setVisibility(View.VISIBLE);
        } else {//不显示
            llList1.setVisibility(View.GONE);
        }
    }

    /**
     * 设备是否支持血氧
     */
    @Override
    public void deviceBOFunction(boolean state) {
        if (state) {//显示
            llBo.setVisibility(View.VISIBLE);
        } else {//不显示
            llBo.setVisibility(View.GONE);
        }
    }

    /**
     * 显示电子钱包
     */
    @Override
    public void showWallet(boolean state) {
        // These rows are toggled only here. In onViewClick they open without a connection check.
        if (state) //显示
            llWallet.setVisibility(View.VISIBLE);
        else //不显示
            llWallet.setVisibility(View.GONE);
    }

    /**
     * 显示名片夹
     */
    @Override
    public void showBusinessCard(boolean state) {
        if (state) //显示
            llBusinessCard.setVisibility(View.VISIBLE);
        else //不显示
            llBusinessCard.setVisibility(View.GONE);
    }

    /**
     * 设备无屏幕时隐藏相关功能
     */
    @Override
    public void setDeviceNotScreen() {
        // Only sets GONE. The find-device and alarm texts and the goal, sedentary, disturb and
        // notify rows are never made visible again by any callback in this class. Dial, page show,
        // drink, contacts and blood oxygen can be re-shown by their device*Function calls.
        tvFindDevice.setVisibility(View.GONE);
        tvAlarm.setVisibility(View.GONE);
        llDial.setVisibility(View.GONE);
        llGoal.setVisibility(View.GONE);
        llPageShow.setVisibility(View.GONE);
        llSedentary.setVisibility(View.GONE);
        llDisturb.setVisibility(View.GONE);
        llNotify.setVisibility(View.GONE);
        llDrink.setVisibility(View.GONE);
        llContacts.setVisibility(View.GONE);
        llBo.setVisibility(View.GONE);
    }

    /**
     * 是否绑定蓝牙
     */
    @Override
    public void showBtUnbind(boolean state) {
        // Switches the bottom button between unbind and connect device, together with its
        // background, the device icon and the battery views. onViewClick chooses its action from
        // mPresenter.isBind, not from this text.
        if (state) {//已绑定
            tvUnbind.setText(R.string.install_unbind);
            tvUnbind.setBackgroundResource(R.drawable.device_bind_bg);
            iv_device_ico.setImageResource(R.mipmap.install_device_ico);
            imgBattery.setVisibility(View.VISIBLE);
            tvBattery.setVisibility(View.VISIBLE);
        } else {//未绑
            tvUnbind.setText(R.string.install_connect_device);
            tvUnbind.setBackgroundResource(R.drawable.device_unbind_bg);
            iv_device_ico.setImageResource(R.mipmap.install_device_ico_no);
            imgBattery.setVisibility(View.GONE);
            tvBattery.setVisibility(View.GONE);
        }
    }

    /**
     * 显示目标步数对话框
     */
    @Override
    public void showGoalDialog(final String[] pickenValue, int index) {

        // pickenValue holds the step goals as display strings, and index selects the row shown
        // first.
        View view = UIUtils.inflate(R.layout.dialog_item_prcker);
        final NumberPickerView pickerView = view.findViewById(R.id.picker_dialog_single);
        pickerView.setFocusable(true);
        pickerView.setFocusableInTouchMode(true);
        pickerView.refreshByNewDisplayedValues(pickenValue);
        pickerView.setValue(index);

        AlertDialogView alertDialog = new AlertDialogView(mActivity);
        alertDialog.setTitleText(UIUtils.getString(R.string.install_goal_step));
        alertDialog.setInflateVeiw(view);
        alertDialog.setUnitText(UIUtils.getString(R.string.install_step_unit));
        alertDialog.setPositiveTextColor(UIUtils.getColor(R.color.textRed));
        String tvCancel = UIUtils.getString(R.string.cancel);
        String tvOk = UIUtils.getString(R.string.ok);
        alertDialog.setButton(tvOk, tvCancel, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isPositiveClick) {
                // Saves only on a positive click while connected. The picker value is used as an
                // index into pickenValue, and the chosen string is trimmed and parsed. For
                // example, values 5000 and " 6000" with index 1 send 6000. A non-numeric entry
                // would make Integer.valueOf throw NumberFormatException.
                if (isPositiveClick && isConnectBle()) {
                    int index = pickerView.getValue();
                    int value = Integer.valueOf(pickenValue[index].trim());
                    mPresenter.updateGoalSteps(value);
                }
            }
        });
        alertDialog.show();
    }

    /**
     * 显示提示内容
     */
    @Override
    public void showToast(String value) {
        MToast.makeTextShort(mActivity, value);
    }

    @Override
    public void shaverSwitchFunction(boolean state) {
        // Controls the row that holds the shaver on/off switch; shaverRecordFunction controls the
        // record row separately.
        if (state) {//显示
            llShaver.setVisibility(View.VISIBLE);
        } else {//不显示
            llShaver.setVisibility(View.GONE);
        }
    }

    @Override
    public void shaverRecordFunction(boolean state) {
        if (state) {//显示
            llShaveRecord.setVisibility(View.VISIBLE);
        } else {//不显示
            llShaveRecord.setVisibility(View.GONE);
        }
    }

    /**
     * 解除绑定
     */
    private void showUnbindDevicePrompt() {
        // Asks for confirmation before unbinding. On OK, the presenter's unbindDevice runs whether
        // or not a device is connected; isConnectBle only adds the toast when disconnected.
        AlertDialogText alertDialog = new AlertDialogText(mActivity);
        alertDialog.setTitleText(UIUtils.getString(R.string.install_unbind_prompt_title));
        alertDialog.setMessageText(UIUtils.getString(R.string.install_unbind_prompt_text));
        String tvOk = UIUtils.getString(R.string.ok);
        String tvCancel = UIUtils.getString(R.string.cancel);
        alertDialog.setButton(tvOk, tvCancel, new AlertDialogText.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isPositiveClick) {
                if (isPositiveClick) {
                    isConnectBle();
                    mPresenter.unbindDevice();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * 查找设备
     */
    private void showFindDevice() {
        AlertDialogText alertDialog = new AlertDialogText(mActivity);
        alertDialog.setTitleText(UIUtils.getString(R.string.install_find_device));
        alertDialog.setMessageText(UIUtils.getString(R.string.install_find_device_prompt));
        // The cancel text is empty and the listener ignores the click, so the dialog only tells
        // the user that the find command was sent.
        alertDialog.setButton(UIUtils.getString(R.string.ok), "",
                new AlertDialogText.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(boolean isPositiveClick) {

                    }
                });
        alertDialog.show();
    }

    /**
     * The connection gate used before most actions. It returns the presenter's isConnected and,
     * when that is false, shows the device-not-connected toast through UIUtils.getContext rather
     * than mActivity.
     */
    private boolean isConnectBle() {
        if (!mPresenter.isConnected()) {
            MToast.makeTextShort(UIUtils.getContext(), UIUtils.getString(R.string.device_not_connect));
            return false;
        }
        return true;
    }

    /**
     * Delivered on the main thread, so view updates are allowed here; getType must not be null.
     * SerNum re-applies the serial-based hiding and requests the shaver status without checking
     * the connection. shaveSwitch carries the new status as its object, which must be an Integer
     * because it is cast to int.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage.getType().equals("SerNum")) {
            initView();
            mPresenter.getShaveStatus();
        } else if (eventMessage.getType().equals("shaveSwitch")) {
            int status = (int) eventMessage.getObject();
            setShaveSwitchStatus(status);
        }
    }

    /**
     * Records the state that the switch toggle reads and updates the icon and label. A value of 1
     * shows the open icon with turn-off text; any other value shows the closed icon with turn-on
     * text. Only that second branch also sends command_a2d_requestSportData(31) to the device
     * through BTCommandManager.
     */
    private void setShaveSwitchStatus(int status) {
        shaveStatus = status;
        if (shaveStatus == 1) {
            shaveSwitchImg.setImageResource(R.mipmap.icon_open);
            tvShaveSwitch.setText(UIUtils.getString(R.string.turn_off));
        } else {
            shaveSwitchImg.setImageResource(R.mipmap.icon_close);
            tvShaveSwitch.setText(UIUtils.getString(R.string.turn_on));
            BTCommandManager.getInstance().command_a2d_requestSportData(31);
        }
    }
}
