/*
 * Holds the single vin value passed with the token to the start and stop tracking calls.
 */
package com.torvirel.adrenox.livetracking.request;

public class LiveTrackRequest {

    private String vin;

    public LiveTrackRequest(String vin)
    {
        this.vin=vin;
    }

}
