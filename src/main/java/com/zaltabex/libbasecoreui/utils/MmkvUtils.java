/*
 * Stores typed values in one private SharedPreferences file; get picks the typed getter from the
 * default value's class, and save picks the typed setter from the value's class.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key-value store. MMKV needs native code, so the values live in SharedPreferences.
 */
public class MmkvUtils {
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences p = prefs();
        // The default must match the stored type, or SharedPreferences throws ClassCastException;
        // a null or String default reads a string.
        if (defaultValue instanceof Boolean) return p.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return p.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return p.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return p.getFloat(key, (Float) defaultValue);
        return p.getString(key, (String) defaultValue);
    }

    public static void save(String key, Object value) {
        SharedPreferences.Editor e = prefs().edit();
        // Null removes the key; types other than those listed are stored as their toString text.
        if (value == null) e.remove(key);
        else if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, value.toString());
        e.apply();
    }
}
