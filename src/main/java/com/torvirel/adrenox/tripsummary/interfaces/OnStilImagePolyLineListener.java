/*
 * Delivers a Bitmap on success or an error message string on failure.
 */
package com.torvirel.adrenox.tripsummary.interfaces;

import android.graphics.Bitmap;

public interface OnStilImagePolyLineListener {
    void onStilImagePolyLineSuccess(Bitmap bitmap);

    void onStilImagePolyLineFailure(String error);
}
