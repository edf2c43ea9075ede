/*
 * Wraps the single url string returned in the data part of a generate-URL reply.
 */
package com.torvirel.adrenox.travelogue.models;

public class TravelogueGenerateURL {
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
