/*
 * Gson-mapped offer for booking a charging point, carrying connector, price, fee and capacity data
 * plus the next slot's in and out timestamps. Besides accessors, it turns those two timestamps
 * into an availability window measured against the device clock. getMaxTimeAvailableSlot and
 * getTimeDifference each parse both times with the shared format field and, as a side effect, set
 * labelToUse, currentlyAvailable and the 15-minute flag. isCurrentlyAvailable and
 * isBookingAvailableMoreThan15Min only read those fields, so they report false until one of the
 * two computing methods has run.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class QuickChargeBookingModel implements Model {
    @Expose
    @SerializedName("ConnectorType")
    private String connectorType;
    @Expose
    @SerializedName("DisabledImageUrl")
    private String disabledImageUrl;
    @Expose
    @SerializedName("ImageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("Availability")
    private Integer availability;

    @Expose
    @SerializedName("OCPPStatus")
    private Integer OCPPStatus;

    @Expose
    @SerializedName("OrganizationId")
    private Integer organizationId;
    @Expose
    @SerializedName("ChargingStationId")
    private Integer chargingStationId;
    @Expose
    @SerializedName("ChargerCode")
    private String chargerCode;
    @Expose
    @SerializedName("BookingFee")
    private Double bookingFee;
    /**
     * Object-typed, so Gson keeps the JSON value's own type (String, Double, Map and so on);
     * callers must check it before use.
     */
    @Expose
    @SerializedName("ChargerTypeID")
    private Object chargerTypeID;
    /**
     * The key string is matched exactly as written, here and for SquenceId, so it must stay
     * identical to the JSON for the value to be filled.
     */
    @Expose
    @SerializedName("ChargherId")
    private Integer chargherId;
    @Expose
    @SerializedName("ConnectorTypeId")
    private Integer connectorTypeId;
    @Expose
    @SerializedName("ChargingPointId")
    private Integer chargingPointId;
    @Expose
    @SerializedName("SquenceId")
    private Integer squenceId;
    @Expose
    @SerializedName("Price")
    private Double price;
    @Expose
    @SerializedName("PriceCount")
    private Integer priceCount;
    @Expose
    @SerializedName("IsActive")
    private Boolean isActive;
    @Expose
    @SerializedName("Capacity")
    private String capacity;
    @Expose
    @SerializedName("StatusID")
    private Integer statusID;
    @Expose
    @SerializedName("StatusName")
    private Object statusName;
    @Expose
    @SerializedName("NextSlotOutTime")
    private String nextSlotOutTime;
    @Expose
    @SerializedName("NextSlotInTime")
    private String nextSlotInTime;
    /**
     * Boxed and possibly null; capacityInDouble reads it with a fallback of 0.
     */
    @SerializedName("ChargingPointCapacity")
    private Double chargingPointCapacity;
    @SerializedName("MaxPrice")
    private Double maxPrice;
    @SerializedName("MinPrice")
    private Double minPrice;
    @SerializedName("ConnectorCount")
    private Integer connectorCount;
    @SerializedName("PriceID")
    private Integer priceID;
    @SerializedName("PriceDetailID")
    private Integer priceDetailID;
    @SerializedName("AveragePerMinuteEnergyConsumed")
    private Double averagePerMinuteEnergyConsumed;
    private Double TransactionFee;
    private Double MinConsumptionForTransactionFee;
    @SerializedName("ConnectorFormatId")
    @Expose
    private Integer ConnectorFormatId;

    /**
     * Label prefixes chosen by getCurrentTimeUsingCalendar: the first when the slot has already
     * opened, the second, followed by the opening time, when it opens later.
     */
    private final String availableFor = "Available for ";
    private final String availableFrom = "Available from ";
    /**
     * Set only as a side effect of getCurrentTimeUsingCalendar, and stays null until
     * NextSlotInTime has been parsed successfully once.
     */
    private String labelToUse;
    /**
     * Only ever set to true, by the two window methods, so once a window of 15 minutes or more has
     * been seen it stays true for this instance.
     */
    private boolean bookingAvailbleMoreThan15Min;
    private boolean currentlyAvailable;


    /**
     * Defaults to false; the implicit no-argument constructor runs this initializer, so a missing
     * key leaves false rather than null.
     */
    @Expose
    @SerializedName("IsSameUserSlot")
    private Boolean IsSameUserSlot = false;

    /**
     * Returns the charging-point capacity as a primitive, using 0 when ChargingPointCapacity is
     * null, so callers never unbox a null.
     */
    public double capacityInDouble() {
     return (chargingPointCapacity == null) ? 0 : chargingPointCapacity;
    }
    public Integer getConnectorFormatId() {
        return ConnectorFormatId;
    }

    public Double getTransactionFee() {
        return TransactionFee;
    }

    public Double getMinConsumptionForTransactionFee() {
        return MinConsumptionForTransactionFee;
    }

    public void setConnectorFormatId(Integer connectorFormatId) {
        this.ConnectorFormatId = connectorFormatId;
    }

    public void setTransactionFee(Double transactionFee) {
        TransactionFee = transactionFee;
    }

    public void setMinConsumptionForTransactionFee(Double minConsumptionForTransactionFee) {
        MinConsumptionForTransactionFee = minConsumptionForTransactionFee;
    }

    public Integer getOCPPStatus() {
        return OCPPStatus;
    }

    public void setOCPPStatus(Integer OCPPStatus) {
        this.OCPPStatus = OCPPStatus;
    }

    public String getConnectorType() {
        return connectorType;
    }

    public String getDisabledImageUrl() {
        return disabledImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getAvailability() {
        return availability;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public Integer getChargingStationId() {
        return chargingStationId;
    }

    public String getChargerCode() {
        return chargerCode;
    }

    public Double getBookingFee() {
        return bookingFee;
    }

    public Object getChargerTypeID() {
        return chargerTypeID;
    }

    public Integer getChargherId() {
        return chargherId;
    }

    public Integer getConnectorTypeId() {
        return connectorTypeId;
    }

    public Integer getChargingPointId() {
        return chargingPointId;
    }

    public Integer getSquenceId() {
        return squenceId;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getPriceCount() {
        return priceCount;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getCapacity() {
        return capacity;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public Object getStatusName() {
        return statusName;
    }

    public String getNextSlotOutTime() {
        return nextSlotOutTime;
    }

    public String getNextSlotInTime() {
        return nextSlotInTime;
    }

    public Double getChargingPointCapacity() {
        return chargingPointCapacity;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public Integer getConnectorCount() {
        return connectorCount;
    }

    public Double getAveragePerMinuteEnergyConsumed() {
        return averagePerMinuteEnergyConsumed;
    }

    /**
     * Returns null, so this model offers no key through the Model interface.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public boolean isBookingAvailableMoreThan15Min() {
        return bookingAvailbleMoreThan15Min;
    }

    /**
     * Pattern used by every parse here: both slot strings must be a date followed by a 24-hour
     * time such as 13:05:00, or parsing fails.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Returns the time of day from a full timestamp in 12-hour form with an AM/PM marker, e.g. a
     * 13:05:00 time part becomes 01:05 PM in an English locale. Null, empty or unparseable input
     * gives an empty string.
     */
    private String convertDateTimeToTime(String inputDateString) {
        if (inputDateString != null && inputDateString.length() > 0) {
            try {
                Date time = format.parse(inputDateString);

                SimpleDateFormat ptime = new SimpleDateFormat("hh:mm a");
                return ptime.format(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Parses NextSlotOutTime and returns null for unparseable text; a null string makes parse
     * throw NullPointerException, which leaves this method and is caught by both callers'
     * Exception handlers.
     */
    private Date convertNextSlotOutTimeToDate() {
        Date time = null;
        String s = getNextSlotOutTime();
        try {

            time = format.parse(s);
            System.out.println(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Picks the start of the window: the current time when NextSlotInTime has passed, otherwise
     * NextSlotInTime itself. It also sets labelToUse and currentlyAvailable to match; when the
     * in-time cannot be parsed it returns null and leaves both fields unchanged.
     */
    private Date getCurrentTimeUsingCalendar() {
        Date time = null;
        Date inTime = null;
        try {
            inTime = format.parse(getNextSlotInTime());
            Date date = new Date();
            time = date;
            // Strictly after: a device clock exactly equal to the in-time still counts as not yet
            // available.
            if (date.after(inTime)) {
                labelToUse = availableFor;
                currentlyAvailable = true;

            } else {
                currentlyAvailable = false;

                labelToUse = availableFrom + convertDateTimeToTime(getNextSlotInTime()) + " for ";
                // Returning the in-time makes the window run from when the slot opens rather than
                // from now.
                time = inTime;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public boolean isCurrentlyAvailable() {
        return currentlyAvailable;
    }

    /**
     * Returns the window length in milliseconds, out-time minus start, without clamping, so a slot
     * that has already closed gives a negative value. If either parse yields null, the
     * NullPointerException from getTime is caught before difference is assigned, and 0 is
     * returned.
     */
    public Long getMaxTimeAvailableSlot() {
        long difference = 0l;
        try {
            Date a = convertNextSlotOutTimeToDate();
            Date b = getCurrentTimeUsingCalendar();

            difference = a.getTime() - b.getTime();


            // Splits into whole hours and leftover minutes: 9,600,000 ms gives 9,600,000 /
            // 3,600,000 = 2 hours and 160 % 60 = 40 minutes.
            int hourDifference = (int) (difference / (1000 * 60 * 60));
            int minDifference = (int) ((difference / (1000 * 60)) % 60);

            // Negative parts are floored to 0; for -300,000 ms the hours are 0 and the minutes -5,
            // which becomes 0.
            if (hourDifference <= 0) hourDifference = 0;
            if (minDifference <= 0) minDifference = 0;
            // One hour or more, or 15 to 59 minutes on their own, marks the booking as long
            // enough; 0 hours 14 minutes does not.
            if (hourDifference > 0 || minDifference >= 15) {
                bookingAvailbleMoreThan15Min = true;
            }
            if (hourDifference == 0 && minDifference == 0) {
                return difference;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return difference;
    }

    /**
     * Builds the display text from the same window calculation: labelToUse followed by "H Hr M
     * Mins", e.g. "Available for 2 Hr 40 Mins" when the slot is already open and closes 160
     * minutes from now.
     */
    public String getTimeDifference() {
        long difference = 0l;
        String timeDiff = "";
        try {
            Date a = convertNextSlotOutTimeToDate();
            Date b = getCurrentTimeUsingCalendar();

            difference = a.getTime() - b.getTime();


            int hourDifference = (int) (difference / (1000 * 60 * 60));
            int minDifference = (int) ((difference / (1000 * 60)) % 60);

            if (hourDifference <= 0) hourDifference = 0;
            if (minDifference <= 0) minDifference = 0;
            if (hourDifference > 0 || minDifference >= 15) {
                bookingAvailbleMoreThan15Min = true;
            }
            // Built from the floored parts, so a negative window would read "0 Hr 0 Mins" if it
            // reached the return below.
            timeDiff = (hourDifference + " Hr " + minDifference + " Mins");
            // Any window under one minute, including a negative one after flooring, yields this
            // fixed text instead of a label.
            if (hourDifference == 0 && minDifference == 0) {
                return "Not available for today";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return labelToUse + timeDiff;
    }

    public void setChargerCode(String chargerCode) {
        this.chargerCode = chargerCode;
    }

    public void setChargherId(Integer chargherId) {
        this.chargherId = chargherId;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setStatusName(Object statusName) {
        this.statusName = statusName;
    }

    public void setNextSlotOutTime(String nextSlotOutTime) {
        this.nextSlotOutTime = nextSlotOutTime;
    }

    public void setNextSlotInTime(String nextSlotInTime) {
        this.nextSlotInTime = nextSlotInTime;
    }

    public void setChargingPointCapacity(Double chargingPointCapacity) {
        this.chargingPointCapacity = chargingPointCapacity;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setConnectorCount(Integer connectorCount) {
        this.connectorCount = connectorCount;
    }


    public void setAveragePerMinuteEnergyConsumed(Double averagePerMinuteEnergyConsumed) {
        this.averagePerMinuteEnergyConsumed = averagePerMinuteEnergyConsumed;
    }

    public void setConnectorType(String connectorType) {
        this.connectorType = connectorType;
    }

    public void setDisabledImageUrl(String disabledImageUrl) {
        this.disabledImageUrl = disabledImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAvailability(Integer availability) {
        this.availability = availability;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setChargingStationId(Integer chargingStationId) {
        this.chargingStationId = chargingStationId;
    }

    public void setBookingFee(Double bookingFee) {
        this.bookingFee = bookingFee;
    }

    public void setChargerTypeID(Object chargerTypeID) {
        this.chargerTypeID = chargerTypeID;
    }

    public void setConnectorTypeId(Integer connectorTypeId) {
        this.connectorTypeId = connectorTypeId;
    }

    public void setChargingPointId(Integer chargingPointId) {
        this.chargingPointId = chargingPointId;
    }

    public void setSquenceId(Integer squenceId) {
        this.squenceId = squenceId;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPriceCount(Integer priceCount) {
        this.priceCount = priceCount;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public Integer getPriceID() {
        return priceID;
    }

    public Integer getPriceDetailID() {
        return priceDetailID;
    }

    public void setPriceID(Integer priceID) {
        this.priceID = priceID;
    }

    public void setPriceDetailID(Integer priceDetailID) {
        this.priceDetailID = priceDetailID;
    }

    /**
     * Accessors use the name SameUserSlot, but the JSON key stays IsSameUserSlot as set by the
     * annotation on the field.
     */
    public Boolean getSameUserSlot() {
        return IsSameUserSlot;
    }

    public void setSameUserSlot(Boolean sameUserSlot) {
        IsSameUserSlot = sameUserSlot;
    }
}
