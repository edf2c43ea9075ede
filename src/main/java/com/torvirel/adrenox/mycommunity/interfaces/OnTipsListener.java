/*
 * Callbacks for tips calls; success carries nothing, failure carries a string.
 */
package com.torvirel.adrenox.mycommunity.interfaces;

public interface OnTipsListener
{
    void onFailure(String errorMessage);
    void onSuccess();
}
