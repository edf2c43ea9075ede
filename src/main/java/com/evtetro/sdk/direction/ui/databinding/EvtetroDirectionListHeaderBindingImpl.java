/*
 * Builds the header binding by walking the inflated layout once and putting each view that has an
 * id into a slot of an array, with slot 0 for the root. The layout has no variables or observed
 * fields. So the dirty flag only records whether a rebind was requested, and executeBindings just
 * clears it.
 */
package com.evtetro.sdk.direction.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.direction.ui.R;

/**
 * Finds the views of evtetro_direction_list_header by id (slot 0 is the root); there is nothing to bind.
 */
public class EvtetroDirectionListHeaderBindingImpl extends EvtetroDirectionListHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot in the bindings array. The slots must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.direction_list_desc, 1);
        sViewsWithIds.put(R.id.direction_list_place_name, 2);
        sViewsWithIds.put(R.id.image_icon, 3);
        sViewsWithIds.put(R.id.image_icon_container, 4);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1;

    public EvtetroDirectionListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EvtetroDirectionListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links this binding to the root view, so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // The layout declares no variable, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
