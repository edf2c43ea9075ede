/*
 * Holds one vehicle record read from and written to JSON, pairing identifier and status fields
 * with capacity, state-of-charge and connector data. Sorting uses the corporate vehicle id through
 * compareTo, while getID gives the vehicle id to the Model interface. Two getters derive values
 * instead of returning a field: getsOC rounds the stored charge to one decimal, and
 * getInputPercentBatteryCapacity scales the battery capacity by a percentage. toString returns the
 * registration number and falls back to the VIN number, so a list of these shows one of them as
 * its label.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.List;
import java.util.Locale;

@Keep
public class VehicleModel implements Model,Comparable<VehicleModel> {
    public int ActionID;
    public String ConnectorName;
    public int ConnectorTypeId;
    public int EmployeeID;
    public boolean IsPreferredCheck;
    public boolean IsPreferredUpdate;
    @Expose
    @SerializedName("IsVIN")
    private boolean IsVIN;
    public String RegistrationNumber;
    public int StatusID;
    public int VehicleID;
    @Expose
    @SerializedName("ModelName")
   private String modelName;

    /**
     * Defaults to 0, and while it is 0 getInputPercentBatteryCapacity returns 0 for any input.
     */
    private double BatteryCapacity = 0;

    @Expose
    @SerializedName("ConnectorType")
    private List<ConnectorTypeDetailsModel> connectorType;
    @Expose
    @SerializedName("FuelCapacity")
    private Integer fuelCapacity;
    @Expose
    @SerializedName("DistanceToEmpty")
    private Double distanceToEmpty;
    @Expose
    @SerializedName("SOC")
    private Double sOC;
    @Expose
    @SerializedName("RunningCapacity")
    private Double runningCapacity;
    @Expose
    @SerializedName("VariationFactor")
    private Double variationFactor;

    /**
     * Sole sort key used by compareTo.
     */
    private int CorporateVehicleId;

    @Expose
    @SerializedName("ManufacturerName")
    private String manufacturerName;


    /**
     * Orders ascending by corporate vehicle id, e.g. 3 before 7; equal ids compare as 0 even when
     * other fields differ. Comparing with < and > instead of subtracting keeps ids far apart from
     * overflowing int.
     */
    @Override
    public int compareTo(@NonNull VehicleModel  vehicleModel) {
        if (CorporateVehicleId > vehicleModel.getCorporateVehicleId()) {
            return 1;
        } else if (CorporateVehicleId < vehicleModel.getCorporateVehicleId()) {
            return -1;
        }
        return 0;
    }

    /**
     * Rounds to one decimal through text: DecimalFormat uses half-even rounding by default, so
     * 45.67 becomes "45.7" and then 45.7, and 12.25 becomes 12.2. The US symbols keep the decimal
     * point a dot so parseDouble can read it back. Null, zero and negative levels all yield 0.0.
     */
    private double getRoundOfSoC(Double level) {
        // Locale-independent symbols so the formatted text can be parsed back as a double
        Format formatter = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
        if (level != null && level > 0.0) {
            return Double.parseDouble(formatter.format(level));
        } else {
            return 0.0;
        }

    }

    public int getActionID() {
        return ActionID;
    }

    public double getBatteryCapacity() {
        return BatteryCapacity;
    }

    public String getConnectorName() {
        return ConnectorName;
    }

    public List<ConnectorTypeDetailsModel> getConnectorType() {
        return connectorType;
    }

    public int getConnectorTypeId() {
        return ConnectorTypeId;
    }

    public int getCorporateVehicleId() {
        return CorporateVehicleId;
    }

    public Double getDistanceToEmpty() {
        return distanceToEmpty;
    }

    public int getEmployeeID() {
        return EmployeeID;
    }

    public Integer getFuelCapacity() {
        return fuelCapacity;
    }

    @Override
    public Integer getID() {
        return VehicleID;
    }

    /**
     * Returns input percent of BatteryCapacity: it multiplies, divides by 100 to two decimals with
     * HALF_UP, then intValue drops the fraction. With capacity 40.5 and input 30, 1215.0 / 100
     * gives 12.15, returned as 12.
     */
    public int getInputPercentBatteryCapacity(int input) {
        try {
            BigDecimal output = BigDecimal.valueOf((BatteryCapacity * input)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            return output.intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getRegistrationNumber() {
        return RegistrationNumber;
    }

    public Double getRunningCapacity() {
        return runningCapacity;
    }

    public int getStatusID() {
        return StatusID;
    }

    public String getVINNumber() {
        return VINNumber;
    }

    public Double getVariationFactor() {
        return variationFactor;
    }

    public int getVehicleID() {
        return VehicleID;
    }

    /**
     * Returns the rounded form and never null: a missing charge reads as 0.0.
     */
    public Double getsOC() {
        return getRoundOfSoC(sOC);
    }

    /**
     * Reads IsPreferredCheck; IsPreferredUpdate is a separate flag with its own accessor.
     */
    public boolean isPrefered() {
        return IsPreferredCheck;
    }

    public boolean isPreferredUpdate() {
        return IsPreferredUpdate;
    }

    public boolean isVIN() {
        return IsVIN;
    }

    public void setActionID(int actionID) {
        ActionID = actionID;
    }

    public void setBatteryCapacity(double batteryCapacity) {
        BatteryCapacity = batteryCapacity;
    }

    public void setConnectorName(String connectorName) {
        ConnectorName = connectorName;
    }

    public void setConnectorType(List<ConnectorTypeDetailsModel> connectorType) {
        this.connectorType = connectorType;
    }

    public void setConnectorTypeId(int connectorTypeId) {
        ConnectorTypeId = connectorTypeId;
    }

    public void setCorporateVehicleId(int corporateVehicleId) {
        CorporateVehicleId = corporateVehicleId;
    }

    public void setDistanceToEmpty(Double distanceToEmpty) {
        this.distanceToEmpty = distanceToEmpty;
    }

    public void setEmployeeID(int employeeID) {
        EmployeeID = employeeID;
    }

    public void setFuelCapacity(Integer fuelCapacity) {
        this.fuelCapacity = fuelCapacity;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPrefered(boolean prefered) {
        IsPreferredCheck = prefered;
    }

    public void setPreferredUpdate(boolean preferredUpdate) {
        IsPreferredUpdate = preferredUpdate;
    }

    public void setRegistrationNumber(String registrationNumber) {
        RegistrationNumber = registrationNumber;
    }

    public void setRunningCapacity(Double runningCapacity) {
        this.runningCapacity = runningCapacity;
    }

    public void setStatusID(int statusID) {
        StatusID = statusID;
    }

    public void setVIN(boolean VIN) {
        IsVIN = VIN;
    }

    public void setVINNumber(String VINNumber) {
        this.VINNumber = VINNumber;
    }

    public void setVariationFactor(Double variationFactor) {
        this.variationFactor = variationFactor;
    }

    public void setVehicleID(int vehicleID) {
        VehicleID = vehicleID;
    }

    public void setsOC(Double sOC) {
        this.sOC = sOC;
    }

    /**
     * Falls back to VINNumber only when the registration number is null; an empty registration
     * string is still returned, and the result is null when both are null.
     */
    @Override
    public String toString() {
        if (getRegistrationNumber() != null) {
            return getRegistrationNumber();
        } else {
            return VINNumber;
        }
    }

    /**
     * Backs getVINNumber, setVINNumber and the toString fallback; it has no serialization
     * annotation, so its JSON key is its field name.
     */
    private String VINNumber;


}
