/*
 * Wires the maintain alert history layout to its binding. mapBindings resolves seven child views
 * plus the root into an 8-slot array, and the private constructor casts each slot to its view type
 * and passes it up. The dirty-flag methods then schedule and clear rebinds. No variable or
 * observed field drives any view, so a rebind changes nothing on screen.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class LayoutMaintainAlertHistoryBindingImpl extends LayoutMaintainAlertHistoryBinding {

    /**
     * Covers slots 1 to 7. Slot 0 needs no entry because it holds the root, which the private
     * constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline94, 1);
        sViewsWithIds.put(R.id.guideline95, 2);
        sViewsWithIds.put(R.id.title_Bar, 3);
        sViewsWithIds.put(R.id.tv_vehicle_part_history, 4);
        sViewsWithIds.put(R.id.tv_serviced_at, 5);
        sViewsWithIds.put(R.id.tv_changed_part_at_date, 6);
        sViewsWithIds.put(R.id.view1_maintain_alert_list_history, 7);
    }

    public LayoutMaintainAlertHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutMaintainAlertHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the root's tag before setRootTag records this binding on the same view.
        maintainAlertHistoryLayout.setTag(null);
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
