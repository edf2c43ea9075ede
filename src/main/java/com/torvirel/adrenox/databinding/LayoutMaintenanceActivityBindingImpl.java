/*
 * Binds the maintenance-alert screen, which has no bound variables and no binding expressions. A
 * static table gives each id-only view its slot in the array that mapBindings fills. The
 * constructor casts those slots into the base class's view fields and schedules a first rebind.
 * The dirty flag only tracks whether a rebind is pending: executeBindings clears it and touches no
 * views.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutMaintenanceActivityBindingImpl extends LayoutMaintenanceActivityBinding {

    /**
     * Maps view ids to slots 1 to 10 of the bindings array; slot 0 is not listed and holds the
     * root, which the constructor casts to maintenanceAlertBaseLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maintenance_alert_layout_container, 1);
        sViewsWithIds.put(R.id.maintenance_alert_title_bar, 2);
        sViewsWithIds.put(R.id.maintenance_alert_guideline_title_bar, 3);
        sViewsWithIds.put(R.id.maintenance_alert_guideline_v_5, 4);
        sViewsWithIds.put(R.id.maintenance_alert_guideline_v_95, 5);
        sViewsWithIds.put(R.id.maintenance_alert_list, 6);
        sViewsWithIds.put(R.id.tv_no_maintenance_alerts, 7);
        sViewsWithIds.put(R.id.btn_add_vehicle_part, 8);
        sViewsWithIds.put(R.id.guideline_v_8, 9);
        sViewsWithIds.put(R.id.guideline_v_2, 10);
    }

    public LayoutMaintenanceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at 0 plus the ten ids above. There are no includes, so
        // null is passed for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutMaintenanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order; for example the
        // button sits in slot 8 but is passed first. The 0 means no local fields are observed,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.maintenanceAlertBaseLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x1 is the only flag in the mapping
                // below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidateAll or the initial all-ones value that executeBindings
            // has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, because this layout declares no variables; the result is true
            // whatever the id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use. With nothing to bind,
        // the only effect is that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
