/*
 * Pairs a display title with an int icons value for one alert-configuration entry, and both can be
 * changed after construction.
 */
package com.torvirel.adrenox.timefence.models;

public class ConfigureAlertModel {
    private int icons;
    private String title;

    /**
     * Arguments come title first, then icons.
     */
    public ConfigureAlertModel(String title, int icons) {
        this.title = title;
        this.icons = icons;
    }

    public int getIcons() {
        return icons;
    }

    public String getTitle() {
        return title;
    }

    public void setIcons(int icons) {
        this.icons = icons;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
