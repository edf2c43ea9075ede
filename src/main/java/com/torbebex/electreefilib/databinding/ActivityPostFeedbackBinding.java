/*
 * Binds the post-feedback layout to typed, final view references so callers can reach its rating
 * bars, text inputs, label and error TextViews, container and submit button without repeated id
 * lookups. Callers either use an inflate overload, which ends in bind, or hand an already inflated
 * root straight to bind. bind looks up every required child by id in a fixed order and calls the
 * constructor only once all are found. The first missing id stops the search and is reported in a
 * NullPointerException. The views are the object's only state, and getRoot returns the layout's
 * top view for display.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is
 * assigned once in the constructor and never changes afterwards.
 */
public final class ActivityPostFeedbackBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to ConstraintLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RatingBar CustomerRating;

  @NonNull
  public final EditText Email;

  @NonNull
  public final EditText Name;

  @NonNull
  public final RatingBar OverallExperience;

  @NonNull
  public final RatingBar OverallSatisfaction;

  @NonNull
  public final EditText Review;

  @NonNull
  public final Button SubmitFeedback;

  @NonNull
  public final EditText Suggestion;

  @NonNull
  public final RatingBar TimelyResponse;

  @NonNull
  public final EditText Title;

  @NonNull
  public final TextView customerServicesTxt;

  /**
   * emailError, reviewError, suggestionError and titleError are plain TextViews exposed next to
   * their inputs; this class sets no text or visibility on them, leaving that to callers.
   */
  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView feedbackCategoryTxt;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView overallExperienceTxt;

  @NonNull
  public final TextView overallSatisfactionTxt;

  @NonNull
  public final TextView reviewError;

  @NonNull
  public final TextView reviewTxt;

  @NonNull
  public final TextView suggestionError;

  @NonNull
  public final TextView suggestionTxt;

  @NonNull
  public final TextView timlyResponseTxt;

  @NonNull
  public final TextView titleError;

  @NonNull
  public final TextView titleTxt;

  public ActivityPostFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar CustomerRating, @NonNull EditText Email, @NonNull EditText Name,
      @NonNull RatingBar OverallExperience, @NonNull RatingBar OverallSatisfaction,
      @NonNull EditText Review, @NonNull Button SubmitFeedback, @NonNull EditText Suggestion,
      @NonNull RatingBar TimelyResponse, @NonNull EditText Title,
      @NonNull TextView customerServicesTxt, @NonNull TextView emailError,
      @NonNull TextView emailTxt, @NonNull TextView feedbackCategoryTxt,
      @NonNull LinearLayout linearLayout, @NonNull TextView overallExperienceTxt,
      @NonNull TextView overallSatisfactionTxt, @NonNull TextView reviewError,
      @NonNull TextView reviewTxt, @NonNull TextView suggestionError,
      @NonNull TextView suggestionTxt, @NonNull TextView timlyResponseTxt,
      @NonNull TextView titleError, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.CustomerRating = CustomerRating;
    this.Email = Email;
    this.Name = Name;
    this.OverallExperience = OverallExperience;
    this.OverallSatisfaction = OverallSatisfaction;
    this.Review = Review;
    this.SubmitFeedback = SubmitFeedback;
    this.Suggestion = Suggestion;
    this.TimelyResponse = TimelyResponse;
    this.Title = Title;
    this.customerServicesTxt = customerServicesTxt;
    this.emailError = emailError;
    this.emailTxt = emailTxt;
    this.feedbackCategoryTxt = feedbackCategoryTxt;
    this.linearLayout = linearLayout;
    this.overallExperienceTxt = overallExperienceTxt;
    this.overallSatisfactionTxt = overallSatisfactionTxt;
    this.reviewError = reviewError;
    this.reviewTxt = reviewTxt;
    this.suggestionError = suggestionError;
    this.suggestionTxt = suggestionTxt;
    this.timlyResponseTxt = timlyResponseTxt;
    this.titleError = titleError;
    this.titleTxt = titleTxt;
  }

  /**
   * Returns the stored root instance; no new view is created on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no LayoutParams from a container; same
   * as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityPostFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // the parent, which is what bind needs; a given parent still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_post_feedback, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id absent from the inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityPostFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, leaving id set to
    // the absent view; reaching the return inside means all 24 views were found.
    missingId: {
      id = R.id.CustomerRating;
      // The result is used as the declared type, so a view with this id but an incompatible class
      // fails with ClassCastException instead of the missing-view error.
      RatingBar CustomerRating = ViewBindings.findChildViewById(rootView, id);
      if (CustomerRating == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so the first absent id wins: if both Email and Title are
      // missing, only Email is named in the exception.
      id = R.id.Email;
      EditText Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.Name;
      EditText Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.OverallExperience;
      RatingBar OverallExperience = ViewBindings.findChildViewById(rootView, id);
      if (OverallExperience == null) {
        break missingId;
      }

      id = R.id.OverallSatisfaction;
      RatingBar OverallSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (OverallSatisfaction == null) {
        break missingId;
      }

      id = R.id.Review;
      EditText Review = ViewBindings.findChildViewById(rootView, id);
      if (Review == null) {
        break missingId;
      }

      id = R.id.SubmitFeedback;
      Button SubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (SubmitFeedback == null) {
        break missingId;
      }

      id = R.id.Suggestion;
      EditText Suggestion = ViewBindings.findChildViewById(rootView, id);
      if (Suggestion == null) {
        break missingId;
      }

      id = R.id.TimelyResponse;
      RatingBar TimelyResponse = ViewBindings.findChildViewById(rootView, id);
      if (TimelyResponse == null) {
        break missingId;
      }

      id = R.id.Title;
      EditText Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.customer_services_txt;
      TextView customerServicesTxt = ViewBindings.findChildViewById(rootView, id);
      if (customerServicesTxt == null) {
        break missingId;
      }

      id = R.id.emailError;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.feedback_category_txt;
      TextView feedbackCategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCategoryTxt == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.overall_experience_txt;
      TextView overallExperienceTxt = ViewBindings.findChildViewById(rootView, id);
      if (overallExperienceTxt == null) {
        break missingId;
      }

      id = R.id.overall_satisfaction_txt;
      TextView overallSatisfactionTxt = ViewBindings.findChildViewById(rootView, id);
      if (overallSatisfactionTxt == null) {
        break missingId;
      }

      id = R.id.reviewError;
      TextView reviewError = ViewBindings.findChildViewById(rootView, id);
      if (reviewError == null) {
        break missingId;
      }

      id = R.id.review_txt;
      TextView reviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewTxt == null) {
        break missingId;
      }

      id = R.id.suggestionError;
      TextView suggestionError = ViewBindings.findChildViewById(rootView, id);
      if (suggestionError == null) {
        break missingId;
      }

      id = R.id.suggestion_txt;
      TextView suggestionTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTxt == null) {
        break missingId;
      }

      id = R.id.timly_response_txt;
      TextView timlyResponseTxt = ViewBindings.findChildViewById(rootView, id);
      if (timlyResponseTxt == null) {
        break missingId;
      }

      id = R.id.titleError;
      TextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // All lookups succeeded; the cast of the root to ConstraintLayout happens only now, after
      // every child was found.
      return new ActivityPostFeedbackBinding((ConstraintLayout) rootView, CustomerRating, Email,
          Name, OverallExperience, OverallSatisfaction, Review, SubmitFeedback, Suggestion,
          TimelyResponse, Title, customerServicesTxt, emailError, emailTxt, feedbackCategoryTxt,
          linearLayout, overallExperienceTxt, overallSatisfactionTxt, reviewError, reviewTxt,
          suggestionError, suggestionTxt, timlyResponseTxt, titleError, titleTxt);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.torbebex.electreefilib:id/Email, so the message is readable; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither bind nor the inflate overloads catch this, so a missing required view reaches the
    // caller as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
