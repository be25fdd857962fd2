/*
 * Application entry that stores itself in a static for getApplication, then sets up the utility
 * library and ARouter. Outside SDKs start at launch only once the stored privacy flag is true.
 */
package com.zaltabex.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.sydalix.yuyin.tool.XunfeiVoiceTool;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

public class BaseApplication extends Application {
    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Must precede the MmkvUtils read below, which reaches SharedPreferences through
        // Utils.getApp.
        Utils.init(this);
        if (AppConfigInfo.APP_DEBUG) {
            // ARouter needs logging and debug mode switched on before init.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        if ((boolean) MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            initThirdSdk();
        }
    }

    /**
     * Starts the outside SDKs that may run only after the user agreed to the privacy dialog.
     */
    public void initThirdSdk() {
        XunfeiVoiceTool.getInstance().init(this, AppConfigInfo.setting("xunfei.appid"), null);
    }
}
