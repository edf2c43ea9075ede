/*
 * Builds the preview page binding by mapping each view with an id into a slot of an array during a
 * single walk of the layout, with the root in slot 0. Having no variables, it tracks only whether
 * a rebind is pending. executeBindings clears that flag and touches no view.
 */
package com.evtetro.sdk.direction.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.direction.ui.R;

/**
 * Finds the views of evtetro_direction_preview_pager by id (slot 0 is the root); there is nothing to bind.
 */
public class EvtetroDirectionPreviewPagerBindingImpl extends EvtetroDirectionPreviewPagerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must agree with the cast applied to that slot in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.direction_preview_dist, 1);
        sViewsWithIds.put(R.id.direction_preview_text, 2);
        sViewsWithIds.put(R.id.maneuver_view_container, 3);
        sViewsWithIds.put(R.id.navigate_icon, 4);
    }

    /**
     * Starts with every bit set, then invalidateAll in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = -1;

    public EvtetroDirectionPreviewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: the root and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EvtetroDirectionPreviewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.evtetro.sdk.plugin.directions.view.ManeuverView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the binding to its root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, matching the 0 passed as the field count, so no change
        // ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
