/*
 * Connects the tribe-entry form's views to the presenter through numbered listener objects and
 * ties the leader section's visibility to the follower checkbox. The constructor builds each
 * listener once with a source id (1 through 8, plus 12), and the first executeBindings pass
 * attaches them. The click, text and focus listeners call back into the _internalCallback methods,
 * which forward to the presenter current at that moment and do nothing while it is null; the click
 * callback switches on the id to pick the action. Setters and invalidateAll record dirty bits
 * under the object lock, and executeBindings consumes them in one locked step.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeEntryActivity;
import com.torvirel.adrenox.followmycarortribe.utils.FMTUtils;

public class ActivityFindMyTribeEntryBindingImpl extends ActivityFindMyTribeEntryBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener, com.torvirel.adrenox.generated.callback.OnTextChanged.Listener, com.torvirel.adrenox.generated.callback.OnFocusChangeListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 9 to 20 are found by id; slots 0 to 8 are the root and the eight views whose tags the
    // constructor clears, found by mapBindings through those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_titlebar, 9);
    sViewsWithIds.put(R.id.guideline_title_bar, 10);
    sViewsWithIds.put(R.id.ph100, 11);
    sViewsWithIds.put(R.id.et_journey_layout, 12);
    sViewsWithIds.put(R.id.checkbox_leader, 13);
    sViewsWithIds.put(R.id.checkbox_follower, 14);
    sViewsWithIds.put(R.id.et_leader_layout, 15);
    sViewsWithIds.put(R.id.tv_follower, 16);
    sViewsWithIds.put(R.id.et_user_layout, 17);
    sViewsWithIds.put(R.id.et_user, 18);
    sViewsWithIds.put(R.id.lt_contact_layout, 19);
    sViewsWithIds.put(R.id.et_time_duration_layout, 20);
  }

  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback5;
  /**
   * Built with id 1; it forwards onTextChanged to _internalCallbackOnTextChanged.
   */
  @Nullable
  public final TextViewBindingAdapter.OnTextChanged mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback7;
  /**
   * Built with id 2; it forwards focus changes to _internalCallbackOnFocusChange.
   */
  @Nullable
  public final android.view.View.OnFocusChangeListener mCallback2;
  /**
   * Built with this binding and id 12, then handed to checkboxFollower during binding.
   */
  @Nullable
  public final com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter mCallback12;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback8;
  @Nullable
  public final android.view.View.OnClickListener mCallback6;
  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  public ActivityFindMyTribeEntryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the slot count, indices 0 through 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private ActivityFindMyTribeEntryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.CheckBox) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (com.torvirel.adrenox.common.views.TitleBarView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the tags used to locate these views, so none keeps a binding marker.
    this.btRequest.setTag(null);
    this.etJourneyName.setTag(null);
    this.etLeader.setTag(null);
    this.etTimeDuration.setTag(null);
    this.ivAddContact.setTag(null);
    this.ltFollower.setTag(null);
    this.ltLeader.setTag(null);
    this.ltLeaderParent.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 5);
    mCallback1 = new com.torvirel.adrenox.generated.callback.OnTextChanged(this, 1);
    mCallback7 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 7);
    mCallback2 = new com.torvirel.adrenox.generated.callback.OnFocusChangeListener(this, 2);
    mCallback12 = new com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter(this, 12);
    mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
    mCallback8 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 8);
    mCallback6 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 6);
    mCallback4 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 4);
    // Sets 0x8 so the first pass both attaches every listener and computes ltLeaderParent's
    // visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces any bits with 0x8, which is the only bit that makes executeBindings
        // attach the listeners.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  // Public so that the personalization callbacks, which set the dirty flags from outside, can
  // ask for the rebind.
  @Override
  public void requestRebind() {
    super.requestRebind();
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
      // 47 routes to setPresenter and 61 to setUtils; any other id returns false.
      if (47 == variableId) {
        setPresenter((com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeEntryActivity) variable);
      }
      else if (61 == variableId) {
        setUtils((com.torvirel.adrenox.followmycarortribe.utils.FMTUtils) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable FindMyTribeEntryActivity Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // The callbacks read mPresenter when each event fires, so a new presenter takes effect from
      // the next event; bit 0x1 is in no mask that executeBindings tests.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setUtils(@Nullable FMTUtils Utils) {
    this.mUtils = Utils;
    synchronized(this) {
      // Bit 0x2 is likewise in no mask that executeBindings tests.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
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
        dirtyFlags = mDirtyFlags;
        // Copying and clearing under the lock keeps bits set during this pass for the next pass.
        mDirtyFlags = 0;
    }
    boolean checkboxFollowerChecked = false;
    int ltLeaderParentVisibilityCheckboxFollowerCheckedViewVisibleViewGone = 0;

    if ((dirtyFlags & 0xcL) != 0) {

        // read checkboxFollower.checked
        checkboxFollowerChecked = this.checkboxFollower.isChecked();
        if((dirtyFlags & 0xcL) != 0) {
            if(checkboxFollowerChecked) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read checkboxFollower.checked ? View.VISIBLE : View.GONE
        ltLeaderParentVisibilityCheckboxFollowerCheckedViewVisibleViewGone = ((checkboxFollowerChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Example: checked gives VISIBLE; unchecked gives GONE, hiding the leader section.
        this.ltLeaderParent.setVisibility(ltLeaderParentVisibilityCheckboxFollowerCheckedViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Listeners are attached only on a pass that sees 0x8, which only invalidateAll sets.
        this.btRequest.setOnClickListener(mCallback8);
        // The plain checked-change slot is null; mCallback12 fills the inverse-binding slot, which
        // the adapter calls when the checked state changes.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxFollower, null, mCallback12);
        this.etJourneyName.setOnFocusChangeListener(mCallback2);
        // Only the on-change slot is filled; the before, after and inverse slots are null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJourneyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        this.etLeader.setOnClickListener(mCallback5);
        this.etTimeDuration.setOnClickListener(mCallback7);
        this.ivAddContact.setOnClickListener(mCallback6);
        this.ltFollower.setOnClickListener(mCallback4);
        this.ltLeader.setOnClickListener(mCallback3);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    FindMyTribeEntryActivity presenter = mPresenter;



    // With no presenter, the tap is dropped and no action runs.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {




        // The source id names the view, not the argument: ivAddContact (6) passes 5 to
        // onContactClicked while etLeader (5) passes 1.
        switch(sourceId) {
            case 5: {
                // presenter.onContactClicked(1)
                presenter.onContactClicked(1);
                break;
            }
            case 3: {
                // presenter.onCheckboxClicked(1)
                presenter.onCheckboxClicked(1);
                break;
            }
            case 7: {
                // presenter.onTimeDurationClicked()
                presenter.onTimeDurationClicked();
                break;
            }
            case 8: {
                // presenter.onSendRequest()
                presenter.onSendRequest();
                break;
            }
            case 6: {
                // presenter.onContactClicked(5)
                presenter.onContactClicked(5);
                break;
            }
            case 4: {
                // presenter.onCheckboxClicked(2)
                presenter.onCheckboxClicked(2);
                break;
            }
        }
    }
  }
  @Override
  public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    FindMyTribeEntryActivity presenter = mPresenter;



    // The source id and text arguments are not used; only etJourneyName has this watcher, so each
    // edit there calls setSaveBtnState.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {



        // presenter.setSaveBtnState()
        presenter.setSaveBtnState();
    }
  }
  @Override
  public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    FindMyTribeEntryActivity presenter = mPresenter;



    // Both gaining and losing focus reach this point, because the focus flag is not checked.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {



        // presenter.setSaveBtnState()
        presenter.setSaveBtnState();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: presenter
      0x2L: utils
      0x4L, 0x8L: ltLeaderParent visibility (0x8L also binds the listeners)
      0x10L, 0x20L: checkboxFollower unchecked / checked
    flag mapping end*/
}
