/*
 * Binds a CoordinatorLayout root that holds one included bottom_sheet_live_tracking layout,
 * exposed as bottomSheetLiveTackingInclude, so the two rebind as one unit. Invalidation, pending
 * checks, the lifecycle owner and each bind pass are all passed down to the include. mDirtyFlags
 * is read and written under this object's lock. Bit 0x1 means the include reported a change, and
 * bit 0x2 means a full invalidation.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutCoordinatorBottomSheetLiveTrackingBindingImpl extends LayoutCoordinatorBottomSheetLiveTrackingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Room for 2 bound views: row 0, the root, holds one include, which goes into bindings
        // slot 1 and is inflated from bottom_sheet_live_tracking.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_live_tracking"},
            new int[] {1},
            new int[] {R.layout.bottom_sheet_live_tracking});
    }

    public LayoutCoordinatorBottomSheetLiveTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array, with the root at 0 and the include's binding at 1, and
        // the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private LayoutCoordinatorBottomSheetLiveTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the include the field id 0 that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.torvirel.adrenox.databinding.BottomSheetLiveTrackingBinding) bindings[1]
            );
        setContainedBinding(this.bottomSheetLiveTackingInclude);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that with 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomSheetLiveTackingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so own flags of 0 with a dirty
        // include still return true.
        if (bottomSheetLiveTackingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetLiveTackingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetLiveTackingInclude((com.torvirel.adrenox.databinding.BottomSheetLiveTrackingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetLiveTackingInclude(com.torvirel.adrenox.databinding.BottomSheetLiveTrackingBinding BottomSheetLiveTackingInclude, int fieldId) {
        // 0: change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the include bit and returns true so a rebind is requested; any other
                    // field id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include is bound, so a change during the pass sets a
            // bit again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSheetLiveTackingInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetLiveTackingInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
