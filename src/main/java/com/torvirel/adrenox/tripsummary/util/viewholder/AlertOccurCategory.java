/*
 * Groups the occurrences of one alert type with their count as a parent item whose children are
 * the given AlertOccur list, and AlertOccurCategoryViewHolder reads its type and count.
 */
package com.torvirel.adrenox.tripsummary.util.viewholder;

import com.torvirel.adrenox.tripsummary.util.custom.ParentListItem;

import java.util.List;

public class AlertOccurCategory implements ParentListItem {

    public final Integer alertType;
    public final Integer alertCount;
    /**
     * Raw List that holds the constructor's list by reference; alertCount is passed in separately
     * and is not derived from this list's size.
     */
    public final List childItemList;


    public AlertOccurCategory(Integer alertType, Integer alertCount, List<AlertOccur> alertOccurList) {
        this.alertType = alertType;
        this.alertCount = alertCount;
        this.childItemList = alertOccurList;
    }


    @Override
    public List<?> getChildItemList() {
        return childItemList;
    }

    // always collapsed by default
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public Integer getAlertCount() {
        return alertCount;
    }

    public Integer getAlertType() {
        return alertType;
    }
}
