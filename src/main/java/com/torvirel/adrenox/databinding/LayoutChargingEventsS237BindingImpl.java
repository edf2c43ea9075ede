/*
 * Concrete binding for the charging events layout. Fourteen ids map to indices 1 to 14 and the
 * root takes index 0, giving the 15 slots passed to mapBindings. The private constructor casts
 * each slot to its view type and hands the views to the superclass in its alphabetical parameter
 * order. It then clears the root tag, attaches itself to the root and schedules a first rebind.
 * With no variables or observed fields, binding work only clears mDirtyFlags.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.PieChart;
import com.torvirel.adrenox.R;

public class LayoutChargingEventsS237BindingImpl extends LayoutChargingEventsS237Binding  {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Each index fixes where mapBindings stores the view with that id. For example, the pie
		// chart lands at 3 and is read back as bindings[3].
		sViewsWithIds.put(R.id.guideline_v_60, 1);
		sViewsWithIds.put(R.id.charging_events_title, 2);
		sViewsWithIds.put(R.id.pie_chart_charge_cycles, 3);
		sViewsWithIds.put(R.id.total_time_spent_text, 4);
		sViewsWithIds.put(R.id.total_time_spent_value, 5);
		sViewsWithIds.put(R.id.average_time_spent_text, 6);
		sViewsWithIds.put(R.id.average_time_spent_value, 7);
		sViewsWithIds.put(R.id.iv_bg_car, 8);
		sViewsWithIds.put(R.id.ac_text, 9);
		sViewsWithIds.put(R.id.ac_charge_value, 10);
		sViewsWithIds.put(R.id.dc_text, 11);
		sViewsWithIds.put(R.id.dc_charge_value, 12);
		sViewsWithIds.put(R.id.layout_total_events, 13);
		sViewsWithIds.put(R.id.tv_total_events_value, 14);
	}

	public long mDirtyFlags = -1L;

	public LayoutChargingEventsS237BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}
	private LayoutChargingEventsS237BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The first argument, 0, is the local field count. bindings[10] comes first because
		// acChargeValue sorts first alphabetically, even though ac_text sits at index 9.
		super(bindingComponent, root, 0
			, (AppCompatTextView) bindings[10]
			, (AppCompatTextView) bindings[9]
			, (AppCompatTextView) bindings[6]
			, (AppCompatTextView) bindings[7]
			, (ConstraintLayout) bindings[0]
			, (AppCompatTextView) bindings[2]
			, (AppCompatTextView) bindings[12]
			, (AppCompatTextView) bindings[11]
			, (Guideline) bindings[1]
			, (AppCompatImageView) bindings[8]
			, (LinearLayout) bindings[13]
			, (PieChart) bindings[3]
			, (AppCompatTextView) bindings[4]
			, (AppCompatTextView) bindings[5]
			, (TextView) bindings[14]
			);
		// Clears the tag used to find the root during mapping before the binding is stored on it.
		this.chargingEventsLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting 1 keeps hasPendingBindings true until executeBindings resets the flags
				// to 0.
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
