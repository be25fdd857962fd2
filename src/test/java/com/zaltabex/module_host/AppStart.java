/*
 * Drives the app from a JUnit run as a scripted user: the class setup starts StubServer, start()
 * launches the first activity and walks the comma-separated tap script, and after every step that
 * may change screens it calls show(). show() settles the main looper, pushes a newly started
 * activity onto the screens stack, pops finished ones and prints the top screen or showing dialog.
 * Every step acts on screens.peek(), so the stack is the only record of what is on top, and show()
 * must run after anything that can start or finish an activity. find(), tap() and print() all walk
 * the tree that visibleRoot() picks.
 */
package com.zaltabex.module_host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import stubs.AccountServer;
import stubs.StubServer;

/**
 * The README's start: the host's part. It starts the stand-in servers, points the settings at
 * them, lets Robolectric run the manifest's Application, launches LauncherActivity as Android
 * would (or, with -Dscreen=class, that activity by its name) and prints the texts on each
 * screen; the system's chooser is printed and left at once. -Dtap=a,b taps the views showing
 * those texts (or content descriptions) in turn, hint=text types into the field with that hint
 * (sms:PHONE types the code last sent to that phone), swipe turns a page from right to left, and
 * back presses back; each screen that opens is printed, and with -Dshot=DIR saved there as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * The toast last printed; ShadowToast.getLatestToast keeps returning the same toast until a
     * newer one appears, so the identity check prints each toast once.
     */
    private static Toast shownToast;
    /**
     * Counts saved PNGs; it is incremented before use, so the first file is 01-<Activity>.png and
     * the third shot of MainActivity is 03-MainActivity.png.
     */
    private static int shots;

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once for the class, so every screen of the run talks to the same server; the value
        // start() returns is only printed here.
        System.out.println("stand-in servers at " + StubServer.start());
    }

    @Test
    public void start() throws Exception {
        // Makes Process.myPid() inside the sandbox report the real JVM's pid.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        // Stack of live controllers, top is the current screen: show() pushes started activities
        // and pops finished ones, and the bottom one is never popped.
        Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        String screen = System.getProperty("screen");
        // Without -Dscreen the intent is the implicit MAIN/LAUNCHER one; with it, an explicit
        // intent naming that class in the application's package.
        Intent launch = screen == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), screen);
        // The launcher intent has no component for activityClass to read, so LauncherActivity is
        // named directly; an unknown -Dscreen class ends the run with IllegalStateException.
        Class<? extends Activity> first = screen == null ? LauncherActivity.class : activityClass(launch);
        screens.push(Robolectric.buildActivity(first, launch).setup());
        show(screens);
        // The default "" splits into one empty token, and "a,,b" has one in the middle; empty
        // tokens are skipped, so -Dtap=Login,back gives two steps.
        for (String text : System.getProperty("tap", "").split(",")) {
            if (text.isEmpty()) continue;
            // A person's taps are a while apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (text.equals("back")) {
                System.out.println("\n> back");
                // Back goes to the top activity; show() then pops it if that made it finish.
                screens.peek().get().onBackPressed();
                show(screens);
                continue;
            }
            if (text.equals("swipe")) {
                System.out.println("\n> swipe");
                swipe(visibleRoot(screens.peek().get()));
                show(screens);
                continue;
            }
            // Splits at the first "=" only, so "Code=a=b" types "a=b" into the field whose hint is
            // Code; a token without "=" gives length 1 and is a tap.
            String[] typed = text.split("=", 2);
            View root = visibleRoot(screens.peek().get());
            // A view inside the window is preferred; failing that, one that is shown but scrolled
            // out is accepted, and tap() scrolls it in first.
            View view = find(root, typed[0], true);
            if (view == null) view = find(root, typed[0], false);
            System.out.println("\n> " + (typed.length > 1 ? "type " : "tap ") + text + (view == null ? ": not on the screen" : ""));
            // A text that matches nothing ends the whole script, not just this step.
            if (view == null) break;
            // Typing sets the text directly and skips show(), since no screen is expected to open;
            // "sms:13900000002" types AccountServer.sentCode("13900000002"). The matched view must
            // be a TextView for the cast to hold.
            if (typed.length > 1) {
                ((TextView) view).setText(typed[1].startsWith("sms:") ? AccountServer.sentCode(typed[1].substring(4)) : typed[1]);
                continue;
            }
            tap(root, view);
            show(screens);
        }
    }

    /**
     * Waits for background work, starts an activity that was asked for, goes back past finished
     * ones, and prints the screen on top.
     */
    private static void show(Deque<ActivityController<? extends Activity>> screens) throws InterruptedException, IOException {
        Intent next = null;
        // Polls up to 50 times with 100 ms sleeps, about 5 s, because work on other threads may
        // post the activity start late; it stops at the first started activity and otherwise
        // carries on with the current screen.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        // A chooser is printed and never pushed, so the current screen stays on top.
        if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
            Intent sent = next.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("\n== the system's chooser: " + next.getCharSequenceExtra(Intent.EXTRA_TITLE)
                    + "\n  " + sent.getStringExtra(Intent.EXTRA_TEXT));
        } else if (next != null) {
            System.out.println("\n== next screen: " + next.getComponent().getClassName());
            // The old top is paused before the new one is created, and stays in the stack so back
            // can return to it.
            screens.peek().pause();
            screens.push(Robolectric.buildActivity(activityClass(next), next).setup());
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Pops while the top is finishing but keeps the last controller, so a finished launcher
        // stays and is printed with "(finished)".
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            ActivityController<? extends Activity> closed = screens.pop();
            closed.pause().stop().destroy();
            System.out.println("== " + closed.get().getClass().getSimpleName() + " closed");
            // The screen below is resumed only if it is not itself finishing; if it is, the next
            // loop pass pops it too.
            if (!screens.peek().get().isFinishing()) screens.peek().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity screen = screens.peek().get();
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != shownToast) {
            shownToast = toast;
            // A toast with its own view is read from that view's message TextView; otherwise
            // ShadowToast's recorded text is printed.
            View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            System.out.println("toast: " + (message instanceof TextView ? ((TextView) message).getText() : ShadowToast.getTextOfLatestToast()));
        }
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
        // A showing dialog is printed and photographed instead of the activity under it.
        View root = visibleRoot(screen);
        print(root, "  ");
        String dir = System.getProperty("shot");
        if (dir != null) shoot(root, screen, dir);
    }

    private static void shoot(View root, Activity screen, String dir) throws IOException {
        // The bitmap takes the root's laid-out size, and drawing into it paints real pixels
        // because the class runs with native graphics.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", ++shots, screen.getClass().getSimpleName()));
        // Creates DIR if it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Reads the explicit component's class name; a ClassNotFoundException becomes
            // IllegalStateException so the run stops with the cause attached.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View visibleRoot(Activity screen) {
        // Only the most recently created dialog is checked; if it is dismissed, the activity's
        // window is used even while an older dialog still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return screen.getWindow().getDecorView();
    }

    /** Scrolls the view into the window if need be and touches its middle, as a finger would. */
    private static void tap(View root, View view) {
        // With immediate set to true, scrolling parents bring the view's whole rectangle into
        // sight; the idle lets that scroll and layout settle before the position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a 200x80 view at (40, 300) is touched at (140, 340).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up go 50 ms apart at the same point and are dispatched to the root, so normal
        // touch routing, including any parent that intercepts, decides who gets them.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger moving from right to left across the middle of the screen. */
    private static void swipe(View root) {
        // On a 1080 px wide root the finger goes from x 972 to x 108 at half the height.
        float y = root.getHeight() / 2f, from = root.getWidth() * 0.9f, to = root.getWidth() * 0.1f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 20 ms apart, each 86.4 px further along for that width, then up at 220 ms.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, to, y, 0));
        // A second of looper time lets the page-change animation finish before the screen is
        // printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean onScreen(View view) {
        // False when the view is wholly clipped or scrolled out of its parents.
        return view.getGlobalVisibleRect(new Rect());
    }

    private static void print(View view, String indent) {
        // A view that is not shown hides its whole subtree, so nothing below it is printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && onScreen(view)) {
            TextView text = (TextView) view;
            // Only texts with a visible part are printed; an empty field prints its hint in
            // brackets, and every depth uses the same indent.
            if (text.getText().length() > 0) System.out.println(indent + text.getText());
            else if (text.getHint() != null) System.out.println(indent + "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    private static View find(View view, String text, boolean onScreenOnly) {
        if (!view.isShown()) return null;
        // Matches exact text, hint or content description; the two passes of start() differ only
        // in whether the match must be inside the window.
        if ((view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.equals(String.valueOf(((TextView) view).getHint())))
                || text.equals(String.valueOf(view.getContentDescription())))
                && (!onScreenOnly || onScreen(view))) return view;
        // Depth first in child order, and the first match wins; a non-matching or off-screen view
        // still has its children searched.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, onScreenOnly);
                if (found != null) return found;
            }
        }
        return null;
    }
}
