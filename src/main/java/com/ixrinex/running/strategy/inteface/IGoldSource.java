/*
 * Contract for a gold source: set it up with the Application, then start its task.
 */
package com.ixrinex.running.strategy.inteface;

import android.app.Application;

public interface IGoldSource{

	/**
	 * 初始化
	 */
	void initialize(Application context);

	/**
	 * 启动任务
	 */
	void startTask();

}
