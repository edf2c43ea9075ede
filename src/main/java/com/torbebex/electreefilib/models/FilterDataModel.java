/*
 * Carries the settings of a search filter as a mutable bean: a name, a position given as latitude
 * and longitude strings, a location text and circle radius, a favourite flag, a rating, and eleven
 * independent flags from PointOne to PointEleven. Each setter stores its argument as given and
 * each getter returns it unchanged, with no validation or parsing.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class FilterDataModel implements Model {
	private String Name;
	/**
	 * Coordinates are kept as strings, so parsing them to numbers and handling null or malformed
	 * text is left to the caller.
	 */
	private String latitude;
	private String longitude;
	/**
	 * Boxed Booleans give each flag three states: null when never set, true, or false. Unboxing an
	 * unset flag into a boolean throws NullPointerException.
	 */
	private Boolean Favourite;
	private Boolean PointOne;

	private Boolean PointTwo;
	private Boolean PointThree;
	private Boolean PointFour;
	private Boolean PointFive;
	private Boolean PointSix;
	private Boolean PointSeven;
	private Boolean PointEight;
	private Boolean PointNine;
	private Boolean PointTen;
	private Boolean PointEleven;
	/**
	 * Rating is an Integer and may be null, while CircleRadius is a primitive int that reads 0
	 * until set.
	 */
	private Integer Rating;
	private String byLocation;
	private int CircleRadius;

	public String getByLocation() {
		return byLocation;
	}

	public int getCircleRadius() {
		return CircleRadius;
	}

	public Boolean getFavourite() {
		return Favourite;
	}

	/**
	 * Always returns null, because the filter has no identifier field of its own.
	 */
	@Override
	public Integer getID() {
		return null;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getName() {
		return Name;
	}

	public Boolean getPointEight() {
		return PointEight;
	}

	public Boolean getPointEleven() {
		return PointEleven;
	}

	public Boolean getPointFive() {
		return PointFive;
	}

	public Boolean getPointFour() {
		return PointFour;
	}

	public Boolean getPointNine() {
		return PointNine;
	}

	public Boolean getPointOne() {
		return PointOne;
	}

	public Boolean getPointSeven() {
		return PointSeven;
	}

	public Boolean getPointSix() {
		return PointSix;
	}

	public Boolean getPointTen() {
		return PointTen;
	}

	public Boolean getPointThree() {
		return PointThree;
	}

	public Boolean getPointTwo() {
		return PointTwo;
	}

	public Integer getRating() {
		return Rating;
	}

	public void setByLocation(String byLocation) {
		this.byLocation = byLocation;
	}

	public void setCircleRadius(int circleRadius) {
		CircleRadius = circleRadius;
	}

	public void setFavourite(Boolean favourite) {
		Favourite = favourite;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setPointEight(Boolean pointEight) {
		PointEight = pointEight;
	}

	public void setPointEleven(Boolean pointEleven) {
		PointEleven = pointEleven;
	}

	public void setPointFive(Boolean pointFive) {
		PointFive = pointFive;
	}

	public void setPointFour(Boolean pointFour) {
		PointFour = pointFour;
	}

	public void setPointNine(Boolean pointNine) {
		PointNine = pointNine;
	}

	public void setPointOne(Boolean pointOne) {
		PointOne = pointOne;
	}

	public void setPointSeven(Boolean pointSeven) {
		PointSeven = pointSeven;
	}

	public void setPointSix(Boolean pointSix) {
		PointSix = pointSix;
	}

	public void setPointTen(Boolean pointTen) {
		PointTen = pointTen;
	}

	public void setPointThree(Boolean pointThree) {
		PointThree = pointThree;
	}

	public void setPointTwo(Boolean pointTwo) {
		PointTwo = pointTwo;
	}

	public void setRating(Integer rating) {
		Rating = rating;
	}
}
