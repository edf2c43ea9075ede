/*
 * Concrete binding for the most-visited-places layout. A static table gives four views their slot
 * numbers. The constructor fills an array from the inflated tree and passes the slots to the
 * parent's fields. The presenter is only stored, and executeBindings reads nothing, so a rebind
 * just clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that field
 * under the object's lock.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityMostVisitedPlacesListBindingImpl extends ActivityMostVisitedPlacesListBinding  {

    /**
     * Slot 0 is the root ConstraintLayout, so these four entries plus the root make the five slots
     * requested from mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarThrillophilia, 1);
        sViewsWithIds.put(R.id.tvMostVisitLabel, 2);
        sViewsWithIds.put(R.id.tvChoiceSubLabel, 3);
        sViewsWithIds.put(R.id.recyclerViewAllVisitedPlaces, 4);
    }

    public ActivityMostVisitedPlacesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, because its array supplies the super
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMostVisitedPlacesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not the slot order. tvChoiceSubLabel, in slot 3,
        // comes before tvMostVisitLabel, in slot 2, so bindings[3] is passed ahead of bindings[2].
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view, so a lookup from that view returns this instance.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough for hasPendingBindings to return true until
                // executeBindings runs.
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
        // Only variable id 47 is accepted, and it is cast to the list activity. A value of another
        // type throws ClassCastException, while null passes.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.common.thrillophilia.activities.MostVisitedPlacesListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.common.thrillophilia.activities.MostVisitedPlacesListActivity Presenter) {
        // Stores the activity without marking anything dirty, because no binding step reads it.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing depends on the presenter, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set when the field initializer runs, and the constructor's invalidateAll then
     * overwrites it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
