/*
 * Callback that receives the position of a clicked list item.
 */
package com.torvirel.adrenox.poi.interfaces;

public interface OnRecylerViewClick {
    void onItemClick(int pos);
}
