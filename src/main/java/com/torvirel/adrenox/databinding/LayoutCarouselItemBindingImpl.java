/*
 * Concrete binding for the carousel item. At construction it locates the root ConstraintLayout and
 * the three included find-my-car bindings in the inflated tree, registers them as contained
 * bindings and marks everything dirty. Change notifications from the children set bits in
 * mDirtyFlags, and hasPendingBindings reports those bits or pending work in any child.
 * executeBindings clears the flags and runs each child's bindings. Lifecycle owners and
 * invalidation are forwarded to all three children.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

public class LayoutCarouselItemBindingImpl extends LayoutCarouselItemBinding  {

	@Nullable
	public static final IncludedLayouts sIncludes;
	static {
		// Four slots: index 0 is the root, and its includes sit at indices 1, 2 and 3, each
		// pointing at R.layout.layout_find_my_car. The count matches the 4 passed to mapBindings.
		sIncludes = new IncludedLayouts(4);
		sIncludes.setIncludes(0, 
			new String[] {"layout_find_my_car", "layout_find_my_car", "layout_find_my_car"},
			new int[] {1, 2, 3},
			new int[] {R.layout.layout_find_my_car,
				R.layout.layout_find_my_car,
				R.layout.layout_find_my_car});
	}

	// Bits 0-2 mark the included layouts as changed; invalidateAll sets 32.
	public long mDirtyFlags = -1L;

	public LayoutCarouselItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated tree and returns an array indexed as sIncludes describes,
		// which the private constructor then casts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
	}
	private LayoutCarouselItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 is the number of observed local fields, one per included binding, matching
		// localFieldId 0 to 2 in onFieldChange.
		super(bindingComponent, root, 3
			, (LayoutFindMyCarBinding) bindings[1]
			, (LayoutFindMyCarBinding) bindings[2]
			, (LayoutFindMyCarBinding) bindings[3]
			);
		// Registering each child ties its change notifications back to this binding.
		setContainedBinding(this.layoutFindMyCar);
		setContainedBinding(this.layoutFindMyCar1);
		setContainedBinding(this.layoutFindMyCar2);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Stores this binding on the root so a later lookup from the view returns it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Every read and write of mDirtyFlags is synchronized on this binding.
		synchronized(this) {
				mDirtyFlags = 32L;
		}
		// Children are invalidated outside the lock. requestRebind then schedules executeBindings
		// instead of running it inline.
		layoutFindMyCar.invalidateAll();
		layoutFindMyCar1.invalidateAll();
		layoutFindMyCar2.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, such as 32 right after construction, counts as pending before the
			// children are asked.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (layoutFindMyCar.hasPendingBindings()) {
			return true;
		}
		if (layoutFindMyCar1.hasPendingBindings()) {
			return true;
		}
		if (layoutFindMyCar2.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 47 is the presenter variable, 4 the carousel position
		if (47 == variableId) {
			setPresenter((HomeActivity) variable);
		}
		else if (4 == variableId) {
			setCarouselPosition((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPresenter(@Nullable HomeActivity Presenter) {
		this.mPresenter = Presenter;
	}
	@Override
	public void setCarouselPosition(@Nullable Integer CarouselPosition) {
		this.mCarouselPosition = CarouselPosition;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Each child gets the same owner, so observers inside them follow one lifecycle.
		layoutFindMyCar.setLifecycleOwner(lifecycleOwner);
		layoutFindMyCar1.setLifecycleOwner(lifecycleOwner);
		layoutFindMyCar2.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId follows the order of the three setContainedBinding calls: 0, 1, 2.
		switch (localFieldId) {
			case 0 :
				return onChangeLayoutFindMyCar((LayoutFindMyCarBinding) object, fieldId);
			case 1 :
				return onChangeLayoutFindMyCar1((LayoutFindMyCarBinding) object, fieldId);
			case 2 :
				return onChangeLayoutFindMyCar2((LayoutFindMyCarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeLayoutFindMyCar(LayoutFindMyCarBinding layoutFindMyCar, int fieldId) {
		// fieldId 0 means the whole child binding changed. The method ORs in 0x1 and returns true
		// so a rebind follows. For example, flags 0 become 1, and a later change in the third
		// child gives 1 | 4 = 5.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLayoutFindMyCar1(LayoutFindMyCarBinding layoutFindMyCar1, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLayoutFindMyCar2(LayoutFindMyCarBinding layoutFindMyCar2, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Flags are cleared before the children run, so notifications arriving during that
			// work set fresh bits instead of being wiped.
			mDirtyFlags = 0;
		}
		// executeBindingsOn runs a child's pending bindings; the three run in field order.
		executeBindingsOn(layoutFindMyCar);
		executeBindingsOn(layoutFindMyCar1);
		executeBindingsOn(layoutFindMyCar2);
	}
}
