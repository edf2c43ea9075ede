package models;

import com.google.gson.annotations.SerializedName;

/** The user's saved climate settings, sent along with climate and engine-start commands. */
public class ClimateSettings {
    @SerializedName("timer")
    private Integer timer;
    @SerializedName("acTemp")
    private Double acTemp;
    @SerializedName("frontDefrost")
    private Integer frontDefrost;
    @SerializedName("rearDefrost")
    private Integer rearDefrost;

    public ClimateSettings(Integer timer, Double acTemp, Integer frontDefrost, Integer rearDefrost) {
        this.timer = timer;
        this.acTemp = acTemp;
        this.frontDefrost = frontDefrost;
        this.rearDefrost = rearDefrost;
    }

    public Integer getTimer() {
        return timer;
    }

    public Double getAcTemp() {
        return acTemp;
    }

    public Integer getFrontDefrost() {
        return frontDefrost;
    }

    public Integer getRearDefrost() {
        return rearDefrost;
    }
}
