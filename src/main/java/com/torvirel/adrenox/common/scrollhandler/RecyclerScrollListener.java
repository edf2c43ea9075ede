/*
 * Scroll listener that acts once a PoiCategoryRecyclerView stops scrolling. It hides the handler's
 * left arrow when item 0 is first and its left edge is at or before zero, and hides the right
 * arrow when the last adapter item is visible and the last child's right edge reaches the view
 * width; otherwise each arrow is made visible. Positions come from the scrolled view, while child
 * views and width come from handler.recyclerView.
 */
package com.torvirel.adrenox.common.scrollhandler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.journeyplanner.views.PoiCategoryRecyclerView;

import java.util.Objects;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerViewScrollHandler handler;

    public RecyclerScrollListener(RecyclerViewScrollHandler handle) {
        super();
        handler = handle;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (recyclerView instanceof PoiCategoryRecyclerView) {

            PoiCategoryRecyclerView poiCategoryRecyclerView = (PoiCategoryRecyclerView) recyclerView;
            int first = poiCategoryRecyclerView.getFirstVisiblePosition();
            // end is the visible item count: with first 3 and last 6, end is 4, and with 7 items
            // first + end equals count, so the last item is on screen.
            int end = poiCategoryRecyclerView.getLastVisiblePosition() - poiCategoryRecyclerView.getFirstVisiblePosition() + 1;
            // Throws NullPointerException if no adapter is set.
            int count = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();

            // Arrow visibility is recomputed only when scrolling settles, not on every scroll
            // frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int childCount = handler.recyclerView.getChildCount();
                int lastFirst = childCount - 1;
                boolean flagLeftV = false;
                if (first == 0) {
                    View firstChild = handler.recyclerView.getChildAt(0);
                    if (firstChild.getLeft() <= 0)
                        flagLeftV = true;
                    else
                        flagLeftV = false;
                }
                if (flagLeftV)
                    handler.leftButton.setVisibility(View.INVISIBLE);
                else
                    handler.leftButton.setVisibility(View.VISIBLE);

                boolean flagRightV = false;
                if (first + end == count) {
                    View rightChild = handler.recyclerView.getChildAt(lastFirst);
                    if (rightChild.getRight() >= handler.recyclerView.getWidth())
                        flagRightV = true;
                    else
                        flagRightV = false;
                }
                if (flagRightV)
                    handler.rightButton.setVisibility(View.INVISIBLE);
                else
                    handler.rightButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
