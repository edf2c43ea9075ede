/*
 * ItemTouchHelper callback that allows only left swipes on RecyclerView rows, with no
 * drag-to-reorder, and paints a delete icon in the space the row uncovers as it slides. Each
 * constructor loads the icon and its intrinsic size once, and onChildDraw places it against the
 * row's right edge on every frame. onSwiped is empty here, so a completed swipe triggers no action
 * in this class.
 */
package com.torvirel.adrenox.common.utils;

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

public class SwipeLeftHelper extends ItemTouchHelper.Callback{

    private final Context mContext;
    /**
     * Paint with the CLEAR transfer mode, which wipes pixels to transparent where it draws; used
     * when a swipe is cancelled.
     */
    private final Paint mClearPaint;
    private   Drawable deleteDrawable;
    /**
     * Cached icon size in pixels; it stays 0 if loading the drawable threw, because the exception
     * is swallowed.
     */
    private int intrinsicWidth;
    private int intrinsicHeight;

    public SwipeLeftHelper(Context mContext) {
        this.mContext = mContext;
        mClearPaint = new Paint();
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        try {
            deleteDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_delete_24);
            intrinsicWidth = deleteDrawable.getIntrinsicWidth();
            intrinsicHeight = deleteDrawable.getIntrinsicHeight();
        }catch (Exception  ex){}
    }

    /**
     * Either value of isRegister picks the red delete drawable instead of the default icon.
     */
    public SwipeLeftHelper(Context mContext,boolean isRegister) {
        this.mContext = mContext;
        mClearPaint = new Paint();
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        try {
            deleteDrawable = ContextCompat.getDrawable(mContext, R.drawable.red_delete);
            intrinsicWidth = deleteDrawable.getIntrinsicWidth();
            intrinsicHeight = deleteDrawable.getIntrinsicHeight();
        }catch (Exception ex){}
    }

    /**
     * Uses any drawable resource id supplied by the caller as the swipe icon.
     */
    public SwipeLeftHelper(Context ctx, int drawable) {
        this.mContext = ctx;
        mClearPaint = new Paint();
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        try {
            deleteDrawable = ContextCompat.getDrawable(mContext, drawable);
            intrinsicWidth = deleteDrawable.getIntrinsicWidth();
            intrinsicHeight = deleteDrawable.getIntrinsicHeight();
        }catch (Exception ex){}
    }

   @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags of 0 disable moving rows, and the LEFT swipe flag permits only right-to-left
        // swipes.
        return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning false reports that no move happened, which matches the zero drag flags.
        return false;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // A row must be dragged past 70% of its width before release counts as a swipe; shorter
        // drags spring back.
        return 0.7f;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onChildDraw(@NonNull Canvas c,
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();
        // A dX of 0 with no active touch means the row has settled back in place after a cancelled
        // swipe.
        boolean isCancelled = dX == 0 && !isCurrentlyActive;
        if (isCancelled) {
            c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), mClearPaint);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        // Delete icon is vertically centred and inset from the right edge by the same margin
        int left = itemView.getRight() -((itemHeight-intrinsicHeight)/2) -intrinsicWidth;
        // Example: a 120 px row with a 48x48 icon gives a margin of (120-48)/2 = 36, so the icon
        // spans right-84 to right-36 horizontally and top+36 to top+84 vertically.
        int right = itemView.getRight() - ((itemHeight-intrinsicHeight)/2);
        int top = itemView.getTop() + ((itemHeight-intrinsicHeight)/2);
        int bottom = top + intrinsicHeight;
        // The bounds are fixed to the row's right edge and not offset by dX, so the sliding row
        // uncovers the icon gradually.
        deleteDrawable.setBounds(left, top, right, bottom);
        deleteDrawable.draw(c);

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
