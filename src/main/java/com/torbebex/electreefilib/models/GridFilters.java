/*
 * Describes the paging and filter state of a grid query: current page, page size, items to skip
 * and total records, plus status, notification type, an active flag, and several filter and sort
 * payloads. Each field is bound to a capitalised JSON key through SerializedName and carries no
 * Expose. The accessors pass values through untouched, so keeping page, size and skip consistent
 * is up to the caller.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class GridFilters implements Model {
	/**
	 * All numeric fields are boxed, so absent keys leave them null, and unboxing them into an int
	 * throws NullPointerException.
	 */
	@SerializedName("CurrentPage")
	private Integer currentPage;
	/**
	 * The sort, filter and status name fields are typed Object, so Gson fills them with generic
	 * structures such as maps, lists, strings or Double numbers rather than typed models.
	 */
	@SerializedName("GridSort")
	private Object gridSort;
	/**
	 * The field isActive is exposed as getActive and setActive, but it is read and written under
	 * the key IsActive.
	 */
	@SerializedName("IsActive")
	private Boolean isActive;
	@SerializedName("LambdaGridFilters")
	private Object lambdaGridFilters;
	@SerializedName("NotificationTypeID")
	private Integer notificationTypeID;
	@SerializedName("PageSize")
	private Integer pageSize;
	@SerializedName("PredicateGridFilters")
	private Object predicateGridFilters;
	/**
	 * Nothing here ties SkipItems to CurrentPage and PageSize; for example, page 3 with size 20
	 * does not set skip to 40 by itself.
	 */
	@SerializedName("SkipItems")
	private Integer skipItems;
	@SerializedName("SqlGridFilters")
	private Object sqlGridFilters;
	@SerializedName("StatusID")
	private Integer statusID;
	@SerializedName("StatusName")
	private Object statusName;
	@SerializedName("StringGridFilters")
	private Object stringGridFilters;
	@SerializedName("TotalRecords")
	private Integer totalRecords;

	public Boolean getActive() {
		return isActive;
	}

	public Integer getCurrentPage() {
		return currentPage;
	}

	public Object getGridSort() {
		return gridSort;
	}

	/**
	 * Always returns null.
	 */
	@Override
	public Integer getID() {
		return null;
	}

	public Object getLambdaGridFilters() {
		return lambdaGridFilters;
	}

	public Integer getNotificationTypeID() {
		return notificationTypeID;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public Object getPredicateGridFilters() {
		return predicateGridFilters;
	}

	public Integer getSkipItems() {
		return skipItems;
	}

	public Object getSqlGridFilters() {
		return sqlGridFilters;
	}

	public Integer getStatusID() {
		return statusID;
	}

	public Object getStatusName() {
		return statusName;
	}

	public Object getStringGridFilters() {
		return stringGridFilters;
	}

	public Integer getTotalRecords() {
		return totalRecords;
	}

	public void setActive(Boolean active) {
		isActive = active;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public void setGridSort(Object gridSort) {
		this.gridSort = gridSort;
	}

	public void setLambdaGridFilters(Object lambdaGridFilters) {
		this.lambdaGridFilters = lambdaGridFilters;
	}

	public void setNotificationTypeID(Integer notificationTypeID) {
		this.notificationTypeID = notificationTypeID;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setPredicateGridFilters(Object predicateGridFilters) {
		this.predicateGridFilters = predicateGridFilters;
	}

	public void setSkipItems(Integer skipItems) {
		this.skipItems = skipItems;
	}

	public void setSqlGridFilters(Object sqlGridFilters) {
		this.sqlGridFilters = sqlGridFilters;
	}

	public void setStatusID(Integer statusID) {
		this.statusID = statusID;
	}

	public void setStatusName(Object statusName) {
		this.statusName = statusName;
	}

	public void setStringGridFilters(Object stringGridFilters) {
		this.stringGridFilters = stringGridFilters;
	}

	public void setTotalRecords(Integer totalRecords) {
		this.totalRecords = totalRecords;
	}
}
