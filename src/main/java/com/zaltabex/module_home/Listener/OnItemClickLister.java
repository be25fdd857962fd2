/*
 * Callback contract that hands a clicked item's string label to whoever implements it.
 */
package com.zaltabex.module_home.Listener;

public interface OnItemClickLister {
    void setOnItemClick(String label);
}
