/*
 * Fills the pickup reminder binding: mapBindings walks the inflated tree once and stores each view
 * with a listed id in a fixed slot, and the constructor casts those slots into the base class
 * fields. The layout has no bound variables, so setVariable, onFieldChange and executeBindings do
 * no view work, and the dirty flags only track whether a pass is pending.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;

public class ActivityPickupreminderBindingImpl extends ActivityPickupreminderBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, but the constructor narrows it to 0x1 through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pick_up_reminder_title_bar, 1);
    sViewsWithIds.put(R.id.guideline_title_bar, 2);
    sViewsWithIds.put(R.id.reminder_tab, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
    sViewsWithIds.put(R.id.no_events_layout, 5);
    sViewsWithIds.put(R.id.no_record, 6);
  }

  public ActivityPickupreminderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
    // Asks for 7 slots, with the root at 0 and the six ids from sViewsWithIds at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityPickupreminderBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
    // The casts follow the base constructor's parameter order, not the slot numbers; for example,
    // the guideline from slot 2 comes first.
    super(bindingComponent, root, 0, (Guideline) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[6], (TitleBarView) bindings[1], (TabLayout) bindings[3], (ViewPager) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, since no field here holds a variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so a pass just clears the pending state that hasPendingBindings
      // reports.
      mDirtyFlags = 0;
    }
  }
}
