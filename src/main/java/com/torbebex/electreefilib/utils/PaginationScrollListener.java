/*
 * Triggers paging for a RecyclerView with a LinearLayoutManager. After each scroll event in any
 * direction it checks whether the end of the list is in view and, if the subclass reports neither
 * loading nor last page, calls loadMoreItems. isLoading should turn true as soon as loadMoreItems
 * starts, since every further scroll event at the end would call it again.
 */
package com.torbebex.electreefilib.utils;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

@Keep
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // firstVisibleItemPosition is -1 when nothing is laid out, which blocks loading on an
            // empty list. The item count must also reach getTotalPageCount(). For example, first 3
            // plus 7 visible reaches a total of 10.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0 &&  totalItemCount >= getTotalPageCount()) {
                loadMoreItems();
            }
        }
    }

    public abstract void loadMoreItems();
    public abstract int getTotalPageCount();
    public abstract boolean isLastPage();
    public abstract boolean isLoading();
}
