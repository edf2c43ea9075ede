/*
 * Single no-argument callback, onUserInteraction, that carries no data.
 */
package com.torvirel.adrenox.remote.interfaces;

public interface OnUserInteractionListener {
    void onUserInteraction();
}
