package com.zaltabex.libbasecoreui.baseswitch;

import android.os.Handler;
import android.os.Looper;

import com.zaltabex.lib_data.entity.key.ShuJiaEntity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the app's switch config from the server and keeps the answer; the getters read the kept
 * answer. With no answer, ads, pay and the extra function are off.
 */
public class SwitchKeyUtils {
    private static final String KEY = "switchKeyConfig";

    public static void getSwitchKey(long timestamp, String nonce, String appid, String channel,
                                    BaseCallBackListener<String> listener) {
        listener.onHandlerStart();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String form = "timestamp=" + timestamp + "&nonce=" + enc(nonce) + "&appid=" + enc(appid)
                        + "&channel=" + enc(channel);
                JSONObject answer = new JSONObject(post(AppConfigInfo.SERVER_URL + "/switch/getSwitchKey", form));
                JSONObject data = answer.optJSONObject("data");
                if (answer.optInt("code") != 200 || data == null) {
                    String msg = answer.optString("msg", "switch config refused");
                    main.post(() -> listener.onFailed(msg));
                    return;
                }
                String kept = data.toString();
                MmkvUtils.save(KEY, kept);
                main.post(() -> listener.onSuccess(kept));
            } catch (Exception e) {
                main.post(() -> listener.onFailed(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String post(String url, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            if (conn.getResponseCode() != 200) {
                throw new Exception("HTTP " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }

    private static JSONObject config() {
        String kept = (String) MmkvUtils.get(KEY, "");
        try {
            return kept.isEmpty() ? new JSONObject() : new JSONObject(kept);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static ShuJiaEntity getShuJiaEntity() {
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
