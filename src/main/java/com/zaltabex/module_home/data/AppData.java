/*
 * Static holder for one tianapi request URL prefix and its key, which stays null until assigned.
 */
package com.zaltabex.module_home.data;

public class AppData {
    public static final String CANGTOUSHI_URL ="http://api.tianapi.com/cangtoushi/index?";
    public static String CANGTOUSHI_KEY;
}
