/*
 * Static cache over the poem DAO. The whole list, the three fixed tab lists and the author array
 * are each loaded on their first request and then kept for the life of the process. Author lookups
 * and free tag lookups go to the DAO on every call.
 */
package com.zaltabex.module_home.data;

import com.zaltabex.module_home.room.ShiCi;
import com.zaltabex.module_home.room.ShiCiDao;
import com.zaltabex.module_home.room.ShiCiDataBase;

import java.util.List;

public class ShiCIData {

    public static ShiCiDao shiCiDao = ShiCiDataBase.getInstance().getShiCiDao();
    private static List<ShiCi> shiCiList;
    private static List<ShiCi> guShiList;
    private static List<ShiCi> wYWList;
    private static List<ShiCi> xDSList;
    private static List<ShiCi> authorList;
    /**
     * Public and mutable, so an outside assignment replaces the array that getAuthorArray returns.
     */
    public static String[] author ;

    public static List<ShiCi> getShiCiList() {
        if (shiCiList == null) {
            shiCiList = shiCiDao.getShiCiData();
        }
        return shiCiList;
    }

    /**
     * Type 1 maps three tab names to stored tags and caches them, and any other name falls through
     * to an author lookup. Type 2 looks up by author and type 3 by raw tag. Any other type returns
     * guShiList, which is null until the 古诗词 tab has loaded.
     */
    public static List<ShiCi> getShiCiByTag(String tag, int type) {
        switch (type) {
            case 1:
                switch (tag) {
                    case "古诗词":
                        if (guShiList == null) {
                            guShiList = shiCiDao.getShiCiByTag("古诗");
                        }
                        return guShiList;
                    case "文言文":
                        if (wYWList == null) {
                            wYWList = shiCiDao.getShiCiByTag("文言文");
                        }
                        return wYWList;
                    case "现代诗":
                        if (xDSList == null) {
                            xDSList = shiCiDao.getShiCiByTag("20世纪20年代");
                        }
                        return xDSList;
                    default:
                        return shiCiDao.getShiCiByAuthor(tag);
                }
            case 2:
                return shiCiDao.getShiCiByAuthor(tag);
            case 3:
                return shiCiDao.getShiCiByTag(tag);
        }
        return guShiList;
    }


    public static String[] getAuthorArray(){
        if(author == null){
            author = shiCiDao.getAuthorList();
        }
        return author;
    }


}
