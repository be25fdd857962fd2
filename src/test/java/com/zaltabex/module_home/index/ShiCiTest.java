/*
 * Exercises the poem index: its buttons, grids and author list open ShiCiActivity with a title and
 * a type. The test checks that the poems shown carry the matching tag or author, and that the
 * detail screen switches text tabs and reads the shown text aloud. tap starts each navigation
 * step, clearing the quick-click guard before the click and asserting the title and type extras.
 * list then opens the captured intent and collects the poems from the banner adapter.
 * tagMappingAndAuthorRules queries ShiCIData directly to pin down how the type selects tag or
 * author matching.
 */
package com.zaltabex.module_home.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.data.ShiCIData;
import com.zaltabex.module_home.room.ShiCi;
import com.zaltabex.module_host.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShiCiTest {
    @Before
    public void setUp() throws Exception {
        // Every test starts a new stub server and points AppConfigInfo.SERVER_URL at it.
        AppConfigInfo.SERVER_URL = StubServer.start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the view and checks that it starts the given screen with these extras. */
    private static Intent tap(View view, Class<?> screen, String title, int type) {
        // The clock restarts with each test, so a tap kept from an earlier test may look recent.
        QuickClickUtils.isFastClick();
        // Idling one second after that recorded tap moves the clock on, so the tap below lies a
        // second later.
        idle();
        view.performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(title, next.getStringExtra("title"));
        // getIntExtra gives 0 when the extra is absent, which the author screen's intent expects.
        assertEquals(type, next.getIntExtra("type", 0));
        return next;
    }

    private static View item(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition returns only laid-out rows, so the position must be on
        // screen.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The poems the list screen shows for this intent. */
    private static List<ShiCi> list(Intent intent) {
        ShiCiActivity list = Robolectric.buildActivity(ShiCiActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("title"), ((TextView) list.findViewById(R.id.shici_title)).getText().toString());
        BannerImgAdapter adapter = (BannerImgAdapter) ((Banner) list.findViewById(R.id.shici_banner)).getAdapter();
        List<ShiCi> poems = new ArrayList<>();
        // Iterates getRealCount, not the item count of the pager, and reads each poem through
        // getData.
        for (int i = 0; i < adapter.getRealCount(); i++) {
            poems.add(adapter.getData(i));
        }
        // Guards against an empty list passing the tag checks with nothing checked.
        assertFalse(poems.isEmpty());
        return poems;
    }

    private static void assertTagged(String tag, List<ShiCi> poems) {
        for (ShiCi poem : poems) {
            // Tags are stored as one comma-separated string; a poem's title is the failure
            // message.
            assertTrue(poem.getTitle(), Arrays.asList(poem.getTags().split(",")).contains(tag));
        }
    }

    private static View indexPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Searched by type because the index fragment's tag is not relied on here.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no index page");
    }

    @Test
    public void indexButtonsAndGridsListTheirPoems() {
        View index = indexPage();
        // Index buttons send type 1, grid items type 3 and author rows type 2.
        assertTagged("古诗", list(tap(index.findViewById(R.id.index_gsc), ShiCiActivity.class, "古诗词", 1)));
        assertTagged("文言文", list(tap(index.findViewById(R.id.index_wyw), ShiCiActivity.class, "文言文", 1)));
        // The 现代诗 button lists poems tagged 20世纪20年代, not a tag of its own name.
        assertTagged("20世纪20年代", list(tap(index.findViewById(R.id.index_xds), ShiCiActivity.class, "现代诗", 1)));
        RecyclerView xiejing = index.findViewById(R.id.index_rv_xiejing);
        assertTagged("春", list(tap(item(xiejing, 0, R.id.rv_index_bg), ShiCiActivity.class, "春", 3)));
        RecyclerView zhuti = index.findViewById(R.id.index_rv_zt);
        assertTagged("离别", list(tap(item(zhuti, 1, R.id.rv_index_bg), ShiCiActivity.class, "离别", 3)));
    }

    @Test
    public void authorTapListsThatAuthorsPoems() {
        Intent authors = tap(indexPage().findViewById(R.id.index_zz), AuthorActivity.class, null, 0);
        AuthorActivity screen = Robolectric.buildActivity(AuthorActivity.class, authors).setup().get();
        RecyclerView rv = screen.findViewById(R.id.author_rv);
        // The third author row's shown name must match the title sent and every listed poem's
        // author.
        String name = ((TextView) item(rv, 2, R.id.rv_author)).getText().toString();
        List<ShiCi> poems = list(tap(item(rv, 2, R.id.rv_author_bg), ShiCiActivity.class, name, 2));
        assertTrue(poems.size() > 1);
        for (ShiCi poem : poems) {
            assertEquals(name, poem.getAuthor());
        }
    }

    /** Opens the list for 清明 and taps the poem shown. */
    private static ShiCiDetailActivity openDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShiCiActivity.class)
                .putExtra("title", "清明").putExtra("type", 3);
        ShiCiActivity list = Robolectric.buildActivity(ShiCiActivity.class, intent).setup().get();
        ViewPager2 pager = ((Banner) list.findViewById(R.id.shici_banner)).getViewPager2();
        // The banner's ViewPager2 has its RecyclerView as child 0, and the current item is the
        // poem on view.
        item((RecyclerView) pager.getChildAt(0), pager.getCurrentItem(), R.id.rv_banner_bg).performClick();
        // Started from the list activity, so its own shadow records the intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ShiCiDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ShiCiDetailActivity.class, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailTabsSwitchText() {
        ShiCiDetailActivity detail = openDetail();
        assertEquals("清明", text(detail, R.id.shici_detail_title));
        assertEquals("唐·杜牧", text(detail, R.id.shici_detail_author));
        assertTrue(text(detail, R.id.shici_detail_content).startsWith("清明时节雨纷纷"));
        // Each row pairs the tab label with the start of the text that tab shows.
        String[][] tabs = {{"译文", "清明节这天"}, {"注释", "纷纷：形容多"}, {"原文", "清明时节"}};
        int[] ids = {R.id.shici_detail_fy, R.id.shici_detail_zs, R.id.shici_detail_zw};
        for (int i = 0; i < ids.length; i++) {
            detail.findViewById(ids[i]).performClick();
            assertEquals(tabs[i][0], text(detail, R.id.shici_detail_type));
            assertTrue(text(detail, R.id.shici_detail_content).startsWith(tabs[i][1]));
            for (int id : ids) {
                // Only the tapped tab's button is selected.
                assertEquals(id == ids[i], detail.findViewById(id).isSelected());
            }
        }
    }

    @Test
    public void speechReadsShownTextWithProgress() {
        // Sets up the speech engine before the screen is built, so the speech button has something
        // to drive.
        BaseApplication.getApplication().initThirdSdk();
        idle();
        ShiCiDetailActivity detail = openDetail();
        detail.findViewById(R.id.shici_detail_fy).performClick();
        String shown = text(detail, R.id.shici_detail_content);
        detail.findViewById(R.id.shici_detail_yy).performClick();
        idle();
        assertEquals("开始播放", ShadowToast.getTextOfLatestToast());
        int end = 0;
        // Each beginPos message under the Constraints tag is reduced to its digits and spaces and
        // split into begin and end. A message with 0 and 12 gives begin 0 and end 12, so the next
        // begin must be 12. The ranges must chain without gaps and end at the shown text's length.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Constraints")) {
            if (log.msg.startsWith("beginPos")) {
                String[] pos = log.msg.replaceAll("[^0-9 ]", "").trim().split(" +");
                assertEquals(end, Integer.parseInt(pos[0]));
                end = Integer.parseInt(pos[1]);
            }
        }
        assertEquals(shown.length(), end);
    }

    @Test
    public void tagMappingAndAuthorRules() {
        assertTagged("20世纪20年代", ShiCIData.getShiCiByTag("现代诗", 1));
        // Type 3 matches whole tags only: a part of a tag or an author's name finds nothing.
        assertTrue(ShiCIData.getShiCiByTag("诗", 3).isEmpty());
        assertTrue(ShiCIData.getShiCiByTag("20世纪", 3).isEmpty());
        assertTrue(ShiCIData.getShiCiByTag("苏轼", 3).isEmpty());
        List<ShiCi> su = ShiCIData.getShiCiByTag("苏轼", 2);
        assertTrue(su.size() > 1);
        // Type 1 finds the same number of poems for this author as type 2.
        assertEquals(su.size(), ShiCIData.getShiCiByTag("苏轼", 1).size());
        String[] authors = ShiCIData.getAuthorArray();
        // No author appears twice, and every listed author has at least one poem.
        assertEquals(authors.length, Arrays.stream(authors).distinct().count());
        for (String author : authors) {
            assertFalse(author, ShiCIData.getShiCiByTag(author, 2).isEmpty());
        }
    }
}
