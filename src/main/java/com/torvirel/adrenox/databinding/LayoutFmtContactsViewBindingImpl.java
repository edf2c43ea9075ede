/*
 * Finds the two input views of the contacts layout inside an inflated root and tracks whether a
 * rebind is pending. A static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 kept for the root. The constructor casts those slots into the parent's
 * fields, attaches itself to the root and marks itself dirty. There are no variables or observed
 * fields, so executing bindings only clears the dirty flag.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;

public class LayoutFmtContactsViewBindingImpl extends LayoutFmtContactsViewBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor: slot 1 becomes the layout
        // and slot 2 the edit text.
        sViewsWithIds.put(R.id.et_contact_layout, 1);
        sViewsWithIds.put(R.id.et_contact_name, 2);
    }

    public LayoutFmtContactsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers the root in slot 0 plus the two table entries, and null means
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutFmtContactsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.torvirel.adrenox.followmycarortribe.views.CustomTouchEditText) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so later bind or getBinding calls on that view return
        // this instance, after the plain tag is cleared just above.
        setRootTag(root);
        // Sets the dirty flag to 1, so hasPendingBindings reports true until the scheduled
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps the flag consistent between the thread that invalidates and the
                // one that later runs executeBindings.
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
    // nonzero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
