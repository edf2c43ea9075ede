/*
 * Declares the typed binding for layout_carousel_item. It exposes three nested
 * LayoutFindMyCarBinding instances for the layout's three included find-my-car sections, and it
 * holds two bindable values: a HomeActivity and an Integer position. Every static inflate and bind
 * overload ends in the data binding library, which creates or attaches a binding for
 * R.layout.layout_carousel_item. The setters are left abstract for the implementing subclass.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

public abstract class LayoutCarouselItemBinding extends ViewDataBinding {
	/**
	 * The three fields are bindings for three included copies of the same find-my-car layout. The
	 * subclass fills them from view-tree positions 1, 2 and 3, in that order.
	 */
	@NonNull
	public final LayoutFindMyCarBinding layoutFindMyCar;
	@NonNull
	public final LayoutFindMyCarBinding layoutFindMyCar1;
	@NonNull
	public final LayoutFindMyCarBinding layoutFindMyCar2;

	/**
	 * Protected so the subclass setter can store into it. getPresenter returns whatever was last
	 * stored, which is null until a setter runs.
	 */
	@Bindable
	protected HomeActivity mPresenter;
	@Bindable
	protected Integer mCarouselPosition;

	public LayoutCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LayoutFindMyCarBinding layoutFindMyCar, LayoutFindMyCarBinding layoutFindMyCar1, LayoutFindMyCarBinding layoutFindMyCar2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutFindMyCar = layoutFindMyCar;
		this.layoutFindMyCar1 = layoutFindMyCar1;
		this.layoutFindMyCar2 = layoutFindMyCar2;
	}

	/**
	 * Abstract, so the concrete subclass decides how a new value is kept.
	 */
	public abstract void setPresenter(@Nullable HomeActivity presenter);

	@Nullable
	public HomeActivity getPresenter() {
		return mPresenter;
	}

	public abstract void setCarouselPosition(@Nullable Integer carouselPosition);

	@Nullable
	public Integer getCarouselPosition() {
		return mCarouselPosition;
	}

	/**
	 * Convenience overload that passes the library's default component. viewGroup supplies layout
	 * params, and attachToRoot decides whether the inflated root is also added to it.
	 */
	@NonNull
	public static LayoutCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup viewGroup, boolean attachToRoot) {
		return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root gets no layout params from a container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<LayoutCarouselItemBinding>inflateInternal(inflater, R.layout.layout_carousel_item, null, false, component);
	}

	@NonNull
	@Deprecated
	public static LayoutCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<LayoutCarouselItemBinding>inflateInternal(inflater, R.layout.layout_carousel_item, viewGroup, attachToRoot, component);
	}

	/**
	 * Wraps a view already inflated from layout_carousel_item. The cast in the two-argument bind
	 * assumes the view came from that layout.
	 */
	public static LayoutCarouselItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
		return (LayoutCarouselItemBinding)bind(component, view, R.layout.layout_carousel_item);
	}
}
