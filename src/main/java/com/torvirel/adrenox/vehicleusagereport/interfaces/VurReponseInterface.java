/*
 * Callback that delivers a parsed DataModel on success, or an error message string on failure.
 */
package com.torvirel.adrenox.vehicleusagereport.interfaces;

import com.torvirel.adrenox.vehicleusagereport.models.DataModel;

public interface VurReponseInterface {
       void onVurSuccessResponse(DataModel response);
       void onVurFailureResponse(String error);

}
