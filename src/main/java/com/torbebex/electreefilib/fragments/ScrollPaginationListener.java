/*
 * Scroll listener for a RecyclerView that reads the layout manager's total item count and last
 * visible position on every scroll event.
 */
package com.torbebex.electreefilib.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollPaginationListener extends RecyclerView.OnScrollListener {
    public ScrollPaginationListener() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast throws ClassCastException unless the manager is a LinearLayoutManager or a
        // subclass. A null manager passes the cast and then fails at getItemCount.
        LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
    }
}
