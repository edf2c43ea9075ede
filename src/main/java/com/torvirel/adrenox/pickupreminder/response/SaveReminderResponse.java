/*
 * Carries a server reply holding a status code, a ResponseMessage list and an untyped dataModel.
 * Gson fills the fields from the annotated JSON keys, so dataModel takes whatever shape the JSON
 * value has. The Parcel constructor and writeToParcel copy the fields in a fixed order, and
 * SaveReminderResponseCreator calls that constructor.
 */
package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.pickupreminder.model.ResponseMessage;

import java.util.List;

public class SaveReminderResponse implements Parcelable
{

    @SerializedName("dataModel")
    @Expose
    private Object dataModel;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    public final static Parcelable.Creator<SaveReminderResponse> CREATOR = new SaveReminderResponseCreator();

    /**
     * Reads status code, then messages, then dataModel, the same order writeToParcel uses.
     */
    public SaveReminderResponse(Parcel in)
    {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
        this.dataModel = in.readValue((Object.class.getClassLoader()));
    }

    public SaveReminderResponse()
    {
    }

    public Object getDataModel()
    {
        return dataModel;
    }

    public void setDataModel(Object dataModel)
    {
        this.dataModel = dataModel;
    }

    public Integer getStatusCode()
    {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode)
    {
        this.statusCode = statusCode;
    }

    public List<ResponseMessage> getResponseMessage()
    {
        return responseMessage;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage)
    {
        this.responseMessage = responseMessage;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(statusCode);
        dest.writeTypedList(responseMessage);
        // writeValue accepts only value types Parcel can marshal, such as strings, boxed numbers,
        // maps and lists, and throws for anything else, so dataModel must hold one of those.
        dest.writeValue(dataModel);
    }

}
