/*
 * Holds one feedback record as a plain mutable bean: ratings, a free-text review and suggestion,
 * contact details, and several id and status codes. Each value is read and written through its own
 * getter and setter, with no checks or conversion. Keep stops code shrinking from removing or
 * renaming the class or its members, which matters if the fields are mapped by name through
 * reflection. Its Model getID always returns null, and the feedback's own id is held in FeedBackId
 * instead.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class FeedbackModel implements Model {
	/**
	 * No field carries a SerializedName, so any reflective JSON mapping under default naming uses
	 * these names exactly as spelled, capitals included, such as Suggestion and callBack.
	 */
	private String Suggestion;
	private String Email;
	private int ActionID;
	private String CreatedOn;
	private long CreatedBy;
	private String Name;
	/**
	 * The three rating fields and OverallSatisfaction are primitive doubles, so a rating never set
	 * reads back as 0.0 rather than null and cannot be told apart from a real zero.
	 */
	private double TimelyResponse;
	private int StatusID;
	private String Title;
	private double CustomerRating;
	private double OverallExperience;
	/**
	 * FeedBackId and CreatedBy are longs, while UserId, ReferenceId and OrganizationId are ints,
	 * so values beyond the int range cannot be stored in the int fields.
	 */
	private long FeedBackId;
	private int FeedBackCategoryId;
	private String Review;
	private int ReferenceId;
	private int UserId;
	private String callBack;
    private double OverallSatisfaction;
    private int OrganizationId;


    public double getOverallSatisfaction() {
        return OverallSatisfaction;
    }

    public void setOverallSatisfaction(double overallSatisfaction) {
        OverallSatisfaction = overallSatisfaction;
    }

    public int getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(int organizationId) {
        OrganizationId = organizationId;
    }

    public int getActionID() {
		return ActionID;
	}


	public String getCallBack() {
		return callBack;
	}

	public long getCreatedBy() {
		return CreatedBy;
	}

	public String getCreatedOn() {
		return CreatedOn;
	}

	public double getCustomerRating() {
		return CustomerRating;
	}

	public String getEmail() {
		return Email;
	}

	public int getFeedBackCategoryId() {
		return FeedBackCategoryId;
	}

	public long getFeedBackId() {
		return FeedBackId;
	}

	/**
	 * Always returns null; this record's identifier lives in FeedBackId.
	 */
	@Override
	public Integer getID() {
		return null;
	}

	public String getName() {
		return Name;
	}

	public double getOverallExperience() {
		return OverallExperience;
	}

	public int getReferenceId() {
		return ReferenceId;
	}

	public String getReview() {
		return Review;
	}

	public int getStatusID() {
		return StatusID;
	}

	public String getSuggestion() {
		return Suggestion;
	}

	public double getTimelyResponse() {
		return TimelyResponse;
	}

	public String getTitle() {
		return Title;
	}

	public int getUserId() {
		return UserId;
	}

	public void setActionID(int actionID) {
		ActionID = actionID;
	}

	public void setCallBack(String callBack) {
		this.callBack = callBack;
	}

	public void setCreatedBy(long createdBy) {
		CreatedBy = createdBy;
	}

	public void setCreatedOn(String createdOn) {
		CreatedOn = createdOn;
	}

	public void setCustomerRating(double customerRating) {
		CustomerRating = customerRating;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public void setFeedBackCategoryId(int feedBackCategoryId) {
		FeedBackCategoryId = feedBackCategoryId;
	}

	public void setFeedBackId(long feedBackId) {
		FeedBackId = feedBackId;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setOverallExperience(double overallExperience) {
		OverallExperience = overallExperience;
	}

	public void setReferenceId(int referenceId) {
		ReferenceId = referenceId;
	}

	public void setReview(String review) {
		Review = review;
	}

	public void setStatusID(int statusID) {
		StatusID = statusID;
	}

	public void setSuggestion(String suggestion) {
		Suggestion = suggestion;
	}

	public void setTimelyResponse(double timelyResponse) {
		TimelyResponse = timelyResponse;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setUserId(int userId) {
		UserId = userId;
	}
}
