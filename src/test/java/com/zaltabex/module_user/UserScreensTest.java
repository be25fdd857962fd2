/*
 * User-module screens driven against StubServer's account handling: each test starts from
 * UserTestSupport.setUp(), types into fields by id, clicks, and uses waitFor to run the main
 * looper until the server's answer has reached a toast or text. Codes the server "sent" are read
 * back with AccountServer.sentCode. The tests cover local validation toasts, the 60 s code
 * countdown, password reset with a wrong and a right code, account deletion with its EventBus
 * event, and the user provider refreshing or dropping a login.
 */
package com.zaltabex.module_user;

import static com.zaltabex.module_user.UserTestSupport.text;
import static com.zaltabex.module_user.UserTestSupport.toast;
import static com.zaltabex.module_user.UserTestSupport.type;
import static com.zaltabex.module_user.UserTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.activity.delete.DeleteAccountActivity;
import com.zaltabex.module_user.activity.info.UserInfoActivity;
import com.zaltabex.module_user.activity.forget.ForgetPasswordActivity;
import com.zaltabex.module_user.activity.password.PasswordSetActivity;
import com.zaltabex.module_user.activity.register.RegisterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    @Before
    public void setUp() throws Exception {
        UserTestSupport.setUp();
    }

    @Test
    public void registerRefusesMismatchedPasswords() {
        RegisterActivity screen = Robolectric.setupActivity(RegisterActivity.class);
        type(screen, R.id.etInputPhone, "13800000002");
        type(screen, R.id.etConfirmInputPhone, "13800000002");
        type(screen, R.id.etInputPassword, "abc123");
        type(screen, R.id.etConfirmInputPassword, "abc124");
        screen.findViewById(R.id.btnRegister).performClick();
        // Asserted straight after the click with no waitFor, so the mismatch is caught on the main
        // thread without a server answer.
        assertEquals("两次输入的密码不一致", toast());
    }

    @Test
    public void forgotPasswordRefusesBadOrUnknownPhone() throws Exception {
        ForgetPasswordActivity screen = Robolectric.setupActivity(ForgetPasswordActivity.class);
        // Ten digits are refused at once; the eleven-digit number that follows is well formed but
        // unknown to the server, so its toast needs waitFor.
        type(screen, R.id.etInputPhone, "1380000000");
        screen.findViewById(R.id.tv_uesr_forget_send_code).performClick();
        assertEquals("请输入正确的手机号", toast());
        type(screen, R.id.etInputPhone, "13700000000");
        screen.findViewById(R.id.tv_uesr_forget_send_code).performClick();
        waitFor(() -> "该手机号未注册！".equals(toast()));
        // The button still reading 获取验证码 shows the countdown never started for the unknown phone.
        assertEquals("获取验证码", text(screen, R.id.tv_uesr_forget_send_code));
    }

    @Test
    public void forgotPasswordSendsCodeAndSetPasswordResetsWithIt() throws Exception {
        String phone = "13900000002";
        ForgetPasswordActivity screen = Robolectric.setupActivity(ForgetPasswordActivity.class);
        type(screen, R.id.etInputPhone, phone);
        screen.findViewById(R.id.tv_uesr_forget_send_code).performClick();
        // "60s" on the button shows the send succeeded and the countdown began, so a code now
        // exists for the phone.
        waitFor(() -> "60s".equals(text(screen, R.id.tv_uesr_forget_send_code)));
        type(screen, R.id.et_uesr_forget_code, AccountServer.sentCode(phone));
        screen.findViewById(R.id.btnGoNext).performClick();
        // The screen finishes right on the click.
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PasswordSetActivity.class.getName(), next.getComponent().getClassName());

        // A copy of the started intent whose "code" extra is 000000, with the other extras kept;
        // the untouched intent still carries the code typed on the previous screen.
        PasswordSetActivity wrong = Robolectric.buildActivity(PasswordSetActivity.class,
                new Intent(next).putExtra("code", "000000")).setup().get();
        assertEquals("找回密码", text(wrong, R.id.tvCodeType));
        setPassword(wrong);
        waitFor(() -> "验证码错误".equals(toast()));
        // A wrong code leaves the screen open after its toast.
        assertFalse(wrong.isFinishing());
        PasswordSetActivity right = Robolectric.buildActivity(PasswordSetActivity.class, next).setup().get();
        setPassword(right);
        waitFor(right::isFinishing);
    }

    private static void setPassword(PasswordSetActivity screen) {
        type(screen, R.id.etInputPassword, "newpass");
        type(screen, R.id.etInputConfirmPassword, "newpass");
        // Advances the looper clock a second before the click, so the two setPassword clicks in
        // one test are apart in time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.btnGoNext).performClick();
    }

    /** Registers the phone, then opens account deletion from the user info screen. */
    private static DeleteAccountActivity loggedInDeleteScreen(String phone) throws Exception {
        // A null intent opens a plain register screen; registering leaves the user logged in,
        // which the delete screen needs.
        UserTestSupport.register(null, phone, "pw");
        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        info.findViewById(R.id.btnDeleteUser).performClick();
        // The intent UserInfoActivity started is used to build the delete screen, so its extras
        // arrive as in the app.
        Intent next = shadowOf(info).getNextStartedActivity();
        return Robolectric.buildActivity(DeleteAccountActivity.class, next).setup().get();
    }

    @Test
    public void codeCountdownRunsSixtySeconds() throws Exception {
        DeleteAccountActivity screen = Robolectric.setupActivity(DeleteAccountActivity.class);
        type(screen, R.id.etInputPhone, "13900000001");
        screen.findViewById(R.id.btnSendCode).performClick();
        // The button reads 60s once the send succeeds; one second later it reads 59s and stays
        // disabled, and after 59 more, 60 s in all, it is back to its text and enabled.
        waitFor(() -> "60s".equals(text(screen, R.id.btnSendCode)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", text(screen, R.id.btnSendCode));
        assertFalse(screen.findViewById(R.id.btnSendCode).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("获取验证码", text(screen, R.id.btnSendCode));
        assertTrue(screen.findViewById(R.id.btnSendCode).isEnabled());
    }

    @Test
    public void deleteButtonNeedsPhoneAndCode() throws Exception {
        DeleteAccountActivity screen = loggedInDeleteScreen("13800000032");
        // The phone field starts with the logged-in user's number.
        assertEquals("13800000032", text(screen, R.id.etInputPhone));
        assertFalse(screen.findViewById(R.id.btnComplete).isEnabled());
        type(screen, R.id.etInputCode, "123456");
        assertTrue(screen.findViewById(R.id.btnComplete).isEnabled());
        // A phone of only a space counts as empty and disables the button again.
        type(screen, R.id.etInputPhone, " ");
        assertFalse(screen.findViewById(R.id.btnComplete).isEnabled());
    }

    /**
     * Registered with EventBus for one test; it keeps only the last EventEntity it received.
     */
    public static class Events {
        EventEntity got;

        @Subscribe
        public void on(EventEntity event) {
            got = event;
        }
    }

    @Test
    public void deleteAccountChecksTheCode() throws Exception {
        String phone = "13800000033";
        DeleteAccountActivity screen = loggedInDeleteScreen(phone);
        screen.findViewById(R.id.btnSendCode).performClick();
        // Waits until the server has recorded a code for this phone before typing a wrong one.
        waitFor(() -> AccountServer.sentCode(phone) != null);
        type(screen, R.id.etInputCode, "000000");
        screen.findViewById(R.id.btnComplete).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        // A refused code leaves the user logged in.
        assertTrue(UserInfoUtils.getInstance().isLogin());

        Events events = new Events();
        EventBus.getDefault().register(events);
        type(screen, R.id.etInputCode, AccountServer.sentCode(phone));
        screen.findViewById(R.id.btnComplete).performClick();
        waitFor(screen::isFinishing);
        // Unregistered after the screen finishes so no later test delivers into this instance.
        EventBus.getDefault().unregister(events);
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertEquals(EventBusConstants.DELETE_USER, events.got.getType());
    }

    @Test
    public void providerKeepsServerInfoAndDropsARefusedToken() throws Exception {
        UserTestSupport.register(null, "13800000034", "pw");
        UserInfoUtils user = UserInfoUtils.getInstance();
        UserInfoEntity login = user.getUserInfoEntity();
        // The saved nickname is set to "stale" so the refresh can be seen replacing it with the
        // server's, which ends in the phone's last four digits, 0034 here.
        login.getUserInfo().setNick_name("stale");
        user.saveLoginInfo(login);
        ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken();
        waitFor(() -> "书友0034".equals(user.getUserInfoEntity().getUserInfo().getNick_name()));

        // A token the server does not know makes the refresh log the user out.
        login.setToken("unknown");
        user.saveLoginInfo(login);
        ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken();
        waitFor(() -> !user.isLogin());
    }
}
