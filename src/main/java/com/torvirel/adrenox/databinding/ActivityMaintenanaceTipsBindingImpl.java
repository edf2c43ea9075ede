/*
 * Concrete binding for the maintenance tips screen: it locates the layout's views and stores the
 * three variables. In executeBindings it pushes the adapter into recyclerView and shows or hides
 * that list by the number of tips. Each setter that affects views ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots the bits under the lock, clears them, and touches
 * only the views whose bits are set. Flag 0x2 is the adapter, 0x4 the tips list and 0x8 a full
 * invalidation, so a fresh binding starts with everything applied.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityMaintenanaceTipsBindingImpl extends ActivityMaintenanaceTipsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array built by mapBindings; slot 0 is the root and slot 1 the
        // recyclerView, which has no entry here, and the array holds 11 entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbvMaintenanceTips, 2);
        sViewsWithIds.put(R.id.gl_left, 3);
        sViewsWithIds.put(R.id.gl_right, 4);
        sViewsWithIds.put(R.id.svSearch, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.tvTipNoFound, 7);
        sViewsWithIds.put(R.id.tvTipFound, 8);
        sViewsWithIds.put(R.id.guide_bottom, 9);
        sViewsWithIds.put(R.id.tvNoTips, 10);
    }

    public ActivityMaintenanaceTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityMaintenanaceTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears recyclerView's tag once mapping is done, as is done for the root just above.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter; the same ids are passed to notifyPropertyChanged,
        // and an unknown id returns false so the caller knows nothing was set.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.mycommunity.activity.MaintenanceTipsActivity) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.torvirel.adrenox.mycommunity.adapter.MaintenanceTipsAdapter) variable);
        }
        else if (60 == variableId) {
            setTipsList((java.util.List<com.torvirel.adrenox.mycommunity.model.MaintenanceTips>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.torvirel.adrenox.mycommunity.adapter.MaintenanceTipsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.mycommunity.activity.MaintenanceTipsActivity Presenter) {
        // Only stores the reference: no view in this binding reads the presenter, so no dirty bit
        // or rebind is needed.
        this.mPresenter = Presenter;
    }
    @Override
    public void setTipsList(@Nullable java.util.List<com.torvirel.adrenox.mycommunity.model.MaintenanceTips> TipsList) {
        this.mTipsList = TipsList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.mycommunity.adapter.MaintenanceTipsAdapter adapter = mAdapter;
        java.util.List<com.torvirel.adrenox.mycommunity.model.MaintenanceTips> tipsList = mTipsList;
        int tipsListVisibility = 0;

        // 0xc covers both a new tips list and a full invalidation. For example, three tips give
        // size 3, which becomes 0 (View.VISIBLE); a null or empty list gives 0, which becomes 8
        // (View.GONE).
        if ((dirtyFlags & 0xcL) != 0) {

                    tipsListVisibility = ((java.util.List)tipsList) != null ? ((java.util.List)tipsList).size() : 0;

            if ((dirtyFlags & 0xcL) != 0) {
                if((tipsListVisibility) != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // hide the list when there are no tips
                tipsListVisibility = ((tipsListVisibility)> (0)) ? 0 : 8;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setVisibility(tipsListVisibility);
        }
        // 0xa means the adapter changed or everything was invalidated; the adapter is set even
        // when it is null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
