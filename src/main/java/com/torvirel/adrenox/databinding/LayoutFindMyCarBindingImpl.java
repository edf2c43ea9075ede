/*
 * Supplies the concrete find my car binding: it maps ten views into an array, hands them to the
 * parent's fields and attaches one click callback to layoutVehicleLocation. setPresenter only
 * stores the value, flags bit 0x1 and requests a rebind, while executeBindings sets the listener
 * only when bit 0x2 from invalidateAll is present. A tap routes through _internalCallbackOnClick
 * to the presenter's onFindMyCarClick, read at tap time, so nothing happens while the presenter is
 * null.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

/**
 * Acts as the listener that the single OnClickListener reports to.
 */
public class LayoutFindMyCarBindingImpl extends LayoutFindMyCarBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 are found by id; slot 1, the vehicle location container, and slot 0, the
        // root, are resolved without an id entry and have their tags cleared after mapping.
        sViewsWithIds.put(R.id.h_15, 2);
        sViewsWithIds.put(R.id.h_10, 3);
        sViewsWithIds.put(R.id.h_90, 4);
        sViewsWithIds.put(R.id.imageView_icon, 5);
        sViewsWithIds.put(R.id.tvFindMyCar, 6);
        sViewsWithIds.put(R.id.ivLive, 7);
        sViewsWithIds.put(R.id.textView_vehicle_title, 8);
        sViewsWithIds.put(R.id.textView_vehicle_city, 9);
    }
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mVehicleLocationCallback;

    public LayoutFindMyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFindMyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: h10 comes first and takes slot 3, h15 takes
        // slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags on slot 1 and the root before the binding is recorded on the
        // root.
        this.layoutVehicleLocation.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 is passed along but ignored, since the callback handler has a single target.
        mVehicleLocationCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, so the first pass, flagged 0x2, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the listener bit; setting it alone is enough because the presenter bit
                // drives no view update.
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
        // A value that is not a HomeActivity fails at this cast.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.requestaccess.activities.HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.requestaccess.activities.HomeActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is checked nowhere in executeBindings, so the rebind it triggers changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags under the lock, so a concurrent setter's bit waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, for example flags 0x2 on the first pass; a later
        // setPresenter leaves 0x1 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutVehicleLocation.setOnClickListener(mVehicleLocationCallback);
        }
    }

    /**
     * Both arguments are ignored because layoutVehicleLocation is the only view with this
     * callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvirel.adrenox.requestaccess.activities.HomeActivity presenter = mPresenter;
        // A null presenter, the state before setPresenter, makes the tap do nothing.
        if (presenter != null) {
            presenter.onFindMyCarClick();
        }
    }

    // 0x1L: presenter, 0x2L: click listener
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
