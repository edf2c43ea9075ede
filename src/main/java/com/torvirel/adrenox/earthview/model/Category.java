/*
 * Plain mutable holder pairing a category name and a place name with a distance and a duration.
 * Unlike the other model classes here, it carries no Gson annotations and gets its values through
 * its constructor or its setters.
 */
package com.torvirel.adrenox.earthview.model;

public class Category {
    private String category;
    private double distance;
    private double duration;
    private String placeName;

    /**
     * The only constructor requires all four values. Distance and duration are primitive doubles,
     * so they can never be null, unlike the boxed numbers in the JSON models.
     */
    public Category(String category, double distance, double duration, String placeName) {
        this.category = category;
        this.distance = distance;
        this.duration = duration;
        this.placeName = placeName;
    }

    public String getCategory() {
        return category;
    }

    public double getDistance() {
        return distance;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }
}
