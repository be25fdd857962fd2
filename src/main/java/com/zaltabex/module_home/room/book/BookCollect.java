/*
 * Defines a Room entity for a collected book, with the same columns as Book. insertBook replaces
 * any existing row that has the same id.
 */
package com.zaltabex.module_home.room.book;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "book_collect")
public class BookCollect {
    @PrimaryKey
    public int id;
    public String title;
    public String url;
    public String nums;
    public String label;
    public String desc;
    public String image;
    public String author_name;
    public String author_img_url;

    public BookCollect(int id, String title, String url, String nums, String label, String desc,
                       String image, String author_name, String author_img_url) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.nums = nums;
        this.label = label;
        this.desc = desc;
        this.image = image;
        this.author_name = author_name;
        this.author_img_url = author_img_url;
    }
}
