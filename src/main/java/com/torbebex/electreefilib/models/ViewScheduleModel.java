/*
 * Represents one booking slot with start and end time strings, a booked flag, a price and a tag
 * flag. The time helpers parse slotInTime with the shared HH:mm pattern and read one calendar
 * field from the result, so slotInTime must be set in that form before they are called.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class ViewScheduleModel implements Model{
    @Expose
    @SerializedName("SlotInTime")
    private String slotInTime;
    @Expose
    @SerializedName("SlotOutTime")
    private String slotOutTime;
    @Expose
    @SerializedName("Booked")
    private Boolean booked;
    @Expose
    @SerializedName("Price")
    private Double price;
    private boolean tag;

    /**
     * Parses hours and minutes only, so the parsed Dates fall on 1 January 1970 in the default
     * time zone.
     */
    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    private Date time;

    public Boolean getBooked() {
        return booked;
    }

    /**
     * Starts from the current time so that a parse failure returns now instead of null.
     */
    public Date getDateObj() {
        Date dateObj = new Date();
        try {
            dateObj = format.parse(slotInTime);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
       return dateObj;
    }

    /**
     * Reads the 0 to 23 hour from slotInTime; "09:30" yields 9, and a parse failure yields 0, the
     * same as a midnight slot.
     */
    public int getHoursFromTime( String s)
    {
        Date d = null;
        Calendar cal = null;
        try
        {
            d = format.parse(slotInTime);
            System.out.println(d);
            cal = Calendar.getInstance();
            cal.setTime(d);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            return hour;
        }
        catch (final ParseException e)
        {
            e.printStackTrace();
        }

        return 0;
    }
    @Override
    public Integer getID() {
        return null;
    }

    public Double getPrice() {
        return price;
    }

    public String getSlotInTime() {
        return slotInTime;
    }

    public String getSlotOutTime() {
        return slotOutTime;
    }
    /**
     * Returns the minute field of slotInTime, so "09:30" yields 30; a parse failure yields 0.
     */
    public int getSlotStartHourFromTime( )
    {
        Date d = null;
        Calendar cal = null;
        try
        {
            d = format.parse(slotInTime);
            System.out.println(d);
            cal = Calendar.getInstance();
            cal.setTime(d);
            int min =  cal.get(Calendar.MINUTE);
            return min;
        }
        catch (final ParseException e)
        {
            e.printStackTrace();
        }

        return 0;
    }

    public boolean isTag() {
        return tag;
    }

    public void setBooked(Boolean booked) {
        this.booked = booked;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSlotInTime(String slotInTime) {
        this.slotInTime = slotInTime;
    }

    public void setSlotOutTime(String slotOutTime) {
        this.slotOutTime = slotOutTime;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }
}
