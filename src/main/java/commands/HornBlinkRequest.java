package commands;

import com.google.gson.annotations.SerializedName;

/** Horn and blink (find my car) command packet; with the watch's last position. */
public class HornBlinkRequest {
    @SerializedName("reqFindMyCar")
    private String reqFindMyCar;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public void setReqFindMyCar(String reqFindMyCar) {
        this.reqFindMyCar = reqFindMyCar;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
