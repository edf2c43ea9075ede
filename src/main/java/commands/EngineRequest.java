package commands;

import com.google.gson.annotations.SerializedName;

import models.ClimateSettings;

/** Engine command packet: "1" starts (with the stored climate settings), "0" stops; with the watch's last position. */
public class EngineRequest {
    @SerializedName("remoteEngineReq")
    private String remoteEngineReq;
    @SerializedName("data")
    private ClimateSettings data;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public void setRemoteEngineReq(String remoteEngineReq) {
        this.remoteEngineReq = remoteEngineReq;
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
