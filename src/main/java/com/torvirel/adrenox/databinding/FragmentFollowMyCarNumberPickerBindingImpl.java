/*
 * Wires the follow-my-car number picker layout to a FollowMyCarEntryActivity presenter: tapping
 * btDone passes the picker's current value to onDurationSelect. Construction maps three view
 * slots, registers one click callback with id 1 and calls invalidateAll, which sets flag 0x2 and
 * schedules a rebind. executeBindings takes and clears the dirty flags under the lock and attaches
 * the callback only when 0x2 is set. setPresenter marks only 0x1, so the tap reads whichever
 * presenter is current at that moment.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FragmentFollowMyCarNumberPickerBindingImpl extends FragmentFollowMyCarNumberPickerBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the picker has an entry in this table, at slot 2. Slots 0 and 1, the LinearLayout
        // root and btDone, are mapped without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickerDuration, 2);
    }
    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFollowMyCarNumberPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the button and 2 the picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentFollowMyCarNumberPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            );
        this.btDone.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; only 0x2 drives executeBindings.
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
        // Accepts only variable id 47 and returns false for any other id.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity Presenter) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation, such as the one at the end of
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btDone.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // pickerDuration != null
        boolean pickerDurationJavaLangObjectNull = false;
        // presenter
        com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity presenter = mPresenter;
        // pickerDuration
        android.widget.NumberPicker pickerDuration = this.pickerDuration;



        // The presenter and the picker are both copied into locals before the checks, so the
        // checks and the call see the same objects. A null presenter makes the tap do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            pickerDurationJavaLangObjectNull = (pickerDuration) != (null);

            if (pickerDurationJavaLangObjectNull) {





                pickerDuration.getValue();

                // The value is read at tap time, so if the user scrolled the picker to 4 before
                // tapping, onDurationSelect receives 4.
                presenter.onDurationSelect(pickerDuration.getValue());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
