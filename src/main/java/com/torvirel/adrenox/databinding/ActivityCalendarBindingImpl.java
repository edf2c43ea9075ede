/*
 * Connects the calendar screen's layout views to an event list, an events adapter and a presenter,
 * and refreshes those views when the values change. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits, then
 * updates only the affected views. Clicks and the pull-to-refresh gesture come back through the
 * generated listeners into _internalCallbackOnClick or _internalCallbackOnRefresh. Those methods
 * call the presenter that is current at that moment. The setters and executeBindings share
 * mDirtyFlags and guard it by locking on this.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding implements com.torvirel.adrenox.generated.callback.OnRefreshListener.Listener, com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Gives views that have an id but no binding expression fixed slots 9 to 17 in the bindings
     * array. Slots 0 to 8 hold the tagged views that expressions or listeners use, which is why
     * mapBindings is asked for 18 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar_sub_container, 9);
        sViewsWithIds.put(R.id.calendar_title_bar, 10);
        sViewsWithIds.put(R.id.guideline_title_bar, 11);
        sViewsWithIds.put(R.id.guideline_left, 12);
        sViewsWithIds.put(R.id.guideline_right, 13);
        sViewsWithIds.put(R.id.lyt_date, 14);
        sViewsWithIds.put(R.id.guideline_left_1, 15);
        sViewsWithIds.put(R.id.guideline_right_1, 16);
        sViewsWithIds.put(R.id.calendar, 17);
    }

    // listeners
    public final com.torvirel.adrenox.generated.callback.OnRefreshListener refreshOnClickListener;
    public final com.torvirel.adrenox.generated.callback.OnClickListener cancelOnClickListener;
    public final com.torvirel.adrenox.generated.callback.OnClickListener okOnClickListener;
    public final com.torvirel.adrenox.generated.callback.OnClickListener rightArrowOnClickListener;
    public final com.torvirel.adrenox.generated.callback.OnClickListener leftArrowOnClickListener;
    public final com.torvirel.adrenox.generated.callback.OnClickListener dayOnClickListener;

    /**
     * Inflation enters here: mapBindings walks the view tree under root and fills an 18-slot
     * array, using sViewsWithIds for the slots from 9 up.
     */
    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type in the order the superclass constructor expects. Slot
     * 0 is the root ConstraintLayout, and a slot number that does not match the layout would fail
     * the cast here.
     */
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[5]
                , (com.events.calendar.views.EventsCalendar) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.torvirel.adrenox.common.views.TitleBarView) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // layout tags after mapping.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.calendarLayout.setTag(null);
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        this.recyclerView.setTag(null);
        this.refresh.setTag(null);
        this.tvDate.setTag(null);
        this.tvNoEvent.setTag(null);
        setRootTag(root);
        // listeners
        refreshOnClickListener = new com.torvirel.adrenox.generated.callback.OnRefreshListener(this, 6);
        // The source id in each listener is what _internalCallbackOnClick switches on: 1 left
        // arrow, 2 date text, 3 right arrow, 4 cancel, 5 OK. The refresh listener's id 6 is never
        // compared.
        cancelOnClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        okOnClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 5);
        rightArrowOnClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        leftArrowOnClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        dayOnClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings already finds every listener field assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 alone. The masks in executeBindings (0x9, 0x8, 0xa) all
     * contain 0x8, so one full pass reapplies visibility, listeners and the adapter.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit set by a setter or by invalidateAll is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable ids 16 (event list), 17 (adapter) and 47 (presenter). Any other id
     * leaves the binding untouched and returns false. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setEventList((java.util.List<com.torvirel.adrenox.calendar.model.EventDM>) variable);
        } else if (17 == variableId) {
            setEventsAdapter((com.torvirel.adrenox.calendar.adapter.EventsAdapter) variable);
        } else if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.calendar.CalendarActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 makes executeBindings recount the list and recompute both visibilities. A null list
     * is allowed and counts as empty.
     */
    @Override
    public void setEventList(@Nullable java.util.List<com.torvirel.adrenox.calendar.model.EventDM> EventList) {
        this.mEventList = EventList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls in mask 0xa, so the next pass hands this adapter, null included, to the
     * RecyclerView.
     */
    @Override
    public void setEventsAdapter(@Nullable com.torvirel.adrenox.calendar.adapter.EventsAdapter EventsAdapter) {
        this.mEventsAdapter = EventsAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 0x4 appears in none of the masks in executeBindings. A new presenter needs no view
     * update, because the callbacks read mPresenter only when a click or refresh arrives.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.calendar.CalendarActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * The binding observes no fields, since the superclass was given a local field count of 0, so
     * every change notification is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Copies the flags and zeroes them under the lock, then works only from the copy. A setter
     * that runs during this pass therefore leaves its bit for the next pass instead of losing it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field mEventList
        java.util.List<com.torvirel.adrenox.calendar.model.EventDM> EventList = mEventList;
        // field mEventsAdapter
        com.torvirel.adrenox.calendar.adapter.EventsAdapter EventsAdapter = mEventsAdapter;
        // field mEventList.size()
        int eventListSize = 0;
        boolean eventListNotEmpty = false;

        // Example: a null list keeps eventListSize at 0, so eventListNotEmpty is false. A list of
        // three events gives size 3, so it is true.
        if ((dirtyFlags & 0x9L) != 0) {

                if (EventList != null) {
                    // read mEventList.size()
                    eventListSize = EventList.size();
                }

                eventListNotEmpty = eventListSize > 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(eventListNotEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x50L;
                }
            }
        }
        int recyclerViewVisibility = 0;
        int tvNoEventVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // list shown when it has events, "no event" text otherwise
                recyclerViewVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(eventListNotEmpty)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                tvNoEventVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(eventListNotEmpty)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Listeners are attached only on a full invalidation. The listener objects are final, so
        // the constructor's single pass is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(this.cancelOnClickListener);
            this.btnOk.setOnClickListener(this.okOnClickListener);
            this.ivLeftArrow.setOnClickListener(this.leftArrowOnClickListener);
            this.ivRightArrow.setOnClickListener(this.rightArrowOnClickListener);
            this.refresh.setOnRefreshListener(this.refreshOnClickListener);
            this.tvDate.setOnClickListener(this.dayOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.tvNoEvent.setVisibility(tvNoEventVisibility);
        }
        // Mask 0xa covers a new adapter or a full invalidation. A change to the event list alone
        // does not reset the adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            this.recyclerView.setAdapter(EventsAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter
        com.torvirel.adrenox.calendar.CalendarActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull4 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull5 = false;



        // The presenter was read once into a local before this switch. Each case acts only when
        // that local is non-null, so a click before setPresenter, or after it was set to null,
        // does nothing. An id outside 1 to 5 matches no case.
        switch(sourceId) {
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull3 = (presenter) != (null);
                if (presenterJavaLangObjectNull3) {


                    presenter.onCancelPressed();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull5 = (presenter) != (null);
                if (presenterJavaLangObjectNull5) {


                    presenter.onLeftArrowClick();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter.onDayClicked();
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull4 = (presenter) != (null);
                if (presenterJavaLangObjectNull4) {


                    presenter.onOkPressed();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {


                    presenter.onRightArrowClick();
                }
                break;
            }
        }
        return;
    }
    /**
     * There is one refresh listener, so sourceId is not checked. A null presenter makes the
     * pull-to-refresh gesture call nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.torvirel.adrenox.calendar.CalendarActivity presenter = mPresenter;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onRefresh();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
