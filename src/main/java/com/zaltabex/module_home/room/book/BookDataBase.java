/*
 * A single Room database holding the book catalogue, the user's collection and the chapter texts.
 * getInstance is synchronized and builds the database once. On first creation, load generates
 * catalogue rows and chapter rows from a text asset.
 */
package com.zaltabex.module_home.room.book;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@Database(entities = {Book.class, BookCollect.class, BookContent.class}, version = 1, exportSchema = false)
public abstract class BookDataBase extends RoomDatabase {
    // Fixed number of chapters generated for every book, also stored as the book's nums value.
    private static final int CHAPTERS = 3;
    private static BookDataBase instance;

    public abstract BookDao getBookDao();

    public static synchronized BookDataBase getInstance() {
        if (instance == null) {
            Context context = Utils.getApp();
            instance = Room.databaseBuilder(context, BookDataBase.class, "book.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            load(context, db);
                        }
                    })
                    .build();
        }
        return instance;
    }

    /**
     * Each asset line "label|count|title|author|intro" gives count books titled title1..titleN,
     * each with CHAPTERS chapters of placeholder text.
     */
    private static void load(Context context, SupportSQLiteDatabase db) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getAssets().open("books.txt"), StandardCharsets.UTF_8))) {
            // Ids run from 1 across all lines of the asset, so a later line continues the
            // numbering of the one before it.
            int id = 0;
            String line;
            while ((line = in.readLine()) != null) {
                // The pipe has to be escaped because split takes a regular expression. Lines with
                // fewer than five fields are skipped.
                String[] f = line.split("\\|");
                if (f.length < 5) continue;
                // The line "A|2|T|W|I" gives books T1 and T2 with label A, author W and intro I,
                // and each gets three chapters.
                for (int i = 1; i <= Integer.parseInt(f[1]); i++) {
                    String title = f[2] + i;
                    // desc is quoted because DESC is an SQL keyword. The url, image and
                    // author_img_url columns are left empty.
                    db.execSQL("INSERT INTO book (id, title, url, nums, label, `desc`, image, author_name,"
                            + " author_img_url) VALUES (?, ?, '', ?, ?, ?, '', ?, '')",
                            new Object[]{++id, title, String.valueOf(CHAPTERS), f[0], f[4], f[3]});
                    for (int c = 1; c <= CHAPTERS; c++) {
                        // Chapter rows use the book id just assigned by ++id above, and their
                        // content is HTML paragraphs.
                        db.execSQL("INSERT INTO book_content (book_id, chapterName, content) VALUES (?, ?, ?)",
                                new Object[]{id, "第" + c + "章", "<p>《" + title + "》第" + c + "章。</p><p>"
                                        + f[4] + "</p><p>（占位正文）</p>"});
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
