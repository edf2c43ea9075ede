/*
 * Callback that gets an OkHttp ResponseBody when an image download succeeds, or an error string
 * when it fails.
 */
package com.torvirel.adrenox.vehicleusagereport.interfaces;

import okhttp3.ResponseBody;

public interface VurImageDownloadInterface {
    void onImageDownloadFailure(String error);

    void onImageDownloadSuccess(ResponseBody responseBody);
}
