/*
 * Shows the poems of one group as banner pages and opens the detail screen for a tapped poem. The
 * screen title is used both as the heading and as the lookup value.
 */
package com.zaltabex.module_home.index;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.module_home.data.ShiCIData;
import com.zaltabex.module_home.databinding.ActivityShiCiBinding;

/**
 * Lists the poems of one category, tag or author (extras "title" and "type", see
 * ShiCIData.getShiCiByTag) as banner pages. Tapping a page opens its detail.
 */
public class ShiCiActivity extends AppCompatActivity {

    private ActivityShiCiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShiCiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        // If the extra is absent, type defaults to 1, and title and type together choose the query
        // in ShiCIData.getShiCiByTag.
        int type = getIntent().getIntExtra("type", 1);
        binding.shiciTitle.setText(title);
        binding.shiciBack.setOnClickListener(view -> onBackPressed());
        BannerImgAdapter adapter = new BannerImgAdapter(ShiCIData.getShiCiByTag(title, type));
        // The six tapped fields are forwarded under the same extra keys that ShiCiDetailActivity
        // reads back.
        adapter.getBannerOnItemClick((shiciTitle, author, content, fanyi, zhushi, chaodai) -> {
            Intent intent = new Intent(ShiCiActivity.this, ShiCiDetailActivity.class);
            intent.putExtra("title", shiciTitle);
            intent.putExtra("author", author);
            intent.putExtra("content", content);
            intent.putExtra("fanyi", fanyi);
            intent.putExtra("zhushi", zhushi);
            intent.putExtra("chaodai", chaodai);
            startActivity(intent);
        });
        // Auto looping is turned off, so pages change only when the user swipes, and the activity
        // is passed in as the banner's lifecycle observer owner.
        binding.shiciBanner.setAdapter(adapter)
                .isAutoLoop(false)
                .addBannerLifecycleObserver(this);
    }
}
