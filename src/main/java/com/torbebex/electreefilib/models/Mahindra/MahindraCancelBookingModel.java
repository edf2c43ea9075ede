/*
 * Carries an error code and message that Gson decodes from the ErrorCode and ErrorMessage JSON
 * keys. Either one is null when its key is absent, and getID always returns null.
 */
package com.torbebex.electreefilib.models.Mahindra;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class MahindraCancelBookingModel implements Model {
    @SerializedName("ErrorCode")
    private Integer ErrorCode;
    @SerializedName("ErrorMessage")
    private String ErrorMessage;

    @Override
    public Integer getID() {
        return null;
    }

    public Integer getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorCode(Integer ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public void setErrorMessage(String ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }
}
