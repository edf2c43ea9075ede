/*
 * Filled through its setters and written by Gson under the keys doorRequest, lat and lon; until
 * set, doorRequest is null and both coordinates are 0.
 */
package commands;

import com.google.gson.annotations.SerializedName;

/** Door command packet: "1" locks, "0" unlocks; with the watch's last position. */
public class DoorRequest {
    @SerializedName("doorRequest")
    private String doorRequest;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public void setDoorRequest(String doorRequest) {
        this.doorRequest = doorRequest;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
