/*
 * Covers the mine tab of MainActivity: the user name or login prompt it shows, and the screens and
 * actions its rows open. Logins are written straight through UserInfoUtils or made by
 * UserTestSupport.register. The tab picks up changes on resume or on a DELETE_USER event, so tests
 * pause and resume the kept controller after changing the login. tap clicks a row, idles the
 * looper and returns the started intent. Where no screen starts, it returns null.
 */
package com.zaltabex.module_home.wode;

import static com.zaltabex.module_user.UserTestSupport.text;
import static com.zaltabex.module_user.UserTestSupport.toast;
import static com.zaltabex.module_user.UserTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_user.UserTestSupport;
import com.zaltabex.module_user.activity.info.UserInfoActivity;
import com.zaltabex.module_user.activity.register.RegisterActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WodeFragmentTest {
    /**
     * Kept as the controller so tests can pause and resume the same screen after changing login
     * state.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // Shared user-module setup from UserTestSupport runs before each test.
        UserTestSupport.setUp();
    }

    /** Starts the main screen on its mine tab. */
    private void openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_rb_wode).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String userName() {
        return text(main.get(), R.id.tv_mine_user_name);
    }

    private static void login(String name) {
        // Stores a login directly, without the server, before the tab is opened.
        UserInfoUtils.getInstance().saveLoginInfo(new UserInfoEntity("t",
                new UserInfoEntity.UserInfo("7", "13800000009", name, 0, 0)));
    }

    private Intent tap(int id) {
        main.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void registeringFromThePromptShowsTheName() throws Exception {
        openMineTab();
        // With nobody logged in, the user row shows the login prompt, and tapping it starts
        // registration.
        assertEquals(main.get().getString(R.string.wode_login_prompt), userName());
        Intent next = tap(R.id.ll_mine_user);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        UserTestSupport.register(next, "13800000001", "secret1");
        // Pausing and resuming makes the tab read the new login; it then shows 书友0001.
        main.pause().resume();
        assertEquals("书友0001", userName());
    }

    @Test
    public void userInfoShowsTheNameAndLogOutClearsIt() {
        login("读书人");
        openMineTab();
        assertEquals("读书人", userName());
        Intent next = tap(R.id.ll_mine_user);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        assertEquals("读书人", text(info, R.id.tvUserName));
        info.findViewById(R.id.btnLoginOut).performClick();
        assertTrue(info.isFinishing());
        // Logging out both finishes the info screen and clears the stored login, so the resumed
        // tab shows the prompt again.
        assertFalse(UserInfoUtils.getInstance().isLogin());
        main.pause().resume();
        assertEquals(main.get().getString(R.string.wode_login_prompt), userName());
    }

    @Test
    public void deletedUserEventShowsThePrompt() {
        login("旧用户");
        openMineTab();
        // The login is cleared before the event is posted, so the redraw the event triggers finds
        // no user. The assertion follows at once, relying on delivery during post.
        UserInfoUtils.getInstance().clearLoginInfo();
        EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER, null));
        assertEquals(main.get().getString(R.string.wode_login_prompt), userName());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        openMineTab();
        Intent next = tap(R.id.wode_gywm);
        GYWMActivity about = Robolectric.buildActivity(GYWMActivity.class, next).setup().get();
        assertEquals("诗词书屋", text(about, R.id.appName));
        // The about screen shows the app name and 版本号： followed by the version.
        assertEquals("版本号：1.0.0", text(about, R.id.appVersion));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderAndSaysSo() throws Exception {
        openMineTab();
        File cached = new File(main.get().getCacheDir(), "old.tmp");
        // createNewFile returning true proves the file was newly made in the cache folder.
        assertTrue(cached.createNewFile());
        tap(R.id.wode_qlhc);
        // Clearing finishes later, so the test waits for the cleared message before checking the
        // file is gone.
        waitFor(() -> main.get().getString(R.string.wode_cache_cleared).equals(toast()));
        assertFalse(cached.exists());
    }

    @Test
    public void privacyTextOpens() {
        openMineTab();
        tap(R.id.wode_yszc);
        // The privacy row shows an alert dialog rather than starting a screen, so the latest
        // dialog is read instead of an intent.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.get().getString(R.string.privacy_policy_text), shadowOf(dialog).getMessage().toString());
    }
}
