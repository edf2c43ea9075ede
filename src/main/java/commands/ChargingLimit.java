package commands;

import com.google.gson.annotations.SerializedName;

/** The state of charge (percent) a charging command charges up to. */
public class ChargingLimit {
    @SerializedName("setChrgSOC")
    private final int setChrgSOC;

    public ChargingLimit(int setChrgSOC) {
        this.setChrgSOC = setChrgSOC;
    }
}
