/*
 * Routes clicks from many unrelated screens and list rows through one listener, with kind choosing
 * the branch and the class target is cast to. Most branches read state the target already holds,
 * such as a listener, binding, adapter or dialog, and pass the event on or change its views. The
 * list-row branches look up the clicked item by adapterPosition in the adapter's data and keep a
 * checked flag and a selectedDevices list in step. Kinds 0 to 15 have their own branches, and any
 * other value is treated as a NearbySearchFragment. A mismatched kind throws ClassCastException on
 * the first click.
 */
package com.torvirel.adrenox.routeandplace.fragment

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.torvirel.adrenox.R
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationNavigationActivity
import com.torvirel.adrenox.screensaver.adapters.DSSImageAdapter
import com.torvirel.adrenox.servicelistmanager.fragment.GstPanDetailFragment
import com.torvirel.adrenox.servicelistmanager.models.PersonalDetailsModel
import com.torvirel.adrenox.smarthome.adapters.SmartDevicesListAdapter
import com.torvirel.adrenox.smarthome.adapters.VendorSmartDevicesAdapter
import com.torvirel.adrenox.smarthome.fragments.SmartDeviceFragment
import com.torvirel.adrenox.smarthome.fragments.SmartHomeFragment
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData
import com.torvirel.adrenox.tbtnavigation.adapter.SearchPlaceViewHolder
import com.torvirel.adrenox.timefence.adapter.ConfigureAlertListAdapter
import com.torvirel.adrenox.timefence.adapter.ManageAlertViewHolder
import com.torvirel.adrenox.tollchargeassist.activity.FasTagRechargeActivity
import com.torvirel.adrenox.travelogue.activites.TravelogueActivity
import com.torvirel.adrenox.travelogue.activites.TravelogueRouteActivity
import com.torvirel.adrenox.travelogue.fragment.TravelogueFilterFragment
import com.torvirel.adrenox.tripsummary.activity.W601TripReplayActivity
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.nearby.plugin.fragment.NearbySearchFragment
import java.util.Objects

// kind selects which screen or list item this shared click listener serves
class ActionClickListener(val target: Any, val kind: Int) :
    android.view.View.OnClickListener {
    /**
     * The clicked view v is never read; everything comes from target and kind.
     */
    override fun onClick(v: android.view.View?) {
        when (kind) {
            0 -> {
                val fragment = target as PlacesFragment
                val listener = fragment.placeIconClickListener
                // A null listener makes the click a no-op, while activity!! throws if the fragment
                // is no longer attached to an activity.
                if (listener != null) listener.OnPlaceIconClick(
                    fragment.activity!!.getString(R.string.places_title),
                    fragment.vin
                )
            }
            1 -> {
                val fragment = target as RoutesFragment
                val listener = fragment.routeIconListener
                if (listener != null) listener.OnRouteIconClick(
                    fragment.activity!!.getString(R.string.routes_title),
                    fragment.vin
                )
            }
            2 -> {
                val activity = target as RouteDeviationNavigationActivity
                // The static location label is swapped for the editable source field, which is
                // cleared and focused.
                activity.binding!!.tvYourLocation.visibility = android.view.View.GONE
                activity.binding!!.etRouteSearchSource.visibility = android.view.View.VISIBLE
                activity.binding!!.etRouteSearchSource.setText(null)
                activity.binding!!.etRouteSearchSource.requestFocus()
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // requestFocus runs first because showSoftInput works on the focused view;
                // SHOW_IMPLICIT is only a request, so the keyboard may stay hidden.
                imm.showSoftInput(activity.binding!!.etRouteSearchSource, InputMethodManager.SHOW_IMPLICIT)
            }
            3 -> (target as DSSImageAdapter).fragment.dssImageAdd()
            4 -> {
                val fragment = target as GstPanDetailFragment
                // && short-circuits, so requireActivity is called only when the fragment is added
                // and cannot throw here.
                if (fragment.isAdded && !Objects.requireNonNull(
                        fragment.requireActivity()
                    ).isFinishing
                ) {
                    fragment.progressIndicator!!.showProgress(
                        fragment.activity,
                        fragment.resources.getString(R.string.please_wait),
                        false, true
                    )
                }
                // The API call runs even when the progress indicator was skipped.
                // PersonalDetailsModel is positional, so the GST text must stay in the sixth slot
                // and the PAN text in the eighth.
                fragment.viewModel!!.storeGstAndPanDetailApi(
                    fragment,
                    PersonalDetailsModel(
                        null,
                        null,
                        null,
                        null,
                        null,
                        fragment.gstEditText!!.text.toString(),
                        null,
                        fragment.panEditText!!.text.toString(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
            }
            5 -> {
                val viewHolder = target as SmartDevicesListAdapter.SmartDevicesListViewHolder
                // The list holds exactly one device, so addAll below appends just the clicked
                // device.
                val list = ArrayList<SmartHomeConfigurationData>()
                val adapter = viewHolder.adapter
                val devices = adapter.devices
                // Toggle the device's selection and notify the listener
                if (!(devices[viewHolder.adapterPosition] as SmartHomeConfigurationData).checked) {
                    viewHolder.arrowIcon.visibility = android.view.View.VISIBLE
                    viewHolder.arrowIcon.setBackgroundResource(R.drawable.ic_check)
                    list.add(devices[viewHolder.adapterPosition] as SmartHomeConfigurationData)
                    adapter.selectedDevices.addAll(list)
                    (devices[viewHolder.adapterPosition] as SmartHomeConfigurationData).checked = true
                    adapter.listener.onSmartDeviceItemSelected(viewHolder.adapterPosition, true)
                } else {
                    viewHolder.arrowIcon.setBackgroundResource(R.drawable.ic_uncheck)

                    // Example: with devices [A, B, C], picking C then A gives selectedDevices [C,
                    // A], so deselecting A must remove index 1 of that list, not list position 0.
                    adapter.selectedDevices.run {
                        // The device itself is removed: its index in selectedDevices is the order
                        // it was picked in, not its list position.
                        remove(devices[viewHolder.adapterPosition])
                    }
                    (devices[viewHolder.adapterPosition] as SmartHomeConfigurationData).checked = false
                    adapter.listener.onSmartDeviceItemSelected(viewHolder.adapterPosition, false)
                }
            }
            // Same toggle as kind 5, but there is no arrow visibility, and the listener gets the
            // text of the isenable or isdisable string instead of a boolean.
            6 -> {
                val viewHolder = target as VendorSmartDevicesAdapter.VendorSmartDevicesViewHolder
                val adapter = viewHolder.adapter
                val devices = adapter.devices
                if (!(devices[viewHolder.adapterPosition] as SmartHomeConfigurationData).checked) {
                    val list = java.util.ArrayList<SmartHomeConfigurationData>()
                    viewHolder.selectImage.setBackgroundResource(R.drawable.ic_check)
                    list.add(devices[viewHolder.adapterPosition] as SmartHomeConfigurationData)
                    adapter.selectedDevices.addAll(list)
                    (devices[viewHolder.adapterPosition] as SmartHomeConfigurationData).checked = true
                    adapter.itemSelectListener.onListItemSelected(
                        viewHolder.adapterPosition,
                        adapter.activity.getString(R.string.isenable)
                    )
                } else {
                    adapter.selectedDevices.run {
                        // Same removal of the device itself as kind 5.
                        remove(devices[viewHolder.adapterPosition])
                    }
                    viewHolder.selectImage.setBackgroundResource(R.drawable.ic_uncheck)
                    (devices[viewHolder.adapterPosition] as SmartHomeConfigurationData).checked = false
                    adapter.itemSelectListener.onListItemSelected(
                        viewHolder.adapterPosition,
                        adapter.activity.getString(R.string.isdisable)
                    )
                }
            }
            7 -> {
                val fragment = target as SmartDeviceFragment
                // With no listener attached, the click does nothing.
                if (fragment.listener != null) {
                    fragment.listener!!.OnSmartDeviceIconClick(
                        fragment.activity!!.getString(R.string.txt_tabtitle_smartdevice)
                    )
                }
            }
            8 -> {
                val fragment = target as SmartHomeFragment
                if (fragment.iconClickListener != null) {
                    fragment.iconClickListener!!.OnSmartHomeIconClick(
                        fragment.activity!!.getString(R.string.txt_tabtitle_smarthome)
                    )
                }
            }
            9 -> {
                val viewHolder = target as SearchPlaceViewHolder
                val position = viewHolder.adapterPosition
                // -1 is RecyclerView's NO_POSITION, seen while the row is being removed or
                // rebound, so such clicks are dropped.
                if (position > -1) {
                    val adapter = viewHolder.adapter
                    val places = adapter.places
                    // The place at position supplies the name, coordinates and address; a null
                    // entry there throws at the !!.
                    if (places != null && places.size >= position) adapter.itemClickListener.onSearchedItemClick(
                        places[position]!!.placeName,
                        places[position]!!.latitude,
                        places[position]!!.longitude,
                        places[position]!!.placeAddress
                    )
                }
            }
            10 -> {
                val viewHolder = target as ConfigureAlertListAdapter.MyViewHolder
                // The row's adapter position is passed on without a null check on the interface.
                viewHolder.adapter.configureAlertInterface
                    .onAlertConfigurationListener(viewHolder.adapterPosition)
            }
            11 -> {
                val viewHolder = target as ManageAlertViewHolder
                val configListener = viewHolder.adapter.clickListener
                // The snooze info click is forwarded only when a listener is set.
                if (configListener != null) configListener.onSnoozeInfoClick()
            }
            12 -> {
                val activity = target as FasTagRechargeActivity
                if (activity.disclaimerDialog != null) {
                    // Closes the disclaimer only if one exists, so repeated or early clicks are
                    // ignored.
                    activity.disclaimerDialog!!.dismiss()
                }
            }
            13 -> (target as TravelogueActivity).showFilterDialog()
            14 -> {
                val activity = target as TravelogueRouteActivity
                // The filter dialog is opened in route mode, with the trip id and place name
                // passed under the keys page, tripId and sourcePlace; the travelogue title string
                // serves as the fragment tag.
                val travelogueFilterFragment = TravelogueFilterFragment(activity)
                val args = Bundle()
                args.putString("page", "route")
                args.putString("tripId", activity.tripId)
                args.putString("sourcePlace", activity.placeName)
                travelogueFilterFragment.setArguments(args)
                travelogueFilterFragment.show(
                    activity.supportFragmentManager,
                    activity.getString(R.string.title_travelogue)
                )
            }
            15 -> {
                val activity = target as W601TripReplayActivity
                // Fit the camera to the whole replayed route
                try {
                    // Each route point's latLng is collected in order to build one bounds covering
                    // the whole trip.
                    val latLngList = java.util.ArrayList<LatLng>()
                    for (tripRouteInfo in activity.routeInfos as java.util.ArrayList<W601TripReplayActivity.TripRouteInfo>) {
                        latLngList.add(tripRouteInfo.latLng)
                    }
                    val builder = LatLngBounds.Builder()
                    val latLngBounds = builder.includes(latLngList).build()
                    // The camera moves only when both the bounds and the map exist; an
                    // IllegalStateException anywhere in the block skips the move.
                    if (latLngBounds != null && activity.evtetroMap != null) activity.evtetroMap!!.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            latLngBounds,
                            75
                        )
                    )
                } catch (exception: IllegalStateException) {
                }
                // This runs after the try, so the recenter button is hidden even when the camera
                // did not move.
                activity.recenterButton.visibility = android.view.View.INVISIBLE
            }
            else -> {
                // Any kind outside 0 to 15 lands here; a null locationClickListener makes the
                // click a no-op.
                val fragment = target as NearbySearchFragment
                if (fragment.locationClickListener != null) fragment.locationClickListener!!.onLocationClick()
            }
        }
    }
}
