/*
 * Holds one preferences server response: a status code, a list of ResponseMessage entries and the
 * PersonalizationPrefDatamodel. It can be passed through a Parcel. The parcel constructor reads
 * the fields back in the order writeToParcel writes them: statusCode, then the message list, then
 * the data model.
 */
package com.torvirel.adrenox.common.personalization.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.PreferencesResponseCreator;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.response.ResponseMessage;

import java.util.ArrayList;
import java.util.List;

public class PersonalizationPreferencesResponse implements Parcelable
{

    /**
     * Boxed, so an absent code stays null; writeValue and readValue carry that null through a
     * Parcel.
     */
    public Integer statusCode;
    /**
     * This starts as null; the parcel constructor sets an empty list to read the messages into.
     */
    public List<ResponseMessage> responseMessages = null;
    public PersonalizationPrefDatamodel dataModel;

    public PersonalizationPreferencesResponse(Parcel in) {
        statusCode = (Integer) in.readValue((Integer.class.getClassLoader()));

        // Reads the response message list into responseMessages, then the data model
        responseMessages = new ArrayList<>();
        // readListAndValue fills responseMessages in place and returns the value that follows,
        // which is cast to the data model. The list must exist before this call.
        dataModel= (PersonalizationPrefDatamodel) AlertViewHelper.readListAndValue(ResponseMessage.class,in, responseMessages, PersonalizationPrefDatamodel.class);

    }

    public PersonalizationPreferencesResponse() {

    }

    /**
     * Creation from a Parcel is delegated to PreferencesResponseCreator.
     */
    public static final Creator<PersonalizationPreferencesResponse> CREATOR = new PreferencesResponseCreator(28);

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public List<ResponseMessage> getResponseMessage() {
        return responseMessages;
    }

    public void setResponseMessage(List<ResponseMessage> responseMessage) {
        this.responseMessages = responseMessage;
    }

    public PersonalizationPrefDatamodel getDataModel() {
        return dataModel;
    }

    public void setDataModel(PersonalizationPrefDatamodel dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        // The list is written before the data model to match the single readListAndValue call,
        // which reads them back in that order.
        dest.writeList(responseMessages);
        dest.writeValue(dataModel);
    }
}
