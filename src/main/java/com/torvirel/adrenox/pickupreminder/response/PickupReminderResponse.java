/*
 * Carries a server reply whose dataModel is a list of PickUpReminderDataModel entries, plus a
 * status code and a ResponseMessage list. Gson fills the fields from the annotated JSON keys.
 * writeToParcel and the Parcel constructor move the object across a Parcel, and
 * PickupReminderResponseCreator calls that constructor to rebuild it.
 */
package com.torvirel.adrenox.pickupreminder.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.pickupreminder.model.PickUpReminderDataModel;
import com.torvirel.adrenox.pickupreminder.model.ResponseMessage;

import java.util.List;

public class PickupReminderResponse implements Parcelable
{

    @SerializedName("dataModel")
    @Expose
    private List<PickUpReminderDataModel> dataModel = null;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("responseMessage")
    @Expose
    private List<ResponseMessage> responseMessage = null;
    /**
     * Parcel looks up this public static field by the name CREATOR.
     */
    public final static Parcelable.Creator<PickupReminderResponse> CREATOR = new PickupReminderResponseCreator();

    /**
     * Reads in the exact order writeToParcel writes: status code, then messages, then data. Any
     * change here must be mirrored there.
     */
    public PickupReminderResponse(Parcel in)
    {
        this.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.responseMessage = in.createTypedArrayList(ResponseMessage.CREATOR);
        this.dataModel = in.createTypedArrayList(PickUpReminderDataModel.CREATOR);
    }

    public PickupReminderResponse()
    {
    }

    public List<PickUpReminderDataModel> getDataModel()
    {
        return dataModel;
    }

    public void setDataModel(List<PickUpReminderDataModel> dataModel)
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

    /**
     * A null status code survives as null through writeValue and readValue. A null list is written
     * as length -1 and comes back as null from createTypedArrayList.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(statusCode);
        dest.writeTypedList(responseMessage);
        dest.writeTypedList(dataModel);
    }

}
