/*
 * Holds the result code and detail message that Gson reads from the "ResultCode" and
 * "ResultDetails" JSON keys of a response. A missing code reads as 0 and a missing message as
 * null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class BookingResponseModel implements Model {

    @SerializedName("ResultCode")
    private int ResultCode;

    @SerializedName("ResultDetails")
    private String ResultDetails;

    public int getResultCode() {
        return ResultCode;
    }

    public String getResultDetails() {
        return ResultDetails;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public void setResultDetails(String resultDetails) {
        ResultDetails = resultDetails;
    }

    /**
     * Returns null, because the response carries no identifier.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
