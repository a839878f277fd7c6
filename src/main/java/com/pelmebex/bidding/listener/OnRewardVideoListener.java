package com.pelmebex.bidding.listener;

/**
 * Reward video events from ManGoMobi.rewardVideo and MGRewardAd. onReward carries the reward value.
 */
public interface OnRewardVideoListener {
    void onLoad();

    void onShow();

    void onPlayFinished();

    void onReward(int reward);

    void onClick();

    void onClose();

    void onError(String msg);
}
