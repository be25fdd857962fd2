/*
 * Static access to the book DAO, which is taken once from the BookDataBase singleton when the
 * class loads. It maps screen labels to label queries or to the collect table, and it reads books,
 * chapter contents and collect rows by id. Adding to the collection copies the first book of a
 * list into a new BookCollect row, and removal deletes that row by id.
 */
package com.zaltabex.module_home.data;

import com.zaltabex.module_home.room.book.Book;
import com.zaltabex.module_home.room.book.BookCollect;
import com.zaltabex.module_home.room.book.BookContent;
import com.zaltabex.module_home.room.book.BookDao;
import com.zaltabex.module_home.room.book.BookDataBase;

import java.util.ArrayList;
import java.util.List;

public class BookData {
    public static BookDao bookDao = BookDataBase.getInstance().getBookDao();

    public static List<Book> getBookListByLabel(String label) {
        List<Book> list = new ArrayList<>();
        // label must be non-null, since the first equals call would throw on null; any label not
        // matched below is passed straight to queryByLabel.
        if (label.equals("排行榜")) {
            // These three labels share one query and take fixed slices 0–30, 30–60 and 60–90,
            // rerunning the full query each time; subList throws IndexOutOfBoundsException if the
            // query returns fewer rows than the slice end, so with 75 rows only the third slice
            // fails.
            list = bookDao.queryByLabel("奇幻玄幻").subList(0, 30);
        } else if (label.equals("热门")) {
            list = bookDao.queryByLabel("奇幻玄幻").subList(30, 60);
        } else if (label.equals("完结")) {
            list = bookDao.queryByLabel("奇幻玄幻").subList(60, 90);
        } else if (label.equals("收藏")) {
            list = bookDao.queryBookCollect();
        } else if (label.equals("重磅推荐")) {
            list = bookDao.queryByLabel("武侠仙侠");
        } else if (label.equals("更多")) {
            list = bookDao.queryByLabel("二次元");
        } else if (label.equals("言情合集")) {
            list = bookDao.queryByLabel("悬疑灵异");
        } else if (label.equals("经典必读")) {
            list = bookDao.queryByLabel("历史军事");
        }else if (label.equals("武侠文化")) {
            list = bookDao.queryByLabel("武侠仙侠");
        }else if (label.equals("国外经典")) {
            list = bookDao.queryByLabel("科幻游戏");
        }
        else {
            list = bookDao.queryByLabel(label);
        }
        return list;
    }

    public static List<Book> getBookInfo(int id) {
        return bookDao.queryBookById(id);
    }

    public static List<BookContent> getBookContentById(int id) {
        return bookDao.queryByBookId(id);
    }

    public static List<BookContent> getChapterContentByIdx(int idx) {
        return bookDao.getChapterContentByBookId(idx);
    }

    public static boolean isCollect(int id) {
        // True when at least one collect row has this id.
        return bookDao.queryBookCollectById(id).size() != 0 ? true : false;
    }

    public static List<Book> getBookCollect() {
        return bookDao.queryBookCollect();
    }

    public static void deleteBookCollect(int id) {
        bookDao.deleteBookCollectById(id);
    }

    public static void insertBook(List<Book> bookList) {
        // Only element 0 is copied, so an empty list throws IndexOutOfBoundsException.
        BookCollect bookCollect = new BookCollect(bookList.get(0).id, bookList.get(0).title,
                bookList.get(0).url, bookList.get(0).nums, bookList.get(0).label, bookList.get(0).desc,
                bookList.get(0).image, bookList.get(0).author_name, bookList.get(0).author_img_url);
        bookDao.insertBook(bookCollect);
    }
}
