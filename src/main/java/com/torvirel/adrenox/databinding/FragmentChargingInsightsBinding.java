/*
 * Holds typed references to the views and included sub-layouts of the charging insights screen,
 * and offers the factory methods that create or attach them. Each inflate overload and bind ends
 * in a ViewDataBinding helper keyed by R.layout.fragment_charging_insights, which returns the
 * binding cast to this type. FragmentChargingInsightsBindingImpl fills these final fields through
 * the constructor and implements setPresenter. Callers inflate or bind first and then set the
 * presenter. From then on, clicks and the visibility of the insight sections follow the
 * presenter's state.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.chargingstatus.views.ChargingInsightsFragment;

public abstract class FragmentChargingInsightsBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton calenderNextBtn;

    @NonNull
    public final ImageButton calenderNextBtnWeek;

    @NonNull
    public final ImageButton calenderPrevBtn;

    @NonNull
    public final ImageButton calenderPrevBtnWeek;

    /**
     * Binding of an included layout rather than a plain view. Its views are reached through its
     * own fields or getRoot(), and the subclass toggles the visibility of that root.
     */
    @NonNull
    public final LayoutChargingEventsS237Binding chargeEvents;

    @NonNull
    public final ConstraintLayout chargingInsightsLayout;

    @NonNull
    public final LinearLayout chartSummaryheaderMonth;

    @NonNull
    public final LinearLayout chartSummaryheaderWeek;

    @NonNull
    public final ConstraintLayout dateSelectionLyt;

    @NonNull
    public final TextView dayTextViewMonth;

    @NonNull
    public final TextView dayTextViewWeek;

    @NonNull
    public final TextView dayTextViewWeekCount;

    @NonNull
    public final TextView dayTextViewWeekDateRange;

    @NonNull
    public final LayoutEcoContributionBinding ecoContribution;

    @NonNull
    public final Guideline guidelineV10;

    @NonNull
    public final Guideline guidelineV40;

    @NonNull
    public final Guideline guidelineV70;

    @NonNull
    public final Guideline guidelineV90;

    /**
     * Also an included binding; the subclass shows or hides its root together with
     * ecoContribution.
     */
    @NonNull
    public final LayoutInsightsS237Binding insights;

    @NonNull
    public final ConstraintLayout insightsDetailsLayout;

    /**
     * Shown in place of the insight sections when the presenter's showInsightsLayout value is
     * false or missing; the subclass always keeps it opposite to them.
     */
    @NonNull
    public final AppCompatTextView noDataText;

    @NonNull
    public final ScrollView scrollLyt;

    @NonNull
    public final TabLayout tipsTabLayout;

    @NonNull
    public final AppCompatTextView tipsText;

    @NonNull
    public final TextView tvLastThreeMonths;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView txtDownloadReport;

    @NonNull
    public final TextView txtShareReport;

    @NonNull
    public final View view1;

    @NonNull
    public final View view1ChargeInsights;

    @NonNull
    public final View view2ChargeInsights;

    @NonNull
    public final View view3ChargeInsights;

    @NonNull
    public final ViewPager2 viewPagerTips;

    @NonNull
    public final ConstraintLayout vurFooter;

    /**
     * Presenter behind the click handlers and the showInsightsLayout visibility logic. The
     * subclass writes it in setPresenter and getPresenter reads it back, so it stays null until a
     * presenter is set.
     */
    @Bindable
    protected ChargingInsightsFragment mPresenter;

    /**
     * Receives views the subclass has already located, plus the count of observable local fields.
     * The subclass passes 4, which matches its onFieldChange cases 0 to 3. Each argument is stored
     * in the field of the same name.
     */
    public FragmentChargingInsightsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton calenderNextBtn,
            ImageButton calenderNextBtnWeek, ImageButton calenderPrevBtn, ImageButton calenderPrevBtnWeek,
            LayoutChargingEventsS237Binding chargeEvents, ConstraintLayout chargingInsightsLayout,
            LinearLayout chartSummaryheaderMonth, LinearLayout chartSummaryheaderWeek, ConstraintLayout dateSelectionLyt,
            TextView dayTextViewMonth, TextView dayTextViewWeek, TextView dayTextViewWeekCount,
            TextView dayTextViewWeekDateRange, LayoutEcoContributionBinding ecoContribution, Guideline guidelineV10,
            Guideline guidelineV40, Guideline guidelineV70, Guideline guidelineV90, LayoutInsightsS237Binding insights,
            ConstraintLayout insightsDetailsLayout, AppCompatTextView noDataText, ScrollView scrollLyt,
            TabLayout tipsTabLayout, AppCompatTextView tipsText, TextView tvLastThreeMonths, TextView tvMonth,
            TextView tvWeek, TextView txtDownloadReport, TextView txtShareReport, View view1, View view1ChargeInsights,
            View view2ChargeInsights, View view3ChargeInsights, ViewPager2 viewPagerTips,
            ConstraintLayout vurFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calenderNextBtn = calenderNextBtn;
        this.calenderNextBtnWeek = calenderNextBtnWeek;
        this.calenderPrevBtn = calenderPrevBtn;
        this.calenderPrevBtnWeek = calenderPrevBtnWeek;
        this.chargeEvents = chargeEvents;
        this.chargingInsightsLayout = chargingInsightsLayout;
        this.chartSummaryheaderMonth = chartSummaryheaderMonth;
        this.chartSummaryheaderWeek = chartSummaryheaderWeek;
        this.dateSelectionLyt = dateSelectionLyt;
        this.dayTextViewMonth = dayTextViewMonth;
        this.dayTextViewWeek = dayTextViewWeek;
        this.dayTextViewWeekCount = dayTextViewWeekCount;
        this.dayTextViewWeekDateRange = dayTextViewWeekDateRange;
        this.ecoContribution = ecoContribution;
        this.guidelineV10 = guidelineV10;
        this.guidelineV40 = guidelineV40;
        this.guidelineV70 = guidelineV70;
        this.guidelineV90 = guidelineV90;
        this.insights = insights;
        this.insightsDetailsLayout = insightsDetailsLayout;
        this.noDataText = noDataText;
        this.scrollLyt = scrollLyt;
        this.tipsTabLayout = tipsTabLayout;
        this.tipsText = tipsText;
        this.tvLastThreeMonths = tvLastThreeMonths;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
        this.txtDownloadReport = txtDownloadReport;
        this.txtShareReport = txtShareReport;
        this.view1 = view1;
        this.view1ChargeInsights = view1ChargeInsights;
        this.view2ChargeInsights = view2ChargeInsights;
        this.view3ChargeInsights = view3ChargeInsights;
        this.viewPagerTips = viewPagerTips;
        this.vurFooter = vurFooter;
    }

    /**
     * The subclass implements this: it stores the presenter, marks it dirty, notifies property id
     * 47 and requests a rebind.
     */
    public abstract void setPresenter(@Nullable ChargingInsightsFragment presenter);

    /**
     * Returns null until setPresenter has been called with a non-null presenter.
     */
    @Nullable
    public ChargingInsightsFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters for the inflated root.
     */
    @NonNull
    public static FragmentChargingInsightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentChargingInsightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always passes a null parent and attachToRoot false, whatever component is given.
     */
    @Deprecated
    @NonNull
    public static FragmentChargingInsightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChargingInsightsBinding>inflateInternal(inflater, R.layout.fragment_charging_insights, null, false, component);
    }

    /**
     * Common path for the overloads that take a parent: inflateInternal inflates
     * R.layout.fragment_charging_insights and returns the binding cast to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentChargingInsightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChargingInsightsBinding>inflateInternal(inflater, R.layout.fragment_charging_insights, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentChargingInsightsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the view against R.layout.fragment_charging_insights and casts the
     * result; the view must come from that layout for the cast to hold.
     */
    @Deprecated
    public static FragmentChargingInsightsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChargingInsightsBinding)bind(component, view, R.layout.fragment_charging_insights);
    }
}
