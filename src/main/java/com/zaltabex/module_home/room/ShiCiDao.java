/*
 * Room queries over the shici table. Every list query is sorted by id, which keeps the load order.
 */
package com.zaltabex.module_home.room;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ShiCiDao {
    @Query("SELECT * FROM shici ORDER BY id")
    List<ShiCi> getShiCiData();

    /** Matches any one whole tag of the comma-separated list. */
    @Query("SELECT * FROM shici WHERE ',' || tags || ',' LIKE '%,' || :tag || ',%' ORDER BY id")
    List<ShiCi> getShiCiByTag(String tag);

    @Query("SELECT * FROM shici WHERE author = :author ORDER BY id")
    List<ShiCi> getShiCiByAuthor(String author);

    /** Each author once, in the order of their first poem. */
    @Query("SELECT author FROM shici GROUP BY author ORDER BY MIN(id)")
    String[] getAuthorList();
}
