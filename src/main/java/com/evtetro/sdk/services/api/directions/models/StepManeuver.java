package com.evtetro.sdk.services.api.directions.models;

import com.evtetro.sdk.geojson.Point;
import com.google.gson.annotations.SerializedName;

/**
 * The turn at the start of a step: where, which kind, and its spoken and short texts.
 */
public class StepManeuver {

    // [longitude, latitude] as the service sends it.
    @SerializedName("location")
    private double[] location;
    @SerializedName("type")
    private String type;
    @SerializedName("modifier")
    private String modifier;
    @SerializedName("instruction")
    private String instruction;
    @SerializedName("short_instruction")
    private String shortInstruction;
    @SerializedName("degree")
    private Double degree;
    @SerializedName("maneuver_id")
    private Integer maneuverId;

    public Point location() {
        return location == null ? null : Point.fromLngLat(location[0], location[1]);
    }

    public String type() {
        return type;
    }

    public String modifier() {
        return modifier;
    }

    public String instruction() {
        return instruction;
    }

    public String shortInstruction() {
        return shortInstruction;
    }

    public Double degree() {
        return degree;
    }

    public Integer maneuverId() {
        return maneuverId;
    }
}
