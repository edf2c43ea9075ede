package commands;

import com.google.gson.annotations.SerializedName;

/** Hazard lamp command packet: "1" on, "0" off; with the watch's last position. */
public class HazardLampRequest {
    @SerializedName("hzdLmpReq")
    private String hzdLmpReq;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public void setHzdLmpReq(String hzdLmpReq) {
        this.hzdLmpReq = hzdLmpReq;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
