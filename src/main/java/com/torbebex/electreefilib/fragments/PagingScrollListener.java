/*
 * On each scroll, casts the RecyclerView's layout manager to LinearLayoutManager and reads its
 * item count and last visible position.
 */
package com.torbebex.electreefilib.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Throws ClassCastException if the list uses another layout manager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        linearLayoutManager.getItemCount();
        linearLayoutManager.findLastVisibleItemPosition();
    }
}
