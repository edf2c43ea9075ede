/*
 * Binds a vehicle statistics JSON reply onto seventeen String fields covering running times,
 * counts, levels, insurance and registration details, location and vin. Every field is a String,
 * even those holding measurements or counts, so Gson stores numbers as their text and callers must
 * parse them before doing arithmetic. Each key is bound on its own: one absent from the payload
 * leaves its field null, and the accessors only read or replace the stored reference.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleStatisticsResponse {

        @SerializedName("acOnTime")
        @Expose
        private String acOnTime;
        /**
         * Gson's string adapter stores a JSON number such as 12.6 as "12.6". Read it with
         * Double.parseDouble, since Integer.parseInt on it throws NumberFormatException.
         */
        @SerializedName("batteryVoltage")
        @Expose
        private String batteryVoltage;
        @SerializedName("currentOdometer")
        @Expose
        private String currentOdometer;
        @SerializedName("defLevel")
        @Expose
        private String defLevel;
        /**
         * A JSON boolean here becomes "true" or "false", because Gson's string adapter turns
         * booleans into text rather than failing.
         */
        @SerializedName("dpfLampStatus")
        @Expose
        private String dpfLampStatus;
        @SerializedName("engineIdlingTime")
        @Expose
        private String engineIdlingTime;
        /**
         * fuelLevel and defLevel are stored as sent, with no range check, so a value such as "105"
         * is kept unchanged.
         */
        @SerializedName("fuelLevel")
        @Expose
        private String fuelLevel;
        @SerializedName("insurance")
        @Expose
        private String insurance;
        /**
         * This key must hold a single JSON string or primitive. A nested object under it fails the
         * whole parse because the field is a String.
         */
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * Counts are text too. Summing brake applications across replies, for example "120" and
         * "35", needs Integer.parseInt on each to give 155, while concatenating the strings gives
         * "12035".
         */
        @SerializedName("numberOfBrakeApplications")
        @Expose
        private String numberOfBrakeApplications;
        @SerializedName("numberOfEngineStarts")
        @Expose
        private String numberOfEngineStarts;
        @SerializedName("puc")
        @Expose
        private String puc;
        /**
         * Text only; no format or expiry check happens here.
         */
        @SerializedName("registrationCertificate")
        @Expose
        private String registrationCertificate;
        @SerializedName("registrationNumber")
        @Expose
        private String registrationNumber;
        /**
         * totalDriverTime, totalEngineTime, engineIdlingTime and acOnTime are unrelated strings
         * here, and nothing checks that idling time fits within total engine time.
         */
        @SerializedName("totalDriverTime")
        @Expose
        private String totalDriverTime;
        @SerializedName("totalEngineTime")
        @Expose
        private String totalEngineTime;
        /**
         * The same vin key appears in other replies, but nothing in this class ties it to a
         * request's vin.
         */
        @SerializedName("vin")
        @Expose
        private String vin;

        public String getAcOnTime() {
            return acOnTime;
        }

        public String getBatteryVoltage() {
            return batteryVoltage;
        }

        public String getCurrentOdometer() {
            return currentOdometer;
        }

        public String getDefLevel() {
            return defLevel;
        }

        public String getDpfLampStatus() {
            return dpfLampStatus;
        }

        public String getEngineIdlingTime() {
            return engineIdlingTime;
        }

        public String getFuelLevel() {
            return fuelLevel;
        }

        public String getInsurance() {
            return insurance;
        }

        public String getLocation() {
            return location;
        }

        public String getNumberOfBrakeApplications() {
            return numberOfBrakeApplications;
        }

        public String getNumberOfEngineStarts() {
            return numberOfEngineStarts;
        }

        public String getPuc() {
            return puc;
        }

        public String getRegistrationCertificate() {
            return registrationCertificate;
        }

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public String getTotalDriverTime() {
            return totalDriverTime;
        }

        public String getTotalEngineTime() {
            return totalEngineTime;
        }

        public String getVin() {
            return vin;
        }

        public void setAcOnTime(String acOnTime) {
            this.acOnTime = acOnTime;
        }

        public void setBatteryVoltage(String batteryVoltage) {
            this.batteryVoltage = batteryVoltage;
        }

        public void setCurrentOdometer(String currentOdometer) {
            this.currentOdometer = currentOdometer;
        }

        public void setDefLevel(String defLevel) {
            this.defLevel = defLevel;
        }

        public void setDpfLampStatus(String dpfLampStatus) {
            this.dpfLampStatus = dpfLampStatus;
        }

        public void setEngineIdlingTime(String engineIdlingTime) {
            this.engineIdlingTime = engineIdlingTime;
        }

        public void setFuelLevel(String fuelLevel) {
            this.fuelLevel = fuelLevel;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setNumberOfBrakeApplications(String numberOfBrakeApplications) {
            this.numberOfBrakeApplications = numberOfBrakeApplications;
        }

        public void setNumberOfEngineStarts(String numberOfEngineStarts) {
            this.numberOfEngineStarts = numberOfEngineStarts;
        }

        public void setPuc(String puc) {
            this.puc = puc;
        }

        public void setRegistrationCertificate(String registrationCertificate) {
            this.registrationCertificate = registrationCertificate;
        }

        public void setRegistrationNumber(String registrationNumber) {
            this.registrationNumber = registrationNumber;
        }

        public void setTotalDriverTime(String totalDriverTime) {
            this.totalDriverTime = totalDriverTime;
        }

        public void setTotalEngineTime(String totalEngineTime) {
            this.totalEngineTime = totalEngineTime;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

}
