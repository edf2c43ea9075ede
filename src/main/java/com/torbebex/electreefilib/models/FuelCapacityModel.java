/*
 * Wraps a single fuel capacity read from the JSON key FuelCapacity, and its toString yields that
 * number as text.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class FuelCapacityModel implements Model {

	@SerializedName("FuelCapacity")
	@Expose
	private Integer fuelCapacity;

	public Integer getFuelCapacity() {
		return fuelCapacity;
	}

	@Override
	public Integer getID() {
		return null;
	}

	public void setFuelCapacity(Integer fuelCapacity) {
		this.fuelCapacity = fuelCapacity;
	}

	@Override
	public String toString() {
		// Concatenating with an empty string turns 40 into "40" and a null capacity into "null".
		return "" + fuelCapacity;
	}

}
