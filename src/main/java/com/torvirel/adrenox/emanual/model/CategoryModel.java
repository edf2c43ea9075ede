package com.torvirel.adrenox.emanual.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A video category with the number of its videos, as the category list shows it.
 */
public class CategoryModel {

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("videoCount")
    @Expose
    private int videoCount;

    public CategoryModel(String category, int videoCount) {
        this.category = category;
        this.videoCount = videoCount;
    }

    public String getCategory() {
        return category;
    }

    public int getVideoCount() {
        return videoCount;
    }
}
