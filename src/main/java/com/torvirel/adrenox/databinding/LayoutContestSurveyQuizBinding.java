/*
 * Exposes the root ConstraintLayout of layout_contest_survey_quiz together with two bindable
 * variables: a String shown in the layout and a ContestSurveyQuizAdapter that handles clicks on
 * it. The bind and inflate overloads route through the ViewDataBinding helpers with that layout
 * id, using DataBindingUtil's default component when none is given. The setters are abstract so
 * the implementation can set dirty bits and schedule a rebind, and the getters return the fields
 * directly.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.mycommunity.adapter.ContestSurveyQuizAdapter;

public abstract class LayoutContestSurveyQuizBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Text for the layout and also the value passed to the adapter when the layout is clicked; it
   * may be null.
   */
  @Bindable
  protected String mDataModel;

  /**
   * Click target; while it is null, clicks on the layout do nothing.
   */
  @Bindable
  protected ContestSurveyQuizAdapter mPresenter;

  public LayoutContestSurveyQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
  }

  public static LayoutContestSurveyQuizBinding bind(@NonNull View view) {
    // Delegates with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContestSurveyQuizBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutContestSurveyQuizBinding)bind(component, view, R.layout.layout_contest_survey_quiz);
  }

  @NonNull
  public static LayoutContestSurveyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContestSurveyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContestSurveyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and binds it, and the cast narrows the
    // base-type result.
    return (LayoutContestSurveyQuizBinding)inflateInternal(inflater, R.layout.layout_contest_survey_quiz, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContestSurveyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutContestSurveyQuizBinding)inflateInternal(inflater, R.layout.layout_contest_survey_quiz, null, false, component);
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind so the shown text
   * follows it.
   */
  public abstract void setDataModel(@Nullable String dataModel);

  @Nullable
  public String getDataModel() {
    return mDataModel;
  }

  public abstract void setPresenter(@Nullable ContestSurveyQuizAdapter presenter);

  @Nullable
  public ContestSurveyQuizAdapter getPresenter() {
    return mPresenter;
  }
}
