/*
 * Integer codes for the two charger current types: AC is 1 and DC is 2.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class ChargerTypes {
    public static final int AC = 1;
    public static final int DC = 2;
}
