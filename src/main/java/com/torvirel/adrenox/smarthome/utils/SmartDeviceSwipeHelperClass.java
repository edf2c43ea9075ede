/*
 * Shows tappable buttons behind a RecyclerView row that is swiped left. It is built on
 * ItemTouchHelper.SimpleCallback with dragging disabled. While the row is swiped, onChildDraw gets
 * the row's buttons once from the subclass, caches them by adapter position, limits the swipe to
 * the buttons' combined width and paints them into the gap. onSwiped records the open row and
 * exposes its buttons for the touch and gesture listeners to hit-test. Rows that need redrawing
 * wait in pendingRemovals, and attachDataToRecyclerView must run before any swipe.
 */
package com.torvirel.adrenox.smarthome.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.application.MahindraApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class SmartDeviceSwipeHelperClass extends ItemTouchHelper.SimpleCallback {

    /**
     * Width in pixels of each button, so an open row exposes count × 200 pixels, for example 400
     * for two buttons.
     */
    public static final int BUTTON_WIDTH = 200;
    public final GestureDetector gestureDetector;
    public final SwipeTouchListener touchListener;
    /**
     * Positions waiting for notifyItemChanged. Duplicates are dropped on add, and a queued -1 is
     * skipped when the queue is drained.
     */
    public final UniqueIntegerQueue pendingRemovals;
    /**
     * Buttons built per position while drawing. onSwiped empties this map, so a row rebuilds its
     * buttons on its next draw.
     */
    public final HashMap<Integer, List<SwipeButtons>> buttonsByPosition;
    public List<SwipeButtons> swipeButtons;

    public RecyclerView recyclerView;
    /**
     * Adapter position of the open row, or a negative value when none is open. The touch listener
     * ignores events while it is negative.
     */
    public int swipedPosition = -1;
    public float swipeThreshold = 0.5f;

    @SuppressLint("ClickableViewAccessibility")
    public SmartDeviceSwipeHelperClass(Context context) {
        super(0, ItemTouchHelper.LEFT);

        SwipeGestureListener simpleOnGestureListener = new SwipeGestureListener(this);
        swipeButtons = new ArrayList<>();

        gestureDetector = new GestureDetector(context, simpleOnGestureListener);
        touchListener = new SwipeTouchListener(this);

        buttonsByPosition = new HashMap<>();
        pendingRemovals = new UniqueIntegerQueue();
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // slow down automatic swiping
        return defaultValue * 0.1f;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
       // Return the swipe threshold.
        return swipeThreshold;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // slow down automatic swiping
        return defaultValue * 5.0f;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        //Called whenever the user swipes on a view in the RecyclerView.
        int adapterPosition = viewHolder.getAdapterPosition();

        // The previously open row is queued for a redraw when a different row opens. The initial
        // -1 is queued too but skipped when the queue is drained.
        if (swipedPosition != adapterPosition) {
            pendingRemovals.add(swipedPosition);
        }
        swipedPosition = adapterPosition;

        if (buttonsByPosition.containsKey(swipedPosition)) {
            swipeButtons = buttonsByPosition.get(swipedPosition);
        } else {
            swipeButtons.clear();
        }

        buttonsByPosition.clear();
        final int itemCount = swipeButtons.size();
        // Example: two buttons give 2 × 0.5 × 200 = 200, and no buttons give 0.
        final float percentage = itemCount * 0.5f;
        swipeThreshold = percentage * BUTTON_WIDTH;

        notifyPendingItemChanges();
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float deltaX, float deltaY, int actionState, boolean isCurrentlyActive) {
        // Called by ItemTouchHelper on RecyclerView's onDraw() callback.
        View itemView = viewHolder.itemView;
        int pos = viewHolder.getAdapterPosition();

        // A NO_POSITION holder resets swipedPosition and returns before super.onChildDraw, so the
        // default drawing of the row is skipped for this frame.
        if (pos < 0) {
            swipedPosition = pos;
            return;
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && deltaX < 0) {
            float buttonWidthWithoutPadding = -1;
            List<SwipeButtons> buttons = new ArrayList<>();

            if (!buttonsByPosition.containsKey(pos)) {
                instantiateSwipeButton(viewHolder, buttons);
                buttonsByPosition.put(pos, buttons);
            } else {
                buttons = buttonsByPosition.get(pos);
            }

            final int itemCount = buttons.size();
            final float totalWidth = itemCount * BUTTON_WIDTH;
            // Scaling by totalWidth / width maps a full-width swipe onto the buttons' width. With
            // two buttons on a 1000-pixel row, deltaX -1000 becomes -400, and -500 becomes -200.
            final float percentage = totalWidth / itemView.getWidth();
            deltaX *= percentage;
            float right = itemView.getRight();
            // Multiplying by the initial -1 flips the sign, giving each button's current width.
            // For example, -200 shared by two buttons gives 100 each.
            buttonWidthWithoutPadding = deltaX / buttons.size() * buttonWidthWithoutPadding;

            // Buttons are placed from the right edge leftward, so the first button in the list
            // sits rightmost.
            for (SwipeButtons button : buttons) {
                float left = right - buttonWidthWithoutPadding;
                button.onDraw(canvas, new RectF(left, itemView.getTop() - 50, right, itemView.getBottom()), pos);

                right = left;
            }
        }

        // The scaled deltaX is passed on, so the row moves exactly as far as the buttons are
        // drawn.
        super.onChildDraw(canvas, recyclerView, viewHolder, deltaX, deltaY, actionState, isCurrentlyActive);
    }

    public void attachDataToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setOnTouchListener(touchListener);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this);
        itemTouchHelper.attachToRecyclerView(this.recyclerView);
    }

    // Sets an instance of SwipeButtons to buffer to render when view is swiped.
    public abstract void instantiateSwipeButton(RecyclerView.ViewHolder viewHolder, List<SwipeButtons> buffer);

    public static class SwipeButtons {
        public final int color;
        public final SwipeButtonClickListener clickListener;
        public RectF bounds;
        public final int iconResId;
        public int position;

        public SwipeButtons(String title,int icon, int iconColor, SwipeButtonClickListener clickListener) {

            this.iconResId = icon;
            this.color = iconColor;
            this.clickListener = clickListener;
        }

        /**
         * Before the first onDraw, bounds is null and every tap misses. A hit reports the position
         * recorded at draw time.
         */
        public boolean onClick(float x, float y) {
            if (bounds != null && bounds.contains(x, y)) {
                clickListener.onClick(position);
                return true;
            }
            return false;
        }

        public void onDraw(Canvas canvas, RectF bounds, int position) {
            Paint paint = new Paint();

            paint.setColor(color);
            canvas.drawRect(bounds, paint);

            Rect r = new Rect();

            float cHeight = bounds.height();
            float cWidth = bounds.width();
            // r is an empty Rect, so x is half the width and y is a third of the height. Bounds of
            // 100 by 150 put the icon's top-left corner at (left + 50, top + 50).
            float x = cWidth / 2f - r.width() / 2f - r.left;
            float y = cHeight / 3f + r.height() / 3f - r.bottom;

            float paddingX = bounds.left + x, paddingY = bounds.top + y;

            Bitmap bmp = BitmapFactory.decodeResource(MahindraApplication.getAppContext().getResources(), iconResId);
            canvas.drawBitmap(bmp, paddingX, paddingY, paint);

            this.bounds = bounds;
            this.position = position;
        }
    }

    public interface SwipeButtonClickListener {
        void onClick(int pos);
    }

    // Asks the adapter to redraw every queued position.
    public final synchronized void notifyPendingItemChanges() {
        while (!pendingRemovals.isEmpty()) {
            final int pos = pendingRemovals.poll();
            // The -1 "no row" marker is skipped. Any other position needs recyclerView attached
            // with an adapter.
            if (pos > -1) {
                recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }
    }
}
