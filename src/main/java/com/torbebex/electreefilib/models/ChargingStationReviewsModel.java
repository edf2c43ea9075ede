/*
 * Holds one station review or feedback entry: a reviewer name, text fields, numeric ratings, and
 * creation and modification times stored as strings. The only constructor takes the displayed text
 * and a single date, and writes that date to both CreatedOn and ModifiedOn through the setters. No
 * field carries a Gson annotation, so any reflection-based mapping uses the field names exactly as
 * written, including their capitalisation. getID returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class ChargingStationReviewsModel implements Model {

    @Override
    public Integer getID() {
        return null;
    }

    /**
     * Unlike its neighbours this field name starts in lower case, so its key differs in case from
     * the CallBack field in CommonFilterModel.
     */
    private String callBack;
    private int ActionId;
    private String CreatedOn;
    /**
     * Ratings are primitive doubles and ids are int or long, so values that were never set read as
     * 0 rather than null.
     */
    private double CustomerRating;
    private String Suggestion;
    private int FeedBackCategoryId;
    private long FeedBackId;
    private String ModifiedOn;
    private String Name;
    private String OverallExperience;
    private double OverallSatisfaction;
    private int ReferenceId;
    private String Review;
    private int StatusId;
    private double TimelyResponse;
    private String Title;

    /**
     * There is no no-argument constructor. When Gson parses this class from JSON it creates
     * instances without running any constructor, so CreatedOn and ModifiedOn are not copied from
     * each other in that case.
     */
    public ChargingStationReviewsModel(String name, String review, String suggestion,
                                       String overallExperience, String date) {
        setName(name);
        setReview(review);
        setSuggestion(suggestion);
        setOverallExperience(overallExperience);
        // The same date string goes to both timestamps, so a freshly built review has equal
        // CreatedOn and ModifiedOn. Later setModifiedOn calls change only ModifiedOn.
        setCreatedOn(date);
        setModifiedOn(date);
    }

    public int getActionId() {
        return ActionId;
    }

    public void setActionId(int actionId) {
        ActionId = actionId;
    }

    public String getCallBack() {
        return callBack;
    }

    public void setCallBack(String callBack) {
        this.callBack = callBack;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public double getCustomerRating() {
        return CustomerRating;
    }

    public void setCustomerRating(double customerRating) {
        CustomerRating = customerRating;
    }

    public int getFeedBackCategoryId() {
        return FeedBackCategoryId;
    }

    public void setFeedBackCategoryId(int feedBackCategoryId) {
        FeedBackCategoryId = feedBackCategoryId;
    }

    public long getFeedBackId() {
        return FeedBackId;
    }

    public void setFeedBackId(long feedBackId) {
        FeedBackId = feedBackId;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        ModifiedOn = modifiedOn;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getOverallExperience() {
        return OverallExperience;
    }

    public void setOverallExperience(String overallExperience) {
        OverallExperience = overallExperience;
    }

    public double getOverallSatisfaction() {
        return OverallSatisfaction;
    }

    public void setOverallSatisfaction(double overallSatisfaction) {
        OverallSatisfaction = overallSatisfaction;
    }

    public int getReferenceId() {
        return ReferenceId;
    }

    public void setReferenceId(int referenceId) {
        ReferenceId = referenceId;
    }

    public String getReview() {
        return Review;
    }

    public void setReview(String review) {
        Review = review;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public String getSuggestion() {
        return Suggestion;
    }

    public void setSuggestion(String suggestion) {
        Suggestion = suggestion;
    }

    public double getTimelyResponse() {
        return TimelyResponse;
    }

    public void setTimelyResponse(double timelyResponse) {
        TimelyResponse = timelyResponse;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

}
