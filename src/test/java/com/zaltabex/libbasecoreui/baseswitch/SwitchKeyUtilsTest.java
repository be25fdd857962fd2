/*
 * Checks the ad, pay and function switches that SwitchKeyUtils keeps from the switch server's
 * answer, and the pay gate in PublicFunction that reads them. Every test first points
 * AppConfigInfo.SERVER_URL at a freshly started StubServer. The test then calls fetch, which
 * issues the asynchronous request and pumps the main looper until the listener reports. Only after
 * that does it read the getters. The switch values persist between calls, so the order of fetch,
 * login and gate checks inside a test matters.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sy.lib_secretkey.GeneratorUtil;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SwitchKeyUtilsTest {
    /**
     * Appid that the stub answers with a config where ads and the function are off but pay is on,
     * as the third test asserts.
     */
    public static final String REVIEW_APPID = "com.zaltabex.module_host.review";

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every request in that test goes to the new stub rather than a
        // real server.
        AppConfigInfo.SERVER_URL = StubServer.start();
    }

    /** Asks the switch server for appid's config on this channel; "ok" or the failure message. */
    public static String fetch(String appid) throws Exception {
        // One-element array because the anonymous listener can only write to an effectively final
        // local; it stays null until a callback runs.
        String[] result = new String[1];
        SwitchKeyUtils.getSwitchKey(System.currentTimeMillis(), GeneratorUtil.randomSequence(32), appid,
                AppConfigInfo.CHANNEL, new BaseCallBackListener<String>() {
                    public void onSuccess(String data) {
                        result[0] = "ok";
                    }

                    public void onFailed(String message) {
                        result[0] = message;
                    }

                    public void onHandlerStart() {
                    }
                });
        // Polls at most 400 times with 25 ms sleeps, about ten seconds, idling the main looper
        // each round so callbacks posted there are delivered; if nothing arrives, fetch returns
        // null.
        for (int i = 0; i < 400 && result[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void noAnswerLeavesEverythingOff() throws Exception {
        // With no stored answer, every switch reads false.
        assertFalse(SwitchKeyUtils.getAdStatus());
        assertFalse(SwitchKeyUtils.getPayStatus());
        assertFalse(SwitchKeyUtils.getShowFunctionStatus());
        // A refused request hands the server's message to onFailed unchanged and stores nothing,
        // so pay stays off and the splash id is the empty default.
        assertEquals("unknown appid", fetch("com.example.unknown"));
        assertFalse(SwitchKeyUtils.getPayStatus());
        assertEquals("", SwitchKeyUtils.getSplashId());
    }

    @Test
    public void keptAnswerDrivesTheSwitches() throws Exception {
        assertEquals("ok", fetch(AppConfigInfo.APPLICATION_ID));
        assertTrue(SwitchKeyUtils.getAdStatus());
        assertTrue(SwitchKeyUtils.getPayStatus());
        assertTrue(SwitchKeyUtils.getShowFunctionStatus());
        assertEquals("887100001", SwitchKeyUtils.getSplashId());
        assertEquals("947100002", SwitchKeyUtils.getInteractionId(1));
        assertEquals("baoji", SwitchKeyUtils.getShowModeConfig());
    }

    @Test
    public void noAdVersionOfTheChannelTurnsAdsAndFunctionOff() throws Exception {
        assertEquals("ok", fetch(REVIEW_APPID));
        assertFalse(SwitchKeyUtils.getAdStatus());
        assertFalse(SwitchKeyUtils.getShowFunctionStatus());
        assertTrue(SwitchKeyUtils.getPayStatus());
    }

    @Test
    public void payGateOpensOnlyWithPayOffOrForVip() throws Exception {
        // Before any answer, pay is off and the gate opens even for this caller.
        assertTrue(PublicFunction.checkCanUsedByPosition(1, true));
        assertEquals("ok", fetch(AppConfigInfo.APPLICATION_ID));
        // Once the kept answer turns pay on, a non-VIP user is refused, and a false second
        // argument shows no toast.
        assertFalse(PublicFunction.checkCanUsedByPosition(1, false));
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(PublicFunction.checkCanUsedByPosition(1, true));
        // The toast from the refused call with true is posted to the main looper, so the count
        // only rises after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        // A logged-in user whose last UserInfo argument is 0 is still refused. The same user with
        // 30 there passes.
        UserInfoUtils.getInstance().saveLoginInfo(new UserInfoEntity("token",
                new UserInfoEntity.UserInfo("1", "13800000000", "nick", 1, 0)));
        assertFalse(PublicFunction.checkCanUsedByPosition(1, false));
        UserInfoUtils.getInstance().saveLoginInfo(new UserInfoEntity("token",
                new UserInfoEntity.UserInfo("1", "13800000000", "nick", 1, 30)));
        assertTrue(PublicFunction.checkCanUsedByPosition(1, true));
    }
}
