/*
 * Concrete binding for the share-user row: it finds the row's views once, hands them to the
 * abstract parent and keeps a dirty-flag word that it reads and writes inside synchronized(this).
 * No view property here depends on the presenter, so executeBindings only clears the flags and
 * setPresenter only stores the reference.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FragmentShareUserChildBindingImpl extends FragmentShareUserChildBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
     * layout, so the ids use slots 1 to 7 and the array needs 8 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_left_margin, 1);
        sViewsWithIds.put(R.id.gl_right_margin, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.iv_profile_pic, 5);
        sViewsWithIds.put(R.id.cb_select, 6);
        sViewsWithIds.put(R.id.radio_button_user, 7);
    }

    public FragmentShareUserChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts each returned slot to its field type; for example, slot 6
        // becomes cbSelect and slot 0 becomes layoutContactView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentShareUserChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag after mapping, and setRootTag then ties the root view to this
        // binding.
        this.layoutContactView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags instead of or-ing into them. The field
                // initializer's all-ones value runs before this constructor body, so the call to
                // invalidateAll during construction turns it into 0x2.
                mDirtyFlags = 0x2L;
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
        // Accepts only id 47; any other id returns false, which tells the caller that the variable
        // does not belong to this layout.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment Presenter) {
        // Stores the reference without marking flags or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mPresenter = Presenter;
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
