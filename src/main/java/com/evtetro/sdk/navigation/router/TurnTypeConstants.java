/*
 * Names integer turn-type codes as public static constants, with no behavior of its own.
 */
package com.evtetro.sdk.navigation.router;

public class TurnTypeConstants {
    public static final int AT_FORK_LEFT = 15;
    public static final int AT_FORK_RIGHT = 16;
    public static final int BORDER_CROSSING = 40;
    public static final int CONTINUE = 7;
    public static final int CONTINUE_STRAIGHT_AT = 21;
    public static final int DESTINATION = 8;
    public static final int HIGHWAY_ENTER_LEFT_DRIVING_ROAD = 35;
    public static final int HIGHWAY_EXIT_LEFT_DRIVING_ROAD = 34;
    public static final int KEEP_LEFT = 9;
    /**
     * KEEP_LEFT_AT and TAKE_LEFT_AT_INTERSECTION share 19, so a lookup from number to name can't
     * tell them apart, and one switch can't list both as cases.
     */
    public static final int KEEP_LEFT_AT = 19;
    public static final int KEEP_RIGHT = 10;
    /**
     * Likewise, KEEP_RIGHT_AT and TAKE_RIGHT_AT_INTERSECTION share 20.
     */
    public static final int KEEP_RIGHT_AT = 20;
    public static final int LEAVE_FERRY = 37;
    /**
     * OFF_ROUTE and TAKE_RIGHT_AT share 12, so the same caution applies.
     */
    public static final int OFF_ROUTE = 12;
    public static final int RIGHT_U_TURN = 41;
    public static final int ROTARY = 72;
    public static final int ROUNDABOUT = 68;
    public static final int ROUNDABOUT_LEFT = 69;
    public static final int TAKE_FERRY = 36;
    public static final int TAKE_LEFT_AT = 11;
    public static final int TAKE_LEFT_AT_END = 13;
    public static final int TAKE_LEFT_AT_INTERSECTION = 19;
    public static final int TAKE_RIGHT_AT = 12;
    public static final int TAKE_RIGHT_AT_END = 14;
    public static final int TAKE_RIGHT_AT_INTERSECTION = 20;
    public static final int TURN_LEFT = 0;
    public static final int TURN_RIGHT = 3;
    public static final int TURN_SHARPLY_LEFT = 1;
    public static final int TURN_SHARPLY_RIGHT = 4;
    public static final int TURN_SLIGHTLY_LEFT = 2;
    public static final int TURN_SLIGHTLY_RIGHT = 5;
    public static final int U_TURN = 6;
}
