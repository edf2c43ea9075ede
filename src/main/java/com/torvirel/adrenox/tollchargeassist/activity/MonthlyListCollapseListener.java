/*
 * Implements the expand/collapse callback of the expandable monthly history list, but both
 * callbacks ignore the position and do nothing.
 */
package com.torvirel.adrenox.tollchargeassist.activity;

import com.torvirel.adrenox.tripsummary.util.custom.ExpandableRecyclerAdapter;

public final class MonthlyListCollapseListener implements ExpandableRecyclerAdapter.ExpandCollapseListener {

    @Override
    public final void onListItemExpanded(int position) {
    }

    @Override
    public final void onListItemCollapsed(int position) {
    }
}
