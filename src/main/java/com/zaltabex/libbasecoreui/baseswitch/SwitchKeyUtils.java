/*
 * Fetches the switch config on a worker thread, stores its data object as JSON text in MmkvUtils
 * under KEY, and reports back on the main thread. Every getter reparses that stored text, so a new
 * fetch changes their answers at once. Ads and the extra function are also off while the version
 * code equals the no-ad version listed for the app's channel; pay ignores that check.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import android.os.Handler;
import android.os.Looper;

import com.zaltabex.lib_data.entity.key.ShuJiaEntity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.utils.HttpUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Fetches the app's switch config from the server and keeps the answer; the getters read the kept
 * answer. With no answer, ads, pay and the extra function are off.
 */
public class SwitchKeyUtils {
    private static final String KEY = "switchKeyConfig";

    public static void getSwitchKey(long timestamp, String nonce, String appid, String channel,
                                    BaseCallBackListener<String> listener) {
        // Runs on the caller's thread before the request starts, so a loading state can be shown
        // first.
        listener.onHandlerStart();
        // Results are posted here so onSuccess and onFailed always run on the main thread,
        // whatever thread called.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                JSONObject answer = new JSONObject(HttpUtils.post(AppConfigInfo.SERVER_URL + "/switch/getSwitchKey",
                        "timestamp", String.valueOf(timestamp), "nonce", nonce, "appid", appid, "channel", channel));
                JSONObject data = answer.optJSONObject("data");
                // Only code 200 with a data object is accepted; on refusal the previously stored
                // config is kept, and the message falls back to a fixed text when msg is absent.
                if (answer.optInt("code") != 200 || data == null) {
                    String msg = answer.optString("msg", "switch config refused");
                    main.post(() -> listener.onFailed(msg));
                    return;
                }
                String kept = data.toString();
                // Stored before success is posted, so getters called from onSuccess already read
                // the new config.
                MmkvUtils.save(KEY, kept);
                main.post(() -> listener.onSuccess(kept));
            } catch (Exception e) {
                // Network, timeout and JSON errors all land here; String.valueOf turns a null
                // message into the text "null".
                main.post(() -> listener.onFailed(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private static JSONObject config() {
        // Missing or unparsable stored text yields an empty object, so the getters return false, 0
        // or empty strings.
        String kept = (String) MmkvUtils.get(KEY, "");
        try {
            return kept.isEmpty() ? new JSONObject() : new JSONObject(kept);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static ShuJiaEntity getShuJiaEntity() {
        // Values are copied only when noAdVersion is present; optInt reads a missing store key as
        // 0.
        JSONObject v = config().optJSONObject("noAdVersion");
        ShuJiaEntity e = new ShuJiaEntity();
        if (v != null) {
            e.setHUAWEINOADVER(v.optInt("HUAWEINOADVER"));
            e.setOPPONOADVER(v.optInt("OPPONOADVER"));
            e.setVIVONOADVER(v.optInt("VIVONOADVER"));
            e.setXIAOMINOADVER(v.optInt("XIAOMINOADVER"));
            e.setYYBNOADVER(v.optInt("YYBNOADVER"));
            e.setOTHERNOADVER(v.optInt("OTHERNOADVER"));
        }
        return e;
    }

    /** The no-ad version of AppConfigInfo.CHANNEL's store: the version under that store's review. */
    private static int getNoAdVersion() {
        ShuJiaEntity e = getShuJiaEntity();
        // Lowercased so a channel in any letter case matches; any channel not listed uses
        // OTHERNOADVER.
        switch (AppConfigInfo.CHANNEL.toLowerCase()) {
            case "huawei":
                return e.getHUAWEINOADVER();
            case "oppo":
                return e.getOPPONOADVER();
            case "vivo":
                return e.getVIVONOADVER();
            case "xiaomi":
                return e.getXIAOMINOADVER();
            case "yyb":
                return e.getYYBNOADVER();
            default:
                return e.getOTHERNOADVER();
        }
    }

    private static boolean inReview() {
        // Example: CHANNEL "huawei", a stored HUAWEINOADVER of 1 and VERSION_CODE 1 give true, so
        // getAdStatus and getShowFunctionStatus return false.
        return getNoAdVersion() == AppConfigInfo.VERSION_CODE;
    }

    public static boolean getAdStatus() {
        return config().optBoolean("adStatus") && !inReview();
    }

    public static boolean getPayStatus() {
        return config().optBoolean("payStatus");
    }

    public static boolean getShowFunctionStatus() {
        return config().optBoolean("functionStatus") && !inReview();
    }

    public static int getAdType() {
        return config().optInt("adType");
    }

    public static String getShowModeConfig() {
        return config().optString("showModeConfig");
    }

    public static String getAdAppId() {
        return config().optString("adAppId");
    }

    public static String getSplashId() {
        return config().optString("splashId");
    }

    public static int getNewestVersionCode() {
        return config().optInt("versionCode");
    }

    public static String getUpdateNote() {
        return config().optString("updateNote");
    }

    private static String id(String name, int index) {
        JSONArray ids = config().optJSONArray(name);
        // A missing array, a non-array value or an index past its end all give an empty string.
        return ids == null ? "" : ids.optString(index);
    }

    public static String getInteractionId(int index) {
        return id("interactionIds", index);
    }

    public static String getBannerId(int index) {
        return id("bannerIds", index);
    }

    public static String getFullScreenVideoId(int index) {
        return id("fullScreenVideoIds", index);
    }

    public static String getRewardVideoId(int index) {
        return id("rewardVideoIds", index);
    }

    public static String getFlowId(int index) {
        return id("flowIds", index);
    }

    public static String getDrawId(int index) {
        return id("drawIds", index);
    }
}
