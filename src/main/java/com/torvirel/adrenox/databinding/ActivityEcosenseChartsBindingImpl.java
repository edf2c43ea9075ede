/*
 * A concrete binding for activity_ecosense_charts that only collects views. The constructor fills
 * an eight-slot array through mapBindings and sViewsWithIds, passes each slot to the superclass
 * and marks itself dirty. setVariable, onFieldChange and executeBindings do no binding work beyond
 * clearing the flag.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityEcosenseChartsBindingImpl extends ActivityEcosenseChartsBinding {

    /**
     * Assigns slots 1 to 7 to seven views by resource id. Slot 0 is not listed here; the
     * constructor passes it on as ecosenseChartLyt.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ecosense_chart_lyt_container, 1);
        sViewsWithIds.put(R.id.ecosense_title_bar, 2);
        sViewsWithIds.put(R.id.guideline_title_bar, 3);
        sViewsWithIds.put(R.id.guideline_v_5, 4);
        sViewsWithIds.put(R.id.guideline_v_95, 5);
        sViewsWithIds.put(R.id.ecosense_tab, 6);
        sViewsWithIds.put(R.id.ecosense_view_pager, 7);
    }

    public ActivityEcosenseChartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the array length, covering slot 0 and slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Slots are passed out of numeric order to match the superclass parameter list. For example,
     * the tab at slot 6 comes before the title bar at slot 2.
     */
    private ActivityEcosenseChartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
            , (com.torvirel.adrenox.ecosense.utils.LockableViewPager) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Only ecosenseChartLyt has its tag cleared here.
        this.ecosenseChartLyt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag and marks the first pass as pending.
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
        // No variables exist, and every id is answered with true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
