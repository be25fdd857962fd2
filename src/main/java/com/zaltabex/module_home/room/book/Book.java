/*
 * Defines a Room entity for one catalogue book. Its id is not generated and is set explicitly by
 * BookDataBase.load.
 */
package com.zaltabex.module_home.room.book;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "book")
public class Book {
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
}
