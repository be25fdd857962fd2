// Stand-in for the ad service's show rules; no ad can load here.
package com.sy.module_ad_switch_manager;

import android.app.Activity;

import com.sy.module_ad_switch_manager.listener.AdStatusListener;

/**
 * Never loads an ad; ads on for a non-VIP user gives onAdLoadError, anything else gives no
 * callback.
 */
public class AdShowControlUtils {
    public static final String BAOJI_MODE = "baoji";

    public static void checkShowTabAd(Activity activity, boolean adStatus, boolean isVip, String tag, AdStatusListener listener) {
        checkShow(adStatus, isVip, listener);
    }

    public static void checkShowHomeAd(Activity activity, boolean adStatus, boolean isVip, String tag, AdStatusListener listener) {
        checkShow(adStatus, isVip, listener);
    }

    public static void checkShowTab1Ad(Activity activity, String tag, AdStatusListener listener) {
        checkShow(true, false, listener);
    }

    public static boolean isBaojiMode() {
        return BAOJI_MODE.equals(AdSwitchManger.showModeConfig);
    }

    private static void checkShow(boolean adStatus, boolean isVip, AdStatusListener listener) {
        if (adStatus && !isVip && listener != null) {
            listener.onAdLoadError();
        }
    }
}
