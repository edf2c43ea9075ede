/*
 * One city-level leaderboard entry, read by Gson from the list under the "City" key of
 * GamificationData. Each field is bound to the JSON key in its @SerializedName annotation. Every
 * field is a boxed or reference type, so a key missing from the JSON leaves the field null rather
 * than zero. The getters and setters only store and return values, with no checks and no derived
 * results.
 */
package com.torvirel.adrenox.gamification.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City {

    /**
     * Null when the key is absent; unboxing a null Double into a double throws
     * NullPointerException, so check it before doing arithmetic.
     */
    @SerializedName("avgScore")
    @Expose
    private Double avgScore;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Month and year, below, are stored exactly as received, with no range check.
     */
    @SerializedName("month")
    @Expose
    private Integer month;
    @SerializedName("numberOfTrip")
    @Expose
    private Integer numberOfTrip;
    /**
     * Numeric here, while GamificationResponse carries the vehicle's own ranks as strings, so the
     * two cannot be compared without parsing.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
    /**
     * Plain string with no check against the list this entry sits in.
     */
    @SerializedName("rankType")
    @Expose
    private String rankType;
    @SerializedName("scoreXdistance")
    @Expose
    private Double scoreXdistance;
    @SerializedName("totalDistance")
    @Expose
    private Double totalDistance;
    /**
     * Held apart from avgScore; nothing in this class computes either one from the other or from
     * totalDistance.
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

    public String getCity() {
        return city;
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

    public void setCity(String city) {
        this.city = city;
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
