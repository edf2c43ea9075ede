/*
 * Turns one click into one of several screen actions, chosen by actionType. Most branches close
 * the dialog passed as payload and then redraw the list of the fragment, activity or holder passed
 * as owner. Branch 9 opens the time-fence editor, branch 11 forwards a trip item, and every other
 * value goes to the stop-search branch. Each branch casts owner and payload to its own fixed
 * types, so a wrong pairing fails only when the click happens.
 */
package com.torvirel.adrenox.routeandplace.fragment

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationListActivity
import com.torvirel.adrenox.sharemycarrequestaccess.activity.RAShareMyCarActivity
import com.torvirel.adrenox.smarthome.fragments.SmartDeviceFragment
import com.torvirel.adrenox.smarthome.fragments.SmartHomeEntryFragment
import com.torvirel.adrenox.smarthome.fragments.SmartHomeExitFragment
import com.torvirel.adrenox.smarthome.fragments.SmartHomeFragment
import com.torvirel.adrenox.timefence.activites.TimeFenceAddActivity
import com.torvirel.adrenox.timefence.activites.TimeFenceListActivity
import com.torvirel.adrenox.timefence.adapter.TimeFencingListAdapter
import com.torvirel.adrenox.tollchargeassist.activity.TollListActivity
import com.torvirel.adrenox.tripsummary.adapter.TripHistoryRWAdaptor
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM
import com.evtetro.sdk.category.model.PoiResult
import com.evtetro.sdk.direction.ui.fragment.StopSearchResultsFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

/**
 * Click listener shared by several screens; [actionType] selects which action runs
 * on [owner] with [payload].
 */
class DialogRefreshClickListener(val actionType: Int, val owner: Any?, val payload: Any?): View.OnClickListener {
    /**
     * The clicked view v is never read; everything comes from the values given to the constructor,
     * so one instance gives the same result on every click.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            // Branches 0 to 8 close the dialog first and only then ask the owner's adapter to
            // redraw its whole list.
            0 -> {
                // This cast throws if owner is null or of another type, and the dialog stays open
                // when it does.
                val fragment = owner as PlacesFragment
                val dialog = payload as Dialog
                dialog.dismiss()
                fragment.placesAdapter.notifyDataSetChanged()
            }
            1 -> {
                val fragment = owner as RoutesFragment
                val dialog = payload as Dialog
                dialog.dismiss()
                fragment.routesAdapter.notifyDataSetChanged()
            }
            2 -> {
                val checkValue = RouteDeviationConfigurationListActivity.mSelectRouteMainList
                val activity = owner as RouteDeviationConfigurationListActivity
                val dialog = payload as Dialog
                dialog.dismiss()
                activity.adapter.notifyDataSetChanged()
            }
            3 -> {
                val position = RAShareMyCarActivity.DEFAULT_POSITION
                val activity = owner as RAShareMyCarActivity
                val dialog = payload as Dialog
                dialog.dismiss()
                activity.sharedUserAdapter.notifyDataSetChanged()
            }
            4 -> {
                val fragment = owner as SmartDeviceFragment
                val dialog = payload as Dialog
                dialog.dismiss()
                fragment.deviceAdapter.notifyDataSetChanged()
            }
            5 -> {
                val fragment = owner as SmartHomeEntryFragment
                val dialog = payload as Dialog
                dialog.dismiss()
                fragment.adapter.notifyDataSetChanged()
            }
            6 -> {
                val checkValue = SmartHomeExitFragment.devices
                val fragment = owner as SmartHomeExitFragment
                val dialog = payload as Dialog
                dialog.dismiss()
                fragment.adapter.notifyDataSetChanged()
            }
            7 -> {
                val fragment = owner as SmartHomeFragment
                val dialog = payload as Dialog
                dialog.dismiss()
                fragment.adapter.notifyDataSetChanged()
            }
            8 -> {
                val position = TimeFenceListActivity.INTENT_RESULT
                val activity = owner as TimeFenceListActivity
                val dialog = payload as Dialog
                dialog.dismiss()
                // The !! throws if timeFencingAdapter is null, and by this point the dialog has
                // already been closed.
                activity.timeFencingAdapter!!.notifyDataSetChanged()
            }
            // No dialog is involved here: owner is a list row holder, and payload must be a View,
            // used only for its context.
            9 -> {
                val position = TimeFencingListAdapter.MyViewHolder.DEFAULT_INDEX
                val holder = owner as TimeFencingListAdapter.MyViewHolder
                val adapter = holder.getOuterAdapter()
                // The holder gets a copy of the row's day list, so later changes to it leave the
                // adapter's data untouched; the copy is sent below as dayList.
                holder.setMItems(ArrayList(adapter.data[holder.getAdapterPosition()].days))

                val intent = Intent((payload as View).context, TimeFenceAddActivity::class.java)

                intent.putExtra("hasExtra", true)
                intent.putExtra("vehiclelist", adapter.viewType)
                intent.putExtra("vin", adapter.activityLabel)
                intent.putExtra("id", adapter.data[holder.getAdapterPosition()].id)
                intent.putExtra("name", adapter.data[holder.getAdapterPosition()].timeFenceName)
                try {
                    // Stored times are read as UTC "HH:mm:ss" and shown in the device zone as
                    // "hh:mm a". For example, "14:30:00" in a UTC+05:30 zone becomes "08:00 PM".
                    val sdfUTC =
                        SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                    sdfUTC.timeZone = TimeZone.getTimeZone("UTC")

                    val sdfDefault =
                        SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                    sdfDefault.timeZone = TimeZone.getDefault()

                    val startTime = adapter.data[holder.getAdapterPosition()].startTime
                    val endTime = adapter.data[holder.getAdapterPosition()].endTime
                    val startToDate =
                        sdfUTC.parse(startTime)
                    Objects.requireNonNull(startToDate)
                    intent.putExtra(
                        "startName",
                        sdfDefault.format(startToDate)
                    )
                    // This runs only if the start time parsed, so a bad end time leaves startName
                    // set and endTime missing.
                    val endToDate = sdfUTC.parse(endTime)
                    Objects.requireNonNull(endToDate)
                    intent.putExtra(
                        "endTime",
                        sdfDefault.format(endToDate)
                    )
                } catch (error: ParseException) {
                    // Only ParseException is caught; the editor still opens, with the unparsed
                    // time extras left out.
                    error.printStackTrace()
                }
                intent.putExtra("enable", adapter.userToggled)
                intent.putStringArrayListExtra("dayList", holder.getMItems())
                // Request code 108 sends the editor's result back to the owning activity's
                // onActivityResult.
                adapter.timeFenceListActivity.startActivityForResult(
                    intent,
                    108
                )
            }
            10 -> {
                val position = TollListActivity.NO_RESULT_CODE
                val activity = owner as TollListActivity
                dialog@ run {
                    // The cast allows null, and a null payload skips both closing the dialog and
                    // opening the recharge history.
                    val dialog = payload as Dialog?
                    if (dialog != null) {
                        dialog.dismiss()
                        activity.openRechargeHistory()
                    }
                }
            }
            11 -> {
                // No dialog here; the clicked trip model goes straight to the adapter's listener.
                val rwAdaptor = owner as TripHistoryRWAdaptor
                val model = payload as TripHistoryDM
                rwAdaptor.listener.OnTripHistoryClicked(model)
            }
            else -> {
                // Any actionType outside 0 to 11, including negative values, lands here.
                val fragment = owner as StopSearchResultsFragment
                val result = payload as PoiResult
                val callback: StopSearchResultsFragment.OnResultSelectedListener? = fragment.resultSelectedListener
                // Nothing is delivered when fragment.resultSelectedListener is null.
                if (callback != null) {
                    callback.onResultSelected(result)
                }
            }
        }
    }
}
