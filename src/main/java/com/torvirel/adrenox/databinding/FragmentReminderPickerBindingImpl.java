/*
 * Routes taps on the two buttons to the presenter activity's selectType, passing its CHECKLIST or
 * EVENTLIST field. The constructor maps three views (root LinearLayout in slot 0, btFollowMyCar in
 * 1, btFindMyTribe in 2) and creates callbacks with source ids 2 and 1. It then calls
 * invalidateAll, so bit 0x2 makes executeBindings attach the callbacks. setPresenter only stores
 * the activity and sets bit 0x1; clicks read mPresenter when they fire, so no reattachment is
 * needed.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReminderPickerBindingImpl extends FragmentReminderPickerBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback15;
    /**
     * mCallback15 has source id 2 and goes on btFindMyTribe; mCallback14 has id 1 and goes on
     * btFollowMyCar.
     */
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback14;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentReminderPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentReminderPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btFindMyTribe.setTag(null);
        this.btFollowMyCar.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, so the scheduled rebind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, which is the bit executeBindings checks.
                mDirtyFlags = 2L;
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
        // Only id 47, the id setPresenter notifies, is accepted; any other id returns false.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.pickupreminder.activities.PickupReminderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.pickupreminder.activities.PickupReminderActivity Presenter) {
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
            // Clearing the flags under the same lock the setters use keeps a concurrent
            // setPresenter from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass triggered only by setPresenter sees 0x1 here and changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btFindMyTribe.setOnClickListener(mCallback15);
            this.btFollowMyCar.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // In these cases the flag is true when a presenter exists, so the call runs only when it
        // is true; each case reads mPresenter once into a local.
        switch(sourceId) {
            // Source 2 is btFindMyTribe; CHECKLIST is read from the same presenter instance that
            // receives the call.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.activities.PickupReminderActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.selectType(presenter.CHECKLIST);
                }
                break;
            }
            // Source 1 is btFollowMyCar and passes the presenter's EVENTLIST.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.pickupreminder.activities.PickupReminderActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.selectType(presenter.EVENTLIST);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
