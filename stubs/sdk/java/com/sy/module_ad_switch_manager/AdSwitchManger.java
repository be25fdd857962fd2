// Stand-in for the ad service's set-up and splash ad; no ads are shown here.
package com.sy.module_ad_switch_manager;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

public class AdSwitchManger {
    static Application application;
    static boolean debug;
    static int adType;
    static AdConfig config;
    static String showModeConfig;

    public interface SplashAdListener {
        void onSplashEnd();
    }

    public static void initAdSdk(Application app, boolean isDebug, int type, AdConfig adConfig, String modeConfig) {
        application = app;
        debug = isDebug;
        adType = type;
        config = adConfig;
        showModeConfig = modeConfig;
    }

    /** With no splash ad to show, the splash ends at once. */
    public static void loadSplashAd(Activity activity, ViewGroup container, SplashAdListener listener) {
        container.removeAllViews();
        listener.onSplashEnd();
    }
}
