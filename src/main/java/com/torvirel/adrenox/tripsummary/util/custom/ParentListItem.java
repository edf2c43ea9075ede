package com.torvirel.adrenox.tripsummary.util.custom;

import java.util.List;

/**
 * A parent row of an expandable list: the children shown under it and whether it starts open.
 */
public interface ParentListItem {

    List<?> getChildItemList();

    boolean isInitiallyExpanded();
}
