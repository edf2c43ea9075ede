/*
 * Listener contract with one no-argument method, onShareClicked, for implementers to handle a
 * share action.
 */
package com.torvirel.adrenox.vehicleusagereport.interfaces;

public interface VurShareImageInterface{
    void onShareClicked();
}
