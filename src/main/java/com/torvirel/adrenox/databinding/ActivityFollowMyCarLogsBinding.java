/*
 * Gives typed access to the views of the follow-my-car logs layout and holds three bindable
 * variables: the logs activity used as presenter, the list of log records and the RecyclerView
 * adapter. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_follow_my_car_logs through the data binding runtime, which returns the
 * concrete subclass whose setters mark each variable changed and push it into the views. Callers
 * inflate or bind first, then set the presenter, list and adapter. Each getter returns what was
 * last set, or null before any set.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLogsActivity;
import com.torvirel.adrenox.followmycarortribe.adapter.FMTLogsRWAdapter;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;

import java.util.List;

public abstract class ActivityFollowMyCarLogsBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText etFromDate;
  @NonNull
  public final TextInputLayout etFromDateLayout;
  @NonNull
  public final TextInputEditText etToDate;
  @NonNull
  public final TextInputLayout etToDateLayout;
  @NonNull
  public final Guideline guidelineTitleBar;
  @NonNull
  public final Guideline h100;
  @NonNull
  public final Guideline h18;
  @NonNull
  public final TitleBarView homeTitlebar;
  @NonNull
  public final TextView noRecord;
  @NonNull
  public final RecyclerView rcLogs;
  @NonNull
  public final SwipeRefreshLayout refresh;
  @NonNull
  public final Guideline v0;
  @NonNull
  public final Guideline v100;
  @NonNull
  public final Guideline v8;
  @NonNull
  public final Guideline v92;
  @Bindable
  protected FollowMyCarLogsActivity mPresenter;
  @Bindable
  protected List<FMTResponseDM> mLogsDM;
  @Bindable
  protected FMTLogsRWAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must stay in the order
   * the subclass unpacks them from its mapped array, where slot numbers differ from argument
   * positions.
   */
  public ActivityFollowMyCarLogsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etFromDate, TextInputLayout etFromDateLayout,
      TextInputEditText etToDate, TextInputLayout etToDateLayout, Guideline guidelineTitleBar,
      Guideline h100, Guideline h18, TitleBarView homeTitlebar, TextView noRecord,
      RecyclerView rcLogs, SwipeRefreshLayout refresh, Guideline v0, Guideline v100, Guideline v8,
      Guideline v92) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFromDate = etFromDate;
    this.etFromDateLayout = etFromDateLayout;
    this.etToDate = etToDate;
    this.etToDateLayout = etToDateLayout;
    this.guidelineTitleBar = guidelineTitleBar;
    this.h100 = h100;
    this.h18 = h18;
    this.homeTitlebar = homeTitlebar;
    this.noRecord = noRecord;
    this.rcLogs = rcLogs;
    this.refresh = refresh;
    this.v0 = v0;
    this.v100 = v100;
    this.v8 = v8;
    this.v92 = v92;
  }

  /**
   * The presenter is read when a date field is clicked or the list is refreshed, so while it is
   * null those events do nothing.
   */
  public abstract void setPresenter(@Nullable FollowMyCarLogsActivity presenter);

  @Nullable
  public FollowMyCarLogsActivity getPresenter() {
    return mPresenter;
  }

  /**
   * A null list and an empty list both make the subclass show noRecord and hide rcLogs.
   */
  public abstract void setLogsDM(@Nullable List<FMTResponseDM> logsDM);

  @Nullable
  public List<FMTResponseDM> getLogsDM() {
    return mLogsDM;
  }

  /**
   * The adapter, null included, is handed to rcLogs on the next binding pass.
   */
  public abstract void setAdapter(@Nullable FMTLogsRWAdapter adapter);

  @Nullable
  public FMTLogsRWAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning and adds
   * the inflated tree to root when true.
   */
  @NonNull
  public static ActivityFollowMyCarLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, through the component overload that passes a null
   * root.
   */
  @NonNull
  public static ActivityFollowMyCarLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowMyCarLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, which ties the binding to
    // R.layout.activity_follow_my_car_logs.
    return ViewDataBinding.<ActivityFollowMyCarLogsBinding>inflateInternal(inflater, R.layout.activity_follow_my_car_logs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowMyCarLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowMyCarLogsBinding>inflateInternal(inflater, R.layout.activity_follow_my_car_logs, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the result is
   * cast to this binding type.
   */
  public static ActivityFollowMyCarLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowMyCarLogsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFollowMyCarLogsBinding)bind(component, view, R.layout.activity_follow_my_car_logs);
  }
}
