/*
 * Connects the fragment_new_picker_cal layout to a CalendarActivity presenter and an EventDM. A
 * tap on any of three ConstraintLayout rows becomes a presenter.selectOption call with a fixed
 * option number and the current data. The constructor maps the view tree into a 13-slot array,
 * passes nine slots to the parent, keeps the three rows and builds three numbered listeners.
 * setPresenter and setData store their values and set dirty bits, but executeBindings acts only on
 * the 0x4 bit from invalidateAll, so the listeners are attached once. Handlers read the presenter
 * and data at tap time, so later setter calls take effect without re-binding any view.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FragmentNewPickerCalBindingImpl extends FragmentNewPickerCalBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Slots 4 to 12 are filled from these ids. Slots 0 to 3, the root LinearLayout and the three
     * rows, are read by index in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_pickup, 4);
        sViewsWithIds.put(R.id.bt_occurrence, 5);
        sViewsWithIds.put(R.id.desc1, 6);
        sViewsWithIds.put(R.id.img_todo, 7);
        sViewsWithIds.put(R.id.bt_series, 8);
        sViewsWithIds.put(R.id.desc2, 9);
        sViewsWithIds.put(R.id.img_jp, 10);
        sViewsWithIds.put(R.id.bt_journey, 11);
        sViewsWithIds.put(R.id.desc3, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;

    public FragmentNewPickerCalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12, matching the highest index 12 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentNewPickerCalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slot numbers. For example,
        // bt_journey sits in slot 11 but is the first view passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // Only these three rows receive listeners, so they are kept on this class. Each tag is
        // cleared once the row is picked up.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are built, since the rebind it requests attaches them. It also
        // narrows mDirtyFlags from its all-ones start to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, dropping pending presenter and data bits; no
                // binding step reads them.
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
        // Id 47 goes to setPresenter and id 7 to setData, and a value of the wrong type throws
        // ClassCastException from the cast. Any other id returns false.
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
        // Stored before the dirty bit is set and the rebind is requested, so the next tap sees it.
        // Null is accepted and passed to selectOption as it is.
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
            // The snapshot and clear happen under one lock, so a concurrent setter's bit lands
            // either in this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: setData and then setPresenter after construction leave 0x4 | 0x2 | 0x1 =
        // 0x7, and 0x7 & 0x4 is nonzero, so the listeners are attached. A later setData alone
        // leaves 0x2, and no listener is touched.
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView1 uses listener 1 and ends in selectOption(9, data); mboundView2 uses
            // listener 2 and selectOption 10; mboundView3 uses listener 3 and selectOption 11.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.torvirel.adrenox.calendar.model.EventDM data = mData;
        // presenter
        com.torvirel.adrenox.calendar.CalendarActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter and data are read once into locals, so a concurrent setter cannot change
        // them between the null check and the call. Only the presenter is checked, so a null data
        // value is still passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.selectOption(10, data);
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.torvirel.adrenox.calendar.model.EventDM data = mData;
        // presenter
        com.torvirel.adrenox.calendar.CalendarActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.selectOption(11, data);
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.torvirel.adrenox.calendar.model.EventDM data = mData;
        // presenter
        com.torvirel.adrenox.calendar.CalendarActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.selectOption(9, data);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A number outside 1 to 3 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId , callbackArg_0);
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
