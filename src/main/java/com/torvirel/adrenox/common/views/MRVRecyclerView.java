/*
 * Abstract RecyclerView base that adds queries for the first and last visible adapter positions
 * and leaves subclasses to compute them. Its three constructors only pass their arguments to
 * RecyclerView, so a subclass can still be created from code or inflated from XML.
 */
package com.torvirel.adrenox.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MRVRecyclerView extends RecyclerView {

    public MRVRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MRVRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MRVRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract int getFirstVisiblePosition();
    public abstract int getLastVisiblePosition();

}
