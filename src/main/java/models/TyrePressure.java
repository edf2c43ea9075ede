package models;

import com.google.gson.annotations.SerializedName;

/** Tyre pressure part of the vehicle status: which tyres are low, as an index into TyrePosition. */
public class TyrePressure {
    @SerializedName("lowTyrePressurePos")
    private Integer lowTyrePressurePos;

    public Integer getLowTyrePressurePos() {
        return lowTyrePressurePos;
    }
}
