package commands;

import com.google.gson.annotations.SerializedName;

/** Head lamp command packet: "1" on, "0" off; with the watch's last position. */
public class HeadLampRequest {
    @SerializedName("headLmpReq")
    private String headLmpReq;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public void setHeadLmpReq(String headLmpReq) {
        this.headLmpReq = headLmpReq;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
