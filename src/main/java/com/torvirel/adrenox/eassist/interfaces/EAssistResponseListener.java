package com.torvirel.adrenox.eassist.interfaces;

import com.torvirel.adrenox.eassist.model.EAssistResponse;

/**
 * fetch e-assist details from server
 */
public interface EAssistResponseListener {

    /**
     * when request to fetch e-assist data succeeds
     */
    void onEAssistGetResponseSuccess(EAssistResponse eAssistResponse);

    /**
     * when request to fetch e-assist data fails
     */
    void onEAssistGetResponseFailure(String message, int code);

    /**
     * when request to add e-assist data succeeds
     */
    void onEAssistAddSuccess(String message);

    /**
     * when request to add e-assist data fails
     */
    void onEAssistAddFailure(String message);

    /**
     * when request to delete e-assist details succeeds
     */
    void onEAssistDeleteSuccess(String message);

    /**
     * when request to delete e-assist details fails
     */
    void onEAssistDeleteFailure(String message);
}
