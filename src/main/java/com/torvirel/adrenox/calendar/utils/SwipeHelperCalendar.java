/*
 * Lets calendar list items be swiped left and draws a delete icon at the row's right edge during
 * the swipe. Items tagged TYPE_SCHEDULE cannot move at all, and drag-to-reorder is never enabled.
 * A swipe counts only once it passes 70 percent of the row's width.
 */
package com.torvirel.adrenox.calendar.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

public class SwipeHelperCalendar extends ItemTouchHelper.Callback {

    public final Drawable icon;
    /**
     * Its CLEAR transfer mode erases the pixels it draws over instead of painting a color.
     */
    public final Paint paint = new Paint();
    /**
     * Cached from the drawable's intrinsic size so the icon can be placed on every frame.
     */
    public final int iconWidth, iconHeight;
    public SwipeHelperCalendar(Context c){
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        icon =  ContextCompat.getDrawable(c, R.drawable.ic_delete_24);
        iconWidth = icon.getIntrinsicWidth();
        iconHeight = icon.getIntrinsicHeight();
    }
    /**
     * Only the boolean's presence matters: its value is never read, and this overload always loads
     * red_delete.
     */
    public SwipeHelperCalendar(Context c, boolean b){
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        icon =  ContextCompat.getDrawable(c, R.drawable.red_delete);
        iconWidth = icon.getIntrinsicWidth();
        iconHeight = icon.getIntrinsicHeight();
    }

    /**
     * Lets the caller pick any drawable resource for the icon.
     */
    public SwipeHelperCalendar(Context c, int drawable){
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        icon =  ContextCompat.getDrawable(c, drawable);
        iconWidth = icon.getIntrinsicWidth();
        iconHeight = icon.getIntrinsicHeight();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // scheduled events cannot be swiped
        if (((viewHolder.itemView.getTag()!= null) && viewHolder.itemView.getTag().equals(CalenderEventUtils.TYPE_SCHEDULE)))
            return 0;
        else
            return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * The row must travel 70 percent of its width before release counts as a swipe; a shorter drag
     * settles back.
     */
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return 0.7f;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        final View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();
        // A zero offset with no active touch means the row is back in its resting place.
        boolean isCanceled = dX == 0f && !isCurrentlyActive;

        if(isCanceled){
            // Clears the strip between the row's offset right edge and its right edge with the
            // CLEAR paint before the row is drawn again.
            c.drawRect(itemView.getRight()+dX,itemView.getTop(),itemView.getRight(),itemView.getBottom(), paint);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        // Centers the icon vertically and uses that same gap as the right margin. For a 100 px row
        // and a 24 px icon, the gap is 38, so the icon spans from top plus 38 to top plus 62 and
        // ends 38 px from the right edge.
        int iconTop = itemView.getTop() + (itemHeight-iconHeight)/2;
        int iconMargin = (itemHeight-iconHeight)/2;
        int iconLeft = itemView.getRight()-iconMargin-iconWidth;
        int iconRight = itemView.getRight() - iconMargin;
        int iconBottom = iconTop+iconHeight;
        icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
        icon.draw(c);
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
