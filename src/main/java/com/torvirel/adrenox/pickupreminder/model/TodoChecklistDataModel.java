package com.torvirel.adrenox.pickupreminder.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TodoChecklistDataModel implements Parcelable {


    @SerializedName("eventId")
    @Expose
    private long eventId;

    @SerializedName("eventType")
    @Expose
    private String eventType;

    @SerializedName("reminderDays")
    @Expose
    private String reminderDays;

    @SerializedName("createdBy")
    @Expose
    private Integer createdBy;

    @SerializedName("reminderEventName")
    @Expose
    private String reminderEventName;

    @SerializedName("checklistStatus")
    @Expose
    private Integer checklistStatus;

    @SerializedName("reminderType")
    @Expose
    private String reminderType;

    @SerializedName("departureTime")
    @Expose
    private String departureTime;

    @SerializedName("notificationTime")
    @Expose
    private String notificationTime;

    @SerializedName("vin")
    @Expose
    private String vin;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("pickuplocation")
    @Expose
    private String pickuplocation;

    @SerializedName("sharedFrom")
    @Expose
    private String sharedFrom;

    @SerializedName("copiedfromId")
    @Expose
    private String copiedfromId;

    /**
     * radius and priorTime are primitive longs, so an absent JSON value leaves 0 rather than null,
     * and they travel through the parcel as plain longs with no presence byte.
     */
    @SerializedName("radius")
    @Expose
    private long radius;

    @SerializedName("priorTime")
    @Expose
    private long priorTime;

    @SerializedName("reminderNotificationTime")
    @Expose
    private String reminderNotificationTime;

    @SerializedName("nextReminderTime")
    @Expose
    private String nextReminderTime;

    /**
     * isSnsSent and alertCount are primitive ints, so a missing JSON value comes out as 0, and
     * they are parcelled directly with writeInt and readInt.
     */
    @SerializedName("isSnsSent")
    @Expose
    private int isSnsSent;

    @SerializedName("alertCount")
    @Expose
    private int alertCount;

    @SerializedName("userType")
    @Expose
    private String userType;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("endDate")
    @Expose
    private String endDate;

    /**
     * Leaves every field at its default (null, 0 or false); Gson can build instances through this
     * no-argument constructor before filling the annotated fields.
     */
    public TodoChecklistDataModel(){}


    /**
     * Reads values in exactly the order writeToParcel writes them, with the same widths; any
     * added, removed or reordered step in only one of the two methods shifts every later value.
     */
    public TodoChecklistDataModel(Parcel in) {
        eventId = in.readLong();
        eventType = in.readString();
        reminderDays = in.readString();
        // Example: a writer with createdBy 42 puts byte 1 and then int 42, so this branch reads
        // 42; with createdBy null it puts only byte 0, so no int is read and the next readString
        // lines up with reminderEventName.
        if (in.readByte() == 0) {
            createdBy = null;
        } else {
            createdBy = in.readInt();
        }
        reminderEventName = in.readString();
        if (in.readByte() == 0) {
            checklistStatus = null;
        } else {
            checklistStatus = in.readInt();
        }
        reminderType = in.readString();
        departureTime = in.readString();
        notificationTime = in.readString();
        vin = in.readString();
        location = in.readString();
        pickuplocation = in.readString();
        sharedFrom = in.readString();
        copiedfromId = in.readString();
        radius = in.readLong();
        priorTime = in.readLong();
        reminderNotificationTime = in.readString();
        nextReminderTime = in.readString();
        isSnsSent = in.readInt();
        alertCount = in.readInt();
        userType = in.readString();
        mobileNumber = in.readString();
        startDate = in.readString();
        endDate = in.readString();
    }

    /**
     * Android looks up a public static final field named CREATOR when unparcelling, so this
     * field's name and modifiers must stay as they are.
     */
    public static final Creator<TodoChecklistDataModel> CREATOR = new TodoChecklistDataModelCreator();

    public int getAlertCount() {
        return alertCount;
    }

    public Integer getChecklistStatus() {
        return checklistStatus;
    }

    public String getCopiedfromId() {
        return copiedfromId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEventType() {
        return eventType;
    }

    /**
     * The id accessors read and write eventId, whose JSON key is "eventId".
     */
    public long getId() {
        return eventId;
    }

    public int getIsSnsSent() {
        return isSnsSent;
    }


    public String getLocation() {
        return location;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNextReminderTime() {
        return nextReminderTime;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    /**
     * The field is spelled pickuplocation to match its JSON key, while the accessors use
     * PickupLocation.
     */
    public String getPickupLocation() {
        return pickuplocation;
    }

    public long getPriorTime() {
        return priorTime;
    }

    public long getRadius() {
        return radius;
    }

    public String getReminderDays() {
        return reminderDays;
    }

    public String getReminderEventName() {
        return reminderEventName;
    }

    public String getReminderNotificationTime() {
        return reminderNotificationTime;
    }

    public String getReminderType() {
        return reminderType;
    }

    public String getSharedFrom() {
        return sharedFrom;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUserType() {
        return userType;
    }

    public String getVin() {
        return vin;
    }

    /**
     * isChecked has no Gson annotations and is not written in writeToParcel, so a copy rebuilt
     * from a parcel always starts unchecked (false).
     */
    private boolean isChecked;

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    public void setChecklistStatus(Integer checklistStatus) {
        this.checklistStatus = checklistStatus;
    }

    public void setCopiedfromId(String copiedfromId) {
        this.copiedfromId = copiedfromId;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(long id) {
        this.eventId = id;
    }

    public void setIsSnsSent(int isSnsSent) {
        this.isSnsSent = isSnsSent;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNextReminderTime(String nextReminderTime) {
        this.nextReminderTime = nextReminderTime;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public void setPickupLocation(String pickuplocation) {
        this.pickuplocation = pickuplocation;
    }

    public void setPriorTime(long priorTime) {
        this.priorTime = priorTime;
    }

    public void setRadius(long radius) {
        this.radius = radius;
    }

    public void setReminderDays(String reminderDays) {
        this.reminderDays = reminderDays;
    }

    public void setReminderEventName(String reminderEventName) {
        this.reminderEventName = reminderEventName;
    }

    public void setReminderNotificationTime(String reminderNotificationTime) {
        this.reminderNotificationTime = reminderNotificationTime;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public void setSharedFrom(String sharedFrom) {
        this.sharedFrom = sharedFrom;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(eventId);
        dest.writeString(eventType);
        dest.writeString(reminderDays);
        // A null Integer writes only the 0 byte, because writeInt cannot take null and unboxing it
        // would throw.
        if (createdBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createdBy);
        }
        dest.writeString(reminderEventName);
        if (checklistStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(checklistStatus);
        }
        dest.writeString(reminderType);
        dest.writeString(departureTime);
        dest.writeString(notificationTime);
        dest.writeString(vin);
        dest.writeString(location);
        dest.writeString(pickuplocation);
        dest.writeString(sharedFrom);
        dest.writeString(copiedfromId);
        dest.writeLong(radius);
        dest.writeLong(priorTime);
        dest.writeString(reminderNotificationTime);
        dest.writeString(nextReminderTime);
        dest.writeInt(isSnsSent);
        dest.writeInt(alertCount);
        dest.writeString(userType);
        dest.writeString(mobileNumber);
        dest.writeString(startDate);
        dest.writeString(endDate);
    }
}
