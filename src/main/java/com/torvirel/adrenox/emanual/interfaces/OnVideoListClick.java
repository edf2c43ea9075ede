package com.torvirel.adrenox.emanual.interfaces;

/**
 * A tap on a video of the list.
 */
public interface OnVideoListClick {

    void onListClick(int position);
}
