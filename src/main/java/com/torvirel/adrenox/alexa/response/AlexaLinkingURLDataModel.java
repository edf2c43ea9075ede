/*
 * Carries the three URLs returned by the Alexa linking-URL endpoint, which Gson fills from the
 * "alexaAPPURL", "lwaURL" and "amazonOAuthURL" keys. It arrives nested in AlexaLinkingURLResponse
 * and is the payload type of OnAlexaLinkingUrlResponseListener. It is Parcelable so it can be
 * handed between Android components.
 */
package com.torvirel.adrenox.alexa.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlexaLinkingURLDataModel implements Parcelable {

    @SerializedName("alexaAPPURL")
    @Expose
    private String alexaAPPURL;
    @SerializedName("lwaURL")
    @Expose
    private String lwaURL;
    @SerializedName("amazonOAuthURL")
    @Expose
    private String amazonOAuthURL;
    public final static Parcelable.Creator<AlexaLinkingURLDataModel> CREATOR = new AlexaLinkingURLDataModelCreator();

    @SuppressWarnings({
            "unchecked"
    })
    public AlexaLinkingURLDataModel(Parcel in) {
        // Reads in the order alexaAPPURL, lwaURL, amazonOAuthURL, which must match writeToParcel.
        // All three are Strings, so a mismatch would not fail but would silently swap the URLs.
        this.alexaAPPURL = ((String) in.readValue((String.class.getClassLoader())));
        this.lwaURL = ((String) in.readValue((String.class.getClassLoader())));
        this.amazonOAuthURL = ((String) in.readValue((String.class.getClassLoader())));
    }

    public AlexaLinkingURLDataModel() {
    }


    public String getAlexaAPPURL() {
        return alexaAPPURL;
    }

    public String getAmazonOAuthURL() {
        return amazonOAuthURL;
    }

    public String getLwaURL() {
        return lwaURL;
    }

    public void setAlexaAPPURL(String alexaAPPURL) {
        this.alexaAPPURL = alexaAPPURL;
    }

    public void setAmazonOAuthURL(String amazonOAuthURL) {
        this.amazonOAuthURL = amazonOAuthURL;
    }

    public void setLwaURL(String lwaURL) {
        this.lwaURL = lwaURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(alexaAPPURL);
        dest.writeValue(lwaURL);
        dest.writeValue(amazonOAuthURL);
    }


}
