package com.torvirel.adrenox.fueldiary.interfaces;

/** Told which row of the fuel-date strip was tapped. */
public interface OnFuelDateClickListener {
    void OnFuelDateItemClick(int position);
}
