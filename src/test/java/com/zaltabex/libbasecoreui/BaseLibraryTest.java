package com.zaltabex.libbasecoreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.widget.PrivacyAgreementDialog;
import com.zaltabex.module_host.LauncherActivity;
import com.zaltabex.libbasecoreui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {
    private static final String CONSENT = ConfigConstants.MMKVKEY.privacyDialogIsShow.name();

    @Before
    public void setUp() throws Exception {
        AppConfigInfo.SERVER_URL = StubServer.start();
    }

    @Test
    public void secondTapWithinIntervalIsFast() {
        // Clear any tap left over from an earlier test in this sandbox.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertFalse(QuickClickUtils.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(QuickClickUtils.INTERVAL - 100));
        assertTrue(QuickClickUtils.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(QuickClickUtils.INTERVAL));
        assertFalse(QuickClickUtils.isFastClick());
    }

    private PrivacyAgreementDialog launchAndGetDialog(ActivityController<LauncherActivity> controller) {
        controller.setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog);
        assertTrue(dialog.isShowing());
        return (PrivacyAgreementDialog) dialog;
    }

    @Test
    public void refusingConsentStoresNothingAndClosesLauncher() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class);
        PrivacyAgreementDialog dialog = launchAndGetDialog(controller);
        dialog.findViewById(R.id.base_privacy_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse((boolean) MmkvUtils.get(CONSENT, false));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void agreeingStoresConsentSoTheNextStartSkipsTheDialog() {
        PrivacyAgreementDialog dialog = launchAndGetDialog(Robolectric.buildActivity(LauncherActivity.class));
        dialog.findViewById(R.id.base_privacy_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue((boolean) MmkvUtils.get(CONSENT, false));

        ShadowDialog.reset();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginIsKeptUntilCleared() {
        UserInfoUtils users = UserInfoUtils.getInstance();
        assertFalse(users.isLogin());
        users.saveLoginInfo(new UserInfoEntity("tok-1", new UserInfoEntity.UserInfo("7", "13800000000", "李白", 1, 30)));
        UserInfoEntity kept = users.getUserInfoEntity();
        assertEquals("tok-1", kept.getToken());
        assertEquals("7", kept.getUserInfo().getUser_id());
        assertEquals("13800000000", kept.getUserInfo().getPhone());
        assertTrue(users.isLogin());
        assertTrue(users.isVip());

        users.saveLoginInfo(new UserInfoEntity("tok-2", new UserInfoEntity.UserInfo("7", "13800000000", "李白", 1, 0)));
        assertTrue(users.isLogin());
        assertFalse(users.isVip());

        users.clearLoginInfo();
        assertFalse(users.isLogin());
        assertFalse(users.isVip());
        assertNull(users.getUserInfoEntity());
    }
}
