/*
 * Drives the settings screen shown by a MineContract.View: it reads cached user and device
 * settings from PreferencesHelper, decides which rows the view shows, and turns user choices into
 * BTCommandManager commands plus matching preference writes. onVisibleChange refreshes the whole
 * screen from preferences, while device replies arrive through a command listener that onLoadData
 * registers and detachView removes. A dormant-time reply is posted to a main-looper Handler, which
 * reads the value back from preferences and shows it. Most setters skip unchanged values before
 * sending anything; restoreDevice sends a system command and resets cached files, day data and
 * preferences to fixed defaults.
 */
package com.ixrinex.running.function.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elvishew.xlog.XLog;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.single.WeatherData;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FileUtils;
import com.tool.library.ImageCacheUtils;
import com.tool.library.SystemUtil;
import com.tool.library.UtilTools;

import java.util.Locale;

public class MinePresenter implements MineContract.Presenter {

  private static final String TAG = "MinePresenter";
  private MineContract.View mineView;
  private PreferencesHelper preferencesHelper;
  private BTCommandManager btCommandManager;
  /**
   * Message codes for the handler below; only the dormant-time code is posted anywhere in the code
   * shown here.
   */
  private final int WHAT_UPDATE_INFO = 0;
  private final int WHAT_UPDATE_DORMANT_TIME = 1;
  /**
   * Bound to the main looper, so view updates posted from onReceive run on the UI thread whichever
   * thread delivers the device reply.
   */
  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case WHAT_UPDATE_INFO:
          getDeviceInfo();
          break;
        case WHAT_UPDATE_DORMANT_TIME:
          // The message carries no value; the time is read from preferences, so this shows
          // whatever is stored there when the message is handled.
          int dormantTime = preferencesHelper.getDormantTime();
          mineView.showDormantTime(dormantTime);
          break;
      }
      super.handleMessage(msg);
    }
  };
  private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
    @Override
    public void onResponse(byte command) {

    }

    @Override
    public void onReceive(byte command, Object o) {
      switch (command) {
        case 39:
          break;
        case 27:
          //设备返回休眠时间
          handler.sendEmptyMessage(WHAT_UPDATE_DORMANT_TIME);
          break;
      }
    }
  };

  /**
   * Hands itself to the view before init runs, so the preference and command helpers are only set
   * once the constructor returns.
   */
  public MinePresenter(MineContract.View view) {
    mineView = view;
    view.setPresenter(this);
    init();
  }

  private void init() {
    preferencesHelper = PreferencesHelper.getInstance();
    btCommandManager = BTCommandManager.getInstance();
  }

  @Override
  public void onLoadData() {
    // Must be paired with detachView, which removes this same listener instance.
    CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
  }

  @Override
  public void onVisibleChange() {
    getDeviceInfo();
    getPortraitInfo();
    getSystemLanguage();
  }

  //获取缓存的头像
  private void getPortraitInfo() {
    String portraitPath = preferencesHelper.getPortraitPath();
    // With no saved path the view is left as it is, keeping whatever portrait it already shows.
    if (UtilTools.isNullOrEmpty(portraitPath)) {
      return;
    }
    Bitmap bitmap = BitmapFactory.decodeFile(portraitPath);
    // decodeFile gives null for a missing or undecodable file, and that case also leaves the view
    // unchanged.
    if (UtilTools.isNullOrEmpty(bitmap)) {
      return;
    }
    bitmap = ImageCacheUtils.toRoundBitmap(bitmap);
    mineView.showPortrait(bitmap);
  }

  //获取是否显示googlefit运动数据的选项
  private void getSystemLanguage() {
    Locale locale = Locale.getDefault();
    String language = locale.getLanguage();
    String country = locale.getCountry();
    // In both branches the Google Fit row is hidden; only for the zh language with country CN is
    // the stored Google Fit flag also cleared.
    if (language.equals("zh") && country.equals("CN")) {
      //中文，不显示
      preferencesHelper.setGoogleFitOpen(false);
      mineView.showGoogleFitView(false);
    } else {
      mineView.showGoogleFitView(false);
    }
  }


  //获取缓存的设备数据
  private void getDeviceInfo() {
    String usrName = preferencesHelper.getUsrName();
    mineView.showTvUserName(usrName);
    int gender = preferencesHelper.getGender();
    // Values outside 0..1 fall back to 0, so a stored -1 or 2 is shown as gender 0.
    if (gender < 0 || gender > 1) {
      gender = 0;
    }
    mineView.showImgGender(gender);
    boolean googleFitOpen = preferencesHelper.isGoogleFitOpen();
    mineView.showGoogleFitState(googleFitOpen);
    int functionConfig = preferencesHelper.getFunctionConfig();
    boolean deviceNotIsRing = DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1());
    // Only when deviceNotIsRing is true are the settings rows configured and filled; otherwise the
    // view is switched to its no-screen layout. Versions are shown in both cases.
    if (deviceNotIsRing) {
      setRaiseHandShow(functionConfig);
      setMetricShow(functionConfig);
      setDormantTimeShow(functionConfig);
      setWeChatShow(functionConfig);
      int dormantTime = preferencesHelper.getDormantTime();
      boolean hourSystem = preferencesHelper.isHourSystem();
      boolean metricSystem = preferencesHelper.isMetricSystem();
      boolean raiseHand = preferencesHelper.isRaiseHand();
      mineView.showRaiseHandState(raiseHand);
      mineView.showDormantTime(dormantTime);
      mineView.showTimeMode(hourSystem);
      mineView.showMetricMode(metricSystem);
    } else {
      mineView.setDeviceNotScreen();
    }
    String firmwaVersion = preferencesHelper.getFirmwaVersion();
    String uiVersion = preferencesHelper.getUiVersion();
    mineView.showVersion(firmwaVersion, uiVersion);
  }

  private void setRaiseHandShow(int functionConfig) {
    // The flag is inverted: a set bit hides the row, so a config of 0x40000000 calls
    // showRaiseHandView(false).
    boolean raiseHandSupport = (functionConfig & 0x40000000) != 0;
    mineView.showRaiseHandView(!raiseHandSupport);
  }

  private void setDormantTimeShow(int functionConfig) {
    boolean dormantTimeSupport = (functionConfig & 0x20000) != 0;
    mineView.showDormantTimeView(dormantTimeSupport);
    // Also asks the device for its current value; the reply comes back as command 27 through the
    // listener and is shown via the handler.
    if (dormantTimeSupport) {
      //获取设备休眠时间
      btCommandManager.command_a2d_getDormant();
    }
  }

  private void setMetricShow(int functionConfig) {
    boolean metricSupport = (functionConfig & 0x200) != 0;
    mineView.showMetricView(metricSupport);
  }

  private void setWeChatShow(int functionConfig) {
    String language = SystemUtil.getLanguage();
    String country = SystemUtil.getCountry();
    // Uses SystemUtil rather than Locale, so WeChat and QR rows appear only for zh with CN and
    // when their own config bit is also set.
    boolean languageSupport = language.equals("zh") && country.equals("CN");
    boolean weChatSupport = (functionConfig & 0x40) != 0;
    mineView.showWeChatView(languageSupport && weChatSupport);
    boolean supportQRCode = (functionConfig & 0x8000000) != 0;
    XLog.d("supportQRCode = " + supportQRCode + ",languageSupport = " + languageSupport);
    mineView.showQRCodeView(languageSupport && supportQRCode);
  }

  @Override
  public void setGoogleFitOpen(boolean eanble) {
    preferencesHelper.setGoogleFitOpen(eanble);
  }

  @Override
  public void setRaiseHand(boolean raiseHand) {
    boolean currentRaiseHand = preferencesHelper.isRaiseHand();
    // Unchanged values return early, so no command is sent and nothing is written.
    if (raiseHand == currentRaiseHand) {
      return;
    }
    btCommandManager.command_a2d_setRaiseHand(raiseHand);
    preferencesHelper.setRaiseHand(raiseHand);
  }

  @Override
  public void setDormantTime(int dormant) {
    // Unlike the other setters there is no unchanged check: every call sends the command, writes
    // the value and refreshes the view.
    btCommandManager.command_a2d_setDormant(dormant);
    preferencesHelper.setDormantTime(dormant);
    mineView.showDormantTime(dormant);
  }

  @Override
  public void setTimeMode(boolean timeMode) {
    boolean currentHourSystem = preferencesHelper.isHourSystem();
    if (timeMode == currentHourSystem) {
      //没有变化，不处理
      return;
    }
    // The device command gets the negation of the flag that is stored: setTimeMode(true) stores
    // true and sends false.
    btCommandManager.command_a2d_set24HourSystem(!timeMode);
    preferencesHelper.setHourSystem(timeMode);
    mineView.showTimeMode(timeMode);
  }

  @Override
  public void setMetric(boolean metric) {
    boolean metricSystem = preferencesHelper.isMetricSystem();
    if (metric == metricSystem) {
      //没有切换，不处理
      return;
    }
    btCommandManager.command_a2d_setMetricSystem(metric);
    preferencesHelper.setMetricSystem(metric);
    mineView.showMetricMode(metric);
  }

  @Override
  public void setDormantTimeDialog() {
    // The dialog setters only pass the stored value to the view; nothing is sent to the device
    // until the matching setter is called.
    int dormantTime = preferencesHelper.getDormantTime();
    mineView.showDormantTimePrompt(dormantTime);
  }

  @Override
  public void setTimeModeDialog() {
    boolean hourSystem = preferencesHelper.isHourSystem();
    mineView.showTimeFormPrompt(hourSystem);
  }

  @Override
  public void setMetricDialog() {
    boolean metricSystem = preferencesHelper.isMetricSystem();
    mineView.showMetricFormPrompt(metricSystem);
  }

  @Override
  public void restoreDevice() {
    //清除缓存的天气数据
    WeatherData.getInstance().deleteWeatherData();
    //清除固件文件夹
    FileUtils.deleteDir(FileUtils.getPathUpdate(UIUtils.getContext()).getPath());
    btCommandManager.command_a2d_setSystem(0x00);

    // Resets caches to fixed defaults. 0xFFFFF sets bits 0x40, 0x200 and 0x20000 but not
    // 0x40000000 or 0x8000000, so after a reset getDeviceInfo treats WeChat, metric and dormant
    // time as supported, shows the raise-hand row and hides the QR row.
    DBHelper.getInstance().clearDayData();
    preferencesHelper.setthemePictureData("");
    preferencesHelper.setClockdialPicture("");
    preferencesHelper.setFirmwaVersion("");
    preferencesHelper.setUiVersion("");
    preferencesHelper.setPactVersion("");
    preferencesHelper.setMoreDiaUrl("");
    preferencesHelper.setSerialNumber(0);
    preferencesHelper.setFunctionConfig(0xFFFFF);
    preferencesHelper.setFunctionConfig1(0);
    preferencesHelper.setHomeModule(0x01FF);
    preferencesHelper.setSportModes("");
    preferencesHelper.setSportSupportSteps("");
    preferencesHelper.setMoreDial(0);
    preferencesHelper.setHourSystem(false);
    preferencesHelper.setRaiseHand(false);
    preferencesHelper.setDeviceBattery(0);
    preferencesHelper.setFunctionSerial("");
    preferencesHelper.setFunctionSerial1("");
  }

  @Override
  public boolean isConnected() {
    MainService mainService = App.getInstance().getMainService();
    // Without a running service the device counts as disconnected.
    if (mainService == null) {
      return false;
    }
    int connectionState = mainService.getConnectionState();
    // Only the state value 2 counts as connected; any other value returns false.
    return connectionState == 2;
  }

  @Override
  public boolean allowUpgrade() {
    int deviceBattery = preferencesHelper.getDeviceBattery();
    // The cut-off is inclusive: a stored battery of 30 blocks the upgrade, 31 allows it.
    if (deviceBattery <= 30) {
      //电量低，不允许升级
      return false;
    }
    return true;
  }

  @Override
  public void detachView() {
    CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
  }

  @Override
  public void cutPhotoResult(String path) {
    // Stored before the null check, so a null path is saved as well and the view is left
    // unchanged.
    preferencesHelper.setPortraitPath(path);
    if (path != null) {
      Bitmap bitmap = BitmapFactory.decodeFile(path);
      if (null != bitmap) {
        bitmap = ImageCacheUtils.toRoundBitmap(bitmap);
        mineView.showPortrait(bitmap);
      }
    }
  }

}
