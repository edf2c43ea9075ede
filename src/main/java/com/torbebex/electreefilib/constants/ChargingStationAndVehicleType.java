/*
 * Two overlapping sets of codes: station access kinds 1 to 6, and vehicle classes 1 to 4 plus All.
 * Every field is non-final, so any code can reassign it.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class ChargingStationAndVehicleType {
    public static int Community = 1;
    public static int Public = 2;
    public static  int Captive= 3;
    public static int Private = 4;
    public static int ClosedNetworks = 5;
    public static int ThirdPartyNetwork = 6;
    /**
     * All at 0 is the only value no station kind uses; LMV through ThreeW reuse 1 to 4, so the
     * same int means different things in each set.
     */
    public static int All = 0;
    public static int LMV = 1;
    public static int HMV= 2;
    public static int TwoW = 3;
    public static int ThreeW = 4;
}
