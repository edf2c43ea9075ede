package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FragmentRepeatTodoBindingImpl extends FragmentRepeatTodoBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of views that carry no binding expression to their slots 17 to 37 in the
     * bindings array. Slots 0 to 16 hold the root and the views this class binds, whose tags the
     * constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v_50, 17);
        sViewsWithIds.put(R.id.iv_time_based, 18);
        sViewsWithIds.put(R.id.tv_time_based, 19);
        sViewsWithIds.put(R.id.iv_location_based, 20);
        sViewsWithIds.put(R.id.tv_location_based, 21);
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.guideline_v_5, 23);
        sViewsWithIds.put(R.id.guideline_h_100, 24);
        sViewsWithIds.put(R.id.guideline_v_95, 25);
        sViewsWithIds.put(R.id.et_event_name_layout, 26);
        sViewsWithIds.put(R.id.tv_location, 27);
        sViewsWithIds.put(R.id.view_location, 28);
        sViewsWithIds.put(R.id.tv_set_radius, 29);
        sViewsWithIds.put(R.id.const_layout_radius_selection, 30);
        sViewsWithIds.put(R.id.et_event_remindAt_layout, 31);
        sViewsWithIds.put(R.id.tv_set_prior_time, 32);
        sViewsWithIds.put(R.id.const_layout_time_selection, 33);
        sViewsWithIds.put(R.id.barrier, 34);
        sViewsWithIds.put(R.id.et_event_start_date_layout, 35);
        sViewsWithIds.put(R.id.et_event_end_date_layout, 36);
        sViewsWithIds.put(R.id.et_event_recurring_days_layout, 37);
    }
    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallbackSaveLocBased;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallbackStartDate;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback10Km;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallbackSelectLocation;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallbackLocationBased;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallbackEndDate;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback30Mins;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback5Km;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallbackTimeBased;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallbackRecurringDays;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback15Mins;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2Km;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallbackEventSave;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallbackRemindAt;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1Hr;

    public FragmentRepeatTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into an array of 38 slots, one more than the highest index in
        // sViewsWithIds. The private constructor then casts each slot to its view type, so a slot
        // holding a different view type would fail with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private FragmentRepeatTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the base class in the order its fields are declared. A local field
        // count of 0 means no observable fields are watched, which is why onFieldChange reports
        // nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[28]
            );
        // Clears the tags that mapBindings used to find the bound views and the root. The root is
        // then tagged with this binding so the binding can be looked up from the view again.
        this.constLayoutLocationBased.setTag(null);
        this.constLayoutTimeBased.setTag(null);
        this.etEventEndDate.setTag(null);
        this.etEventName.setTag(null);
        this.etEventRemindAt.setTag(null);
        this.etEventReurringDays.setTag(null);
        this.etEventStartDate.setTag(null);
        this.eventSaveBtn.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.saveBtnLocBased.setTag(null);
        this.tv10Km.setTag(null);
        this.tv15Mins.setTag(null);
        this.tv1Hr.setTag(null);
        this.tv2Km.setTag(null);
        this.tv30Mins.setTag(null);
        this.tv5Km.setTag(null);
        this.tvSelectLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSaveLocBased = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 15);
        mCallbackStartDate = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 11);
        mCallback10Km = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 6);
        mCallbackLocationBased = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallbackEndDate = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 12);
        mCallback30Mins = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 9);
        mCallback5Km = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 5);
        mCallbackTimeBased = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallbackRecurringDays = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 13);
        mCallback15Mins = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 8);
        mCallback2Km = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mCallbackEventSave = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 14);
        mCallback1Hr = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 10);
        mCallbackRemindAt = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 7);
        mCallbackSelectLocation = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        // The field initializer's all-ones value is replaced here by 0x4. The first
        // executeBindings therefore attaches every listener and sets the name text, with a null
        // name if no request has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone already passes both the 0x4 and the
                // 0x5 tests in executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set; this layout has no child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two handled, so callers can tell that the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (50 == variableId) {
            setRepeatevent((com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklistRequest) variable);
        }
        else if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepeatevent(@Nullable com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklistRequest Repeatevent) {
        // The field is written before bit 0x1 is set, so any executeBindings that sees the bit
        // reads the new request. Observers of property 50 are then notified and a rebind is
        // scheduled.
        this.mRepeatevent = Repeatevent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment Presenter) {
        // Bit 0x2 is set, but executeBindings tests only masks 0x4 and 0x5, so a new presenter
        // changes no view. It still takes effect, because each click reads mPresenter when the
        // click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed in the constructor is 0), so no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter called while the views are being
        // updated then marks a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklistRequest repeatevent = mRepeatevent;
        java.lang.String repeateventReminderEventName = null;

        // 0x5 is repeatevent (0x1) or invalidate-all (0x4). Example: after setRepeatevent alone
        // the flags are 0x1, and 0x1 & 0x5 = 1, so the name is read. Because 0x1 & 0x4 = 0, the
        // listeners are not attached again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null request leaves the name null, and that null is passed on to setText.
                if (repeatevent != null) {
                    // read repeatevent.reminderEventName
                    repeateventReminderEventName = repeatevent.getReminderEventName();
                }
        }
        // The listeners are fixed objects, so they are attached only on the invalidate-all pass,
        // which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constLayoutLocationBased.setOnClickListener(mCallbackLocationBased);
            this.constLayoutTimeBased.setOnClickListener(mCallbackTimeBased);
            this.etEventEndDate.setOnClickListener(mCallbackEndDate);
            this.etEventRemindAt.setOnClickListener(mCallbackRemindAt);
            this.etEventReurringDays.setOnClickListener(mCallbackRecurringDays);
            this.etEventStartDate.setOnClickListener(mCallbackStartDate);
            this.eventSaveBtn.setOnClickListener(mCallbackEventSave);
            this.saveBtnLocBased.setOnClickListener(mCallbackSaveLocBased);
            this.tv10Km.setOnClickListener(mCallback10Km);
            this.tv15Mins.setOnClickListener(mCallback15Mins);
            this.tv1Hr.setOnClickListener(mCallback1Hr);
            this.tv2Km.setOnClickListener(mCallback2Km);
            this.tv30Mins.setOnClickListener(mCallback30Mins);
            this.tv5Km.setOnClickListener(mCallback5Km);
            this.tvSelectLocation.setOnClickListener(mCallbackSelectLocation);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Goes through the binding adapter, which compares the new text with the current text
            // and skips unchanged text, so a rebind with the same name does not reset what the
            // user is editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEventName, repeateventReminderEventName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches on the source id each listener received in the constructor. Ids outside 1 to
        // 15 match no case and are ignored.
        switch(sourceId) {
            case 11: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                // The presenter is copied to a local first, so a presenter cleared on another
                // thread between the check and the call cannot cause a NullPointerException. While
                // the presenter is null, clicks do nothing.
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    // The start-date field's own resources supply the title string handed to the
                    // date picker; the end-date case passes no title.
                    presenter.showDatePicker(this.etEventStartDate.getResources().getString(R.string.start_date));
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.showEndDatePicker();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.showDaysPicker();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.onTimeBasedClick();
                }
                break;
            }
            // Source 15 is the location-based save button and source 14 is the event save button;
            // both call the same saveRepeatEvent.
            case 15: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.saveRepeatEvent();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.saveRepeatEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.onLocationBasedClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.onLocationClick();
                }
                break;
            }
            // Sources 4, 5 and 6 are the three radius options and 8, 9 and 10 the three prior-time
            // options, each calling its own presenter method.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.on2KmClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.on5KmClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.on10KmClick();
                }
                break;
            }
            // Source 7 comes from the remind-at field, which opens the time picker rather than
            // choosing a preset.
            case 7: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.showTimePicker();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.on15MinsClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.on30MinsClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter
                com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.on1HrClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repeatevent
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
