/*
 * Response envelope for the vehicle speed and DTE call. Gson maps the data, status, message, code,
 * title and jwt JSON keys onto the fields, and the class is Parcelable so that a response can be
 * written to a Parcel and rebuilt through CREATOR.
 */
package com.torvirel.adrenox.common.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.common.models.Data;

public class VehicleInfoResponse implements Parcelable {

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling; building
     * the object is delegated to VehicleInfoResponseCreator.
     */
    public final static Parcelable.Creator<VehicleInfoResponse> CREATOR = new VehicleInfoResponseCreator();
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives; for example, the number
     * 200 becomes the Double 200.0 and a JSON object becomes a map.
     */
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("code")
    @Expose
    private Object code;
    @SerializedName("title")
    @Expose
    private Object title;
    @SerializedName("jwt")
    @Expose
    private Object jwt;

    /**
     * Reads in exactly the order writeToParcel writes: status, message, data, code, title, jwt.
     * Changing one order without the other puts values into the wrong fields.
     */
    public VehicleInfoResponse(Parcel in) {
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.message = in.readValue((Object.class.getClassLoader()));
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
        this.code = in.readValue((Object.class.getClassLoader()));
        this.title = in.readValue((Object.class.getClassLoader()));
        this.jwt = in.readValue((Object.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     */
    public VehicleInfoResponse() {
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * get the vehicle Speed and DTE
     * @return
     * return the vehicles speed and DTE
     */
    public Data getData() {
        return data;
    }

    /**
     * set the vehicles speed and DTE
     * @param data
     * data model for vehicles speed and DTE
     */
    public void setData(Data data) {
        this.data = data;
    }

    public Object getJwt() {
        return jwt;
    }

    public void setJwt(Object jwt) {
        this.jwt = jwt;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    /**
     * writeValue handles only the types Parcel supports, such as strings, boxed numbers, maps, and
     * Parcelable or Serializable objects, and throws for anything else.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(data);
        dest.writeValue(code);
        dest.writeValue(title);
        dest.writeValue(jwt);
    }



    public int describeContents() {
        return 0;
    }

}
