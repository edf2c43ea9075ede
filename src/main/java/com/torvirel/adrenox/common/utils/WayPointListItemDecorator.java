/*
 * Adds the same top gap, in pixels, above every item in a RecyclerView.
 */
package com.torvirel.adrenox.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class WayPointListItemDecorator extends RecyclerView.ItemDecoration {
    public final int topOffset;

    public WayPointListItemDecorator(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the top is set, after the default offsets, so left, right and bottom keep the
        // values super gave.
        outRect.top = topOffset;
    }
}
