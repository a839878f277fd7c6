// Stand-in for the WindMill ad SDK's reward details (com.windmill.sdk.reward.WMRewardInfo), which no registry serves.
package com.windmill.sdk.reward;

public class WMRewardInfo {
}
