/*
 * Room queries over the book, collection and chapter tables.
 */
package com.zaltabex.module_home.room.book;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BookDao {
    @Query("SELECT * FROM book WHERE label = :label ORDER BY id")
    List<Book> queryByLabel(String label);

    @Query("SELECT * FROM book_collect ORDER BY id")
    List<Book> queryBookCollect();

    @Query("SELECT * FROM book WHERE id = :id")
    List<Book> queryBookById(int id);

    @Query("SELECT * FROM book_content WHERE book_id = :id ORDER BY id")
    List<BookContent> queryByBookId(int id);

    /**
     * Matches book_content.id, the chapter's own id, and not book_id.
     */
    @Query("SELECT * FROM book_content WHERE id = :idx")
    List<BookContent> getChapterContentByBookId(int idx);

    @Query("SELECT * FROM book_collect WHERE id = :id")
    List<BookCollect> queryBookCollectById(int id);

    @Query("DELETE FROM book_collect WHERE id = :id")
    void deleteBookCollectById(int id);

    /**
     * REPLACE means that collecting an id already present overwrites that row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBook(BookCollect bookCollect);
}
