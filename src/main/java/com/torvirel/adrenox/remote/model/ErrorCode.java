package com.torvirel.adrenox.remote.model;

/**
 * Each constant's ordinal equals the numeric code in its trailing comment, from 0 to 21. Add new
 * codes only at the end and never reorder, or numeric lookups will map to the wrong text.
 */
public enum ErrorCode {
    ERROR_0("No Error"),               //0		No Error
    ERROR_1("Battery Voltage Low"),    //1		Battery Voltage Low
    ERROR_2("RES Function is Disable in PKE"),      //2		RES Function is Disable in PKE
    ERROR_3("Low Fuel Level"),        //03		Low Fuel Level
    ERROR_4("MaxCounter elpsd Normal IGN Cyc"),  //04		MaxCounter elpsd Normal IGN Cyc
    ERROR_5("Valid Key fob Detected inside"),   //05		Valid Key fob Detected inside
    ERROR_6("Door Open"),              //6		Door Open
    ERROR_7("Door Latch Unlock"),       //07		Door Latch Unlock
    ERROR_8("PKE EMS Auth Failed"),          //08		PKE EMS Auth Failed
    ERROR_9("Vehicle not in Stand still"),      //09		Vehicle not in Stand still
    ERROR_10("Gear position not Neutral - MT"),       //10		Gear position not Neutral - MT
    ERROR_11("Gear position not in Park CAN AT"),      //11		Gear position not in Park CAN AT
    ERROR_12("Gear position not in Park HW AT"),      //12		Gear position not in Park  HW AT
    ERROR_13("PKE MCM Auth Failed"),        //13		PKE MCM Auth Failed
    ERROR_14("Electric Park brake not applied"),       //14		 Electric Park brake not applied
    ERROR_15("Reserved"),           //15		Reserved
    ERROR_16("CAN error"),          //16		CAN error
    ERROR_17("Gateway Authentication Failure"),      //17		Gateway Authentication Failure
    ERROR_18("Service Mode enabled in IVI"),      //18		Service Mode enabled in IVI
    ERROR_19("MBFM wakeup failur"),      //19		MBFM wakeup failure
    ERROR_20("PKE wakeup failure"),      //20		PKE wakeup failure
    ERROR_21("Feature not supported");      //21		Feature not supported


    private final String error;

    ErrorCode(String error) {
        this.error = error;
    }

    /**
     * Returns the display text for this code, not the name of the constant.
     */
    public String error() {
        return error;
    }
}
