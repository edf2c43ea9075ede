/*
 * Filled through setters and serialized by Gson with the keys prkLmpReq, lat and lon; until set,
 * the request string is null and both coordinates are 0.
 */
package commands;

import com.google.gson.annotations.SerializedName;

/** Park lamp command packet; with the watch's last position. */
public class ParkLampRequest {
    @SerializedName("prkLmpReq")
    private String prkLmpReq;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public void setPrkLmpReq(String prkLmpReq) {
        this.prkLmpReq = prkLmpReq;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
