/*
 * Integer category codes 1 through 9 for feedback topics and for kinds of station or supplier.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class CategoryTypes {
    public static final int GeneralFeedback=1;
    public static final int BugReport=2;
    public static final int FeatureSuggestion=3;
    public static final int ChargingStations=4;
    public static final int ServiceStations=5;
    public static final int BatterSuppliers=6;
    public static final int SparePartSuppliers=7;
    public static final int ParkingStation = 8;
    public static final int ChargingAndParkingStations = 9;

    /**
     * Equal to GeneralFeedback, so an int comparison cannot tell the two apart; the meaning
     * depends on where the value is read.
     */
    public static final int emergency = 1;
}
