package com.ixrinex.running.subsidiary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.callback.CallbackTimeChange;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统时间、时区和语言改变广播（MainService 注册）
 * A time or time-zone change makes MainService send the time again and the screens reload for the new date;
 * a locale change makes it send the language.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_TIME_CHANGED.equals(action) || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            EventBus.getDefault().post(new EventMainService(EventMainService.ACTION_TIME_CHANGE));
            CallbackTimeChange.getInstance().callbackTimeChange();
        } else if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
            EventBus.getDefault().post(new EventMainService(EventMainService.ACTION_LOCALE_CHANGED));
        }
    }
}
