/*
 * Plain holder pairing a display name with an int icon value, filled through the two-argument
 * constructor or the setters.
 */
package com.torvirel.adrenox.ecosense.model;

public class EcosenseMenuOptionData {

    private int icons;
    private String name;

    public EcosenseMenuOptionData(String name, int icons) {
        this.name = name;
        this.icons = icons;
    }

    /**
     * Leaves name null and icons 0 until the setters run.
     */
    public EcosenseMenuOptionData() {
    }

    public int getIcons() {
        return icons;
    }

    public String getName() {
        return name;
    }

    public void setIcons(int icons) {
        this.icons = icons;
    }

    public void setName(String name) {
        this.name = name;
    }


}
