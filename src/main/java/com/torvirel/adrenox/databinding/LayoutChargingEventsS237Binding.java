/*
 * Typed view holder for layout_charging_events_s237, holding fifteen final view references. They
 * are a ConstraintLayout root, a guideline, a title, a pie chart, paired label and value texts for
 * total time, average time, AC and DC, a background image, and a layout with a total-events value.
 * Nothing here is bindable: the constructor only stores the views it is handed. The static inflate
 * and bind overloads reach the data binding library for R.layout.layout_charging_events_s237.
 * Values shown in these views are not set by this class.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.torvirel.adrenox.R;

public abstract class LayoutChargingEventsS237Binding extends ViewDataBinding {
	/**
	 * Labels and values come in pairs; for example, acText labels acChargeValue, and the subclass
	 * maps them to indices 9 and 10.
	 */
	@NonNull
	public final AppCompatTextView acChargeValue;
	@NonNull
	public final AppCompatTextView acText;
	@NonNull
	public final AppCompatTextView averageTimeSpentText;
	@NonNull
	public final AppCompatTextView averageTimeSpentValue;
	@NonNull
	public final ConstraintLayout chargingEventsLayout;
	@NonNull
	public final AppCompatTextView chargingEventsTitle;
	@NonNull
	public final AppCompatTextView dcChargeValue;
	@NonNull
	public final AppCompatTextView dcText;
	/**
	 * A Guideline is a layout aid that draws nothing; it is exposed because it has an id.
	 */
	@NonNull
	public final Guideline guidelineV60;
	@NonNull
	public final AppCompatImageView ivBgCar;
	@NonNull
	public final LinearLayout layoutTotalEvents;
	/**
	 * A PieChart from MPAndroidChart; this class neither configures nor fills it.
	 */
	@NonNull
	public final PieChart pieChartChargeCycles;
	@NonNull
	public final AppCompatTextView totalTimeSpentText;
	@NonNull
	public final AppCompatTextView totalTimeSpentValue;
	/**
	 * A plain TextView rather than AppCompatTextView, so the subclass cast must use that type.
	 */
	@NonNull
	public final TextView tvTotalEventsValue;



	/**
	 * Parameters follow alphabetical field order, not layout order, so views must be passed by
	 * name. The subclass reorders its mapping indices to fit.
	 */
	public LayoutChargingEventsS237Binding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatTextView acChargeValue, AppCompatTextView acText,
			AppCompatTextView averageTimeSpentText, AppCompatTextView averageTimeSpentValue,
			ConstraintLayout chargingEventsLayout, AppCompatTextView chargingEventsTitle,
			AppCompatTextView dcChargeValue, AppCompatTextView dcText, Guideline guidelineV60,
			AppCompatImageView ivBgCar, LinearLayout layoutTotalEvents, PieChart pieChartChargeCycles,
			AppCompatTextView totalTimeSpentText, AppCompatTextView totalTimeSpentValue,
			TextView tvTotalEventsValue) {
		super(_bindingComponent, _root, _localFieldCount);
		this.acChargeValue = acChargeValue;
		this.acText = acText;
		this.averageTimeSpentText = averageTimeSpentText;
		this.averageTimeSpentValue = averageTimeSpentValue;
		this.chargingEventsLayout = chargingEventsLayout;
		this.chargingEventsTitle = chargingEventsTitle;
		this.dcChargeValue = dcChargeValue;
		this.dcText = dcText;
		this.guidelineV60 = guidelineV60;
		this.ivBgCar = ivBgCar;
		this.layoutTotalEvents = layoutTotalEvents;
		this.pieChartChargeCycles = pieChartChargeCycles;
		this.totalTimeSpentText = totalTimeSpentText;
		this.totalTimeSpentValue = totalTimeSpentValue;
		this.tvTotalEventsValue = tvTotalEventsValue;
	}


	/**
	 * Passes the default component; with attachToRoot true, the inflated root is also added to
	 * viewGroup.
	 */
	@NonNull
	public static LayoutChargingEventsS237Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup viewGroup, boolean attachToRoot) {
		return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutChargingEventsS237Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Deprecated, but still reached by the single-argument inflate. It passes a null parent, so no
	 * container layout params apply.
	 */
	@NonNull
	@Deprecated
	public static LayoutChargingEventsS237Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<LayoutChargingEventsS237Binding>inflateInternal(inflater, R.layout.layout_charging_events_s237, null, false, component);
	}

	@NonNull
	@Deprecated
	public static LayoutChargingEventsS237Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<LayoutChargingEventsS237Binding>inflateInternal(inflater, R.layout.layout_charging_events_s237, viewGroup, attachToRoot, component);
	}

	/**
	 * The view must come from layout_charging_events_s237, because the two-argument bind casts the
	 * lookup result.
	 */
	public static LayoutChargingEventsS237Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutChargingEventsS237Binding bind(@NonNull View view, @Nullable Object component) {
		return (LayoutChargingEventsS237Binding)bind(component, view, R.layout.layout_charging_events_s237);
	}
}
