/*
 * Holds a fixed contact entry as a display name, a number string and an int for its icon, all of
 * which can be changed through plain setters.
 */
package com.torvirel.adrenox.eassist.model;

public class StaticEContacts {

    private String name;
    private String number;
    private int icons;

    /**
     * Values are stored as given, in the order name, number, icon.
     */
    public StaticEContacts(String name, String number, int icons) {
        this.name = name;
        this.number = number;
        this.icons = icons;
    }

    public int getIcons() {
        return icons;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setIcons(int icons) {
        this.icons = icons;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
