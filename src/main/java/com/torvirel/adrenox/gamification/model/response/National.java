/*
 * One national leaderboard entry from the "National" list of GamificationData. It carries the same
 * score, distance, trip and period fields as a City entry, and adds an id bound to the JSON key
 * "_id". Each field is bound by @SerializedName, and every field is a boxed or reference type, so
 * absent keys stay null. Accessors only store and return values.
 */
package com.torvirel.adrenox.gamification.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class National {

    @SerializedName("avgScore")
    @Expose
    private Double avgScore;
    /**
     * Names a city even in a national entry; nothing here links it to the City list.
     */
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * The Java name id differs from the wire key "_id"; only the annotation decides the key, so
     * renaming the field is harmless while editing the annotation breaks parsing.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Month and year are stored as received, with no range check.
     */
    @SerializedName("month")
    @Expose
    private Integer month;
    /**
     * Null when absent; unboxing it into an int throws NullPointerException.
     */
    @SerializedName("numberOfTrip")
    @Expose
    private Integer numberOfTrip;
    /**
     * Numeric rank, whereas GamificationResponse holds the vehicle's national rank as a string.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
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
     * Kept apart from avgScore; no value in this class is derived from another.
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

    public String getId() {
        return id;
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

    public void setId(String id) {
        this.id = id;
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
