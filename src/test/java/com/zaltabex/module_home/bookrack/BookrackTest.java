/*
 * Drives the bookrack tab of the main screen through Robolectric, from its two header tabs to the
 * book lists, detail, catalogue and reader screens, and the favourites stored through BookData.
 * page lazily builds MainActivity once per test with the function switch saved as on, then selects
 * a header tab and returns that child fragment's view. The helpers detailIntent and readIntent
 * chain clicks on top of page, and next and toast advance the main looper before reading what was
 * started or shown. Screens are opened from the captured intents, so each step uses the extras the
 * previous screen really sent.
 */
package com.zaltabex.module_home.bookrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.data.BookData;
import com.zaltabex.module_host.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookrackTest {
    /**
     * Cached for the whole test so repeated page calls reuse one MainActivity instead of building
     * a new one.
     */
    private BookrackFragment rack;

    private static void idle() {
        // Advancing the clock by two seconds runs posted and delayed tasks, such as fragment
        // transactions and toast display.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Intent next() {
        idle();
        // getNextStartedActivity removes the intent it returns, so each started screen is seen
        // once; it returns null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** ToastUtils shows its text in a view of its own. */
    private static String toast() {
        idle();
        Toast t = ShadowToast.getLatestToast();
        // Reads the text view with android.R.id.message inside the toast's view; returns null when
        // no toast was shown since the last reset.
        return t == null ? null : text(t.getView(), android.R.id.message);
    }

    private static <T extends Activity> T open(Class<T> c, Intent intent) {
        // setup drives the activity through create, start and resume, so its views exist and
        // listeners are set.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> rows(View root, int listId, int textId) {
        RecyclerView rv = root.findViewById(listId);
        List<String> out = new ArrayList<>();
        // Reads only the rows the RecyclerView has laid out as children, not every adapter item.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(text(rv.getChildAt(i), textId));
        }
        return out;
    }

    /** The main screen's bookrack tab with the function switched on, on header tab 0 or 1. */
    private View page(int tab) {
        if (rack == null) {
            // Saved before MainActivity is built so the bookrack tab is enabled when the screen
            // reads the switch config.
            MmkvUtils.save("switchKeyConfig", "{\"functionStatus\":true}");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.main_rb_bookrack).performClick();
            idle();
            // The bookrack page is found as the fragment tagged f1 once its tab button is clicked.
            rack = (BookrackFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        }
        rack.requireView().findViewById(tab == 0 ? R.id.bookrack_rm : R.id.bookrack_zt).performClick();
        idle();
        // The header button must show as selected after the click, proving the tab switch took
        // effect before its child fragment is looked up.
        assertTrue(rack.requireView().findViewById(tab == 0 ? R.id.bookrack_rm : R.id.bookrack_zt).isSelected());
        // The child fragment for header tab 0 or 1 is tagged f0 or f1.
        Fragment f = rack.getChildFragmentManager().findFragmentByTag("f" + tab);
        return f.requireView();
    }

    private Intent detailIntent() {
        ((RecyclerView) page(0).findViewById(R.id.hot_rv)).getChildAt(0).performClick();
        return next();
    }

    private Intent readIntent() {
        // The detail screen's read button starts the reader, and its intent is returned.
        open(BookDetailActivity.class, detailIntent()).findViewById(R.id.book_detail_read).performClick();
        return next();
    }

    private static List<String> favourites() {
        // A book list opened with the title 收藏 shows the collected books, so this returns the
        // favourites' titles in shown order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class).putExtra("title", "收藏");
        return rows(open(BookListActivity.class, intent).findViewById(android.R.id.content), R.id.bookList_rv, R.id.rv_book_list_title);
    }

    @Test
    public void hotListShowsCommentBooks() {
        RecyclerView rv = page(0).findViewById(R.id.hot_rv);
        // The adapter holds eight books while the first laid-out row is checked for title and
        // author.
        assertEquals(8, rv.getAdapter().getItemCount());
        assertEquals("文心评1", text(rv.getChildAt(0), R.id.rv_book_list_title));
        assertEquals("林清远", text(rv.getChildAt(0), R.id.rv_book_list_author));
    }

    /** Each button's label, the books it lists and the first of them. */
    @Test
    public void buttonsOpenListsOfTheMatchingBooks() {
        // Each row lists the header tab, the button, the expected title extra and list title, the
        // item count, and the first title (null where the list is empty). For example, 收藏 lists 0
        // books because nothing has been collected in this test.
        Object[][] cases = {
                {0, R.id.hot_phb, "排行榜", 30, "九霄录1"}, {0, R.id.hot_rm, "热门", 30, "九霄录31"},
                {0, R.id.hot_wj, "完结", 30, "九霄录61"}, {0, R.id.hot_sc, "收藏", 0, null},
                {0, R.id.hot_more, "更多", 10, "星屑物语1"}, {1, R.id.theme_qhxh, "奇幻玄幻", 93, "九霄录1"},
                {1, R.id.theme_yqhj, "言情合集", 10, "夜雨谜案1"}, {1, R.id.theme_jdbd, "经典必读", 10, "长河志1"},
                {1, R.id.theme_wxwh, "武侠文化", 10, "剑影录1"}, {1, R.id.theme_zbtj, "重磅推荐", 10, "剑影录1"},
                {1, R.id.theme_gwjd, "国外经典", 10, "星海纪元1"}};
        for (Object[] c : cases) {
            page((int) c[0]).findViewById((int) c[1]).performClick();
            Intent intent = next();
            assertEquals(c[2], intent.getStringExtra("title"));
            BookListActivity list = open(BookListActivity.class, intent);
            assertEquals(c[2], text(list.findViewById(android.R.id.content), R.id.bookList_title));
            RecyclerView rv = list.findViewById(R.id.bookList_rv);
            // The label is the failure message, so a wrong count names the list.
            assertEquals(c[2].toString(), c[3], rv.getAdapter().getItemCount());
            if (c[4] != null) {
                assertEquals(c[4], text(rv.getChildAt(0), R.id.rv_book_list_title));
            }
        }
    }

    @Test
    public void bookOpensDetailWithNewestChapter() {
        BookDetailActivity detail = open(BookDetailActivity.class, detailIntent());
        View root = detail.findViewById(android.R.id.content);
        assertEquals("文心评1", text(root, R.id.book_detail_title));
        assertEquals("林清远", text(root, R.id.book_detail_author));
        assertEquals("第3章", text(root, R.id.book_detail_catalog));
    }

    @Test
    public void collectingAndLeavingPutsBookIntoFavouritesAndBack() {
        Intent intent = detailIntent();
        // First pass starts uncollected and collects; second pass starts from that stored state
        // and uncollects, so each pass sees the previous pass's result.
        for (boolean collect : new boolean[]{true, false}) {
            ActivityController<BookDetailActivity> c = Robolectric.buildActivity(BookDetailActivity.class, intent).setup();
            View mark = c.get().findViewById(R.id.book_detail_collect);
            assertEquals(!collect, mark.isSelected());
            mark.performClick();
            assertEquals(collect, mark.isSelected());
            // The favourites are checked only after the screen is destroyed, where the mark's
            // state has been written.
            c.pause().stop().destroy();
            assertEquals(collect ? Arrays.asList("文心评1") : Arrays.asList(), favourites());
        }
    }

    /** Storage changes only when the mark left differs from the stored one. */
    @Test
    public void togglingTwiceKeepsTheStoredState() {
        Intent intent = detailIntent();
        int id = intent.getIntExtra("id", -1);
        for (boolean stored : new boolean[]{false, true}) {
            if (stored) {
                // The second pass stores the book first, so the screen opens already marked.
                BookData.insertBook(BookData.getBookInfo(id));
            }
            ActivityController<BookDetailActivity> c = Robolectric.buildActivity(BookDetailActivity.class, intent).setup();
            c.get().findViewById(R.id.book_detail_collect).performClick();
            // Two clicks return the mark to its opening state, so leaving must not change storage
            // in either pass.
            c.get().findViewById(R.id.book_detail_collect).performClick();
            c.pause().stop().destroy();
            assertEquals(stored, BookData.isCollect(id));
        }
        // Removes the book again so the stored favourite does not leak into later tests that share
        // storage.
        BookData.deleteBookCollect(id);
    }

    @Test
    public void catalogueListsChaptersAndOpensTheTappedOne() {
        open(BookDetailActivity.class, detailIntent()).findViewById(R.id.book_detail_catalog_bg).performClick();
        CatalogueActivity catalogue = open(CatalogueActivity.class, next());
        View root = catalogue.findViewById(android.R.id.content);
        assertEquals("文心评1", text(root, R.id.catalogue_title));
        assertEquals(Arrays.asList("第1章", "第2章", "第3章"), rows(root, R.id.catalogue_rv, R.id.lv_chapter));
        ((RecyclerView) root.findViewById(R.id.catalogue_rv)).getChildAt(1).performClick();
        // The catalogue row at index 1 sends position 1 in its intent.
        assertEquals(1, next().getIntExtra("position", -1));
    }

    @Test
    public void readingOpensFirstChapterWithPayOff() {
        ChapterContentActivity reader = open(ChapterContentActivity.class, readIntent());
        View root = reader.findViewById(android.R.id.content);
        assertEquals("第1章", text(root, R.id.chapter_name));
        // Chapter text starts with four spaces of indent before the generated sentence.
        assertTrue(text(root, R.id.chapter_content).startsWith("    《文心评1》第1章。\n\n"));
    }

    @Test
    public void readingIsRefusedWithPayOnForNonVip() {
        BookDetailActivity detail = open(BookDetailActivity.class, detailIntent());
        // Pay is switched on after the detail screen is open, so the read click meets the gate
        // with no logged-in VIP.
        MmkvUtils.save("switchKeyConfig", "{\"payStatus\":true}");
        detail.findViewById(R.id.book_detail_read).performClick();
        // null means the reader was never started.
        assertNull(next());
        assertEquals("请先登录并开通会员", toast());
    }

    @Test
    public void previousAndNextStopAtFirstAndLastChapter() {
        ChapterContentActivity reader = open(ChapterContentActivity.class, readIntent());
        View root = reader.findViewById(android.R.id.content);
        // Triples of button, expected chapter name and expected toast (null for none). Trace: up
        // on 第1章 stays there with 已经是第一章了; next twice reaches 第3章; next again stays with 已经是最后一章了;
        // up returns to 第2章.
        String[] steps = {"up", "第1章", "已经是第一章了", "next", "第2章", null, "next", "第3章", null,
                "next", "第3章", "已经是最后一章了", "up", "第2章", null};
        for (int i = 0; i < steps.length; i += 3) {
            root.findViewById(steps[i].equals("up") ? R.id.content_select_up : R.id.content_select_next).performClick();
            assertEquals(steps[i + 2], toast());
            assertEquals(steps[i + 1], text(root, R.id.chapter_name));
            // Reset so a step that shows no toast reads null instead of the previous step's text.
            ShadowToast.reset();
        }
        assertTrue(text(root, R.id.chapter_content).contains("《文心评1》第2章。"));
    }

    /** The text's bottom in view appends the next chapter; a chapter button then shows one alone. */
    @Test
    public void changingChapterDropsTheAppendedOnes() {
        ChapterContentActivity reader = open(ChapterContentActivity.class, readIntent());
        ScrollView sv = reader.findViewById(R.id.chapter_content_sv);
        LinearLayout ll = reader.findViewById(R.id.chapter_content_ll);
        int[] buttons = {R.id.content_select_up, R.id.content_select_next};
        String[] shown = {"第1章", "第3章"};
        for (int i = 0; i < 2; i++) {
            // Lays the scroll view out 120 pixels taller than the text, so its bottom is in view.
            // The move event then makes the reader append the next chapter.
            sv.layout(sv.getLeft(), sv.getTop(), sv.getRight(), sv.getTop() + ll.getMeasuredHeight() + 120);
            sv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0));
            // Each chapter adds a name view and a text view, so index 2 is the name of the
            // appended chapter.
            assertEquals("第2章", ((TextView) ll.getChildAt(2)).getText().toString());
            reader.findViewById(buttons[i]).performClick();
            // The buttons step from the appended chapter: in pass one up from 第2章 shows 第1章, and
            // in pass two next shows 第3章. Either way the view keeps only that chapter's two views.
            assertEquals(shown[i], text(ll, R.id.chapter_name));
            assertEquals(2, ll.getChildCount());
        }
    }

    @Test
    public void tappingTheTextShowsPanelWhoseColoursChangeTheBackground() {
        ChapterContentActivity reader = open(ChapterContentActivity.class, readIntent());
        // A tap on the text shows both the chapter-select panel and the back bar.
        reader.findViewById(R.id.chapter_content_ll).performClick();
        assertEquals(View.VISIBLE, reader.findViewById(R.id.content_select).getVisibility());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.chapter_content_back).getVisibility());
        int[] buttons = {R.id.color_4, R.id.color_2, R.id.color_3, R.id.color_1};
        int[] colours = {R.color.color4, R.color.color2, R.color.color3, R.color.color1};
        for (int i = 0; i < 4; i++) {
            reader.findViewById(buttons[i]).performClick();
            // Each colour button sets the background to a plain ColorDrawable of its matching
            // colour resource.
            assertEquals(reader.getColor(colours[i]),
                    ((ColorDrawable) reader.findViewById(R.id.chapter_content_bg).getBackground()).getColor());
        }
    }
}
