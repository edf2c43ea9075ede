/*
 * Holds one charger entry with up to four numbered slots, each slot spread over a connector type,
 * a charging point id and an image URL field, plus station identity and in, out and booking times.
 * All fields are public and the getters and setters only copy them, except the booking time
 * getters, which run the stored date-time text through convertDateTimeToTime to give hours and
 * minutes. getID yields no identifier.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class ChargingStationChargerModel implements Model {
    public String ConnectorType1;
    public String ConnectorType2;
    public String ConnectorType3;
    public String ConnectorType4;

    /**
     * Primitive ints default to 0, so an unset charging point reads as 0 rather than null and
     * cannot be told apart from a real id of 0.
     */
    public int ChargingPointId1;
    public int ChargingPointId2;
    public int ChargingPointId3;
    public int ChargingPointId4;
    /**
     * Kept as given: getInTime returns this text unchanged, without the "HH:mm" conversion the
     * booking times get.
     */
    public String InTime;
    public String OutTime;
    public long ChargingStationId;
    public String ChargingStationName;
    public int ChargingStationChargerId;
    public String ImageUrl1;
    public String ImageUrl2;
    public String ImageUrl3;
    public String ImageUrl4;

    /**
     * Same conversion as in the detail model: a full "yyyy-MM-dd HH:mm:ss" string becomes "HH:mm",
     * so an input whose time is 09:30:00 gives "09:30". A parse failure or a null input gives "".
     */
    public String convertDateTimeToTime(String dateTimeString) {
        // Guards against null because parse would throw a NullPointerException, which the
        // ParseException catch does not cover.
        if (dateTimeString == null) {
            return "";
        }
        try {
            // Built per call in the default zone and locale, and lenient, so a time of 24:30:00
            // rolls over to "00:30" instead of failing.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = inputFormat.parse(dateTimeString);

            // Create a date format for the desired time format (HH:mm)
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
            String time = outputFormat.format(date);

            return time;
        } catch (ParseException e) {
            e.printStackTrace();
            return ""; // Handle parsing error
        }
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        this.InTime = inTime;
    }

    public String getOutTime() {
        return OutTime;
    }

    public void setOutTime(String outTime) {
        this.OutTime = outTime;
    }

    @Override
    public Integer getID() {
        // Always null, so callers get no identifier for this model through the Model interface.
        return null;
    }


    /**
     * Public, so code can write these directly, but the short getters below only return a time
     * when the text matches "yyyy-MM-dd HH:mm:ss".
     */
    public String BookingInTime;
    public String BookingOutTime;

    /**
     * Storing text that ends in 09:30:00 reads back here as "09:30"; getBookingInTimeWithDate
     * gives the full stored text.
     */
    public String getBookingInTime() {
        return convertDateTimeToTime(BookingInTime);
    }
    public String getBookingInTimeWithDate() {
        return BookingInTime;
    }
    public void setBookingInTime(String bookingInTime) {
        this.BookingInTime = bookingInTime;
    }

    public String getBookingOutTime() {
        // A null or unparsable end time comes back as an empty string, not null.
        return convertDateTimeToTime(BookingOutTime);
    }
    public String getBookingOutTimeWithDate() {
        return BookingOutTime;
    }
    public void setBookingOutTime(String bookingOutTime) {
        this.BookingOutTime = bookingOutTime;
    }

    public String getConnectorType1() {
        return ConnectorType1;
    }

    public void setConnectorType1(String connectorType1) {
        ConnectorType1 = connectorType1;
    }

    public String getConnectorType2() {
        return ConnectorType2;
    }

    public void setConnectorType2(String connectorType2) {
        ConnectorType2 = connectorType2;
    }

    public String getConnectorType3() {
        return ConnectorType3;
    }

    public void setConnectorType3(String connectorType3) {
        ConnectorType3 = connectorType3;
    }

    public String getConnectorType4() {
        return ConnectorType4;
    }

    public void setConnectorType4(String connectorType4) {
        ConnectorType4 = connectorType4;
    }

    public int getChargingPointId1() {
        return ChargingPointId1;
    }

    public void setChargingPointId1(int chargingPointId1) {
        ChargingPointId1 = chargingPointId1;
    }

    public int getChargingPointId2() {
        return ChargingPointId2;
    }

    public void setChargingPointId2(int chargingPointId2) {
        ChargingPointId2 = chargingPointId2;
    }

    public int getChargingPointId3() {
        return ChargingPointId3;
    }

    public void setChargingPointId3(int chargingPointId3) {
        ChargingPointId3 = chargingPointId3;
    }

    public int getChargingPointId4() {
        return ChargingPointId4;
    }

    public void setChargingPointId4(int chargingPointId4) {
        ChargingPointId4 = chargingPointId4;
    }

    /**
     * ChargingStationId is a long, so an unset value reads as 0 and callers that need an int must
     * narrow it.
     */
    public long getChargingStationId() {
        return ChargingStationId;
    }

    public void setChargingStationId(long chargingStationId) {
        ChargingStationId = chargingStationId;
    }

    public String getChargingStationName() {
        return ChargingStationName;
    }

    public void setChargingStationName(String chargingStationName) {
        ChargingStationName = chargingStationName;
    }

    public int getChargingStationChargerId() {
        return ChargingStationChargerId;
    }

    public void setChargingStationChargerId(int chargingStationChargerId) {
        ChargingStationChargerId = chargingStationChargerId;
    }

    public String getImageUrl1() {
        return ImageUrl1;
    }

    public void setImageUrl1(String imageUrl1) {
        ImageUrl1 = imageUrl1;
    }

    public String getImageUrl2() {
        return ImageUrl2;
    }

    public void setImageUrl2(String imageUrl2) {
        ImageUrl2 = imageUrl2;
    }

    public String getImageUrl3() {
        return ImageUrl3;
    }

    public void setImageUrl3(String imageUrl3) {
        ImageUrl3 = imageUrl3;
    }

    public String getImageUrl4() {
        return ImageUrl4;
    }

    public void setImageUrl4(String imageUrl4) {
        ImageUrl4 = imageUrl4;
    }
}
