/*
 * Gson writes it under the keys windowReq, lat and lon; callers set the command and the position
 * through the setters, and coordinates left unset stay 0.
 */
package commands;

import com.google.gson.annotations.SerializedName;

/** Window command packet: "1" opens, "0" closes; with the watch's last position. */
public class WindowRequest {
    @SerializedName("windowReq")
    private String windowReq;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public void setWindowReq(String windowReq) {
        this.windowReq = windowReq;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
