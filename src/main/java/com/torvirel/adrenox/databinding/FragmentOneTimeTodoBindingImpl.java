/*
 * Binds the one-time to-do screen: it maps the inflated layout's views into the base binding's
 * fields, fills the event-name field from an UpdateOneTimeChecklistRequest, and routes thirteen
 * view clicks to a OneTimeTodoFragment presenter. Setters store their value, raise a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Each click listener carries a number that
 * _internalCallbackOnClick switches on. Because the presenter is read when the click happens, the
 * listeners are attached once, on the full pass, and need no re-attaching when the presenter
 * changes.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.pickupreminder.fragments.OneTimeTodoFragment;
import com.torvirel.adrenox.pickupreminder.requests.UpdateOneTimeChecklistRequest;

public class FragmentOneTimeTodoBindingImpl extends FragmentOneTimeTodoBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the bindings array for views reached by id; these fill
     * slots 15 to 32. Slots 0 to 14 hold the root and the other fourteen views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v_50, 15);
        sViewsWithIds.put(R.id.iv_time_based, 16);
        sViewsWithIds.put(R.id.tv_time_based, 17);
        sViewsWithIds.put(R.id.iv_location_based, 18);
        sViewsWithIds.put(R.id.tv_location_based, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.guideline_v_5, 21);
        sViewsWithIds.put(R.id.guideline_h_100, 22);
        sViewsWithIds.put(R.id.guideline_v_95, 23);
        sViewsWithIds.put(R.id.et_event_name_layout, 24);
        sViewsWithIds.put(R.id.tv_location, 25);
        sViewsWithIds.put(R.id.view_location, 26);
        sViewsWithIds.put(R.id.tv_set_radius, 27);
        sViewsWithIds.put(R.id.const_layout_radius_selection, 28);
        sViewsWithIds.put(R.id.et_event_date_time_layout, 29);
        sViewsWithIds.put(R.id.et_event_remindAt_layout, 30);
        sViewsWithIds.put(R.id.tv_set_prior_time, 31);
        sViewsWithIds.put(R.id.const_layout_time_selection, 32);
    }

    /**
     * Pending-change bits: 0x1 means the presenter changed, 0x2 means onetimeevent changed, and
     * 0x4 asks for a full refresh. Starting at -1 marks every bit pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // listener fields
    public final OnClickListener mCallback13;
    /**
     * There is one listener per clickable view. The number each listener is built with is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback8;

    /**
     * mapBindings walks the inflated tree and returns a 33-slot array of views, indices 0 to 32,
     * which the private constructor unpacks.
     */
    public FragmentOneTimeTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * Each cast takes the view from its slot and hands it to the base class in its field order. A
     * slot holding a view of another type fails its cast here.
     */
    private FragmentOneTimeTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[32]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[29]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[24]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[30]
            , (Button) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[22]
            , (Guideline) bindings[21]
            , (Guideline) bindings[15]
            , (Guideline) bindings[23]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (Button) bindings[14]
            , (NestedScrollView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[25]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[31]
            , (TextView) bindings[27]
            , (TextView) bindings[17]
            , (View) bindings[26]
            );
        // Clearing the tags removes the markers the view lookup relied on. setRootTag then
        // attaches this binding to the root view so it can be found from that view later.
        this.constLayoutLocationBased.setTag(null);
        this.constLayoutTimeBased.setTag(null);
        this.etEventDateTime.setTag(null);
        this.etEventName.setTag(null);
        this.etEventRemindAt.setTag(null);
        this.eventSaveBtn.setTag(null);
        this.fragmentOneToDoLayout.setTag(null);
        this.saveBntLocBased.setTag(null);
        this.tv10Km.setTag(null);
        this.tv15Mins.setTag(null);
        this.tv1Hr.setTag(null);
        this.tv2Km.setTag(null);
        this.tv30Mins.setTag(null);
        this.tv5Km.setTag(null);
        this.tvSelectLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 13);
        mCallback1 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 10);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 11);
        mCallback7 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 12);
        mCallback8 = new OnClickListener(this, 8);
        // Schedules the first pass with the 0x4 bit, which attaches every click listener and sets
        // the event name.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed because 0x4 alone satisfies both masks
            // executeBindings tests (0x6 and 0x4). Any pending single-variable bits would be
            // redundant.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 47 and 40 are the ones the two setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false, so the caller learns this layout has no such
        // variable. A value of the wrong type fails the cast.
        if (47 == variableId) {
            setPresenter((OneTimeTodoFragment) variable);
        }
        else if (40 == variableId) {
            setOnetimeevent((UpdateOneTimeChecklistRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OneTimeTodoFragment Presenter) {
        // The field is written before the flag is raised, so a pass that sees the 0x1 bit also
        // sees the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setOnetimeevent(@Nullable UpdateOneTimeChecklistRequest Onetimeevent) {
        // Raising 0x2 makes the next pass reread the event name. The listeners are left alone
        // because they are attached only under 0x4.
        this.mOnetimeevent = Onetimeevent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable fields are tracked. There
        // is nothing to react to, and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a setter that runs while this
            // pass is updating views leaves its bit for the next pass. Without the lock, that bit
            // could be wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null unless an event is set and the mask below matches.
        java.lang.String onetimeeventReminderEventName = null;
        UpdateOneTimeChecklistRequest onetimeevent = mOnetimeevent;

        // Mask 0x6 covers a new onetimeevent (0x2) or a full refresh (0x4). For example, right
        // after construction the flags are 0x4, and 0x4 & 0x6 = 4, so the name is read. After only
        // setPresenter the flags are 0x1, and 0x1 & 0x6 = 0, so the name is neither read nor
        // written.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no event set, the name stays null, and that null is what the text field
                // receives below.
                if (onetimeevent != null) {
                    // read onetimeevent.reminderEventName
                    onetimeeventReminderEventName = onetimeevent.getReminderEventName();
                }
        }
        // Listeners are attached only on a full refresh. Each one resolves the presenter at click
        // time, so they stay valid across later setPresenter calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constLayoutLocationBased.setOnClickListener(mCallback2);
            this.constLayoutTimeBased.setOnClickListener(mCallback1);
            this.etEventDateTime.setOnClickListener(mCallback7);
            this.etEventRemindAt.setOnClickListener(mCallback8);
            this.eventSaveBtn.setOnClickListener(mCallback12);
            this.saveBntLocBased.setOnClickListener(mCallback13);
            this.tv10Km.setOnClickListener(mCallback6);
            this.tv15Mins.setOnClickListener(mCallback9);
            this.tv1Hr.setOnClickListener(mCallback11);
            this.tv2Km.setOnClickListener(mCallback4);
            this.tv30Mins.setOnClickListener(mCallback10);
            this.tv5Km.setOnClickListener(mCallback5);
            this.tvSelectLocation.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same 0x6 mask as the read above, so the text is written exactly when
            // the name was recomputed.
            TextViewBindingAdapter.setText(this.etEventName, onetimeeventReminderEventName);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to the OnClickListener at construction. For example, a tap
        // on tv2Km goes through mCallback4, arrives as 4 and calls on2KmClick. An id outside 1 to
        // 13 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                // A click before any presenter is set, or after it is set to null, is dropped
                // without effect.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.onTimeBasedClick();
                }
                break;
            }
            case 2: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.onLocationBasedClick();
                }
                break;
            }
            case 3: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.onLocationClick();
                }
                break;
            }
            case 4: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.on2KmClick();
                }
                break;
            }
            case 5: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.on5KmClick();
                }
                break;
            }
            case 6: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.on10KmClick();
                }
                break;
            }
            case 7: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    // Reached from etEventDateTime through mCallback7, while etEventRemindAt
                    // (mCallback8) opens the reminder picker in the next case.
                    Presenter.showDateTimePicker();
                }
                break;
            }
            case 8: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.showReminderDateTimePicker();
                }
                break;
            }
            case 9: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.on15MinsClick();
                }
                break;
            }
            case 10: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.on30MinsClick();
                }
                break;
            }
            case 11: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.on1HrClick();
                }
                break;
            }
            case 12: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    // Reached from eventSaveBtn through mCallback12.
                    Presenter.saveOneTimeEvent();
                }
                break;
            }
            case 13: {
                OneTimeTodoFragment Presenter = mPresenter;
                // localize variables for thread safety
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    // Reached from saveBntLocBased through mCallback13, so both save buttons end
                    // in the same saveOneTimeEvent call.
                    Presenter.saveOneTimeEvent();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): onetimeevent
        flag 2 (0x4L): null
    flag mapping end*/
}
