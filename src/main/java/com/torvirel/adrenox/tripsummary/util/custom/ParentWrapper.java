/*
 * Pairs a ParentListItem with mutable expansion state for an expandable list. The child list and
 * the initial-expansion flag are read through to the current item on each call, so
 * setParentListItem swaps the data while keeping isExpanded.
 */
package com.torvirel.adrenox.tripsummary.util.custom;

import java.util.List;

/**
 * Wrapper to keep track of expansion state and other per-parent data that doesn't go in the
 * ParentListItem.
 */
public class ParentWrapper {

    public ParentListItem parentListItem;
    public boolean isExpanded;

    public ParentWrapper(ParentListItem parentListItem) {
        this.parentListItem = parentListItem;
        // Starts collapsed whatever the item's isInitiallyExpanded reports; the wrapper itself
        // never reads that flag.
        this.isExpanded = false;
    }

    public List<?> getChildItemList() {
        return parentListItem.getChildItemList();
    }

    public ParentListItem getParentListItem() {
        return parentListItem;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isInitiallyExpanded() {
        return parentListItem.isInitiallyExpanded();
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setParentListItem(ParentListItem parentListItem) {
        this.parentListItem = parentListItem;
    }
}
