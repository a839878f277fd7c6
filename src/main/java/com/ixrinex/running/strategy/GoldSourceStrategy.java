/*
 * Logs the app's package name and channel, once when initialized and again when its task starts.
 * Both methods read these values from UIUtils.getContext() rather than from the Application passed
 * to initialize.
 */
package com.ixrinex.running.strategy;

import android.app.Application;
import android.util.Log;

import com.ixrinex.running.strategy.inteface.IGoldSource;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.UtilTools;

/**
 * 金币来源：内部
 */
public class GoldSourceStrategy implements IGoldSource {
	private static final String TAG = GoldSourceStrategy.class.getSimpleName();
	@Override
	public void initialize(Application context) {
		String packageName = UIUtils.getContext().getPackageName();
		String channel = UtilTools.getChannel(UIUtils.getContext());
		Log.d(TAG, "initialize: packageName = " + packageName + ", channel = " + channel);
	}

	@Override
	public void startTask() {
		String packageName = UIUtils.getContext().getPackageName();
		String channel = UtilTools.getChannel(UIUtils.getContext());
		Log.d(TAG, "startTask: packageName = " + packageName + ", channel = " + channel);
	}

}
