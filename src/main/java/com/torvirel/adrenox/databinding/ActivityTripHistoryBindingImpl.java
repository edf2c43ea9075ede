/*
 * Connects three controls of the trip-history layout to the presenter: the previous and next
 * arrows and the day label. Each gets a click listener whose numeric source id routes back into
 * _internalCallbackOnClick. Construction maps the view tree into a 32-slot array, hands the slots
 * to the base class, creates the three listeners and requests a full rebind. executeBindings
 * attaches the listeners when the full-rebind bit is set. Presenter changes are tracked in
 * mDirtyFlags under the instance lock, and each click reads the presenter when it fires, so
 * swapping presenters needs no listener rebinding.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.events.calendar.views.EventsCalendar;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.tripsummary.activity.W601TripHistoryActivity;

public class ActivityTripHistoryBindingImpl extends ActivityTripHistoryBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots 4 through 31. Slots 0 to 3 (the root and the three clickable views)
     * are absent because mapBindings finds them by their binding tags rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.triphistory_lyt_container, 4);
        sViewsWithIds.put(R.id.tbt_trip_history, 5);
        sViewsWithIds.put(R.id.guideline_title_bar, 6);
        sViewsWithIds.put(R.id.guideline_v2, 7);
        sViewsWithIds.put(R.id.guideline0, 8);
        sViewsWithIds.put(R.id.guideline_100, 9);
        sViewsWithIds.put(R.id.guideline10, 10);
        sViewsWithIds.put(R.id.guideline90, 11);
        sViewsWithIds.put(R.id.guideline_top, 12);
        sViewsWithIds.put(R.id.guideline_bottom, 13);
        sViewsWithIds.put(R.id.searchresult_header, 14);
        sViewsWithIds.put(R.id.filter_search_query, 15);
        sViewsWithIds.put(R.id.filter_trips_found, 16);
        sViewsWithIds.put(R.id.summaryheader, 17);
        sViewsWithIds.put(R.id.tv_last_sync, 18);
        sViewsWithIds.put(R.id.calendar, 19);
        sViewsWithIds.put(R.id.btn_cancel, 20);
        sViewsWithIds.put(R.id.btn_ok, 21);
        sViewsWithIds.put(R.id.refresh, 22);
        sViewsWithIds.put(R.id.rvTripHistory, 23);
        sViewsWithIds.put(R.id.earth_view, 24);
        sViewsWithIds.put(R.id.guideline11, 25);
        sViewsWithIds.put(R.id.guideline12, 26);
        sViewsWithIds.put(R.id.iv_eartview, 27);
        sViewsWithIds.put(R.id.tv_earth_view, 28);
        sViewsWithIds.put(R.id.eartview_hint_text, 29);
        sViewsWithIds.put(R.id.imageView10, 30);
        sViewsWithIds.put(R.id.no_record, 31);
    }

    public ActivityTripHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 slots cover indices 0 to 31, and the null argument means no included layouts are
        // bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ActivityTripHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. Slot 0 is the root CoordinatorLayout,
        // and slots 1, 2 and 3 feed calenderPrevBtn, dayTextView and calenderNextBtn.
        super(bindingComponent, root, 0
            , (Button) bindings[20]
            , (Button) bindings[21]
            , (EventsCalendar) bindings[19]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[29]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (Guideline) bindings[8]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (Guideline) bindings[25]
            , (Guideline) bindings[26]
            , (Guideline) bindings[11]
            , (Guideline) bindings[13]
            , (Guideline) bindings[6]
            , (Guideline) bindings[12]
            , (Guideline) bindings[7]
            , (ImageView) bindings[30]
            , (ImageView) bindings[27]
            , (TextView) bindings[31]
            , (SwipeRefreshLayout) bindings[22]
            , (RecyclerView) bindings[23]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (TitleBarView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[28]
            , (TextView) bindings[18]
            );
        // Clears the binding tags that let mapBindings find these four views; the views are now
        // held in fields.
        this.calenderNextBtn.setTag(null);
        this.calenderPrevBtn.setTag(null);
        this.dayTextView.setTag(null);
        this.triphistoryLyt.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back on click: 1 for previous day, 2 for
        // calendar, 3 for next day, matching the switch cases. The listeners are created before
        // invalidateAll, so they exist when the first executeBindings attaches them.
        mCallbackShowCalender = new OnClickListener(this, 2);
        mCallbackNextDay = new OnClickListener(this, 3);
        mCallbackPreviousDay = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit, so a pending presenter bit 0x1 is
                // dropped; executeBindings only tests 0x2.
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
        // Only id 47 reaches setPresenter, through a cast that throws for a value that is not a
        // W601TripHistoryActivity. Any other id returns false.
        if (47 == variableId) {
            setPresenter((W601TripHistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable W601TripHistoryActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs in the presenter bit. Right after construction the flags are 0x2, so setting a
            // presenter makes them 0x3 and the next pass still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 47 changed, then schedules a rebind, which adds no view
        // work here because no view reads the presenter.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under the same lock, so a bit set by another thread during
            // the pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind: flags 0x3 or 0x2 attach them, while 0x1
        // alone skips this block, because the callbacks read the presenter on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.calenderNextBtn.setOnClickListener(mCallbackNextDay);
            this.calenderPrevBtn.setOnClickListener(mCallbackPreviousDay);
            this.dayTextView.setOnClickListener(mCallbackShowCalender);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize the presenter for thread safety
        W601TripHistoryActivity mPresenter = this.mPresenter;

        // A null presenter turns the click into a no-op, and a sourceId other than 1 to 3 matches
        // no case and does nothing.
        switch(sourceId) {
            case 2: {
                if (mPresenter != null) {
                    mPresenter.showCalender();
                }
                break;
            }
            case 3: {
                if (mPresenter != null) {
                    mPresenter.showNextDay();
                }
                break;
            }
            case 1: {
                if (mPresenter != null) {
                    mPresenter.showPreviousDay();
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and reused across rebinds, so setOnClickListener installs
     * the same instances every time.
     */
    public final OnClickListener mCallbackShowCalender;
    public final OnClickListener mCallbackNextDay;
    public final OnClickListener mCallbackPreviousDay;
    // bit 0 (0x1L): presenter changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
