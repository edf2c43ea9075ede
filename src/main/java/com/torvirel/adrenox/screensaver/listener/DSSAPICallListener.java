/*
 * Callbacks for screensaver API results: one success method per operation, some carrying the
 * parsed response, and one failure method taking an int type.
 */
package com.torvirel.adrenox.screensaver.listener;

import com.torvirel.adrenox.screensaver.model.DSSEnabledStatusResponse;
import com.torvirel.adrenox.screensaver.model.DSSFetchResponse;

public interface DSSAPICallListener {
    void onIVIUserAcceptedSuccess();
    void onDownloadImageSuccess(DSSFetchResponse responseData);
    void onIVIImageStatusSuccess(DSSEnabledStatusResponse responseData);
    void onPushToIVISuccess();
    void onSaveSuccess();
    void onDeleteSuccess(boolean isFromMyFavorites);
    void onDSSAPIFailure(int type);
}
