/*
 * Single click callback passing a String key and a boxed Integer count that may be null.
 */
package com.torvirel.adrenox.earthview.interfaces;

public interface OnCityItemClickListener {
    void onItemClick(String position, Integer pitStopCount);
}
