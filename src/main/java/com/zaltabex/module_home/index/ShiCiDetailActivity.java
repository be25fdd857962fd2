/*
 * Shows one poem passed in through extras and switches the body between its three texts. Each tab
 * click routes through show, which marks exactly one tab as selected, swaps the type label and the
 * body, and scrolls back to the top. The speak button reads whatever body is currently shown, and
 * the spoken flag tells onDestroy whether the voice tool needs stopping.
 */
package com.zaltabex.module_home.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydalix.yuyin.tool.XunfeiVoiceTool;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ActivityShiCiDetailBinding;

/**
 * One poem: the tabs show its text (原文), translation (译文) or notes (注释); 语音 reads the text
 * shown aloud.
 */
public class ShiCiDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityShiCiDetailBinding binding;
    private String content;
    private String fanyi;
    private String zhushi;
    /**
     * This is set only by the speak button, so a screen that never spoke does not touch the voice
     * tool when it closes.
     */
    private boolean spoken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShiCiDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        content = intent.getStringExtra("content");
        fanyi = intent.getStringExtra("fanyi");
        zhushi = intent.getStringExtra("zhushi");
        binding.shiciDetailTitle.setText(intent.getStringExtra("title"));
        // Shows the dynasty and the author joined by a middle dot, for example 唐·李白.
        binding.shiciDetailAuthor.setText(intent.getStringExtra("chaodai") + "·" + intent.getStringExtra("author"));
        binding.shiciDetailBack.setOnClickListener(view -> onBackPressed());
        binding.shiciDetailZw.setOnClickListener(this);
        binding.shiciDetailFy.setOnClickListener(this);
        binding.shiciDetailZs.setOnClickListener(this);
        binding.shiciDetailYy.setOnClickListener(this);
        show(binding.shiciDetailZw, R.string.shici_zw, content);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.shiciDetailZw) {
            show(binding.shiciDetailZw, R.string.shici_zw, content);
        } else if (view == binding.shiciDetailFy) {
            show(binding.shiciDetailFy, R.string.shici_fy, fanyi);
        } else if (view == binding.shiciDetailZs) {
            show(binding.shiciDetailZs, R.string.shici_zs, zhushi);
        } else if (view == binding.shiciDetailYy) {
            spoken = true;
            // The text is read from the view rather than from a field, so it is always the text of
            // the tab currently selected.
            XunfeiVoiceTool.getInstance().speek(binding.shiciDetailContent.getText().toString());
        }
    }

    private void show(ImageView tab, int name, String text) {
        binding.shiciDetailZw.setSelected(tab == binding.shiciDetailZw);
        binding.shiciDetailFy.setSelected(tab == binding.shiciDetailFy);
        binding.shiciDetailZs.setSelected(tab == binding.shiciDetailZs);
        binding.shiciDetailType.setText(name);
        binding.shiciDetailContent.setText(text);
        // Resets the scroll position so that a long text from the previous tab does not leave the
        // new one scrolled partway down.
        binding.scrollView2.scrollTo(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (spoken) {
            XunfeiVoiceTool.getInstance().stop();
        }
    }
}
