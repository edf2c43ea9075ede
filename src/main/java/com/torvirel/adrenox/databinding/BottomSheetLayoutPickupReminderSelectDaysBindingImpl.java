/*
 * Implements the day-selection bottom-sheet binding, which has no variables of its own and mainly
 * manages the included day_select_layout binding. It passes invalidation, pending-work checks, the
 * lifecycle owner and execution through to layoutDays. A change reported by that child sets bit 0
 * of this binding's own dirty flags.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvirel.adrenox.R;

public class BottomSheetLayoutPickupReminderSelectDaysBindingImpl extends BottomSheetLayoutPickupReminderSelectDaysBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes one include inside slot 0, the root: day_select_layout fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"day_select_layout"},
            new int[] {1},
            new int[] {R.layout.day_select_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v_5, 2);
        sViewsWithIds.put(R.id.guideline_v_85, 3);
        sViewsWithIds.put(R.id.guideline_h_6, 4);
        sViewsWithIds.put(R.id.tv_select_days, 5);
        sViewsWithIds.put(R.id.tv_everyday, 6);
        sViewsWithIds.put(R.id.select_days_btn_done, 7);
    }

    public BottomSheetLayoutPickupReminderSelectDaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetLayoutPickupReminderSelectDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included binding is observed as local
        // field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (Guideline) bindings[4]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (DaySelectLayoutBinding) bindings[1]
            , (Button) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Makes layoutDays a child of this binding so its rebind requests go through this one.
        setContainedBinding(this.layoutDays);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 and also invalidates the child, so one full rebind refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutDays.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has changes, so a check on the
        // parent covers the child.
        if (layoutDays.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the included binding so both bindings share the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDays.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDays((DaySelectLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDays(DaySelectLayoutBinding LayoutDaysObj, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit and then runs the included binding's pending updates. This layout has
     * no bound views of its own to refresh.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutDays);
    }
    // dirty flags: bit 0 layoutDays, bit 1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
