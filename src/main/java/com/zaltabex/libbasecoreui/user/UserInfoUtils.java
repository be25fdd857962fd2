/*
 * Reads and writes the current login in MmkvUtils under KEY as one JSON object with a token and an
 * optional userInfo object. Nothing is cached: every check parses the stored text afresh, so a
 * save or clear is seen by the next call. Unparsable text counts as logged out.
 */
package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in user, kept as JSON in MmkvUtils so a login lasts across starts.
 */
public class UserInfoUtils {
    private static final String KEY = "user_login_info";
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    /** True when a login with a token is stored. */
    public boolean isLogin() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity != null && !TextUtils.isEmpty(entity.getToken());
    }

    /** True when logged in with VIP days left. */
    public boolean isVip() {
        UserInfoEntity entity = getUserInfoEntity();
        // Example: stored vip_days 3 with a token gives true; vip_days 0, no userInfo or no token
        // gives false.
        return isLogin() && entity.getUserInfo() != null && entity.getUserInfo().getVip_days() > 0;
    }

    /** The stored login, or null when nobody is logged in. */
    public UserInfoEntity getUserInfoEntity() {
        String json = (String) MmkvUtils.get(KEY, "");
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONObject o = new JSONObject(json);
            // The null default keeps a missing token null, so isLogin stays false.
            UserInfoEntity entity = new UserInfoEntity(o.optString("token", null), null);
            JSONObject u = o.optJSONObject("userInfo");
            if (u != null) {
                // Missing numeric fields read as 0, so such a user is not VIP.
                entity.setUserInfo(new UserInfoEntity.UserInfo(u.optString("user_id", null),
                        u.optString("phone", null), u.optString("nick_name", null),
                        u.optInt("vip_level"), u.optInt("vip_days")));
            }
            return entity;
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveLoginInfo(UserInfoEntity entity) {
        if (entity == null) {
            // Saving null is a logout.
            clearLoginInfo();
            return;
        }
        try {
            JSONObject o = new JSONObject();
            // JSONObject.put with a null value drops the key, so a null token is simply not
            // stored.
            o.put("token", entity.getToken());
            UserInfoEntity.UserInfo info = entity.getUserInfo();
            if (info != null) {
                o.put("userInfo", new JSONObject()
                        .put("user_id", info.getUser_id())
                        .put("phone", info.getPhone())
                        .put("nick_name", info.getNick_name())
                        .put("vip_level", info.getVip_level())
                        .put("vip_days", info.getVip_days()));
            }
            MmkvUtils.save(KEY, o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void clearLoginInfo() {
        // Saving null removes the key, so getUserInfoEntity returns null afterwards.
        MmkvUtils.save(KEY, null);
    }
}
