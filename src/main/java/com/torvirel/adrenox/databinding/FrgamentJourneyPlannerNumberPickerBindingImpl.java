/*
 * Connects the duration picker's done button to the presenter. The constructor maps the three
 * views, creates one click callback with source id 1 and calls invalidateAll, so the next
 * executeBindings attaches that callback to btDone. A click then reaches _internalCallbackOnClick,
 * which reads the presenter and the picker at that moment and passes the picker's current value to
 * onDurationSelect. This class reads and writes the dirty flags inside synchronized(this).
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class FrgamentJourneyPlannerNumberPickerBindingImpl extends FrgamentJourneyPlannerNumberPickerBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Only the picker is looked up by id, into slot 2. Slot 1 is the done button, which receives
     * the listener, and slot 0 is the root LinearLayout, so mapBindings fills 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickDuration, 2);
    }
    // listeners
    public final OnClickListener mCallback7;

    public FrgamentJourneyPlannerNumberPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FrgamentJourneyPlannerNumberPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            );
        // Clears the tags of the done button and the root after mapping, and setRootTag then ties
        // the root to this binding.
        this.btDone.setTag(null);
        android.widget.LinearLayout oldroot = (android.widget.LinearLayout) bindings[0];
        oldroot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the flag that makes executeBindings attach the done listener
                // again.
                mDirtyFlags = 0x2L;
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
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment Presenter) {
        this.mPresenter = Presenter;
        // Flag 0x1 is not tested in executeBindings; the click handler reads mPresenter directly,
        // so a changed presenter needs no re-attached listener.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
        // Only flag 0x2 attaches the listener. For example, if setPresenter runs before the first
        // pass, the flags read 0x3, the listener is attached once, and the flags drop to 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btDone.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment presenter = mPresenter;
        // With no presenter the click is dropped; otherwise the value is taken when the button is
        // pressed, so a picker showing 5 passes 5 to onDurationSelect.
        if (presenter != null) {
            android.widget.NumberPicker pickDuration = this.pickDuration;
            if (pickDuration != null) {
                pickDuration.getValue();

                presenter.onDurationSelect(this.pickDuration.getValue());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
