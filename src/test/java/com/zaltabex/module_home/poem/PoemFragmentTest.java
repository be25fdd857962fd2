/*
 * Tests the poem-making tab of MainActivity against the stub server: typed characters and option
 * buttons feed a request, and the answer opens PoemDetailActivity with the poem in its extras.
 * make opens the tab, fills the field, clicks the options and 立即生成, then polls the looper until
 * either a screen starts or a toast appears. poem opens that screen and splits its text into
 * lines. The detail screen's save writes a text file into the app's files directory.
 */
package com.zaltabex.module_home.poem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltabex.module_home.R;
import com.zaltabex.module_host.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PoemFragmentTest {

    private MainActivity host;

    @Before
    public void setUp() throws Exception {
        // The stub is started but its address is not assigned here; the poem request works with
        // the stub as started.
        StubServer.start();
    }

    /** Starts the main screen on its poem tab. */
    private void open() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.main_rb_poem);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void click(int id) {
        host.findViewById(id).performClick();
    }

    /** Types the word, picks the options, taps 立即生成 and waits for the answer. */
    private Intent make(String word, int... options) throws InterruptedException {
        open();
        ((EditText) host.findViewById(R.id.poem_zt_content)).setText(word);
        for (int id : options) {
            click(id);
        }
        click(R.id.poem_ljsc);
        // Polls up to 400 times with 25 ms sleeps, about ten seconds. It returns the started
        // intent, or null when a toast came first or nothing arrived.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(host).getNextStartedActivity();
            if (next != null || ShadowToast.getTextOfLatestToast() != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    private String[] poem(Intent intent) {
        PoemDetailActivity detail = Robolectric.buildActivity(PoemDetailActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("title"),
                ((TextView) detail.findViewById(R.id.poem_detail_title)).getText().toString());
        return ((TextView) detail.findViewById(R.id.poem_detail_content)).getText().toString().split("\n");
    }

    @Test
    public void fiveCharacterHeadPoem() throws Exception {
        // The five-character and head options give two five-character lines, each starting with
        // one typed character in order.
        String[] lines = poem(make("春眠", R.id.poem_gs_wy, R.id.poem_wz_ct));
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].length() == 5 && lines[0].startsWith("春"));
        assertTrue(lines[1], lines[1].length() == 5 && lines[1].startsWith("眠"));
    }

    @Test
    public void sevenCharacterTailPoem() throws Exception {
        Intent intent = make("山水", R.id.poem_gs_qy, R.id.poem_wz_cw);
        // Option buttons are exclusive within their group, so choosing one clears the other.
        assertTrue(host.findViewById(R.id.poem_gs_qy).isSelected());
        assertFalse(host.findViewById(R.id.poem_gs_wy).isSelected());
        assertTrue(host.findViewById(R.id.poem_wz_cw).isSelected());
        assertFalse(host.findViewById(R.id.poem_wz_ct).isSelected());
        String[] lines = poem(intent);
        assertEquals(2, lines.length);
        // The tail option puts each typed character at the end of its seven-character line.
        assertTrue(lines[0], lines[0].length() == 7 && lines[0].endsWith("山"));
        assertTrue(lines[1], lines[1].length() == 7 && lines[1].endsWith("水"));
    }

    @Test
    public void emptyTextOnlyToasts() throws Exception {
        open();
        click(R.id.poem_ljsc);
        // An empty field toasts at once without waiting for any request.
        assertEquals(host.getString(R.string.poem_empty_tips), ShadowToast.getTextOfLatestToast());
        // The sleep and idle give any late work time to start a screen, which must still not
        // happen.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void missingKeyShowsServiceError() throws Exception {
        System.clearProperty("cangtoushi.key");
        try {
            // Without the key the request fails, so make returns null and the toast carries the
            // service's message.
            assertNull(make("春眠"));
            assertEquals("key错误或为空", ShadowToast.getTextOfLatestToast());
        } finally {
            // Starting the stub again afterwards leaves the following tests with the setup that
            // setUp gives.
            StubServer.start();
        }
    }

    @Test
    public void saveWritesFileAndBackFinishes() throws Exception {
        Intent intent = new Intent().putExtra("title", "春眠").putExtra("content", "春眠不觉晓\n眠花落多少");
        PoemDetailActivity detail = Robolectric.buildActivity(PoemDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.poem_ljbc).performClick();
        File file = new File(detail.getFilesDir(), "poem_春眠.txt");
        // The file is named from the title and holds the title line, then the content, then a
        // closing newline.
        assertEquals("春眠\n春眠不觉晓\n眠花落多少\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(file.getAbsolutePath()));
        detail.findViewById(R.id.poem_detail_back).performClick();
        // The back button finishes the detail screen.
        assertTrue(detail.isFinishing());
    }
}
