/*
 * Concrete binding for the maintain alert list layout. Eleven child views are found by id and the
 * root fills slot 0 of a 12-slot array. Each slot is cast to its view type in the base
 * constructor's order, and a single dirty-flag word drives rebinding. Since no variable or
 * observed field feeds the views, executeBindings only resets the flags.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutMaintainAlertListBindingImpl extends LayoutMaintainAlertListBinding {

    /**
     * Ids map to slots 1 to 11, so the array size of 12 in the public constructor must stay one
     * above the largest slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline94, 1);
        sViewsWithIds.put(R.id.guideline95, 2);
        sViewsWithIds.put(R.id.tv_vehicle_part, 3);
        sViewsWithIds.put(R.id.switch_es, 4);
        sViewsWithIds.put(R.id.tv_changed_part_at, 5);
        sViewsWithIds.put(R.id.tv_changed_part_at_kms, 6);
        sViewsWithIds.put(R.id.tv_changed_part_at_date, 7);
        sViewsWithIds.put(R.id.tv_service_interval, 8);
        sViewsWithIds.put(R.id.tv_service_interval_kms, 9);
        sViewsWithIds.put(R.id.tv_service_interval_time, 10);
        sViewsWithIds.put(R.id.view1_maintain_alert_list, 11);
    }

    public LayoutMaintainAlertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutMaintainAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: tv_changed_part_at_date is slot 7 and
        // tv_changed_part_at_kms is slot 6, yet the date view is passed before the kms view
        // because the base parameters are alphabetical. Swapping two slots of the same view type
        // would still compile and would silently bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Switch) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        maintainAlertListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, which makes hasPendingBindings return false until the next
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
