/*
 * Connects the create/edit-route layout's views to ActivityCreateEditRouteBinding without binding
 * any data into them. mapBindings fills eighteen slots: the root at 0 and the listed IDs at 1 to
 * 17. The private constructor reorders these slots into the superclass's parameter order. Adapter
 * and presenter are only stored, and executeBindings just clears the dirty flags, so a rebind
 * changes no view.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvirel.adrenox.R;

public class ActivityCreateEditRouteBindingImpl extends ActivityCreateEditRouteBinding {

  /**
   * The slot numbers here are the array indices the constructor reads, so changing one means
   * changing the matching cast below.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_search, 1);
    sViewsWithIds.put(R.id.mapFragment, 2);
    sViewsWithIds.put(R.id.recyclerViewStartEndAndWaypoint, 3);
    sViewsWithIds.put(R.id.saveroute_distanceinfo_layout, 4);
    sViewsWithIds.put(R.id.ivDistanceIcon, 5);
    sViewsWithIds.put(R.id.tv_dist, 6);
    sViewsWithIds.put(R.id.txt_km, 7);
    sViewsWithIds.put(R.id.ivClock, 8);
    sViewsWithIds.put(R.id.tv_hr, 9);
    sViewsWithIds.put(R.id.txt_hr, 10);
    sViewsWithIds.put(R.id.tv_min, 11);
    sViewsWithIds.put(R.id.txt_min, 12);
    sViewsWithIds.put(R.id.guideline05, 13);
    sViewsWithIds.put(R.id.guideline95, 14);
    sViewsWithIds.put(R.id.next_btn, 15);
    sViewsWithIds.put(R.id.guideline101, 16);
    sViewsWithIds.put(R.id.textView12, 17);
  }

  public ActivityCreateEditRouteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the root plus the seventeen listed IDs; it must exceed the highest slot number used,
    // which is 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivityCreateEditRouteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass's parameter order, not slot order: guideline05 is slot 13,
    // guideline101 slot 16 and guideline95 slot 14.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (android.widget.Button) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (com.torvirel.adrenox.common.views.TitleBarView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
    );
    // Slot 0, the root, is passed as editRouteLayout; only its tag is reset here.
    this.editRouteLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the only bit ever set, and it only makes hasPendingBindings report true until
      // executeBindings clears it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Same IDs as the contest-winner binding: 47 for the presenter and 2 for the adapter; anything
    // else, including 7, returns false.
    if (47 == variableId) {
      setPresenter((com.torvirel.adrenox.routeandplace.activity.CreateEditRouteActivity) variable);
    } else if (2 == variableId) {
      setAdapter((com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(
      @Nullable com.torvirel.adrenox.routeandplace.activity.CreateEditRouteActivity Presenter) {
    this.mPresenter = Presenter;
  }

  @Override
  public void setAdapter(
      @Nullable com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter Adapter) {
    // No dirty bit or rebind, and executeBindings never touches recyclerViewStartEndAndWaypoint,
    // so this class applies the stored adapter to no view.
    this.mAdapter = Adapter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass; after it, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  // dirty flags: nothing is bound here, 0x4 only marks a full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
