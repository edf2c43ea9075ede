package com.torvirel.adrenox.tollchargeassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvirel.adrenox.tripsummary.util.custom.ParentListItem;

import java.util.List;

/**
 * One month of FASTag recharges: the month, its total and its orders, which the monthly history
 * list shows under the month's row.
 */
public class Monthly implements ParentListItem {

    @SerializedName("startOfMonth")
    @Expose
    private String startOfMonth;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("orders")
    @Expose
    private List<OrderHistory> orders;

    public String getStartOfMonth() {
        return startOfMonth;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    @Override
    public List<?> getChildItemList() {
        return orders;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
