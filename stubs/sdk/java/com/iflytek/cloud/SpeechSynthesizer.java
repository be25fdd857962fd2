// Stand-in for the iFlytek cloud speech synthesizer: plays no audio, reports a session sentence by sentence.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    /** Returned by startSpeaking for empty text. */
    private static final int ERROR_EMPTY_TEXT = 10109;
    private static final String PAUSES = "，。！？；：、,.!?;:\n";

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Parameters are kept but never read, so voice, speed or volume settings change nothing here,
     * unlike the SDK's synthesizer.
     */
    private final Map<String, String> params = new HashMap<>();
    private final Object session = new Object();

    private SpeechSynthesizer() {
    }

    /** Null until SpeechUtility.createUtility was given an appid. */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (!SpeechUtility.hasAppId()) {
            return null;
        }
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(0));
        }
        return synthesizer;
    }

    /** Key "params" with a null value clears every parameter. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        if (text == null || text.trim().isEmpty()) {
            return ERROR_EMPTY_TEXT;
        }
        stopSpeaking();
        List<int[]> parts = sentences(text);
        // Every callback is queued for the same moment, so onCompleted follows onSpeakBegin at
        // once; the SDK spreads progress over playback.
        post(listener::onSpeakBegin);
        for (int[] part : parts) {
            int percent = part[1] * 100 / text.length();
            post(() -> listener.onBufferProgress(percent, part[0], part[1], null));
            post(() -> listener.onSpeakProgress(percent, part[0], part[1]));
        }
        post(() -> listener.onCompleted(null));
        return 0;
    }

    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(session);
    }

    public boolean destroy() {
        stopSpeaking();
        params.clear();
        return true;
    }

    private void post(Runnable step) {
        handler.postAtTime(step, session, SystemClock.uptimeMillis());
    }

    /** [begin, end) of each stretch up to and including a pause mark. */
    private static List<int[]> sentences(String text) {
        List<int[]> parts = new ArrayList<>();
        int begin = 0;
        for (int i = 0; i < text.length(); i++) {
            if (PAUSES.indexOf(text.charAt(i)) >= 0 || i == text.length() - 1) {
                parts.add(new int[]{begin, i + 1});
                begin = i + 1;
            }
        }
        return parts;
    }
}
