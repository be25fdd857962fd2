/*
 * Shows the author names from ShiCIData in a three-column grid. A tap on an author opens
 * ShiCiActivity with the name under "title" and the number 2 under "type". The back control calls
 * onBackPressed.
 */
package com.zaltabex.module_home.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.data.ShiCIData;

public class AuthorActivity extends AppCompatActivity {

    private RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author);
        rv = findViewById(R.id.author_rv);
        findViewById(R.id.author_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // The click listener is registered after setAdapter; this still works because the adapter
        // reads its listener field only when a tap happens.
        AuthorRvAdapter adapter = new AuthorRvAdapter(ShiCIData.getAuthorArray());
        rv.setAdapter(adapter);
        adapter.getOnClick(new AuthorRvAdapter.OnItemClickLister() {
            @Override
            public void setOnItemClick(String title) {
                Intent intent = new Intent(AuthorActivity.this, ShiCiActivity.class);
                intent.putExtra("title", title);
                // Sets this launch apart from IndexFragment's, which sends 1 for its category
                // buttons and 3 for its grid items.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }
}
