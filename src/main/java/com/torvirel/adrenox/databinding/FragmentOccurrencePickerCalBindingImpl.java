/*
 * Binds the two-button occurrence picker layout to a CalendarActivity presenter and an EventDM
 * value, and turns a click on either TextView into a presenter.selectOption call. The constructor
 * maps the views, creates click callbacks numbered 1 and 2 and marks everything dirty, so the
 * first executeBindings attaches them. The setters only store a value and set a dirty bit, because
 * _internalCallbackOnClick reads mPresenter and mData at click time.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOccurrencePickerCalBindingImpl extends FragmentOccurrencePickerCalBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;

    public FragmentOccurrencePickerCalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2
        // are the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOccurrencePickerCalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btOccurrence.setTag(null);
        this.btSeries.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the all-bindings bit is left and the next pass
                // re-attaches both listeners.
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
        // 47: presenter, 7: data
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.calendar.CalendarActivity) variable);
        }
        else if (7 == variableId) {
            setData((com.torvirel.adrenox.calendar.model.EventDM) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 47 or 7 and leaves both fields untouched.
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.calendar.CalendarActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.torvirel.adrenox.calendar.model.EventDM Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observed field can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs alongside this either lands before the snapshot and is handled
            // now, or after it and sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A presenter (0x1) or data (0x2) change alone binds nothing here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btOccurrence.setOnClickListener(mCallback1);
            this.btSeries.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvirel.adrenox.calendar.CalendarActivity presenter = mPresenter;
        com.torvirel.adrenox.calendar.model.EventDM data = mData;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter a click is ignored, while data is passed on even if null. Example: a
        // click on btSeries arrives as sourceId 2 and becomes presenter.selectOption(7, data).
        if (presenterJavaLangObjectNull) {
            if (sourceId == 1) {
                presenter.selectOption(6, data);
            } else if (sourceId == 2) {
                presenter.selectOption(7, data);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
