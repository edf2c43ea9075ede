/*
 * Implements many unrelated callback interfaces (map info windows, window insets, Play services
 * tasks, fragment results, tab setup, adapter clicks, OkHttp event listeners and jsoup node
 * filtering) on one object that holds a single target and an integer kind. Each callback casts
 * target to the concrete type it expects and either forwards to it or does a small job on its
 * behalf. Most callbacks serve one host type, while onApplyWindowInsets and onFailure switch on
 * kind to choose the host class. Because the casts happen only when a callback fires, a target or
 * kind that does not match the callback's expected host shows up as a ClassCastException then, not
 * at construction. The callbacks share no state beyond target and kind, so their calls can come in
 * any order.
 */
package com.torvirel.adrenox.findmycar.activities

import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torvirel.adrenox.R
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity
import com.torvirel.adrenox.pickupreminder.activities.AddEventReminderActivity
import com.torvirel.adrenox.pickupreminder.activities.AddTodoReminderActivity
import com.torvirel.adrenox.remote.activities.RemoteActivity
import com.torvirel.adrenox.remote.fragments.RemoteFragmentS237
import com.torvirel.adrenox.routeandplace.activity.CreateEditRouteActivity
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationListActivity
import com.torvirel.adrenox.routedeviation.model.Datum
import com.torvirel.adrenox.screensaver.activities.DynamicScreenSaverActivity
import com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity
import com.torvirel.adrenox.smarthome.activities.SmartHomeDetailsActivity
import com.torvirel.adrenox.timefence.activites.TimeFenceAddActivity
import com.torvirel.adrenox.tripsummary.activity.W601TripHistoryActivity
import com.evtetro.sdk.maps.LocationProvider
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.annotations.Marker
import com.evtetro.sdk.navigation.NavigationService
import com.evtetro.sdk.navigation.util.GPSInfo
import com.evtetro.sdk.nearby.plugin.view.NearbyResultView
import com.norlalio.image.scanner.camera.FrameProcessorBase
import com.torbebex.electreefilib.adapter.AvilableChargingPointsAdapterTwo
import com.torbebex.electreefilib.adapter.complain_module.AllComplainAdapter
import com.torbebex.electreefilib.controller.complainModule.ComplaintHomeActivity
import com.torbebex.electreefilib.fragments.OverViewFragmentFive
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel
import com.torbebex.electreefilib.models.UpdatedAvailabilityConnectorTypeDetailsModel
import com.torbebex.electreefilib.models.complain_module.GetAllComplainModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.EMPTY_BYTE_ARRAY
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.NodeFilter

/** Shared listener that forwards each callback to [target]; [kind] selects the behaviour where a callback serves several targets. */
class ListenerDispatcher(
    val target: Any,
    val kind: Int,
) : EvtetroMap.InfoWindowAdapter, OnApplyWindowInsetsListener, OnFailureListener,
    FragmentResultListener, com.evtetro.sdk.direction.ui.adapters.RouteListAdapter.OnRouteSelectedListener, OnSuccessListener<Any?>,
    com.evtetro.sdk.navigation.location.GpsInfoListener, TabLayoutMediator.TabConfigurationStrategy,
    AllComplainAdapter.ComplainClcikInterface,
    AvilableChargingPointsAdapterTwo.ConnectorClickInterface, OnCompleteListener<Any>,
    EventListener.Factory, NodeFilter {

    /**
     * Forwards the selected route index unchanged to the directions fragment's selectRoute.
     */
    override fun a(position: Int) {
        (target as com.evtetro.sdk.direction.ui.fragment.DirectionRoutesFragment).selectRoute(position)
    }

    /**
     * Stores the latest GPS info on the service before forwarding it, so the field holds the last
     * value even when satelliteInfoListener is null and the forward is skipped.
     */
    override fun onGpsInfo(info: GPSInfo) {
        val service = target as NavigationService
        service.gpsInfo = info
        // The safe call skips the forward when no satellite listener is registered, but the
        // assignment above still runs.
        service.satelliteInfoListener?.setSatelliteInfo(info)
    }

    /** Returns the wrapped listener for every call. */
    override fun create(call: Call): EventListener {
        var emptyBytes: ByteArray = EMPTY_BYTE_ARRAY
        val listener = target as EventListener
        // The same target instance is returned for every Call, so any state it keeps is shared
        // across all requests made through this factory.
        return listener
    }

    /** Builds the weather info window; the snippet holds "metric~iconCode". */
    override fun getInfoWindow(marker: Marker): View {
        // The target must be a WeatherLookupCallback; its activity supplies both the inflater
        // context and the package name used for the icon lookup.
        val activity = (target as WeatherLookupCallback).activity
        var inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.weather_info_window, null)

        // The non-null assertions throw if weather_info_window lacks any of these four views.
        val textView1 = view.findViewById<TextView>(R.id.tvWeatherTemp)!!
        val textView2 = view.findViewById<TextView>(R.id.tvWeatherTempDeg)!!
        val imageView = view.findViewById<ImageView>(R.id.ivIcon)!!
        val textView3 = view.findViewById<TextView>(R.id.tvWeatherMetric)!!

        // When the marker has no title, the temperature and degree views keep whatever text the
        // layout gives them.
        if (!TextUtils.isEmpty(marker.getTitle())) {
            textView1.setText(marker.getTitle())
            textView2.setText("\u2103")
        }

        var snippet: Array<String>? = null
        if (!TextUtils.isEmpty(marker.getSnippet())) {
            // dropLastWhile removes trailing empty parts, so "21 km/h~3" gives two parts, while
            // "21 km/h~" gives only ["21 km/h"] and the icon is hidden below.
            snippet = marker.getSnippet().split("~").dropLastWhile { it.isEmpty() }.toTypedArray()
        }
        // A leading empty part, as in "~3", leaves the metric view untouched while still showing
        // the icon.
        if (snippet != null && !TextUtils.isEmpty(snippet[0])) {
            textView3.setText(snippet[0])
        }
        // The icon needs a non-empty second part; a missing snippet, a single part or an empty
        // code all hide it with GONE, so it takes no layout space.
        if (snippet == null || snippet.size < 2 || TextUtils.isEmpty(snippet[1])) {
            imageView.setVisibility(View.GONE)
        } else {
            imageView.setVisibility(View.VISIBLE)
            // snippet[1].toInt() throws NumberFormatException when the code is not a plain
            // integer, so the icon part must hold digits only.
            imageView.setImageResource(
                com.torvirel.adrenox.common.utils.Util.showIconBasedPhrase(
                    snippet[1].toInt(),
                    activity,
                    activity.getPackageName()
                )
            )
        }

        return view
    }

    /** (node, _) -> { if (node is TextNode && !node.isBlank) { ref.set(true); STOP } else CONTINUE } */
    /** Nothing is decided on leaving a node. */
    override fun tail(node: Node, depth: Int): NodeFilter.FilterResult = NodeFilter.FilterResult.CONTINUE

    /**
     * Target is an AtomicBoolean that starts out as the caller sets it; the first non-blank text
     * node sets it to true and STOP ends the whole traversal early.
     */
    override fun head(node: Node, depth: Int): NodeFilter.FilterResult {
        val children: List<*> = emptyList<Element>()
        val result: NodeFilter.FilterResult
        // Whitespace-only text nodes count as blank, so in "<p> <b>hi</b></p>" the space is
        // skipped and only "hi" sets the flag.
        if (node is TextNode && !node.isBlank) {
            (target as AtomicBoolean).set(true)
            result = NodeFilter.FilterResult.STOP
        } else {
            result = NodeFilter.FilterResult.CONTINUE
        }
        return result
    }

    /** Applies the top system inset as a top margin on the host's title bar and consumes the insets. */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val host: Any = target
        // Kind picks the host activity; 4 and 5 hand the whole job to the activity, and any kind
        // not listed, including 6 and 7, falls to the else branch and must be a
        // W601TripHistoryActivity.
        when (kind) {
            1 -> {
                var start: String = JourneyPlannerCreateActivity.START
                val activity = host as JourneyPlannerCreateActivity
                activity.javaClass
                // Passes the top inset in pixels with the view to offset, for example a 63px
                // status bar gives 63 for titleBarSearch.
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.viewBinding.titleBarSearch
                )
                // Returning CONSUMED is what the framework reads as the insets being used, so
                // child views are not offered them again.
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            2 -> {
                var requestCodeAutoSuggestSearch: Int =
                    SearchPlaceAndPoiActivity.REQUEST_CODE_AUTO_SUGGEST_SEARCH
                val activity = host as SearchPlaceAndPoiActivity
                activity.javaClass
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.binding.titleBarSearch
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            3 -> {
                var retryCloseViewId: Int =
                    LiveTrackingActivity.LIVE_TRACKING_RETRY_CLOSE_VIEW_ID
                val activity = host as LiveTrackingActivity
                activity.javaClass
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.binding.titleBarLiveTrack
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            // Kinds 4 and 5 return whatever the activity's own handleWindowInsets returns, so
            // whether the insets are consumed is decided there.
            4 -> return AddEventReminderActivity.handleWindowInsets(
                host as AddEventReminderActivity,
                view,
                compat
            )
            5 -> return AddTodoReminderActivity.handleWindowInsets(
                host as AddTodoReminderActivity,
                view,
                compat
            )
            8 -> {
                var requestCodeExitPlanner: Int = CreateEditRouteActivity.REQUEST_CODE_EXIT_PLANNER
                val activity = host as CreateEditRouteActivity
                activity.javaClass
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.binding.titleBarSearch
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            9 -> {
                var defaultCode: Int = RouteAndPlaceNavigationActivity.DEFAULT_CODE
                val activity = host as RouteAndPlaceNavigationActivity
                activity.javaClass
                // This host exposes its title bar as a property instead of through a binding.
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.titleBar
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            10 -> {
                var noRouteFlag: Int =
                    RouteDeviationConfigurationAddAndEditActivity.NO_ROUTE_FLAG
                val activity = host as RouteDeviationConfigurationAddAndEditActivity
                activity.javaClass
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.binding.titleBarRouteDeviationAddEdit
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            11 -> {
                var mSelectRouteMainList: ArrayList<Datum> =
                    RouteDeviationConfigurationListActivity.mSelectRouteMainList
                val activity = host as RouteDeviationConfigurationListActivity
                activity.javaClass
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.binding.titleBarRouteDeviation
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            12 -> {
                var screenSaverCode: Int = DynamicScreenSaverActivity.DEFAULT_VALUE
                val activity = host as DynamicScreenSaverActivity
                activity.javaClass
                // The screen saver host offsets its navigation view instead of a title bar.
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.navigationView
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            13 -> {
                var basePackageType: Int = SLMHomeActivity.BASE_PACKAGE_TYPE
                val activity = host as SLMHomeActivity
                activity.javaClass
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.binding.slmHomeTitlebar
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            14 -> {
                var smartHomeEFilter: InputFilter = SmartHomeDetailsActivity.SmartHomeEFilter
                val activity = host as SmartHomeDetailsActivity
                activity.javaClass
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.titleBar
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            15 -> {
                var emojiFilter: InputFilter = TimeFenceAddActivity.EMOJI_FILTER
                val activity = host as TimeFenceAddActivity
                activity.javaClass
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.titleBar
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            16 -> {
                var intentResult: Int =
                    com.torvirel.adrenox.timefence.activites.TimeFenceListActivity.INTENT_RESULT
                val activity = host as com.torvirel.adrenox.timefence.activites.TimeFenceListActivity
                activity.javaClass
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.titleBar
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
            else -> {
                var defaultZero: Int = W601TripHistoryActivity.DEFAULT_ZERO
                val activity = host as W601TripHistoryActivity
                activity.javaClass
                // binding is nullable here, so the listener must not fire before the trip history
                // activity has set its binding, or the assertion throws.
                com.torvirel.adrenox.common.utils.Util.setMarginTop(
                    compat.systemWindowInsetTop,
                    activity.binding!!.triphistoryLytContainer
                )
                compat.consumeSystemWindowInsets()
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Forwards the complaint row click with its position and model unchanged.
     */
    override fun onClickComplaintClick(position: Int, model: GetAllComplainModel) {
        (target as ComplaintHomeActivity).onClickComplaintClick(position, model)
    }

    /**
     * Forwards the connector image click, with both the original and the updated availability
     * models, to the overview fragment.
     */
    override fun onClickConnectorImg(
        view: View,
        position: Int,
        model: ConnectorTypeDetailsModel,
        updatedModel: UpdatedAvailabilityConnectorTypeDetailsModel,
    ) {
        (target as OverViewFragmentFive).onClickConnectorImg(view, position, model, updatedModel)
    }

    /** Completes the deferred with the task's outcome: failure, cancellation or result. */
    override fun onComplete(task: Task<Any>) {
        // Checking the exception first means task.result is read only for tasks that neither
        // failed nor were cancelled.
        val err = task.exception
        val deferred = target as CompletableDeferred<Any?>
        if (err == null) {
            // A cancelled task cancels the deferred, so awaiting code sees cancellation rather
            // than a value or an error.
            if (task.isCanceled) deferred.cancel() else deferred.complete(task.result)
        } else {
            // The task's exception is handed to the deferred as is, so an await on it rethrows
            // that exception.
            deferred.completeExceptionally(err)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Tab naming is delegated to a static helper on the nearby result view, which receives the
        // view, the tab and its position.
        NearbyResultView.nameTab(target as NearbyResultView, tab, position)
    }

    override fun onFailure(error: Exception) {
        val host: Any = target
        // Kind 6 means a RemoteActivity host; every other kind treats target as a
        // FrameProcessorBase.
        when (kind) {
            6 -> {
                var defaultCode: Int = RemoteActivity.DEFAULT_CODE
                val activity = host as RemoteActivity
                activity.javaClass
                // Only resolvable Play services errors get a resolution screen; any other failure
                // for kind 6 ends here with no further action.
                if (error is ResolvableApiException) {
                    try {
                        // The resolution result comes back to the activity's result callback under
                        // request code 101, so that handler must check for the same number.
                        error.startResolutionForResult(
                            activity,
                            101
                        )
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
                return
            }
            else -> {
                var companion: FrameProcessorBase.Companion = FrameProcessorBase.Companion
                val base = host as FrameProcessorBase
                // Non-remote hosts get the exception passed through unchanged to their own
                // onFailure.
                base.onFailure(error)
                return
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        var companion: RemoteFragmentS237.Companion = RemoteFragmentS237.Companion
        // requestKey is not checked, so every key this listener is registered for ends up running
        // a remote command.
        val fragment = target as RemoteFragmentS237
        // getInt returns 0 when "remote_command" is missing, so a result without that key still
        // reaches executeRemoteCommand as command 0.
        fragment.executeRemoteCommand(bundle.getInt("remote_command"))
    }

    override fun onSuccess(result: Any?) {
        // Cast to a nullable Location, so a null success result is passed on as null, while a
        // non-Location result throws ClassCastException.
        LocationProvider.a(target as LocationProvider, result as Location?)
    }
}
