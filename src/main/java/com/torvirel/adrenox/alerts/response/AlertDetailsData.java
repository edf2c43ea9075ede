/*
 * Models the dataModel object of the alert-details reply. Gson fills it field by field: each
 * @SerializedName gives the JSON key for its field, so the getters and setters play no part in
 * parsing. Every field is a boxed number, a String or a Location, so any key missing from the JSON
 * leaves its field null. Readers must check for null before unboxing. The accessors pass values
 * straight through, with no checks or conversion.
 */
package com.torvirel.adrenox.alerts.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertDetailsData {

    @SerializedName("alertName")
    @Expose
    private String alertName;
    @SerializedName("alertDate")
    @Expose
    private String alertDate;
    @SerializedName("vin")
    @Expose
    private String vin;
    /**
     * Boxed Long, so an id outside the int range still parses, and a missing id leaves null.
     */
    @SerializedName("alertId")
    @Expose
    private Long alertId;
    /**
     * Float, unlike the Double tyre fields further down, so values are rounded to single precision
     * when parsed.
     */
    @SerializedName("alertValue")
    @Expose
    private Float alertValue;
    /**
     * latitude and longitude are top-level keys, separate from the nested location object.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("hiTempTt")
    @Expose
    private Integer hiTempTt;
    @SerializedName("totChrgTime")
    @Expose
    private Long totChrgTime;
    @SerializedName("hvBattSOC")
    @Expose
    private Integer hvBattSOC;
    /**
     * Declared as a String while its neighbours are numbers. Gson still accepts a JSON number here
     * and keeps its text.
     */
    @SerializedName("parkedAge")
    @Expose
    private String parkedAge;
    @SerializedName("dte")
    @Expose
    private Integer dte;
    @SerializedName("spareTyre")
    @Expose
    private Integer spareTyre;
    /**
     * allDrOpen and allDrClosed are separate keys. Nothing here keeps the two consistent with each
     * other.
     */
    @SerializedName("allDrOpen")
    @Expose
    private Integer allDrOpen;
    @SerializedName("hoodDr")
    @Expose
    private Integer hoodDr;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * No getX or setX pair exists for this field. It is read with hvBattTemp() and written with
     * setHVBtryTemxp, and Gson fills it from the key hvBattTemp.
     */
    @SerializedName("hvBattTemp")
    @Expose
    private Float hvBattTemp;
    @SerializedName("vehRange")
    @Expose
    private Integer vehRange;
    /**
     * The JSON key rleftTyre is all lower case, while the field is rLeftTyre and its getter is
     * getrLeftTyre. Only the annotation has to match the incoming key.
     */
    @SerializedName("rleftTyre")
    @Expose
    private Integer rLeftTyre;
    /**
     * The same key and field spelling split applies to rrightTyre, fleftTyre and frightTyre.
     */
    @SerializedName("rrightTyre")
    @Expose
    private Integer rRightTyre;
    @SerializedName("fleftTyre")
    @Expose
    private Integer fLeftTyre;
    @SerializedName("frightTyre")
    @Expose
    private Integer fRightTyre;
    /**
     * The four Double ...Ty keys and their ...TyTemp partners are parsed separately from the four
     * Integer ...Tyre keys above. Each may be null on its own.
     */
    @SerializedName("frLeTy")
    @Expose
    private Double frLeTy;
    @SerializedName("frLeTyTemp")
    @Expose
    private Double frLeTyTemp;
    @SerializedName("frRiTy")
    @Expose
    private Double frRiTy;
    @SerializedName("frRiTyTemp")
    @Expose
    private Double frRiTyTemp;
    @SerializedName("reLeTy")
    @Expose
    private Double reLeTy;
    @SerializedName("reLeTyTemp")
    @Expose
    private Double reLeTyTemp;
    @SerializedName("reRiTy")
    @Expose
    private Double reRiTy;
    @SerializedName("reRiTyTemp")
    @Expose
    private Double reRiTyTemp;
    @SerializedName("lowUreaPercent")
    @Expose
    private Integer lowUreaPercent;
    @SerializedName("allDrClosed")
    @Expose
    private Integer allDrClosed;
    @SerializedName("energyConsumption")
    @Expose
    private Integer energyConsumption;
    @SerializedName("motorTemp")
    @Expose
    private Float motorTemp;
    @SerializedName("triggerSource")
    @Expose
    private String triggerSource;
    /**
     * A nested object, parsed by the fields of the Location type. It is null when the key is
     * absent.
     */
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("senderMobile")
    @Expose
    private String senderMobile;
    @SerializedName("senderName")
    @Expose
    private String senderName;
    /**
     * The five door keys frLeDr, reLeDr, frRiDr, reRiDr and backDr are Integers, separate from
     * allDrOpen and allDrClosed.
     */
    @SerializedName("frLeDr")
    @Expose
    private Integer frLeDr;
    @SerializedName("reLeDr")
    @Expose
    private Integer reLeDr;
    @SerializedName("frRiDr")
    @Expose
    private Integer frRiDr;
    @SerializedName("reRiDr")
    @Expose
    private Integer reRiDr;
    @SerializedName("backDr")
    @Expose
    private Integer backDr;
    /**
     * An Integer like most flags here, so unboxing it without a null check throws
     * NullPointerException when the key was missing.
     */
    @SerializedName("criticalAlert")
    @Expose
    private Integer criticalAlert;
    @SerializedName("regNumber")
    @Expose
    private String regNumber;

    /**
     * The accessors are ordered by the ASCII order of their names. That puts the lower-case getf
     * and getr pairs after getVin, with the hvBattTemp pair last.
     */
    public String getAlertDate() {
        return alertDate;
    }

    public void setAlertDate(String alertDate) {
        this.alertDate = alertDate;
    }

    public Long getAlertId() {
        return alertId;
    }

    public void setAlertId(Long alertId) {
        this.alertId = alertId;
    }

    public String getAlertName() {
        return alertName;
    }

    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    public Float getAlertValue() {
        return alertValue;
    }

    public void setAlertValue(Float alertValue) {
        this.alertValue = alertValue;
    }

    public Integer getAllDrClosed() {
        return allDrClosed;
    }

    public void setAllDrClosed(Integer allDrClosed) {
        this.allDrClosed = allDrClosed;
    }

    public Integer getAllDrOpen() {
        return allDrOpen;
    }

    public void setAllDrOpen(Integer allDrOpen) {
        this.allDrOpen = allDrOpen;
    }

    public Integer getBackDr() {
        return backDr;
    }

    public void setBackDr(Integer backDr) {
        this.backDr = backDr;
    }

    public Integer getCriticalAlert() {
        return criticalAlert;
    }

    public void setCriticalAlert(Integer criticalAlert) {
        this.criticalAlert = criticalAlert;
    }

    public Integer getDte() {
        return dte;
    }

    public void setDte(Integer dte) {
        this.dte = dte;
    }

    public Integer getEnergyConsumption() {
        return energyConsumption;
    }

    public void setEnergyConsumption(Integer energyConsumption) {
        this.energyConsumption = energyConsumption;
    }

    public Integer getFrLeDr() {
        return frLeDr;
    }

    public void setFrLeDr(Integer frLeDr) {
        this.frLeDr = frLeDr;
    }

    public Double getFrLeTy() {
        return frLeTy;
    }

    public void setFrLeTy(Double frLeTy) {
        this.frLeTy = frLeTy;
    }

    public Double getFrLeTyTemp() {
        return frLeTyTemp;
    }

    public void setFrLeTyTemp(Double frLeTyTemp) {
        this.frLeTyTemp = frLeTyTemp;
    }

    public Integer getFrRiDr() {
        return frRiDr;
    }

    public void setFrRiDr(Integer frRiDr) {
        this.frRiDr = frRiDr;
    }

    public Double getFrRiTy() {
        return frRiTy;
    }

    public void setFrRiTy(Double frRiTy) {
        this.frRiTy = frRiTy;
    }

    public Double getFrRiTyTemp() {
        return frRiTyTemp;
    }

    public void setFrRiTyTemp(Double frRiTyTemp) {
        this.frRiTyTemp = frRiTyTemp;
    }

    public Integer getHiTempTt() {
        return hiTempTt;
    }

    public void setHiTempTt(Integer hiTempTt) {
        this.hiTempTt = hiTempTt;
    }

    public Integer getHoodDr() {
        return hoodDr;
    }

    public void setHoodDr(Integer hoodDr) {
        this.hoodDr = hoodDr;
    }

    public Integer getHvBattSOC() {
        return hvBattSOC;
    }

    public void setHvBattSOC(Integer hvBattSOC) {
        this.hvBattSOC = hvBattSOC;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getLowUreaPercent() {
        return lowUreaPercent;
    }

    public void setLowUreaPercent(Integer lowUreaPercent) {
        this.lowUreaPercent = lowUreaPercent;
    }

    public Float getMotorTemp() {
        return motorTemp;
    }

    public void setMotorTemp(Float motorTemp) {
        this.motorTemp = motorTemp;
    }

    public String getParkedAge() {
        return parkedAge;
    }

    public void setParkedAge(String parkedAge) {
        this.parkedAge = parkedAge;
    }

    public Integer getReLeDr() {
        return reLeDr;
    }

    public void setReLeDr(Integer reLeDr) {
        this.reLeDr = reLeDr;
    }

    public Double getReLeTy() {
        return reLeTy;
    }

    public void setReLeTy(Double reLeTy) {
        this.reLeTy = reLeTy;
    }

    public Double getReLeTyTemp() {
        return reLeTyTemp;
    }

    public void setReLeTyTemp(Double reLeTyTemp) {
        this.reLeTyTemp = reLeTyTemp;
    }

    public Integer getReRiDr() {
        return reRiDr;
    }

    public void setReRiDr(Integer reRiDr) {
        this.reRiDr = reRiDr;
    }

    public Double getReRiTy() {
        return reRiTy;
    }

    public void setReRiTy(Double reRiTy) {
        this.reRiTy = reRiTy;
    }

    public Double getReRiTyTemp() {
        return reRiTyTemp;
    }

    public void setReRiTyTemp(Double reRiTyTemp) {
        this.reRiTyTemp = reRiTyTemp;
    }

    public String getRegNumber() {
        return regNumber;
    }

    public void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public Integer getSpareTyre() {
        return spareTyre;
    }

    public void setSpareTyre(Integer spareTyre) {
        this.spareTyre = spareTyre;
    }

    public Long getTotChrgTime() {
        return totChrgTime;
    }

    public void setTotChrgTime(Long totChrgTime) {
        this.totChrgTime = totChrgTime;
    }

    public String getTriggerSource() {
        return triggerSource;
    }

    public void setTriggerSource(String triggerSource) {
        this.triggerSource = triggerSource;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getVehRange() {
        return vehRange;
    }

    public void setVehRange(Integer vehRange) {
        this.vehRange = vehRange;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * The getter keeps the lower-case f of the field name after "get", so callers must use
     * getfLeftTyre exactly.
     */
    public Integer getfLeftTyre() {
        return fLeftTyre;
    }

    public void setfLeftTyre(Integer fLeftTyre) {
        this.fLeftTyre = fLeftTyre;
    }

    public Integer getfRightTyre() {
        return fRightTyre;
    }

    public void setfRightTyre(Integer fRightTyre) {
        this.fRightTyre = fRightTyre;
    }

    public Integer getrLeftTyre() {
        return rLeftTyre;
    }

    public void setrLeftTyre(Integer rLeftTyre) {
        this.rLeftTyre = rLeftTyre;
    }

    public Integer getrRightTyre() {
        return rRightTyre;
    }

    public void setrRightTyre(Integer rRightTyre) {
        this.rRightTyre = rRightTyre;
    }

    /**
     * Setter for hvBattTemp under a name that does not follow the setX pattern. Callers must use
     * this exact name.
     */
    public void setHVBtryTemxp(Float temp) {
        this.hvBattTemp = temp;
    }

    /**
     * Getter for hvBattTemp without the "get" prefix.
     */
    public Float hvBattTemp() {
        return hvBattTemp;
    }
}
