/*
 * Gives typed access to the twenty-three child views of the fragment_start__nav_fragment layout,
 * whose root is a CoordinatorLayout. Callers either inflate through an inflate overload, which
 * delegates to bind, or bind an existing root. bind checks each id in a fixed order and only
 * builds the binding once every child has been found. Otherwise it throws a NullPointerException
 * naming the first absent id. Two fields use the project's own RecenterButton and
 * NonSwipeableViewPager types, so the layout must supply those classes at those ids.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.views.NonSwipeableViewPager;
import com.torbebex.electreefilib.views.RecenterButton;

public final class FragmentStartNavFragmentBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, and bind casts the inflated root to that type, so a different root
   * element in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView classDetailText;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView distTxtForInstructionView;

  @NonNull
  public final TextView eventsText;

  /**
   * Declared with the project's RecenterButton type; the view at follow_button must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RecenterButton followButton;

  @NonNull
  public final ImageView imageRouteOverview;

  @NonNull
  public final ImageView junctionViewImageView;

  /**
   * Same type rule as followButton: the view at navigation_info_layout_new must be a
   * NonSwipeableViewPager.
   */
  @NonNull
  public final NonSwipeableViewPager navigationInfoLayoutNew;

  @NonNull
  public final ImageButton navigationStripLeftImageButton;

  @NonNull
  public final ImageButton navigationStripRightImageButton;

  @NonNull
  public final LinearLayout nextAdviseContainer;

  @NonNull
  public final ImageView nextInstructionImageView;

  @NonNull
  public final RelativeLayout optionsRecyclerViewContainer;

  @NonNull
  public final TextView otherInfoTextView;

  /**
   * This field, settingsButton and soundBtn all share the FloatingActionButton type, so each is
   * told apart only by the id used in bind.
   */
  @NonNull
  public final FloatingActionButton resetBoundsButton;

  @NonNull
  public final FloatingActionButton settingsButton;

  @NonNull
  public final FloatingActionButton soundBtn;

  @NonNull
  public final TextView soundText;

  @NonNull
  public final TextView textViewReachEta;

  @NonNull
  public final TextView textViewTotalDistanceLeft;

  @NonNull
  public final TextView textViewTotalTimeLeft;

  @NonNull
  public final RelativeLayout topStripLayout;

  @NonNull
  public final TextView warningTextView;

  /**
   * Many parameters share types, for example eleven TextViews and three FloatingActionButtons. A
   * call that passes two of them in the wrong order still compiles but wires fields to the wrong
   * views, so the argument order in bind must track this parameter list.
   */
  public FragmentStartNavFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView classDetailText, @NonNull ImageView closeBtn,
      @NonNull TextView distTxtForInstructionView, @NonNull TextView eventsText,
      @NonNull RecenterButton followButton, @NonNull ImageView imageRouteOverview,
      @NonNull ImageView junctionViewImageView,
      @NonNull NonSwipeableViewPager navigationInfoLayoutNew,
      @NonNull ImageButton navigationStripLeftImageButton,
      @NonNull ImageButton navigationStripRightImageButton,
      @NonNull LinearLayout nextAdviseContainer, @NonNull ImageView nextInstructionImageView,
      @NonNull RelativeLayout optionsRecyclerViewContainer, @NonNull TextView otherInfoTextView,
      @NonNull FloatingActionButton resetBoundsButton, @NonNull FloatingActionButton settingsButton,
      @NonNull FloatingActionButton soundBtn, @NonNull TextView soundText,
      @NonNull TextView textViewReachEta, @NonNull TextView textViewTotalDistanceLeft,
      @NonNull TextView textViewTotalTimeLeft, @NonNull RelativeLayout topStripLayout,
      @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.classDetailText = classDetailText;
    this.closeBtn = closeBtn;
    this.distTxtForInstructionView = distTxtForInstructionView;
    this.eventsText = eventsText;
    this.followButton = followButton;
    this.imageRouteOverview = imageRouteOverview;
    this.junctionViewImageView = junctionViewImageView;
    this.navigationInfoLayoutNew = navigationInfoLayoutNew;
    this.navigationStripLeftImageButton = navigationStripLeftImageButton;
    this.navigationStripRightImageButton = navigationStripRightImageButton;
    this.nextAdviseContainer = nextAdviseContainer;
    this.nextInstructionImageView = nextInstructionImageView;
    this.optionsRecyclerViewContainer = optionsRecyclerViewContainer;
    this.otherInfoTextView = otherInfoTextView;
    this.resetBoundsButton = resetBoundsButton;
    this.settingsButton = settingsButton;
    this.soundBtn = soundBtn;
    this.soundText = soundText;
    this.textViewReachEta = textViewReachEta;
    this.textViewTotalDistanceLeft = textViewTotalDistanceLeft;
    this.textViewTotalTimeLeft = textViewTotalTimeLeft;
    this.topStripLayout = topStripLayout;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout type rather than plain View, so callers get the narrower type
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentStartNavFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartNavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params; attachment stays off
    // here and is handled just below.
    View root = inflater.inflate(R.layout.fragment_start__nav_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartNavFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Any break out of this block skips the constructor call and falls through to the error below,
    // carrying the id assigned just before the failed lookup.
    missingId: {
      // Checks run in this fixed order, so if several views are absent only the earliest in this
      // sequence is reported.
      id = R.id.class_detail_text;
      TextView classDetailText = ViewBindings.findChildViewById(rootView, id);
      if (classDetailText == null) {
        break missingId;
      }

      id = R.id.close_Btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dist_txt_forInstructionView;
      TextView distTxtForInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (distTxtForInstructionView == null) {
        break missingId;
      }

      id = R.id.events_text;
      TextView eventsText = ViewBindings.findChildViewById(rootView, id);
      if (eventsText == null) {
        break missingId;
      }

      // The typed assignment also checks the class: a plain Button at this id would throw
      // ClassCastException rather than take the missing-view path.
      id = R.id.follow_button;
      RecenterButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.image_route_overview;
      ImageView imageRouteOverview = ViewBindings.findChildViewById(rootView, id);
      if (imageRouteOverview == null) {
        break missingId;
      }

      id = R.id.junction_view_image_view;
      ImageView junctionViewImageView = ViewBindings.findChildViewById(rootView, id);
      if (junctionViewImageView == null) {
        break missingId;
      }

      id = R.id.navigation_info_layout_new;
      // A null here means no view with this id exists under the root; a view of the wrong class
      // throws instead of returning null.
      NonSwipeableViewPager navigationInfoLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (navigationInfoLayoutNew == null) {
        break missingId;
      }

      id = R.id.navigation_strip_left_image_button;
      ImageButton navigationStripLeftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationStripLeftImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_strip_right_image_button;
      ImageButton navigationStripRightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationStripRightImageButton == null) {
        break missingId;
      }

      id = R.id.next_advise_container;
      LinearLayout nextAdviseContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextAdviseContainer == null) {
        break missingId;
      }

      id = R.id.next_instruction_image_view;
      ImageView nextInstructionImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextInstructionImageView == null) {
        break missingId;
      }

      id = R.id.options_recycler_view_container;
      RelativeLayout optionsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.other_info_text_view;
      TextView otherInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoTextView == null) {
        break missingId;
      }

      id = R.id.reset_bounds_button;
      // The three FloatingActionButton lookups are consecutive; if both reset_bounds_button and
      // sound_btn were absent, reset_bounds_button would be named because it is checked first.
      FloatingActionButton resetBoundsButton = ViewBindings.findChildViewById(rootView, id);
      if (resetBoundsButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      FloatingActionButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.sound_btn;
      FloatingActionButton soundBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundBtn == null) {
        break missingId;
      }

      id = R.id.sound_text;
      TextView soundText = ViewBindings.findChildViewById(rootView, id);
      if (soundText == null) {
        break missingId;
      }

      id = R.id.text_view_reach_eta;
      TextView textViewReachEta = ViewBindings.findChildViewById(rootView, id);
      if (textViewReachEta == null) {
        break missingId;
      }

      id = R.id.text_view_total_distance_left;
      TextView textViewTotalDistanceLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalDistanceLeft == null) {
        break missingId;
      }

      id = R.id.text_view_total_time_left;
      TextView textViewTotalTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalTimeLeft == null) {
        break missingId;
      }

      id = R.id.top_strip_layout;
      RelativeLayout topStripLayout = ViewBindings.findChildViewById(rootView, id);
      if (topStripLayout == null) {
        break missingId;
      }

      // Last of the twenty-three checks; passing it means every required child was found.
      id = R.id.warning_text_view;
      TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // Casts the root only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every child id is present.
      return new FragmentStartNavFragmentBinding((CoordinatorLayout) rootView, classDetailText,
          closeBtn, distTxtForInstructionView, eventsText, followButton, imageRouteOverview,
          junctionViewImageView, navigationInfoLayoutNew, navigationStripLeftImageButton,
          navigationStripRightImageButton, nextAdviseContainer, nextInstructionImageView,
          optionsRecyclerViewContainer, otherInfoTextView, resetBoundsButton, settingsButton,
          soundBtn, soundText, textViewReachEta, textViewTotalDistanceLeft, textViewTotalTimeLeft,
          topStripLayout, warningTextView);
    }
    // Converts the numeric id into its resource name for the message. For example, a layout
    // lacking only warning_text_view passes twenty-two checks and reports that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
