/*
 * Implements the event-reminder binding, whose one binding step links the tab layout to the view
 * pager. The constructor maps three slots, clears the tags of the root and the tab layout, and
 * calls invalidateAll, which sets bit 0x1. executeBindings then takes and clears that bit and
 * calls BindingUtils.setupWithViewPager. No variable or observable field touches the flags, so the
 * link is made again only when invalidateAll is called again.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FragmentAddEventReminderBindingImpl extends FragmentAddEventReminderBinding  {

    /**
     * Only the view pager is mapped by id; slot 0 (the root) and slot 1 (the tab layout) are the
     * tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_event_reminder, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentAddEventReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, tab layout and view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentAddEventReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tabLayoutEventReminder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and it triggers the pager setup.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidateAll during the pass is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass after construction and after every later invalidateAll, each time
        // calling setupWithViewPager again on the same pair.
        if ((dirtyFlags & 0x1L) != 0) {
            com.torvirel.adrenox.pickupreminder.utils.BindingUtils.setupWithViewPager(this.tabLayoutEventReminder, this.viewPagerEventReminder);
        }
    }
}
