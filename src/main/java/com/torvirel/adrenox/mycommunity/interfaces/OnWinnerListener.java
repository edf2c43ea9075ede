/*
 * Callbacks for the winners call; success carries nothing, failure a string.
 */
package com.torvirel.adrenox.mycommunity.interfaces;

public interface OnWinnerListener
{
    void onFailure(String errorMessage);
    void onSuccess();
}
