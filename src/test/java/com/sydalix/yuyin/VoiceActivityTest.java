/*
 * Robolectric tests that drive VoiceActivity's synthesis button with given text and check what it
 * reports through toasts and the log. synthesize builds and starts the activity, drains the main
 * looper so setup work finishes, enters the text, clicks, and drains again. It then keeps, as the
 * observed steps, only log lines tagged MscSpeechLog_ or starting with "beginPos".
 */
package com.sydalix.yuyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.sydalix.yuyin.ui.VoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {

    private static List<String> synthesize(String text) {
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) voice.findViewById(R.id.et_content)).setText(text);
        voice.findViewById(R.id.btn_hecheng).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> steps = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            // Either condition is enough, so progress lines such as "percent =100" are kept
            // through the tag and range lines through their prefix.
            if (log.tag.equals("MscSpeechLog_") || log.msg.startsWith("beginPos")) {
                steps.add(log.msg);
            }
        }
        return steps;
    }

    @Test
    public void hechengSpeaksTheText() {
        List<String> steps = synthesize("床前明月光");
        assertEquals("开始播放", ShadowToast.getTextOfLatestToast());
        // The text has five characters, so the reported range runs from 0 to 5.
        assertTrue(steps.contains("beginPos = 0  endPos = 5"));
        assertTrue(steps.contains("percent =100"));
    }

    @Test
    public void emptyFieldAsksForText() {
        List<String> steps = synthesize("");
        assertTrue(ShadowToast.showedCustomToast("请输入内容!", android.R.id.message));
        // Exactly one toast and no steps show that empty text stops before any synthesis starts.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(steps.isEmpty());
    }
}
