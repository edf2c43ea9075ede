/*
 * Binds the views of the journey-planner creation layout and turns their clicks into calls on a
 * JourneyPlannerCreateActivity presenter. The constructor collects the views into a 36-slot array,
 * creates twelve numbered click listeners and marks everything dirty. executeBindings then
 * attaches those listeners, and a click is handled in _internalCallbackOnClick, which switches on
 * the listener's number to pick the presenter method. mDirtyFlags is the shared state, always read
 * and written under synchronized(this): bit 0x4 means the listeners must be attached, and bit 0x1
 * means the presenter changed. The presenter is looked up when a click happens, so it may be set
 * before or after binding.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityCreateJourneyPlannerBindingImpl extends ActivityCreateJourneyPlannerBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Gives each listed view a fixed slot from 13 to 35 in the array that mapBindings fills. Slots
     * 0 to 12, which the constructor also reads, are not assigned here. Changing a slot number
     * here means changing the matching cast in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_search, 13);
        sViewsWithIds.put(R.id.mapFragment, 14);
        sViewsWithIds.put(R.id.recyclerViewStartEndAndWaypoint, 15);
        sViewsWithIds.put(R.id.guidelinemap, 16);
        sViewsWithIds.put(R.id.layoutCreateJourneyPlan, 17);
        sViewsWithIds.put(R.id.guideline137, 18);
        sViewsWithIds.put(R.id.guideline138, 19);
        sViewsWithIds.put(R.id.tvStartReachLabel, 20);
        sViewsWithIds.put(R.id.ltStartReach, 21);
        sViewsWithIds.put(R.id.startby_selected, 22);
        sViewsWithIds.put(R.id.reachby_selected, 23);
        sViewsWithIds.put(R.id.view15, 24);
        sViewsWithIds.put(R.id.guideline_h45, 25);
        sViewsWithIds.put(R.id.imageView31, 26);
        sViewsWithIds.put(R.id.textView39, 27);
        sViewsWithIds.put(R.id.constraintLayout9, 28);
        sViewsWithIds.put(R.id.layoutJourneyTypeList, 29);
        sViewsWithIds.put(R.id.ivSelectJourneyCategorySign, 30);
        sViewsWithIds.put(R.id.tvSelectedJourneyCategory, 31);
        sViewsWithIds.put(R.id.imageView36, 32);
        sViewsWithIds.put(R.id.tvNoOfDays, 33);
        sViewsWithIds.put(R.id.guideline135, 34);
        sViewsWithIds.put(R.id.textView37, 35);
    }
    // listeners
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback4;
    /**
     * The number in each listener's name is the source id the constructor gives it and the case in
     * _internalCallbackOnClick that handles it. For example, mCallback10 carries 10, and case 10
     * calls onJourneyCategoryClick.
     */
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback10;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback5;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback11;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback8;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback6;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback12;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback9;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;

    public ActivityCreateJourneyPlannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length, one past the highest slot (35) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view type, in the order the superclass constructor takes
     * them. A view whose type in the layout differs fails here with ClassCastException. The
     * leading 0 is passed as the local field count, as in the other bindings.
     */
    private ActivityCreateJourneyPlannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.view.View) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[24]
            );
        // Clears the tag on each of the twelve views that get a click listener, plus
        // layoutCreateJourneyPlan, before setRootTag(root) runs.
        this.btnNext.setTag(null);
        this.imageView37.setTag(null);
        this.imageView38.setTag(null);
        this.ivAddNoOfDays.setTag(null);
        this.ivReduceDay.setTag(null);
        this.ivStartReachDateTime.setTag(null);
        this.layoutCreateJourneyPlan.setTag(null);
        this.layoutSelectedJourneyType.setTag(null);
        this.tvOfficialJourney.setTag(null);
        this.tvPersonalJourney.setTag(null);
        this.tvSelectReachBy.setTag(null);
        this.tvSelectStartAt.setTag(null);
        this.tvStartOrReachByDateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that comes back to _internalCallbackOnClick and
        // selects the presenter method.
        mCallback10 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 10);
        mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 8);
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 12);
        mCallback9 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 7);
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // Runs last, after all twelve listeners exist, because the pass it requests reads every
        // mCallback field. It sets bit 0x4, so that pass attaches them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 instead of adding to them. This is the only bit
     * executeBindings acts on, so the next pass reattaches all twelve listeners. A pending 0x1
     * from setPresenter is dropped, which loses nothing because that bit triggers no work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set. That includes a lone 0x1 from setPresenter,
     * which executeBindings clears without doing anything else.
     */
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
     * Routes a variable by its numeric id: 47 goes to setPresenter, 2 goes to setAdapter, and any
     * other id returns false. A value of the wrong class throws ClassCastException at the cast.
     * null passes the cast and clears the stored reference.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, marks bit 0x1, announces property 47 and asks for a rebind. The click
     * cases read mPresenter at click time, so a new presenter takes effect on the next click. With
     * null, every click is ignored.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Only stores the adapter. It sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads it.
     */
    @Override
    public void setAdapter(@Nullable com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * Returns false because this binding observes no fields, matching the 0 local fields passed to
     * the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a bit set by another thread afterwards
     * survives for the following pass. Example: flags 0x5 give 0x5 & 0x4 = 0x4, so all listeners
     * are attached. Flags 0x1 give 0, so nothing happens.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation; a lone 0x1 from setPresenter does
        // not reach this block. That works because clicks read mPresenter when they happen rather
        // than at attach time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback5);
            this.imageView37.setOnClickListener(mCallback6);
            this.imageView38.setOnClickListener(mCallback8);
            this.ivAddNoOfDays.setOnClickListener(mCallback12);
            this.ivReduceDay.setOnClickListener(mCallback11);
            this.ivStartReachDateTime.setOnClickListener(mCallback4);
            this.layoutSelectedJourneyType.setOnClickListener(mCallback10);
            this.tvOfficialJourney.setOnClickListener(mCallback7);
            this.tvPersonalJourney.setOnClickListener(mCallback9);
            this.tvSelectReachBy.setOnClickListener(mCallback2);
            this.tvSelectStartAt.setOnClickListener(mCallback1);
            this.tvStartOrReachByDateTime.setOnClickListener(mCallback3);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Picks the presenter method by the listener's source id; an id outside 1 to 12 matches no
        // case and does nothing. Several ids share a method: 3 and 4 both call onDateTimeSelect, 6
        // and 7 both call onOfficialCategorySelected, and 8 and 9 both call
        // onPersonalCategorySelected. Each case copies mPresenter into a local once, so the null
        // check and the call use the same reference even if setPresenter runs in between.
        switch(sourceId) {
            // Id 4 comes from ivStartReachDateTime.
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDateTimeSelect();
                }
                break;
            }
            // Id 10 comes from layoutSelectedJourneyType.
            case 10: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onJourneyCategoryClick();
                }
                break;
            }
            // Id 5 comes from btnNext. With no presenter, the press is dropped.
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onNextClick();
                }
                break;
            }
            // Id 11 comes from ivReduceDay. This binding keeps no day count, so it only calls
            // through.
            case 11: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.reduceJourneyDays();
                }
                break;
            }
            // Id 8 comes from imageView38.
            case 8: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPersonalCategorySelected();
                }
                break;
            }
            // Id 2 comes from tvSelectReachBy.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onReachBySelect();
                }
                break;
            }
            // Id 6 comes from imageView37.
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onOfficialCategorySelected();
                }
                break;
            }
            // Id 12 comes from ivAddNoOfDays, the counterpart of id 11.
            case 12: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.addJourneyDays();
                }
                break;
            }
            // Id 9 comes from tvPersonalJourney, which shares onPersonalCategorySelected with
            // imageView38.
            case 9: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPersonalCategorySelected();
                }
                break;
            }
            // Id 3 comes from tvStartOrReachByDateTime, which shares onDateTimeSelect with
            // ivStartReachDateTime.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDateTimeSelect();
                }
                break;
            }
            // Id 7 comes from tvOfficialJourney, which shares onOfficialCategorySelected with
            // imageView37.
            case 7: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onOfficialCategorySelected();
                }
                break;
            }
            // Id 1 comes from tvSelectStartAt.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onStartAtSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
