/*
 * List selection callbacks: one gives a position and item, the other a check value, object and
 * method string.
 */
package com.torvirel.adrenox.smarthome.interfaces;

public interface OnListItemSelectListener {
    void onListItemSelected(int position, Object menu);
    void onListItemSelectCheck(int check,Object object,String method);
}
