package com.torvirel.adrenox.alerts.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Draws a horizontal divider under each visible child except the last one.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint;

    /**
     * Create a recycler view item decorator to draw dividers on the adapter,
     * ignoring the last item
     *
     * @param context     the context to resolve the display metrics
     * @param color       the color to draw the divider lines with
     * @param dividerSize the width of the divider lines in dp
     */
    public RecyclerViewItemDecoration(@NonNull Context context, @ColorInt int color, @FloatRange(from = 0, fromInclusive = false) float dividerSize) {
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerSize, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void onDraw(@NotNull Canvas canvas, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // Kept in a local variable so the field is read once per draw pass.
        final Paint paint = this.paint;

        // Half the stroke width, used to place the line just below each view
        final int decoratorHalfWidth = (int) (paint.getStrokeWidth() / 2);

        // Draw dividers, skipping the last child
        for (int i = 0; i < parent.getChildCount() - 1; i++) {

            // Can never be true inside this loop, so no iteration is ever skipped here.
            if (i == parent.getChildCount()) {
                continue;
            }

            // Save a view to draw a divider line for them
            final View view = parent.getChildAt(i);

            // Adapter position of the child
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // May be NO_POSITION (-1) while a child is being removed; -1 passes the check below,
            // so such a child still gets a line.
            final int position = params.getViewAdapterPosition();

            // Skip views whose adapter position is outside the item count
            if (position >= state.getItemCount()) {
                continue;
            }

            // Draw a line under the view
            canvas.drawLine(view.getLeft(), view.getBottom()  + decoratorHalfWidth, view.getRight(), view.getBottom()  + decoratorHalfWidth, paint);
        }
    }
}
