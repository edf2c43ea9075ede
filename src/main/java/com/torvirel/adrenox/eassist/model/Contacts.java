/*
 * Models one row of a contact picker list: either a device contact with a name, a phone number and
 * two flags, or a section header that has only a name. The flags can be changed, so a list can
 * tick or untick rows in place.
 */
package com.torvirel.adrenox.eassist.model;

/**
 * Model class which is responsible for getting and setting contacts from device
 */
public class Contacts {

    private String name;

    private String phoneNumber;

    /**
     * These are boxed so the header constructor can leave them null; unboxing getChecked() or
     * getPresent() on a header row throws NullPointerException.
     */
    private Boolean isChecked, isPresent;

    public boolean isSection;

    public Contacts(String name, String phoneNumber, boolean isChecked, boolean isPresent) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.isChecked = isChecked;
        this.isPresent = isPresent;
    }

    // overloaded constructor
    public Contacts(String name, boolean isSection) {
        this.name = name;
        this.isSection = isSection;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Boolean getPresent() {
        return isPresent;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPresent(Boolean present) {
        isPresent = present;
    }

}
