/*
 * A horizontal, non-reversed list of POI categories that answers MRVRecyclerView's first and last
 * visible positions from its own LinearLayoutManager.
 */
package com.torvirel.adrenox.journeyplanner.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.common.views.MRVRecyclerView;

public class PoiCategoryRecyclerView extends MRVRecyclerView {

    /**
     * Field initializers run after the superclass constructor returns, so getContext() is already
     * set here and the manager exists before setLayoutManager below uses it.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

    public PoiCategoryRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PoiCategoryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoiCategoryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(layoutManager);
    }

    @Override
    public int getFirstVisiblePosition() {
        // Both position methods return RecyclerView.NO_POSITION when nothing is visible, for
        // example with an empty adapter.
        return layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public int getLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
    }
}
