/*
 * Holds the leaderboard lists found under a GamificationResponse's dataModel: city, state and
 * national entries plus a short top-national list. The first three are bound to capitalized JSON
 * keys, while topNationalRanks keeps its camel-case key.
 */
package com.torvirel.adrenox.gamification.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GamificationData {

    /**
     * Starts as null rather than an empty list. A response without this key therefore makes
     * getCity return null, so callers must check for null before iterating.
     */
    @SerializedName("City")
    @Expose
    private List<City> city = null;
    @SerializedName("National")
    @Expose
    private List<National> national = null;
    @SerializedName("State")
    @Expose
    private List<State> state = null;
    /**
     * Same null-when-absent rule as the other lists; element type is the reduced TopNationalRanks
     * record.
     */
    @SerializedName("topNationalRanks")
    @Expose
    private List<TopNationalRanks> topNationalRanks = null;

    public List<City> getCity() {
        return city;
    }

    public List<National> getNational() {
        return national;
    }

    public List<State> getState() {
        return state;
    }

    public List<TopNationalRanks> getTopNationalRanks() {
        return topNationalRanks;
    }

    public void setCity(List<City> city) {
        this.city = city;
    }

    public void setNational(List<National> national) {
        this.national = national;
    }

    public void setState(List<State> state) {
        this.state = state;
    }

    public void setTopNationalRanks(List<TopNationalRanks> topNationalRanks) {
        this.topNationalRanks = topNationalRanks;
    }
}
