/*
 * Holds fixed integer codes that identify kinds of app events.
 */
package com.zaltabex.lib_data.constants;

public class EventBusConstants {
    /** The account was deleted; the stored login is already cleared. */
    public static final int DELETE_USER = 1001;
}
