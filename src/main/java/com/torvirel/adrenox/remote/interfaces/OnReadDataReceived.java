/*
 * Callback that hands a ReadModel to its implementer through onReadUpdate.
 */
package com.torvirel.adrenox.remote.interfaces;

import com.torvirel.adrenox.remote.model.ReadModel;

public interface OnReadDataReceived {
    public void onReadUpdate(ReadModel readModel);
}
