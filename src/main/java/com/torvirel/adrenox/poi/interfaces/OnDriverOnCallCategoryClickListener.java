/*
 * Callback that receives the category string of a clicked item.
 */
package com.torvirel.adrenox.poi.interfaces;

public interface OnDriverOnCallCategoryClickListener {
    void onItemClick(String category);
}
