/*
 * Integer charger status codes, in which emergency and Active share the value 1.
 */
package com.torbebex.electreefilib.constants;

public class ChargerStatus {
    public static final int Active = 1;
    public static final int emergency = 1;
    public static final int Closed = 2;
}
