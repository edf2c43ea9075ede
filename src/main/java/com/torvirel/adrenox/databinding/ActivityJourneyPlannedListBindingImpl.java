/*
 * Concrete binding for the journey planned list layout that only locates its views. No view
 * carries a bound attribute, so executeBindings has nothing to apply and just clears the dirty
 * flags. The presenter setter stores the activity for getPresenter without marking anything dirty,
 * and setVariable accepts only that one variable id.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannedListActivity;

public class ActivityJourneyPlannedListBindingImpl extends ActivityJourneyPlannedListBinding  {

    /**
     * Maps each of the five view ids to a slot from 1 to 5; slot 0 is the root ConstraintLayout,
     * which is why mapBindings is given a size of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarJourneyPlannedList, 1);
        sViewsWithIds.put(R.id.recyclerViewJPlannedList, 2);
        sViewsWithIds.put(R.id.tvNoJourneyPlanFound, 3);
        sViewsWithIds.put(R.id.ivJourneyListImageView, 4);
        sViewsWithIds.put(R.id.fl_settings_fragment_container, 5);
    }

    public ActivityJourneyPlannedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slot order differs from argument order: the FrameLayout from slot 5 goes first and the title
     * bar from slot 1 goes fourth.
     */
    private ActivityJourneyPlannedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TitleBarView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules one pass,
        // which only clears the flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; any non-zero value keeps hasPendingBindings true until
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
        // 47 is the id the logs binding also uses for its presenter. Any other id returns false,
        // and a value that is not a JourneyPlannedListActivity fails the cast.
        if (47 == variableId) {
            setPresenter((JourneyPlannedListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable JourneyPlannedListActivity Presenter) {
        // Sets no dirty bit and requests no rebind, which fits executeBindings reading no
        // variables.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view in this layout is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 presenter, 0x2 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
