/*
 * Holds the details returned for a promo code: the code and its value, validity date, transaction
 * id, booking and charging discounts, and the tax and total amounts. Each of these is mapped from
 * a capitalised JSON key through SerializedName. The accessors store and return values as they
 * are, with no arithmetic linking the discounts to the totals. An extra PromoErrorCode field sits
 * outside the JSON mapping annotations.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class GetPromoCodeDetailsModel implements Model{

	/**
	 * Tax and total amount arrive as strings, so any numeric use needs parsing by the caller, and
	 * a missing key leaves them null.
	 */
	@SerializedName("ActualTax")
	@Expose
	private String actualTax;
	@SerializedName("ActualTotalAmount")
	@Expose
	private String actualTotalAmount;
	/**
	 * The discounts are boxed Doubles and stay null when the key is absent, whereas promoValue is
	 * a primitive double that falls back to 0.0.
	 */
	@SerializedName("BookingDiscount")
	@Expose
	private Double BookingDiscount;
	@SerializedName("ChargingDiscount")
	@Expose
	private Double ChargingDiscount;
	@SerializedName("Id")
	@Expose
	private String id;
	@SerializedName("PromoValue")
	@Expose
	private double promoValue;
	@SerializedName("Promocode")
	@Expose
	private String promocode;
	@SerializedName("TransactionId")
	@Expose
	private String transactionId;
	@SerializedName("ValidityDate")
	@Expose
	private String validityDate;
	/**
	 * Without Expose, this field is skipped by a Gson built to require Expose; otherwise it maps
	 * to the key PromoErrorCode under default naming. When unset it reads 0.
	 */
	private int PromoErrorCode;

	/**
	 * 
	 * @return
	 *     The actualTax
	 */
	public String getActualTax() {
		return actualTax;
	}

	/**
	 * 
	 * @param actualTax
	 *     The ActualTax
	 */
	public void setActualTax(String actualTax) {
		this.actualTax = actualTax;
	}

	/**
	 * 
	 * @return
	 *     The actualTotalAmount
	 */
	public String getActualTotalAmount() {
		return actualTotalAmount;
	}

	/**
	 * 
	 * @param actualTotalAmount
	 *     The ActualTotalAmount
	 */
	public void setActualTotalAmount(String actualTotalAmount) {
		this.actualTotalAmount = actualTotalAmount;
	}

	/**
	 * 
	 * @return
	 *     The BookingDiscount
	 */
	public Double getBookingDiscount() {
		return BookingDiscount;
	}

	/**
	 * 
	 * @param BookingDiscount
	 *     The BookingDiscount
	 */
	public void setBookingDiscount(Double BookingDiscount) {
		this.BookingDiscount = BookingDiscount;
	}

	/**
	 * 
	 * @return
	 *     The ChargingDiscount
	 */
	public Double getChargingDiscount() {
		return ChargingDiscount;
	}

	/**
	 * 
	 * @param ChargingDiscount
	 *     The ChargingDiscount
	 */
	public void setChargingDiscount(Double ChargingDiscount) {
		this.ChargingDiscount = ChargingDiscount;
	}

	/**
	 * 
	 * @return
	 *     The id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *     The Id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 
	 * @return
	 *     The promoValue
	 */
	public double getPromoValue() {
		return promoValue;
	}

	/**
	 * 
	 * @param promoValue
	 *     The PromoValue
	 */
	public void setPromoValue(double promoValue) {
		this.promoValue = promoValue;
	}

	/**
	 * 
	 * @return
	 *     The promocode
	 */
	public String getPromocode() {
		return promocode;
	}

	/**
	 * 
	 * @param promocode
	 *     The Promocode
	 */
	public void setPromocode(String promocode) {
		this.promocode = promocode;
	}

	/**
	 * 
	 * @return
	 *     The transactionId
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * 
	 * @param transactionId
	 *     The TransactionId
	 */
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * 
	 * @return
	 *     The validityDate
	 */
	public String getValidityDate() {
		return validityDate;
	}

	/**
	 * 
	 * @param validityDate
	 *     The ValidityDate
	 */
	public void setValidityDate(String validityDate) {
		this.validityDate = validityDate;
	}

	/**
	 * Always returns null; the promo record's own id is the string field id, read through getId.
	 */
	@Override
	public Integer getID() {
		return null;
	}

	public int getPromoErrorCode() {
		return PromoErrorCode;
	}

	public void setPromoErrorCode(int promoErrorCode) {
		PromoErrorCode = promoErrorCode;
	}
}
