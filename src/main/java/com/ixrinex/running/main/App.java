/*
 * Application subclass that sets up process-wide state at startup. It keeps a static instance,
 * loads the device and app property maps, installs logging and a crash handler, and initializes
 * ads. Bluetooth helpers, the bound MainService, the ObjectBox store, the notification receiver
 * toggle and the ad SDK init run only when Utils.privacyPolicyShow returns false. Other code
 * reaches the service and the database through getInstance(), so getMainService() and
 * getBoxStore() return null until the service binding completes, or for good if the gate skipped
 * setup. Activities register in a list so that exit() can finish them together.
 */
package com.ixrinex.running.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.interceptor.BlacklistTagsFilterInterceptor;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.ConsolePrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;
import com.jieli.watchtool.JLBluetoothHelper;
import com.mgmobi.sdk.MgMobiSDK;
import com.ixrinex.data.bean.MyObjectBox;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.notification.NotificationReceiver18;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.strategy.StrategyFactory;
import com.ixrinex.running.utils.PropertiesConfigUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.UtilTools;

import io.objectbox.BoxStore;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class App extends Application {
    //设备配置
    public static HashMap<String, String> mDeviceConfigMap = new HashMap<>();
    
    //APP配置
    public static HashMap<String, String> mAppConfigMap = new HashMap<>();
    
    /**
     * Set in onCreate and null before it, so getInstance() must not be called before the
     * Application is created.
     */
    private static App sInstance;
    private List<Activity> mList = new LinkedList<>();
    
    /**
     * Assigned only when the privacy gate passes; otherwise it stays null.
     */
    private BTBluetoothManager mBluetoothManager;
    
    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of setup so that code called from initApplicationSDK can
        // already use getInstance().
        sInstance = this;
        // Replaces the empty static defaults with the maps returned by PropertiesConfigUtils.
        mDeviceConfigMap = PropertiesConfigUtils.readDeviceProperties(getApplicationContext());
        mAppConfigMap = PropertiesConfigUtils.readAppProperties(getApplicationContext());
        initApplicationSDK();
        initAd();
    }

    /**
     * 初始化 Application SDK
     */
    public  void initApplicationSDK(){
        // Logging comes first so later steps can log through XLog, and the crash handler is
        // installed whatever the privacy gate returns.
        initxlog();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        // While privacyPolicyShow returns true, all Bluetooth, service, database and notification
        // setup is skipped, leaving mBluetoothManager, mainService and mBoxStore null.
        if(!Utils.privacyPolicyShow(this)) {
            JLBluetoothHelper.getInstance().init(this);
            mBluetoothManager = BTBluetoothManager.getInstance();
            mBluetoothManager.init(this);

            // Binding is asynchronous, so mainService is set only later, in onServiceConnected.
            initService();
            initBoxStore();

            Log.e("App", "onCreate: APP 启动");
            enabledNotificationReceiver();
            // Only the channel named google initializes the gold-source proxy.
            if (UtilTools.getChannel(this).equals("google")){
                StrategyFactory.getGoldSourceProxy().initialize(this);
            }
        }

    }

    private void initAd(){
        //关闭广点通应用安装状态采集
        com.qq.e.comm.managers.setting.GlobalSetting.setEnableCollectAppInstallStatus(false);
        Map<String, Boolean> map = new HashMap<>();
        map.put("hieib", false);
        com.qq.e.comm.managers.setting.GlobalSetting.setConvOptimizeInfo(map);
        // The GlobalSetting calls above run every time, while the MgMobi SDK init shares the
        // privacy gate with initApplicationSDK.
        if(!Utils.privacyPolicyShow(this)) {
            MgMobiSDK.getInstance().init(this, "YOUR_MGMOBI_APP_ID", true, false, true, false, false);
        }
    }
    /**
     * Reads the first line of /proc/<pid>/cmdline and trims it. It returns null for an empty file
     * or on any read error, which is only printed.
     */
    private static String getProcessName(int pid) {

        String processName = null;

        BufferedReader reader = null;

        try {

            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

            processName = reader.readLine();

            // isEmpty also covers the null that readLine returns for an empty file, and trim then
            // strips the trailing NUL bytes that cmdline uses as separators, because trim removes
            // every char at or below space.
            if (!TextUtils.isEmpty(processName)) {

                processName = processName.trim();

            }

        } catch (Throwable throwable) {

            throwable.printStackTrace();

        } finally {

            // Closing in finally releases the file handle even after a read failure.
            try {

                if (reader != null) {

                    reader.close();

                }

            } catch (IOException exception) {

                exception.printStackTrace();

            }

        }

        return processName;

    }
    
    private BoxStore mBoxStore;

    private void initBoxStore() {
        // Builds the store bound to this context; getBoxStore() returns null until this has run.
        mBoxStore = MyObjectBox.builder().androidContext(this).build();
        Log.d("App===", "Using ObjectBox " + BoxStore.getVersion() + " ("
                + BoxStore.getVersionNative() + ")");
    }
    
    private void enabledNotificationReceiver() {
        // The toggle runs only when notification listener access is already active. Turning the
        // component off and then on, with DONT_KILL_APP so this process keeps running, prompts the
        // system to bind the listener again.
        if(UtilTools.isNotificationListenerActived(sInstance)) {
            ComponentName componentName = new ComponentName(this, NotificationReceiver18.class);
            PackageManager pm = getPackageManager();
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            Log.i(TAG, "setComponentEnabledSetting");
        }
    }

    @Override
    public void onTerminate() {
        Log.d(TAG, "onTerminate");
        super.onTerminate();
        // Releases the binding made in initService.
        unbindService(connection);
    }

    /**
     * Set by the connection callbacks; null before the service connects and after it disconnects.
     */
    MainService mainService = null;
   
    private void initService(){
        Intent intent = new Intent(this, MainService.class);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once, so exit() finishes it
        // only once.
        if (!mList.contains(activity)) {
            mList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mList.remove(activity);
    }

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Casts the binder to MainService.MyBind, so the bound service must return that binder
            // type.
            mainService = ((MainService.MyBind) service).getMainService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mainService = null;
        }
    };

    /**
     * 判断app是否处于前台
     */
    public boolean isAppTop() {
        // The result follows the last process whose name exactly equals the package name. For
        // example, if one match is foreground and a later match is background, the method returns
        // false.
        boolean top = false;

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : list) {
            if (getPackageName().equals(processInfo.processName)) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    top = true;
                    continue;
                } else {
                    // 同名进程不在前台时重置结果，继续检查后面的进程
                    top = false;
                }
            }
        }

        return top;
    }

    public void exit() {
        try {
            // Any exception thrown while finishing is caught outside the loop, so the remaining
            // activities are left unfinished.
            for (Activity activity : mList) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public BoxStore getBoxStore() {
        return mBoxStore;
    }

    public MainService getMainService() {
        return mainService;
    }
    
    private static final String TAG = "App";

    /**
     * Sets up XLog with an Android printer and a file printer under the app's external files dir,
     * using date-named files and no backup. The log level Integer.MAX_VALUE is above every XLog
     * level, so all XLog output through this config is filtered out.
     */
    private void initxlog(){
        // 配置日志
        LogConfiguration config = new LogConfiguration.Builder()
                .logLevel(Integer.MAX_VALUE)           // 指定日志级别，低于该级别的日志将不会被打印，默认为 VERBOSE
                .tag("XRunning_TAG")                                         // 指定 TAG，默认为 "X-LOG"
                .enableThreadInfo()                                       // 允许打印线程信息，默认禁止
                .enableStackTrace(2)                                     // 允许打印深度为2的调用栈信息，默认禁止
                .enableBorder()                                           // 允许打印日志边框，默认禁止
                // 过滤日志消息的拦截器
                .addInterceptor(new BlacklistTagsFilterInterceptor(
                        "blacklist1", "blacklist2", "blacklist3")) // 添加黑名单 TAG 过滤器
                .build();

// 初始化 XLog
        // android.print
        AndroidPrinter systemPrinter = new AndroidPrinter(true);
        ConsolePrinter consolePrinter = new ConsolePrinter();
        // xlog to file
        FilePrinter filePrinter = new FilePrinter.Builder(getExternalFilesDir("")+ "/xlog/")
                .fileNameGenerator(new DateFileNameGenerator()) // 指定文件名生成器，默认为 ChangelessFileNameGenerator("log")
                .backupStrategy(new NeverBackupStrategy())       // 指定备份策略，不进行备份
                .build();

        XLog.init(config,
                systemPrinter,
                filePrinter
        );
    }
}
