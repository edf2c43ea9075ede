/*
 * Runs one of thirteen jobs picked by taskType against target, and each branch expects a different
 * target type. Branches 0 and 3 unwrap an ActivityFinishTask, 1 and 2 unwrap a DelayedActionTask,
 * and the rest cast target directly. Nothing checks the pair beforehand, so a taskType that does
 * not match target fails with ClassCastException when run() executes. Branches 5, 9 and the
 * default lock the plugin object and pass a style loader to its map's getStyle. Branches that
 * change views must run on the main thread, because Android requires it for view access.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.activity

import android.view.View
import com.google.gson.JsonObject
import com.torvirel.adrenox.R
import com.torvirel.adrenox.calendar.ActivityFinishTask
import com.torvirel.adrenox.ecosense.activity.DelayedActionTask
import com.torvirel.adrenox.travelogue.activites.TravelogueRouteActivity
import com.torvirel.adrenox.tripsummary.activity.TripSummaryDetailActivity
import com.torvirel.adrenox.tripsummary.activity.W601TripReplayActivity
import com.torvirel.adrenox.vehicleusagereport.activities.VehicleUsageReportActivity
import com.torvirel.adrenox.vehicleusagereport.adapters.VurFragmentPageAdapter
import com.torvirel.adrenox.vehicleusagereport.fragments.CustomDateFragment
import com.torvirel.adrenox.vehicleusagereport.fragments.LastThreeMonthsFragment
import com.torvirel.adrenox.vehicleusagereport.fragments.MonthFragment
import com.torvirel.adrenox.vehicleusagereport.fragments.WeekFragment
import com.evtetro.sdk.direction.ui.plugin.RouteVisibilityStyleLoader
import com.evtetro.sdk.maps.annotations.IconFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.plugin.GeoJsonTrafficPlugin
import com.evtetro.sdk.navigation.EvtetroNavigationHelper
import com.torbebex.electreefilib.PaymentGateway.razorPay.kyc.LinkRazorPayWalletActivity
import com.torbebex.electreefilib.PaymentGateway.razorPay.kyc.WalletListTaskHandler
import com.torbebex.electreefilib.constants.UserDetails
import com.torbebex.electreefilib.manager.SessionManager
import com.torbebex.electreefilib.map_plugin.plugin.BearingIconPlugin
import com.torbebex.electreefilib.map_plugin.plugin.BearingStyleLoader
import com.torbebex.electreefilib.utils.BackgroundWorker

class UiTaskRunnable(val target: Any, val taskType: Int): Runnable {
    /**
     * Branch 8 casts target to List<Nothing>. That cast cannot be checked because of generic
     * erasure, so the element types of the list are never verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when(taskType){
            0 ->{
                // The real activity is one level down, in the ActivityFinishTask's own target
                // field.
                val shareMyCarActivityRef: RAShareMyCarActivity = (target as ActivityFinishTask).target as RAShareMyCarActivity
                // The progress dialog is only shown if the activity is still alive and no dialog
                // is already up, so a second run does not stack dialogs.
                if (!shareMyCarActivityRef.isFinishing){
                    if (!shareMyCarActivityRef.progressIndicator.isShowing)
                        shareMyCarActivityRef.progressIndicator.showProgress(shareMyCarActivityRef, shareMyCarActivityRef.resources.getString(R.string.please_wait), false, true)
                }
                // The vehicle list request is made even when the activity is finishing, because
                // only the dialog is guarded.
                shareMyCarActivityRef.shareMyCarViewModel.getMyVehicleList(shareMyCarActivityRef)
            }
            1 ->{
                // The loading bar is hidden only for a live activity, but the route layout and
                // markers below are updated in either case.
                val travelogueRouteActivityRef: TravelogueRouteActivity = (target as DelayedActionTask).target as TravelogueRouteActivity
                if (travelogueRouteActivityRef.isFinishing.not()) {
                    travelogueRouteActivityRef.hideLoadingBar()
                }
                travelogueRouteActivityRef.routeLayout.visibility = View.VISIBLE
                travelogueRouteActivityRef.noRouteText.visibility = View.GONE
                // The source marker is drawn unconditionally, so srcLatitude/srcLongitude of 0.0
                // still places a marker at (0, 0).
                val sourceLocationMarkerIcon = IconFactory.getInstance(travelogueRouteActivityRef).fromResource(R.drawable.source_marker_green)
                travelogueRouteActivityRef.mapFragment.showLocationMarker(
                    LatLng(travelogueRouteActivityRef.srcLatitude, travelogueRouteActivityRef.srcLongitude), sourceLocationMarkerIcon
                )
                // The destination marker needs both coordinates non-zero. For example, dstLatitude
                // 12.9 with dstLongitude 0.0 draws no destination marker.
                if(travelogueRouteActivityRef.dstLongitude != 0.0 && travelogueRouteActivityRef.dstLatitude != 0.0) {
                    val destinationLocationMarkerIcon = IconFactory.getInstance(travelogueRouteActivityRef).fromResource(R.drawable.destination_marker_blue)
                    travelogueRouteActivityRef.mapFragment.showLocationMarker(
                        LatLng(travelogueRouteActivityRef.dstLatitude, travelogueRouteActivityRef.dstLongitude), destinationLocationMarkerIcon)
                }
                // The location component is disabled after the markers are placed and before the
                // route is drawn from routePoints.
                travelogueRouteActivityRef.mapFragment.disableLocationComponent()
                travelogueRouteActivityRef.mapFragment.drawMultiColorTripRoute(travelogueRouteActivityRef.routePoints)
            }
            2 ->{
                val tripSummaryActivityRef: TripSummaryDetailActivity =
                    (target as DelayedActionTask).target as TripSummaryDetailActivity
                // An IllegalStateException anywhere in this block is swallowed. Steps after the
                // throwing call are skipped and nothing is reported.
                try {
                    if (tripSummaryActivityRef.isFinishing.not()) {
                        tripSummaryActivityRef.hideLoadingBar()
                        val startLocationMarkerIcon =
                            IconFactory.getInstance(tripSummaryActivityRef)
                                .fromResource(R.drawable.source_marker_green)
                        tripSummaryActivityRef.mapFragment.showLocationMarker(
                            LatLng(
                                tripSummaryActivityRef.startLat,
                                tripSummaryActivityRef.startLng
                            ), startLocationMarkerIcon
                        )
                        tripSummaryActivityRef.addEngineIdleMarkers()
                        tripSummaryActivityRef.addIgnOffMarkers()
                        tripSummaryActivityRef.showDestinationMarker()
                        tripSummaryActivityRef.mapFragment.disableLocationComponent()
                        // The route is drawn only if all four coordinates are non-zero. If
                        // startLat is 0.0, the no-route view is shown instead, even though the
                        // start marker was already placed.
                        if (tripSummaryActivityRef.startLat != 0.0 && tripSummaryActivityRef.startLng != 0.0 && tripSummaryActivityRef.destLat != 0.0 && tripSummaryActivityRef.destLng != 0.0){
                            tripSummaryActivityRef.toggleNoRouteView(false)
                            tripSummaryActivityRef.mapFragment.drawMultiColorTripRoute(tripSummaryActivityRef.routeWaypoints)
                        }
                        else {
                            tripSummaryActivityRef.toggleNoRouteView(true)
                        }
                    }
                } catch (ignored: IllegalStateException){
                }
            }
            3 ->{
                // Same unwrapping as branch 0, but the replay starts even if the activity is
                // finishing; only hideLoadingBar is guarded.
                val w601TripReplay: W601TripReplayActivity = (target as ActivityFinishTask).target as W601TripReplayActivity
                if (w601TripReplay.isFinishing.not()) {
                    w601TripReplay.hideLoadingBar()
                }
                w601TripReplay.startCarReplay()
            }
            4 ->{
                val vehicleUsageReportActivityRef: VehicleUsageReportActivity = target as VehicleUsageReportActivity
                // Each run builds a new adapter and new fragments, replacing whatever the
                // activity's fields held before.
                vehicleUsageReportActivityRef.pageAdapter = VurFragmentPageAdapter(vehicleUsageReportActivityRef.supportFragmentManager,
                    1)
                vehicleUsageReportActivityRef.weekFragment = WeekFragment(vehicleUsageReportActivityRef)
                vehicleUsageReportActivityRef.pageAdapter.addFragment(vehicleUsageReportActivityRef.weekFragment, vehicleUsageReportActivityRef.getString(R.string.vur_week_fragment))
                vehicleUsageReportActivityRef.monthFragment = MonthFragment(vehicleUsageReportActivityRef)
                vehicleUsageReportActivityRef.pageAdapter.addFragment(vehicleUsageReportActivityRef.monthFragment, vehicleUsageReportActivityRef.getString(R.string.vur_month_fragment))
                vehicleUsageReportActivityRef.lastThreeMonthsFragment = LastThreeMonthsFragment(vehicleUsageReportActivityRef)
                vehicleUsageReportActivityRef.pageAdapter.addFragment(vehicleUsageReportActivityRef.lastThreeMonthsFragment, vehicleUsageReportActivityRef.getString(R.string.vur_last3month_fragment))
                vehicleUsageReportActivityRef.customDateFragment = CustomDateFragment(
                    vehicleUsageReportActivityRef)
                vehicleUsageReportActivityRef.pageAdapter.addFragment(vehicleUsageReportActivityRef.customDateFragment, vehicleUsageReportActivityRef.getString(R.string.vur_custom_fragment))
                // The adapter is attached to the pager only after all four fragments have been
                // added, so the pager never sees a partly filled adapter.
                vehicleUsageReportActivityRef.viewPager.adapter = vehicleUsageReportActivityRef.pageAdapter
            }
            5 ->{
                val directionPlugin = target as com.evtetro.sdk.direction.ui.plugin.DirectionRoutePlugin
                // Locking on the plugin serializes this getStyle request with other code that
                // synchronizes on the same plugin instance.
                synchronized(directionPlugin) {
                    directionPlugin.map.getStyle(RouteVisibilityStyleLoader(directionPlugin))
                }
            }
            6 ->{
                GeoJsonTrafficPlugin.d(target as GeoJsonTrafficPlugin)
            }
            7 ->{
                (target as com.evtetro.sdk.navigation.refresh.RouteTrafficUpdate).requestReports()
            }
            8 -> {
                // The singleton is queried twice. If navigationEventLoadedListener is null, the
                // event list in target is dropped silently.
                if (EvtetroNavigationHelper.getInstance().navigationEventLoadedListener != null) {
                    EvtetroNavigationHelper.getInstance().navigationEventLoadedListener.onNavigationEventsLoaded(target as List<Nothing>)
                }
            }
            9 ->{
                val navigationPlugin = target as com.evtetro.sdk.navigation.ui.map.plugins.NavigationRoutePlugin
                synchronized(navigationPlugin) {
                    navigationPlugin.map.getStyle(com.evtetro.sdk.navigation.ui.map.plugins.NavigationLayersStyleLoader(navigationPlugin))
                }
            }
            10 -> {
                (target as com.evtetro.sdk.traffic.TrafficToggle).toggle()
            }
            11 ->{
                val linkRazorPayWalletActivity = target as LinkRazorPayWalletActivity
                val jsonObject = JsonObject()
                // The organization id is read through the SessionManager tied to this activity,
                // while the employee and role ids come from UserDetails' shared fields.
                jsonObject.addProperty("OrganizationId", SessionManager.getInstance(linkRazorPayWalletActivity).getOrganizationId())
                jsonObject.addProperty("EmployeeId", UserDetails.EmployeeId)
                jsonObject.addProperty("MasterRoleId", UserDetails.MasterRoleId)
                // The wallet list result comes back through WalletListTaskHandler on the same
                // activity.
                BackgroundWorker.run(
                    linkRazorPayWalletActivity,
                    "",
                    WalletListTaskHandler(linkRazorPayWalletActivity)
                )
            }
            else -> {
                // Any taskType outside 0–11, including negative values, lands here and must carry
                // a BearingIconPlugin.
                val bearingIconPlugin = target as BearingIconPlugin
                synchronized(bearingIconPlugin) {
                    bearingIconPlugin.evtetroMap.getStyle(BearingStyleLoader(bearingIconPlugin))
                }
            }
        }
    }
}
