/*
 * Gives every RecyclerView item the same spacing on all four sides, so two neighbouring items end
 * up separated by twice that value.
 */
package com.torvirel.adrenox.requestaccess.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CarListItemDecorator extends RecyclerView.ItemDecoration {

    /**
     * Spacing is in pixels, because RecyclerView reads item offsets from the Rect as pixels.
     */
    public final int spacing;

    public CarListItemDecorator(int spacingValue) {
        this.spacing = spacingValue;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,@NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = spacing;
        outRect.left = spacing;
        outRect.top = spacing;
        outRect.bottom = spacing;
    }

}
