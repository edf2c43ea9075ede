package com.torvirel.adrenox.routeandplace.request;

/**
 * One row of the route and place menu: its label and icon. The label is also the id the menu's
 * click handler switches on.
 */
public class RoutesAndPlacesOptionData {
    private final String name;
    private final int icon;

    public RoutesAndPlacesOptionData(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getId() {
        return name;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
