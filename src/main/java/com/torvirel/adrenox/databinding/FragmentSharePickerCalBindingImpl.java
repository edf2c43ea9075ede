/*
 * Binds the calendar share-picker layout: a ShareUserCalAdaptor variable is placed on its
 * RecyclerView, and a CalendarActivity presenter is kept only as a field. Setting the adapter
 * marks bit 0x2 and schedules a rebind. executeBindings then swaps the flags out under the lock
 * and applies the adapter when bit 0x2 or the invalidate-all bit 0x4 is present. Because the
 * constructor calls invalidateAll, the first pass assigns the adapter whether or not one was set.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FragmentSharePickerCalBindingImpl extends FragmentSharePickerCalBinding {

    /**
     * Slots 2 and 3 hold the button and the share view, which no expression binds. Slot 0 holds
     * the root and slot 1 the RecyclerView, both found by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_share_user, 2);
        sViewsWithIds.put(R.id.view_share, 3);
    }

    public FragmentSharePickerCalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentSharePickerCalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings assigns the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns true only for ids 2 and 47. A wrongly typed value throws ClassCastException at
        // the cast.
        if (2 == variableId) {
            setAdapter((com.torvirel.adrenox.calendar.adapter.ShareUserCalAdaptor) variable);
        }
        else if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.calendar.CalendarActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.torvirel.adrenox.calendar.adapter.ShareUserCalAdaptor adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.calendar.CalendarActivity Presenter) {
        // The presenter is kept without touching mDirtyFlags or requesting a rebind;
        // executeBindings never uses it.
        this.mPresenter = Presenter;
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
        com.torvirel.adrenox.calendar.adapter.ShareUserCalAdaptor adapter = mAdapter;

        // The mask 0x6 joins adapter (0x2) and invalidate-all (0x4). After invalidateAll the flags
        // are 0x4, and 0x4 & 0x6 = 4, so mAdapter is set on the list even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): adapter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
