/*
 * A single click listener whose behaviour is chosen by an integer action code. The untyped host,
 * extra and item fields are cast in each branch to the screen, dialog or payload that branch
 * expects. Most branches dismiss a confirmation dialog, show progress, and ask the host's view
 * model to delete or update something, passing the host as the callback. Two branches answer
 * "Open" or "Cancel" for a downloaded PDF report, and one forwards a picked month and year. A
 * caller must pass objects that match the code: a wrong type throws ClassCastException, and a null
 * hits a !! and throws NullPointerException.
 */
package com.torvirel.adrenox.calendar

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import androidx.core.content.FileProvider
import com.torvirel.adrenox.R
import com.torvirel.adrenox.calendar.model.EventDM
import com.torvirel.adrenox.chargingstatus.views.ChargeInsightsBottomSheetFragment
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailDataModel
import com.torvirel.adrenox.expensemanagement.views.EmiMonthSelectorBottomSheet
import com.torvirel.adrenox.expensemanagement.views.ExpenseDetailsActivity
import com.torvirel.adrenox.fueldiary.activities.FuelLogActivity
import com.torvirel.adrenox.geofence.activity.GeoFenceListActivity
import com.torvirel.adrenox.geofence.model.DeleteGeofenceInput
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity
import com.torvirel.adrenox.journeyplanner.models.JourneyApiRequest
import com.torvirel.adrenox.maintenancealert.activities.MaintenanceActivity
import com.torvirel.adrenox.maintenancealert.requests.DeleteMaintenanceRequest
import com.torvirel.adrenox.pickupreminder.fragments.PickupReminderFragment
import com.torvirel.adrenox.pickupreminder.requests.SingleReminderRequest
import com.torvirel.adrenox.routeandplace.fragment.PlacesFragment
import com.torvirel.adrenox.routeandplace.fragment.RoutesFragment
import com.torvirel.adrenox.routeandplace.request.DeletePlaceRequest
import com.torvirel.adrenox.routeandplace.request.DeleteRouteRequest
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationListActivity
import com.torvirel.adrenox.routedeviation.model.Datum
import com.torvirel.adrenox.scheduledlinkdestinationsetting.request.RemoveEventRequest
import com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity
import com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM
import com.torvirel.adrenox.smartpersonalization.request.LinkOrDelinkRequest
import com.torvirel.adrenox.vehicleusagereport.activities.PdfReaderActivity
import com.torvirel.adrenox.vehicleusagereport.activities.VehicleUsageReportActivity
import java.io.File

/**
 * One instance serves one button. Its fields are set once by a constructor and read only by
 * onClick.
 */
class CalendarItemActionListener : View.OnClickListener {

    /**
     * Selects the onClick branch: 0–12 have their own cases, and any other value falls to the
     * usage-report case.
     */
    private var action = 0
    private var item: Any? = null
    private var extra: Any? = null
    private var host: Any? = null

    /**
     * Argument order is host, extra, action, item, which differs from the dialog constructor
     * below.
     */
    constructor(
        host: Any?,
        extra: Any?,
        action: Int,
        item: Any?
    ) {
        this.action = action
        this.host = host
        this.extra = extra
        this.item = item
    }

    /**
     * Stores the dialog as extra and the activity as host, so the delete branches that dismiss
     * extra can use it.
     */
    constructor(dialog: Dialog, activity: BaseActivity, item: Any?, action: Int) {
        this.action = action
        extra = dialog
        host = activity
        this.item = item
    }

    override fun onClick(v: View) {
        when (action) {
            // Host is CalendarActivity, extra is the confirm dialog and item is the EventDM. The
            // dialog closes first, so an unknown or null event simply ends with the dialog
            // dismissed.
            0 -> {
                val calendarActivity = host as CalendarActivity
                val dialog1 = extra as Dialog
                // Delete the event here
                dialog1.dismiss()
                val mEvent = item as EventDM?
                if(mEvent != null){
                    // Each event type goes to its own view model. An unmatched type string does
                    // nothing.
                    when (mEvent.type) {
                        "JOURNEY_PLANNER" -> {
                            calendarActivity.showLoadingBar()
                            // Journey plans also pass alarmIdForAndroid alongside the journey id.
                            calendarActivity.journeyPlannerViewModel.deleteJourneyPlan(
                                JourneyApiRequest(
                                    mEvent.journeyId
                                ),
                                mEvent.alarmIdForAndroid, calendarActivity
                            )
                        }
                        "SCHEDULED_EVENT" -> {
                            calendarActivity.showLoadingBar()
                            calendarActivity.mEventActivityVM.removeScheduledEvents(
                                RemoveEventRequest(
                                    mEvent.eventId.toString()
                                ),
                                calendarActivity
                            )
                        }
                        "TO_DO" -> {
                            // Unlike the other types, this one shows no loading bar here and
                            // passes the fixed status 3 for the event.
                            calendarActivity.updateChecklistStatus(
                                mEvent.eventId.toString(),
                                3
                            )
                        }
                        "PICK_UP" -> {
                            val singleReminderRequest =
                                SingleReminderRequest()
                            singleReminderRequest.eventId = mEvent.eventId.toString()
                            calendarActivity.showLoadingBar()
                            calendarActivity.pickupReminderViewModel.deleteReminderEvent(
                                singleReminderRequest,
                                calendarActivity
                            )
                        }
                    }
                }
            }
            // Host is the charge-insights sheet, extra is the "Open" or "Cancel" label and item is
            // the downloaded File. A null label matches neither comparison, so only the error
            // dialog closes.
            1-> {
                val chargingBottomSheet = host as ChargeInsightsBottomSheetFragment?
                val openORcancel = extra as String?
                chargingBottomSheet!!.errorDialog?.dismiss()
                if (openORcancel.equals("Cancel", ignoreCase = true)) {
                    //calling downloadReportApi cancel function
                    chargingBottomSheet.viewModel?.canceldownloadReportAPi()
                } else if (openORcancel.equals("Open", ignoreCase = true)) {
                    //open pdf
                    val file = item as File?
                    if (file != null) {
                        // The authority must match a FileProvider declared with this package name
                        // plus ".provider", or getUriForFile throws IllegalArgumentException.
                        val authority =
                            chargingBottomSheet.requireActivity().packageName + ".provider"
                        val fileUri = FileProvider.getUriForFile(
                            chargingBottomSheet.requireContext(),
                            authority,
                            file,
                        )
                        val pdfIntent = Intent(Intent.ACTION_VIEW)
                        pdfIntent.setDataAndType(fileUri, "application/pdf")
                        // The read grant lets the outside PDF viewer open the content URI.
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // With no app able to view PDFs, nothing starts, but the sheet is still
                        // dismissed below.
                        if (pdfIntent.resolveActivity(chargingBottomSheet.requireActivity().packageManager) != null) {
                            chargingBottomSheet.startActivity(pdfIntent)
                        }
                        chargingBottomSheet.dismiss()
                    }
                }
            }
            // Host is the year picker, extra is the month selector sheet and item is the month
            // picker.
            2-> {
                val yearPicker = host as NumberPicker?
                val emiMonthSelector = extra as EmiMonthSelectorBottomSheet?
                val monthPicker = item as NumberPicker?
                val year = yearPicker!!.value
                // Reports the picker values with a fixed 11 as the day argument. If
                // dateSetListener is null, nothing is reported, but the sheet still closes.
                emiMonthSelector!!.dateSetListener
                    ?.onDateSet(
                        null,
                        year,
                        monthPicker!!.value,
                        11
                    )

                emiMonthSelector.dismiss()
            }
            // Host is ExpenseDetailsActivity, extra is the delete dialog and item is the expense
            // model.
            3-> {
                val mDetailDM = item as ExpenseDetailDataModel?
                val mCommonDeletePopup1 = extra as Dialog?
                val mDetailHost = host as ExpenseDetailsActivity?
                mCommonDeletePopup1!!.dismiss()
                // Progress is shown only while the activity is not finishing, but the delete below
                // is sent either way.
                if (!mDetailHost!!.isFinishing) {
                    mDetailHost.mProgressIndicator.showProgress(
                        mDetailHost,
                        mDetailHost.resources.getString(R.string.please_wait), true, true
                    )
                }
                mDetailHost.viewModel?.deleteExpense(mDetailDM!!, mDetailHost)
            }
            // Host is FuelLogActivity and item is the log id, which is passed on even when null.
            4 -> {
                val logID = item as Int?
                val mCommonDeletePopup = extra as Dialog?
                val fuelLogActivity: FuelLogActivity? = host as FuelLogActivity?
                mCommonDeletePopup!!.dismiss()
                if (!fuelLogActivity!!.isFinishing) {
                    fuelLogActivity.progressIndicator.showProgress(fuelLogActivity,fuelLogActivity.resources.getString(R.string.please_wait), false, true)
                }
                fuelLogActivity.viewModel?.deleteFuelLog(logID, fuelLogActivity)
            }
            // Host is GeoFenceListActivity and item is the location id string.
            5-> {
                val locationid = item as String?
                val mCommonDeletePopup2 = extra as Dialog?
                val mHost: GeoFenceListActivity? = host as GeoFenceListActivity?
                mCommonDeletePopup2!!.dismiss()
                val input = DeleteGeofenceInput()
                input.locationId = locationid
                // Every delete from this screen uses the fixed category type "2".
                input.categoryTypeId = "2"
                if (!mHost!!.isFinishing) {
                    mHost.mProgressIndicator.showProgress(
                        mHost,
                        mHost.resources.getString(R.string.please_wait),
                        false,
                        true
                    )
                }
                mHost.viewModel.deleteGeofenceConfiguration(input, mHost)
            }
            // Host is SearchPlaceAndPoiActivity. Progress is shown without the isFinishing check
            // that the other activity branches make.
            6-> {
                val locationid1 = item as String?
                val mCommonDeletePopup1 = extra as Dialog?
                val mHost1: SearchPlaceAndPoiActivity? = host as SearchPlaceAndPoiActivity?
                mCommonDeletePopup1!!.dismiss()
                mHost1!!.mProgressIndicator.showProgress(
                    mHost1, mHost1.getString(R.string.please_wait), false, true
                )
                mHost1.routeAndPlaceViewModel.deletePlace(
                    DeletePlaceRequest(locationid1),mHost1)
            }
            // Host is MaintenanceActivity and item is the alert id, which must be non-null or the
            // !! throws.
            7-> {
                val mCommonDeletePopup3 = extra as Dialog?
                val mHost3: MaintenanceActivity? = host as MaintenanceActivity?
                val alertId = item as String?
                mCommonDeletePopup3!!.dismiss()
                if (!mHost3!!.isFinishing) {
                    mHost3.mProgressIndicator
                        .showProgress(
                            mHost3,
                            mHost3.resources.getString(R.string.please_wait), true, true
                        )
                }
                // The request object is built only to read alertId back out, and that id is what
                // the view model receives.
                val input = DeleteMaintenanceRequest(alertId!!)
                mHost3.viewModel?.deleteMaintenanceAlert(input.alertId, mHost3)
            }
            // Uses non-null casts and leaves dismissal and deletion to
            // PickupReminderFragment.deleteConfirmClick, along with the clicked view.
            8 -> {
                val mCommonDeletePopup = extra as Dialog
                val alertId1 = item as String
                PickupReminderFragment.deleteConfirmClick(
                    host as PickupReminderFragment,
                    mCommonDeletePopup,
                    alertId1,
                    v
                )
            }
            // Host is PlacesFragment. Progress is tied to its activity, and the same deletePlace
            // call as action 6 follows.
            9-> {
                val locationId = item as String?
                val mCommonDeletePopup = extra as Dialog?
                val mHost: PlacesFragment? = host as PlacesFragment?
                mCommonDeletePopup!!.dismiss()
                mHost!!.progressIndicator.showProgress(
                    mHost.activity,
                    mHost.getString(R.string.please_wait),
                    false,
                    true
                )
                mHost.routeAndPlaceViewModel.deletePlace(
                    DeletePlaceRequest(locationId),
                    mHost
                )
            }
            // Host is RoutesFragment and item is the route id, sent as a DeleteRouteRequest.
            10 -> {
                val locationId2 = item as String?
                val mCommonDeletePopup2 = extra as Dialog?
                val mRouteFragment: RoutesFragment? = host as RoutesFragment?
                mCommonDeletePopup2!!.dismiss()
                mRouteFragment!!.progressIndicator.showProgress(
                    mRouteFragment.activity,
                    mRouteFragment.getString(R.string.please_wait), false, true
                )
                mRouteFragment.routeViewModel.deleteRoute(
                    DeleteRouteRequest(locationId2),
                    mRouteFragment
                )
            }
            // Host is the route-deviation list activity and item is a Datum, whose tripDetailsId
            // becomes the route to delete.
            11 -> {
                val deletedRouteItem =
                    item as Datum?
                val mCommonDeletePopup2 = extra as Dialog?
                val mHost4: RouteDeviationConfigurationListActivity? =
                    host as RouteDeviationConfigurationListActivity?
                mCommonDeletePopup2!!.dismiss()
                mHost4!!.showProgress()
                mHost4.routeAndPlaceViewModel.deleteRoute(
                    DeleteRouteRequest(
                        deletedRouteItem!!.tripDetailsId
                    ),mHost4)
            }
            // Host is SmartPersonalizationActivity and item is the profile, to be linked to or
            // unlinked from the host's vehicleVin.
            12 -> {
                val profileItem = item as SmartPersonalizationDM?
                val appOpenerDialog = extra as Dialog?
                val mHost2: SmartPersonalizationActivity? =
                    host as SmartPersonalizationActivity?
                appOpenerDialog!!.dismiss()
                val linkOrDelinkRequest =
                    LinkOrDelinkRequest()
                // Toggles the link state. A linkedWith of 0 sends link "1", while 1 or null sends
                // "2". A value that toInt() cannot parse throws.
                if (profileItem!!.linkedWith != null && profileItem.linkedWith!!
                        .toInt() != 1
                ) {
                    linkOrDelinkRequest.link = "1"
                } else {
                    linkOrDelinkRequest.link = "2"
                }
                linkOrDelinkRequest.profileId = profileItem.profileId.toString()
                linkOrDelinkRequest.vehicleId = mHost2!!.vehicleVin
                mHost2.showLoadingBar()
                mHost2.viewModel.setProfileAction(linkOrDelinkRequest, mHost2)
            }
            else -> {
                // Any action code not matched above lands here. Host is
                // VehicleUsageReportActivity, extra is a non-null label and item is a file path.
                val usageReportActivity = host as VehicleUsageReportActivity?
                val openORcancel1 = extra as String
                usageReportActivity!!.errorDialog.dismiss()

                if (openORcancel1.equals("Cancel", ignoreCase = true)) {
                    usageReportActivity.vurViewModel.canceldownloadReportAPi()
                } else if (openORcancel1.equals("Open", ignoreCase = true)) {
                    // The path goes to the in-app PdfReaderActivity under the "filepath" extra,
                    // not to an outside viewer. A null path opens nothing.
                    val input1filepath =item as String?
                    if (input1filepath != null) {
                        val intent =
                            Intent(
                                usageReportActivity,
                                PdfReaderActivity::class.java
                            )
                        intent.putExtra("filepath", input1filepath)
                        usageReportActivity.startActivity(intent)
                    }
                }
            }
        }
    }
}
