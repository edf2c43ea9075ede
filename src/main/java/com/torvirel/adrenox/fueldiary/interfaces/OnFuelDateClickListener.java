package com.torvirel.adrenox.fueldiary.interfaces;

/**
 * A tap on a date of the fuel date list.
 */
public interface OnFuelDateClickListener {

    void OnFuelDateItemClick(int position);
}
