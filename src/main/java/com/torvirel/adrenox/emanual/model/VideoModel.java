package com.torvirel.adrenox.emanual.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One how-to video of the e-manual: its link and category.
 */
public class VideoModel {

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("category")
    @Expose
    private VideoCategory category;

    public String getUrl() {
        return url;
    }

    public VideoCategory getCategory() {
        return category;
    }
}
