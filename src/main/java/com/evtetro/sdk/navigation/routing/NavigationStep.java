package com.evtetro.sdk.navigation.routing;

/**
 * One turn instruction of the route being navigated: its texts, its turn id (TurnTypeConstants),
 * the length of the step in metres and the route step it was made from (extra info).
 */
public class NavigationStep {
    public final String descriptionRoutePartHTML;
    public final String shortInstruction;
    public final int maneuverID;
    public final float distance;
    public final Object extraInfo;

    public NavigationStep(String descriptionRoutePartHTML, String shortInstruction, int maneuverID, float distance, Object extraInfo) {
        this.descriptionRoutePartHTML = descriptionRoutePartHTML;
        this.shortInstruction = shortInstruction;
        this.maneuverID = maneuverID;
        this.distance = distance;
        this.extraInfo = extraInfo;
    }

    public String getDescriptionRoutePartHTML() {
        return descriptionRoutePartHTML;
    }

    public String getShortInstruction() {
        return shortInstruction;
    }

    public int getManeuverID() {
        return maneuverID;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }
}
