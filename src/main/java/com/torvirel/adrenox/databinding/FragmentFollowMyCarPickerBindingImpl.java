/*
 * Routes taps on the two buttons of the follow-my-car picker layout to
 * FollowMyCarActivity.selectType: btFollowMyCar sends 1 and btFindMyTribe sends 2. Two callbacks
 * are created with source ids 1 and 2, and _internalCallbackOnClick switches on that id to choose
 * the argument. Construction calls invalidateAll, which sets flag 0x2 and schedules a rebind, and
 * executeBindings attaches both listeners only when that flag is present. setPresenter just sets
 * 0x1, since the presenter is read at click time.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFollowMyCarPickerBindingImpl extends FragmentFollowMyCarPickerBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    public long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;

    public FragmentFollowMyCarPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all three slots, the LinearLayout root and both buttons, are
        // mapped from their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentFollowMyCarPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to btFindMyTribe and slot 1 to btFollowMyCar; swapping these would send each
        // button the other's type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.btFindMyTribe.setTag(null);
        this.btFollowMyCar.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2, the only flag executeBindings acts on.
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
        // Only variable id 47 sets the presenter; any other id returns false.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity Presenter) {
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
        // Both listeners are attached together, and only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btFindMyTribe.setOnClickListener(mCallback2);
            this.btFollowMyCar.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity presenter = mPresenter;



                // Reading mPresenter once into a local keeps the null check and the call on the
                // same object; a null presenter ignores the tap.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectType(2);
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
