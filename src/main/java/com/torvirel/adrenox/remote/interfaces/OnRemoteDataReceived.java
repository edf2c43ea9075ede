/*
 * Callback that hands a ReadModel to its implementer through onRemoteUpdate.
 */
package com.torvirel.adrenox.remote.interfaces;

import com.torvirel.adrenox.remote.model.ReadModel;

public interface OnRemoteDataReceived {
    public void onRemoteUpdate(ReadModel readModel);
}
