/*
 * Defines string codes for remote command acknowledgements as public constants, with no state or
 * methods. The constants mostly come in pairs for opposite actions, such as lock and unlock,
 * hazard on and off, window open and close, and engine start and stop. Because they are static
 * final Strings, the compiler inlines their values into any code that uses them.
 */
package com.torvirel.adrenox.remote.model;

public class RemoteCommandAcknowledgement{



    /**
     * Command Acknowledgements
     *
     */
    public static final String DOOR_LOCK = "DORLR";
    public static final String DOOR_UNLOCK = "DORUR";

    public static final String BLINK = "BLNKINDR";
    public static final String FIND_MY_CAR_SIREN = "FINDCARR";

    public static final String HAZARD_OFF = "HZRDFR";
    public static final String HAZARD_ON = "HZRDNR";

    public static final String HIGH_BEAM = "LMPNR";
    public static final String PARK_OFF = "LMPFR";

    public static final String AC_OFF = "CLMFR";
    public static final String AC_ON = "CLMNR";

    public static final String WINDOW_OPEN = "WINDOR";
    public static final String WINDOW_CLOSE = "WINDCR";

    public static final String SUNROOF_OPEN = "SUNROR";
    public static final String SUNROOF_CLOSE = "SUNRCR";

    public static final String ENGINE_START = "STRER";
    public static final String ENGINE_STOP = "STPER";

    public static final String EXTEND_TIMER = "STREXR";
    public static final String CLIMATE_CONTROL = "CLIMCR";
    /**
     * Has no paired opposite, unlike most constants above.
     */
    public static final String WAKEUP_SMS = "SMS";


}
