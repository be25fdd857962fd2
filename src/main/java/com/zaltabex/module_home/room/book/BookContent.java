/*
 * Defines a Room entity for one chapter, linked to its book through book_id.
 */
package com.zaltabex.module_home.room.book;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "book_content")
public class BookContent implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int book_id;
    public String chapterName;
    public String content;
}
