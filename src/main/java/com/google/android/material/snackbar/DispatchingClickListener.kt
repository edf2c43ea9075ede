/*
 * Routes clicks from many screens, adapters and dialogs through one View.OnClickListener, choosing
 * the behaviour by an integer action code. Each listener is built with a code, an owner object and
 * an optional payload. onClick casts both objects to the types that code expects, then dismisses
 * dialogs, refreshes adapters, starts activities or forwards to callbacks. The listener keeps no
 * state beyond its three constructor values, so one instance can serve repeated clicks. A code
 * paired with the wrong owner or payload type fails only when the view is clicked.
 */
package com.google.android.material.snackbar

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.torvirel.adrenox.R
import com.torvirel.adrenox.calendar.CalendarActivity
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener
import com.torvirel.adrenox.common.models.User
import com.torvirel.adrenox.common.network.OkHttpUtils
import com.torvirel.adrenox.common.pinvalidation.activities.PinProtectionActivity
import com.torvirel.adrenox.common.utils.Util
import com.torvirel.adrenox.common.views.ProgressIndicator
import com.torvirel.adrenox.earthview.adapters.CategoriesListAdapter
import com.torvirel.adrenox.eassist.w601.activity.EAssistActivityW601
import com.torvirel.adrenox.ecosense.adapter.EcosenseChartListAdapter
import com.torvirel.adrenox.ecosense.adapter.EcosenseListAdapter
import com.torvirel.adrenox.ecosense.model.response.EcosenseDataModel
import com.torvirel.adrenox.expensemanagement.adapters.ExpenseManagementHomeAdapter
import com.torvirel.adrenox.expensemanagement.views.ExpenseDetailsActivity
import com.torvirel.adrenox.fmcfmt.activity.FmcFmtRequestActivity
import com.torvirel.adrenox.fmcfmt.adapter.FmcFmtRequestFollowersAdapter
import com.torvirel.adrenox.fmcfmt.response.Participant
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity
import com.torvirel.adrenox.fueldiary.activities.FuelLogActivity
import com.torvirel.adrenox.geofence.activity.GeoFenceListActivity
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannedListActivity
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity
import com.torvirel.adrenox.journeyplanner.adapter.JPlannedListAdapter
import com.torvirel.adrenox.journeyplanner.adapter.PoiCategoryListAdapter
import com.torvirel.adrenox.journeyplanner.models.JourneyData
import com.torvirel.adrenox.journeyplanner.models.PoiCategories
import com.torvirel.adrenox.journeyplanner.views.PoiCategoryItemHolder
import com.torvirel.adrenox.maintenancealert.activities.AddVehiclePartActivity
import com.torvirel.adrenox.maintenancealert.activities.MaintenanceActivity
import com.torvirel.adrenox.maintenancealert.adapter.MaintenanceListAdapter
import com.torvirel.adrenox.maintenancealert.utils.Constants
import com.torvirel.adrenox.mlens.adapter.MLensBottomSheetItemAdapter
import com.torvirel.adrenox.mlens.model.DataBox
import com.torvirel.adrenox.myaccount.activity.MyAccountActivity
import com.torvirel.adrenox.pickupreminder.adapters.TodoReminderRecyclerAdapter
import com.torvirel.adrenox.pickupreminder.fragments.PickupReminderFragment
import com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel
import com.torvirel.adrenox.remote.activities.RemoteActivity
import com.torvirel.adrenox.remote.fragments.RemoteCommandBottomSheet
import com.torvirel.adrenox.requestaccess.activities.UserProfileActivity
import com.torvirel.adrenox.requestaccess.requests.ApiClient
import com.torvirel.adrenox.requestaccess.requests.RegistrationDetailsRequest
import com.torvirel.adrenox.routeandplace.adapter.RouteAndPlaceOptionAdapter
import com.torvirel.adrenox.routeandplace.request.RoutesAndPlacesOptionData
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM

/**
 * The three values are fixed at construction: actionCode picks a branch, instance is the object
 * that branch acts on and data is its extra argument, which some branches accept as null and
 * others require to be non-null.
 */
class DispatchingClickListener(val actionCode: Int, val instance: Any?, val data: Any?) :
    View.OnClickListener {

    /**
     * Casts use the plain as operator, so a mismatched instance or data throws ClassCastException
     * here; casts to a nullable type such as Dialog? let null through, while casts to a non-null
     * type throw on null as well.
     */
    override fun onClick(view: View) {
        // Any code not matched below, including negative values and values above 28, falls into
        // the else branch and is handled as a route or place option click.
        when (actionCode) {
            0 -> {
                val instance = instance as Snackbar
                val it = data as View.OnClickListener
                // The wrapped action listener runs first, then the Snackbar is dismissed with the
                // action event, so its callbacks report that the action button closed it.
                it.onClick(view)
                instance.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }

            1 -> {
                val instance = instance as CalendarActivity
                val it = data as Dialog
                // Dismisses the dialog and then asks the events adapter to rebind every row;
                // notifyDataSetChanged redraws all visible items rather than one position.
                it.dismiss()
                instance.eventsAdapter.notifyDataSetChanged()
            }

            2 -> {
                // The dialog may be null, in which case only the launch below happens.
                val instance = instance as Dialog?
                instance?.dismiss()
                val it = data as Context
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launchable activity, which selects the fallback branch.
                var intent = it.packageManager.getLaunchIntentForPackage("com.mymahindra.Live")
                if (intent != null) {
                    // NEW_TASK is needed because the context may not be an Activity, and starting
                    // an activity from a non-activity context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.startActivity(intent)
                } else {
                    val url = "https://play.google.com/store/apps/details?id=com.mymahindra.Live"
                    // The fallback opens the listing for the same package id and uses setPackage
                    // to send it straight to the store app instead of showing a chooser.
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    intent.setPackage("com.android.vending")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.startActivity(intent)
                }
            }

            3 -> {
                val instance = instance as Dialog?
                if (instance != null) {
                    // Nothing happens when the dialog is null; otherwise it closes before the
                    // positive callback receives 1000, which the callback has to interpret itself.
                    instance.dismiss()
                    val it = data as CommonAlertButtonsClickListener
                    it.onPositiveButtonClick(1000)
                }
            }

            4 -> {
                val instance = instance as ProgressIndicator
                val it = data as Activity?
                it?.let {
                    // Cancels the pending network call before hiding the bar; only a
                    // RemoteActivity is also sent back through its back-press dispatcher.
                    OkHttpUtils.cancelOkHttpCall()
                    instance.hideHorizontalProgressBar()
                    if (it is RemoteActivity) {
                        it.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }

            5 -> {
                val instance = instance as CategoriesListAdapter
                val viewHolder = data as CategoriesListAdapter.CategoryListViewHolder
                // Forwards the row's name and place count as strings, read from the views at click
                // time, together with the adapter's full title list.
                instance.listener.onCategorySelect(
                    viewHolder.nameText.text.toString(),
                    instance.categoryTitles,
                    viewHolder.placeCountText.text.toString()
                )
            }

            6 -> {
                val instance = instance as EAssistActivityW601
                val dialog = data as Dialog
                dialog.dismiss()
                // Uses the same dismiss-then-refresh order as code 1, for this activity's adapter.
                instance.adapter.notifyDataSetChanged()
            }

            7 -> {
                val instance = instance as EcosenseChartListAdapter
                // The payload is passed on as a nullable TripHistoryDM, so a listener built
                // without data forwards null.
                instance.listener.OnEcoSenseItemClicked(data as TripHistoryDM?)
            }

            8 -> {
                val instance = instance as EcosenseListAdapter
                // Same as code 7, but the payload is a nullable EcosenseDataModel.
                instance.listener.OnEcoSenseItemClicked(data as EcosenseDataModel?)
            }

            9 -> {
                // Here instance is the view holder and data is the adapter, the reverse of most
                // branches.
                val viewHolder = instance as ExpenseManagementHomeAdapter.ExpenseViewHolder
                val adapter = data as ExpenseManagementHomeAdapter
                val intent =
                    Intent(viewHolder.itemView.context, ExpenseDetailsActivity::class.java)
                // The row is looked up by bindingAdapterPosition at click time, so the category
                // matches the item bound now, even if inserts or removals have shifted it.
                intent.putExtra(
                    "ExpenseType",
                    adapter.expenseListAmount[viewHolder.bindingAdapterPosition].expenseCategory
                )
                // The start and end dates are read from the adapter when the click happens, so
                // they reflect its current range.
                intent.putExtra(
                    "startDate",
                    adapter.startDate
                )
                intent.putExtra(
                    "EndDate",
                    adapter.endDate
                )
                adapter.context.startActivity(intent)
            }

            10 -> {
                val instance = instance as Dialog
                val activity = data as ExpenseDetailsActivity
                instance.dismiss()
                // detailsAdapter is nullable; if it is null the dialog still closes and no refresh
                // happens.
                activity.detailsAdapter?.notifyDataSetChanged()
            }

            11 -> {
                val instance = instance as FmcFmtRequestActivity
                // Closes the confirm dialog and shows loading before asking the view model to
                // remove the participant, by username, from the journey with journeyData.id, with
                // the activity passed as the third argument.
                instance.deleteDialog.dismiss()
                instance.showLoadingBar()
                instance.fmcFmtViewModel.removeFollower(
                    instance.journeyData.id,
                    (data as Participant).username,
                    instance
                )
            }

            12 -> {
                val instance = instance as FmcFmtRequestFollowersAdapter
                val context = instance.activity
                // Only an adapter hosted by FmcFmtRequestActivity forwards the delete; with any
                // other activity the click does nothing. The participant may be null.
                if (context is FmcFmtRequestActivity) {
                    context.onFollowerDelete(data as Participant?)
                }
            }

            13 -> {
                val instance = instance as FindMyTribeLeaderActivity
                val it = data as Dialog
                it.dismiss()
                // The dialog is dismissed before onStopClicked runs.
                instance.onStopClicked()
            }

            14 -> {
                val instance = instance as FollowMyCarLeaderActivity
                val it = data as Dialog
                it.dismiss()
                // Mirrors code 13 for the car-leader screen.
                instance.onStopClicked()
            }

            15 -> {
                val instance = instance as FuelLogActivity
                val it = data as Dialog
                it.dismiss()
                // Dismiss-then-refresh again, here for the recent entries adapter.
                instance.recentAdapter.notifyDataSetChanged()
            }

            16 -> {
                val instance = instance as GeoFenceListActivity
                val it = data as Dialog
                it.dismiss()
                instance.adapter.notifyDataSetChanged()
            }

            17 -> {
                val instance = instance as JourneyPlannedListActivity
                val it = data as Dialog
                it.dismiss()
                instance.adapter.notifyDataSetChanged()
            }

            18 -> {
                val instance = instance as SearchPlaceAndPoiActivity
                val it = data as Dialog
                it.dismiss()
                instance.savedPlacesAdapter.notifyDataSetChanged()
            }

            19 -> {
                val instance = instance as JPlannedListAdapter
                // The journey is forwarded as nullable, so a null payload reaches the listener
                // unchanged.
                instance.clickListener.onPlannedListItemClick(data as JourneyData?)
            }

            20 -> {
                val instance = instance as PoiCategoryListAdapter
                val clickListener = instance.clickListener
                // With no click listener set the click is ignored, and data is never cast.
                if (clickListener != null) {
                    val viewHolder = data as PoiCategoryItemHolder
                    // Passes the clicked view, the holder's current position and the category of
                    // the item at that position, which must be a PoiCategories or the cast throws.
                    clickListener.onJPlannerPoiItemClick(
                        view,
                        viewHolder.bindingAdapterPosition,
                        (instance.items[viewHolder.bindingAdapterPosition] as PoiCategories).category
                    )
                }
            }

            21 -> {
                // Instance is the dialog and data is the activity here, the same order as code 10;
                // a null adapter only skips the refresh.
                val dialog = instance as Dialog
                val activity = data as MaintenanceActivity
                dialog.dismiss()
                activity.adapter?.notifyDataSetChanged()
            }

            22 -> {
                // Uses the same reversed holder-then-adapter order as code 9.
                val viewHolder = instance as MaintenanceListAdapter.MyViewHolder
                val adapter = data as MaintenanceListAdapter

                //Intent for Edit Maintenance Alert
                val intent =
                    Intent(viewHolder.itemView.context, AddVehiclePartActivity::class.java)
                // HAS_UPDATE set to true marks this launch as an edit of an existing alert.
                intent.putExtra(Constants.HAS_UPDATE, true)
                intent.putExtra(
                    Constants.MAINTENANCE_TYPE,
                    adapter.maintenanceAlertDataModel[viewHolder.bindingAdapterPosition].maintenanceType
                )
                intent.putExtra(
                    Constants.CHANGED_AT,
                    adapter.maintenanceAlertDataModel[viewHolder.bindingAdapterPosition].changedAt
                )
                // CHANGED_ON is added only when changedOnOptional is false; otherwise the extra is
                // absent, so the receiving screen must handle it being missing.
                if (!adapter.maintenanceAlertDataModel[viewHolder.bindingAdapterPosition].changedOnOptional)
                    intent.putExtra(
                        Constants.CHANGED_ON,
                        adapter.maintenanceAlertDataModel[viewHolder.bindingAdapterPosition].changedOn
                    )
                intent.putExtra(
                    Constants.SERVICE_KM,
                    adapter.maintenanceAlertDataModel[viewHolder.bindingAdapterPosition].serviceKm
                )
                intent.putExtra(
                    Constants.SERVICE_PERIOD,
                    adapter.maintenanceAlertDataModel[viewHolder.bindingAdapterPosition].servicePeriod
                )
                intent.putExtra(
                    Constants.VIN,
                    adapter.maintenanceAlertDataModel[viewHolder.bindingAdapterPosition].vin
                )
                intent.putExtra(
                    Constants.VEHICLE_ID,
                    adapter.maintenanceAlertDataModel[viewHolder.bindingAdapterPosition].vehicleId
                )
                intent.putExtra(
                    Constants.ENABLED,
                    adapter.maintenanceAlertDataModel[viewHolder.bindingAdapterPosition].enabled
                )
                intent.putExtra(
                    Constants.DIN,
                    adapter.maintenanceAlertDataModel[viewHolder.bindingAdapterPosition].din
                )
                intent.putExtra(
                    Constants.ALERT_ID,
                    adapter.maintenanceAlertDataModel[viewHolder.bindingAdapterPosition].alertId
                )
                // Every extra comes from the same row index, read fresh each time, and the
                // activity is started from the adapter's stored context.
                adapter.context.startActivity(intent)
            }

            23 -> {
                val instance = instance as MLensBottomSheetItemAdapter
                // The detected item is forwarded as a nullable DataBox.
                instance.clickListener.onItemDetected(data as DataBox?)
            }

            24 -> {
                val instance = instance as MyAccountActivity
                val it = data as Dialog
                it.dismiss()
                val pinProtect = Intent(instance, PinProtectionActivity::class.java)
                // The dialog is always closed; the PIN screen opens once the profile is loaded. The
                // delete needs no car: a user whose last car was de-linked deletes the account too.
                if (instance.user != null) {
                    // The intent is built whether or not a user is set, but it is started only
                    // here, with activityID set to 5 for the receiving screen.
                    pinProtect.putExtra("activityID", 5)
                    instance.startActivity(pinProtect)
                }
            }

            25 -> {
                (instance as TodoReminderRecyclerAdapter.TodoChecklistItemListener).onItemClick(
                    data as TodoChecklistDataModel?
                )
            }

            26 -> {
                (instance as PickupReminderFragment).onDeleteCancelled(data as Dialog?, view)
            }

            27 -> {
                val instance = instance as RemoteCommandBottomSheet
                // The charging flag is cleared before the sheet is collapsed and removed.
                instance.chargingCommand = false
                val bundle = Bundle()
                // The result bundle carries 41 under the key remote_command.
                bundle.putInt(
                    "remote_command",
                    41
                )
                // collapse and remove the sheet, then report the result to the parent
                instance.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // commitAllowingStateLoss lets the removal go through even after the host has
                // saved its state, at the cost of that change being lost if state is restored.
                instance.parentFragmentManager.beginTransaction().remove(instance)
                    .commitAllowingStateLoss()
                // A listener registered on the parent fragment manager under remote_w601 receives
                // this bundle.
                instance.parentFragmentManager.setFragmentResult(
                    "remote_w601",
                    bundle
                )
                // The dialog in data is dismissed last, after the result has already been sent.
                val it = data as Dialog
                it.dismiss()
            }

            28 -> {
                val instance = instance as UserProfileActivity
                // Checks run in a fixed order and stop at the first failure, which focuses its
                // field and shows one message. For example, a filled display name with an email of
                // only spaces trims to empty, so the email field is focused and the later checks
                // are skipped.
                if (TextUtils.isEmpty(instance.displayNameField.text.toString().trim())
                ) {
                    instance.displayNameField.requestFocus()
                    instance.showMessageDialog(
                        instance.getString(R.string.display_name_field)
                    )
                } else if (TextUtils.isEmpty(instance.emailField.text.toString().trim())
                ) {
                    instance.emailField.requestFocus()
                    instance.showMessageDialog(instance.getString(R.string.email_field))
                } else if (TextUtils.isEmpty(instance.passwordField.text.toString().trim())) {
                    instance.passwordField.requestFocus()
                    instance.showMessageDialog(instance.getString(R.string.password_field))
                } else if (TextUtils.isEmpty(instance.pinField.text.toString().trim())
                ) {
                    instance.pinField.requestFocus()
                    instance.showMessageDialog(instance.getString(R.string.pin_field))
                } else if (!instance.validate(instance.savedPin)) {
                    instance.passwordField.requestFocus()
                    instance.showMessageDialog(instance.getString(R.string.profile_password_policy))
                } else if (instance.savedPassword.length != 4) {
                    instance.pinField.requestFocus()
                    instance.showMessageDialog(
                        instance.resources.getString(R.string.pin_should_be_four_digits_error)
                    )
                } else if (!Util.checkPinPolicy(instance.savedPassword)) {
                    instance.pinField.requestFocus()
                    instance.showMessageDialog(
                        instance.resources.getString(R.string.pin_password_policy_error)
                    )
                } else {
                    // Only a well-formed trimmed email reaches the sign-up request; otherwise the
                    // email field is focused with an invalid-email message.
                    if (Util.isValidEmail(instance.emailField.text.toString().trim())
                    ) {
                        // data must be a non-null User; savedPin goes to setPassword and
                        // savedPassword to setPin, as the names stand.
                        val user = (data as User)
                        user.setPassword(instance.savedPin)
                        user.setPin(instance.savedPassword)
                        user.email = instance.emailField.text.toString().trim()
                        user.customerName = instance.fullNameField.text.toString()
                        user.displayname = instance.displayNameField.text.toString()
                        // Clears the shared userDetails value before the sign-up call starts.
                        ApiClient.getInstance().userDetails.value = null
                        instance.showLoadingBar()
                        // The location becomes latitude and longitude joined by a comma, e.g. 12.5
                        // and 77.1 give "12.5,77.1"; if instance.user is null nothing is set.
                        instance.user?.location = instance.latitude.toString() +
                                "," + instance.longitude.toString()
                        // The request is built from instance.user together with the device id and
                        // app name, not from the User held in data.
                        val registrationDetailsRequest = instance.user?.let {
                            RegistrationDetailsRequest(
                                it, Util.fetchAndroidID(instance), Util.getAppName(instance)
                            )
                        }

                        instance.signUpViewModel.userSignUpApi(
                            instance.user?.jwt,
                            registrationDetailsRequest!!, instance
                        )
                    } else {
                        instance.emailField.requestFocus()
                        instance.showMessageDialog(instance.resources.getString(R.string.invalid_email))
                    }
                }
            }
            else -> {
                // The default branch needs a non-null RoutesAndPlacesOptionData and forwards only
                // its name.
                val instance = instance as RouteAndPlaceOptionAdapter
                instance.listener.onItemClicked((data as RoutesAndPlacesOptionData).name)
            }
        }
    }
}
