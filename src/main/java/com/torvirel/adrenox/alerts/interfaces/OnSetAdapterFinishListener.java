package com.torvirel.adrenox.alerts.interfaces;

/**
 * This interface is used to set custom listener
 */

public interface OnSetAdapterFinishListener {
    /*custom listener for recyclerView adapter*/
    void onDataSetToRecyclerView();

    // SharedLoc update
    void onSharedLocation(String sharedLocationEnabled);
}
