/*
 * Holds typed references to the views of the contest survey quiz screen and three bindable
 * variables: an adapter, a presenter and a ContestSurveyRes. Each view that has an id in
 * activity_contest_survey_quiz gets a final field. The setters are abstract, so a concrete
 * subclass decides which views react to each variable. The getters return the stored field, which
 * is null until set. An instance comes from one of the inflate overloads, which build the view
 * tree, or from bind, which wraps a tree already built from the same layout.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.mycommunity.activity.ContestSurveyQuizActivity;
import com.torvirel.adrenox.mycommunity.adapter.ContestSurveyQuizAdapter;
import com.torvirel.adrenox.mycommunity.model.ContestSurveyRes;

public abstract class ActivityContestSurveyQuizBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glMid;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glleft;

  @NonNull
  public final Guideline glright;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV8;

  @NonNull
  public final TextView ques;

  @NonNull
  public final TextView questions;

  @NonNull
  public final TextView questionsNo;

  @NonNull
  public final RecyclerView rvContestSurveyAnswer;

  @NonNull
  public final TitleBarView tbvContestSurveyQuiz;

  @NonNull
  public final TextView tvAnswer;

  @Bindable
  protected ContestSurveyQuizAdapter mAdapter;

  @Bindable
  protected ContestSurveyQuizActivity mPresenter;

  @Bindable
  protected ContestSurveyRes mData;

  /**
   * Stores the views that the subclass has already located, each in a final field, so the
   * references stay fixed for the life of the binding; _localFieldCount goes to ViewDataBinding as
   * the number of observed local fields.
   */
  public ActivityContestSurveyQuizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnNext, Button btnSubmit,
      ConstraintLayout clLayout, Guideline glBottom, Guideline glLeft, Guideline glMid,
      Guideline glRight, Guideline glleft, Guideline glright, Guideline guidelineV2,
      Guideline guidelineV8, TextView ques, TextView questions, TextView questionsNo,
      RecyclerView rvContestSurveyAnswer, TitleBarView tbvContestSurveyQuiz, TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.clLayout = clLayout;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glMid = glMid;
    this.glRight = glRight;
    this.glleft = glleft;
    this.glright = glright;
    this.guidelineV2 = guidelineV2;
    this.guidelineV8 = guidelineV8;
    this.ques = ques;
    this.questions = questions;
    this.questionsNo = questionsNo;
    this.rvContestSurveyAnswer = rvContestSurveyAnswer;
    this.tbvContestSurveyQuiz = tbvContestSurveyQuiz;
    this.tvAnswer = tvAnswer;
  }

  @Nullable
  public ContestSurveyQuizAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract so the concrete binding can record its own change state; getAdapter returns whatever
   * was last stored here, or null before the first call.
   */
  public abstract void setAdapter(@Nullable ContestSurveyQuizAdapter adapter);

  @Nullable
  public ContestSurveyQuizActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable ContestSurveyQuizActivity presenter);

  @Nullable
  public ContestSurveyRes getData() {
    return mData;
  }

  public abstract void setData(@Nullable ContestSurveyRes data);

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one was registered
   * through DataBindingUtil.setDefaultComponent; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityContestSurveyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout parameters from a container
   * until the caller adds it to one.
   */
  @NonNull
  public static ActivityContestSurveyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestSurveyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both explicit-component overloads end here: inflateInternal inflates
    // R.layout.activity_contest_survey_quiz and wraps the result in the concrete binding for that
    // layout.
    return ViewDataBinding.<ActivityContestSurveyQuizBinding>inflateInternal(inflater, R.layout.activity_contest_survey_quiz, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContestSurveyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContestSurveyQuizBinding>inflateInternal(inflater, R.layout.activity_contest_survey_quiz, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view must be the root of an
   * activity_contest_survey_quiz tree, since the lookup goes by that layout id and the result is
   * cast to this type.
   */
  public static ActivityContestSurveyQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContestSurveyQuizBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContestSurveyQuizBinding)bind(component, view, R.layout.activity_contest_survey_quiz);
  }
}
