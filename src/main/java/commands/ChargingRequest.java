package commands;

import com.google.gson.annotations.SerializedName;

/** Charging command packet: "1" starts, "0" stops charging, up to the limit; with the watch's last position. */
public class ChargingRequest {
    @SerializedName("chrgModeReq")
    private final String chrgModeReq;
    @SerializedName("data")
    private final ChargingLimit data;
    @SerializedName("lat")
    private final double lat;
    @SerializedName("lon")
    private final double lon;

    public ChargingRequest(String chrgModeReq, ChargingLimit data, double lat, double lon) {
        this.chrgModeReq = chrgModeReq;
        this.data = data;
        this.lat = lat;
        this.lon = lon;
    }
}
