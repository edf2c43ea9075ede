/*
 * Carries a result code and a detail text, mapped from the JSON keys ResultCode and ResultDetails.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class OTPResponseModel implements Model {
	/**
	 * ResultCode is a boxed Integer, so a response without that key yields null, which must be
	 * checked before the value is compared as an int.
	 */
	@Expose
	@SerializedName("ResultCode")
	private Integer ResultCode;
	@Expose
	@SerializedName("ResultDetails")
	private String ResultDetails;

	@Override
	public Integer getID() {
		return null;
	}

	public Integer getResultCode() {
		return ResultCode;
	}

	public void setResultCode(Integer ResultCode) {
		this.ResultCode = ResultCode;
	}

	public String getResultDetails() {
		return ResultDetails;
	}

	public void setResultDetails(String ResultDetails) {
		this.ResultDetails = ResultDetails;
	}
}
