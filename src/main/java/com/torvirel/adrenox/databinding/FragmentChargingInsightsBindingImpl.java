/*
 * Concrete binding for the charging insights screen. It maps the inflated view tree into fields,
 * routes nine clicks to the presenter, and shows or hides the insight sections from the
 * presenter's showInsightsLayout LiveData. setPresenter, invalidateAll and the onFieldChange
 * handlers record changes as bits in mDirtyFlags. executeBindings takes and clears those bits,
 * does only the work they call for, then runs the three included bindings. Listeners are created
 * once in the constructor and attached on the first full pass, and each click lands in
 * _internalCallbackOnClick by source id. The visibility reacts to LiveData updates only once a
 * presenter and a lifecycle owner are set.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class FragmentChargingInsightsBindingImpl extends FragmentChargingInsightsBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings that the view in slot 9 (insightsDetailsLayout) holds three included
     * layouts. Their bindings go to slots 15, 16 and 17, in the order of the names.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 35 is the total slot count: 0 to 14 are the views whose tags the constructor clears, 15
        // to 17 the included bindings, and 18 to 34 views found by id.
        sIncludes = new IncludedLayouts(35);
        sIncludes.setIncludes(9, 
            new String[] {"layout_charging_events_s237", "layout_insights_s237", "layout_eco_contribution"},
            new int[] {15, 16, 17},
            new int[] {R.layout.layout_charging_events_s237, R.layout.layout_insights_s237, R.layout.layout_eco_contribution});
        // Views found by id, each given a fixed slot that the constructor reads back. For example,
        // R.id.scroll_lyt lands in slot 18 and becomes scrollLyt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_lyt, 18);
        sViewsWithIds.put(R.id.guideline_v_90, 19);
        sViewsWithIds.put(R.id.guideline_v_10, 20);
        sViewsWithIds.put(R.id.guideline_v_40, 21);
        sViewsWithIds.put(R.id.guideline_v_70, 22);
        sViewsWithIds.put(R.id.date_selection_lyt, 23);
        sViewsWithIds.put(R.id.chart_summaryheader_month, 24);
        sViewsWithIds.put(R.id.dayTextViewMonth, 25);
        sViewsWithIds.put(R.id.chart_summaryheader_week, 26);
        sViewsWithIds.put(R.id.dayTextViewWeek, 27);
        sViewsWithIds.put(R.id.dayTextViewWeekDateRange, 28);
        sViewsWithIds.put(R.id.dayTextViewWeekCount, 29);
        sViewsWithIds.put(R.id.tips_text, 30);
        sViewsWithIds.put(R.id.view_pager_tips, 31);
        sViewsWithIds.put(R.id.tips_tab_layout, 32);
        sViewsWithIds.put(R.id.vur_footer, 33);
        sViewsWithIds.put(R.id.view1, 34);
    }
    /**
     * Click listeners created once per binding. The digit in each name does not match the source
     * id it carries (mCallback1 carries 9, for txtShareReport), so follow the constructor and
     * executeBindings to see which view fires which case.
     */
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback9;
    @Nullable
    public final OnClickListener mCallback6;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback8;
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback7;
    @Nullable
    public final OnClickListener mCallback1;

    /**
     * Public entry point: mapBindings walks the root into a 35-slot array using sIncludes and
     * sViewsWithIds, and the private constructor unpacks that array.
     */
    public FragmentChargingInsightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, covering the three included bindings and the
     * showInsightsLayout LiveData (ids 0 to 3 in onFieldChange). Each bindings[i] cast must agree
     * with the slot the maps above assign: slot 5 is calenderNextBtn, slot 16 the insights
     * binding.
     */
    private FragmentChargingInsightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (com.torvirel.adrenox.databinding.LayoutChargingEventsS237Binding) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.torvirel.adrenox.databinding.LayoutEcoContributionBinding) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.torvirel.adrenox.databinding.LayoutInsightsS237Binding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ScrollView) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            );
        // The tags on these slot 0 to 14 views served only to find them during mapping, so they
        // are cleared once the fields hold the views.
        this.calenderNextBtn.setTag(null);
        this.calenderNextBtnWeek.setTag(null);
        this.calenderPrevBtn.setTag(null);
        this.calenderPrevBtnWeek.setTag(null);
        // Registers this binding as the container of each included binding; they are also
        // invalidated, checked and executed alongside it below.
        setContainedBinding(this.chargeEvents);
        this.chargingInsightsLayout.setTag(null);
        setContainedBinding(this.ecoContribution);
        setContainedBinding(this.insights);
        this.insightsDetailsLayout.setTag(null);
        this.noDataText.setTag(null);
        this.tvLastThreeMonths.setTag(null);
        this.tvMonth.setTag(null);
        this.tvWeek.setTag(null);
        this.txtDownloadReport.setTag(null);
        this.txtShareReport.setTag(null);
        this.view1ChargeInsights.setTag(null);
        this.view2ChargeInsights.setTag(null);
        this.view3ChargeInsights.setTag(null);
        // Stores this binding on the root view so that bind() can find it later.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // Each listener's second argument is the sourceId that _internalCallbackOnClick switches
        // on; the ids 1 to 9 each appear once across these nine lines.
        mCallback9 = new OnClickListener(this, 6);
        mCallback6 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 8);
        mCallback2 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 9);
        // Replaces the all-ones initial mDirtyFlags with the full-pass bit 0x20, so the first
        // executeBindings both attaches the listeners and computes visibility.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in. That is enough because every check in executeBindings
     * includes that bit. The includes are invalidated too, so the next pass redraws them as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        chargeEvents.invalidateAll();
        insights.invalidateAll();
        ecoContribution.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or any included binding has pending work; the lock
     * guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chargeEvents.hasPendingBindings()) {
            return true;
        }
        if (insights.hasPendingBindings()) {
            return true;
        }
        if (ecoContribution.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 47 is handled, and it is routed to setPresenter with a cast. Any other id
     * returns false, and a value of the wrong type for 47 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which lies inside the 0x38 mask, so the next pass re-reads showInsightsLayout
     * from the new presenter. Listeners are not reattached because each one reads mPresenter at
     * click time.
     */
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the three includes so that their LiveData expressions observe under
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chargeEvents.setLifecycleOwner(lifecycleOwner);
        insights.setLifecycleOwner(lifecycleOwner);
        ecoContribution.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes: ids 0 to 2 are the included bindings, and 3 is
     * the LiveData registered in executeBindings. Returning true asks for a rebind; unknown ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChargeEvents((com.torvirel.adrenox.databinding.LayoutChargingEventsS237Binding) object, fieldId);
            case 1 :
                return onChangeInsights((com.torvirel.adrenox.databinding.LayoutInsightsS237Binding) object, fieldId);
            case 2 :
                return onChangeEcoContribution((com.torvirel.adrenox.databinding.LayoutEcoContributionBinding) object, fieldId);
            case 3 :
                return onChangePresenterGetShowInsightsLayout((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, setting its own bit (0x1, 0x2, 0x4 or 0x8);
     * any other fieldId changes nothing and returns false.
     */
    private boolean onChangeChargeEvents(com.torvirel.adrenox.databinding.LayoutChargingEventsS237Binding ChargeEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsights(com.torvirel.adrenox.databinding.LayoutInsightsS237Binding Insights, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEcoContribution(com.torvirel.adrenox.databinding.LayoutEcoContributionBinding EcoContribution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of the 0x38 mask, so a new LiveData value recomputes all seven visibilities.
     */
    private boolean onChangePresenterGetShowInsightsLayout(androidx.lifecycle.LiveData<java.lang.Boolean> PresenterGetShowInsightsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock. A change that arrives mid-pass
     * then sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterShowInsightsLayoutInsightsLayoutVISIBLEInsightsLayoutGONE = 0;
        com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment presenter = mPresenter;
        androidx.lifecycle.LiveData<java.lang.Boolean> presenterShowInsightsLayout = null;
        int presenterShowInsightsLayoutInsightsLayoutVISIBLEInsightsLayoutGONE1 = 0;
        boolean presenterShowInsightsLayoutGetValue = false;
        int presenterShowInsightsLayoutInsightsLayoutGONEInsightsLayoutVISIBLE = 0;
        java.lang.Boolean presenterShowInsightsLayoutGetValue1 = null;

        // Runs on a full pass (0x20), a new presenter (0x10) or a new LiveData value (0x8).
        if ((dirtyFlags & 0x38L) != 0) {



                // With no presenter the LiveData stays null, and registering null in slot 3 drops
                // any observer left from an earlier presenter.
                if (presenter != null) {
                    // read presenter.showInsightsLayout
                    presenterShowInsightsLayout = presenter.getShowInsightsLayout();
                }
                updateLiveDataRegistration(3, presenterShowInsightsLayout);


                // A null LiveData and a null value both end up false through safeUnbox. The
                // default is therefore the no-data state: sections GONE, noDataText VISIBLE.
                if (presenterShowInsightsLayout != null) {
                    // read presenter.showInsightsLayout.getValue()
                    presenterShowInsightsLayoutGetValue1 = presenterShowInsightsLayout.getValue();
                }


                // read ViewDataBinding.safeUnbox(presenter.showInsightsLayout.getValue())
                presenterShowInsightsLayoutGetValue = ViewDataBinding.safeUnbox(presenterShowInsightsLayoutGetValue1);
            if((dirtyFlags & 0x38L) != 0) {
                if(presenterShowInsightsLayoutGetValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read presenter.showInsightsLayout.getValue() ? View.VISIBLE : View.GONE
                presenterShowInsightsLayoutInsightsLayoutVISIBLEInsightsLayoutGONE = ((presenterShowInsightsLayoutGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read presenter.showInsightsLayout.getValue() ? View.GONE : View.VISIBLE
                presenterShowInsightsLayoutInsightsLayoutGONEInsightsLayoutVISIBLE = ((presenterShowInsightsLayoutGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read presenter.showInsightsLayout.getValue() ? View.VISIBLE : View.GONE
            presenterShowInsightsLayoutInsightsLayoutVISIBLEInsightsLayoutGONE1 = ((presenterShowInsightsLayoutGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full pass attaches the listeners; a new presenter needs no reattachment since
        // each click reads mPresenter.
        if ((dirtyFlags & 0x20L) != 0) {

            this.calenderNextBtn.setOnClickListener(mCallback2);
            this.calenderNextBtnWeek.setOnClickListener(mCallback3);
            this.calenderPrevBtn.setOnClickListener(mCallback8);
            this.calenderPrevBtnWeek.setOnClickListener(mCallback9);
            this.tvLastThreeMonths.setOnClickListener(mCallback7);
            this.tvMonth.setOnClickListener(mCallback5);
            this.tvWeek.setOnClickListener(mCallback6);
            this.txtDownloadReport.setOnClickListener(mCallback4);
            this.txtShareReport.setOnClickListener(mCallback1);
        }
        // Example: a true value makes chargeEvents, insights, ecoContribution and
        // view1ChargeInsights to view3ChargeInsights VISIBLE and noDataText GONE; false swaps
        // them. The two VISIBLE/GONE locals hold the same value.
        if ((dirtyFlags & 0x38L) != 0) {

            this.chargeEvents.getRoot().setVisibility(presenterShowInsightsLayoutInsightsLayoutVISIBLEInsightsLayoutGONE);
            this.ecoContribution.getRoot().setVisibility(presenterShowInsightsLayoutInsightsLayoutVISIBLEInsightsLayoutGONE1);
            this.insights.getRoot().setVisibility(presenterShowInsightsLayoutInsightsLayoutVISIBLEInsightsLayoutGONE1);
            this.noDataText.setVisibility(presenterShowInsightsLayoutInsightsLayoutGONEInsightsLayoutVISIBLE);
            this.view1ChargeInsights.setVisibility(presenterShowInsightsLayoutInsightsLayoutVISIBLEInsightsLayoutGONE1);
            this.view2ChargeInsights.setVisibility(presenterShowInsightsLayoutInsightsLayoutVISIBLEInsightsLayoutGONE);
            this.view3ChargeInsights.setVisibility(presenterShowInsightsLayoutInsightsLayoutVISIBLEInsightsLayoutGONE);
        }
        // The included bindings execute after this one on every pass, so their own pending changes
        // are applied even when this binding had none.
        executeBindingsOn(chargeEvents);
        executeBindingsOn(insights);
        executeBindingsOn(ecoContribution);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps source ids to presenter calls: 1 last three months, 2 month, 3 week, 4 and 5 month
        // previous and next, 6 and 7 week previous and next, 8 download, 9 screenshot. Each case
        // copies mPresenter into a local and does nothing when it is null, so clicks before
        // setPresenter are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Reached from tvLastThreeMonths through mCallback7.
                    presenter.clickLast3Months();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickMonth();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickWeek();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Reached from calenderPrevBtn through mCallback8; calenderNextBtn reaches
                    // monthNextBtnClick through mCallback2.
                    presenter.monthPrevBtnClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.monthNextBtnClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Reached from calenderPrevBtnWeek through mCallback9; calenderNextBtnWeek
                    // reaches weekNextBtnClick through mCallback3.
                    presenter.weekPrevBtnClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.weekNextBtnClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Reached from txtDownloadReport through mCallback4.
                    presenter.downloadReport();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Reached from txtShareReport through mCallback1, so that view's click calls
                    // takeScreenshot.
                    presenter.takeScreenshot();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeEvents
        flag 1 (0x2L): insights
        flag 2 (0x4L): ecoContribution
        flag 3 (0x8L): presenter.showInsightsLayout
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
