/*
 * Resolves the fourteen views of the user log row from an inflated root and keeps a single dirty
 * flag for the rebind cycle. The id table assigns slots 1 to 14, and mapBindings fills an array of
 * 15 with the root at slot 0. The constructor casts each slot into the matching parent parameter,
 * detaches the root's plain tag, attaches itself and invalidates. The layout declares no variables
 * or observables, so setting a variable stores nothing, field changes never trigger work and
 * executeBindings only resets the flag.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;

public class LayoutFmtUserLogBindingImpl extends LayoutFmtUserLogBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a distinct slot, and the constructor casts by slot number, so changing a
        // number here requires the same change there.
        sViewsWithIds.put(R.id.v0, 1);
        sViewsWithIds.put(R.id.v50, 2);
        sViewsWithIds.put(R.id.v95, 3);
        sViewsWithIds.put(R.id.v100, 4);
        sViewsWithIds.put(R.id.h0, 5);
        sViewsWithIds.put(R.id.h100, 6);
        sViewsWithIds.put(R.id.iv_follower_image, 7);
        sViewsWithIds.put(R.id.tv_follower_name, 8);
        sViewsWithIds.put(R.id.tv_user_type, 9);
        sViewsWithIds.put(R.id.tv_user_added_by, 10);
        sViewsWithIds.put(R.id.tv_user_conn_on, 11);
        sViewsWithIds.put(R.id.tv_user_conn_date_time, 12);
        sViewsWithIds.put(R.id.tv_user_conn_duration, 13);
        sViewsWithIds.put(R.id.bottom_divider, 14);
    }

    public LayoutFmtUserLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the root plus fourteen ids; null means the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private LayoutFmtUserLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's alphabetical parameters: bottomDivider
        // comes first from slot 14, and v0, v100, v50, v95 read slots 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later bind on it finds this instance instead
        // of creating a new one.
        setRootTag(root);
        // Ends construction with the flag at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronised because the flag may be written here and cleared by executeBindings
                // on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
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
            // Nothing is bound into the views, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
