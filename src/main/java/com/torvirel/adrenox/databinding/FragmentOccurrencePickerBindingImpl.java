package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOccurrencePickerBindingImpl extends FragmentOccurrencePickerBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback8;
    /**
     * The digit in the field name is not the listener number: mCallback7 is built with 1 and
     * mCallback8 with 2, and that number alone picks the handler.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback7;

    public FragmentOccurrencePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with a null id table, so no slot is filled by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentOccurrencePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Both buttons reach this class through the parent's fields, so their tags are cleared
        // through those fields.
        this.btOccurrence.setTag(null);
        this.btSeries.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are created, since the rebind it starts attaches them, and it
        // sets mDirtyFlags to 0x4 alone.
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
        // Ids 47 and 7 go to the presenter and data setters; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment) variable);
        }
        else if (7 == variableId) {
            setData((com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
        // Worked case: after construction, setPresenter and setData, the flags are 0x7. Because
        // 0x7 & 0x4 is nonzero, btOccurrence gets mCallback7 and btSeries gets mCallback8. Later
        // setter calls set only 0x1 or 0x2 and leave the listeners alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btOccurrence.setOnClickListener(mCallback7);
            this.btSeries.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel data = mData;
        // presenter
        com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The locals fix the presenter and data for this tap. A null presenter makes the tap do
        // nothing, while null data is still passed.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // Reached by a tap on btOccurrence through listener 1.
            presenter.selectOption(6, data);
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel data = mData;
        // presenter
        com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // Reached by a tap on btSeries through listener 2.
            presenter.selectOption(7, data);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Numbers other than 1 and 2 fall through without a call.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
