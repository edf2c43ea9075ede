/*
 * Wraps the id of the fuel log to remove as a request body.
 */
package com.torvirel.adrenox.fueldiary.requests;

public class FuelLogDeleteRequest {
    private Integer fuelLogId;
    /**
     * Creates instance
     */
    public FuelLogDeleteRequest(Integer deleteId){
        fuelLogId = deleteId;
    }
}
