/*
 * Abstract base, built on LazyLoadFragment, that keeps one root view for the life of the fragment
 * instead of rebuilding it. The first onCreateView inflates the layout, binds it with ButterKnife,
 * fetches the NotificationManager and runs init, initView and initEvent. Later calls detach the
 * cached view from its old parent and return it. The parent's first-visible callback is routed to
 * loadData, so loading waits for that callback, not for view creation. The class also posts
 * notifications, offers a static one-second guard against starting an activity twice, and
 * registers EventBus subscribers with guards.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLazyFragment extends LazyLoadFragment {
    private static final String TAG = "BaseLazyFragment";
    /**
     * Minimum gap in milliseconds between two starts that doubleStart accepts.
     */
    private static final long MIN_START_SPACE_TIME = 1000;
    /**
     * Static, so the one-second window is shared by every subclass and every instance in the
     * process.
     */
    private static long mLastStartTime = 0;
    protected AppCompatActivity mActivity;
    /** 依赖注入的解绑对象  */
    private Unbinder mUnbinder;
    /** 总的根布局 */
    private View rootView;  //当前布局

    /**通知管理器*/
    protected NotificationManager notificationManager;

    public BaseLazyFragment(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView stays set until onDestroy, so a view recreated from the back stack reuses the
        // same tree. Binding and the three hooks therefore run only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResId(), container, false);
            mUnbinder = ButterKnife.bind(this, rootView);

            //获取系统服务NotificationManager
            notificationManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            init(savedInstanceState);
            initView(rootView);
            initEvent();
        } else {
            // A view can have only one parent; adding it again without removing it first throws
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null){ parent.removeView(rootView);}
        }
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
        // Must happen before onCreateView, which reads mActivity; the cast fails if the host is
        // not an AppCompatActivity.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Subclasses put their data loading in loadData, which this callback from the parent class
        // triggers.
        loadData();
    }


    protected abstract void loadData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Dropping the cached view here ends the reuse set up in onCreateView.
        rootView = null;
        super.onDestroy();
    }

    /**
     * 推送通知
     */
    public void pushNotification(int aRes,String aTitle,String aContent,Class<?> aCls,String aTo){
        // On Android 8.0 and later the notice goes through a channel keyed by the package name and
        // shows aTitle and aContent. Below 8.0 only aTitle is used, as ticker text, and aRes
        // becomes the small icon rather than the large one.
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
            // The target activity receives aTo as the "to" extra.
            push.putExtra("to",aTo);
            builder.setContentIntent(PendingIntent.getActivity(mActivity, 0, push, 0))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), aRes))
                    .setContentTitle(aTitle).setContentText(aContent).setSmallIcon(R.mipmap.main_tab_install)
                    .setAutoCancel(true).setWhen(System.currentTimeMillis());
            Notification notification = builder.build();
            // Because the id is fixed at 0, each push replaces the previous one.
            notificationManager.notify(0,notification);
        }else {
            Intent push = new Intent(mActivity, aCls);
            push.putExtra("to",aTo);
            PendingIntent pend = PendingIntent.getActivity(mActivity, 0, push, 0);
            Notification tfy = new Notification();
            tfy.contentIntent = pend;
            tfy.flags = Notification.FLAG_AUTO_CANCEL;
            tfy.icon = aRes;
            tfy.tickerText = aTitle;//显示的标题
            tfy.defaults = Notification.DEFAULT_SOUND;//使用默认声音
            notificationManager.notify(0, tfy);
        }
    }


    /**
     * 记录上一次startActivity的时间，防止重复启动
     * @return
     */
    protected  static boolean doubleStart() {
        long time = System.currentTimeMillis();
        // Example: with the last accepted start at 5000 ms, a call at 5600 gives 600, which is
        // below 1000, so it returns true. The stamp stays put, so a call at 6100 gives 1100 and is
        // accepted. The first call compares against 0, so it passes.
        long st = time - mLastStartTime;
        if (st < MIN_START_SPACE_TIME) {
            Log.e("sen","double start activity");
            return true;
        }

        // Only accepted starts move the stamp, so quick repeated taps cannot stretch the window.
        mLastStartTime = time;
        return false;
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
        // EventBus throws on a second register of the same object; this guard turns a repeat call
        // into nothing.
        if (!isEventBusRegisted(subscribe)){
            EventBus.getDefault().register(subscribe);
        }
    }
    /**
     * 事件注銷
     * @param subscribe
     */
    public void unregisterEventBus(Object subscribe){
        if (isEventBusRegisted(subscribe)){
            EventBus.getDefault().unregister(subscribe);
        }
    }

}
