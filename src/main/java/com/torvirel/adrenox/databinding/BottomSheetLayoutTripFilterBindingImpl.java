/*
 * Binds the trip filter bottom sheet. It finds the sheet's views once with mapBindings, attaches
 * click listeners and after-text-changed watchers on the first binding pass, and sends each event
 * to the current TripHistoryFilterFragment presenter. Each listener is a callback object that
 * carries a numeric source id and calls back into this class. _internalCallbackOnClick and
 * _internalCallbackAfterTextChanged switch on that id to choose the presenter method. Events read
 * the presenter when they fire, not when listeners are attached, so replacing it through
 * setPresenter takes effect on the next tap or keystroke with no re-attachment. mDirtyFlags, read
 * and written under synchronized(this), records what executeBindings still has to apply.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

/**
 * The class implements both Listener interfaces so that the callback objects built in the
 * constructor can forward their events to the _internalCallback methods below.
 */
public class BottomSheetLayoutTripFilterBindingImpl extends BottomSheetLayoutTripFilterBinding implements com.torvirel.adrenox.generated.callback.AfterTextChanged.Listener, com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the bindings array for views that have an id but no binding
     * expression. These take slots 12 to 20. Slots 0 to 11 hold the views that mapBindings locates
     * through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v_5, 12);
        sViewsWithIds.put(R.id.guideline_v_85, 13);
        sViewsWithIds.put(R.id.guideline_h_6, 14);
        sViewsWithIds.put(R.id.guideline_h_8, 15);
        sViewsWithIds.put(R.id.tv_trip_filter, 16);
        sViewsWithIds.put(R.id.horizontal_scroll, 17);
        sViewsWithIds.put(R.id.filter_content_layout, 18);
        sViewsWithIds.put(R.id.lt_filter_date_range_layout, 19);
        sViewsWithIds.put(R.id.lt_filter_tag_layout, 20);
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2. Bit 0x2
     * means listeners still need attaching, bit 0x1 records a presenter change, and zero means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener applyFilterClickListener;
    /**
     * Every listener is final and created once in the constructor. Each one pairs this binding
     * with a source id, and that id must be unique within its callback type and match a case in
     * the switch that handles it.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.AfterTextChanged tripIdAfterTextChanged;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener dateRangeClickListener;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener officialClickListener;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.AfterTextChanged endDateAfterTextChanged;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.AfterTextChanged startDateAfterTextChanged;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener tripIdClickListener;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener endDateClickListener;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener locationClickListener;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener personalClickListener;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener taggingClickListener;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.AfterTextChanged locationAfterTextChanged;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener startDateClickListener;

    public BottomSheetLayoutTripFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 21 slots, enough for indices 0 to 20, which covers every tagged
        // view and every entry in sViewsWithIds. Null is passed because no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private BottomSheetLayoutTripFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // handle. The slots go to the base constructor by position: for example slot 11 becomes
        // btApplyFilter and slot 0, the root, becomes tripFilterBottomSheet. Swapping two slots
        // that hold the same view type would still compile but would wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 11, which leaves those
        // view tags free. The views mapped by id are left untouched.
        this.btApplyFilter.setTag(null);
        this.etFilterEndDt.setTag(null);
        this.etFilterLocation.setTag(null);
        this.etFilterStartDt.setTag(null);
        this.tripFilterBottomSheet.setTag(null);
        this.tvFilterDateRange.setTag(null);
        this.tvFilterLocation.setTag(null);
        this.tvFilterOfficial.setTag(null);
        this.tvFilterPersonal.setTag(null);
        this.tvFilterSearchTripId.setTag(null);
        this.tvFilterTagging.setTag(null);
        this.tvFilterTripId.setTag(null);
        // Registers this binding on the root view, so a later bind or DataBindingUtil lookup on
        // that view returns this instance instead of building a new one.
        setRootTag(root);
        // listeners
        tripIdAfterTextChanged = new com.torvirel.adrenox.generated.callback.AfterTextChanged(this, 5);
        // Click listeners use ids 1 to 4, 8 and 10 to 13; text watchers use 5 to 7 and 9. For
        // example, applyFilterClickListener carries 13, and _internalCallbackOnClick maps 13 to
        // filterApplied.
        applyFilterClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 13);
        dateRangeClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        officialClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 11);
        tripIdClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        endDateAfterTextChanged = new com.torvirel.adrenox.generated.callback.AfterTextChanged(this, 9);
        startDateAfterTextChanged = new com.torvirel.adrenox.generated.callback.AfterTextChanged(this, 7);
        locationAfterTextChanged = new com.torvirel.adrenox.generated.callback.AfterTextChanged(this, 6);
        endDateClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 10);
        taggingClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        locationClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        personalClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 12);
        startDateClickListener = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 8);
        // Sets the listener bit and requests a rebind. The listeners are therefore attached on the
        // first executeBindings pass, not directly in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 bit is dropped. Nothing is lost by
                // this, because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules an executeBindings pass for later instead of touching the views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set reports pending work, including a lone 0x1 from setPresenter,
            // until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id this binding accepts, and it maps to the presenter. Any other
        // id returns false so the caller knows nothing was set. A value of the wrong type makes
        // the cast throw a ClassCastException.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.tripsummary.fragment.TripHistoryFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.tripsummary.fragment.TripHistoryFilterFragment Presenter) {
        // Callbacks read mPresenter whenever an event fires, so the new presenter, or null, is in
        // effect right after this assignment.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the presenter variable, id 47, has
        // changed.
        notifyPropertyChanged(47);
        // The rebind does run executeBindings, but with only 0x1 set that pass changes nothing on
        // the views.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observable fields, so no field change ever reaches this
        // method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A flag set by another thread during the view
        // work below then stays set for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit triggers attachment. Listeners are therefore set after each
        // invalidateAll, not every time the presenter alone changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btApplyFilter.setOnClickListener(applyFilterClickListener);
            // The two date fields get both a click listener and a text watcher. The location and
            // trip id fields get only a watcher.
            this.etFilterEndDt.setOnClickListener(endDateClickListener);
            // Only the after-change slot is filled, so the watcher forwards afterTextChanged to
            // endDateAfterTextChanged. Before-change, on-change and two-way binding stay unused.
            // Another call after a later invalidateAll replaces this watcher instead of adding a
            // second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFilterEndDt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)endDateAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFilterLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)locationAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.etFilterStartDt.setOnClickListener(startDateClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFilterStartDt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)startDateAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.tvFilterDateRange.setOnClickListener(dateRangeClickListener);
            this.tvFilterLocation.setOnClickListener(locationClickListener);
            this.tvFilterOfficial.setOnClickListener(officialClickListener);
            this.tvFilterPersonal.setOnClickListener(personalClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFilterSearchTripId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)tripIdAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.tvFilterTagging.setOnClickListener(taggingClickListener);
            this.tvFilterTripId.setOnClickListener(tripIdClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.tripsummary.fragment.TripHistoryFilterFragment presenter = mPresenter;



        // The presenter is read again in each case, and a null presenter makes the tap a no-op. An
        // id with no case here, such as a watcher id like 5, is ignored.
        switch(sourceId) {
            // Id 13 comes from btApplyFilter.
            case 13: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.filterApplied()
                    presenter.filterApplied();
                }



                break;
            }
            // Id 3 comes from tvFilterDateRange.
            case 3: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.clickDateRange()
                    presenter.clickDateRange();
                }



                break;
            }
            // Id 11 comes from tvFilterOfficial; id 12 below comes from tvFilterPersonal.
            case 11: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.clickTripTagOfficial()
                    presenter.clickTripTagOfficial();
                }



                break;
            }
            // Id 1 comes from tvFilterTripId; id 4 comes from tvFilterTagging and id 2 from
            // tvFilterLocation.
            case 1: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.clickTripId()
                    presenter.clickTripId();
                }



                break;
            }
            case 4: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.clickFilterTag()
                    presenter.clickFilterTag();
                }



                break;
            }
            case 12: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.clickTripTagPersonal()
                    presenter.clickTripTagPersonal();
                }



                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.clickLocation()
                    presenter.clickLocation();
                }



                break;
            }
            // Ids 10 and 8 come from taps on the end and start date fields. These are click
            // events, separate from the text watchers those same fields carry.
            case 10: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.showEndDate()
                    presenter.showEndDate();
                }



                break;
            }
            case 8: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.showStartDate()
                    presenter.showStartDate();
                }



                break;
            }
        }
    }
    /**
     * Runs after the text changes in any of the four watched fields. The Editable is not passed
     * on, so the presenter receives only the signal that a field changed, not its text.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.tripsummary.fragment.TripHistoryFilterFragment presenter = mPresenter;



        switch(sourceId) {
            // Trip id text (5) and location text (6) both call enableSearchButton. The start date
            // (7) and end date (9) both call enableSearchButtonDateRange. For example, editing
            // etFilterEndDt fires id 9.
            case 5: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.enableSearchButton()
                    presenter.enableSearchButton();
                }



                break;
            }
            case 6: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.enableSearchButton()
                    presenter.enableSearchButton();
                }



                break;
            }
            case 9: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.enableSearchButtonDateRange()
                    presenter.enableSearchButtonDateRange();
                }



                break;
            }
            case 7: {
                // presenter
                presenter = mPresenter;



                if (presenter != null) {
                    // presenter.enableSearchButtonDateRange()
                    presenter.enableSearchButtonDateRange();
                }



                break;
            }
        }
    }
}
