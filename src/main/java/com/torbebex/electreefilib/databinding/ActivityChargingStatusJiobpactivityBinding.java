/*
 * Holds typed references to the views of the charging status screen so callers can use them
 * without repeated ID lookups. Callers get an instance from inflate, which builds the view tree
 * from the layout resource and hands its root to bind, or they call bind directly on a tree they
 * already have. bind looks up each required child by ID in a fixed order, wraps the toolbar view
 * in a nested ToolbarBinding, and passes everything to the constructor. If any lookup fails it
 * throws instead of returning a partly filled object. All fields are final and set once, so an
 * instance reflects the tree as it was at binding time.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torbebex.electreefilib.R;

public final class ActivityChargingStatusJiobpactivityBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind casts whatever view it was given to
   * CoordinatorLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView amountImg;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView batteryPercentage;

  @NonNull
  public final LinearLayout batteryPercentageLL;

  @NonNull
  public final TextView batterypercent;

  @NonNull
  public final ImageView batterypercentImg;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final LinearLayout chargingLogsDetails;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup, so
   * this field exposes the root a second time under another name.
   */
  @NonNull
  public final CoordinatorLayout chargingStatusRootView;

  @NonNull
  public final ImageView chargingprogress;

  @NonNull
  public final LinearLayout chargingstatusLl;

  @NonNull
  public final TextView chargingstatustxt;

  @NonNull
  public final TextView chargingtimetxt;

  @NonNull
  public final LinearLayout disconnectedLL;

  @NonNull
  public final ImageView durationImg;

  @NonNull
  public final LinearLayout durationLl;

  /**
   * Held as a plain View, like the other separators, so only generic View methods such as
   * visibility changes are available on it without a cast.
   */
  @NonNull
  public final View durationSeperator;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final ImageView energuImg;

  @NonNull
  public final LinearLayout energyConsumeLL;

  @NonNull
  public final View energyConsumeSeperator;

  @NonNull
  public final TextView energyTxt;

  @NonNull
  public final ImageView fullchargeing;

  @NonNull
  public final TextView goToDetails;

  @NonNull
  public final FloatingActionButton helpFab;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final TextView kwhconsumedtxt;

  @NonNull
  public final LinearLayout linerlayoutchargelog;

  @NonNull
  public final ImageView notConnected;

  @NonNull
  public final TextView secondchargingstatustxt;

  @NonNull
  public final TextView stateOfChargeTxt;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView stopCharging;

  @NonNull
  public final ImageView stopchargeing;

  /**
   * A nested binding object rather than a View: bind finds the toolbar view by ID and passes it to
   * ToolbarBinding.bind, so the toolbar's widgets are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout totalAmountLL;

  @NonNull
  public final View totalAmountSeperator;

  public ActivityChargingStatusJiobpactivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amount, @NonNull ImageView amountImg, @NonNull TextView amountTxt,
      @NonNull TextView batteryPercentage, @NonNull LinearLayout batteryPercentageLL,
      @NonNull TextView batterypercent, @NonNull ImageView batterypercentImg,
      @NonNull LinearLayout buttonLl, @NonNull LinearLayout chargingLogsDetails,
      @NonNull CoordinatorLayout chargingStatusRootView, @NonNull ImageView chargingprogress,
      @NonNull LinearLayout chargingstatusLl, @NonNull TextView chargingstatustxt,
      @NonNull TextView chargingtimetxt, @NonNull LinearLayout disconnectedLL,
      @NonNull ImageView durationImg, @NonNull LinearLayout durationLl,
      @NonNull View durationSeperator, @NonNull TextView durationTxt,
      @NonNull ImageView energuImg, @NonNull LinearLayout energyConsumeLL,
      @NonNull View energyConsumeSeperator, @NonNull TextView energyTxt,
      @NonNull ImageView fullchargeing, @NonNull TextView goToDetails,
      @NonNull FloatingActionButton helpFab, @NonNull FrameLayout imageFrameLayout,
      @NonNull TextView kwhconsumedtxt, @NonNull LinearLayout linerlayoutchargelog,
      @NonNull ImageView notConnected, @NonNull TextView secondchargingstatustxt,
      @NonNull TextView stateOfChargeTxt, @NonNull LinearLayout statusLl,
      @NonNull TextView statusTxt, @NonNull TextView stopCharging,
      @NonNull ImageView stopchargeing, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout totalAmountLL, @NonNull View totalAmountSeperator) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountImg = amountImg;
    this.amountTxt = amountTxt;
    this.batteryPercentage = batteryPercentage;
    this.batteryPercentageLL = batteryPercentageLL;
    this.batterypercent = batterypercent;
    this.batterypercentImg = batterypercentImg;
    this.buttonLl = buttonLl;
    this.chargingLogsDetails = chargingLogsDetails;
    this.chargingStatusRootView = chargingStatusRootView;
    this.chargingprogress = chargingprogress;
    this.chargingstatusLl = chargingstatusLl;
    this.chargingstatustxt = chargingstatustxt;
    this.chargingtimetxt = chargingtimetxt;
    this.disconnectedLL = disconnectedLL;
    this.durationImg = durationImg;
    this.durationLl = durationLl;
    this.durationSeperator = durationSeperator;
    this.durationTxt = durationTxt;
    this.energuImg = energuImg;
    this.energyConsumeLL = energyConsumeLL;
    this.energyConsumeSeperator = energyConsumeSeperator;
    this.energyTxt = energyTxt;
    this.fullchargeing = fullchargeing;
    this.goToDetails = goToDetails;
    this.helpFab = helpFab;
    this.imageFrameLayout = imageFrameLayout;
    this.kwhconsumedtxt = kwhconsumedtxt;
    this.linerlayoutchargelog = linerlayoutchargelog;
    this.notConnected = notConnected;
    this.secondchargingstatustxt = secondchargingstatustxt;
    this.stateOfChargeTxt = stateOfChargeTxt;
    this.statusLl = statusLl;
    this.statusTxt = statusTxt;
    this.stopCharging = stopCharging;
    this.stopchargeing = stopchargeing;
    this.toolbar = toolbar;
    this.totalAmountLL = totalAmountLL;
    this.totalAmountSeperator = totalAmountSeperator;
  }

  /**
   * Satisfies ViewBinding and returns the root narrowed to CoordinatorLayout, so callers that want
   * to place or show the whole screen need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityChargingStatusJiobpactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand afterwards, so the inflater
   * returns the layout root itself and bind always receives that root. Passing parent still lets
   * the inflater build matching layout params. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityChargingStatusJiobpactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charging_status_jiobpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one that came from inflate. Each required
   * view is looked up under rootView in the order below; the first one found absent ends the
   * labeled block and the method throws, so a returned binding always has every field set.
   */
  @NonNull
  public static ActivityChargingStatusJiobpactivityBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so when a break happens it still holds the ID of the
    // view that was not found, and the error message below can name that view.
    int id;
    // Leaving this block through a break is the only path to the exception at the end; the success
    // path returns from inside the block.
    missingId: {
      id = R.id.amount;
      // findChildViewById returns null when no view with the ID is found, and every null check
      // below relies on that.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_img;
      ImageView amountImg = ViewBindings.findChildViewById(rootView, id);
      if (amountImg == null) {
        break missingId;
      }

      id = R.id.amountTxt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.batteryPercentage;
      TextView batteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentage == null) {
        break missingId;
      }

      id = R.id.batteryPercentageLL;
      LinearLayout batteryPercentageLL = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentageLL == null) {
        break missingId;
      }

      id = R.id.batterypercent;
      TextView batterypercent = ViewBindings.findChildViewById(rootView, id);
      if (batterypercent == null) {
        break missingId;
      }

      id = R.id.batterypercent_img;
      ImageView batterypercentImg = ViewBindings.findChildViewById(rootView, id);
      if (batterypercentImg == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.chargingLogsDetails;
      LinearLayout chargingLogsDetails = ViewBindings.findChildViewById(rootView, id);
      if (chargingLogsDetails == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used, cast directly. A root that is not a
      // CoordinatorLayout throws ClassCastException at this point instead of the missing-view
      // error.
      CoordinatorLayout chargingStatusRootView = (CoordinatorLayout) rootView;

      id = R.id.chargingprogress;
      ImageView chargingprogress = ViewBindings.findChildViewById(rootView, id);
      if (chargingprogress == null) {
        break missingId;
      }

      id = R.id.chargingstatus_ll;
      LinearLayout chargingstatusLl = ViewBindings.findChildViewById(rootView, id);
      if (chargingstatusLl == null) {
        break missingId;
      }

      id = R.id.chargingstatustxt;
      TextView chargingstatustxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingstatustxt == null) {
        break missingId;
      }

      id = R.id.chargingtimetxt;
      TextView chargingtimetxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingtimetxt == null) {
        break missingId;
      }

      id = R.id.disconnectedLL;
      LinearLayout disconnectedLL = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedLL == null) {
        break missingId;
      }

      id = R.id.duration_img;
      ImageView durationImg = ViewBindings.findChildViewById(rootView, id);
      if (durationImg == null) {
        break missingId;
      }

      id = R.id.duration_ll;
      LinearLayout durationLl = ViewBindings.findChildViewById(rootView, id);
      if (durationLl == null) {
        break missingId;
      }

      id = R.id.duration_seperator;
      View durationSeperator = ViewBindings.findChildViewById(rootView, id);
      if (durationSeperator == null) {
        break missingId;
      }

      id = R.id.durationTxt;
      TextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.energu_img;
      ImageView energuImg = ViewBindings.findChildViewById(rootView, id);
      if (energuImg == null) {
        break missingId;
      }

      id = R.id.energyConsumeLL;
      LinearLayout energyConsumeLL = ViewBindings.findChildViewById(rootView, id);
      if (energyConsumeLL == null) {
        break missingId;
      }

      id = R.id.energy_consume_seperator;
      View energyConsumeSeperator = ViewBindings.findChildViewById(rootView, id);
      if (energyConsumeSeperator == null) {
        break missingId;
      }

      id = R.id.energyTxt;
      TextView energyTxt = ViewBindings.findChildViewById(rootView, id);
      if (energyTxt == null) {
        break missingId;
      }

      id = R.id.fullchargeing;
      ImageView fullchargeing = ViewBindings.findChildViewById(rootView, id);
      if (fullchargeing == null) {
        break missingId;
      }

      id = R.id.go_to_details;
      TextView goToDetails = ViewBindings.findChildViewById(rootView, id);
      if (goToDetails == null) {
        break missingId;
      }

      id = R.id.help_fab;
      FloatingActionButton helpFab = ViewBindings.findChildViewById(rootView, id);
      if (helpFab == null) {
        break missingId;
      }

      id = R.id.image_frame_layout;
      FrameLayout imageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.kwhconsumedtxt;
      TextView kwhconsumedtxt = ViewBindings.findChildViewById(rootView, id);
      if (kwhconsumedtxt == null) {
        break missingId;
      }

      id = R.id.linerlayoutchargelog;
      LinearLayout linerlayoutchargelog = ViewBindings.findChildViewById(rootView, id);
      if (linerlayoutchargelog == null) {
        break missingId;
      }

      id = R.id.notConnected;
      ImageView notConnected = ViewBindings.findChildViewById(rootView, id);
      if (notConnected == null) {
        break missingId;
      }

      id = R.id.secondchargingstatustxt;
      TextView secondchargingstatustxt = ViewBindings.findChildViewById(rootView, id);
      if (secondchargingstatustxt == null) {
        break missingId;
      }

      id = R.id.stateOfChargeTxt;
      TextView stateOfChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateOfChargeTxt == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.stop_charging;
      TextView stopCharging = ViewBindings.findChildViewById(rootView, id);
      if (stopCharging == null) {
        break missingId;
      }

      id = R.id.stopchargeing;
      ImageView stopchargeing = ViewBindings.findChildViewById(rootView, id);
      if (stopchargeing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View only to confirm it exists; its typed access comes
      // from the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything ToolbarBinding.bind throws propagates straight out of this method rather than
      // through the missing-ID path at the end.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.totalAmountLL;
      LinearLayout totalAmountLL = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLL == null) {
        break missingId;
      }

      id = R.id.total_amount_seperator;
      View totalAmountSeperator = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountSeperator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root is passed twice, once as rootView
      // and once, through the earlier cast, as chargingStatusRootView.
      return new ActivityChargingStatusJiobpactivityBinding((CoordinatorLayout) rootView, amount,
          amountImg, amountTxt, batteryPercentage, batteryPercentageLL, batterypercent,
          batterypercentImg, buttonLl, chargingLogsDetails, chargingStatusRootView,
          chargingprogress, chargingstatusLl, chargingstatustxt, chargingtimetxt, disconnectedLL,
          durationImg, durationLl, durationSeperator, durationTxt, energuImg, energyConsumeLL,
          energyConsumeSeperator, energyTxt, fullchargeing, goToDetails, helpFab, imageFrameLayout,
          kwhconsumedtxt, linerlayoutchargelog, notConnected, secondchargingstatustxt,
          stateOfChargeTxt, statusLl, statusTxt, stopCharging, stopchargeing, binding_toolbar,
          totalAmountLL, totalAmountSeperator);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, if help_fab
    // were absent, id would equal R.id.help_fab and the message would end with a
    // package:id/help_fab style name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never receives a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
