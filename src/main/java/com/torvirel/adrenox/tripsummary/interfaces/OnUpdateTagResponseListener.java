/*
 * Signals a tag update outcome: success carries nothing, failure carries an error message.
 */
package com.torvirel.adrenox.tripsummary.interfaces;

public interface OnUpdateTagResponseListener {
    public void onUpdateTagSuccess();

    public void onUpdateTagFailure(String erroMsg);
}
