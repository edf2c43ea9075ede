/*
 * Holds fixed JSON request bodies as string constants. Each is a single-key object whose string
 * value is "1" or "0", so paired commands differ only in that digit.
 */
package com.torvirel.adrenox.remote.model;

public class RemoteRequestCommand {

    public static final String mDoorLockCommand = "{\"doorRequest\":\"1\"}";
    public static final String mDoorUnLockCommand = "{\"doorRequest\":\"0\"}";

    public static final String mHornAndBlinkOnCommand = "{\"reqFindMyCar\":\"1\"}";

    public static final String mHazardLightOffCommand = "{\"hzdLmpReq\":\"0\"}";
    public static final String mHazardLightOnCommand = "{\"hzdLmpReq\":\"1\"}";

    public static final String mParkingLampOffCommand = "{\"prkLmpReq\":\"0\"}";

    public static final String mWakeSMS = "{\"reqWkpSms\":\"1\"}";

}
