/*
 * Binds a CoordinatorLayout root that holds one included outlet address sheet, and hands binding
 * work on to that sheet's own binding. The constructor maps the views, links the sheet as a
 * contained binding and invalidates. After that, a whole-object change on the sheet sets a dirty
 * bit, and executeBindings clears the bits and runs the sheet's pending bindings. Every method
 * that reads or writes the flags does so under a lock on this object.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.BR;
import com.torvirel.adrenox.R;

public class PoiCoordinateOutletBindingImpl extends PoiCoordinateOutletBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0 is the root, and the include registered on it puts the sheet's binding in slot 1,
        // which the private constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"poi_bottom_sheet_outlet_complete_address_view"},
            new int[] {1},
            new int[] {R.layout.poi_bottom_sheet_outlet_complete_address_view});
    }

    // bit 0: included sheet changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;
    public PoiCoordinateOutletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private PoiCoordinateOutletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the sheet local field id 0, the case that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.torvirel.adrenox.databinding.PoiBottomSheetOutletCompleteAddressViewBinding) bindings[1]
            );
        this.mapCoordinatorOutlet.setTag(null);
        setContainedBinding(this.poiBottomSheetOutletCompleteAddress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the flags become exactly 0x2 even if bit 0
                // was pending.
                mDirtyFlags = 0x2L;
        }
        poiBottomSheetOutletCompleteAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the sheet counts as pending here too.
        if (poiBottomSheetOutletCompleteAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        poiBottomSheetOutletCompleteAddress.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePoiBottomSheetOutletCompleteAddress((com.torvirel.adrenox.databinding.PoiBottomSheetOutletCompleteAddressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiBottomSheetOutletCompleteAddress(com.torvirel.adrenox.databinding.PoiBottomSheetOutletCompleteAddressViewBinding PoiBottomSheetOutletCompleteAddress, int fieldId) {
        // Only a whole-object notification marks bit 0, so 0x2 becomes 0x3. Any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because this layout sets no view values of
            // its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(poiBottomSheetOutletCompleteAddress);
    }
}
