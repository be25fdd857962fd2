/*
 * Debounces taps with one static time shared by all callers, so taps on different buttons also
 * throttle each other.
 */
package com.zaltabex.libbasecoreui.utils;

import android.os.SystemClock;

public class QuickClickUtils {
    public static final long INTERVAL = 500;
    /**
     * Far in the past so the first tap passes without now minus it overflowing.
     */
    private static long lastClickTime = Long.MIN_VALUE / 2;

    /**
     * True when this tap comes within INTERVAL ms of the last one that was let through.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - lastClickTime;
        if (gap >= 0 && gap < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
