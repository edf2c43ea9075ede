package com.torvirel.adrenox.fueldiary.interfaces;

/**
 * A tap on a row of the recent fuel logs.
 */
public interface OnRecentItemClickListener {

    void onRecentItemClicked(int pos);
}
