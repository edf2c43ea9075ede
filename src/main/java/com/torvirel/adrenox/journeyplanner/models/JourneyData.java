/*
 * Holds one planned journey. Gson fills it from JSON with timing values, distance, endpoints,
 * route text, sight-seeing and waypoint lists, alarm ids and a nested reassessment, and Android
 * passes it between components as a Parcelable. The full constructor, writeToParcel and the Parcel
 * constructor all handle the fields in alphabetical order, not in declaration order. Each nullable
 * number is preceded by a presence byte, the Boolean is packed into one three-state byte, and
 * nested objects and lists use Parcel's own parcelable and typed-list formats. Reading must follow
 * the writing order field by field, because the parcel holds no field names.
 */
package com.torvirel.adrenox.journeyplanner.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JourneyData implements Parcelable {

    public static final Creator<JourneyData> CREATOR = new JourneyDataCreator();

    @Expose
    @SerializedName("journeyId")
    private String journeyId;
    @Expose
    @SerializedName("days")
    private Long days;
    @Expose
    @SerializedName("eta")
    private Long eta;
    /**
     * This is a primitive, so a missing JSON distance leaves it at 0.0 and it can never be null.
     * That is why it is parcelled without a presence byte.
     */
    @Expose
    @SerializedName("distance")
    private double distance;
    @Expose
    @SerializedName("reachBy")
    private Long reachBy;
    @Expose
    @SerializedName("startBy")
    private Long startBy;
    @Expose
    @SerializedName("tripDuration")
    private Long tripDuration;
    @Expose
    @SerializedName("routeData")
    private String routeData;
    @Expose
    @SerializedName("tripType")
    private String tripType;
    @Expose
    @SerializedName("destination")
    private Destination destination;
    @Expose
    @SerializedName("source")
    private Source source;
    /**
     * Both lists stay null unless the JSON supplies them or a setter is called. Callers reading
     * them must allow for null.
     */
    @Expose
    @SerializedName("sightSeeing")
    private List<SightSeeing> sightSeeing = null;
    @Expose
    @SerializedName("waypoints")
    private List<Waypoint> waypoints = null;
    @Expose
    @SerializedName("alarmTime")
    private Long alarmTime;
    @Expose
    @SerializedName("reminderTime")
    private Long reminderTime;
    @Expose
    @SerializedName("reassessmentTime")
    private Long reassessmentTime;
    @Expose
    @SerializedName("journeyCompleted")
    private Boolean journeyCompleted;
    @Expose
    @SerializedName("alarmIdForAndroid")
    private Integer alarmIdForAndroid;
    @Expose
    @SerializedName("alarmIdForIOS")
    private String alarmIdForIOS;
    @Expose
    @SerializedName("flightNumber")
    private String flightNumber;
    @Expose
    @SerializedName("vehicleId")
    private String vehicleId;
    @Expose
    @SerializedName("reassessment")
    private Reassessment reassessment;

    /**
     * Leaves every object field null and distance at 0.0.
     */
    public JourneyData() {
    }

    /**
     * Parameters follow alphabetical field order, the same order the parcel uses. Many of them are
     * Long, so swapping two timing arguments still compiles and silently stores each value in the
     * wrong field.
     */
    public JourneyData(Integer alarmIdForAndroid, String alarmIdForIOS, Long alarmTime, Long days, Destination destination, double distance, Long eta, String flightNumber, Boolean journeyCompleted, String journeyId, Long reachBy, Reassessment reassessment, Long reassessmentTime, Long reminderTime, String routeData, List<SightSeeing> sightSeeing, Source source, Long startBy, Long tripDuration, String tripType, String vehicleId, List<Waypoint> waypoints) {
        this.alarmIdForAndroid = alarmIdForAndroid;
        this.alarmIdForIOS = alarmIdForIOS;
        this.alarmTime = alarmTime;
        this.days = days;
        this.destination = destination;
        this.distance = distance;
        this.eta = eta;
        this.flightNumber = flightNumber;
        this.journeyCompleted = journeyCompleted;
        this.journeyId = journeyId;
        this.reachBy = reachBy;
        this.reassessment = reassessment;
        this.reassessmentTime = reassessmentTime;
        this.reminderTime = reminderTime;
        this.routeData = routeData;
        this.sightSeeing = sightSeeing;
        this.source = source;
        this.startBy = startBy;
        this.tripDuration = tripDuration;
        this.tripType = tripType;
        this.vehicleId = vehicleId;
        this.waypoints = waypoints;
    }

    /**
     * Mirrors writeToParcel step by step. A presence byte of 0 means the next value was never
     * written and the field is set to null.
     */
    public JourneyData(Parcel in) {
        if (in.readByte() == 0) {
            alarmIdForAndroid = null;
        } else {
            alarmIdForAndroid = in.readInt();
        }
        alarmIdForIOS = in.readString();
        if (in.readByte() == 0) {
            alarmTime = null;
        } else {
            alarmTime = in.readLong();
        }
        if (in.readByte() == 0) {
            days = null;
        } else {
            days = in.readLong();
        }
        // readParcelable uses the class name stored in the parcel and this class loader to find
        // Destination's CREATOR. It returns null when a null destination was written.
        destination = in.readParcelable(Destination.class.getClassLoader());
        // Read with no presence byte because it is always written as a raw double.
        distance = in.readDouble();
        if (in.readByte() == 0) {
            eta = null;
        } else {
            eta = in.readLong();
        }
        flightNumber = in.readString();
        // The byte is three-way: 0 gives null, 1 gives true and 2 gives false. For example, false
        // is written as 2, and 2 == 1 yields false.
        byte tmpJourneyCompleted = in.readByte();
        journeyCompleted = tmpJourneyCompleted == 0 ? null : tmpJourneyCompleted == 1;
        journeyId = in.readString();
        if (in.readByte() == 0) {
            reachBy = null;
        } else {
            reachBy = in.readLong();
        }
        reassessment = in.readParcelable(Reassessment.class.getClassLoader());
        if (in.readByte() == 0) {
            reassessmentTime = null;
        } else {
            reassessmentTime = in.readLong();
        }
        if (in.readByte() == 0) {
            reminderTime = null;
        } else {
            reminderTime = in.readLong();
        }
        routeData = in.readString();
        // createTypedArrayList returns null when a null list was written as count -1, and an empty
        // list when the count was 0. A list's null or empty state is therefore preserved.
        sightSeeing = in.createTypedArrayList(SightSeeing.CREATOR);
        source = in.readParcelable(Source.class.getClassLoader());
        if (in.readByte() == 0) {
            startBy = null;
        } else {
            startBy = in.readLong();
        }
        if (in.readByte() == 0) {
            tripDuration = null;
        } else {
            tripDuration = in.readLong();
        }
        tripType = in.readString();
        vehicleId = in.readString();
        // The last read, matching the last write. Reading anything after it would run past this
        // object's data.
        waypoints = in.createTypedArrayList(Waypoint.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public Integer getAlarmIdForAndroid() {
        return alarmIdForAndroid;
    }

    public String getAlarmIdForIOS() {
        return alarmIdForIOS;
    }

    public Long getAlarmTime() {
        return alarmTime;
    }

    public Long getDays() {
        return days;
    }

    public Destination getDestination() {
        return destination;
    }

    public double getDistance() {
        return distance;
    }

    public Long getEta() {
        return eta;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public Boolean getJourneyCompleted() {
        return journeyCompleted;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public Long getReachBy() {
        return reachBy;
    }

    public Reassessment getReassessment() {
        return reassessment;
    }

    public Long getReassessmentTime() {
        return reassessmentTime;
    }

    public Long getReminderTime() {
        return reminderTime;
    }

    public String getRouteData() {
        return routeData;
    }

    public List<SightSeeing> getSightSeeing() {
        return sightSeeing;
    }

    public Source getSource() {
        return source;
    }

    public Long getStartBy() {
        return startBy;
    }

    public Long getTripDuration() {
        return tripDuration;
    }

    public String getTripType() {
        return tripType;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public List<Waypoint> getWaypoints() {
        return waypoints;
    }

    public void setAlarmIdForAndroid(Integer alarmIdForAndroid) {
        this.alarmIdForAndroid = alarmIdForAndroid;
    }

    public void setAlarmIdForIOS(String alarmIdForIOS) {
        this.alarmIdForIOS = alarmIdForIOS;
    }

    public void setAlarmTime(Long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setDays(Long days) {
        this.days = days;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEta(Long eta) {
        this.eta = eta;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setJourneyCompleted(Boolean journeyCompleted) {
        this.journeyCompleted = journeyCompleted;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setReachBy(Long reachBy) {
        this.reachBy = reachBy;
    }

    public void setReassessment(Reassessment reassessment) {
        this.reassessment = reassessment;
    }

    public void setReassessmentTime(Long reassessmentTime) {
        this.reassessmentTime = reassessmentTime;
    }

    public void setReminderTime(Long reminderTime) {
        this.reminderTime = reminderTime;
    }

    public void setRouteData(String routeData) {
        this.routeData = routeData;
    }

    public void setSightSeeing(List<SightSeeing> sightSeeing) {
        this.sightSeeing = sightSeeing;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public void setStartBy(Long startBy) {
        this.startBy = startBy;
    }

    public void setTripDuration(Long tripDuration) {
        this.tripDuration = tripDuration;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setWaypoints(List<Waypoint> waypoints) {
        this.waypoints = waypoints;
    }

    /**
     * Writes every field in alphabetical order, and the Parcel constructor reads them back in that
     * same order. Nullable numbers become a presence byte plus an optional value, and distance is
     * written as a plain double.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (alarmIdForAndroid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(alarmIdForAndroid);
        }
        dest.writeString(alarmIdForIOS);
        if (alarmTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(alarmTime);
        }
        if (days == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(days);
        }
        // writeParcelable stores the class name before the contents, so the reading side can pick
        // the matching CREATOR. A null destination is written as a null marker only.
        dest.writeParcelable(destination, flags);
        dest.writeDouble(distance);
        if (eta == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(eta);
        }
        dest.writeString(flightNumber);
        // Packs the Boolean into one byte: null becomes 0, true becomes 1 and false becomes 2. The
        // constructor decodes it with the same mapping.
        dest.writeByte((byte) (journeyCompleted == null ? 0 : journeyCompleted ? 1 : 2));
        dest.writeString(journeyId);
        if (reachBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reachBy);
        }
        dest.writeParcelable(reassessment, flags);
        if (reassessmentTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reassessmentTime);
        }
        if (reminderTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reminderTime);
        }
        dest.writeString(routeData);
        // writeTypedList writes the element count, or -1 for a null list, and then each element's
        // own writeToParcel without a class name. That is why the reader must name
        // SightSeeing.CREATOR explicitly.
        dest.writeTypedList(sightSeeing);
        dest.writeParcelable(source, flags);
        if (startBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startBy);
        }
        if (tripDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tripDuration);
        }
        dest.writeString(tripType);
        dest.writeString(vehicleId);
        dest.writeTypedList(waypoints);
    }
}
