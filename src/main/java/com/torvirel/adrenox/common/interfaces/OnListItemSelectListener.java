/*
 * Reports a selected item with its group position; the second method also passes a view label
 * string.
 */
package com.torvirel.adrenox.common.interfaces;

public interface OnListItemSelectListener {
    void onListItemSelected(int groupPosition, Object item);
    void onListItemSelectCheck(int groupPosition, Object item, String view);
}
