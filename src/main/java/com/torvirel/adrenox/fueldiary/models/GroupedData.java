package com.torvirel.adrenox.fueldiary.models;

/**
 * The fuel fills of one period added up: when (the period's date stamp), how much fuel and what
 * it cost.
 */
public class GroupedData {

    private final Long date;
    private final float totalQuantity;
    private final float totalPrice;

    public GroupedData(long date, float totalQuantity, float totalPrice) {
        this.date = date;
        this.totalQuantity = totalQuantity;
        this.totalPrice = totalPrice;
    }

    public Long getDate() {
        return date;
    }

    /** The date stamp the list shows the period by. */
    public Long getTimeStamp() {
        return date;
    }

    public float getTotalQuantity() {
        return totalQuantity;
    }

    public float getTotalPrice() {
        return totalPrice;
    }
}
