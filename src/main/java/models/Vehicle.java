package models;

import com.google.gson.annotations.SerializedName;

/** A vehicle of the signed-in user, as the user info lists it. */
public class Vehicle {
    @SerializedName("vin")
    private String vin;
    @SerializedName("model")
    private String model;

    public String getVin() {
        return vin;
    }

    public String getModel() {
        return model;
    }
}
