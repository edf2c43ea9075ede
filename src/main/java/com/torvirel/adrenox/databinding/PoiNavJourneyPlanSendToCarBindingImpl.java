/*
 * Binds the send-to-car layout, whose CoordinatorLayout root carries one included journey plan
 * bottom sheet; invalidation, the lifecycle owner and execution are all passed on to the sheet's
 * binding. Dirty bit 1 means a full rebind and bit 0 a whole-object change reported by the sheet.
 * Both bits are handled under a lock on this object, and executeBindings drops them before handing
 * work to the sheet.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.BR;
import com.torvirel.adrenox.R;

public class PoiNavJourneyPlanSendToCarBindingImpl extends PoiNavJourneyPlanSendToCarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are two binding slots: the root at 0 and, through the include on the root, the
        // sheet binding at 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"poi_bottom_sheet_nav_journey_plan_send_to_car"},
            new int[] {1},
            new int[] {R.layout.poi_bottom_sheet_nav_journey_plan_send_to_car});
    }

    // bit 0: included sheet changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;
    public PoiNavJourneyPlanSendToCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private PoiNavJourneyPlanSendToCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the sheet, which the switch in onFieldChange
        // matches.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.torvirel.adrenox.databinding.PoiBottomSheetNavJourneyPlanSendToCarBinding) bindings[1]
            );
        this.navJourneyPlanSendToCar.setTag(null);
        setContainedBinding(this.poiBottomSheetNav);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the sheet as well makes the next pass redo its views, not only this
        // binding's.
        poiBottomSheetNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still reports pending work while the sheet has any, even when its own flags
        // are clear.
        if (poiBottomSheetNav.hasPendingBindings()) {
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
        // Passing the owner down lets the sheet observe lifecycle-aware data with the same owner.
        poiBottomSheetNav.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePoiBottomSheetNav((com.torvirel.adrenox.databinding.PoiBottomSheetNavJourneyPlanSendToCarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiBottomSheetNav(com.torvirel.adrenox.databinding.PoiBottomSheetNavJourneyPlanSendToCarBinding PoiBottomSheetNav, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The OR keeps a pending full rebind, so 0x2 stays set and becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view values are set here, so the flags are cleared unread and the sheet does the
        // work.
        executeBindingsOn(poiBottomSheetNav);
    }
}
