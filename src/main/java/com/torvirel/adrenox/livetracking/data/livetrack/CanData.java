/*
 * Carries a set of vehicle readings that Gson fills from JSON by the keys in each @SerializedName,
 * and that Android can move between components as a Parcelable. Every field is a boxed type, so a
 * key missing from the JSON leaves that field null. The Parcel constructor and writeToParcel share
 * one fixed layout: for each of the 17 fields in declaration order, a flag byte, then the value
 * only when the flag marks it present. CanDataCreator, reached through CREATOR, calls that
 * constructor when a parcel is unmarshalled, and toString renders the object back as JSON.
 */
package com.torvirel.adrenox.livetracking.data.livetrack;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CanData implements Parcelable {
    @SerializedName("inCarTemp")
    @Expose
    private Integer inCarTemp;
    /**
     * The only Double reading; it is parcelled with writeDouble and readDouble, so both sides must
     * keep that width.
     */
    @SerializedName("speed")
    @Expose
    private Double speed;
    @SerializedName("gearMt")
    @Expose
    private Integer gearMt;
    @SerializedName("gearActual")
    @Expose
    private Integer gearActual;
    @SerializedName("dispAc")
    @Expose
    private Integer dispAc;
    @SerializedName("seatBltDrv")
    @Expose
    private Integer seatBltDrv;
    @SerializedName("seatBeltPsgr")
    @Expose
    private Integer seatBeltPsgr;
    @SerializedName("tgsLever")
    @Expose
    private Integer tgsLever;
    @SerializedName("eta")
    @Expose
    private Integer eta;
    @SerializedName("roadSpdLimit")
    @Expose
    private Integer roadSpdLimit;
    @SerializedName("vSpd")
    @Expose
    private Integer vSpd;
    @SerializedName("acStatus")
    @Expose
    private Integer acStatus;
    @SerializedName("driveMode")
    @Expose
    private Integer driveMode;
    @SerializedName("hvBattSOC") //battery level
    @Expose
    private Integer hvBattSOC;

    @SerializedName("vehRange")
    @Expose
    private Integer vehRange;

    /**
     * The field name differs from its JSON key: Gson reads and writes it as "drvSetTemp", and
     * getSetDrvTmp and setSetDrvTmp expose it. Renaming the field leaves the JSON unchanged.
     */
    @SerializedName("drvSetTemp") //driver temperature set
    @Expose
    private Float setDrvTmp;

    /**
     * Like setDrvTmp, this is a Float parcelled with writeFloat, and these two are the last
     * entries of the parcel layout.
     */
    @SerializedName("psgrSetTemp") //passenger temperature set
    @Expose
    private Float psgrSetTemp;


    /**
     * Rebuilds the object from a parcel made by writeToParcel, reading the fields in exactly the
     * order they were written. Each field starts with a flag byte: 0 means null and nothing more
     * is read for it, while any other byte means the value follows. If a field is added, moved or
     * retyped here without the same change in writeToParcel, every later read is shifted and gives
     * wrong values or fails. Example: the sequence 1, 22, 0, 1, 3 gives inCarTemp 22, speed null
     * and gearMt 3.
     */
    public CanData(Parcel in) {
        if (in.readByte() == 0) {
            inCarTemp = null;
        } else {
            inCarTemp = in.readInt();
        }
        if (in.readByte() == 0) {
            speed = null;
        } else {
            speed = in.readDouble();
        }
        if (in.readByte() == 0) {
            gearMt = null;
        } else {
            gearMt = in.readInt();
        }
        if (in.readByte() == 0) {
            gearActual = null;
        } else {
            gearActual = in.readInt();
        }
        if (in.readByte() == 0) {
            dispAc = null;
        } else {
            dispAc = in.readInt();
        }
        if (in.readByte() == 0) {
            seatBltDrv = null;
        } else {
            seatBltDrv = in.readInt();
        }
        if (in.readByte() == 0) {
            seatBeltPsgr = null;
        } else {
            seatBeltPsgr = in.readInt();
        }
        if (in.readByte() == 0) {
            tgsLever = null;
        } else {
            tgsLever = in.readInt();
        }
        if (in.readByte() == 0) {
            eta = null;
        } else {
            eta = in.readInt();
        }
        if (in.readByte() == 0) {
            roadSpdLimit = null;
        } else {
            roadSpdLimit = in.readInt();
        }
        if (in.readByte() == 0) {
            vSpd = null;
        } else {
            vSpd = in.readInt();
        }
        if (in.readByte() == 0) {
            acStatus = null;
        } else {
            acStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            driveMode = null;
        } else {
            driveMode = in.readInt();
        }
        if (in.readByte() == 0) {
            hvBattSOC = null;
        } else {
            hvBattSOC = in.readInt();
        }
        if (in.readByte() == 0) {
            vehRange = null;
        } else {
            vehRange = in.readInt();
        }
        if (in.readByte() == 0) {
            setDrvTmp = null;
        } else {
            setDrvTmp = in.readFloat();
        }
        if (in.readByte() == 0) {
            psgrSetTemp = null;
        } else {
            psgrSetTemp = in.readFloat();
        }
    }

    /**
     * Android looks up this public static field by name to unparcel CanData, for example when it
     * is nested in Data or LiveVehicleTrackEventData. It delegates to CanDataCreator.
     */
    public static final Creator<CanData> CREATOR = new CanDataCreator();

    public Integer getAcStatus() {
        return acStatus;
    }

    public Integer getDispAc() {
        return dispAc;
    }

    public Integer getDriveMode() {
        return driveMode;
    }

    public Integer getEta() {
        return eta;
    }

    public Integer getGearActual() {
        return gearActual;
    }

    public Integer getGearMt() {
        return gearMt;
    }

    public Integer getHvBattSOC() {
        return hvBattSOC;
    }

    public Integer getInCarTemp() {
        return inCarTemp;
    }

    public Float getPsgrSetTemp() {
        return psgrSetTemp;
    }

    public Integer getRoadSpdLimit() {
        return roadSpdLimit;
    }

    public Integer getSeatBeltPsgr() {
        return seatBeltPsgr;
    }

    public Integer getSeatBltDrv() {
        return seatBltDrv;
    }

    /**
     * Returns the value Gson reads from the JSON key "drvSetTemp".
     */
    public Float getSetDrvTmp() {
        return setDrvTmp;
    }

    public Double getSpeed() {
        return speed;
    }

    public Integer getTgsLever() {
        return tgsLever;
    }

    public Integer getVehRange() {
        return vehRange;
    }

    public Integer getvSpd() {
        return vSpd;
    }

    public void setAcStatus(Integer acStatus) {
        this.acStatus = acStatus;
    }

    public void setDispAc(Integer dispAc) {
        this.dispAc = dispAc;
    }

    public void setDriveMode(Integer driveMode) {
        this.driveMode = driveMode;
    }

    public void setEta(Integer eta) {
        this.eta = eta;
    }

    public void setGearActual(Integer gearActual) {
        this.gearActual = gearActual;
    }

    public void setGearMt(Integer gearMt) {
        this.gearMt = gearMt;
    }

    public void setHvBattSOC(Integer hvBattSOC) {
        this.hvBattSOC = hvBattSOC;
    }

    public void setInCarTemp(Integer inCarTemp) {
        this.inCarTemp = inCarTemp;
    }

    public void setPsgrSetTemp(Float psgrSetTemp) {
        this.psgrSetTemp = psgrSetTemp;
    }

    public void setRoadSpdLimit(Integer roadSpdLimit) {
        this.roadSpdLimit = roadSpdLimit;
    }

    public void setSeatBeltPsgr(Integer seatBeltPsgr) {
        this.seatBeltPsgr = seatBeltPsgr;
    }

    public void setSeatBltDrv(Integer seatBltDrv) {
        this.seatBltDrv = seatBltDrv;
    }

    public void setSetDrvTmp(Float setDrvTmp) {
        this.setDrvTmp = setDrvTmp;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public void setTgsLever(Integer tgsLever) {
        this.tgsLever = tgsLever;
    }

    public void setVehRange(Integer vehRange) {
        this.vehRange = vehRange;
    }

    public void setvSpd(Integer vSpd) {
        this.vSpd = vSpd;
    }

    public String toString(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 17 fields in the order the Parcel constructor reads them. Each is a flag byte (0
     * for null, 1 for present), followed by the value only when present. The flags are what let a
     * null survive the trip, because writing an unboxed value without a check would throw on null.
     * Example: inCarTemp 22 and speed null write 1, 22, 0, and the output continues with gearMt.
     * The flags argument is not used, since every value is a primitive.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (inCarTemp == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(inCarTemp);
        }
        if (speed == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(speed);
        }
        if (gearMt == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(gearMt);
        }
        if (gearActual == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(gearActual);
        }
        if (dispAc == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(dispAc);
        }
        if (seatBltDrv == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(seatBltDrv);
        }
        if (seatBeltPsgr == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(seatBeltPsgr);
        }
        if (tgsLever == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(tgsLever);
        }
        if (eta == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(eta);
        }
        if (roadSpdLimit == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(roadSpdLimit);
        }
        if (vSpd == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(vSpd);
        }
        if (acStatus == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(acStatus);
        }
        if (driveMode == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(driveMode);
        }
        if (hvBattSOC == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(hvBattSOC);
        }
        if (vehRange == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(vehRange);
        }
        if (setDrvTmp == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeFloat(setDrvTmp);
        }
        if (psgrSetTemp == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeFloat(psgrSetTemp);
        }
    }
}
