/*
 * Lists the books that share one label; the label arrives as the "title" extra and is also shown
 * as the screen heading. A tap on a row passes the book's id, cover, title, author and intro as
 * extras to BookDetailActivity, using the keys that activity reads.
 */
package com.zaltabex.module_home.bookrack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.data.BookData;

public class BookListActivity extends AppCompatActivity {

    private TextView title;
    private RecyclerView rv;
    private String label;

    /**
     * Start the screen through this method so the label lands under the "title" key that initView
     * reads.
     */
    public static void startBookListActivity(Context context,String labelName){
        Intent intent = new Intent(context,BookListActivity.class);
        intent.putExtra("title",labelName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);

        // Must run first, because it finds rv and sets label, and both are used on the next lines.
        initView();

        rv.setLayoutManager(new LinearLayoutManager(this));
        BookListRvAdapter adapter = new BookListRvAdapter(this, BookData.getBookListByLabel(label));
        rv.setAdapter(adapter);
        // The extra keys below must stay in step with BookDetailActivity.initView, which reads id
        // as an int and the rest as strings.
        adapter.getClickBookInfo(new BookListRvAdapter.OnClickBookListener() {
            @Override
            public void setBookInfo(int id, String cover, String author, String title,String intro) {
                Intent intent = new Intent(BookListActivity.this, BookDetailActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("img",cover);
                intent.putExtra("title",title);
                intent.putExtra("author",author);
                intent.putExtra("intro",intro);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        title = findViewById(R.id.bookList_title);
        rv = findViewById(R.id.bookList_rv);

        findViewById(R.id.bookList_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        label = getIntent().getStringExtra("title");
        title.setText(label);
    }
}
