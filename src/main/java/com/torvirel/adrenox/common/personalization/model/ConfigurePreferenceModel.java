/*
 * Holds what one list row shows: a title, a drawable resource id for its icon and the switch
 * state. getIcons and setIcons read and write the icon field.
 */
package com.torvirel.adrenox.common.personalization.model;

public class ConfigurePreferenceModel {

    public int icon;
    public String title;
    public boolean status;

    public ConfigurePreferenceModel(String title, int icons, boolean status) {
        this.title = title;
        this.icon = icons;
        this.status = status;
    }




    public int getIcons() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStatus() {
        return status;
    }


    public void setIcons(int icons) {
        this.icon = icons;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
