/*
 * Ties a horizontal MRVRecyclerView to left and right arrow buttons. The constructor registers a
 * RecyclerScrollListener that updates arrow visibility and makes this object the click handler for
 * both buttons, which smooth-scroll the list by one item.
 */
package com.torvirel.adrenox.common.scrollhandler;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.MRVRecyclerView;

import java.util.Objects;

public class RecyclerViewScrollHandler implements View.OnClickListener {

    public final MRVRecyclerView recyclerView;
    public final ImageButton leftButton;
    public final ImageButton rightButton;

    public RecyclerViewScrollHandler(final MRVRecyclerView view,ImageButton leftBtn, ImageButton rightBtn) {
        // The listener reads the handler's fields only on later scroll events, after the
        // constructor has assigned them.
        final RecyclerView.OnScrollListener onScrollListener = new RecyclerScrollListener(this);
        recyclerView = view;
        leftButton = leftBtn;
        rightButton = rightBtn;
        recyclerView.addOnScrollListener(onScrollListener);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With no attached children there is nothing to scroll, so clicks are ignored.
        if (recyclerView == null || recyclerView.getChildCount() <= 0) return;

        switch (view.getId()) {
            case R.id.ibScrollLeft: {
                int fVisPos = recyclerView.getFirstVisiblePosition();
                // Scrolls back one item; for example, first visible position 3 goes to 2, and at
                // position 0 nothing happens.
                if (fVisPos > 0)
                    recyclerView.smoothScrollToPosition(fVisPos-1);
            }
            break;
            case R.id.ibScrollRight:{
                int lVisiblePos = recyclerView.getLastVisiblePosition();
                int itemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();

                if (lVisiblePos < itemCount)
                    recyclerView.smoothScrollToPosition(lVisiblePos+1);
            }
        }
    }

    public void setScrollPosition(int scrollPosition){
        // Accepts only positions below the number of attached child views (for example, 0 to 4
        // with 5 children), not the adapter's item count.
        if (recyclerView != null && scrollPosition >= 0 && scrollPosition < recyclerView.getChildCount()){
            recyclerView.smoothScrollToPosition(scrollPosition);
        }
    }
}
