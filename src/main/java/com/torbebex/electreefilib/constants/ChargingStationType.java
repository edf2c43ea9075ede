/*
 * Non-final station kind codes with the same values as the first three in
 * ChargingStationAndVehicleType.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class ChargingStationType {
    public static int Community = 1;
    public static int Public = 2;
    public static  int Captive= 3;
}
