/*
 * Binds the contest-winner layout's views to an adapter, a presenter and a data object, but only
 * the adapter ever reaches a view. mapBindings fills a seven-slot array, and the private
 * constructor hands those views to the superclass. setAdapter raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the instance lock, then pushes the
 * adapter onto rvWinner.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;

public class ActivityContestWinnerDetailsBindingImpl extends ActivityContestWinnerDetailsBinding {

    /**
     * Maps each layout view ID to its slot in the bindings array; slot 0 is the root and slot 1 is
     * rvWinner, which this table does not list.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbvWinner, 2);
        sViewsWithIds.put(R.id.gl_left, 3);
        sViewsWithIds.put(R.id.gl_right, 4);
        sViewsWithIds.put(R.id.guide_bottom, 5);
        sViewsWithIds.put(R.id.tvNoWinner, 6);
    }
    // dirty flags: 0x2 marks a changed adapter, 0x8 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContestWinnerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, rvWinner and the five listed IDs, so the highest index read
        // below is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityContestWinnerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rvWinner.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts all-ones once the superclass constructor returns; this call replaces
        // that with 0x8, so the first pass binds the adapter even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 is dropped, but 0x8 already makes
                // executeBindings set the adapter.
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
        // Variable IDs: 47 is the presenter, 2 the adapter and 7 the data; any other ID returns
        // false so the caller knows it was not taken.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.mycommunity.activity.ContestWinnerDetailsActivity) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.torvirel.adrenox.mycommunity.adapter.ContestWinnerDetailsAdapter) variable);
        }
        else if (7 == variableId) {
            setData((com.torvirel.adrenox.mycommunity.model.ContestsWinner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.mycommunity.activity.ContestWinnerDetailsActivity Presenter) {
        // Only stored, with no dirty bit or rebind, because executeBindings never reads the
        // presenter; setData behaves the same way.
        this.mPresenter = Presenter;
    }
    @Override
    public void setAdapter(@Nullable com.torvirel.adrenox.mycommunity.adapter.ContestWinnerDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses ID 2, the same ID that setVariable maps to the adapter, so property observers see
        // the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.torvirel.adrenox.mycommunity.model.ContestsWinner Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing this pass sets a fresh bit and
        // schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.mycommunity.adapter.ContestWinnerDetailsAdapter adapter = mAdapter;
        // 0xa is 0x2 | 0x8: after setAdapter the flags are 0x2 and 0x2 & 0xa = 0x2, and after
        // invalidateAll 0x8 & 0xa = 0x8, so either way the adapter is pushed, including a null
        // one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvWinner.setAdapter(adapter);
        }
    }
}
