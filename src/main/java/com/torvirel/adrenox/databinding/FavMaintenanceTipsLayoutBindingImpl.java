/*
 * Binds one maintenance tip row: it maps the layout's views into fields, records changed variables
 * in a three-bit dirty mask, and in executeBindings copies the data model's title and description
 * into the two TextViews. A click on the root ConstraintLayout goes through mCallback3 to
 * _internalCallbackOnClick, which hands the current data model to the presenter's viewDetails.
 * Setters set a bit and request a rebind. executeBindings takes and clears the mask under the
 * object lock before it touches any view.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FavMaintenanceTipsLayoutBindingImpl extends FavMaintenanceTipsLayoutBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 3–5 hold views that are found by id. Slots 0–2, the root and the two TextViews, come
    // from the same array that the private constructor reads.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_top, 3);
    sViewsWithIds.put(R.id.ivTipsIcon, 4);
    sViewsWithIds.put(R.id.view, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;

  public FavMaintenanceTipsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 6 covers slots 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FavMaintenanceTipsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so that a later bind call on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Because executeBindings tests the 0x6 mask for text, this
        // single 0x4 bit refreshes both the click listener and the two texts.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Because the field starts with all bits set, this returns true even before the first
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 47 selects presenter and 8 selects dataModel, the same ids the setters pass to
    // notifyPropertyChanged. Any other id returns false so the caller knows this layout lacks that
    // variable.
    if (47 == variableId) {
      setPresenter((com.torvirel.adrenox.mycommunity.adapter.MaintenanceFavTipsAdapter) variable);
    }
    else if (8 == variableId) {
      setDataModel((com.torvirel.adrenox.mycommunity.model.MaintenanceTips) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.torvirel.adrenox.mycommunity.adapter.MaintenanceFavTipsAdapter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is outside both masks tested in executeBindings, so a presenter change alone
      // updates no view. The click handler reads mPresenter at click time instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setDataModel(@Nullable com.torvirel.adrenox.mycommunity.model.MaintenanceTips DataModel) {
    this.mDataModel = DataModel;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask, so a new model refreshes both texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask under the lock means a setter that runs during binding sets
      // bits for the next pass rather than losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataModelDescription = null;
    com.torvirel.adrenox.mycommunity.model.MaintenanceTips dataModel = mDataModel;
    java.lang.String dataModelTitle = null;

    if ((dirtyFlags & 0x6L) != 0) {

        // For a null model both strings stay null and are passed as null to setText.
        if (dataModel != null) {
            // read dataModel.description
            dataModelDescription = dataModel.getDescription();
            // read dataModel.title
            dataModelTitle = dataModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener is attached only when bit 0x4 is set, not on each model change.
        this.mboundView0.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataModelDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataModelTitle);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    com.torvirel.adrenox.mycommunity.adapter.MaintenanceFavTipsAdapter presenter = mPresenter;
    // dataModel
    com.torvirel.adrenox.mycommunity.model.MaintenanceTips dataModel = mDataModel;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    presenterJavaLangObjectNull = (presenter) != (null);
    // With no presenter the click is dropped; dataModel is passed even if it is null.
    if (presenterJavaLangObjectNull) {

        presenter.viewDetails(dataModel);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): dataModel
      flag 2 (0x4L): null
    flag mapping end*/
}
