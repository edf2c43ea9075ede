/*
 * Concrete binding for the number picker layout that turns a tap on Done into a call to the
 * presenter with the picker's current value. Construction maps three slots, stores the views, and
 * creates one click listener with source id 1. It then sets flag 0x2 so the first executeBindings
 * attaches that listener to btDone. setPresenter changes only the stored presenter and flag 0x1.
 * The click handler reads the presenter at click time, so a later change takes effect without
 * reattaching the listener.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so the shared OnClickListener can forward clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentFindMyTribeNumberPickerBindingImpl extends FragmentFindMyTribeNumberPickerBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only pickerDuration is found by id. Slot 0 holds the root and slot 1 holds btDone, both
        // located during mapping through their tags, which is why their tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickerDuration, 2);
    }
    // listeners
    public final OnClickListener doneClickListener;

    public FragmentFindMyTribeNumberPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, btDone and pickerDuration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentFindMyTribeNumberPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            );
        this.btDone.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        doneClickListener = new OnClickListener(this, 1);
        // Sets flag 0x2 so the next executeBindings attaches doneClickListener.
        invalidateAll();
    }

    /**
     * Flag 0x2 is the one executeBindings checks; the presenter flag 0x1 is left clear here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 47 is the presenter variable. Any other id returns false, telling the caller this
        // binding has no such variable.
        boolean variableSet = true;
        // 47 is the presenter variable id
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeEntryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x1 and notifies observers of property 47. executeBindings ignores 0x1, so the
     * rebind requested here leaves btDone's listener as it is.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeEntryActivity Presenter) {
        this.mPresenter = Presenter;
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

    /**
     * Copies and clears the flags under the lock, so a change made while binding is kept for the
     * next pass rather than lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll, including the call in the constructor, so the listener is
        // attached on the first pass. Setting the presenter alone never reaches this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btDone.setOnClickListener(doneClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read into a local once, so another setPresenter call cannot change the target between
        // the null check and the call. sourceId is not checked because doneClickListener, with id
        // 1, is the only listener.
        com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeEntryActivity presenter = mPresenter;
        if (presenter != null) {
            android.widget.NumberPicker pickerDuration = this.pickerDuration;
            if (pickerDuration != null) {
                pickerDuration.getValue();
                // Passes the picker's value at the moment of the tap; for example, 5 if the picker
                // shows 5 when Done is tapped.
                presenter.onDurationSelect(this.pickerDuration.getValue());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
