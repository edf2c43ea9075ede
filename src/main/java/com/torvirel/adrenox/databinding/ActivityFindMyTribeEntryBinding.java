/*
 * Holds typed references to the views of the activity_find_my_tribe_entry form. These include the
 * journey name, leader, time duration and user inputs with their TextInputLayouts, the leader and
 * follower checkboxes and rows, a contact icon, the request button and the title bar. It also
 * declares two bindable variables, presenter and utils. Their abstract setters are implemented by
 * ActivityFindMyTribeEntryBindingImpl, where setting either one marks the binding dirty and
 * requests a rebind. Every static inflate and bind overload resolves to this one layout id through
 * ViewDataBinding. The constructor only stores views that were already found in the inflated
 * hierarchy.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeEntryActivity;
import com.torvirel.adrenox.followmycarortribe.utils.FMTUtils;

public abstract class ActivityFindMyTribeEntryBinding extends ViewDataBinding {
  /**
   * In the subclass, a tap calls presenter.onSendRequest.
   */
  @NonNull
  public final Button btRequest;

  /**
   * The subclass reads its checked state at bind time to decide whether ltLeaderParent is shown.
   */
  @NonNull
  public final CheckBox checkboxFollower;

  @NonNull
  public final CheckBox checkboxLeader;

  @NonNull
  public final TextInputLayout etJourneyLayout;

  /**
   * In the subclass, every text change and every focus change here calls
   * presenter.setSaveBtnState.
   */
  @NonNull
  public final TextInputEditText etJourneyName;

  /**
   * A tap calls presenter.onContactClicked(1) in the subclass.
   */
  @NonNull
  public final TextInputEditText etLeader;

  @NonNull
  public final TextInputLayout etLeaderLayout;

  /**
   * A tap calls presenter.onTimeDurationClicked in the subclass.
   */
  @NonNull
  public final TextInputEditText etTimeDuration;

  @NonNull
  public final TextInputLayout etTimeDurationLayout;

  @NonNull
  public final TextInputEditText etUser;

  @NonNull
  public final TextInputLayout etUserLayout;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final TitleBarView homeTitlebar;

  /**
   * A tap calls presenter.onContactClicked(5), unlike etLeader, which passes 1.
   */
  @NonNull
  public final ImageView ivAddContact;

  @NonNull
  public final LinearLayout ltContactLayout;

  /**
   * A tap calls presenter.onCheckboxClicked(2).
   */
  @NonNull
  public final LinearLayout ltFollower;

  /**
   * A tap calls presenter.onCheckboxClicked(1).
   */
  @NonNull
  public final LinearLayout ltLeader;

  /**
   * Shown when checkboxFollower is checked and GONE otherwise, as set in the subclass's
   * executeBindings.
   */
  @NonNull
  public final LinearLayout ltLeaderParent;

  @NonNull
  public final Guideline ph100;

  @NonNull
  public final TextView tvFollower;

  /**
   * Every listener in the subclass reads this field when its event fires; while it is null, events
   * are ignored.
   */
  @Bindable
  protected FindMyTribeEntryActivity mPresenter;

  /**
   * Setting it marks bit 0x2 in the subclass; executeBindings does not read it.
   */
  @Bindable
  protected FMTUtils mUtils;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  public ActivityFindMyTribeEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRequest, CheckBox checkboxFollower, CheckBox checkboxLeader,
      TextInputLayout etJourneyLayout, TextInputEditText etJourneyName,
      TextInputEditText etLeader, TextInputLayout etLeaderLayout,
      TextInputEditText etTimeDuration, TextInputLayout etTimeDurationLayout,
      TextInputEditText etUser, TextInputLayout etUserLayout, Guideline guidelineTitleBar,
      TitleBarView homeTitlebar, ImageView ivAddContact, LinearLayout ltContactLayout,
      LinearLayout ltFollower, LinearLayout ltLeader, LinearLayout ltLeaderParent, Guideline ph100,
      TextView tvFollower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRequest = btRequest;
    this.checkboxFollower = checkboxFollower;
    this.checkboxLeader = checkboxLeader;
    this.etJourneyLayout = etJourneyLayout;
    this.etJourneyName = etJourneyName;
    this.etLeader = etLeader;
    this.etLeaderLayout = etLeaderLayout;
    this.etTimeDuration = etTimeDuration;
    this.etTimeDurationLayout = etTimeDurationLayout;
    this.etUser = etUser;
    this.etUserLayout = etUserLayout;
    this.guidelineTitleBar = guidelineTitleBar;
    this.homeTitlebar = homeTitlebar;
    this.ivAddContact = ivAddContact;
    this.ltContactLayout = ltContactLayout;
    this.ltFollower = ltFollower;
    this.ltLeader = ltLeader;
    this.ltLeaderParent = ltLeaderParent;
    this.ph100 = ph100;
    this.tvFollower = tvFollower;
  }

  public abstract void setPresenter(@Nullable FindMyTribeEntryActivity presenter);

  @Nullable
  public FindMyTribeEntryActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setUtils(@Nullable FMTUtils Utils);

  @Nullable
  public FMTUtils getUtils() {
    return mUtils;
  }

  @NonNull
  public static ActivityFindMyTribeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component held by DataBindingUtil; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindMyTribeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindMyTribeEntryBinding>inflateInternal(inflater, R.layout.activity_find_my_tribe_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindMyTribeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindMyTribeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityFindMyTribeEntryBinding>inflateInternal(inflater, R.layout.activity_find_my_tribe_entry, null, false, component);
  }

  public static ActivityFindMyTribeEntryBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_find_my_tribe_entry; the cast in the
    // two-argument form relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindMyTribeEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFindMyTribeEntryBinding)bind(component, view, R.layout.activity_find_my_tribe_entry);
  }
}
