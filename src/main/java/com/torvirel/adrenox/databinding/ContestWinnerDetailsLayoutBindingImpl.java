/*
 * Fills one contest winner detail row: the constructor places the layout's views into a six-slot
 * array, clears the tags on slots 0 to 2 and requests a first full bind. setDataModel marks bit
 * 0x2 and requests a rebind, while invalidateAll sets 0x4. executeBindings clears the bits under
 * the lock and, when either is present, writes the model's name and location into tvName and
 * tvLocation. The presenter is only stored and never marks the binding dirty.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ContestWinnerDetailsLayoutBindingImpl extends ContestWinnerDetailsLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 3 to 5; slots 0 to 2 hold the tagged root, tvName and
        // tvLocation.
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.tvId, 4);
        sViewsWithIds.put(R.id.view1, 5);
    }

    public ContestWinnerDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ContestWinnerDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, so onFieldChange has no change to
        // report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags on the bound views are cleared after lookup, and setRootTag then associates this
        // binding with the root.
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so the first pass after construction sets both texts
                // even with no model, leaving them null.
                mDirtyFlags = 0x4L;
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
        // 8 matches the id setDataModel passes to notifyPropertyChanged; any other id returns
        // false, and a value of the wrong type fails on the cast.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.mycommunity.adapter.ContestWinnerDetailsAdapter) variable);
        }
        else if (8 == variableId) {
            setDataModel((com.torvirel.adrenox.mycommunity.model.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit, notification or rebind request, so changing the presenter leaves the views as
     * they are.
     */
    public void setPresenter(@Nullable com.torvirel.adrenox.mycommunity.adapter.ContestWinnerDetailsAdapter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Example: setting a model sets bit 0x2; 0x2 & 0x6 is nonzero, so the next pass refreshes both
     * text views.
     */
    public void setDataModel(@Nullable com.torvirel.adrenox.mycommunity.model.UserInfo DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a model set during the pass requests
        // another one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.mycommunity.model.UserInfo dataModel = mDataModel;
        java.lang.String dataModelLocation = null;
        java.lang.String dataModelName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves both strings null, and the text views are then set to null.
                if (dataModel != null) {
                    // read dataModel.location
                    dataModelLocation = dataModel.getLocation();
                    // read dataModel.name
                    dataModelName = dataModel.getName();
                }
        }
        // Only tvName and tvLocation receive bound text; tvId is never written here.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dataModelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataModelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
