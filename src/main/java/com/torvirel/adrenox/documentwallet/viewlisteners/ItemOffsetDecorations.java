/*
 * Adds spacing around RecyclerView items by filling each item's offset rectangle from a layout
 * mode and the item's adapter position. The mode is either passed in or, when left at -1, worked
 * out on the first call from the layout manager and then kept.
 */
package com.torvirel.adrenox.documentwallet.viewlisteners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing decoration for RecyclerView items
 */
public class ItemOffsetDecorations extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;

    public final int spacing;
    /**
     * -1 means not yet known, and getItemOffsets replaces it once with GRID, HORIZONTAL or
     * VERTICAL.
     */
    public int orientation;

    public ItemOffsetDecorations(int spacing) {
        this(spacing, -1);
    }

    public ItemOffsetDecorations(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager is tested first because it also can scroll, so a grid would otherwise
        // be classed by its scroll direction alone.
        if (this.orientation == -1) {
            this.orientation =
                    layoutManager instanceof GridLayoutManager
                            ? GRID
                            : layoutManager.canScrollHorizontally() ? HORIZONTAL : VERTICAL;
        }

        switch (orientation) {
            case HORIZONTAL:
                outRect.left = 0;
                // The last item gets no trailing gap: with 5 items and spacing 8, indices 0 to 3
                // get right = 8 and index 4 gets 0.
                outRect.right = index == itemCount - 1 ? 0 : spacing;
                outRect.top = 0;
                outRect.bottom = 0;
                break;
            case VERTICAL:
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = spacing;
                // Only the last item adds a bottom gap, so each item's top gap is what separates
                // it from the one above.
                outRect.bottom = index == itemCount - 1 ? spacing : 0;
                break;
            case GRID:
                // When GRID was given explicitly but the manager is not a grid, the rectangle is
                // left unchanged.
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    int numColumns = gridLayoutManager.getSpanCount();
                    // a partially filled last row still counts as a row
                    int numRows = (itemCount + numColumns - 1) / numColumns;
                    outRect.left = 0;
                    // With 7 items, 3 columns and spacing 8, index 5 is in the last column (5 % 3
                    // = 2), so right = 0. Its row is 5 / 3 = 1, not the last row 2, so bottom = 8,
                    // while index 6 in row 2 gets bottom = 0.
                    outRect.right = index % numColumns == numColumns - 1 ? 0 : spacing;
                    outRect.top = 0;
                    outRect.bottom = index / numColumns == numRows - 1 ? 0 : spacing;
                }
                break;
        }
    }
}
