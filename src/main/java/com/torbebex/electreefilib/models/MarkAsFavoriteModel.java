/*
 * Holds a favourite entry with a nickname, a star count, category, reference, organization and
 * status ids, creation data and a favourite id, all kept in plain getters and setters without
 * checks.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class MarkAsFavoriteModel implements Model {
	private String NickName;
	/**
	 * All numeric fields are primitives, so any field left unset reads 0.
	 */
	private int ActionID;
	private int CategoryID;
	private String CreatedOn;
	private long CreatedBy;
	private long OrganizationID;
	private long ReferenceID;
	/**
	 * StatusID and StatudID are separate fields with their own accessors, and setting one leaves
	 * the other unchanged.
	 */
	private int StatusID;
	private int StatudID;
	private int StarCount;
	private int FavouriteID;

	public int getActionID() {
		return ActionID;
	}

	public int getCategoryID() {
		return CategoryID;
	}

	public long getCreatedBy() {
		return CreatedBy;
	}

	public String getCreatedOn() {
		return CreatedOn;
	}

	public int getFavouriteID() {
		return FavouriteID;
	}

	/**
	 * Always returns null; the entry's own id is FavouriteID.
	 */
	@Override
	public Integer getID() {
		return null;
	}

	public String getNickName() {
		return NickName;
	}

	/**
	 * The getter and setter are named OrganizationId, but they work on the long field
	 * OrganizationID.
	 */
	public long getOrganizationId() {
		return OrganizationID;
	}

	public long getReferenceID() {
		return ReferenceID;
	}

	public int getStarCount() {
		return StarCount;
	}

	public int getStatudID() {
		return StatudID;
	}

	public int getStatusID() {
		return StatusID;
	}

	public void setActionID(int actionID) {
		ActionID = actionID;
	}

	public void setCategoryID(int categoryID) {
		CategoryID = categoryID;
	}

	public void setCreatedBy(long createdBy) {
		CreatedBy = createdBy;
	}

	public void setCreatedOn(String createdOn) {
		CreatedOn = createdOn;
	}

	public void setFavouriteID(int favouriteID) {
		FavouriteID = favouriteID;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public void setOrganizationId(long organizationID) {
		OrganizationID = organizationID;
	}

	public void setReferenceID(long referenceID) {
		ReferenceID = referenceID;
	}

	public void setStarCount(int starCount) {
		StarCount = starCount;
	}

	public void setStatudID(int statudID) {
		StatudID = statudID;
	}

	public void setStatusID(int statusID) {
		StatusID = statusID;
	}
}
