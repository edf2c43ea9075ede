/*
 * Wraps one id in a public field for a request body.
 */
package com.torvirel.adrenox.fmcfmt.request;

public class FmcFmtOngoingRequest {

    public String id;
    public FmcFmtOngoingRequest(String id) {
        this.id = id;
    }
}
