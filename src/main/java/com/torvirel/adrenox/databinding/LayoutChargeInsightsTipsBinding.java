/*
 * Typed view holder for layout_charge_insights_tips. It exposes the root ConstraintLayout, a
 * TabLayout and a ViewPager2 as final fields, each set once by the constructor. The static inflate
 * overloads create the layout through the data binding library, and bind wraps an existing view.
 * The layout declares no bindable variables, so only the exposed views are of use to callers.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;

public abstract class LayoutChargeInsightsTipsBinding extends ViewDataBinding {
	/**
	 * Root of the layout; the subclass passes the view it found at mapping index 0.
	 */
	@NonNull
	public final ConstraintLayout tipsLayout;
	/**
	 * This class does not link the tabs to the pager.
	 */
	@NonNull
	public final TabLayout tipsTabLayout;
	@NonNull
	public final ViewPager2 viewPagerTips;



	/**
	 * _localFieldCount arrives as 0 from the subclass, since nothing in this layout is observed.
	 */
	public LayoutChargeInsightsTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout tipsLayout, TabLayout tipsTabLayout, ViewPager2 viewPagerTips) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tipsLayout = tipsLayout;
		this.tipsTabLayout = tipsTabLayout;
		this.viewPagerTips = viewPagerTips;
	}


	/**
	 * Defaults the component argument, then delegates to the four-argument overload.
	 */
	@NonNull
	public static LayoutChargeInsightsTipsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup viewGroup, boolean attachToRoot) {
		return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutChargeInsightsTipsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutChargeInsightsTipsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<LayoutChargeInsightsTipsBinding>inflateInternal(inflater, R.layout.layout_charge_insights_tips, null, false, component);
	}

	@NonNull
	@Deprecated
	public static LayoutChargeInsightsTipsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<LayoutChargeInsightsTipsBinding>inflateInternal(inflater, R.layout.layout_charge_insights_tips, viewGroup, attachToRoot, component);
	}

	/**
	 * Casts the library lookup result, so the view must come from layout_charge_insights_tips.
	 */
	public static LayoutChargeInsightsTipsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutChargeInsightsTipsBinding bind(@NonNull View view, @Nullable Object component) {
		return (LayoutChargeInsightsTipsBinding)bind(component, view, R.layout.layout_charge_insights_tips);
	}
}
