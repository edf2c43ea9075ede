/*
 * Carries an id and the mobile number to remove, both as public strings set once by the
 * constructor.
 */
package com.torvirel.adrenox.fmcfmt.request;

public class FmcFmtRemoveFollowerRequest {

    public String id;
    public String removeMobileNumber;
    public FmcFmtRemoveFollowerRequest(String id,String removeMobileNumber){
        this.id=id;
        this.removeMobileNumber=removeMobileNumber;
    }
}
