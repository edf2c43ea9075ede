/*
 * Callback that receives a single message string through OnUpdate.
 */
package com.torvirel.adrenox.remote.interfaces;

public interface OnFragmentUpdate {
    public void OnUpdate(String message);
}
