/*
 * Gson fills description from the reply's "description" key; getDescription returns it, or null
 * when the reply lacks that key.
 */
package com.torvirel.adrenox.common.thrillophilia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of one attraction.
 */
public class Details {

    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }
}
