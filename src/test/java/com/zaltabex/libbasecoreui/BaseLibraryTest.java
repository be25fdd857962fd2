/*
 * Robolectric checks of two shared helpers: QuickClickUtils' tap throttling, timed by advancing
 * the main looper's clock, and UserInfoUtils' stored login as it is saved, replaced and cleared.
 * Both helpers keep state across calls, so each test sets its own starting point first.
 */
package com.zaltabex.libbasecoreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {
    @Test
    public void secondTapWithinIntervalIsFast() {
        // Clear any tap left over from an earlier test in this sandbox.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        // The first tap after an hour-long gap is never fast.
        assertFalse(QuickClickUtils.isFastClick());
        // INTERVAL - 100 ms after the first tap, the second tap falls inside the interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(QuickClickUtils.INTERVAL - 100));
        assertTrue(QuickClickUtils.isFastClick());
        // This tap is at least INTERVAL after either earlier tap, so it is not fast whether or not
        // the fast tap reset the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(QuickClickUtils.INTERVAL));
        assertFalse(QuickClickUtils.isFastClick());
    }

    @Test
    public void loginIsKeptUntilCleared() {
        UserInfoUtils users = UserInfoUtils.getInstance();
        // Requires a fresh sandbox with no stored login.
        assertFalse(users.isLogin());
        users.saveLoginInfo(new UserInfoEntity("tok-1", new UserInfoEntity.UserInfo("7", "13800000000", "李白", 1, 30)));
        UserInfoEntity kept = users.getUserInfoEntity();
        assertEquals("tok-1", kept.getToken());
        assertEquals("7", kept.getUserInfo().getUser_id());
        assertEquals("13800000000", kept.getUserInfo().getPhone());
        assertTrue(users.isLogin());
        // Level 1 with 30 VIP days counts as VIP.
        assertTrue(users.isVip());

        users.saveLoginInfo(new UserInfoEntity("tok-2", new UserInfoEntity.UserInfo("7", "13800000000", "李白", 1, 0)));
        assertTrue(users.isLogin());
        // The level stays 1, so the change comes only from vip_days dropping from 30 to 0.
        assertFalse(users.isVip());

        users.clearLoginInfo();
        assertFalse(users.isLogin());
        assertFalse(users.isVip());
        // Clearing drops the whole entity, not just the token.
        assertNull(users.getUserInfoEntity());
    }
}
