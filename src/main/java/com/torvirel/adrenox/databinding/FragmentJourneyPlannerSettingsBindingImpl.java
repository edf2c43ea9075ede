/*
 * Connects the journey planner settings layout to a JourneyPlannerSettingsFragment presenter by
 * turning taps on four views into presenter calls. The constructor maps the view tree into a slot
 * array, passes most slots to the parent, keeps the three mboundView fields and builds four
 * numbered click listeners. setPresenter stores the presenter and marks a dirty bit, but
 * executeBindings attaches the listeners only when the 0x2 bit is set, and only the constructor's
 * invalidateAll sets it. Each tap goes through _internalCallbackOnClick, which picks a handler by
 * listener number. The handler reads the presenter at tap time and makes no call if it is null.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FragmentJourneyPlannerSettingsBindingImpl extends FragmentJourneyPlannerSettingsBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps each plain view id to its slot in the array built by mapBindings. Slots 5 to 19 come
     * from this table; slots 0 to 4 are read by fixed index in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline142, 5);
        sViewsWithIds.put(R.id.guideline143, 6);
        sViewsWithIds.put(R.id.tvNotificationHeading, 7);
        sViewsWithIds.put(R.id.ivNotificationArrow, 8);
        sViewsWithIds.put(R.id.tvNotificationSubHeading, 9);
        sViewsWithIds.put(R.id.tvReminderTimeValue, 10);
        sViewsWithIds.put(R.id.viewNotification, 11);
        sViewsWithIds.put(R.id.tvCalenderSyncHeading, 12);
        sViewsWithIds.put(R.id.ivCalendarArrow, 13);
        sViewsWithIds.put(R.id.tvCalenderSyncSubHeading, 14);
        sViewsWithIds.put(R.id.viewCalenderSync, 15);
        sViewsWithIds.put(R.id.tvReassessmentTimeHeading, 16);
        sViewsWithIds.put(R.id.ivReassessArrow, 17);
        sViewsWithIds.put(R.id.tvReassessmentSubHeading, 18);
        sViewsWithIds.put(R.id.viewReassessment, 19);
    }
    // views
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.view.View mboundView3;
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;
    /**
     * The digit in each listener field name equals the number the listener is built with, and that
     * number alone decides which handler runs.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;

    public FragmentJourneyPlannerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 20-slot array, indexes 0 to 19, before the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentJourneyPlannerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments are casts of fixed slots, in the order the parent constructor
        // declares them. If a slot no longer holds that view type, the cast throws
        // ClassCastException here. The 0 is the local field count, so no fields are observed and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            );
        // Slots 1 to 3 are kept on this class because only they and slot 4 get listeners. Each tag
        // is cleared once the view is picked up, so the view carries no binding tag afterward.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // tvReassessmentTimeValue comes from slot 4 through the parent constructor, so its tag is
        // cleared through the parent's field.
        this.tvReassessmentTimeValue.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners exist, because the rebind it requests attaches them. It
        // also replaces the all-ones start value of mDirtyFlags with just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending presenter bit is dropped.
                // Nothing is lost, because no view reads the presenter during binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the presenter bit that executeBindings never
            // acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted and sent to setPresenter, and a value of another type throws
        // ClassCastException from the cast. Any other id returns false and leaves the binding
        // unchanged.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment Presenter) {
        // The field is written before the dirty bit and the rebind request, so both the next pass
        // and the next tap see the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 47, the same id that setVariable accepts.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a setter running meanwhile is not
            // lost: its bit lands either in this snapshot or in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction and one setPresenter, the flags are 0x2 | 0x1 = 0x3, so
        // the listeners are attached. A later setPresenter alone leaves 0x1, and 0x1 & 0x2 is 0,
        // so nothing is re-attached. Taps still reach the new presenter because each handler reads
        // the field when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            // tvReassessmentTimeValue gets listener 4 while mboundView3 gets listener 3, and both
            // handlers end in onJourneyReassessmentTimeSetting.
            this.tvReassessmentTimeValue.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read into a local once, so a setPresenter(null) on another thread
        // between the check and the call cannot cause a NullPointerException. With no presenter
        // the tap does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // Reached by taps on mboundView1 through listener 1.
            presenter.onJourneyReminderTimeSetting();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // Reached by taps on mboundView2 through listener 2.
            presenter.onJourneyCalendarSync();
        }
    }
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // Reached by taps on tvReassessmentTimeValue through listener 4.
            presenter.onJourneyReassessmentTimeSetting();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.journeyplanner.fragments.JourneyPlannerSettingsFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // Reached by taps on mboundView3 through listener 3.
            presenter.onJourneyReassessmentTimeSetting();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A number outside 1 to 4 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
