package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

/**
 * The options a route was asked for (kept as JSON with the route): where it was asked, with which
 * resource and profile.
 */
public class RouteOptions {

    @SerializedName("baseUrl")
    private String baseUrl;
    @SerializedName("resource")
    private String resource;
    @SerializedName("profile")
    private String profile;

    public String baseUrl() {
        return baseUrl;
    }

    public String resource() {
        return resource;
    }

    public String profile() {
        return profile;
    }

    /** Null for null or unparsable JSON. */
    public static RouteOptions fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, RouteOptions.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
