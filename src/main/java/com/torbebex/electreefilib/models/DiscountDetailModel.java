/*
 * Describes one discount rule as Gson parses it: ids, percentage and fee discounts, waiver flags,
 * date range, fee amounts and audit fields. Unlike the other models here, it does not implement
 * Model. Most numeric fields are primitive ints, so a missing key reads as 0 and cannot be told
 * apart from a real 0. The three money amounts are boxed Doubles and read as null when missing.
 * The accessors only pass values through, and dates stay as raw strings.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DiscountDetailModel {

    public int getDiscountId() {
        return discountId;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    /**
     * Primitive int, so a discount with no "DiscountId" in the JSON reports id 0.
     */
    @Expose
    @SerializedName("DiscountId")
    private int discountId;
    @Expose
    @SerializedName("ActionId")
    private int ActionId;
    @Expose
    @SerializedName("CorporateId")
    private int CorporateId;
    /**
     * DiscountPercentage, TransactionFeeDiscount and PerUnitDiscount are ints. A fractional JSON
     * value such as 7.5 makes Gson throw instead of truncating, and whole numbers such as 10 parse
     * normally.
     */
    @Expose
    @SerializedName("DiscountPercentage")
    private int DiscountPercentage;
    @Expose
    @SerializedName("TransactionFeeDiscount")
    private int TransactionFeeDiscount;
    /**
     * The explicit 0 equals the default for an int. Gson overwrites it only when "PerUnitDiscount"
     * is present in the JSON.
     */
    @Expose
    @SerializedName("PerUnitDiscount")
    private int perUnitDiscount = 0;
    @Expose
    @SerializedName("RelationTypeId")
    private int RelationTypeId;
    @Expose
    @SerializedName("RelativeId")
    private int RelativeId;
    /**
     * Both waiver flags are primitive booleans, so an absent key means the waiver does not apply.
     */
    @Expose
    @SerializedName("IsTransactionWaiveOff")
    private boolean IsTransactionWaiveOff;
    @Expose
    @SerializedName("IsBookingWaiveOff")
    private boolean IsBookingWaiveOff;
    /**
     * StartDate and EndDate are kept as raw strings. Nothing here checks that the start comes
     * before the end or compares them with the current date.
     */
    @Expose
    @SerializedName("StartDate")
    private String StartDate;
    @Expose
    @SerializedName("EndDate")
    private String EndDate;
    /**
     * TransactionCharges, TransactionFee and MinConsumptionForTransactionFee are boxed Doubles and
     * stay null when their keys are missing. Callers must null-check them before unboxing.
     */
    @Expose
    @SerializedName("TransactionCharges")
    private Double TransactionCharges;
    @Expose
    @SerializedName("TransactionFee")
    private Double TransactionFee;
    @Expose
    @SerializedName("MinConsumptionForTransactionFee")
    private Double MinConsumptionForTransactionFee;
    @Expose
    @SerializedName("CreatedBy")
    private int CreatedBy;
    @Expose
    @SerializedName("CreatedOn")
    private String CreatedOn;
    @Expose
    @SerializedName("ModifiedBy")
    private int ModifiedBy;
    @Expose
    @SerializedName("ModifiedOn")
    private String ModifiedOn;
    @Expose
    @SerializedName("StatusId")
    private int StatusId;
    @Expose
    @SerializedName("EmployeeId")
    private int EmployeeId;
    @Expose
    @SerializedName("BookingId")
    private int BookingId;
    @Expose
    @SerializedName("CPOId")
    private int CPOId;
    /**
     * Stored as an int, so a code with leading zeros loses them, and a value beyond the int range
     * makes parsing fail. CorporateUserAuthorizationModel keeps its OTP as a String.
     */
    @Expose
    @SerializedName("OTP")
    private int OTP;
    @Expose
    @SerializedName("OrganizationId")
    private int OrganizationId;

    /**
     * Returns the boxed value, which may be null. Unboxing it into a double throws
     * NullPointerException.
     */
    public Double getTransactionCharges() {
        return TransactionCharges;
    }

    public void setTransactionCharges(Double transactionCharges) {
        this.TransactionCharges = transactionCharges;

    }

    /**
     * OrganizationId is 0 when the key is absent, because the field is a primitive int.
     */
    public int getOrganizationId() {
        return OrganizationId;
    }
    public void setOrganizationId(int OrganizationId) {
        this.OrganizationId = OrganizationId;
    }

    public int getOTP() {
        return OTP;
    }

    public int getCPOId() {
        return CPOId;
    }

    public int getBookingId() {
        return BookingId;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public int getStatusId() {
        return StatusId;
    }

    public int getActionId() {
        return ActionId;
    }

    public int getCorporateId() {
        return CorporateId;
    }

    public int getDiscountPercentage() {
        return DiscountPercentage;
    }

    public int getTransactionFeeDiscount() {
        return TransactionFeeDiscount;
    }

    public int getPerUnitDiscount() {
        return perUnitDiscount;
    }

    public int getRelationTypeId() {
        return RelationTypeId;
    }

    public int getRelativeId() {
        return RelativeId;
    }

    /**
     * Reads false both for an explicit false and for a missing "IsTransactionWaiveOff" key.
     */
    public boolean isTransactionWaiveOff() {
        return IsTransactionWaiveOff;
    }

    public boolean isBookingWaiveOff() {
        return IsBookingWaiveOff;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }


    /**
     * The setters below write single fields and do no checking. For example, a negative percentage
     * or an end date earlier than the start date is stored as given.
     */
    public void setBookingWaiveOff(boolean bookingWaiveOff) {
        this.IsBookingWaiveOff = bookingWaiveOff;
    }

    public void setOTP(int OTP) {
        this.OTP = OTP;
    }

    public void setBookingId(int bookingId) {
        this.BookingId = bookingId;
    }

    public void setCPOId(int CPOId) {
        this.CPOId = CPOId;
    }

    public void setEmployeeId(int employeeId) {
        this.EmployeeId = employeeId;
    }

    public void setStatusId(int statusId) {
        this.StatusId = statusId;
    }

    public void setActionId(int actionId) {
        this.ActionId = actionId;
    }

    public void setCorporateId(int corporateId) {
        this.CorporateId = corporateId;
    }

    public void setDiscountPercentage(int discountPercentage) {
        this.DiscountPercentage = discountPercentage;
    }

    public void setTransactionFeeDiscount(int transactionFeeDiscount) {
        this.TransactionFeeDiscount = transactionFeeDiscount;
    }

    public void setPerUnitDiscount(int perUnitDiscount) {
        this.perUnitDiscount = perUnitDiscount;
    }

    public void setRelationTypeId(int relationTypeId) {
        this.RelationTypeId = relationTypeId;
    }

    public void setRelativeId(int relativeId) {
        this.RelativeId = relativeId;
    }

    public void setTransactionWaiveOff(boolean transactionWaiveOff) {
        this.IsTransactionWaiveOff = transactionWaiveOff;
    }

    public void setStartDate(String startDate) {
        this.StartDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.EndDate = endDate;
    }

    public void setCreatedBy(int createdBy) {
        this.CreatedBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        this.CreatedOn = createdOn;
    }

    public void setModifiedBy(int modifiedBy) {
        this.ModifiedBy = modifiedBy;
    }

    public void setModifiedOn(String modifiedOn) {
        this.ModifiedOn = modifiedOn;
    }
}
