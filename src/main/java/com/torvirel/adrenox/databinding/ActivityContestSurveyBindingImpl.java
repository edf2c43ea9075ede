/*
 * Binds the contest survey layout by resolving the root, title bar, tab layout and frame into
 * slots; it has no expressions to evaluate. setPresenter only stores the activity, without setting
 * a dirty bit or requesting a rebind. executeBindings only clears the flags, so a binding pass
 * never changes a view.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.mycommunity.activity.ContestSurveyActivity;

public class ActivityContestSurveyBindingImpl extends ActivityContestSurveyBinding  {

    /**
     * Holds slots 1 to 3 only; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbvContestSurvey, 1);
        sViewsWithIds.put(R.id.tlContestSurvey, 2);
        sViewsWithIds.put(R.id.frameContestSurvey, 3);
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ActivityContestSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityContestSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (TitleBarView) bindings[1]
            , (TabLayout) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules a pass. That pass clears the flags, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 47 is accepted and routed to setPresenter. Other ids return false.
        if (47 == variableId) {
            setPresenter((ContestSurveyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ContestSurveyActivity Presenter) {
        // No dirty bit is set and no property change is announced, so observers are not told and
        // hasPendingBindings is unchanged.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock without reading them.
            mDirtyFlags = 0;
        }
    }
}
