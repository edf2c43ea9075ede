/*
 * Callback that receives either an integer status code or an error message string.
 */
package com.torvirel.adrenox.vehicleusagereport.interfaces;

public interface VurAutoEmailFlagInterface {
   void onAutoEmailFlagEnabled(int statuscode);
    void onFailResponse(String error);
}
