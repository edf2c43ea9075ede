/*
 * Picks the text and maneuver id shown for a route step, preferring the values sent by the
 * directions API on the step's maneuver and falling back to values built locally by
 * DirectionsUtils. API values are used only when they are present and the shared navigation helper
 * has API instructions enabled; otherwise every getter derives its result from the step.
 */
package com.evtetro.sdk.navigation.textinstructions;

import android.text.TextUtils;

import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.plugin.directions.DirectionsUtils;
import com.evtetro.sdk.services.api.directions.models.LegStep;

public class TextInstructionHelper {
    /**
     * Public, so it can be assigned directly; getInstance only creates a new helper while this is
     * null.
     */
    public static TextInstructionHelper instance;

    public String getInstruction(LegStep legStep){
        // TextUtils.isEmpty treats both null and "" as missing, so either one sends the step to
        // local generation.
        if(!TextUtils.isEmpty(legStep.maneuver().instruction()) && EvtetroNavigationHelper.getInstance().isEnableInstructionsFromAPI())
            return legStep.maneuver().instruction();
        else {
            // Generate using Maps
            return DirectionsUtils.getTextInstructions(legStep);
        }
    }

    public String getInstruction(LegStep legStep, boolean includeManeuverName){
        if(!TextUtils.isEmpty(legStep.maneuver().instruction()) && EvtetroNavigationHelper.getInstance().isEnableInstructionsFromAPI())
            return legStep.maneuver().instruction();
        else {
            return DirectionsUtils.getTextInstructions(legStep);
        }
    }

    public static TextInstructionHelper getInstance(){
        if(instance == null)
            instance = new TextInstructionHelper();
        return instance;
    }

    public Integer getManeuverId(LegStep legStep) {
        // The id is an Integer, so only null counts as missing; an id of 0 from the API is still
        // returned.
        if(legStep.maneuver().maneuverId() != null && EvtetroNavigationHelper.getInstance().isEnableInstructionsFromAPI()){
            return legStep.maneuver().maneuverId();
        } else {
            return DirectionsUtils.getManeuverId(legStep);
        }
    }

    public String getShortInstruction(LegStep legStep) {
        // Same rule as the full instruction, applied to the shorter API text.
        if(!TextUtils.isEmpty(legStep.maneuver().shortInstruction()) && EvtetroNavigationHelper.getInstance().isEnableInstructionsFromAPI())
            return legStep.maneuver().shortInstruction();
        else {
            // Generate using Maps
            return DirectionsUtils.getShortInstruction(legStep);
        }
    }
}
