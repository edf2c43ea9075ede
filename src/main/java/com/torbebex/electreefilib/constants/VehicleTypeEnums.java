/*
 * Int codes 1 to 4 for vehicle types, declared as plain constants rather than an enum.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class VehicleTypeEnums {

    public static final int LMV = 1, HMV = 2, TwoW = 3, ThreeW = 4;
}
