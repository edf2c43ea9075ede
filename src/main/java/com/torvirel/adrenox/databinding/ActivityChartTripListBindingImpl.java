/*
 * Fills the chart trip list binding from an inflated view tree and runs its empty binding pass.
 * The static id table gives each view id a slot in the array that mapBindings builds. The private
 * constructor hands those slots to the superclass, marks the root and invalidates. Because there
 * are no variables or observed fields, the dirty flag only records that a pass is owed, and
 * executeBindings clears it without touching any view.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityChartTripListBindingImpl extends ActivityChartTripListBinding  {

    /**
     * Maps a view id to its slot in the bindings array. The slots run 1 to 19 and slot 0 is left
     * for the root, which is why mapBindings is asked for 20 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_trip_list_inner_layout, 1);
        sViewsWithIds.put(R.id.tbt_trip_history, 2);
        sViewsWithIds.put(R.id.guideline_title_bar, 3);
        sViewsWithIds.put(R.id.guideline_v2, 4);
        sViewsWithIds.put(R.id.guideline0, 5);
        sViewsWithIds.put(R.id.guideline_100, 6);
        sViewsWithIds.put(R.id.guideline10, 7);
        sViewsWithIds.put(R.id.guideline90, 8);
        sViewsWithIds.put(R.id.guideline_top, 9);
        sViewsWithIds.put(R.id.guideline_bottom, 10);
        sViewsWithIds.put(R.id.summaryheader, 11);
        sViewsWithIds.put(R.id.v10, 12);
        sViewsWithIds.put(R.id.v60, 13);
        sViewsWithIds.put(R.id.v80, 14);
        sViewsWithIds.put(R.id.dayTextView, 15);
        sViewsWithIds.put(R.id.banner_logo, 16);
        sViewsWithIds.put(R.id.refresh, 17);
        sViewsWithIds.put(R.id.rvTripHistory, 18);
        sViewsWithIds.put(R.id.no_record, 19);
    }

    public ActivityChartTripListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Slot indices here must agree with the id table: for example, bindings[0] is the root
     * ConstraintLayout and bindings[16] is the banner ImageView. A wrong index gives a
     * ClassCastException or a field bound to the wrong view. The 0 tells the base class that no
     * observable fields are tracked.
     */
    private ActivityChartTripListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            );
        // Clears the root's tag once its slot is filled. setRootTag then records this binding on
        // the root, so a later bind() on the same view can find it.
        this.chartTripListBaseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites all flags with the single flag 0x1 and asks for a rebind. The constructor calls
     * this, which replaces the all-ones start value.
     */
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

    /**
     * Nothing is stored: the id and value are ignored, and true comes back for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a field count of 0 no observable field is registered, so no field change ever asks for
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The lock guards against a concurrent invalidateAll. There are no expressions, so resetting
     * the flags to 0 is the whole pass, and hasPendingBindings then reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
