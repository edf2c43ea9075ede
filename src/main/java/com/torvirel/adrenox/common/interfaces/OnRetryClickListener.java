/*
 * Single callback fired when the user asks to retry.
 */
package com.torvirel.adrenox.common.interfaces;

public interface OnRetryClickListener {
    void onRetryClick();
}
