/*
 * Single callback invoked when a back press is to be handled.
 */
package com.torvirel.adrenox.common.interfaces;

public interface OnBackKeyClickListener {
    void onBackPressClicked();
}
