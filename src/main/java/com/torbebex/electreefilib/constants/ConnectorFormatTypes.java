/*
 * Integer codes for connector format: SOCKET is 1 and CABLE is 2.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class ConnectorFormatTypes {
    public static final int SOCKET = 1;
    public static final int CABLE = 2;
}
