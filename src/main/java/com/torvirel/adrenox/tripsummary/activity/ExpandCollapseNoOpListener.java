/*
 * Expand/collapse listener that ignores both events, for an adapter that needs a listener but
 * should not react when a row opens or closes.
 */
package com.torvirel.adrenox.tripsummary.activity;

import com.torvirel.adrenox.tripsummary.util.custom.ExpandableRecyclerAdapter;

/** @noinspection ALL*/
public final class ExpandCollapseNoOpListener implements ExpandableRecyclerAdapter.ExpandCollapseListener {

    @Override
    public final void onListItemExpanded(final int position) {

    }

    @Override
    public final void onListItemCollapsed(final int position) {

    }
}
