/*
 * Binds the views of the home layout to typed fields and holds a presenter, with no expression
 * bindings. The public constructor has mapBindings walk the inflated tree into a twelve-slot
 * array. The private constructor casts each slot into the base class's fields and then calls
 * invalidateAll to mark a rebind. Dirty bits in mDirtyFlags are read and written under the
 * instance lock, and executeBindings only clears them, since no view takes a value or listener
 * from the presenter.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.thrillophilia.activities.ThrillophiliaHomeActivity;
import com.torvirel.adrenox.common.views.TitleBarView;

public class ActivityThirllophliaHomeBindingImpl extends ActivityThirllophliaHomeBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is absent because it
     * holds the root ConstraintLayout, which is found by its binding tag rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarThrillophilia, 1);
        sViewsWithIds.put(R.id.ivPlaceMainPicture, 2);
        sViewsWithIds.put(R.id.guideline_hz_place_picture, 3);
        sViewsWithIds.put(R.id.cl_places, 4);
        sViewsWithIds.put(R.id.tvMostVisitLabel, 5);
        sViewsWithIds.put(R.id.tvChoiceSubLabel, 6);
        sViewsWithIds.put(R.id.recyclerViewPlaces, 7);
        sViewsWithIds.put(R.id.guideline_hz_visit_places, 8);
        sViewsWithIds.put(R.id.tvPlaceMainName, 9);
        sViewsWithIds.put(R.id.textView42, 10);
        sViewsWithIds.put(R.id.imageView44, 11);
    }

    public ActivityThirllophliaHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one more than the highest slot in sViewsWithIds (11). The null
        // argument means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityThirllophliaHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order exactly. If a slot lands on
        // the wrong parameter, the wrong view is cast and construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (Guideline) bindings[3]
            , (Guideline) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[10]
            , (TitleBarView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's binding tag is cleared, the root is tagged with this binding so later
        // lookups from the root view resolve to this instance.
        setRootTag(root);
        // Starts with a full-rebind request, so executeBindings runs once on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, so the all-ones starting value
                // or any earlier bits collapse into the single full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones field initializer before
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted, and its value is cast to ThrillophiliaHomeActivity, so
        // a value of another type throws ClassCastException. Any other id returns false and leaves
        // the presenter unchanged.
        if (47 == variableId) {
            setPresenter((ThrillophiliaHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ThrillophiliaHomeActivity Presenter) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, because no
        // binding here reads the presenter.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass just clears every pending bit, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
