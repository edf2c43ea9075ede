/*
 * Runs deferred UI work for many unrelated screens through a single Runnable. The int actionId
 * picks a branch, and target is cast to the type that branch expects. Sometimes target is a
 * wrapper task whose target or activity field holds the real screen. If actionId does not match
 * the runtime type of target, run throws ClassCastException. Most branches hide progress, poll
 * again, start a request or finish a screen; branch 3 saves a view as a PNG and shares it, and
 * branch 4 draws a trip on the map. Any id above 28 or below 0 reaches the vehicle-list branch.
 */
package com.torvirel.adrenox.alerts.fragment

import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View

import androidx.core.content.FileProvider

import com.torvirel.adrenox.R
import com.torvirel.adrenox.calendar.CalendarActivity
import com.torvirel.adrenox.calendar.ActivityFinishTask
import com.torvirel.adrenox.changepasswordandpin.activities.ActivityTimeoutTimer
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.utils.Util
import com.torvirel.adrenox.earthview.activity.EarthViewHomeActivity
import com.torvirel.adrenox.ecosense.activity.EcoSenseTripDetailsActivity
import com.torvirel.adrenox.ecosense.activity.DelayedActionTask
import com.torvirel.adrenox.emanual.activities.EmanualCustomVideoPlayer
import com.torvirel.adrenox.emanual.activities.DispatchingWebViewClient
import com.torvirel.adrenox.emotionalsafetyalert.activity.DelayedActionTask as EmotionalSafetyDelayTask
import com.torvirel.adrenox.featureawareness.activities.ComponentPlayerActivity
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity
import com.torvirel.adrenox.findmycar.maps.plugins.BearingIconPlugin
import com.torvirel.adrenox.findmycar.maps.traffic.TrafficPlugin
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarFollowerTimer
import com.torvirel.adrenox.fueldiary.activities.FuelInfoEditActivity
import com.torvirel.adrenox.geofence.activity.GeoFenceListActivity
import com.torvirel.adrenox.geofence.activity.SaveAndEditGeoFenceActivity
import com.torvirel.adrenox.multifactorauthentication.activity.MfaAccountVerificationActivity
import com.torvirel.adrenox.mycommunity.activity.ContestSurveyActivity
import com.torvirel.adrenox.mycommunity.activity.ContestSurveyQuizActivity
import com.torvirel.adrenox.personalizedgreetings.activity.PGTimeoutTask
import com.torvirel.adrenox.pickupreminder.fragments.FetchChecklistTask
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment
import com.torvirel.adrenox.pushtocar.activity.PushToCarContactListActivity
import com.torvirel.adrenox.remote.activities.RemoteActivity
import com.torvirel.adrenox.remote.fragments.RemoteFragment
import com.torvirel.adrenox.remotevehiclediagnostic.activity.DiagnosticActivity
import com.torvirel.adrenox.routeandplace.activity.CreateEditRouteActivity
import com.torvirel.adrenox.routeandplace.activity.TimerUiTask
import com.torvirel.adrenox.sharemycarrequestaccess.activity.RAMyVehicleListActivity
import com.torvirel.adrenox.tripsummary.util.TripUtils
import com.evtetro.sdk.maps.annotations.IconFactory
import com.evtetro.sdk.maps.geometry.LatLng

import java.io.FileOutputStream

/**
 * Runs one of several posted UI actions on [target], selected by [actionId].
 */
class ActionRunnable(val target: Any, val actionId: Int) : Runnable {
    /**
     * An instance holds only target and actionId, so every run of the same instance does the same
     * action, and branches share no state with one another.
     */
    override fun run() {
        when (actionId) {
            0 -> {
                val fragment = target as RemoteLogFragment
                // The indicator is hidden only when the fragment still has an activity, is added,
                // and has an indicator that is showing. A post that arrives after the fragment is
                // gone therefore does nothing.
                if (fragment.activity != null && fragment.isAdded && fragment.loadingIndicator != null && fragment.loadingIndicator?.isShowing == true) {
                    fragment.loadingIndicator?.hideProgress()
                }
            }
            1 -> {
                // The posted task wraps the calendar screen. Its permissionRequestState is reset
                // to 0 before checkCalendarPermissions runs, so the check sees the reset state.
                val calendarActivity = (target as ActivityFinishTask).target as CalendarActivity
                calendarActivity.permissionRequestState = 0
                calendarActivity.checkCalendarPermissions()
            }
            // Selects the first tab; the !! throws if the tab layout has no tab at index 0.
            2 -> {
                (target as EarthViewHomeActivity).tabLayout.getTabAt(0)!!.select()
            }
            3 -> {
                // 455 is the request code given to startActivityForResult below, so the activity's
                // result handler receives it when the chooser returns.
                val SHARE_REQUEST_CODE = 455
                val ecoSenseTripDetailsActivity = target as EcoSenseTripDetailsActivity
                try {
                    // Clear cache of shared image
                    Util.clearShareImageCache()
                    // The trip id label names the image file when it is non-empty; otherwise the
                    // default share image name string is used.
                    val tripId =
                        if (!TextUtils.isEmpty(ecoSenseTripDetailsActivity.tripIdLabel)) ecoSenseTripDetailsActivity.tripIdLabel.toString() else ecoSenseTripDetailsActivity.getString(
                            R.string.default_share_image_name
                        )
                    val imgFile = Util.getOutputMediaFile(tripId)
                    // Renders the scrollable share layout into a bitmap. If the bitmap is null,
                    // nothing is compressed and the file stays empty after the stream closes.
                    val bitmap = TripUtils.getBitmapFromViewScrollForTrip(ecoSenseTripDetailsActivity.shareLayout)
                    val out = FileOutputStream(imgFile)
                    // PNG is lossless, so the quality value 100 does not change the output.
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                    out.close()
                    // The authority is the package name plus ".provider", which must match a
                    // FileProvider entry. imgFile!! throws when no output file was produced, and
                    // the catch below handles that.
                    val uriForFile = FileProvider.getUriForFile(ecoSenseTripDetailsActivity, ecoSenseTripDetailsActivity.applicationContext.packageName + ".provider", imgFile!!)
                    ecoSenseTripDetailsActivity.ecoSenseShareView.setVisibility(View.GONE)
                    val intent = Intent(Intent.ACTION_SEND)
                    // Assigning flags replaces any existing flags; addFlags then adds the read
                    // grant on top of the reorder flag.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The URI goes into clipData as well as EXTRA_STREAM because the read grant
                    // flag applies to URIs carried in the clip data.
                    intent.clipData = ClipData.newRawUri("", uriForFile)
                    intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                    intent.type = "image/png"
                    // Read access is granted to every activity able to handle the send intent,
                    // because the chooser may launch any of them.
                    val resInfoList = ecoSenseTripDetailsActivity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    for (resolveInfo in resInfoList) {
                        ecoSenseTripDetailsActivity.grantUriPermission(resolveInfo.activityInfo.packageName, uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    ecoSenseTripDetailsActivity.startActivityForResult(Intent.createChooser(intent, "Share with"), SHARE_REQUEST_CODE)
                    // Once the chooser is launched, the live map view is shown again, the static
                    // map image and speed icons are hidden, and loading ends.
                    ecoSenseTripDetailsActivity.mapFragment.requireView().setVisibility(View.VISIBLE)
                    ecoSenseTripDetailsActivity.mapImageView.setVisibility(View.GONE)
                    ecoSenseTripDetailsActivity.setSpeedIconsVisible(false)
                    ecoSenseTripDetailsActivity.hideLoadingBar()
                } catch (e: Exception) {
                    ecoSenseTripDetailsActivity.ecoSenseShareView?.setVisibility(View.GONE)
                    ecoSenseTripDetailsActivity.mapFragment.requireView().setVisibility(View.VISIBLE)
                    ecoSenseTripDetailsActivity.ecoSenseShareView.setVisibility(View.GONE)
                    ecoSenseTripDetailsActivity.mapImageView.setVisibility(View.GONE)
                    ecoSenseTripDetailsActivity.setSpeedIconsVisible(false)
                    e.printStackTrace()
                    ecoSenseTripDetailsActivity.hideLoadingBar()
                    CommonAlert.showApiFailureErrorDialog(ecoSenseTripDetailsActivity, "Unable to Share", true, true, EnumFailureType.NONE)
                }
                // These lines run after both the success path and the failure path, so the share
                // view, map and icons end in the same state either way.
                ecoSenseTripDetailsActivity.ecoSenseShareView.setVisibility(View.GONE)
                ecoSenseTripDetailsActivity.mapFragment.requireView().setVisibility(View.VISIBLE)
                ecoSenseTripDetailsActivity.mapImageView.setVisibility(View.GONE)
                ecoSenseTripDetailsActivity.setSpeedIconsVisible(false)
            }
            4 -> {
                // The delayed task wraps the trip details screen.
                val ecoSenseTripDetailsActivity2 = (target as DelayedActionTask).target as EcoSenseTripDetailsActivity
                try {
                    // The early return leaves run entirely, so no map work touches a screen that
                    // is finishing.
                    if (ecoSenseTripDetailsActivity2.isFinishing) {
                        return
                    }
                    ecoSenseTripDetailsActivity2.hideLoadingBar()
                    ecoSenseTripDetailsActivity2.mapFragment.disableLocationComponent()
                    // A coordinate of 0.0 counts as missing. The route and tag icons appear only
                    // when all four source and destination values are non-zero. For example, a
                    // destination latitude of 0.0 takes the else branch, which calls
                    // setMapVisible(true) and hides the tag icon.
                    if (ecoSenseTripDetailsActivity2.sourceLatitude != 0.0 && ecoSenseTripDetailsActivity2.sourceLongitude != 0.0 && ecoSenseTripDetailsActivity2.destinationLatitude != 0.0 && ecoSenseTripDetailsActivity2.destinationLongitude != 0.0) {
                        ecoSenseTripDetailsActivity2.setMapVisible(false)
                        ecoSenseTripDetailsActivity2.mapFragment.drawMultiColorTripRoute(ecoSenseTripDetailsActivity2.routePoints as ArrayList<LatLng>)
                        ecoSenseTripDetailsActivity2.tagSelectIcon.setVisibility(View.VISIBLE)
                        ecoSenseTripDetailsActivity2.setTagIcons(ecoSenseTripDetailsActivity2.tripDetailModel.tripTag)
                    } else {
                        ecoSenseTripDetailsActivity2.setMapVisible(true)
                        ecoSenseTripDetailsActivity2.tagSelectIcon.setVisibility(View.GONE)
                    }
                    // The source marker is placed whatever its coordinates are, while the
                    // destination marker below needs both destination values to be non-zero.
                    ecoSenseTripDetailsActivity2.mapFragment.showLocationMarker(
                        LatLng(
                            ecoSenseTripDetailsActivity2.sourceLatitude,
                            ecoSenseTripDetailsActivity2.sourceLongitude
                        ), IconFactory.getInstance(ecoSenseTripDetailsActivity2).fromResource(R.drawable.source_marker_green)
                    )
                    if (ecoSenseTripDetailsActivity2.destinationLongitude != 0.0 && ecoSenseTripDetailsActivity2.destinationLatitude != 0.0) {
                        ecoSenseTripDetailsActivity2.mapFragment.showLocationMarker(
                            LatLng(
                                ecoSenseTripDetailsActivity2.destinationLatitude,
                                ecoSenseTripDetailsActivity2.destinationLongitude
                            ), IconFactory.getInstance(ecoSenseTripDetailsActivity2).fromResource(R.drawable.destination_marker_blue)
                        )
                    }
                    // Idle and stop markers are added last. Any exception in this branch is caught
                    // and ignored, so the map may keep whatever was drawn before the failure.
                    ecoSenseTripDetailsActivity2.addIdleMarkers()
                    ecoSenseTripDetailsActivity2.addStopMarkers()
                } catch (ignored: Exception) {
                }
            }
            5 -> {
                val videoPlayer = (target as DispatchingWebViewClient).target as EmanualCustomVideoPlayer
                // If a load is still pending when this runs, loading stops and a request-timeout
                // dialog appears; if not, nothing happens.
                if (videoPlayer.hasPendingLoad) {
                    videoPlayer.hideLoadingBar()
                    videoPlayer.webView.stopLoading()
                    CommonAlert.showApiFailureErrorDialog(
                        videoPlayer,
                        "",
                        true,
                        true,
                        EnumFailureType.REQUEST_TIMEOUT
                    )
                }
            }
            6 -> {
                // pendingAudioCheck is set first. Progress is shown only if the screen is not
                // finishing and is not already showing it, but fetchAudioFileList runs in every
                // case.
                val emotionalSafetyActivity = (target as EmotionalSafetyDelayTask).activity
                emotionalSafetyActivity.pendingAudioCheck = true
                if (!emotionalSafetyActivity.isFinishing && !emotionalSafetyActivity.progressIndicator.isShowing) {
                    emotionalSafetyActivity.progressIndicator.showProgress(emotionalSafetyActivity, emotionalSafetyActivity.resources.getString(R.string.please_wait), false, true)
                }
                emotionalSafetyActivity.esaViewModel.fetchAudioFileList(emotionalSafetyActivity.vin, emotionalSafetyActivity)
            }
            7 -> {
                val componentPlayer = (target as DispatchingWebViewClient).target as ComponentPlayerActivity
                // Same handling as branch 5, except that the check is isReady instead of a
                // pending-load flag.
                if (componentPlayer.isReady) {
                    componentPlayer.hideLoadingBar()
                    componentPlayer.webView.stopLoading()
                    CommonAlert.showApiFailureErrorDialog(
                        componentPlayer,
                        "",
                        true,
                        true,
                        EnumFailureType.REQUEST_TIMEOUT
                    )
                }
            }
            // Re-enables the refresh button of the find-my-car screen wrapped by the delayed task.
            8 -> {
                ((target as DelayedActionTask).target as FindMyCarActivity).enableRefreshButton()
            }
            // Branches 9 and 10 call static helpers on each plugin's class and pass the plugin
            // instance itself.
            9 -> {
                BearingIconPlugin.refreshIcon(target as BearingIconPlugin)
            }
            10 -> {
                TrafficPlugin.refreshTraffic(target as TrafficPlugin)
            }
            // Branches 11 to 14 fetch follow status again. Branches 11, 12 and 14 unwrap the
            // target of an ActivityTimeoutTimer, while 13 reads the activity field of its own
            // timer type.
            11 -> {
                ((target as ActivityTimeoutTimer).target as FindMyTribeFollowerActivity).fetchFollowStatus()
            }
            12 -> {
                ((target as ActivityTimeoutTimer).target as FindMyTribeLeaderActivity).fetchFollowStatus()
            }
            13 -> {
                (target as FollowMyCarFollowerTimer).activity.fetchFollowStatus()
            }
            14 -> {
                ((target as ActivityTimeoutTimer).target as FollowMyCarLeaderActivity).fetchFollowStatus()
            }
            15 -> {
                val mActivity = target as FuelInfoEditActivity
                // Any shared alert dialog is dismissed before the result is set. The result code
                // is 1 when isRefuel is false and 0 when it is true, each with an empty intent,
                // and then the screen finishes.
                Util.dismissAlertDialog()
                val intent = Intent()
                if (!mActivity.isRefuel) {
                    mActivity.setResult(1, intent)
                } else {
                    mActivity.setResult(0, intent)
                }
                mActivity.finish()
            }
            16 -> {
                val fenceActivity = target as SaveAndEditGeoFenceActivity
                // Opens the geofence list with a fixed flag value and then finishes the editor,
                // which removes it from the back stack.
                val intent = Intent(fenceActivity, GeoFenceListActivity::class.java)
                intent.setFlags(536870912)
                fenceActivity.startActivity(intent)
                fenceActivity.finish()
            }
            17 -> {
                val activity = target as MfaAccountVerificationActivity
                activity.hideLoadingBar()
            }
            18 -> {
                val quizActivity = target as ContestSurveyQuizActivity
                // Returns to the survey screen with a fixed flag value and then finishes the quiz
                // activity.
                val intent = Intent(quizActivity, ContestSurveyActivity::class.java)
                intent.setFlags(603979776)
                quizActivity.startActivity(intent)
                quizActivity.finish()
            }
            19 -> {
                // The timeout task carries the greeting activity, which fetches its audio file
                // again.
                val greetingActivity = (target as PGTimeoutTask).activity
                greetingActivity.fetchAudioFile()
            }
            20 -> {
                // Both this branch and 21 go through static helpers on the target's own class,
                // passing the instance along.
                TodoReminderFragment.refreshAfterCopy(target as TodoReminderFragment)
            }
            21 -> {
                FetchChecklistTask.callFetchChecklist(target as FetchChecklistTask)
            }
            22 -> {
                val activity = target as PushToCarContactListActivity
                activity.finish()
            }
            23 -> {
                val remoteActivity = (target as DelayedActionTask).target as RemoteActivity
                // Starts a new ActivityTimeoutTimer for the remote screen and stores what start
                // returns in pongTimeoutTimer, replacing any earlier reference.
                remoteActivity.pongTimeoutTimer = ActivityTimeoutTimer(remoteActivity).start()
            }
            24 -> {
                val fragment = target as RemoteFragment
                // The isAdded guard keeps the resources lookup off a detached fragment, where it
                // would throw.
                if (fragment.isAdded) {
                    fragment.resultTickIcon.setVisibility(View.INVISIBLE)
                    fragment.commandLabel.setText(fragment.resources.getString(R.string.waiting_for_your_command))
                }
            }
            25 -> {
                val activity = target as DiagnosticActivity
                // The flag is only cleared here; a false value stays false.
                if (activity.awaitingResponse) {
                    activity.awaitingResponse = false
                }
            }
            26 -> {
                val activity = target as CreateEditRouteActivity
                // The safe call skips a null bottom sheet, and the activity finishes in either
                // case.
                activity.bottomSheetFragment?.dismiss()
                activity.finish()
            }
            // Branches 27 and 28 both finish the activity held by a TimerUiTask.
            27 -> {
                (target as TimerUiTask).activity.finish()
            }
            28 -> {
                (target as TimerUiTask).activity.finish()
            }
            else -> {
                // Every id not matched above lands here, so target must then be an
                // ActivityFinishTask that wraps RAMyVehicleListActivity.
                val activityFinishTask = target as ActivityFinishTask
                val myVehicleListActivity = activityFinishTask.target as RAMyVehicleListActivity
                // Progress is shown only when the screen is not finishing and the indicator is not
                // already showing, which avoids stacking a second dialog.
                if (!myVehicleListActivity.isFinishing() && !myVehicleListActivity.progressIndicator.isShowing) {
                    myVehicleListActivity.progressIndicator.showProgress(myVehicleListActivity, myVehicleListActivity.resources.getString(R.string.please_wait), false, true)
                }
                // The vehicle list request runs whether or not progress was shown, with the
                // activity passed in as the second argument.
                myVehicleListActivity.shareCarViewModel.getMyVehicleList(myVehicleListActivity)
            }
        }
    }
}
