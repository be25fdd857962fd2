// Stand-in for the ad service's ad status callbacks.
package com.sy.module_ad_switch_manager.listener;

public class AdStatusListener {
    public void onAdLoadError() {
    }

    public void onAdClose() {
    }

    public void onVideoComplete() {
    }

    public void onRewardVerify() {
    }
}
