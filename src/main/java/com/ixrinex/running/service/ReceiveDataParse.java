/*
 * Turns each parsed reply from the watch into app state: onReceiveData first hands every reply to
 * DeviceBindOperat, then switches on the command type byte to one private handler. Health history
 * (steps, sleep, heart rate, pressure, oxygen, blood sugar, uric acid, blood fat, temperature,
 * shaving, sport) is merged into ObjectBox rows keyed by device address plus date and timestamp.
 * For most of these, the newest value for today is also pushed to a real-time callback. Settings
 * replies land in PreferencesHelper or in Remind rows, and the bind reply derives capability flags
 * and the home module mask. Phone-control commands drive the find-phone, camera, music and call
 * helpers, and UI code hears about results through CallbackDeviceCmd and EventBus. init must run
 * before any reply arrives, because every handler uses the helpers it collects.
 */
package com.ixrinex.running.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodFat_;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.BloodSugar_;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.HeartRate_;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Oxygen_;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Pressure_;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.data.bean.ShaveRecord;
import com.ixrinex.data.bean.ShaveRecord_;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sleep_;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.SportHeartRate;
import com.ixrinex.data.bean.SportSpeed;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Steps_;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.Temperature_;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.data.bean.UricAcid_;
import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.bean.BatteryReturn;
import com.ixrinex.library.bean.BindResponse;
import com.ixrinex.library.bean.BloodFatReturn;
import com.ixrinex.library.bean.BloodPressureDetectReturn;
import com.ixrinex.library.bean.BloodSugarReturn;
import com.ixrinex.library.bean.CustomTheme;
import com.ixrinex.library.bean.DisturbReturn;
import com.ixrinex.library.bean.FunctionReturn;
import com.ixrinex.library.bean.HRAlarmReturn;
import com.ixrinex.library.bean.HRDetectReturn;
import com.ixrinex.library.bean.HeartRatesReturn;
import com.ixrinex.library.bean.MoreDial;
import com.ixrinex.library.bean.OxygensReturn;
import com.ixrinex.library.bean.PictureSize;
import com.ixrinex.library.bean.PressuresReturn;
import com.ixrinex.library.bean.QRCodeInfoReturn;
import com.ixrinex.library.bean.ResponseState;
import com.ixrinex.library.bean.SedentaryReturn;
import com.ixrinex.library.bean.ShaveRecordReturn;
import com.ixrinex.library.bean.SleepsReturn;
import com.ixrinex.library.bean.SportHeartRateReturn;
import com.ixrinex.library.bean.SportModeReturn;
import com.ixrinex.library.bean.SportReturn;
import com.ixrinex.library.bean.SportSpeedReturn;
import com.ixrinex.library.bean.SportSupportStepsReturn;
import com.ixrinex.library.bean.StepsReturn;
import com.ixrinex.library.bean.TempDetectReturn;
import com.ixrinex.library.bean.TempsReturn;
import com.ixrinex.library.bean.Theme;
import com.ixrinex.library.bean.UricAcidReturn;
import com.ixrinex.library.bean.UserReturn;
import com.ixrinex.library.bean.VersionReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.IReceiveListener;
import com.ixrinex.running.bean.EventHomeFragment;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.bean.EventMessage;
import com.ixrinex.running.bean.HeartRateEvent;
import com.ixrinex.running.bean.ModialeventService;
import com.ixrinex.running.bean.RemindEvent;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.callback.CallbackRealTimeData;
import com.ixrinex.running.callback.CallbackRealTimeDataBloodSugar;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.camera.CameraActivity;
import com.ixrinex.running.main.App;
import com.ixrinex.running.single.FindPhoneAndCall;
import com.ixrinex.running.single.MusicPlaybackControl;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.ByteConversion;
import com.tool.library.DateTools;
import com.tool.library.PhoneUtil;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no data of its own beyond the helper references copied in by init. Everything a reply
 * produces goes to the database, the preferences, the callbacks or the event bus.
 */
public class ReceiveDataParse implements IReceiveListener {
	private static final String TAG = "ReceiveDataParse";
	/**
	 * Source of the bind operator, the Bluetooth command manager and the notification sender, all
	 * read once in init.
	 */
	private MainService mService;
	private DeviceBindOperat deviceBindOperat;
	private BTCommandManager commandManager;
	private PreferencesHelper preferencesHelper;
	private DBHelper dbHelper;
	private CallbackRealTimeData callbackRealTimeData;
	private CallbackRealTimeDataBloodSugar callbackRealTimeDataBloodSugar;
	private CallbackDeviceCmd callbackDeviceCmd;
	private NotificationSend notificationSend;

	/**
	 * Only stores the service. Every other field stays null until init is called, so replies
	 * delivered before init would fail on the first helper call.
	 */
	public ReceiveDataParse(MainService mService) {
		this.mService = mService;
	}

	/**
	 * init
	 */
	public void init() {
		// The service must already hold its bind operator, command manager and notification sender
		// when init runs, since they are copied once here and never refreshed.
		deviceBindOperat = mService.getDeviceBindOperat();
		commandManager = mService.getBTCommandManager();
		preferencesHelper = PreferencesHelper.getInstance();
		dbHelper = DBHelper.getInstance();
		notificationSend = mService.getNotificationSend();
		callbackRealTimeData = CallbackRealTimeData.getInstance();
		callbackRealTimeDataBloodSugar = CallbackRealTimeDataBloodSugar.getInstance();
		callbackDeviceCmd = CallbackDeviceCmd.getInstance();
	}

	@Override
	public void onReceiveData(byte type, Object data) {
		// The type is logged as hex, so negative cases show in their unsigned form; for example
		// -128 appears as 80.
		ALog.e(TAG,"onReceiveData: 返回type = " + ByteConversion.bin2HexStr(new byte[]{type}));
		// Runs for every reply, including types the switch below ignores, so the bind flow sees
		// all traffic before any handler acts on it.
		deviceBindOperat.commandReturn(type, data);
		// Cases are signed byte values, so the negative ones are codes with the high bit set: -128
		// is 0x80, -127 is 0x81, -1 is 0xFF.
		switch (type) {
			case -1://响应状态
				// A -1 reply with any other payload type is dropped.
				if (data instanceof ResponseState) {
					responseStateReturn((ResponseState) data);
				}
				break;
			case 0://用户信息
				userInfoReturn(data);
				break;
			case 1://目标步数
				goalReturn(data);
				break;
			case 3://提醒闹钟
				alarmClockReturn(data);
				break;
			case 4: //久坐提醒
				sedentaryReturn(data);
				break;
			case 5://勿扰模式
				disturbReturn(data);
				break;
			case 82://联系人数量
				contactsTotalReturn(type,data);
				break;
			case 83://手表刮胡开关
				shaveSwitchReturn(data);
				break;
			case -128://手表找手机
				findPhoneReturn();
				break;
			case -127://相机控制
				cameraReturn(data);
				break;
			case -126://音乐播放控制
				musicReturn(data);
				break;
			case -125://来电指令
				callReturn(data);
				break;
			case -42://设置闹钟震动次数
				alarmRingNumberReturn(data);
				break;
			// These four types are passed on as they are, with no storage or parsing here, so
			// whoever registered with CallbackDeviceCmd must handle the raw payload.
			case -37:
			case 42:
			case 51:
			case 71:
				callbackDeviceCmd.callbackReceive(type, data);
				break;
			case 8://抬手亮屏
				raiseHandReturn(data);
				break;
			case 23://运动状态
				sportStateReturn(data);
				break;
			case 33:
				// Unlike the four types above, type 33 is forwarded only when the payload is an
				// Integer.
				if (data instanceof Integer) {
					callbackDeviceCmd.callbackReceive(type, data);
				}
				break;
			case 34://计步
				stepsReturn(data);
				break;
			case 35://睡眠
				sleepsReturn(data);
				break;
			case 36://心率
				hrsReturn(data);
				break;
			case 37://压力
				pressuresReturn(data);
				break;
			case 38://血氧
				oxygensReturn(data);
				break;
			case 39://电池电量
				batteryReturn(type, data);
				break;
			case 40://设备固件版本号
				versionReturn(type, data);
				break;
			case 64://通知开关
				notifySwitchReturn(data);
				break;
			case 86://手表SOS开关
				sosSwitchReturn(data);
				break;
			case 97://绑定
				bindReturn(type, data);
				break;
			case 10://心率提醒
				// Both handlers get the same payload, but each one checks its own return class
				// first, so only the one that matches does anything.
				hrAlarmReturn(data);
				hrDetectReturn(data);
				break;
			case 11://心率检测
				hrDetectReturn(data);
				break;
			case 12://返回设备支持的功能
				functionReturn(data);
				break;
			case 16:// 运动模式是否支持计步
				sportModeSupportStepsReturn(type,data);
				break;
			case 17://二维码信息
				qrCodeInfoReturn(type,data);
				break;
			case 18://血压检测
				bloodPressureDetectReturn(data);
				break;
			case 19://公制
				metricReturn(data);
				break;
			case 20://提醒喝水
				drinkEnableReturn(data);
				break;
			case 21://小时制
				hourSystemReturn(data);
				break;
			case 25://表盘
				themeReturn(type, data);
				break;
			case 26://自定义表盘
				customThemeReturn(type, data);
				break;
			case 27://休眠时间
				dormantReturn(type, data);
				break;
			case 28://推送表盘返回
				pushDialReturn(type,data);
				break;
			case 29://体温检测
				tempDetectReturn(data);
				break;
			case 30://运动模式
				sportModeReturn(type,data);
				break;
			case 46://运动
				sportReturn(data);
				break;
			case 47://运动心率
				sportHeartRateReturn(data);
				break;
			case 48:
				// Speed details for types 48 and 49 share one handler; the second argument, 0 or
				// 1, is stored as the speed type so the two kinds can be told apart later.
				sportSpeedReturn(data,0);
				break;
			case 49:
				sportSpeedReturn(data,1);
				break;
			case 50://温度
				tempsReturn(data);
				break;
			case 54://血糖
				bloodSugarReturn(data);
				break;
			case 55://尿酸
				uricAcidReturn(data);
				break;
			case 56://血脂
				bloodFatReturn(data);
				break;
			case 57://刮胡子
				shaveRecordReturn(data);
				break;
			default:
				// Unknown types stop here, although commandReturn has already seen them.
				break;
		}
	}



	/**
	 * Nothing is stored; the raw Integer is posted on EventBus under the tag "sosSwitch" for
	 * whoever subscribes.
	 */
	private void sosSwitchReturn(Object data){
		if(data instanceof Integer){
			EventBus.getDefault().post(new EventMessage("sosSwitch",data));
		}
	}

	/**
	 * 设备绑定
	 */
	private void bindReturn(byte type, Object data) {
		// Any payload other than BindResponse is ignored, including null.
		if (data instanceof BindResponse) {
			BindResponse bindResponse = (BindResponse) data;
			int status = bindResponse.getState();
            // State 0 runs the full success path and state 1 cancels the bind; any other state
            // changes nothing.
            if (status == 0) {
				//绑定成功
            	int functionConfig = bindResponse.getFunctionConfig();
				int functionConfig1 = bindResponse.getFunctionConfig1();

				// The serial number may be rewritten from the firmware version before it is
				// compared or stored, so every later use sees the adjusted value.
				int serialNumber = versionForciblyModify(bindResponse,bindResponse.getSerialNumber());
				int oldSerialNumber = preferencesHelper.getOldSerialNumber();
				// When the adjusted serial differs from the one saved at the last bind, both
				// stored dial picture strings are emptied, so pictures kept for one serial are not
				// reused for another.
				if(oldSerialNumber != serialNumber){
					preferencesHelper.setthemePictureData("");
					preferencesHelper.setClockdialPicture("");
				}

				preferencesHelper.setPactVersion(bindResponse.getPactVersion());
				preferencesHelper.setFirmwaVersion(bindResponse.getFirmwaVersion());
				// Saved before the "SerNum" event is posted, so subscribers that read the serial
				// get the new value.
				preferencesHelper.setSerialNumber(serialNumber);
				EventBus.getDefault().post(new EventMessage("SerNum", null));
				// The old serial is overwritten only after the comparison above, so it holds the
				// value to compare against at the next bind.
				preferencesHelper.setOldSerialNumber(serialNumber);
				preferencesHelper.setFunctionConfig(functionConfig);
				preferencesHelper.setFunctionConfig1(functionConfig1);
				preferencesHelper.setUiVersion(bindResponse.getUiVersion());

				String platform =bindResponse.getPlatform()+"";
				preferencesHelper.setPlatform(platform);

				// Single capability bits: bits 13 and 19 come from functionConfig, and bits 11, 12
				// and 13 come from functionConfig1. Each result is 0 or 1.
				int fuctionNotRing = (functionConfig >> 13) & 1;
				int fuctionDelay = (functionConfig1 >> 11) & 1;
				int fuctionRest = (functionConfig1 >> 12) & 1;
				int fuctionWeather = (functionConfig >> 19) & 1;
				int deviceSetSPO2H = (functionConfig1 >> 13) & 1;

				// 单位制
				if (!((functionConfig & 0x200) != 0)) {
					// Reached only when bit 9 (0x200) of functionConfig is clear. When that bit is
					// set, the stored unit choice is left as it was.
					preferencesHelper.setMetricSystem(true);
				}

				// 联系人头像
				preferencesHelper.setContactsLarge((functionConfig1 >> 16 & 1) == 1);

				// fuctionHome stays 0 unless DeviceFunctionUtils.deviceNotIsRing accepts
				// functionConfig1. Only then does bit 13 of functionConfig count.
				int fuctionHome = 0;
				boolean isDeviceNotIsRing = DeviceFunctionUtils.deviceNotIsRing(functionConfig1);
				if(isDeviceNotIsRing){
					fuctionHome = fuctionNotRing;
				}
				// Builds a 9-bit mask: bit 8 deviceSetSPO2H, bit 7 fuctionRest, bit 6
				// fuctionDelay, bit 5 fuctionWeather, bit 4 fuctionHome, bit 3 always set, bits 0
				// to 2 the low three bits of functionConfig. Example: SPO2H 1, rest 1, delay 0,
				// weather 1, home 1 and functionConfig & 7 = 5 give 256+128+32+16+8+5 = 445.
				int homeModule = deviceSetSPO2H<<8;
				homeModule = homeModule + (fuctionDelay<<6);
				homeModule = homeModule + (fuctionRest<<7);
				homeModule = homeModule + (fuctionWeather<<5);
				homeModule = homeModule + (fuctionHome << 4);
				homeModule = homeModule + 8;
				homeModule = homeModule + (functionConfig & 7);

				//首页模块逻辑判断
				if (preferencesHelper.isFirstHomeModule()) {
					// The flag is cleared here, so every later bind takes the intersection branch
					// below.
					preferencesHelper.setFirstHomeModule(false);
					//第一次绑定时所有支持的模块全部显示
					homeModule = homeModule & 511;
				}else{
					// Example: stored mask 445 and a new device mask 509 give 445 & 509 = 445. A
					// module the user had hidden stays hidden, and a module the device no longer
					// reports is removed.
					homeModule = preferencesHelper.getHomeModule() & homeModule;
				}
				preferencesHelper.setHomeModule(homeModule);
				// 是否支持蓝牙耳机接听电话
				boolean isConnectCall = preferencesHelper.isConnectCallBT();
				// Bit 21 (0x200000) of functionConfig tells whether the device supports this.
				boolean isBtConnectCall = (functionConfig & 0x200000) != 0;
				// Stays true only if the user had it on and the device has the bit. Once it is
				// false, later binds keep it false until something else sets it again.
				preferencesHelper.setConnectCallBT(isBtConnectCall && isConnectCall);
				// Runs only after all capability preferences above are written, and before
				// CallbackDeviceCmd is told the bind reply arrived.
				deviceBindOperat.deviceConfirmBind();
				callbackDeviceCmd.callbackReceive(type);
				ALog.d(TAG,"bindReturn: bindResponse = " + bindResponse.toString());

				// Two events follow a successful bind: one to the home fragment with value 1, and
				// one to the main service tagged "device_bind".
				EventBus.getDefault().post(new EventHomeFragment(1));
				EventBus.getDefault().post(new EventMainService("device_bind"));
			} else if (status == 1) {
            	//绑定失败
				deviceBindOperat.deviceCancelBind();
			}
		}
	}

	/**
	 * 版本号强制修改
	 */
	private int versionForciblyModify(BindResponse bindResponse,int serialNumber){
		if(serialNumber == 109 || serialNumber == 114){
			String[] versionNumber = bindResponse.getFirmwaVersion().split("\\.");
			if(versionNumber.length == 4){
				if(Integer.valueOf(versionNumber[3]) < 6){
					serialNumber = 1;
				}
			}
		}

		if(serialNumber == 116){
			String[] versionNumber = bindResponse.getFirmwaVersion().split("\\.");
			if(versionNumber.length == 4){
				int version = Integer.valueOf(versionNumber[1]+versionNumber[2]+versionNumber[3]);
				if(version <= 114 && version >= 111){
					serialNumber = 0;
				}
			}
		}

		// Any serial not caught above is returned unchanged, as are those whose version string
		// does not have exactly four parts.
		return serialNumber;
	}



	/**
	 * 接收步数据
	 * @param data 接收的计步数据   StepsReturn
	 */
	private synchronized void stepsReturn(Object data) {
		// Writes two kinds of Steps rows for one day: one row per time slot (dayData false) and
		// one day row (dayData true) filled from the last list entry.
		if (data instanceof StepsReturn) {
			Box<Steps> boxStore = dbHelper.getStepsBox();

			StepsReturn stepsReturn = (StepsReturn) data;
			ALog.d(TAG,"stepsReturn: stepsReturn = "+stepsReturn.toString());
			// The device sends the year counted from 2000, so a field value n becomes 2000 + n
			// before the date string is built.
			int year = stepsReturn.getYear() + 2000;
			int month = stepsReturn.getMonth();
			int day = stepsReturn.getDay();
			Date date = BtPactUtil.getDate(year, month, day);
			String dataStr = BtPactUtil.date2Str(date);
			// The week number is derived from the formatted date string, so every row for the same
			// day gets the same week.
			int dateWeek = BtPactUtil.getYearToWeek(dataStr);
			String bleAddress = preferencesHelper.getDeviceAddress();
			ArrayList<StepsReturn.Step> stepList = stepsReturn.getStepList();
			int length = stepList.size();
			List<Steps> steps = new ArrayList<Steps>();
			for (int i=0; i<length; i++) {
				StepsReturn.Step stepBean = stepList.get(i);
				ALog.d(TAG, "stepsReturn: step = " + stepBean.toString());
				int time = stepBean.getTimestamp();
				// Slots with zero steps are neither stored nor allowed to overwrite an existing
				// row for that timestamp.
				if (stepBean.getStep() == 0) {
					continue;
				}
				// Each slot is looked up in the database by date, device and timestamp, so a second
				// delivery of the day updates its rows instead of adding them again.
				Query<Steps> queryHeartRate = dbHelper.getStepsQuery()
						.equal(Steps_.bleAddress, bleAddress).equal(Steps_.date, dataStr)
						.equal(Steps_.dayData, false).equal(Steps_.timestamp, time).build();
				Steps step = queryHeartRate.findFirst();
				if (step == null) {
					step = new Steps();
					// Date fields and hour are filled only on new rows. Rows found by the query
					// keep them and get only the measured values refreshed below.
					int hour = BtPactUtil.timestampToHour(time);
					step.setUpload(false);
					step.setDayData(false);
					step.setBleAddress(bleAddress);
					step.setDate(dataStr);
					step.setDateYear(year);
					step.setDateMonth(month);
					step.setDateDay(day);
					step.setDateWeek(dateWeek);
					step.setDateHour(hour);
					step.setTimestamp(time);
				}
				step.setMode(stepBean.getMode());
				step.setSteps(stepBean.getStep());
				step.setTime(stepBean.getTime());
				step.setDistance(stepBean.getDistance());
				step.setCalorie(stepBean.getCal());
				steps.add(step);
			}

			// If the last entry has zero steps, the method returns before the put, so the slot
			// rows gathered in the loop are not saved either.
			StepsReturn.Step bean = stepList.get(length -1);
			if (bean.getStep() == 0) {
				return;
			}
			// The day row is found by date, device and the dayData flag, so each device keeps one
			// day row per date, refreshed on every delivery.
			Steps step = dbHelper.getStepsQuery().equal(Steps_.date, dataStr)
					.equal(Steps_.bleAddress, bleAddress)
					.equal(Steps_.dayData, true)
					.build().findFirst();
			if (step == null) {
				step = new Steps();
				step.setUpload(false);
				step.setDayData(true);
				step.setBleAddress(bleAddress);
				step.setDate(dataStr);
				step.setDateYear(year);
				step.setDateMonth(month);
				step.setDateDay(day);
				step.setDateWeek(dateWeek);

			}
			step.setMode(bean.getMode());
			step.setSteps(bean.getStep());
			step.setTime(bean.getTime());
			step.setDistance(bean.getDistance());
			step.setCalorie(bean.getCal());
			steps.add(step);
			// One put saves the slot rows and the day row together.
			boxStore.put(steps);
			String curDateStr = BtPactUtil.getCurDateStr();
			if (curDateStr.equals(dataStr)) {
				// The callback receives the day row, and only when the delivered date is today.
				callbackRealTimeData.callbackStepsData(step);
			}
			ALog.d(TAG, "stepsReturn ----------------");
		}
	}

	/**
	 * 接收睡眠数据
	 * @param data  SleepsReturn
	 */
	private synchronized void sleepsReturn(Object data) {
		// Sleep is stored once per day per device: if any row already exists for that date and
		// address, the whole delivery is ignored.
		if (data instanceof SleepsReturn) {
			Box<Sleep> sleepBox = dbHelper.getSleepBox();
			QueryBuilder<Sleep> sleepQuery = dbHelper.getSleepQuery();
			SleepsReturn sleepsReturn = (SleepsReturn) data;
			ALog.d(TAG,"sleepsReturn: sleepsReturn = "+ sleepsReturn.toString());
			int year = sleepsReturn.getYear() + 2000;
			int month = sleepsReturn.getMonth();
			int day = sleepsReturn.getDay();
			Date date = BtPactUtil.getDate(year, month, day);
			String dataStr = BtPactUtil.date2Str(date);
			String bleAddress = preferencesHelper.getDeviceAddress();
			Query<Sleep> query = sleepQuery.equal(Sleep_.date, dataStr)
					.equal(Sleep_.bleAddress, bleAddress).build();
			Sleep sleepCache = query.findFirst();
			if (sleepCache != null) {
				return;
			}
			int dataWeek = BtPactUtil.getYearToWeek(dataStr);
			ArrayList<SleepsReturn.Sleep> sleepList = sleepsReturn.getSleepList();
			int length = sleepList.size();
			List<Sleep> sleepRecordList = new ArrayList<Sleep>();
			for (int i=0; i<length; i++) {
				SleepsReturn.Sleep sleepBean = sleepList.get(i);
				ALog.d(TAG, "sleepsReturn: sleep = " + sleepBean.toString());
				int time = sleepBean.getTimestamp();
				// Entries with timestamp 0 are skipped; every other entry becomes a new row, since
				// nothing here matches existing rows.
				if (time == 0) {
					continue;
				}
				Sleep sleePoint = new Sleep();
				sleePoint.setUpload(false);
				sleePoint.setBleAddress(bleAddress);
				sleePoint.setDate(dataStr);
				sleePoint.setDateYear(year);
				sleePoint.setDateMonth(month);
				sleePoint.setDateDay(day);
				sleePoint.setDateWeek(dataWeek);
				sleePoint.setTimestamp(time);
				sleePoint.setMode(sleepBean.getMode());
				// Each row gets the data string of its own entry, whereas the other health
				// handlers store the data string of the whole reply.
				sleePoint.setData(sleepBean.getDataStr());
				sleepRecordList.add(sleePoint);
			}
			if (!sleepRecordList.isEmpty()) {
				sleepBox.put(sleepRecordList);
				String curDateStr = BtPactUtil.getCurDateStr();
				if (curDateStr.equals(dataStr)) {
					// The row passed to the callback is the last one in the order the device sent
					// them.
					Sleep sleePoint = sleepRecordList.get(sleepRecordList.size() - 1);
					callbackRealTimeData.callbackSleepData(sleePoint);
				}
			}
			ALog.d(TAG, "sleepsReturn ----------------");
		}
	}

	/**
	 * 接收心率数据
	 * @param data HeartRatesReturn
	 */
	private synchronized void hrsReturn(Object data) {
		// Heart rate samples are merged: in-memory lists are keyed by timestamp, and a sample
		// updates the existing row with the same timestamp or else creates a new row.
		if (data instanceof HeartRatesReturn) {
			Box<HeartRate> heartRateBox = dbHelper.getHeartRateBox();
			QueryBuilder<HeartRate> heartRateQuery = dbHelper.getHeartRateQuery();
			HeartRatesReturn heartRatesReturn = (HeartRatesReturn) data;
			ALog.d(TAG,"hrsReturn: heartRatesReturn = "+ heartRatesReturn.toString());
			int year = heartRatesReturn.getYear() + 2000;
			int month = heartRatesReturn.getMonth();
			int day = heartRatesReturn.getDay();
			Date date = BtPactUtil.getDate(year, month, day);
			String dataStr = BtPactUtil.date2Str(date);
			int dataWeek = BtPactUtil.getYearToWeek(dataStr);
			String bleAddress = preferencesHelper.getDeviceAddress();
			ArrayList<HeartRatesReturn.HeartRate> hrList = heartRatesReturn.getHrList();

			// Minute of the current day. Example: at 14:30 it is 870, so for today a sample
			// stamped 900 is skipped as lying in the future.
			int minutes = DateTools.getHour(new Date()) * 60 + DateTools.getMinute(new Date());
			boolean isCurentDay = BtPactUtil.date2Str(new Date()).equals(dataStr);
			// Keying by timestamp keeps only the last sample of any repeated timestamp.
			// SparseArray also returns keys in ascending order, so the list built below is sorted
			// by time.
			SparseArray<HeartRatesReturn.HeartRate> heartRateSparseArray = new SparseArray<>();
			for (int i = 0; i < hrList.size(); i++) {
				HeartRatesReturn.HeartRate heartRateBean = hrList.get(i);
				ALog.d(TAG,"hrsReturn: heartRate = "+ heartRateBean.toString());
				int time = heartRateBean.getTimestamp();
				//数据校验
				if (time == 0 || heartRateBean.getValue() == 0) continue;
				//当前系统时间今天的数据，不能大于当前时间
				if(isCurentDay && time > minutes) continue;
				heartRateSparseArray.put(time, heartRateBean);
			}
			// All of the day's stored rows are loaded once and indexed by timestamp, so each
			// sample is matched without a query of its own.
			List<HeartRate> heartRateListTemp = heartRateQuery.equal(HeartRate_.date, dataStr)
					.equal(HeartRate_.bleAddress, bleAddress).build().find();
			SparseArray<HeartRate> heartRateSparseArrayTemp = new SparseArray<>();
			for (HeartRate heartRate : heartRateListTemp) {
				heartRateSparseArrayTemp.put(heartRate.getTimestamp(), heartRate);
			}

			int length = heartRateSparseArray.size();
			ALog.d(TAG, "hrsReturn: length = " + length);
			List<HeartRate> list = new ArrayList<>();
			for (int i = 0; i < length; i++) {
				HeartRatesReturn.HeartRate heartRateBean = heartRateSparseArray.valueAt(i);
				int time = heartRateBean.getTimestamp();
				HeartRate heartRate = heartRateSparseArrayTemp.get(time);
				if (heartRate == null) {
					heartRate = new HeartRate();
					heartRate.setUpload(false);
					heartRate.setBleAddress(bleAddress);
					heartRate.setDate(dataStr);
					heartRate.setDateYear(year);
					heartRate.setDateMonth(month);
					heartRate.setDateDay(day);
					heartRate.setDateWeek(dataWeek);
					heartRate.setTimestamp(time);
				}
				heartRate.setValue(heartRateBean.getValue());
				// Every row gets the data string of the whole reply, not of its own sample.
				heartRate.setData(heartRatesReturn.getDataStr());
				list.add(heartRate);
			}

			if (!list.isEmpty()) {
				heartRateBox.put(list);
				String curDateStr = BtPactUtil.getCurDateStr();
				if (curDateStr.equals(dataStr)) {
					// Because the list is in ascending timestamp order, this is the latest sample
					// of the day.
					HeartRate heartRate = list.get(list.size() - 1);
					callbackRealTimeData.callbackHeartRateData(heartRate);
				}
			}
		}
		// Posted after every type 36 reply, even when the payload was not HeartRatesReturn and
		// nothing was stored.
		EventBus.getDefault().post(new HeartRateEvent("receiveHeartRate"));
	}

	/**
	 * 接收某一天的压力数据
	 * @param data  PressuresReturn
	 */
	private synchronized void pressuresReturn(Object data) {
		// Follows the heart rate merge by timestamp, but keeps samples with a future time for
		// today. A sample is skipped if its timestamp, low value or high value is 0.
		if (data instanceof PressuresReturn) {
			Box<Pressure> pressureBox = dbHelper.getPressureBox();
			QueryBuilder<Pressure> pressureQuery = dbHelper.getPressureQuery();
			PressuresReturn pressuresReturn = (PressuresReturn) data;
			ALog.d(TAG,"pressuresReturn: pressuresReturn = "+ pressuresReturn.toString());
			int year = pressuresReturn.getYear() + 2000;
			int month = pressuresReturn.getMonth();
			int day = pressuresReturn.getDay();
			Date date = BtPactUtil.getDate(year, month, day);
			String dataStr = BtPactUtil.date2Str(date);
			int dataWeek = BtPactUtil.getYearToWeek(dataStr);
			String bleAddress = preferencesHelper.getDeviceAddress();
			ArrayList<PressuresReturn.Pressure> pressureList = pressuresReturn.getPressureList();
			SparseArray<PressuresReturn.Pressure> pressureSparseArray = new SparseArray<>();
			for (int i = 0; i < pressureList.size(); i++) {
				PressuresReturn.Pressure pressureBean = pressureList.get(i);
				ALog.d(TAG,"pressuresReturn: pressure = "+ pressureBean.toString());
				int time = pressureBean.getTimestamp();
				if (time == 0 || pressureBean.getLowValue() == 0 ||pressureBean.getHighValue() == 0) continue;
				pressureSparseArray.put(time, pressureBean);
			}
			List<Pressure> pressureListTemp = pressureQuery.equal(Pressure_.date, dataStr)
					.equal(Pressure_.bleAddress, bleAddress).build().find();
			SparseArray<Pressure> pressureSparseArrayTemp = new SparseArray<>();
			for (Pressure pressure : pressureListTemp) {
				pressureSparseArrayTemp.put(pressure.getTimestamp(), pressure);
			}

			// Iterates in ascending timestamp order, so the last row in the list is the latest
			// reading.
			int length = pressureSparseArray.size();
			ALog.d(TAG,"pressuresReturn: length = "+length);
			List<Pressure> list = new ArrayList<>();
			for (int i = 0; i < length; i++) {
				PressuresReturn.Pressure pressureBean = pressureSparseArray.valueAt(i);
				Pressure pressure = pressureSparseArrayTemp.get(pressureBean.getTimestamp());
				if (pressure == null) {
					pressure = new Pressure();
					pressure.setUpload(false);
					pressure.setBleAddress(bleAddress);
					pressure.setDate(dataStr);
					pressure.setDateYear(year);
					pressure.setDateMonth(month);
					pressure.setDateDay(day);
					pressure.setDateWeek(dataWeek);
					pressure.setTimestamp(pressureBean.getTimestamp());
				}
				pressure.setLowValue(pressureBean.getLowValue());
				pressure.setHighValue(pressureBean.getHighValue());
				pressure.setData(pressuresReturn.getDataStr());
				list.add(pressure);
			}

			if (!list.isEmpty()) {
				pressureBox.put(list);
				String curDateStr = BtPactUtil.getCurDateStr();
				if (curDateStr.equals(dataStr)) {
					Pressure pressure = list.get(list.size() - 1);
					callbackRealTimeData.callbackPressureData(pressure);
				}
			}
			ALog.d(TAG, "pressuresReturn ----------------");
			// Unlike the heart rate handler, this event is posted only for a real PressuresReturn.
			EventBus.getDefault().post(new HeartRateEvent("pressuresReturn"));

		}
	}

	/**
	 * 接收血氧数据
	 *
	 * @param data 血氧数据 OxygensReturn
	 */
	private synchronized void oxygensReturn(Object data) {
		// Merges oxygen samples by timestamp in the same way as pressure: zero timestamps or zero
		// values are dropped, and a repeated timestamp keeps the last sample.
		if (data instanceof OxygensReturn) {
			Box<Oxygen> oxygenBox = dbHelper.getOxygenBox();
			QueryBuilder<Oxygen> oxygenQuery = dbHelper.getOxygenQuery();
			OxygensReturn oxygensReturn = (OxygensReturn) data;
			ALog.d(TAG,"oxygensReturn: " + oxygensReturn.toString());
			int year = oxygensReturn.getYear() + 2000;
			int month = oxygensReturn.getMonth();
			int day = oxygensReturn.getDay();
			Date date = BtPactUtil.getDate(year, month, day);
			String dataStr = BtPactUtil.date2Str(date);
			int dataWeek = BtPactUtil.getYearToWeek(dataStr);
			String bleAddress = preferencesHelper.getDeviceAddress();
			ArrayList<OxygensReturn.Oxygen> oxygenList = oxygensReturn.getOxygenList();

			SparseArray<OxygensReturn.Oxygen> oxygenSparseArray = new SparseArray<>();
			for (int i = 0; i < oxygenList.size(); i++) {
				OxygensReturn.Oxygen oxygenBean = oxygenList.get(i);
				ALog.d(TAG,"oxygensReturn: oxygen = "+oxygenBean.toString());
				int time = oxygenBean.getTimestamp();
				if (time == 0 || oxygenBean.getValue() == 0) continue;
				oxygenSparseArray.put(time, oxygenBean);
			}
			List<Oxygen> oxygenListTemp = oxygenQuery.equal(Oxygen_.date, dataStr)
					.equal(Oxygen_.bleAddress, bleAddress).build().find();
			SparseArray<Oxygen> oxygenSparseArrayTemp = new SparseArray<>();
			for (Oxygen oxygen : oxygenListTemp) {
				oxygenSparseArrayTemp.put(oxygen.getTimestamp(), oxygen);
			}

			int length = oxygenSparseArray.size();
			ALog.d(TAG,"oxygensReturn: length = "+length);
			List<Oxygen> list = new ArrayList<>();
			for (int i = 0; i < length; i++) {
				OxygensReturn.Oxygen oxygenBean = oxygenSparseArray.valueAt(i);
				Oxygen oxygen = oxygenSparseArrayTemp.get(oxygenBean.getTimestamp());
				if (oxygen == null) {
					oxygen = new Oxygen();
					oxygen.setUpload(false);
					oxygen.setBleAddress(bleAddress);
					oxygen.setDate(dataStr);
					oxygen.setDateYear(year);
					oxygen.setDateMonth(month);
					oxygen.setDateDay(day);
					oxygen.setDateWeek(dataWeek);
					oxygen.setTimestamp(oxygenBean.getTimestamp());
				}
				oxygen.setValue(oxygenBean.getValue());
				oxygen.setData(oxygensReturn.getDataStr());
				list.add(oxygen);
			}

			if (!list.isEmpty()) {
				oxygenBox.put(list);
				String curDateStr = BtPactUtil.getCurDateStr();
				// Today's latest value goes to callbackRealTimeData, and the event below follows
				// even when nothing was stored.
				if (curDateStr.equals(dataStr)) {
					Oxygen oxygen = list.get(list.size() - 1);
					callbackRealTimeData.callbackOxygenData(oxygen);
				}
			}
			ALog.d(TAG, "oxygensReturn----------------");
			EventBus.getDefault().post(new HeartRateEvent("oxygensReturn"));
		}
	}


	/**
	 * 接收血糖数据 bloodSugarReturn
	 */
	private synchronized void bloodSugarReturn(Object data){
		// Merges blood sugar samples by timestamp, like oxygen. The latest value for today goes to
		// CallbackRealTimeDataBloodSugar instead, and no EventBus event is posted.
		if (data instanceof BloodSugarReturn) {
			Box<BloodSugar> bloodSugarBox = dbHelper.getBloodSugarBox();
			QueryBuilder<BloodSugar> bloodSugarQuery = dbHelper.getBloodSugarQuery();
			BloodSugarReturn bloodSugarReturn = (BloodSugarReturn) data;
			ALog.d(TAG,"bloodSugarReturn: " + bloodSugarReturn.toString());
			int year = bloodSugarReturn.getYear() + 2000;
			int month = bloodSugarReturn.getMonth();
			int day = bloodSugarReturn.getDay();
			Date date = BtPactUtil.getDate(year, month, day);
			String dataStr = BtPactUtil.date2Str(date);
			int dataWeek = BtPactUtil.getYearToWeek(dataStr);
			String bleAddress = preferencesHelper.getDeviceAddress();
			ArrayList<BloodSugarReturn.BloodSugar> bloodSugarList = bloodSugarReturn.getBloodSugarList();

			SparseArray<BloodSugarReturn.BloodSugar> bloodSugarSparseArray = new SparseArray<>();
			for (int i = 0; i < bloodSugarList.size(); i++) {
				BloodSugarReturn.BloodSugar bloodSugarBean = bloodSugarList.get(i);
				ALog.d(TAG,"bloodSugarReturn: bloodSugar = "+bloodSugarBean.toString());
				int time = bloodSugarBean.getTimestamp();
				if (time == 0 || bloodSugarBean.getValue() == 0) continue;
				bloodSugarSparseArray.put(time, bloodSugarBean);
			}
			List<BloodSugar> bloodSugarListTemp = bloodSugarQuery.equal(BloodSugar_.date, dataStr)
					.equal(BloodSugar_.bleAddress, bleAddress).build().find();
			SparseArray<BloodSugar> bloodSugarSparseArrayTemp = new SparseArray<>();
			for (BloodSugar bloodSugar : bloodSugarListTemp) {
				bloodSugarSparseArrayTemp.put(bloodSugar.getTimestamp(), bloodSugar);
			}

			int length = bloodSugarSparseArray.size();
			ALog.d(TAG,"bloodSugarReturn: length = "+length);
			List<BloodSugar> list = new ArrayList<>();
			for (int i = 0; i < length; i++) {
				BloodSugarReturn.BloodSugar bloodSugarBean = bloodSugarSparseArray.valueAt(i);
				BloodSugar bloodSugar = bloodSugarSparseArrayTemp.get(bloodSugarBean.getTimestamp());
				if (bloodSugar == null) {
					bloodSugar = new BloodSugar();
					bloodSugar.setUpload(false);
					bloodSugar.setBleAddress(bleAddress);
					bloodSugar.setDate(dataStr);
					bloodSugar.setDateYear(year);
					bloodSugar.setDateMonth(month);
					bloodSugar.setDateDay(day);
					bloodSugar.setDateWeek(dataWeek);
					bloodSugar.setTimestamp(bloodSugarBean.getTimestamp());
				}
				bloodSugar.setValue(bloodSugarBean.getValue());
				bloodSugar.setData(bloodSugarReturn.getDataStr());
				list.add(bloodSugar);
			}

			if (!list.isEmpty()) {
				bloodSugarBox.put(list);
				String curDateStr = BtPactUtil.getCurDateStr();
				if (curDateStr.equals(dataStr)) {
					BloodSugar bloodSugar = list.get(list.size() - 1);
					callbackRealTimeDataBloodSugar.callbackBloodSugarData(bloodSugar);
				}
			}
			ALog.d(TAG, "bloodSugarReturn----------------");
		}
	}

	/**
	 * 接收尿酸数据 uricAcidReturn
	 */
	private synchronized void uricAcidReturn(Object data){
		// Merges uric acid samples by timestamp, like blood sugar, and reports today's latest
		// value through the same blood sugar callback object.
		if (data instanceof UricAcidReturn) {
			Box<UricAcid> uricAcidBox = dbHelper.getUricAcidBox();
			QueryBuilder<UricAcid> uricAcidQuery = dbHelper.getUricAcidQuery();
			UricAcidReturn uricAcidReturn = (UricAcidReturn) data;
			ALog.d(TAG,"uricAcidReturn: " + uricAcidReturn.toString());
			int year = uricAcidReturn.getYear() + 2000;
			int month = uricAcidReturn.getMonth();
			int day = uricAcidReturn.getDay();
			Date date = BtPactUtil.getDate(year, month, day);
			String dataStr = BtPactUtil.date2Str(date);
			int dataWeek = BtPactUtil.getYearToWeek(dataStr);
			String bleAddress = preferencesHelper.getDeviceAddress();
			ArrayList<UricAcidReturn.UricAcid> uricAcidList = uricAcidReturn.getUricAcidList();

			SparseArray<UricAcidReturn.UricAcid> uricAcidSparseArray = new SparseArray<>();
			for (int i = 0; i < uricAcidList.size(); i++) {
				UricAcidReturn.UricAcid uricAcidBean = uricAcidList.get(i);
				ALog.d(TAG,"uricAcidReturn: uricAcid = "+uricAcidBean.toString());
				int time = uricAcidBean.getTimestamp();
				if (time == 0 || uricAcidBean.getValue() == 0) continue;
				uricAcidSparseArray.put(time, uricAcidBean);
			}
			List<UricAcid> uricAcidListTemp = uricAcidQuery.equal(UricAcid_.date, dataStr)
					.equal(UricAcid_.bleAddress, bleAddress).build().find();
			SparseArray<UricAcid> uricAcidSparseArrayTemp = new SparseArray<>();
			for (UricAcid uricAcid : uricAcidListTemp) {
				uricAcidSparseArrayTemp.put(uricAcid.getTimestamp(), uricAcid);
			}

			int length = uricAcidSparseArray.size();
			ALog.d(TAG,"uricAcidReturn: length = "+length);
			List<UricAcid> list = new ArrayList<>();
			for (int i = 0; i < length; i++) {
				UricAcidReturn.UricAcid uricAcidBean = uricAcidSparseArray.valueAt(i);
				UricAcid uricAcid = uricAcidSparseArrayTemp.get(uricAcidBean.getTimestamp());
				if (uricAcid == null) {
					uricAcid = new UricAcid();
					uricAcid.setUpload(false);
					uricAcid.setBleAddress(bleAddress);
					uricAcid.setDate(dataStr);
					uricAcid.setDateYear(year);
					uricAcid.setDateMonth(month);
					uricAcid.setDateDay(day);
					uricAcid.setDateWeek(dataWeek);
					uricAcid.setTimestamp(uricAcidBean.getTimestamp());
				}
				uricAcid.setValue(uricAcidBean.getValue());
				uricAcid.setData(uricAcidReturn.getDataStr());
				list.add(uricAcid);
			}

			if (!list.isEmpty()) {
				uricAcidBox.put(list);
				String curDateStr = BtPactUtil.getCurDateStr();
				if (curDateStr.equals(dataStr)) {
					UricAcid uricAcid = list.get(list.size() - 1);
					callbackRealTimeDataBloodSugar.callbackUricAcidData(uricAcid);
				}
			}
			ALog.d(TAG, "uricAcidReturn----------------");
		}
	}


	/**
	 * 接收血脂数据 bloodFatReturn
	 */
	private synchronized void bloodFatReturn(Object data){
		if (data instanceof BloodFatReturn) {
			Box<BloodFat> bloodFatBox = dbHelper.getBloodFatBox();
			QueryBuilder<BloodFat> bloodFatQuery = dbHelper.getBloodFatQuery();
			BloodFatReturn bloodFatReturn = (BloodFatReturn) data;
			ALog.d(TAG,"bloodFatReturn: " + bloodFatReturn.toString());
			int year = bloodFatReturn.getYear() + 2000;
			int month = bloodFatReturn.getMonth();
			int day = bloodFatReturn.getDay();
			Date date = BtPactUtil.getDate(year, month, day);
			String dataStr = BtPactUtil.date2Str(date);
			int dataWeek = BtPactUtil.getYearToWeek(dataStr);
			String bleAddress = preferencesHelper.getDeviceAddress();
			ArrayList<BloodFatReturn.BloodFat> bloodFatList = bloodFatReturn.getBloodFatList();

			SparseArray<BloodFatReturn.BloodFat> bloodFatSparseArray = new SparseArray<>();
			for (int i = 0; i < bloodFatList.size(); i++) {
				BloodFatReturn.BloodFat bloodFatBean = bloodFatList.get(i);
				ALog.d(TAG,"bloodFatReturn: bloodFat = "+bloodFatBean.toString());
				int time = bloodFatBean.getTimestamp();
				// Only cholesterol decides whether a sample is kept; triglyceride and the high and
				// low cholesterol values may be 0 in a stored row.
				if (time == 0 || bloodFatBean.getCholesterol() == 0) continue;
				bloodFatSparseArray.put(time, bloodFatBean);
			}
			List<BloodFat> bloodFatListTemp = bloodFatQuery.equal(BloodFat_.date, dataStr)
					.equal(BloodFat_.bleAddress, bleAddress).build().find();
			SparseArray<BloodFat> bloodFatSparseArrayTemp = new SparseArray<>();
			for (BloodFat bloodFat : bloodFatListTemp) {
				bloodFatSparseArrayTemp.put(bloodFat.getTimestamp(), bloodFat);
			}

			int length = bloodFatSparseArray.size();
			ALog.d(TAG,"bloodFatReturn: length = "+length);
			List<BloodFat> list = new ArrayList<>();
			for (int i = 0; i < length; i++) {
				BloodFatReturn.BloodFat bloodFatBean = bloodFatSparseArray.valueAt(i);
				BloodFat bloodFat = bloodFatSparseArrayTemp.get(bloodFatBean.getTimestamp());
				if (bloodFat == null) {
					bloodFat = new BloodFat();
					bloodFat.setUpload(false);
					bloodFat.setBleAddress(bleAddress);
					bloodFat.setDate(dataStr);
					bloodFat.setDateYear(year);
					bloodFat.setDateMonth(month);
					bloodFat.setDateDay(day);
					bloodFat.setDateWeek(dataWeek);
					bloodFat.setTimestamp(bloodFatBean.getTimestamp());
				}
				bloodFat.setCholesterol(bloodFatBean.getCholesterol());
				bloodFat.setTriglyceride(bloodFatBean.getTriglyceride());
				bloodFat.setHighCholesterol(bloodFatBean.getHighCholesterol());
				bloodFat.setLowCholesterol(bloodFatBean.getLowCholesterol());
				bloodFat.setData(bloodFatReturn.getDataStr());
				list.add(bloodFat);
			}


			if (!list.isEmpty()) {
				bloodFatBox.put(list);
				String curDateStr = BtPactUtil.getCurDateStr();
				if (curDateStr.equals(dataStr)) {
					BloodFat bloodFat = list.get(list.size() - 1);
					// Blood fat shares the blood sugar callback object and, as with sugar and uric
					// acid, posts no EventBus event.
					callbackRealTimeDataBloodSugar.callbackBloodFatData(bloodFat);
				}
			}
			ALog.d(TAG, "bloodFatReturn----------------");
		}
	}

	/**
	 * 刮胡子
	 */
	private synchronized void shaveRecordReturn(Object data){
		// A shaving record is stored only if none exists yet with the same start time and device.
		// An existing match is not updated, so a repeated delivery with a different end time or
		// duration is dropped.
		if(data instanceof ShaveRecordReturn){
			Box<ShaveRecord> shaveRecordBox = DBHelper.getInstance().getShaveRecordBox();
			QueryBuilder<ShaveRecord> shaveRecordQuery = dbHelper.getShaveRecordQuery();
			ShaveRecordReturn shaveRecordReturn = (ShaveRecordReturn)data;
			String bleAddress = preferencesHelper.getDeviceAddress();
			List<ShaveRecord> shaveRecords = shaveRecordQuery.equal(ShaveRecord_.startTime, shaveRecordReturn.getStartTime()).equal(ShaveRecord_.bleAddress, bleAddress).build().find();
			if(shaveRecords.isEmpty()){
				ShaveRecord shaveRecord = new ShaveRecord();
				shaveRecord.setBleAddress(bleAddress);
				shaveRecord.setStartTime(shaveRecordReturn.getStartTime());
				shaveRecord.setEndTime(shaveRecordReturn.getEndTime());
				shaveRecord.setDuration(shaveRecordReturn.getDuration());
				// The row gets no date fields and no upload flag; only address, start, end and
				// duration are set.
				shaveRecordBox.put(shaveRecord);
			}
		}
	}

	/**
	 * 接收温度数据
	 *
	 * @param data 温度数据 TempsReturn
	 */
	private synchronized void tempsReturn(Object data) {
		// Temperature rows are matched by minute, not by raw timestamp, so samples inside the same
		// minute map to one row.
		if (data instanceof TempsReturn) {
			Box<Temperature> temperatureBox = dbHelper.getTemperatureBox();
			TempsReturn tempsReturn = (TempsReturn) data;
			ALog.d(TAG, "tempsReturn: " + tempsReturn.toString());
			int year = tempsReturn.getYear() + 2000;
			int month = tempsReturn.getMonth();
			int day = tempsReturn.getDay();
			Date date = BtPactUtil.getDate(year, month, day);
			String dataStr = BtPactUtil.date2Str(date);
			int dataWeek = BtPactUtil.getYearToWeek(dataStr);
			String bleAddress = preferencesHelper.getDeviceAddress();
			ArrayList<TempsReturn.Temp> tempList = tempsReturn.getTempList();

			int minutes = DateTools.getHour(new Date()) * 60 + DateTools.getMinute(new Date());
			boolean isCurentDay = BtPactUtil.date2Str(new Date()).equals(dataStr);
			SparseArray<TempsReturn.Temp> tempSparseArray = new SparseArray<>();
			for (int i = 0; i < tempList.size(); i++) {
				TempsReturn.Temp tempBean = tempList.get(i);
				ALog.d(TAG, "tempsReturn: temp = " + tempBean.toString());
				// The timestamp is treated as a count of seconds: Arith.divRoundDown by 60 with
				// scale 0 turns it into a minute, which is then compared with the current minute
				// of day for today's cutoff.
				int time = tempBean.getTimestamp();
				//折算到分钟
				int minuteTime = (int) Arith.divRoundDown(time,60.0, 0);
				if (time == 0 || tempBean.getValue() == 0) continue;
				//当前系统时间今天的数据，不能大于当前时间
				if(isCurentDay && minuteTime > minutes) continue;
				// Keyed by minute, so when two samples fall in the same minute the later one in
				// the list wins.
				tempSparseArray.put(minuteTime, tempBean);
			}
			int length = tempSparseArray.size();
			ALog.d(TAG, "tempsReturn: length = " + length);
			List<Temperature> list = new ArrayList<>();
			for (int i = 0; i < length; i++) {
				TempsReturn.Temp tempBean = tempSparseArray.valueAt(i);
				int minuteTime = tempSparseArray.keyAt(i);
				int dataTime = tempBean.getTimestamp();
				// Unlike the other merges, one query runs per minute instead of one load for the
				// whole day.
				Query<Temperature> queryTemperature = dbHelper.getTemperatureQuery().equal(Temperature_.date, dataStr)
						.equal(Temperature_.bleAddress, bleAddress)
						.equal(Temperature_.minute, minuteTime)
						.build();
				Temperature temperature = queryTemperature.findFirst();

				if (temperature == null) {
					temperature = new Temperature();
					temperature.setUpload(false);
					temperature.setBleAddress(bleAddress);
					temperature.setDate(dataStr);
					temperature.setDateYear(year);
					temperature.setDateMonth(month);
					temperature.setDateDay(day);
					temperature.setDateWeek(dataWeek);
					// Timestamp and minute are set only on new rows; a matched row keeps the
					// timestamp of the sample that created it.
					temperature.setTimestamp(dataTime);
					temperature.setMinute(minuteTime);
				}
				temperature.setValue(tempBean.getValue());
				temperature.setSurfaceValue(tempBean.getSurfaceValue());
				temperature.setData(tempsReturn.getDataStr());
				list.add(temperature);
			}

			if (!list.isEmpty()) {
				temperatureBox.put(list);
				String curDateStr = BtPactUtil.getCurDateStr();
				if (curDateStr.equals(dataStr)) {
					Temperature temperature = list.get(list.size() - 1);
					callbackRealTimeData.callbackTempData(temperature);
				}
			}
			ALog.d(TAG, "tempsReturn----------------");
			// Posted only for a real TempsReturn, after any callback.
			EventBus.getDefault().post(new HeartRateEvent("tempsReturn"));
		}
	}

	/**
	 * 接收运动历史
	 */
	private void sportReturn(Object data) {
		// Each sport session reply becomes a new Sport row; no lookup by start time is made, so a
		// repeated delivery adds another row.
		if (data instanceof SportReturn) {
			SportReturn sportReturn = (SportReturn) data;
			long startTimestamp = sportReturn.getStartTimestamp();
			// The start timestamp is in seconds and is multiplied by 1000 for Date.
			// DateTools.Local2UTC shifts it before the date string, year, month and week are
			// taken.
			Date date = DateTools.Local2UTC(new Date(startTimestamp * 1000));
			String dateStr = BtPactUtil.date2Str(date);

			int datehour = DateTools.getYear(date);
			int datehourMonth = DateTools.getMonth(date);
			int dateHourWeek = BtPactUtil.getYearToWeek(dateStr);

			String bleAddress = preferencesHelper.getDeviceAddress();
			Sport sport = new Sport();
			sport.setUpload(false);
			sport.setBleAddress(bleAddress);
			sport.setDateStr(dateStr);

			sport.setDateYear(datehour);
			sport.setDateMonth(datehourMonth);
			sport.setDateWeek(dateHourWeek);
			sport.setStartTimestamp(startTimestamp);
			sport.setEndTimestamp(sportReturn.getEndTimestamp());
			sport.setMode(sportReturn.getMode());
			sport.setDuration(sportReturn.getDuration());
			sport.setStep(sportReturn.getStep());
			sport.setDistance(sportReturn.getDistance());
			sport.setCalories(sportReturn.getCalories());
			sport.setTime(sportReturn.getTime());
			sport.setAverageSpeed(sportReturn.getAverageSpeed());
			sport.setAverageEveryKMTime(sportReturn.getAverageEveryKMTime());
			sport.setAveragePace(sportReturn.getAveragePace());
			sport.setAverageStride(sportReturn.getAverageStride());
			sport.setAverageHeartRate(sportReturn.getAverageHeartRate());
			sport.setMaximumHeartRate(sportReturn.getMaximumHeartRate());
			ALog.d(TAG,"sportReturn: sport = " + sport.toString());
			Box<Sport> sportBox = dbHelper.getSportBox();
			sportBox.put(sport);
			// Unlike the daily health data, the callback fires for every session, whatever its
			// date.
			callbackRealTimeData.callbackSportData(sport);
			EventBus.getDefault().post(new HeartRateEvent("sportReturn"));
		}
	}


	/**
	 *
	 * 接收运动期间心率详情
	 * @param data  ArrayList<SportHeartRateReturn>
	 */
	private void sportHeartRateReturn(Object data) {
		// The payload is a raw ArrayList; each element is cast to SportHeartRateReturn, so an
		// element of another type throws ClassCastException and nothing from that reply is saved.
		if (data instanceof ArrayList) {
			ArrayList sportHrList = (ArrayList)data;
			if (!sportHrList.isEmpty()) {
				ArrayList<SportHeartRate> sportHeartRateList = new ArrayList<>();
				for (int i = 0; i < sportHrList.size(); i++) {
					SportHeartRate sportHeartRate = new SportHeartRate();
					SportHeartRateReturn sportHeartRateReturn = (SportHeartRateReturn) sportHrList.get(i);
					sportHeartRate.setUpload(false);
					// Rows are linked to their session only through startTimestamp; no device
					// address is stored, and every reply inserts new rows.
					sportHeartRate.setStartTimestamp(sportHeartRateReturn.getStartTimestamp());
					sportHeartRate.setTimestamp(sportHeartRateReturn.getTimestamp());
					sportHeartRate.setValue(sportHeartRateReturn.getValue());
					sportHeartRateList.add(sportHeartRate);
				}
				Box<SportHeartRate> sportBox = dbHelper.getSportHeartRateBox();
				sportBox.put(sportHeartRateList);
			}
		}
	}


	/**
	 *
	 * 接收运动期间速度详情
	 * @param data  ArrayList<SportSpeedReturn>
	 * @param type 速度类型
	 */
	private void sportSpeedReturn(Object data,int type) {
		// Same per-element cast as the heart rate details. The type argument, 0 for command 48 and
		// 1 for 49, marks every row of the reply.
		if (data instanceof ArrayList) {
			ArrayList sportSpeedList = (ArrayList)data;
			if (!sportSpeedList.isEmpty()) {
				ArrayList<SportSpeed> sportSpeeds = new ArrayList<>();
				for (int i = 0; i < sportSpeedList.size(); i++) {
					SportSpeed sportSpeedItem = new SportSpeed();
					SportSpeedReturn sportSpeedReturn = (SportSpeedReturn) sportSpeedList.get(i);
					sportSpeedItem.setUpload(false);
					sportSpeedItem.setStartTimestamp(sportSpeedReturn.getStartTimestamp());
					sportSpeedItem.setType(type);
					// The reply's getTimes value is what is stored as the speed value.
					sportSpeedItem.setValue(sportSpeedReturn.getTimes());
					sportSpeeds.add(sportSpeedItem);
					ALog.d(TAG,"sportSpeedReturn: sportSpeed = " + sportSpeedItem);
				}
				Box<SportSpeed> sportSpeedBox = dbHelper.getSportSpeedBox();
				sportSpeedBox.put(sportSpeeds);
			}
		}
	}

	/**
	 * 用户信息返回
	 * @param data 用户信息 UserReturn
	 */
	private void userInfoReturn(Object data) {
		ALog.d(TAG,"userInfoReturn: 返回用户数据");
		// Copies gender, age, step size, height and weight from the watch into preferences,
		// overwriting what the phone had.
		if (data instanceof UserReturn) {
			UserReturn userReturn = (UserReturn) data;
			ALog.d(TAG,"userInfoReturn: userReturn = " + userReturn.toString());
			preferencesHelper.setGender(userReturn.getSex());
			preferencesHelper.setAge(userReturn.getAge());
			preferencesHelper.setStepSize(userReturn.getStepSize());
			preferencesHelper.setHeight(userReturn.getHeight());
			preferencesHelper.setWeight(userReturn.getWeight());
		}
	}

	/**
	 * 设置计步目标回复
	 * @param data 目标数据，可能为空  int
	 */
	private void goalReturn(Object data) {
		// Only an Integer payload updates the goal; null or other types leave it unchanged.
		if (data instanceof Integer) {
			int goal = (Integer) data;
			preferencesHelper.setGoalSteps(goal);
		}
	}

	/**
	 * 闹钟设置的回复
	 * @param data 闹钟，可以接收空值 ArrayList<AlarmClockReturn>
	 */
	private void alarmClockReturn(Object data) {
		// Alarm rows are the Remind rows with remindType 3, the same number as this reply's
		// command type. Stored rows are reused by position instead of matched by content.
		if (data instanceof ArrayList) {
			ArrayList alarmClockList = (ArrayList)data;
			Box<Remind> remindBox = dbHelper.getRemindBox();
			Query<Remind> remindQuery = dbHelper.getRemindQuery()
					.equal(Remind_.remindType, 3L).build();
			List<Remind> remindList = remindQuery.find();
			if (!alarmClockList.isEmpty()) {
				int length = alarmClockList.size();
				List<Remind> list = new ArrayList<>();
				// Example: with 4 stored alarms and 2 received, rows 0 and 1 are overwritten and
				// rows 2 and 3 are removed. With 3 stored and 5 received, 3 rows are updated and 2
				// are created.
				for (int i = 0; i < length; i++) {
					AlarmClockReturn alarmClock = (AlarmClockReturn) alarmClockList.get(i);
					ALog.d(TAG, "alarmClockReturn: " + " alarmClock = " + alarmClock.toString());
					Remind remind = null;
					// If the watch returns fewer alarms than are stored, the stored ones beyond
					// that count are removed after the loop.
					if (i < remindList.size()) {
						//修改
						remind = remindList.get(i);
					} else {
						//添加
						remind = new Remind();
					}
					// The type is set even on reused rows, which already hold 3 from the query.
					remind.setRemindType(3);
					remind.setAlarmType(alarmClock.getType());
					remind.setEnable(alarmClock.isEnable());
					remind.setStartHour(alarmClock.getHour());
					remind.setStartMinute(alarmClock.getMinute());
					remind.setRepeat(alarmClock.getRepeat());

					remind.setRingEnable(alarmClock.getRingEnable());
					remind.setRingIndex(alarmClock.getRingIndex());
					list.add(remind);
				}
				// Updated and new rows are written in one put before any extra rows are removed.
				remindBox.put(list);
				if (remindList.size() > length) {
					remindBox.remove(remindList.subList(length, remindList.size()));
				}
			} else {
				//删除上一次的闹钟数据
				remindBox.remove(remindList);
			}
		}
	}

	/**
	 * 久坐提醒回复
	 * @param data 久坐设置，可以接收空值  SedentaryReturn
	 */
	private void sedentaryReturn(Object data) {
		// Keeps a single Remind row with type 4. The first reply creates it, and later replies
		// overwrite it in place.
		if (data instanceof SedentaryReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox();
			Query<Remind> remindQuery = dbHelper.getRemindQuery()
					.equal(Remind_.remindType, 4L).build();
			Remind remind = remindQuery.findFirst();
			if (remind == null) {
				//添加
				remind = new Remind();
			}
			SedentaryReturn sedentaryReturn = (SedentaryReturn) data;
			remind.setRemindType(4);
			remind.setEnable(sedentaryReturn.isEnable());
			remind.setStartHour(sedentaryReturn.getStartHour());
			remind.setStartMinute(sedentaryReturn.getStartMinute());
			remind.setEndHour(sedentaryReturn.getEndHour());
			remind.setEndMinute(sedentaryReturn.getEndMinute());
			remind.setRepeat(sedentaryReturn.getRepeat());
			// The reply's time value is stored as the reminder interval.
			remind.setInterval(sedentaryReturn.getTime());
			remindBox.put(remind);
		}
	}

	/**
	 *勿扰模式回复
	 * @param data 勿扰模式数据，可接收空值  DisturbReturn
	 */
	private void disturbReturn(Object data) {
		// Single Remind row with type 5. RemindEvent is posted only after the row is saved, so
		// subscribers read the new values.
		if (data instanceof DisturbReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox();
			Query<Remind> remindQuery = dbHelper.getRemindQuery()
					.equal(Remind_.remindType, 5L).build();
			Remind remind = remindQuery.findFirst();
			if (remind == null) {
				//添加
				remind = new Remind();
			}
			DisturbReturn disturbReturn = (DisturbReturn) data;
			remind.setRemindType(5);
			remind.setEnable(disturbReturn.isEnable());
			remind.setStartHour(disturbReturn.getStartHour());
			remind.setStartMinute(disturbReturn.getStartMinute());
			remind.setEndHour(disturbReturn.getEndHour());
			remind.setEndMinute(disturbReturn.getEndMinute());
			remindBox.put(remind);
			EventBus.getDefault().post(new RemindEvent());
		}
	}


	/**
	 *心率提醒
	 * @param data 心率触发值设置数据，可接收空值  HRAlarmReturn
	 */
	private void hrAlarmReturn(Object data) {
		// Shares the Remind row of type 11 with hrDetectReturn. This handler writes only the low
		// and high thresholds, into the startHour and endHour fields, and leaves enable and
		// interval to the detect reply.
		if (data instanceof HRAlarmReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox();
			Query<Remind> remindQuery = dbHelper.getRemindQuery()
					.equal(Remind_.remindType, 11L).build();
			Remind remind = remindQuery.findFirst();
			if (remind == null) {
				//添加
				remind = new Remind();
				// The type is set only on a new row; rows found by the query already carry 11.
				remind.setRemindType(11);
			}
			HRAlarmReturn hrAlarmReturn = (HRAlarmReturn) data;
			remind.setStartHour(hrAlarmReturn.getLowValue());
			remind.setEndHour(hrAlarmReturn.getHighValue());
			remindBox.put(remind);
		}
	}

	/**
	 * 心率检测
	 * @param data 心率检测周期设置回复数据，可接收空值  HRDetectReturn
	 */
	private void hrDetectReturn(Object data) {
		// Writes enable and interval into the same type 11 row that holds the alarm thresholds,
		// leaving the start and end hour fields untouched.
		if (data instanceof HRDetectReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox();
			Query<Remind> remindQuery = dbHelper.getRemindQuery()
					.equal(Remind_.remindType, 11L).build();
			Remind remind = remindQuery.findFirst();
			if (remind == null) {
				//添加
				remind = new Remind();
				remind.setRemindType(11);
			}
			HRDetectReturn hrDetectReturn = (HRDetectReturn) data;
			remind.setEnable(hrDetectReturn.isEnable());
			remind.setInterval(hrDetectReturn.getInterval());
			remindBox.put(remind);
		}

	}

	/**
	 * 血压检测
	 * @param data 血压检测周期设置回复数据，可接收空值  BloodPressureDetectReturn
	 */
	private void bloodPressureDetectReturn(Object data) {
		// Single Remind row with type 18, the same number as its command type. Only enable and
		// interval are written.
		if (data instanceof BloodPressureDetectReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox();
			Query<Remind> remindQuery = dbHelper.getRemindQuery()
					.equal(Remind_.remindType, 18L).build();
			Remind remind = remindQuery.findFirst();
			if (remind == null) {
				//添加
				remind = new Remind();
			}
			BloodPressureDetectReturn bloodPressureDetectReturn = (BloodPressureDetectReturn) data;
			remind.setRemindType(18);
			remind.setEnable(bloodPressureDetectReturn.isEnable());
			remind.setInterval(bloodPressureDetectReturn.getInterval());
			remindBox.put(remind);
		}

	}

	/**
	 * 体温检测
	 * @param data 体温检测周期设置回复数据，可接收空值  TempDetectReturn
	 */
	private void tempDetectReturn(Object data) {
		// Single Remind row with type 29, the same number as its command type. Only enable and
		// interval are written.
		if (data instanceof TempDetectReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox();
			Query<Remind> remindQuery = dbHelper.getRemindQuery()
					.equal(Remind_.remindType, 29L).build();
			Remind remind = remindQuery.findFirst();
			if (remind == null) {
				//添加
				remind = new Remind();
			}
			TempDetectReturn tempDetectReturn = (TempDetectReturn) data;
			remind.setRemindType(29);
			remind.setEnable(tempDetectReturn.isEnable());
			remind.setInterval(tempDetectReturn.getInterval());
			remindBox.put(remind);
		}

	}

	/** 功能列表
	 * @param data 功能列表数据，可接收空值  FunctionReturn
	 */
	private void functionReturn(Object data) {
		// Stores the function bits and a dash-joined serial list.
		if (data instanceof FunctionReturn) {
			FunctionReturn functionReturn = (FunctionReturn) data;
			ALog.d(TAG,"functionReturn: functionReturn = " + functionReturn.toString());
			int function = functionReturn.getFunction();
			int serialLength = functionReturn.getSerialLength();
			int[] serial = functionReturn.getSerial();
			StringBuilder deviceSerial = new StringBuilder();
			// Each number is followed by a dash. Example: serialLength 2 with serial {3, 7} gives
			// "3-7-", and length 0 gives an empty string.
			for (int i = 0; i < serialLength; i++) {
				deviceSerial.append(serial[i]);
				deviceSerial.append("-");
			}
			String deviceSerialStr = String.valueOf(deviceSerial);
			preferencesHelper.setDeviceFunction(function);
			preferencesHelper.setFunctionSerial(deviceSerialStr);
			// FunctionSerial is overwritten on every reply, but FunctionSerial1 is filled only
			// while empty, so it keeps the first list ever received.
			if (TextUtils.isEmpty(preferencesHelper.getFunctionSerial1())) {
				preferencesHelper.setFunctionSerial1(deviceSerialStr);
			}
		}
	}


	/**
	 * 抬手亮屏
	 * @param data  抬手亮屏设置状态回复数据，可接收空值  boolean
	 */
	private void raiseHandReturn(Object data) {
		// Only a Boolean payload changes the stored state; null is ignored.
		if (data instanceof Boolean) {
			boolean isOpen = (boolean) data;
			preferencesHelper.setRaiseHand(isOpen);
		}
	}

	/** 设置公制
	 * @param data 公制设置回复数据，可接收空值 boolean
	 */
	private void metricReturn(Object data) {
		// This reply always sets the stored value, unlike the bind path, which can only force it
		// to true.
		if (data instanceof Boolean) {
			boolean metricSystem = (boolean) data;
			preferencesHelper.setMetricSystem(metricSystem);
		}
	}

	/**
	 * 提醒喝水
	 * @param data 提醒喝水是否开启回复数据，可接收空值 Boolean
	 */
	private void drinkEnableReturn(Object data) {
		// Stores the watch's drink reminder switch as received; any other payload type is ignored.
		if (data instanceof Boolean) {
			boolean isOpen = (boolean) data;
			preferencesHelper.setDrinkEnable(isOpen);
		}
	}


	/**
	 * 接收小时制
	 * @param data 小时制回复数据，可接收空值 Boolean
	 */
	private void hourSystemReturn(Object data){
		if(data instanceof  Boolean){
			boolean isHourSystem = (boolean)data;
			// The stored flag is the inverse of the received one: a true reply stores false.
			preferencesHelper.setHourSystem(!(isHourSystem));
		}
	}


	/**
	 * 接收设备运动状态，结束后延时请求运动数据
	 */
	private void sportStateReturn(Object data){
		if(data instanceof Integer){
			// Only state 0 triggers anything. Sport data is then requested on a pooled thread with
			// argument 31, two seconds later.
			if((Integer)data == 0){
				CachedThreadProxy.getInstance().executeTask(new Runnable() {
					@Override
					public void run() {
						try {
							// Sleeping on the pooled thread keeps the delay off the thread that
							// delivered the reply.
							Thread.sleep(2000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						// Sent even if the sleep was interrupted, since the exception is only
						// printed.
						commandManager.command_a2d_requestSportData(31);
					}
				});
			}
		}
	}


	/**
	 *主题接收
	 * @param data Theme
	 */
	private void themeReturn(byte type, Object data) {
		// Stores dial count and index, then tells CallbackDeviceCmd. Dial index 5 posts a
		// ModialeventService "update" and index 0 posts "get"; other indexes post nothing.
		if(data instanceof Theme){
			ALog.d(TAG,"Theme: " + data.toString());
			Theme theme = (Theme)data;
			preferencesHelper.setDialCount(theme.getCount());
			preferencesHelper.setDialIndex(theme.getDialIndex());
			callbackDeviceCmd.callbackReceive(type);
			if(theme.getDialIndex() == 5){
				EventBus.getDefault().post(new ModialeventService("update"));
			}

			if(theme.getDialIndex() == 0){
				EventBus.getDefault().post(new ModialeventService("get"));
			}
		}
	}

	/**
	 * 自定义表盘
	 * @param data CustomTheme
	 */
	private void customThemeReturn(byte type, Object data) {
		// Stores whether the dial supports editing, the edit state, and the dial width and height,
		// then reports the reply type to CallbackDeviceCmd.
		if(data instanceof CustomTheme){
			CustomTheme customTheme = (CustomTheme)data;
			preferencesHelper.setDialSupportEdit(customTheme.getSupportCustom());
			preferencesHelper.setDialEditState(customTheme.getCustomState());
			preferencesHelper.setDialWidth(customTheme.getWidth());
			preferencesHelper.setDialHeight(customTheme.getHeight());
			callbackDeviceCmd.callbackReceive(type);

		}
	}

	private void qrCodeInfoReturn(byte type, Object data) {
      // The whole reply is stored as a Gson JSON string, so a reader must parse it back into
      // QRCodeInfoReturn.
      if(data instanceof  QRCodeInfoReturn){

      	QRCodeInfoReturn  qrCodeInfoReturn = (QRCodeInfoReturn)data;
		  // 打印消息
		  XLog.d( "qrCodeInfoReturn = " + qrCodeInfoReturn );
		  String qrCodeinfo = new Gson().toJson( qrCodeInfoReturn );
		  // 存储QRCodeInfoReturn  数据
		  preferencesHelper.setQrCodeInfo(qrCodeinfo );

	  }

	}

	/**休眠
	 * @param data int
	 */
	private void dormantReturn(byte type, Object data) {
		// Stores the time as received and then reports the type; a non-Integer payload skips both.
		if(data instanceof Integer){
			int dormantTime = (int)data;
			preferencesHelper.setDormantTime(dormantTime);
			callbackDeviceCmd.callbackReceive(type);
		}
	}
	private void pushDialReturn(byte type, Object data) {
		if(data instanceof MoreDial){
			MoreDial dial =(MoreDial)data;
			// 打印消息
			XLog.d( "MoreDial = " + dial.toString() );

			int type1 = dial.getType();
			int totalDial = dial.getTotalDial();
			int showDial = dial.getIsShow();
			int selectDial = dial.getShowDial();
			// Packs four bytes into one int: type in bits 24 to 31, total in 16 to 23, the isShow
			// value in 8 to 15, the showDial value in 0 to 7. Example: type 1, total 3, isShow 1,
			// showDial 2 give 0x01030102 = 16974082.
			int mordialeget = ((showDial &0xff)<<8) | (selectDial &0xff) | ((type1 &0xff)<<24)|((totalDial &0xff)<<16);
            //保存更多表盘数据;
			preferencesHelper.setMoreDial(mordialeget);
		}
		// The reply type is reported and the "pusnsuccess" event is posted for every type 28
		// reply, even one that carries no MoreDial.
		callbackDeviceCmd.callbackReceive(type);		EventBus.getDefault().post(new ModialeventService("pusnsuccess"));
	}
	/**
	 * 运动模式返回
	 * @param data SportModeReturn
	 */
	private void sportModeReturn(byte type, Object data) {
		// Stored as Gson JSON under the sport modes key; readers must parse it back into
		// SportModeReturn.
		if(data instanceof SportModeReturn){
			// 接收数据保存起来
			SportModeReturn sportModeReturn = (SportModeReturn )data;
			// 转成Json格式
			String sportMode = new Gson ().toJson( sportModeReturn );
			// 打印Json格式消息
			XLog.d( "同步到多运动数据：" + sportMode );
			// 存储SportModeReturn  数据
			preferencesHelper.setSportModes(sportMode );



		}
	}

	/**
	 * 运动模式支持计步返回
	 * @param data SportSupportStepsReturn
	 */
	private void sportModeSupportStepsReturn(byte type, Object data) {
		// Stored as Gson JSON under a separate key; readers must parse it back into
		// SportSupportStepsReturn.
		if(data instanceof SportSupportStepsReturn){
			// 接收数据保存起来
			SportSupportStepsReturn sportModeReturn = (SportSupportStepsReturn )data;
			// 转成Json格式
			String sportModes = new Gson ().toJson( sportModeReturn );
			// 打印Json格式消息
			XLog.d( "同步到多运动支持数据：" + sportModes );
			// 存储SportSupportStepsReturn  数据
			preferencesHelper.setSportSupportSteps(sportModes );
		}
	}



	/**
	 * 版本
	 * @param data VersionReturn
	 */
	private void versionReturn(byte type, Object data) {
        if(data instanceof VersionReturn){
        	ALog.d(TAG,"versionReturn: " + data.toString());
			VersionReturn versionReturn = (VersionReturn)data;
			// Writes the same three version keys as a successful bind, so whichever reply arrives
			// last wins.
			preferencesHelper.setPactVersion(versionReturn.getPactVersion());
			preferencesHelper.setFirmwaVersion(versionReturn.getFirmwareVersion());
			preferencesHelper.setUiVersion(versionReturn.getUiVersion());
			callbackDeviceCmd.callbackReceive(type);
		}

	}

	/**
	 * 获取电量
	 * @param data BatteryReturn
	 */
	private void batteryReturn(byte type, Object data) {
		// Stores the battery value, then reports the type to CallbackDeviceCmd so a waiting caller
		// can read it.
		if(data instanceof BatteryReturn){
			ALog.d(TAG,"batteryReturn: " + data.toString());
			BatteryReturn battery = (BatteryReturn)data;
			preferencesHelper.setDeviceBattery(battery.getBattery());
			callbackDeviceCmd.callbackReceive(type);
		}
	}

	/**
	 * 接收通知设置
	 */
	private void notifySwitchReturn(Object data){
		// The notification state is stored as the raw int from the watch.
		if(data instanceof Integer){
			int notifyState = (int)data;
			preferencesHelper.setNotifyState(notifyState);
		}
	}

	/**
	 * 启动查找手机功能
	 */
	private void findPhoneReturn() {
		// The payload is not read; any reply of this type starts ringing and vibration.
		FindPhoneAndCall.getInstance(UIUtils.getContext()).applyRingAndVib();
	}

	/**
	 * 获取有多少联系人
	 * @param data int
	 */
	private void contactsTotalReturn(byte type, Object data) {
		// Stores the count and then reports the type; the log line reuses the battery tag text.
		if(data instanceof Integer){
			ALog.d(TAG,"batteryReturn: " + data.toString());
			int contactsTotal = (int)data;
			preferencesHelper.setContactsTotal(contactsTotal);
			callbackDeviceCmd.callbackReceive(type);
		}
	}

	/**
	 * 刮胡开关监听
	 */
	private void shaveSwitchReturn(Object data){
		// Nothing is stored; the raw Integer is posted under the tag "shaveSwitch".
		if(data instanceof Integer){
			EventBus.getDefault().post(new EventMessage("shaveSwitch",data));
		}
	}

	/**
	 * 穿戴相机
	 * @param data int
	 */
	private void cameraReturn(Object data) {
		if(data instanceof Integer){
			// Camera commands are ignored while the app is not in the foreground.
			boolean top = App.getInstance().isAppTop();
			if(!top){//如果app在后台，则直接跳过
				return;
			}
			int cameraState = (int)data;
			Context contexts = UIUtils.getContext();
			// State 2 always closes the camera screen through a local broadcast.
			if(cameraState == 2){
				LocalBroadcastManager.getInstance(UIUtils.getContext()).sendBroadcast(new Intent(CameraActivity.ACTION_FINISH));
			}else if(!Utils.isActivityTop(CameraActivity.class,contexts)){
				Intent intent = new Intent(contexts, CameraActivity.class);
				intent.putExtra("camera_mode", 1);
				intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
				contexts.startActivity(intent);
			}else{
				// With the camera already on top, states 1 and 3 both take a picture and state 0
				// does nothing.
				if(cameraState == 0){
				}else if(cameraState == 1){
					LocalBroadcastManager.getInstance(contexts).sendBroadcast(new Intent(CameraActivity.ACTION_TAKE_PICTURES));
				}else if(cameraState == 3){
					LocalBroadcastManager.getInstance(contexts).sendBroadcast(new Intent(CameraActivity.ACTION_TAKE_PICTURES));
				}
			}
		}
	}

	/**
	 * 音乐播放控制
	 */
	private void musicReturn(Object data) {
		if(data instanceof Integer){
			// Actions 0 to 4 map to play or pause, volume up, volume down, next and previous;
			// other values are only logged.
			int action = (int)data;
			ALog.e(TAG,"musicReturn: action = " + action);
			Context contexts = UIUtils.getContext();

			if(action == 0){
				MusicPlaybackControl.getInstance(contexts).playPauseMusic(contexts);
			}else if(action == 1){
				MusicPlaybackControl.getInstance(contexts).volumeUp();
			}else if(action == 2){
				MusicPlaybackControl.getInstance(contexts).volumeDown();
			}else if(action == 3){
				MusicPlaybackControl.getInstance(contexts).nextMusic(contexts);
			}else if(action == 4){
				MusicPlaybackControl.getInstance(contexts).lastMusic(contexts);
			}
		}

	}

	/**
	 * 接听电话 手机端操作手表来电状态
	 */
	private void callReturn(Object data) {
		if(data instanceof Integer){
			int action = (int)data;
			ALog.d(TAG,"来电指令返回 action = " + action);
			// Only action 0 is handled; it ends the current call and then marks it hung up in the
			// notification sender.
			if(action == 0){
				// On API 28 and later the call is ended through PhoneUtil; older versions use
				// FindPhoneAndCall.
				if (Build.VERSION.SDK_INT >= 28) { // 9.0
					PhoneUtil.endCall(UIUtils.getContext());
				} else {
					FindPhoneAndCall.getInstance(UIUtils.getContext()).setEndCall();
				}
				// Runs after either branch.
				notificationSend.setHangCall();
			}
		}
	}


	/**
	 * 闹钟震动次数返回
	 * @param data int
	 */
	private void alarmRingNumberReturn(Object data) {
		if(data instanceof Integer){
			int alarmRingNumber = (int)data;
			// Stores the vibration count for alarms as received from the watch.
			preferencesHelper.setAlarmRingNumber(alarmRingNumber);
		}
	}

	private void pictureSizeReturn(Object data) {
		if(data instanceof PictureSize){

		}
	}


	private void responseStateReturn(ResponseState responseState){
		// A failed response is only logged; a success is reported to CallbackDeviceCmd with the
		// type it acknowledges.
		if(responseState.isState()){
			ALog.w(TAG,"responseStateReturn: 响应 ID = "+ByteConversion.bin2HexStr(new byte[]{responseState.getType()}));
			callbackDeviceCmd.callbackResponse(responseState.getType());
			//解绑
			if(responseState.getType() == 98){//解绑成功
				// Only type 98, the unbind acknowledgement, cancels the bind here; other
				// acknowledged types just reach the callback.
				deviceBindOperat.deviceCancelBind();
			}
		}else{
			ALog.d(TAG,"responseStateReturn: 响应状态错误");
		}
	}

}
