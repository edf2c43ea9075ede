/*
 * Binds one calendar event row: executeBindings turns an EventDM into text, visibility and
 * adapter-driven styling on the row's views, and five click listeners pass taps to the
 * CalendarActivity presenter. setPresenter and setDataModel store their input, set a bit in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the lock
 * before it reads the model. The model's type string decides which action views show: "TO_DO"
 * shows the done action and the menu icon, "SCHEDULED_EVENT" shows plan-journey and send-to-car.
 * Each listener carries a source id that _internalCallbackOnClick switches on, reading the
 * presenter and model at tap time.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public class EventsListChildBindingImpl extends EventsListChildBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * The five ids without expressions take slots 10 to 14; slot 0 is the root and slots 1 to 9
     * are the bound views, so mapBindings is asked for 15.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_left, 10);
        sViewsWithIds.put(R.id.guide_right, 11);
        sViewsWithIds.put(R.id.guide_top, 12);
        sViewsWithIds.put(R.id.guide_bottom, 13);
        sViewsWithIds.put(R.id.lt_event_desc, 14);
    }
    // pending bindings: 0x1 presenter, 0x2 data model, 0x4 listeners
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Held here, not in the base class, because it receives the item-click listener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Source ids for the five callbacks: send to car 5, mark as done 3, item click 1, plan journey
     * 4, menu option 2. Each instance is created once and reused on every rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mSendToCarCallback;
    @Nullable
    public final android.view.View.OnClickListener mMarkAsDoneCallback;
    @Nullable
    public final android.view.View.OnClickListener mItemClickCallback;
    @Nullable
    public final android.view.View.OnClickListener mPlanJourneyCallback;
    @Nullable
    public final android.view.View.OnClickListener mMenuOptionCallback;

    public EventsListChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: root, nine bound views and the five ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private EventsListChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views alphabetically, so eventAddress comes from bindings[5]
        // and guideBottom from bindings[13]; a wrong index would pass a different view or fail the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags that were used to find these views during mapping.
        this.eventAddress.setTag(null);
        this.eventDone.setTag(null);
        this.eventPlanJourney.setTag(null);
        this.eventRecurring.setTag(null);
        this.eventSendToCar.setTag(null);
        this.eventTime.setTag(null);
        this.eventTitle.setTag(null);
        this.ivIndicator.setTag(null);
        this.ivMenuOption.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // These ids must match the switch cases in _internalCallbackOnClick; the switch has no
        // default, so an unmatched id makes the tap do nothing.
        mSendToCarCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 5);
        mMarkAsDoneCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mItemClickCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mPlanJourneyCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        mMenuOptionCallback = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with the listener bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * Only 0x4 is set, but 0x4 also passes the 0x6 test, so this rewrites the listeners and every
     * model-driven view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 47 goes to setPresenter and 8 to setDataModel; other ids return false, and a
     * wrong object type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.calendar.CalendarActivity) variable);
        }
        else if (8 == variableId) {
            setDataModel((com.torvirel.adrenox.calendar.model.EventDM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 passes neither mask in executeBindings, so no view is rewritten; the click handler
     * reads mPresenter directly.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.calendar.CalendarActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is inside mask 0x6, so the next pass rewrites texts, visibilities and adapter
     * styling.
     */
    @Override
    public void setDataModel(@Nullable com.torvirel.adrenox.calendar.model.EventDM DataModel) {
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
        // Copying and zeroing in one locked step keeps a bit set by a concurrent setter for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    // One read of mDataModel keeps the pass on a single model even if it is replaced meanwhile.
    com.torvirel.adrenox.calendar.model.EventDM dataModel = mDataModel;
    // localize variables for thread safety
    // dataModel.getReminderDaysShort()
    java.lang.String dataModelGetReminderDaysShort = null;
    // dataModel.type
    java.lang.String dataModelType = null;
    // dataModel.type.equals("TO_DO")
    boolean dataModelTypeEqualsTO_DO = false;
    // dataModel.type.equals("SCHEDULED_EVENT")
    boolean dataModelTypeEqualsSCHEDULED_EVENT = false;
    // dataModel.eventTime
    java.lang.String dataModelEventTime = null;
    // android.view.View.VISIBLE : android.view.View.GONE
    int dataModelTypeEqualsTO_DOViewVISIBLEViewGONE = 0;
    // android.view.View.VISIBLE : android.view.View.GONE
    int dataModelTypeEqualsSCHEDULED_EVENTViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the type is null, so both flags stay false and all four action
                // views become GONE; the EventsAdapter methods still receive the null model.
                if (dataModel != null) {
                    // read dataModel.getReminderDaysShort()
                    dataModelGetReminderDaysShort = dataModel.getReminderDaysShort();
                    // read dataModel.type
                    dataModelType = dataModel.getType();
                    // read dataModel.eventTime
                    dataModelEventTime = dataModel.getEventTime();
                }
                // The match is exact and case-sensitive: a type of "to_do" matches neither value,
                // which hides done, menu, plan-journey and send-to-car.
                if(dataModelType != null) {
                    // read dataModel.type.equals("TO_DO")
                    dataModelTypeEqualsTO_DO = (dataModelType).equals("TO_DO");
                    // read dataModel.type.equals("SCHEDULED_EVENT")
                    dataModelTypeEqualsSCHEDULED_EVENT = (dataModelType).equals("SCHEDULED_EVENT");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModelTypeEqualsTO_DO) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if(dataModelTypeEqualsSCHEDULED_EVENT) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read dataModel.type.equals("TO_DO") ? android.view.View.VISIBLE : android.view.View.GONE
                dataModelTypeEqualsTO_DOViewVISIBLEViewGONE = ((dataModelTypeEqualsTO_DO) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read dataModel.type.equals("SCHEDULED_EVENT") ? android.view.View.VISIBLE : android.view.View.GONE
                dataModelTypeEqualsSCHEDULED_EVENTViewVISIBLEViewGONE = ((dataModelTypeEqualsSCHEDULED_EVENT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // True after invalidateAll, since only that method sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.eventDone.setOnClickListener(mMarkAsDoneCallback);
            this.eventPlanJourney.setOnClickListener(mPlanJourneyCallback);
            this.eventSendToCar.setOnClickListener(mSendToCarCallback);
            this.ivMenuOption.setOnClickListener(mMenuOptionCallback);
            this.mRootLayout.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Address, drawable, recurring text, title and indicator image are set through
            // EventsAdapter methods that take the whole model.
            com.torvirel.adrenox.calendar.adapter.EventsAdapter.setEventAddress(this.eventAddress, dataModel);
            this.eventDone.setVisibility(dataModelTypeEqualsTO_DOViewVISIBLEViewGONE);
            com.torvirel.adrenox.calendar.adapter.EventsAdapter.setDrawableStart(this.eventDone, dataModel);
            this.eventPlanJourney.setVisibility(dataModelTypeEqualsSCHEDULED_EVENTViewVISIBLEViewGONE);
            // setEventRecurring runs right after this setText, so anything it changes on
            // eventRecurring takes effect last.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventRecurring, dataModelGetReminderDaysShort);
            com.torvirel.adrenox.calendar.adapter.EventsAdapter.setEventRecurring(this.eventRecurring, dataModel);
            this.eventSendToCar.setVisibility(dataModelTypeEqualsSCHEDULED_EVENTViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTime, dataModelEventTime);
            com.torvirel.adrenox.calendar.adapter.EventsAdapter.setEventTitle(this.eventTitle, dataModel);
            com.torvirel.adrenox.calendar.adapter.EventsAdapter.setEventImage(this.ivIndicator, dataModel);
            // The menu icon shares the TO_DO visibility with eventDone; both show or hide
            // together.
            this.ivMenuOption.setVisibility(dataModelTypeEqualsTO_DOViewVISIBLEViewGONE);
        }
    }

    /**
     * Fields are read at tap time; for any source id a null presenter makes the tap a no-op, and
     * the model is passed on even when null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        com.torvirel.adrenox.calendar.model.EventDM dataModel = mDataModel;
        boolean presenterNotNull = false;
        com.torvirel.adrenox.calendar.CalendarActivity Presenter = mPresenter;

        // Example: a tap on the row root arrives with source 1 and calls eventItemClick; an id
        // with no case falls through the switch and nothing happens.
        switch(sourceId) {
            case 5: {
                        presenterNotNull = (Presenter) != (null);
                    if (presenterNotNull) {
                        Presenter.sendToCar(dataModel);
                    }
                    break;
                }
            case 3: {
                        presenterNotNull = (Presenter) != (null);
                    if (presenterNotNull) {
                        Presenter.markAsDone(dataModel);
                    }
                    break;
                }
            case 1: {
                        presenterNotNull = (Presenter) != (null);
                    if (presenterNotNull) {
                        Presenter.eventItemClick(dataModel);
                    }
                    break;
                }
            case 4: {
                        presenterNotNull = (Presenter) != (null);
                    if (presenterNotNull) {
                        Presenter.OpenJourneyPlanner(dataModel);
                    }
                    break;
                }
            case 2: {
                        presenterNotNull = (Presenter) != (null);
                    if (presenterNotNull) {
                        Presenter.showTodoMenu(dataModel);
                    }
                    break;
                }
        }
    }
}
