/*
 * One state-level leaderboard entry from the "State" list of GamificationData. It mirrors a City
 * entry field for field, except that it names a state instead of a city. Each field is bound by
 * @SerializedName to its JSON key and stays null when that key is absent, since all fields are
 * boxed or reference types.
 */
package com.torvirel.adrenox.gamification.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State {

    /**
     * Null when the key is absent; unboxing into a double throws NullPointerException, so check it
     * first.
     */
    @SerializedName("avgScore")
    @Expose
    private Double avgScore;
    /**
     * Month and year are stored as received, with no range check.
     */
    @SerializedName("month")
    @Expose
    private Integer month;
    @SerializedName("numberOfTrip")
    @Expose
    private Integer numberOfTrip;
    /**
     * Numeric, while GamificationResponse keeps stateRank as a string, so comparing the two needs
     * parsing.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
    /**
     * Plain string with no check against the list holding this entry.
     */
    @SerializedName("rankType")
    @Expose
    private String rankType;
    @SerializedName("scoreXdistance")
    @Expose
    private Double scoreXdistance;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("totalDistance")
    @Expose
    private Double totalDistance;
    /**
     * Separate from avgScore; nothing here computes one from the other or from totalDistance.
     */
    @SerializedName("weightedAvgScore")
    @Expose
    private Double weightedAvgScore;
    @SerializedName("year")
    @Expose
    private Integer year;

    public Double getAvgScore() {
        return avgScore;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getNumberOfTrip() {
        return numberOfTrip;
    }

    public Integer getRank() {
        return rank;
    }

    public String getRankType() {
        return rankType;
    }

    public Double getScoreXdistance() {
        return scoreXdistance;
    }

    public String getState() {
        return state;
    }

    public Double getTotalDistance() {
        return totalDistance;
    }

    public Double getWeightedAvgScore() {
        return weightedAvgScore;
    }

    public Integer getYear() {
        return year;
    }

    public void setAvgScore(Double avgScore) {
        this.avgScore = avgScore;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setNumberOfTrip(Integer numberOfTrip) {
        this.numberOfTrip = numberOfTrip;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public void setScoreXdistance(Double scoreXdistance) {
        this.scoreXdistance = scoreXdistance;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotalDistance(Double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setWeightedAvgScore(Double weightedAvgScore) {
        this.weightedAvgScore = weightedAvgScore;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
