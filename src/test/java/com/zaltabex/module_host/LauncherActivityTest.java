/*
 * Tests the launcher's privacy-dialog flow against StubServer: launch() builds LauncherActivity,
 * optionally presses a dialog button, waits until the activity finishes and returns what it
 * started. Refusing starts nothing and leaves the pay switch and the privacy flag false; agreeing
 * reaches MainActivity with four tabs and the update note, and a second launch needs no dialog; an
 * unreachable server still reaches MainActivity with the pay switch off.
 */
package com.zaltabex.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Before
    public void setUp() throws Exception {
        // Each test points the app at the URL StubServer.start() returns.
        AppConfigInfo.SERVER_URL = StubServer.start();
        // ARouter keeps the sandbox's first Application for navigation without a context.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Starts the launcher, waits for it to finish and answers the activity it started, if any. */
    private static Intent launch(Integer dialogButton) throws Exception {
        // Taken before the build so "no dialog" means no new one, since ShadowDialog's latest
        // dialog outlives earlier launches in the same test.
        Dialog before = ShadowDialog.getLatestDialog();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialogButton == null) {
            // With no button given, the launcher must go on without creating any dialog.
            assertSame(before, dialog);
        } else {
            assertTrue(dialog.isShowing());
            dialog.findViewById(dialogButton).performClick();
        }
        // Up to 400 sleeps of 25 ms, about 10 s, idling the main looper after each so results
        // posted from other threads run; the assert then fails a launcher that never finished.
        for (int i = 0; i < 400 && !launcher.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(launcher.isFinishing());
        // Null when the launcher finished without starting anything, which the refusing test
        // expects.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void refusingFinishesWithoutRequest() throws Exception {
        assertNull(launch(R.id.base_privacy_cancel));
        // Gives any late background request time to land before checking the flags stayed false.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SwitchKeyUtils.getPayStatus());
        assertFalse((boolean) MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false));
    }

    @Test
    public void agreeingReachesMainWithFourTabsAndUpdateNote() throws Exception {
        Intent next = launch(R.id.base_privacy_confirm);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.binding.mainRbBookrack.getVisibility());
        assertEquals(4, main.binding.mainVp2.getAdapter().getItemCount());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertTrue(shadowOf(update).getMessage().toString().contains("新增诗词朗读"));
        // The privacy choice is already saved, so this second launch must show no new dialog and
        // go straight to MainActivity.
        assertEquals(MainActivity.class.getName(), launch(null).getComponent().getClassName());
    }

    @Test
    public void downServerStillReachesMain() throws Exception {
        // Port 0 gets a free port; the socket closes at the end of the block, so nothing listens
        // at the URL and connections are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            AppConfigInfo.SERVER_URL = "http://127.0.0.1:" + s.getLocalPort();
        }
        // Marks the privacy dialog as already shown, so launch(null) can expect no dialog.
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
        assertEquals(MainActivity.class.getName(), launch(null).getComponent().getClassName());
        assertFalse(SwitchKeyUtils.getPayStatus());
    }
}
