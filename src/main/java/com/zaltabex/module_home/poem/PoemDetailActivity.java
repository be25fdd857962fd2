/*
 * Shows a poem received through extras and writes it to a UTF-8 text file in the app's internal
 * files directory when the save button is tapped.
 */
package com.zaltabex.module_home.poem;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ActivityPoemDetailBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Shows a made poem under its hidden characters ("title" and "content" extras) and saves it to a
 * text file in the app's own storage.
 */
public class PoemDetailActivity extends AppCompatActivity {

    private ActivityPoemDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPoemDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        binding.poemDetailTitle.setText(title);
        binding.poemDetailContent.setText(content);
        binding.poemDetailBack.setOnClickListener(v -> finish());
        binding.poemLjbc.setOnClickListener(v -> save(title, content));
    }

    private void save(String title, String content) {
        // Each of the characters \ / : * ? " < > | in the title becomes "_", so the title 春/夏
        // gives the file poem_春_夏.txt. Saving the same title twice overwrites the earlier file.
        File file = new File(getFilesDir(), "poem_" + title.replaceAll("[\\\\/:*?\"<>|]", "_") + ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds the title on the first line, followed by the content and a final line
            // break.
            out.write((title + "\n" + content + "\n").getBytes(StandardCharsets.UTF_8));
            Toast.makeText(this, getString(R.string.poem_saved, file.getAbsolutePath()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.poem_save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
