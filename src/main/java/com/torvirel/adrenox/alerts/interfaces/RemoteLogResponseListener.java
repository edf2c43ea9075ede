package com.torvirel.adrenox.alerts.interfaces;

import com.torvirel.adrenox.remote.model.RemoteLogResponse;

/**
 * This call back is for Remote toggle logs response
 */

public interface RemoteLogResponseListener {

    /*on remote log api success*/
    void onRemoteLogApiSuccess(RemoteLogResponse remoteLogResponse);

    /*on remote log api failure*/
    void onRemoteLogApiFailure(String message);

}
