/*
 * Hands out one shared IGoldSource, created lazily as a GoldSourceStrategy on first request, with
 * a null check both outside and inside a class lock.
 */
package com.ixrinex.running.strategy;

import com.ixrinex.running.strategy.inteface.IGoldSource;

/**
 * 策略工厂
 */
public class StrategyFactory{

	private static IGoldSource goldSource;

	/**
	 * 指定金币来源
	 */
	public static IGoldSource getGoldSourceProxy() {
		if (null == goldSource) {
			synchronized (StrategyFactory.class) {
				if (null == goldSource) {
					goldSource = new GoldSourceStrategy();
				}
			}
		}
		return goldSource;
	}

}
