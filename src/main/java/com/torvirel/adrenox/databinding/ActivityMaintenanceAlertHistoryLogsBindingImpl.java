/*
 * Concrete binding for the maintenance alert history layout. A static table gives each view that
 * has an id a slot number. The constructor walks the inflated tree into an array of those slots
 * and passes them to the parent's typed fields. The layout has no expressions or variables, so a
 * rebind only clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that
 * field under the object's lock.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityMaintenanceAlertHistoryLogsBindingImpl extends ActivityMaintenanceAlertHistoryLogsBinding  {

    /**
     * Slot 0 is not listed because the layout root fills it. The seven entries plus the root make
     * the eight slots requested from mapBindings below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maintenance_alert_history_layout_container, 1);
        sViewsWithIds.put(R.id.maintenance_alert_history_title_bar, 2);
        sViewsWithIds.put(R.id.guideline_title_bar, 3);
        sViewsWithIds.put(R.id.guideline_v_5, 4);
        sViewsWithIds.put(R.id.guideline_v_95, 5);
        sViewsWithIds.put(R.id.maintenance_alert_history_logs, 6);
        sViewsWithIds.put(R.id.tv_no_maintenance_alert_history, 7);
    }

    public ActivityMaintenanceAlertHistoryLogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the private constructor runs, because its array feeds
        // the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMaintenanceAlertHistoryLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: guideline_title_bar is registered at 3, so bindings[3] becomes
        // guidelineTitleBar, and the root in bindings[0] becomes
        // maintenanceAlertHistoryAlertLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's layout tag now that mapBindings has read it.
        this.maintenanceAlertHistoryAlertLayout.setTag(null);

        // Stores this binding on the root, so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
            // A nonzero flag means a rebind is queued that executeBindings has not cleared yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and keeps nothing, because the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing needs applying, so clearing the flags is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer runs right after the super call and sets every bit. invalidateAll in
     * the constructor then replaces the value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
