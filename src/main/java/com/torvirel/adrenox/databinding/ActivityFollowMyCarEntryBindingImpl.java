/*
 * Concrete binding for activity_follow_my_car_entry that routes user events on the form to the
 * presenter. The constructor maps the layout's views into an 18-slot array, passes the parent its
 * views, creates seven callback objects with ids 1 to 7 and marks everything dirty. The first
 * executeBindings attaches these callbacks. Clicks on the leader and follower rows, the contact
 * field, the duration field and the request button go to _internalCallbackOnClick, while focus and
 * text changes on the journey name go to their own handlers. Each handler reads the presenter when
 * the event fires and does nothing while it is null, so setting the presenter never requires
 * reattaching listeners.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

/**
 * One instance serves as the Listener for all three callback kinds. Each callback object carries
 * its own id, and the click handler switches on that id.
 */
public class ActivityFollowMyCarEntryBindingImpl extends ActivityFollowMyCarEntryBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener, com.torvirel.adrenox.generated.callback.OnFocusChangeListener.Listener, com.torvirel.adrenox.generated.callback.OnTextChanged.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids here fill slots 7 to 17. Slots 0 to 6 hold the root layout and the six views that
        // receive listeners, which this map does not list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_titlebar, 7);
        sViewsWithIds.put(R.id.guideline_title_bar, 8);
        sViewsWithIds.put(R.id.v10, 9);
        sViewsWithIds.put(R.id.v90, 10);
        sViewsWithIds.put(R.id.et_journey_layout, 11);
        sViewsWithIds.put(R.id.tv_requesting_for, 12);
        sViewsWithIds.put(R.id.const_layout_leader_follower, 13);
        sViewsWithIds.put(R.id.checkbox_leader, 14);
        sViewsWithIds.put(R.id.checkbox_follower, 15);
        sViewsWithIds.put(R.id.et_contact_layout, 16);
        sViewsWithIds.put(R.id.et_time_duration_layout, 17);
    }
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback6;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnFocusChangeListener mCallback2;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback5;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnTextChanged mCallback1;

    public ActivityFollowMyCarEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 to 17 as described for sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityFollowMyCarEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, slot 15 is the
        // follower checkbox and slot 14 the leader one, yet the parent lists the follower first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        this.btRequest.setTag(null);
        this.etContactName.setTag(null);
        this.etJourneyName.setTag(null);
        this.etTimeDuration.setTag(null);
        this.ltFollower.setTag(null);
        this.ltLeader.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnFocusChangeListener(this, 2);
        mCallback7 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnTextChanged(this, 1);
        // Replaces the all-ones initial flags with 0x4, the only bit executeBindings tests, so the
        // first pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending presenter (0x1) or utils (0x2) bit; neither
                // bit changes what executeBindings does.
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
        // 47 and 61 are the ids that setPresenter and setUtils report below. An unknown id returns
        // false and changes nothing, while setVariable(61, utils) stores utils and returns true.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity) variable);
        }
        else if (61 == variableId) {
            setUtils((com.torvirel.adrenox.followmycarortribe.utils.FMTUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // For example, the flags are 0x4 after construction, and calling setPresenter then
            // setUtils gives 0x7. executeBindings clears all three bits but acts only on 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setUtils(@Nullable com.torvirel.adrenox.followmycarortribe.utils.FMTUtils Utils) {
        this.mUtils = Utils;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 61 before scheduling the rebind, in the same order as
        // setPresenter.
        notifyPropertyChanged(61);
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
            // Reading and clearing together under the lock means a setter that runs during this
            // pass sets bits for a new pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per full invalidation. Because the handlers read mPresenter
        // when an event fires, presenter changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btRequest.setOnClickListener(mCallback7);
            this.etContactName.setOnClickListener(mCallback5);
            this.etJourneyName.setOnFocusChangeListener(mCallback2);
            // Only the on-text-changed slot is filled, so every edit of the journey name calls the
            // presenter's setSaveBtnState. The before and after callbacks and the inverse listener
            // stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJourneyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.etTimeDuration.setOnClickListener(mCallback6);
            this.ltFollower.setOnClickListener(mCallback4);
            this.ltLeader.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is no default branch: ids 1 and 2 never arrive here, and any other id is ignored.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Each case copies mPresenter into a local before testing it, so the null check
                // and the call use the same reference even if setPresenter runs in between.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onTimeDurationClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The follower row (case 4) passes 2, while the leader row (case 3) passes 1
                    // to the same presenter method.
                    presenter.onCheckboxClicked(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onContactClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCheckboxClicked(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Handles a tap on the request button; the call is skipped entirely while no
                    // presenter is set.
                    presenter.onSendRequest();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // Runs on both focus gain and focus loss, since the focus flag callbackArg_1 is not
            // checked.
            presenter.setSaveBtnState();
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // Has the same effect as a focus change on the journey name: the text and its three
            // int arguments are dropped and only setSaveBtnState runs.
            presenter.setSaveBtnState();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): utils
        flag 2 (0x4L): null
    flag mapping end*/
}
