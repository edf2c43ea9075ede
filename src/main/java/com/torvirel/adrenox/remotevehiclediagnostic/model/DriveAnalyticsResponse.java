/*
 * Binds a drive-analytics JSON reply to twelve boxed Integer fields: two agg counts, average and
 * max speed, clutchOverride, and seven gear-utilization slots (1 to 6 and N). Gson converts each
 * key on its own, so an absent or null key leaves only that field null. The accessors only read or
 * replace the stored value.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriveAnalyticsResponse {

    /**
     * Integer rather than int, so a missing key stays null instead of becoming 0. Auto-unboxing a
     * null, as in int n = getAggAccelerationCount(), throws NullPointerException.
     */
    @SerializedName("aggAccelerationCount")
    @Expose
    private Integer aggAccelerationCount;
    @SerializedName("aggBrakingCount")
    @Expose
    private Integer aggBrakingCount;
    /**
     * Gson reads this with JsonReader.nextInt. Both 42 and the quoted "42" parse, but 42.5 or a
     * value above 2147483647 makes the parse fail with JsonSyntaxException.
     */
    @SerializedName("averageSpeed")
    @Expose
    private Integer averageSpeed;
    @SerializedName("clutchOverride")
    @Expose
    private Integer clutchOverride;
    /**
     * The seven gear slots are separate fields, not an array. Code that totals them must default
     * any null slot first; for example, 10, 20, 30, 25, 10, 5 and N=0 sum to 100.
     */
    @SerializedName("gearUtilization1")
    @Expose
    private Integer gearUtilization1;
    @SerializedName("gearUtilization2")
    @Expose
    private Integer gearUtilization2;
    @SerializedName("gearUtilization3")
    @Expose
    private Integer gearUtilization3;
    @SerializedName("gearUtilization4")
    @Expose
    private Integer gearUtilization4;
    @SerializedName("gearUtilization5")
    @Expose
    private Integer gearUtilization5;
    @SerializedName("gearUtilization6")
    @Expose
    private Integer gearUtilization6;
    /**
     * The N slot comes from its own key, gearUtilizationN, apart from the numbered keys.
     */
    @SerializedName("gearUtilizationN")
    @Expose
    private Integer gearUtilizationN;
    /**
     * Stored independently of averageSpeed; nothing here checks that maxSpeed is at least the
     * average.
     */
    @SerializedName("maxSpeed")
    @Expose
    private Integer maxSpeed;

    public Integer getAggAccelerationCount() {
        return aggAccelerationCount;
    }

    public Integer getAggBrakingCount() {
        return aggBrakingCount;
    }

    public Integer getAverageSpeed() {
        return averageSpeed;
    }

    public Integer getClutchOverride() {
        return clutchOverride;
    }

    public Integer getGearUtilization1() {
        return gearUtilization1;
    }

    public Integer getGearUtilization2() {
        return gearUtilization2;
    }

    public Integer getGearUtilization3() {
        return gearUtilization3;
    }

    public Integer getGearUtilization4() {
        return gearUtilization4;
    }

    public Integer getGearUtilization5() {
        return gearUtilization5;
    }

    public Integer getGearUtilization6() {
        return gearUtilization6;
    }

    public Integer getGearUtilizationN() {
        return gearUtilizationN;
    }

    public Integer getMaxSpeed() {
        return maxSpeed;
    }

    public void setAggAccelerationCount(Integer aggAccelerationCount) {
        this.aggAccelerationCount = aggAccelerationCount;
    }

    public void setAggBrakingCount(Integer aggBrakingCount) {
        this.aggBrakingCount = aggBrakingCount;
    }

    public void setAverageSpeed(Integer averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setClutchOverride(Integer clutchOverride) {
        this.clutchOverride = clutchOverride;
    }

    public void setGearUtilization1(Integer gearUtilization1) {
        this.gearUtilization1 = gearUtilization1;
    }

    public void setGearUtilization2(Integer gearUtilization2) {
        this.gearUtilization2 = gearUtilization2;
    }

    public void setGearUtilization3(Integer gearUtilization3) {
        this.gearUtilization3 = gearUtilization3;
    }

    public void setGearUtilization4(Integer gearUtilization4) {
        this.gearUtilization4 = gearUtilization4;
    }

    public void setGearUtilization5(Integer gearUtilization5) {
        this.gearUtilization5 = gearUtilization5;
    }

    public void setGearUtilization6(Integer gearUtilization6) {
        this.gearUtilization6 = gearUtilization6;
    }

    public void setGearUtilizationN(Integer gearUtilizationN) {
        this.gearUtilizationN = gearUtilizationN;
    }

    public void setMaxSpeed(Integer maxSpeed) {
        this.maxSpeed = maxSpeed;
    }
}
