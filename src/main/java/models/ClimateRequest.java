package models;

import com.google.gson.annotations.SerializedName;

/** Climate command packet: "1" switches climate control on, "0" off; with the settings and the watch's last position. */
public class ClimateRequest {
    @SerializedName("climateControl")
    private String climateControl;
    @SerializedName("data")
    private ClimateSettings data;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public void setClimateControl(String climateControl) {
        this.climateControl = climateControl;
    }

    public void setData(ClimateSettings data) {
        this.data = data;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
