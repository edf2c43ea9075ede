/*
 * Reduced national-ranking record holding only a city, a rank and a weighted average score, read
 * from the "topNationalRanks" list of GamificationData. Absent keys leave fields null, since all
 * fields are boxed or reference types.
 */
package com.torvirel.adrenox.gamification.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopNationalRanks {

    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Null when absent; unboxing into an int throws NullPointerException.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("weightedAvgScore")
    @Expose
    private Double weightedAvgScore;

    public String getCity() {
        return city;
    }

    public Integer getRank() {
        return rank;
    }

    public Double getWeightedAvgScore() {
        return weightedAvgScore;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setWeightedAvgScore(Double weightedAvgScore) {
        this.weightedAvgScore = weightedAvgScore;
    }
}
