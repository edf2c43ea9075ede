package com.torvirel.adrenox.fmcfmt.response;

/**
 * A contact picked as a follower: its name and phone number (empty strings for an empty slot).
 */
public class Contact {

    private final String name;
    private final String number;

    public Contact(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
