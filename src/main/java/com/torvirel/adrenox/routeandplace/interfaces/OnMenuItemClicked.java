/*
 * Callback contract that reports a selected menu entry as a string.
 */
package com.torvirel.adrenox.routeandplace.interfaces;

public interface OnMenuItemClicked {
    void onItemClicked(String menuItem);
}
