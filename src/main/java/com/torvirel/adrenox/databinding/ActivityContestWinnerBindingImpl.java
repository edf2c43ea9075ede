/*
 * Concrete binding for the contest winner list: it locates the views once, then keeps the
 * RecyclerView's adapter and visibility in step with the adapter and winner-list variables.
 * Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and updates only what they cover.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityContestWinnerBindingImpl extends ActivityContestWinnerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots for views that have ids but no binding expressions; slots 0 and 1, the root and
        // rvWinner, are found through binding tags, giving 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbvWinner, 2);
        sViewsWithIds.put(R.id.gl_left, 3);
        sViewsWithIds.put(R.id.gl_right, 4);
        sViewsWithIds.put(R.id.guide_bottom, 5);
        sViewsWithIds.put(R.id.tvNoWinner, 6);
    }

    public ActivityContestWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityContestWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tags used to find the bound views are cleared, and the root is tagged with this
        // binding so that later lookups on it return this instance.
        this.rvWinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both the visibility and the adapter updates, since it lies in
                // both the 0xc and 0xa masks.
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
        // Unknown ids return false; a winner-list value that is not a List fails the cast, while
        // its element types are not checked here.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.mycommunity.activity.ContestWinnerActivity) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter) variable);
        }
        else if (64 == variableId) {
            setWinnerList((java.util.List<com.torvirel.adrenox.mycommunity.model.ContestsWinner>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 lies only in the 0xa mask, so a new adapter leaves the list's visibility
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.mycommunity.activity.ContestWinnerActivity Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setWinnerList(@Nullable java.util.List<com.torvirel.adrenox.mycommunity.model.ContestsWinner> WinnerList) {
        this.mWinnerList = WinnerList;
        synchronized(this) {
            // Bit 0x4 lies only in the 0xc mask, so a new list recomputes visibility without
            // resetting the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter adapter = mAdapter;
        java.util.List<com.torvirel.adrenox.mycommunity.model.ContestsWinner> winnerList = mWinnerList;
        int winnerListSize = 0;
        int winnerListInt0ViewVISIBLEViewGONE = 0;
        boolean winnerListSizeInt0 = false;

        if ((dirtyFlags & 0xcL) != 0) {
            // A null list counts as size 0; for example three winners give size 3 and the list is
            // VISIBLE, while a null or empty list gives GONE.
            if (winnerList != null) {
                winnerListSize = winnerList.size();
            }

            winnerListSizeInt0 = (winnerListSize) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(winnerListSizeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // hide the list when there are no winners
            winnerListInt0ViewVISIBLEViewGONE = ((winnerListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvWinner.setVisibility(winnerListInt0ViewVISIBLEViewGONE);
        }
        // 0xa matches the adapter bit or the full-rebind bit; a null adapter is passed through and
        // detaches the current one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvWinner.setAdapter(adapter);
        }
    }
    // dirty bits: 0x2 adapter, 0x4 winnerList, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
