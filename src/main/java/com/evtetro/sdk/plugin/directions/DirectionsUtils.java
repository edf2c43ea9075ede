/*
 * Turns a route step's maneuver into words and into a TurnTypeConstants id. type and modifier read
 * the step's maneuver, lowercased and with null replaced by an empty string; getShortInstruction
 * and getManeuverId switch first on the type and then on the modifier, and getTextInstructions
 * adds the street name to the short text.
 */
package com.evtetro.sdk.plugin.directions;

import android.text.TextUtils;

import com.evtetro.sdk.navigation.router.TurnTypeConstants;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.evtetro.sdk.services.api.directions.models.StepManeuver;

import java.util.Locale;

/**
 * Turn texts and turn ids of a route step, built from its maneuver type and modifier (for
 * steps whose server text is missing or not used).
 */
public final class DirectionsUtils {

    /**
     * Only static helpers; no instances.
     */
    private DirectionsUtils() {
    }

    /** e.g. "Turn left onto MG Road", "Arrive at your destination". */
    public static String getTextInstructions(LegStep step) {
        String action = getShortInstruction(step);
        String name = step.name();
        // Arrival never names the street; depart joins with "on" and every other type with "onto",
        // so a left turn onto MG Road reads "Turn left onto MG Road".
        if (TextUtils.isEmpty(name) || "arrive".equals(type(step))) {
            return action;
        }
        return action + ("depart".equals(type(step)) ? " on " : " onto ") + name;
    }

    /** The action alone, e.g. "Turn left", "Keep right", "Take exit 2 at the roundabout". */
    public static String getShortInstruction(LegStep step) {
        // type and modifier never return null, so the string switches below cannot throw on a
        // missing maneuver; a step without one falls to the default and reads "Continue straight".
        String type = type(step);
        String modifier = modifier(step);
        switch (type) {
            case "depart":
                return "Head " + (modifier.isEmpty() ? "straight" : modifier);
            case "arrive":
                return "Arrive at your destination";
            case "roundabout":
            case "rotary":
                return "Go around the roundabout";
            case "fork":
                return "Keep " + (modifier.isEmpty() ? "straight" : modifier) + " at the fork";
            case "merge":
                return "Merge " + modifier;
            case "on ramp":
                return "Take the ramp " + modifier;
            case "off ramp":
                return "Take the exit " + modifier;
            case "end of road":
                return "Turn " + modifier + " at the end of the road";
            case "continue":
            case "new name":
                return "Continue " + (modifier.isEmpty() ? "straight" : modifier);
            // Covers "turn", an empty type and any type not listed above; the modifier alone
            // decides the text.
            default:
                if ("uturn".equals(modifier)) {
                    return "Make a U-turn";
                }
                if ("straight".equals(modifier) || modifier.isEmpty()) {
                    return "Continue straight";
                }
                return "Turn " + modifier;
        }
    }

    /** The TurnTypeConstants id of the step's turn. */
    public static Integer getManeuverId(LegStep step) {
        // The first switch handles the types whose id depends on the type itself; depart, merge,
        // ramps and the rest fall through to the modifier table.
        String type = type(step);
        String modifier = modifier(step);
        switch (type) {
            case "arrive":
                return TurnTypeConstants.DESTINATION;
            case "roundabout":
                return TurnTypeConstants.ROUNDABOUT;
            case "rotary":
                return TurnTypeConstants.ROTARY;
            case "fork":
                // contains matches "left", "slight left" and "sharp left" alike; any other
                // modifier, empty included, gives the right-hand id.
                return modifier.contains("left") ? TurnTypeConstants.AT_FORK_LEFT : TurnTypeConstants.AT_FORK_RIGHT;
            case "end of road":
                return modifier.contains("left") ? TurnTypeConstants.TAKE_LEFT_AT_END : TurnTypeConstants.TAKE_RIGHT_AT_END;
            default:
                break;
        }
        switch (modifier) {
            case "left":
                return TurnTypeConstants.TURN_LEFT;
            case "sharp left":
                return TurnTypeConstants.TURN_SHARPLY_LEFT;
            case "slight left":
                return TurnTypeConstants.TURN_SLIGHTLY_LEFT;
            case "right":
                return TurnTypeConstants.TURN_RIGHT;
            case "sharp right":
                return TurnTypeConstants.TURN_SHARPLY_RIGHT;
            case "slight right":
                return TurnTypeConstants.TURN_SLIGHTLY_RIGHT;
            case "uturn":
                return TurnTypeConstants.U_TURN;
            default:
                // Covers "straight", an empty modifier and unknown ones, so the result is never
                // null.
                return TurnTypeConstants.CONTINUE;
        }
    }

    public static String type(LegStep step) {
        StepManeuver maneuver = step.maneuver();
        // Locale.ENGLISH keeps lowercasing the same on every device, so "Turn" always matches the
        // lowercase cases.
        return maneuver == null || maneuver.type() == null ? "" : maneuver.type().toLowerCase(Locale.ENGLISH);
    }

    public static String modifier(LegStep step) {
        StepManeuver maneuver = step.maneuver();
        return maneuver == null || maneuver.modifier() == null ? "" : maneuver.modifier().toLowerCase(Locale.ENGLISH);
    }
}
