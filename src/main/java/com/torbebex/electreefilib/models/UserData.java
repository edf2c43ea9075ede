package com.torbebex.electreefilib.models;

/**
 * A row of the local "user" table (id, name).
 */
public class UserData {
    private final int _id;
    private final String name;

    public UserData(int id, String name) {
        this._id = id;
        this.name = name;
    }

    public int get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }
}
