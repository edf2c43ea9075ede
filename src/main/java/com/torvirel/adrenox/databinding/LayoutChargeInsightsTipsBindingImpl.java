/*
 * Concrete binding for the charge insights tips layout. It maps the pager and tab layout by id to
 * indices 1 and 2 and keeps the root at 0. It has no variables or observed fields, so a rebind
 * only clears the single dirty bit.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;

public class LayoutChargeInsightsTipsBindingImpl extends LayoutChargeInsightsTipsBinding  {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Only ids in this map get a slot. The 3 passed to mapBindings covers the root plus these
		// two.
		sViewsWithIds.put(R.id.view_pager_tips, 1);
		sViewsWithIds.put(R.id.tips_tab_layout, 2);
	}

	public long mDirtyFlags = -1L;

	public LayoutChargeInsightsTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private LayoutChargeInsightsTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 2 is the tab layout and index 1 is the pager, following sViewsWithIds rather than
		// the constructor's parameter order.
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[0]
			, (TabLayout) bindings[2]
			, (ViewPager2) bindings[1]
			);
		this.tipsLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A single bit is enough because there is nothing else to track.
				mDirtyFlags = 0x1L;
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
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
