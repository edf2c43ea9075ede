/*
 * Holds four int ids (record, charging station, employee and status) as public fields that are
 * also reachable through getters and setters.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

@Keep
public class OCPI_UserFavouriteDataModel {
	/**
	 * The fields are public, so direct writes bypass the setters, and each id left unset reads 0.
	 */
	public int ChargingStationId;
	public int EmployeeId;
	public int Id;
	public int StatusId;

	public int getChargingStationId() {
		return ChargingStationId;
	}

	public int getEmployeeId() {
		return EmployeeId;
	}

	public int getId() {
		return Id;
	}

	public int getStatusId() {
		return StatusId;
	}

	public void setChargingStationId(int chargingStationId) {
		ChargingStationId = chargingStationId;
	}

	public void setEmployeeId(int employeeId) {
		EmployeeId = employeeId;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setStatusId(int statusId) {
		this.StatusId = statusId;
	}
}
