/*
 * Holds one event record (journey, reminder, alarm and scheduling data), which Gson fills from the
 * JSON keys in @SerializedName and which Android passes between components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel share one fixed field order, and
 * CREATOR, an EventDMParcelCreator, rebuilds instances through that constructor. getEventTime and
 * getEventTimeInMS derive a time from the first of departureTime, notificationTime or startBy that
 * is set. getReminderDaysShort condenses the comma-separated reminderDays into a short label.
 * Apart from these methods, the getters and setters only read and write fields.
 */
package com.torvirel.adrenox.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.journeyplanner.models.Destination;
import com.torvirel.adrenox.journeyplanner.models.Reassessment;
import com.torvirel.adrenox.journeyplanner.models.SightSeeing;
import com.torvirel.adrenox.journeyplanner.models.Source;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventDM implements Parcelable {
    @SerializedName("sightSeeing")
    @Expose
    private List<SightSeeing> sightSeeing = null;
    @SerializedName("journeyId")
    @Expose
    private String journeyId;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    /**
     * Read as epoch milliseconds by getEventTime and getEventTimeInMS, where it is the last
     * fallback after departureTime and notificationTime.
     */
    @SerializedName("startBy")
    @Expose
    private Long startBy;
    @SerializedName("reachBy")
    @Expose
    private Long reachBy;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("tripDuration")
    @Expose
    private Long tripDuration;
    @SerializedName("waypoints")
    @Expose
    private List<Waypoint> waypoints;
    /**
     * The only primitive instance field: a missing JSON value leaves 0.0, and it is parceled with
     * writeDouble/readDouble rather than writeValue/readValue.
     */
    @SerializedName("distance")
    @Expose
    private double distance;
    @SerializedName("eta")
    @Expose
    private Long eta;
    @SerializedName("routeData")
    @Expose
    private String routeData;
    @SerializedName("tripType")
    @Expose
    private String tripType;
    @SerializedName("days")
    @Expose
    private Long days;
    @SerializedName("flightNumber")
    @Expose
    private String flightNumber;
    @SerializedName("alarmTime")
    @Expose
    private Long alarmTime;
    @SerializedName("reminderTime")
    @Expose
    private String reminderTime;
    @SerializedName("reassessmentTime")
    @Expose
    private Long reassessmentTime;
    @SerializedName("journeyCompleted")
    @Expose
    private Boolean journeyCompleted;
    @SerializedName("reassessment")
    @Expose
    private Reassessment reassessment;
    @SerializedName("alarmIdForAndroid")
    @Expose
    private Integer alarmIdForAndroid;
    @SerializedName("alarmIdForIOS")
    @Expose

    private String alarmIdForIOS;
    @SerializedName("eventId")
    @Expose
    private Integer eventId;
    @SerializedName("reminderEventName")
    @Expose
    private String reminderEventName;
    @SerializedName("pickuplocation")
    @Expose
    private String pickuplocation;
    /**
     * Expected as "yyyy-MM-dd HH:mm", with either a space or a 'T' between date and time. When
     * non-empty it takes priority over notificationTime and startBy in both time helpers.
     */
    @SerializedName("departureTime")
    @Expose
    private String departureTime;

    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("reminderNotificationTime")
    @Expose
    private String reminderNotificationTime;

    @SerializedName("reminderType")
    @Expose
    private String reminderType;

    @SerializedName("eventType")
    @Expose
    private String eventType;

    /**
     * Comma-separated day names that getReminderDaysShort abbreviates; each entry needs at least
     * three characters after trimming.
     */
    @SerializedName("reminderDays")
    @Expose
    private String reminderDays;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("endDate")
    @Expose
    private String endDate;

    /**
     * An "HH:mm" time of day with no date; the time helpers use it only when departureTime is null
     * or empty.
     */
    @SerializedName("notificationTime")
    @Expose
    private String notificationTime;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    /**
     * Only matters in getEventTime, where a non-empty value on a TO_DO event hides the departure
     * time.
     */
    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("sharedFrom")
    @Expose
    private String sharedFrom;

    @SerializedName("copiedfromId")
    @Expose
    private String copiedfromId;

    @SerializedName("radius")
    @Expose
    private Integer radius;

    @SerializedName("priorTime")
    @Expose
    private Integer priorTime;

    @SerializedName("nextReminderTime")
    @Expose
    private String nextReminderTime;

    @SerializedName("alertCount")
    @Expose
    private String alertCount;

    @SerializedName("checklistStatus")
    @Expose
    private Integer checklistStatus;

    /**
     * Compared against "TO_DO" in getEventTime; a null type simply fails that check because the
     * constant is on the left of equals.
     */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("calendarId")
    @Expose
    private String calendarId;

    /**
     * eventDateTime and endDates carry no Gson annotations, unlike every other field, yet they are
     * parceled like the rest, at the end of the order.
     */
    private String eventDateTime;

    private String endDates;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; the creator
     * calls the Parcel constructor below.
     */
    public static final Creator<EventDM> CREATOR = new EventDMParcelCreator();

    /**
     * Leaves every reference field null and distance at 0.0. Gson then fills the fields from the
     * JSON, or callers set them through the setters.
     */
    public EventDM() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not the declaration
     * order: sightSeeing, declared first, comes after reminderTime. Adding or moving a field means
     * changing writeToParcel, this constructor and readFromParcel together, or every later field
     * is read from the wrong slot.
     */
    public EventDM(Parcel parcel) {
        journeyId = parcel.readString();
        vehicleId = parcel.readString();
        // readValue restores the type tag written by writeValue, so a null Long comes back as null
        // rather than 0; the cast relies on the writer having stored a Long.
        startBy = (Long) parcel.readValue(Long.class.getClassLoader());
        reachBy = (Long) parcel.readValue(Long.class.getClassLoader());
        source = (Source) parcel.readParcelable(Source.class.getClassLoader());
        destination = (Destination) parcel.readParcelable(Destination.class.getClassLoader());
        tripDuration = (Long) parcel.readValue(Long.class.getClassLoader());
        // Pairs with writeTypedList and rebuilds each element through Waypoint.CREATOR.
        waypoints = parcel.createTypedArrayList(Waypoint.CREATOR);
        // Primitive, so it uses readDouble; changing it to a wrapper type would require
        // writeValue/readValue on both sides.
        distance = parcel.readDouble();
        eta = (Long) parcel.readValue(Long.class.getClassLoader());
        routeData = parcel.readString();
        tripType = parcel.readString();
        days = (Long) parcel.readValue(Long.class.getClassLoader());
        flightNumber = parcel.readString();
        alarmTime = (Long) parcel.readValue(Long.class.getClassLoader());
        reminderTime = parcel.readString();
        sightSeeing = parcel.createTypedArrayList(SightSeeing.CREATOR);
        reassessmentTime = (Long) parcel.readValue(Long.class.getClassLoader());
        journeyCompleted = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        reassessment = (Reassessment) parcel.readParcelable(Reassessment.class.getClassLoader());
        alarmIdForAndroid = (Integer) parcel.readValue(Integer.class.getClassLoader());
        alarmIdForIOS = parcel.readString();
        eventId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        reminderEventName = parcel.readString();
        pickuplocation = parcel.readString();
        departureTime = parcel.readString();
        vin = parcel.readString();
        reminderNotificationTime = parcel.readString();
        reminderType = parcel.readString();
        eventType = parcel.readString();
        reminderDays = parcel.readString();
        startDate = parcel.readString();
        endDate = parcel.readString();
        notificationTime = parcel.readString();
        mobileNumber = parcel.readString();
        location = parcel.readString();
        sharedFrom = parcel.readString();
        copiedfromId = parcel.readString();
        radius = (Integer) parcel.readValue(Integer.class.getClassLoader());
        priorTime = (Integer) parcel.readValue(Integer.class.getClassLoader());
        nextReminderTime = parcel.readString();
        alertCount = parcel.readString();
        checklistStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
        type = parcel.readString();
        calendarId = parcel.readString();
        eventDateTime = parcel.readString();
        endDates = parcel.readString();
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

    public String getAlertCount() {
        return alertCount;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public Integer getChecklistStatus() {
        return checklistStatus;
    }

    public String getCopiedfromId() {
        return copiedfromId;
    }

    public Long getDays() {
        return days;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public Destination getDestination() {
        return destination;
    }

    public double getDistance() {
        return distance;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndDates() {
        return endDates;
    }

    public Long getEta() {
        return eta;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getEventType() {
        return eventType;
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

    public String getPickuplocation() {
        return pickuplocation;
    }

    public Integer getPriorTime() {
        return priorTime;
    }

    public Integer getRadius() {
        return radius;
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

    public String getReminderDays() {
        return reminderDays;
    }

    /**
     * Splits reminderDays on commas, trims each entry, keeps its first three characters and joins
     * them with ", " after stripping the brackets that List.toString adds. For "Monday, Wednesday"
     * the entries become "Mon" and "Wed", giving "Every Mon, Wed". Seven or more entries yield
     * "Every Day", and a null or empty value yields "".
     */
    public String getReminderDaysShort() {
        String reminderDaysShort = "";
        if (reminderDays != null && !reminderDays.equals("")) {
            ArrayList<String> reminders = new ArrayList<>();
            String[] myDaysReminders = reminderDays.split(",");
            // Seven entries count as the whole week; names are not checked for duplicates, so
            // seven repeated entries still yield "Every Day".
            if (myDaysReminders.length < 7) {
                for (int i = 0; i < myDaysReminders.length; i++) {
                    // substring(0, 3) needs at least three characters after trimming. A shorter
                    // entry, such as the empty piece in "Mon,,Tue", throws
                    // StringIndexOutOfBoundsException.
                    reminders.add(myDaysReminders[i].trim().substring(0, 3));
                }
                reminderDaysShort = "Every " + reminders.toString().replace("[", "").replace("]", "");
            } else {
                reminderDaysShort = "Every Day";
            }
        }
        return reminderDaysShort;

    }

    public String getReminderEventName() {
        return reminderEventName;
    }

    public String getReminderNotificationTime() {
        return reminderNotificationTime;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public String getReminderType() {
        return reminderType;
    }

    public String getRouteData() {
        return routeData;
    }

    public String getSharedFrom() {
        return sharedFrom;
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

    public String getStartDate() {
        return startDate;
    }

    public Long getTripDuration() {
        return tripDuration;
    }

    public String getTripType() {
        return tripType;
    }

    public String getType() {
        return type;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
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

    public void setAlertCount(String alertCount) {
        this.alertCount = alertCount;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public void setChecklistStatus(Integer checklistStatus) {
        this.checklistStatus = checklistStatus;
    }

    public void setCopiedfromId(String copiedfromId) {
        this.copiedfromId = copiedfromId;
    }

    public void setDays(Long days) {
        this.days = days;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDates(String endDates) {
        this.endDates = endDates;
    }

    public void setEta(Long eta) {
        this.eta = eta;
    }

    public void setEventDateTime(String eventDateTime) {
        this.eventDateTime = eventDateTime;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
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

    public void setPickuplocation(String pickuplocation) {
        this.pickuplocation = pickuplocation;
    }

    public void setPriorTime(Integer priorTime) {
        this.priorTime = priorTime;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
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

    public void setReminderDays(String reminderDays) {
        this.reminderDays = reminderDays;
    }

    public void setReminderEventName(String reminderEventName) {
        this.reminderEventName = reminderEventName;
    }

    public void setReminderNotificationTime(String reminderNotificationTime) {
        this.reminderNotificationTime = reminderNotificationTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public void setRouteData(String routeData) {
        this.routeData = routeData;
    }

    public void setSharedFrom(String sharedFrom) {
        this.sharedFrom = sharedFrom;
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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTripDuration(Long tripDuration) {
        this.tripDuration = tripDuration;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWaypoints(List<Waypoint> waypoints) {
        this.waypoints = waypoints;
    }

    /* returns event time */
    public String getEventTime() {

        // Picks the first non-empty source in priority order: departureTime, then
        // notificationTime, then startBy. If none is set the result stays "". Each branch reduces
        // its source to an hour (0–23) and a minute and hands them to
        // DateAndTimeUtils.getTimeIn12HrsFormatWithAMorPM.
        String eventTime = "";

        if (departureTime != null && !departureTime.equals("")) {
            // a to-do event with a location shows no time
            if ("TO_DO".equals(type) && location != null && !location.equals("")) {
                // Only the departureTime branch has this check; a TO_DO event without
                // departureTime still shows notificationTime or startBy.
                return "";
            }

            // A new formatter is made on each call. Locale.ENGLISH keeps digit parsing independent
            // of the device locale, and the pattern is read in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

            try {
                // Replacing 'T' with a space lets an ISO-style value match the space in the
                // pattern. parse ignores trailing text, so "…T14:05:00" reads as 14:05. An
                // unparseable string throws ParseException, which is caught below and leaves
                // eventTime as "".
                java.util.Date startDate = sdf.parse(departureTime.replace("T", " "));
                // getHours and getMinutes read the parsed instant in the same default zone used to
                // parse it, so "… 14:05" passes 14 and 5.
                eventTime = DateAndTimeUtils.getTimeIn12HrsFormatWithAMorPM(startDate.getHours(), startDate.getMinutes());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (notificationTime != null && !notificationTime.equals("")) {
            // notificationTime is "HH:mm"
            String startDate[] = notificationTime.split(":");
            // This branch is outside the try. A value without a colon throws
            // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException to
            // the caller. "07:30" passes 7 and 30.
            eventTime = DateAndTimeUtils.getTimeIn12HrsFormatWithAMorPM(Integer.parseInt(startDate[0]), Integer.parseInt(startDate[1]));
        } else if (startBy != null) {
            // startBy is epoch milliseconds; Calendar.getInstance uses the default time zone, so
            // the same startBy can show a different hour on a device set to another zone.
            Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTimeInMillis(startBy);

            eventTime = DateAndTimeUtils.getTimeIn12HrsFormatWithAMorPM(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        }
        return eventTime;
    }

    /**
     * Same source priority as getEventTime, but yields epoch milliseconds and has no TO_DO check,
     * so a TO_DO event with a location still gets a time here.
     */
    public Long getEventTimeInMS() {

        // 0 is returned both when no source is set and when departureTime fails to parse; the
        // boxed result is never null.
        long timeInMS = 0;
        if (departureTime != null && !departureTime.equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

            try {
                Date startDate = sdf.parse(departureTime.replace("T", " "));
                // Epoch milliseconds for the parsed wall-clock time, taken in the default time
                // zone.
                timeInMS = startDate.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (notificationTime != null && !notificationTime.equals("")) {
            // notificationTime is "HH:mm"
            String startDate[] = notificationTime.split(":");
            // notificationTime has no date, so the result is today's date at that hour and minute,
            // and seconds and milliseconds keep the current clock values. At 09:12:45.300, "07:30"
            // gives today at 07:30:45.300, a time already past.
            Calendar eventDate = java.util.Calendar.getInstance();
            eventDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startDate[0]));
            eventDate.set(Calendar.MINUTE, Integer.parseInt(startDate[1]));
            timeInMS = eventDate.getTimeInMillis();
        } else if (startBy != null) {
            // Already epoch milliseconds, so it is returned unchanged.
            timeInMS = startBy;
        }
        return timeInMS;
    }

    /**
     * Overwrites every field of an existing instance, reading in the same order as the Parcel
     * constructor. The two must stay identical, and both must match writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        journeyId = parcel.readString();
        vehicleId = parcel.readString();
        startBy = (Long) parcel.readValue(Long.class.getClassLoader());
        reachBy = (Long) parcel.readValue(Long.class.getClassLoader());
        source = (Source) parcel.readParcelable(Source.class.getClassLoader());
        destination = (Destination) parcel.readParcelable(Destination.class.getClassLoader());
        tripDuration = (Long) parcel.readValue(Long.class.getClassLoader());
        waypoints = parcel.createTypedArrayList(Waypoint.CREATOR);
        distance = parcel.readDouble();
        eta = (Long) parcel.readValue(Long.class.getClassLoader());
        routeData = parcel.readString();
        tripType = parcel.readString();
        days = (Long) parcel.readValue(Long.class.getClassLoader());
        flightNumber = parcel.readString();
        alarmTime = (Long) parcel.readValue(Long.class.getClassLoader());
        reminderTime = parcel.readString();
        sightSeeing = parcel.createTypedArrayList(SightSeeing.CREATOR);
        reassessmentTime = (Long) parcel.readValue(Long.class.getClassLoader());
        journeyCompleted = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        reassessment = (Reassessment) parcel.readParcelable(Reassessment.class.getClassLoader());
        alarmIdForAndroid = (Integer) parcel.readValue(Integer.class.getClassLoader());
        alarmIdForIOS = parcel.readString();
        eventId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        reminderEventName = parcel.readString();
        pickuplocation = parcel.readString();
        departureTime = parcel.readString();
        vin = parcel.readString();
        reminderNotificationTime = parcel.readString();
        reminderType = parcel.readString();
        eventType = parcel.readString();
        reminderDays = parcel.readString();
        startDate = parcel.readString();
        endDate = parcel.readString();
        notificationTime = parcel.readString();
        mobileNumber = parcel.readString();
        location = parcel.readString();
        sharedFrom = parcel.readString();
        copiedfromId = parcel.readString();
        radius = (Integer) parcel.readValue(Integer.class.getClassLoader());
        priorTime = (Integer) parcel.readValue(Integer.class.getClassLoader());
        nextReminderTime = parcel.readString();
        alertCount = parcel.readString();
        checklistStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
        type = parcel.readString();
        calendarId = parcel.readString();
        eventDateTime = parcel.readString();
        endDates = parcel.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes fields in the fixed order that the constructor and readFromParcel read them. The
        // flags value i is passed on to the nested writeParcelable calls for source, destination
        // and reassessment.
        parcel.writeString(journeyId);
        parcel.writeString(vehicleId);
        // writeValue stores a type tag with the value, so null wrappers round-trip; passing a null
        // Long to writeLong would throw NullPointerException on unboxing.
        parcel.writeValue(startBy);
        parcel.writeValue(reachBy);
        parcel.writeParcelable(source, i);
        parcel.writeParcelable(destination, i);
        parcel.writeValue(tripDuration);
        // Writes the list size and then each element; createTypedArrayList with the element's
        // CREATOR reads it back.
        parcel.writeTypedList(waypoints);
        parcel.writeDouble(distance);
        parcel.writeValue(eta);
        parcel.writeString(routeData);
        parcel.writeString(tripType);
        parcel.writeValue(days);
        parcel.writeString(flightNumber);
        parcel.writeValue(alarmTime);
        parcel.writeString(reminderTime);
        parcel.writeTypedList(sightSeeing);
        parcel.writeValue(reassessmentTime);
        parcel.writeValue(journeyCompleted);
        parcel.writeParcelable(reassessment, i);
        parcel.writeValue(alarmIdForAndroid);
        parcel.writeString(alarmIdForIOS);
        parcel.writeValue(eventId);
        parcel.writeString(reminderEventName);
        parcel.writeString(pickuplocation);
        parcel.writeString(departureTime);
        parcel.writeString(vin);
        parcel.writeString(reminderNotificationTime);
        parcel.writeString(reminderType);
        parcel.writeString(eventType);
        parcel.writeString(reminderDays);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(notificationTime);
        parcel.writeString(mobileNumber);
        parcel.writeString(location);
        parcel.writeString(sharedFrom);
        parcel.writeString(copiedfromId);
        parcel.writeValue(radius);
        parcel.writeValue(priorTime);
        parcel.writeString(nextReminderTime);
        parcel.writeString(alertCount);
        parcel.writeValue(checklistStatus);
        parcel.writeString(type);
        parcel.writeString(calendarId);
        // The unannotated eventDateTime and endDates go last, so values set through their setters
        // survive the round trip.
        parcel.writeString(eventDateTime);
        parcel.writeString(endDates);
    }
}
