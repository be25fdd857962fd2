/*
 * A lazily created, process-wide singleton wraps one speech synthesizer and its settings. init
 * registers the app id with the speech SDK, destroys any previous synthesizer, creates a new one
 * and applies parameters. speek stores the text, applies the parameters again and starts a
 * speaking session. A toast reports a nonzero start code or a failed initialization, and progress
 * and events are logged. init must run before speek, stop or destroy, because those methods call
 * mTts directly.
 */
package com.sydalix.yuyin.tool;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

public class XunfeiVoiceTool {
    /**
     * volatile lets the double-checked locking in getInstance see a fully constructed instance.
     */
    private static volatile XunfeiVoiceTool xunfeiVoiceTool;
    private Context mContext;
    private String voicer = "xiaoyan";
    String texts="";
    private SpeechSynthesizer mTts;
    private int mPercentForBuffering = 0;
    private int mPercentForPlaying = 0;
    private String mEngineType = "cloud";
    private String mVoice;
    private String mAppid;
    /**
     * 获取单例
     */
    public static XunfeiVoiceTool getInstance(){
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (xunfeiVoiceTool ==null){
            synchronized (XunfeiVoiceTool.class){
                if (xunfeiVoiceTool==null){
                    xunfeiVoiceTool = new XunfeiVoiceTool();
                }
            }
        }
        return xunfeiVoiceTool;
    }
    private XunfeiVoiceTool() {
    }

    /**
     * 1 初始化
     */
    public void init(Context context,String appid,String voice){
        // Keeping the application context means the long-lived singleton does not hold on to the
        // calling Activity.
        mContext = context.getApplicationContext();
        // A null or empty voice falls back to xiaoyan, so voice_name is never set from an empty
        // value.
        if (voice ==null || voice.isEmpty()){
            mVoice = "xiaoyan";
        }else {
            mVoice = voice;
        }
        SpeechUtility.createUtility(mContext, "appid"+"="+appid);
        // Destroying the old synthesizer first leaves only one live synthesizer when init is
        // called repeatedly, for example on each Activity onCreate.
        if (mTts != null) {
            mTts.destroy();
        }
        // 2 创建语音合成器对象
        mTts = SpeechSynthesizer.createSynthesizer(mContext, mTtsInitListener);
        // If createSynthesizer returned null, setParam only logs and returns, and later calls to
        // mTts fail.
        setParam();
    }

    /**
     * 3 执行语音合成
     */
    public void speek(String texts){
        // The text is kept in a field so that onSpeakProgress can build its span over the same
        // string that beginPos and endPos index into.
        this.texts = texts;
        LogUtils.e("content======="+texts);

        // Parameters are applied again before every session. setParam first clears them with
        // params set to null.
        setParam();
        // A return of 0 means the session started; any other code is shown to the user.
        int code = mTts.startSpeaking(this.texts, mTtsListener);
        if (code != 0) {
            showTip("语音合成失败,错误码: " + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    }

    private void showTip(final String str) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }
    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("Constraints", "InitListener init() code = " + code);
            // A code of 0 means success; any other value is shown in a toast.
            if (code != 0) {
                showTip("初始化失败,错误码："+code+",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };
    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            showTip("开始播放");
        }

        @Override
        public void onSpeakPaused() {
            showTip("暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            showTip("继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
            mPercentForBuffering = percent;
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            mPercentForPlaying = percent;
            Log.e("MscSpeechLog_", "percent =" + percent);
            SpannableStringBuilder style = new SpannableStringBuilder(texts);
            Log.e("Constraints","beginPos = "+beginPos +"  "+"endPos = "+endPos);
            // The span marks the range beginPos up to but not including endPos, the part currently
            // being spoken. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
            // the span.
            style.setSpan(new BackgroundColorSpan(Color.RED),beginPos,endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        @Override
        public void onCompleted(SpeechError error) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 会话 ID 事件
            if (20001 == eventType) {
                String sid=obj.getString("session_id");
                Log.d("Constraints", "session id =" + sid);
            }
            // 合成音频数据事件
            if (21001 == eventType) {
                byte[] buf = obj.getByteArray("buffer");
                Log.e("MscSpeechLog_", "bufis =" + buf.length);
            }
        }
    };
    /**
     * 参数设置
     */
    private void setParam() {
        if (mTts == null){
            LogUtils.e("mTts" + "========" + "null");
            return;
        }else {
            LogUtils.e("mTts" + "========" + "not null");
        }
        // 清空参数
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        if(mEngineType.equals("cloud")) {
            mTts.setParameter("engine_type", "cloud");
            // 设置发音人
            mTts.setParameter("tts_data_notify", "1");
            mTts.setParameter("voice_name", mVoice);
            mTts.setParameter("speed", "50");
            mTts.setParameter("pitch", "50");
            mTts.setParameter("volume", "50");
        }else {
            mTts.setParameter("engine_type", "local");
            // 设置发音人
            mTts.setParameter("voice_name",mVoice);
        }
        mTts.setParameter("stream_type", "3");
        // 不请求音频焦点
        mTts.setParameter("request_audio_focus", "false");
        mTts.setParameter("audio_format", "pcm");
        mTts.setParameter("tts_audio_path", "");
    }

    /**
     * This needs init to have run first; before that mTts is null.
     */
    public void stop(){
        mTts.stopSpeaking();
    }

    /**
     * The field still refers to the destroyed synthesizer afterwards, so speaking again needs a
     * new init call.
     */
    public void destroy() {
        mTts.destroy();
    }
}
