/*
 * Checks MainActivity's tabs under both answers of the switch fetch: with the app's own id it has
 * four pages, each tab resumes its fragment type, and with REVIEW_APPID the bookrack tab is gone,
 * three pages remain and no update dialog shows. page() clicks a tab, runs the looper and returns
 * the fragment the pager resumed, asserting that the tab is checked.
 */
package com.zaltabex.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.module_home.bookrack.BookrackFragment;
import com.zaltabex.module_home.index.IndexFragment;
import com.zaltabex.module_home.poem.PoemFragment;
import com.zaltabex.module_home.wode.WodeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubs.StubServer;

import static com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtilsTest.REVIEW_APPID;
import static com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtilsTest.fetch;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        // A fresh StubServer URL per test.
        AppConfigInfo.SERVER_URL = StubServer.start();
    }

    private static Fragment page(MainActivity main, RadioButton tab) {
        tab.performClick();
        // Two seconds of looper time let the page change finish and the new fragment reach
        // resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // FragmentStateAdapter tags each fragment "f" plus its item id, which is the position
        // while ids are not overridden, so "f2" is the third page.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("f" + main.binding.mainVp2.getCurrentItem());
        assertTrue(tab.isChecked() && f.isResumed());
        return f;
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        // The fetch runs before the activity is built and must answer "ok"; the four-page
        // assertion follows from it.
        assertEquals("ok", fetch(AppConfigInfo.APPLICATION_ID));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(4, main.binding.mainVp2.getAdapter().getItemCount());
        assertTrue(page(main, main.binding.mainRbBookrack) instanceof BookrackFragment);
        assertTrue(page(main, main.binding.mainRbPoem) instanceof PoemFragment);
        assertTrue(page(main, main.binding.mainRbWode) instanceof WodeFragment);
        // Switching back to the index page last checks that a tab left earlier resumes again.
        assertTrue(page(main, main.binding.mainRbIndex) instanceof IndexFragment);
    }

    @Test
    public void versionUnderReviewHidesBookrackTab() throws Exception {
        // Fetching as the reviewed id switches the built activity to its three-page layout.
        assertEquals("ok", fetch(REVIEW_APPID));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.binding.mainRbBookrack.getVisibility());
        assertEquals(3, main.binding.mainVp2.getAdapter().getItemCount());
        assertTrue(page(main, main.binding.mainRbPoem) instanceof PoemFragment);
        assertTrue(page(main, main.binding.mainRbWode) instanceof WodeFragment);
        // Null means no alert dialog was created at all in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
