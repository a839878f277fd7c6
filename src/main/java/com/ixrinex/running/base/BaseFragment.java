/*
 * Abstract base for fragments that inflate a layout, bind its views with ButterKnife and fetch the
 * NotificationManager, then hand off to hooks the subclass implements. onAttach stores the host as
 * mActivity, and onCreateView reads it, so the host must be an AppCompatActivity that is already
 * attached. onCreateView inflates getLayoutResId() and binds, then calls init, initView and
 * initEvent in that order. onDestroyView releases the binding. Helper methods post a notification,
 * set the host window's alpha and register or unregister EventBus subscribers without double
 * calls.
 */
package com.ixrinex.running.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
    /**
     * Set only in onAttach; the cast throws ClassCastException if the host is not an
     * AppCompatActivity.
     */
    protected AppCompatActivity mActivity;
    /** 依赖注入的解绑对象  */
    private Unbinder mUnbinder;
    /** 总的根布局 */
    private View rootView;  //当前布局

    /**通知管理器*/
    protected NotificationManager notificationManager;

    public BaseFragment(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(getLayoutResId(),container,false);
        // Binding comes before the hooks, so ButterKnife fields are already filled when initView
        // runs.
        mUnbinder = ButterKnife.bind(this,rootView);
        //获取系统服务NotificationManager
        notificationManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);  
        // Runs on every view creation, so after a return from the back stack all three hooks run
        // again on a fresh view.
        init(savedInstanceState);
        initView(rootView);
        initEvent();
        return rootView;
    }

    protected abstract int getLayoutResId();
    protected abstract void init(Bundle savedInstanceState);
    protected abstract void initEvent();



    /** 初始化控件 */
    public abstract void initView(View rootView);

    public View getStateViewRoot(){
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fields bound to the old view must not be used after this point.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction getStateViewRoot returns null.
        rootView = null;
    }

    /**
     * 推送通知
     */
    public void pushNotification(int aRes,String aCtent,String aType,Class<?> aCls,String aTo){
        // From Android 8.0 a notification needs a channel, so this branch creates one keyed by the
        // package name. The older branch sets fields directly. aRes is the large icon here but the
        // small icon below. aType is the title only here, and aCtent is shown only below, as
        // ticker text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0 消息推送
            String name = UIUtils.getString(R.string.app_name);
            String id = mActivity.getPackageName();
            //通知渠道
            NotificationChannel channel = new NotificationChannel(id,name, NotificationManager.IMPORTANCE_MIN);
            channel.setShowBadge(false);  //不显示应用角标
            notificationManager.createNotificationChannel(channel);
            //设置channelId
            Notification.Builder builder = new Notification.Builder(mActivity, id);
            Intent push = new Intent(mActivity, aCls);
            // The target activity reads the "to" extra from its launching Intent.
            push.putExtra("to",aTo);
            builder.setContentIntent(PendingIntent.getActivity(mActivity, 0, push, 0))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), aRes))
                    .setContentTitle(aType).setSmallIcon(R.mipmap.main_tab_install)
                    .setAutoCancel(true).setWhen(System.currentTimeMillis());
            Notification notification = builder.build();
            // Because the id is fixed at 0, each push replaces the previous one from this helper.
            notificationManager.notify(0,notification);
        }else {
            Intent push = new Intent(mActivity, aCls);
            push.putExtra("to",aTo);
            PendingIntent pend = PendingIntent.getActivity(mActivity, 0, push, 0);
            Notification tfy = new Notification();
            tfy.contentIntent = pend;
            tfy.flags = Notification.FLAG_AUTO_CANCEL;
            tfy.icon = aRes;
            tfy.tickerText = aCtent;//显示的标题
            tfy.defaults = Notification.DEFAULT_SOUND;//使用默认声音
            notificationManager.notify(0, tfy);
        }
    }

    /**
     * 设置窗口的透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The attributes are read, changed and written back, because the window applies them only
        // on setAttributes. alpha runs from 0.0 (transparent) to 1.0 (opaque), so 0.5 makes the
        // whole window half transparent.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }


    /**
     *判断是否已经注册
     */
    public boolean isEventBusRegisted(Object subscribe){
        return EventBus.getDefault().isRegistered(subscribe);
    }
    /**
     * 事件注冊
     * @param subscribe
     */
    public void registerEventBus(Object subscribe){
        // EventBus throws when the same subscriber registers twice; this check makes a repeat call
        // do nothing.
        if (!isEventBusRegisted(subscribe)){
            EventBus.getDefault().register(subscribe);
        }
    }
    /**
     * 事件注銷
     * @param subscribe
     */
    public void unregisterEventBus(Object subscribe){
        // The same guard makes unregistering an object that was never registered do nothing.
        if (isEventBusRegisted(subscribe)){
            EventBus.getDefault().unregister(subscribe);
        }
    }

}
