package models;

import com.google.gson.annotations.SerializedName;

/** One vehicle status snapshot as the remote service reports it (the phone's ReadModel shape). */
public class ReadDataModel {
    @SerializedName("connected")
    private Integer connected;
    @SerializedName("ign")
    private Integer ignOn;
    @SerializedName("wkpSrc")
    private String wkpSrc;
    @SerializedName("timeStamp")
    private String timeStamp;
    @SerializedName("odoMeter")
    private Integer odoMeter;
    @SerializedName("doorLock")
    private DoorLockStatus doorLock;
    @SerializedName("tyrePressure")
    private TyrePressure tyrePressure;
    @SerializedName("lampStatus")
    private LampStatus lampStatus;
    @SerializedName("climate")
    private ClimateStatus climate;
    @SerializedName("fuel")
    private Fuel fuel;
    @SerializedName("chargeInfo")
    private ChargeInfo chargeInfo;

    public Integer getConnected() {
        return connected;
    }

    public Integer getIgnOn() {
        return ignOn;
    }

    public String getWkpSrc() {
        return wkpSrc;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public Integer getOdoMeter() {
        return odoMeter;
    }

    public DoorLockStatus getDoorLock() {
        return doorLock;
    }

    public TyrePressure getTyrePressure() {
        return tyrePressure;
    }

    public LampStatus getLampStatus() {
        return lampStatus;
    }

    public ClimateStatus getClimate() {
        return climate;
    }

    public Fuel getFuel() {
        return fuel;
    }

    public ChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    /** Fuel part: distance to empty in km (1023 = not available). */
    public static class Fuel {
        @SerializedName("dte")
        private Integer dte;

        public Integer getDte() {
            return dte;
        }
    }

    /** Charging part of an electric vehicle's status; timeToCharge is in minutes. */
    public static class ChargeInfo {
        @SerializedName("chrgSts")
        private int chrgSts;
        @SerializedName("chrgType")
        private int chrgType;
        @SerializedName("hvBattSOC")
        private int hvBattSOC;
        @SerializedName("timeToCharge")
        private int timeToCharge;
        @SerializedName("vehRange")
        private int vehRange;

        public int getChrgSts() {
            return chrgSts;
        }

        public int getChrgType() {
            return chrgType;
        }

        public int getHvBattSOC() {
            return hvBattSOC;
        }

        public int getTimeToCharge() {
            return timeToCharge;
        }

        public int getVehRange() {
            return vehRange;
        }
    }
}
