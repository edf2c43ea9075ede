/*
 * Locates the ten views of the follower layout in an inflated root, stores them in the parent's
 * fields and manages the pending-rebind flag. The id table maps ids to slots 1 to 10, and
 * mapBindings fills an array of 11 with the root at 0. The constructor reads the slots with casts,
 * clears the root's plain tag, attaches the binding and requests a first rebind. No variables
 * exist, so the rebind pass just resets the flag.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;

public class LayoutFollowerViewBindingImpl extends LayoutFollowerViewBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are what the constructor reads, so this table and the casts below must
        // stay in step.
        sViewsWithIds.put(R.id.v0, 1);
        sViewsWithIds.put(R.id.v20, 2);
        sViewsWithIds.put(R.id.v80, 3);
        sViewsWithIds.put(R.id.v100, 4);
        sViewsWithIds.put(R.id.h0, 5);
        sViewsWithIds.put(R.id.h20, 6);
        sViewsWithIds.put(R.id.h100, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.iv_dots, 9);
        sViewsWithIds.put(R.id.iv_car_image, 10);
    }

    public LayoutFollowerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root at slot 0 plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutFollowerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's alphabetical order rather than numerically: h0, h100 and
        // h20 read slots 5, 7 and 6, and ivCarImage reads slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root, so bind on the same view returns it rather than
        // building another.
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 before requestRebind ensures hasPendingBindings is already
                // true when the rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the flag starts with all
            // bits set and invalidateAll then sets it to 1.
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
            // Resets to zero under the same lock used by invalidateAll, which prevents a
            // concurrent invalidation from being half-read.
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
