/*
 * Concrete binding for layout_home_trip_summary that records which of its five variables changed
 * in one dirty-flag word and pushes only those into the views. Each setter stores its value, sets
 * its bit under the object lock, notifies the variable id and requests a rebind. executeBindings
 * later swaps the flags to zero and updates only the text views whose bit, or the
 * full-invalidation bit 0x20, is set. The same instance is the OnClickListener.Listener, so clicks
 * on clTripSummary return through _internalCallbackOnClick and go to the current presenter.
 * mDirtyFlags is shared between the setters and the rebind and is guarded by synchronizing on
 * this.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

public class LayoutHomeTripSummaryBindingImpl extends LayoutHomeTripSummaryBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the bindings array built by mapBindings. Slots 6 to 20 are
     * filled by id, while slots 0 to 5 are not listed here and are the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h_15, 6);
        sViewsWithIds.put(R.id.h_10, 7);
        sViewsWithIds.put(R.id.h_90, 8);
        sViewsWithIds.put(R.id.imageView_icon_trip, 9);
        sViewsWithIds.put(R.id.tvLastTrip, 10);
        sViewsWithIds.put(R.id.iv_trip_start, 11);
        sViewsWithIds.put(R.id.iv_trip_end, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.clNoTripSummary, 14);
        sViewsWithIds.put(R.id.h_15_no, 15);
        sViewsWithIds.put(R.id.h_10_no, 16);
        sViewsWithIds.put(R.id.h_90_no, 17);
        sViewsWithIds.put(R.id.tvLastTripNoFound, 18);
        sViewsWithIds.put(R.id.iv, 19);
        sViewsWithIds.put(R.id.tv, 20);
    }

    /**
     * Single click callback with id 1, created in the constructor and attached to clTripSummary
     * only during a full rebind.
     */
    public final OnClickListener mCallback1;
    /**
     * Bit layout: 0x1 is the start name, 0x2 the end time, 0x4 the presenter, 0x8 the end name,
     * 0x10 the start time and 0x20 a full invalidation. The field starts at -1 (all bits set)
     * until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for an array of 21 slots, one for each view index from 0 to 20, before the
     * private constructor reads them.
     */
    public LayoutHomeTripSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root ConstraintLayout, slot 1 is clTripSummary and slots 2 to 5 are the four
     * trip text views. Each cast must match the view at its slot, and the 0 local field count
     * means no observable fields are tracked.
     */
    private LayoutHomeTripSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[13]
        );
        // Clears the tags on the six views absent from sViewsWithIds now that they have been
        // located.
        this.clTripSummary.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvTripEndName.setTag(null);
        this.tvTripEndTime.setTag(null);
        this.tvTripStartName.setTag(null);
        this.tvTripStartTime.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the full rebind it schedules attaches a non-null
        // listener.
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is set, including the initial 0x20 before the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x20 instead of ORing them in; individual bits no longer matter
     * because every mask in executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Dispatches by variable id: 57 is the start name, 15 the end time, 47 the presenter, 14 the
     * end name and 58 the start time. Any other id returns false and changes nothing, and a value
     * of the wrong type for a known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setStartName((String) variable);
        } else if (15 == variableId) {
            setEndTime((String) variable);
        } else if (47 == variableId) {
            setPresenter((HomeActivity) variable);
        } else if (14 == variableId) {
            setEndName((String) variable);
        } else if (58 == variableId) {
            setStartTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the bit even when the new value equals the old one, so every call triggers a rebind;
     * the other setters follow the same order of store, flag, notify and rebind, each with its own
     * bit and id.
     */
    @Override
    public void setStartName(@Nullable String StartName) {
        this.mStartName = StartName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setEndTime(@Nullable String EndTime) {
        this.mEndTime = EndTime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is set, but no mask in executeBindings tests it without 0x20, so a presenter change
     * updates no view; the click path reads mPresenter at click time instead.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.requestaccess.activities.HomeActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setEndName(@Nullable String EndName) {
        this.mEndName = EndName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setStartTime(@Nullable String StartTime) {
        this.mStartTime = StartTime;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter running during this pass sets fresh
     * bits for the next rebind instead of being lost; the variables themselves are read outside
     * the lock.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startName = mStartName;
        java.lang.String endTime = mEndTime;
        java.lang.String endName = mEndName;
        java.lang.String startTime = mStartTime;

        // The listener is attached only on full invalidation, which happens from the constructor's
        // invalidateAll or a later explicit invalidateAll call.
        if ((dirtyFlags & 0x20L) != 0) {
            this.clTripSummary.setOnClickListener(mCallback1);
        }
        // Each mask is the field's own bit plus 0x20. For example, after setEndName the flags are
        // 0x8; 0x8 & 0x28 is nonzero, so the end name is updated, while 0x8 tested against 0x22,
        // 0x21 and 0x30 gives zero and those views are skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripEndName, endName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripEndTime, endTime);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripStartName, startName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripStartTime, startTime);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvirel.adrenox.requestaccess.activities.HomeActivity mPresenter = this.mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;

        // Reads the presenter into a local first, so a setPresenter(null) from another thread
        // between the null check and the call cannot cause a NullPointerException. With a null
        // presenter the click does nothing, and sourceId is not checked because callback 1 is the
        // only one.
        PresenterJavaLangObjectNull = (mPresenter) != (null);
        if (PresenterJavaLangObjectNull) {
            mPresenter.onTripSummaryClick();
        }
    }
}
