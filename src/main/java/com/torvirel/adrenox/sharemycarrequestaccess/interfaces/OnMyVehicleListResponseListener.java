/*
 * Delivers the fetched vehicle list, or a failure message with a timeout flag.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.interfaces;

import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicleListResponse;

public interface OnMyVehicleListResponseListener {
    void onMyVehicleListSuccess(RAMyVehicleListResponse myVehicleListResponse);

    void onMyVehicleListFailure(String message, boolean isTimeOut);
}
