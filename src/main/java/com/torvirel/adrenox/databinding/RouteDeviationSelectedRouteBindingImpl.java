/*
 * Binds the selected-route summary, which has no variables and no observed fields. The constructor
 * maps the view tree into an eighteen-slot array, hands each view to the parent constructor and
 * invalidates once. Bit 0 of the dirty flags marks a pending full pass, and executeBindings only
 * clears it because no view values are bound.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class RouteDeviationSelectedRouteBindingImpl extends RouteDeviationSelectedRouteBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 17, and slot 0 is the root ConstraintLayout, found by its tag
        // instead. For example, hor_guideline is slot 3 and is passed first, as horGuideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_of_guideline, 1);
        sViewsWithIds.put(R.id.left_of_guideline_45, 2);
        sViewsWithIds.put(R.id.hor_guideline, 3);
        sViewsWithIds.put(R.id.right_of_guideline, 4);
        sViewsWithIds.put(R.id.tvSourceDestination, 5);
        sViewsWithIds.put(R.id.tvRoutesDistance, 6);
        sViewsWithIds.put(R.id.iv_start, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.iv_end, 9);
        sViewsWithIds.put(R.id.viewLinePit, 10);
        sViewsWithIds.put(R.id.viewLinePit2, 11);
        sViewsWithIds.put(R.id.ivPitStop, 12);
        sViewsWithIds.put(R.id.tvPitStops, 13);
        sViewsWithIds.put(R.id.tvSource, 14);
        sViewsWithIds.put(R.id.tvSourceAddress, 15);
        sViewsWithIds.put(R.id.tvDest, 16);
        sViewsWithIds.put(R.id.tvdestAddress, 17);
    }

    // bit 0: full rebind pending
    public long mDirtyFlags = -1L;
    public RouteDeviationSelectedRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private RouteDeviationSelectedRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, so each cast must name the right slot; a wrong
        // index here would hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists here, so a full invalidation is 0x1 rather than 0x2.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings reports false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
