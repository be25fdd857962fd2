/*
 * Lets the user type text and have it spoken. onCreate initializes the shared voice tool with an
 * app id and the xiaoyan voice, and each button click sends non-empty text to speek.
 */
package com.sydalix.yuyin.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.sydalix.yuyin.databinding.ModuleXunfeiYuyinXukunActivityVoiceBinding;
import com.sydalix.yuyin.tool.XunfeiVoiceTool;

public class VoiceActivity extends AppCompatActivity {

    private ModuleXunfeiYuyinXukunActivityVoiceBinding binding;
    private String content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleXunfeiYuyinXukunActivityVoiceBinding.inflate(getLayoutInflater());
        // Runs on every onCreate; the singleton replaces its synthesizer with a new one.
        XunfeiVoiceTool.getInstance().init(this, "YOUR_APPID", "xiaoyan");
        setContentView(binding.getRoot());
        binding.btnHecheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = binding.etContent.getText().toString();
                // Empty input shows a prompt and returns, so speek is never called with an empty
                // string.
                if (content==null || content.isEmpty()){
                    ToastUtils.showShort("请输入内容!");
                    return;
                }
                // This uses the same singleton that onCreate initialized.
                XunfeiVoiceTool.getInstance().speek(content);
            }
        });
    }
}
