/*
 * Keeps the tips screen's recyclerView in step with the adapter and tips list by using a bitmask
 * of dirty flags. Each setter that affects a view stores its value and sets its bit under the
 * object lock, then requests a rebind. executeBindings later takes and clears the mask in one
 * locked step and updates only what changed: the list's size sets recyclerView visibility, and the
 * adapter is attached to recyclerView. invalidateAll sets 0x8, which both of these masks contain,
 * so both steps run on the first pass after construction.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.mycommunity.activity.MaintenanceFavTipsActivity;
import com.torvirel.adrenox.mycommunity.adapter.MaintenanceFavTipsAdapter;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;

import java.util.List;

public class ActivityFavMaintenanaceTipsBindingImpl extends ActivityFavMaintenanaceTipsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array; slots 0 and 1 (the root and recyclerView) are
    // not listed and are found by mapBindings through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbvMaintenanceTips, 2);
    sViewsWithIds.put(R.id.gl_left, 3);
    sViewsWithIds.put(R.id.gl_right, 4);
    sViewsWithIds.put(R.id.guide_bottom, 5);
    sViewsWithIds.put(R.id.tvNoTips, 6);
  }

  public ActivityFavMaintenanaceTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count, indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityFavMaintenanaceTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order used by the casts: 1 the list, 2 the title bar, 3 to 5 the guidelines, 6 the
    // empty-state text.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tag that mapBindings used to find this view, so the view keeps no binding marker.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Without this initial invalidation, recyclerView's visibility and adapter would stay unset
    // until a setter ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any earlier bits with the one bit that every mask in
        // executeBindings covers.
        mDirtyFlags = 0x8L;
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
      // 47 routes to setPresenter, 2 to setAdapter and 60 to setTipsList; any other id returns
      // false so the caller knows this layout has no such variable.
      if (47 == variableId) {
        setPresenter((com.torvirel.adrenox.mycommunity.activity.MaintenanceFavTipsActivity) variable);
      }
      else if (2 == variableId) {
        setAdapter((com.torvirel.adrenox.mycommunity.adapter.MaintenanceFavTipsAdapter) variable);
      }
      else if (60 == variableId) {
        setTipsList((java.util.List<com.torvirel.adrenox.mycommunity.model.MaintenanceTips>) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable MaintenanceFavTipsActivity Presenter) {
    // executeBindings never reads the presenter, so this setter only stores it and marks nothing
    // dirty.
    this.mPresenter = Presenter;
  }
  @Override
  public void setAdapter(@Nullable MaintenanceFavTipsAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x2 falls in mask 0xa, so the next pass re-attaches the adapter.
      mDirtyFlags |= 0x2L;
    }
    // Property listeners hear about the change, under id 2, before the rebind is scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setTipsList(@Nullable List<MaintenanceTips> TipsList) {
    this.mTipsList = TipsList;
    synchronized(this) {
      // Bit 0x4 falls in mask 0xc, so the next pass recomputes visibility from the list's size.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, so every change is reported as not handled.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass, and none are lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Each field is read once into a local, so the whole pass works from one consistent pair of
    // values.
    com.torvirel.adrenox.mycommunity.adapter.MaintenanceFavTipsAdapter adapter = mAdapter;
    java.util.List<com.torvirel.adrenox.mycommunity.model.MaintenanceTips> tipsList = mTipsList;
    int tipsListSize = 0;
    boolean tipsListSizeGreaterThanZero = false;
    int recyclerViewVisibilityRecyclerViewVisibleRecyclerViewGone = 0;

    if ((dirtyFlags & 0xcL) != 0) {

        // A null list keeps size 0, so null hides recyclerView just as an empty list does.
        if (tipsList != null) {
            // read tipsList.size()
            tipsListSize = tipsList.size();
        }

        // read tipsList.size() > 0
        tipsListSizeGreaterThanZero = (tipsListSize) > (0);
        // The 0x10 and 0x20 bits go only into the local copy and are not read again in this pass.
        if((dirtyFlags & 0xcL) != 0) {
            if(tipsListSizeGreaterThanZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // read tipsList.size() > 0 ? View.VISIBLE : View.GONE
            recyclerViewVisibilityRecyclerViewVisibleRecyclerViewGone = ((tipsListSizeGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Example: a list of 3 tips gives size 3, 3 > 0, so VISIBLE; an empty or null list gives
        // 0, so GONE.
        this.recyclerView.setVisibility(recyclerViewVisibilityRecyclerViewVisibleRecyclerViewGone);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Runs for bit 0x2 or 0x8; passing null removes any adapter the RecyclerView had.
        this.recyclerView.setAdapter(adapter);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x2L: adapter
      0x4L: tipsList
      0x8L: all bindings
      0x10L, 0x20L: tipsList empty / not empty
    flag mapping end*/
}
