/*
 * Helpers for the user-screen tests: setUp() clears state a test could inherit from an earlier one
 * in the same sandbox, waitFor() polls a condition while running the main looper, toast(), text()
 * and type() read and write views, and register() drives RegisterActivity to completion. Server
 * answers reach views and toasts only when the looper runs, so reads that follow a request go
 * through waitFor.
 */
package com.zaltabex.module_user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.module_user.activity.register.RegisterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/** Shared by the user-screen tests. */
public final class UserTestSupport {

    public static void setUp() throws Exception {
        // A fresh StubServer URL for each test.
        AppConfigInfo.SERVER_URL = StubServer.start();
        // A tap kept from an earlier test in this sandbox would count as a fast second tap.
        Field last = QuickClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // -INTERVAL puts the remembered tap a full INTERVAL before time zero.
        last.setLong(null, -QuickClickUtils.INTERVAL);
        // ARouter keeps the first test's application for navigation() without a context.
        ARouter.getInstance().destroy();
        // Binds ARouter to this test's application after destroy() drops the earlier one.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (server answers come back through it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each sleep, so one already true returns at once;
        // otherwise up to 500 rounds of 10 ms, about 5 s, and the final assert fails the test if
        // it never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** ToastUtils puts its text in its own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // Only toasts that carry their own view with an android.R.id.message text can be read
        // here; null means no toast has been shown.
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the register screen started by the intent, taps register and waits for it to close. */
    public static void register(Intent intent, String phone, String password) throws InterruptedException {
        // The intent may be null; waitFor fails the test if the screen has not finished about 5 s
        // after the click.
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(screen, R.id.etInputPhone, phone);
        type(screen, R.id.etConfirmInputPhone, phone);
        type(screen, R.id.etInputPassword, password);
        type(screen, R.id.etConfirmInputPassword, password);
        screen.findViewById(R.id.btnRegister).performClick();
        waitFor(screen::isFinishing);
    }
}
