/*
 * Despite the name, three plain int codes rather than an enum, so any int is accepted where a
 * station type is expected.
 */
package com.torbebex.electreefilib.constants;

public class StationTypeEnum {
    public static final int InternalCPO = 1;
    public static final int OCPI = 2;
    public static final int OCPI_BOLT_BLE = 3;
}
