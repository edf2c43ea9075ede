/*
 * Wires the three option buttons to click callbacks that pass the current event data to the
 * presenter's selectOption. The constructor maps the views, assigns the buttons to the base fields
 * and creates one callback per source id. It then calls invalidateAll, which sets dirty bit 0x4 so
 * the first executeBindings attaches the listeners. Setting the presenter or data only stores the
 * field and marks bit 0x1 or 0x2. Because callbacks read mPresenter and mData at click time, later
 * changes take effect without reattaching listeners; mDirtyFlags is guarded by synchronizing on
 * this.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOptionTodoPickerBindingImpl extends FragmentOptionTodoPickerBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback13;
    /**
     * mCallback13 carries source id 3, this one 1 and the next 2, and _internalCallbackOnClick
     * switches on that id.
     */
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback11;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback12;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentOptionTodoPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root LinearLayout, and slots 1 to 3 hold
        // the buttons in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentOptionTodoPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false; copy comes from slot 2, delete from 3 and share from 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btCopy.setTag(null);
        this.btDelete.setTag(null);
        this.btShare.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // This must run after the callbacks exist, because the rebind it schedules attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 is left, which is the one bit
                // executeBindings tests.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 and 0x2, even though executeBindings
            // acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 matches what setPresenter notifies and 7 matches setData; any other id returns
        // false and stores nothing, and an object of the wrong type throws ClassCastException.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.calendar.CalendarActivity) variable);
        }
        else if (7 == variableId) {
            setData((com.torvirel.adrenox.calendar.model.EventDM) variable);
        }
        else {
            variableSet = false;
        }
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
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running concurrently sets
        // its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit leads to work; for example, setData alone leaves 0x2 here and
        // no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btCopy.setOnClickListener(mCallback12);
            this.btDelete.setOnClickListener(mCallback13);
            this.btShare.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the presenter and data into locals, so the null check and the call see
        // the same objects; a null presenter makes the tap a no-op, while null data is passed
        // through.
        switch(sourceId) {
            // Source 3 is mCallback13 on btDelete and passes 5.
            case 3: {
                // localize variables for thread safety
                // presenter==null
                boolean presenterJavaLangObjectNull = false;
                // data
                com.torvirel.adrenox.calendar.model.EventDM data = mData;
                // presenter
                com.torvirel.adrenox.calendar.CalendarActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {



                    presenter.selectOption(5, data);
                }
                break;
            }
            // Source 1 is mCallback11 on btShare and passes 3.
            case 1: {
                // localize variables for thread safety
                // data
                com.torvirel.adrenox.calendar.model.EventDM data = mData;
                // presenter
                com.torvirel.adrenox.calendar.CalendarActivity presenter = mPresenter;
                // presenter==null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {



                    presenter.selectOption(3, data);
                }
                break;
            }
            // Source 2 is mCallback12 on btCopy and passes 4.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.calendar.CalendarActivity presenter = mPresenter;
                // presenter==null
                boolean presenterJavaLangObjectNull = false;
                // data
                com.torvirel.adrenox.calendar.model.EventDM data = mData;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {



                    presenter.selectOption(4, data);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
