// Stand-in for the iFlytek cloud speech SDK: keeps the app's "key=value,..." setup, chiefly the appid.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final Map<String, String> params = new HashMap<>();

    private SpeechUtility(String initParams) {
        for (String pair : initParams.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
    }

    /**
     * The context is ignored here; the SDK initialises its engine with it.
     */
    public static synchronized SpeechUtility createUtility(Context context, String initParams) {
        utility = new SpeechUtility(initParams == null ? "" : initParams);
        return utility;
    }

    static synchronized boolean hasAppId() {
        if (utility == null) {
            return false;
        }
        String appid = utility.params.get("appid");
        return appid != null && !appid.isEmpty() && !appid.equals("null");
    }
}
