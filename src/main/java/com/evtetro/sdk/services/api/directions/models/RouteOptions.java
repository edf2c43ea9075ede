package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

/**
 * The options a route was asked with, kept as JSON so later requests about the same route (ETA
 * refresh) can use them again.
 */
public class RouteOptions {
    @SerializedName("baseUrl")
    private String baseUrl;
    @SerializedName("resource")
    private String resource;
    @SerializedName("profile")
    private String profile;

    public RouteOptions(String baseUrl, String resource, String profile) {
        this.baseUrl = baseUrl;
        this.resource = resource;
        this.profile = profile;
    }

    /** The options read from JSON; null for null or unreadable text. */
    public static RouteOptions fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, RouteOptions.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public String baseUrl() {
        return baseUrl;
    }

    public String resource() {
        return resource;
    }

    public String profile() {
        return profile;
    }
}
