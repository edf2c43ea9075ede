package commands;

import com.google.gson.annotations.SerializedName;

/** Sun roof command packet: "1" opens, "0" closes; with the watch's last position. */
public class SunRoofRequest {
    @SerializedName("sunRoofReq")
    private String sunRoofReq;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public void setSunRoofReq(String sunRoofReq) {
        this.sunRoofReq = sunRoofReq;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
