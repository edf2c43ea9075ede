/*
 * Holds the reply to an issue-creation request as Gson decodes it: an Id, a Message and a Success
 * flag from the matching JSON keys.
 */
package com.torbebex.electreefilib.models.complain_module;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class CreateSupportIssueModel implements Model {
    @SerializedName("Id")
    private Integer Id;
    @SerializedName("Message")
    private String Message;
    /**
     * Success is a Boolean object, so a missing key leaves it null, and unboxing it in a condition
     * then throws. Boolean.TRUE.equals(getSuccess()) treats null as false.
     */
    @SerializedName("Success")
    private Boolean Success;

    @Override
    public Integer getID() {
        return null;
    }

    public Integer getId() {
        return Id;
    }

    public String getMessage() {
        return Message;
    }

    public Boolean getSuccess() {
        return Success;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setSuccess(Boolean Success) {
        this.Success = Success;
    }

}
