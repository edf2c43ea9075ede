/*
 * Record lifecycle and approval codes numbered 1 to 10 without gaps, from Active to Reject; each
 * is a compile-time constant, so callers hold copies of the number and need recompiling if one
 * changes.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class RowStatus {
    public static final int Active = 1;
    public static final int DeActive = 2;
    public static final int Delete = 3;
    public static final int Archive = 4;
    public static final int Pending = 5;
    public static final int VehicleAssigned = 6;
    public static final int Start = 7;
    public static final int Stop =8;
    public static final int Approve= 9;
    public static final int  Reject = 10;
}
