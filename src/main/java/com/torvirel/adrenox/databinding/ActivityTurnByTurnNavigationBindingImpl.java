/*
 * Wires the turn-by-turn navigation layout: it maps sixteen view slots, two of them included
 * layouts, attaches three click listeners, and routes each click to the presenter held in the
 * parent. A long field of dirty bits records what needs rebinding: 0x8 for the listeners, 0x4 for
 * the presenter, and 0x1 and 0x2 for changes reported by the nested bindings. invalidateAll,
 * setPresenter and onFieldChange set bits, and executeBindings takes a copy and clears them under
 * the lock. Lifecycle owner, invalidation and pending checks are passed down to both nested
 * bindings.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class ActivityTurnByTurnNavigationBindingImpl extends ActivityTurnByTurnNavigationBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots must match the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Index 0 places both includes under the root view, and their bindings land in slots 4 and
        // 5, the order the parent constructor expects.
        sIncludes.setIncludes(0, 
            new String[] {"poi_coordinate_outlet", "poi_nav_journey_plan_send_to_car"},
            new int[] {4, 5},
            new int[] {com.torvirel.adrenox.R.layout.poi_coordinate_outlet,
                    com.torvirel.adrenox.R.layout.poi_nav_journey_plan_send_to_car});
        // Slots 6 to 15 are found by id. Slots 1 to 3 are not listed here; they hold the three
        // clickable views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbt_title_bar, 6);
        sViewsWithIds.put(R.id.map_fragment_tbt, 7);
        sViewsWithIds.put(R.id.guideline_v_start, 8);
        sViewsWithIds.put(R.id.guideline_v_end, 9);
        sViewsWithIds.put(R.id.rl_tbt_search_destination, 10);
        sViewsWithIds.put(R.id.et_tbt_search_destination, 11);
        sViewsWithIds.put(R.id.iv_search, 12);
        sViewsWithIds.put(R.id.gl_sub_view_start, 13);
        sViewsWithIds.put(R.id.gl_subview_end, 14);
        sViewsWithIds.put(R.id.iv_tbt_weather_info, 15);
    }
    /**
     * Source ids do not follow the field suffixes: mCallback4 carries 1 (clear search), mCallback5
     * carries 3 (car location) and mCallback6 carries 2 (current location).
     */
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback6;

    public ActivityTurnByTurnNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTurnByTurnNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are passed: field 0 is the send-to-car include and field 1 is the
        // direction include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.torvirel.adrenox.databinding.PoiCoordinateOutletBinding) bindings[4]
            , (com.torvirel.adrenox.databinding.PoiNavJourneyPlanSendToCarBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ibLocation.setTag(null);
        // Both nested bindings are registered with this parent here, before any invalidation
        // reaches them.
        setContainedBinding(this.includeDirection);
        setContainedBinding(this.includeNavPlanJourneySendToCar);
        this.ivClose.setTag(null);
        this.ivTbtCurrentLoc.setTag(null);
        this.turnByTurnLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // This sets bit 0x8, so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with 0x8 alone; the nested bindings are
                // invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        includeDirection.invalidateAll();
        includeNavPlanJourneySendToCar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested checks run after the lock is released, and pending work in either include
        // counts as pending here.
        if (includeDirection.hasPendingBindings()) {
            return true;
        }
        if (includeNavPlanJourneySendToCar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: id of the "presenter" variable
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity Presenter) {
        // Bit 0x4 is set, but executeBindings only acts on 0x8. A new presenter still takes effect
        // because each click reads mPresenter at the moment it happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeDirection.setLifecycleOwner(lifecycleOwner);
        includeNavPlanJourneySendToCar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, if the send-to-car include reports fieldId 0 as local field 0, bit 0x1 is
        // set and true is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNavPlanJourneySendToCar((com.torvirel.adrenox.databinding.PoiNavJourneyPlanSendToCarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeDirection((com.torvirel.adrenox.databinding.PoiCoordinateOutletBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNavPlanJourneySendToCar(com.torvirel.adrenox.databinding.PoiNavJourneyPlanSendToCarBinding IncludeNavPlanJourneySendToCar, int fieldId) {
        // Only field id 0 from a nested binding marks this binding dirty; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDirection(com.torvirel.adrenox.databinding.PoiCoordinateOutletBinding IncludeDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means changes made during this pass set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation, not on presenter changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ibLocation.setOnClickListener(mCallback5);
            this.ivClose.setOnClickListener(mCallback4);
            this.ivTbtCurrentLoc.setOnClickListener(mCallback6);
        }
        // Both nested bindings are run on every pass, whatever the bits say.
        executeBindingsOn(includeDirection);
        executeBindingsOn(includeNavPlanJourneySendToCar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping ivClose fires mCallback4 with source 1, which calls clearSearchText
        // if a presenter is set.
        switch(sourceId) {
            case 1: {
                // The presenter is read once into a local, so the null check and the call use the
                // same reference even if setPresenter runs in between.
                com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clearSearchText();
                }
                break;
            }
            case 2: {
                com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showUserCurrentLocation();
                }
                break;
            }
            case 3: {
                com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.getCarLocation();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 includeNavPlanJourneySendToCar, 0x2 includeDirection, 0x4 presenter, 0x8 listeners
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
