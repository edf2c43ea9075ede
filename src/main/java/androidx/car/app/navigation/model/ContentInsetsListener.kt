/*
 * Adapts many library and app callback interfaces onto one class built from a target object and an
 * integer type. Each interface method casts target to what that callback needs and, where one
 * method serves several call sites, branches on type to choose the behaviour. Data comes in
 * through the callback argument (a task, cursor, upload request, insets, canvas), is combined with
 * target, and the result goes back to the caller. No state is held beyond the two constructor
 * fields, so a mismatched type and target only fails at the cast when the callback fires. Two
 * private reflection helpers at the end read private fields and call private drawing methods on
 * library objects.
 */
package androidx.car.app.navigation.model

import android.content.Context
import android.content.IntentSender
import android.database.Cursor
import android.graphics.Canvas
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.car.app.model.Toggle
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.core.app.SharedElementCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.cct.LogUploadResponse
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.CursorStep
import com.google.android.datatransport.runtime.scheduling.persistence.MetadataEntry
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.torvirel.adrenox.alerts.activity.PersonalizationNotificationDialogActivity
import com.torvirel.adrenox.calendar.CalendarActivity
import com.torvirel.adrenox.chargingstatus.adapter.ChargingStatusAdapter
import com.torvirel.adrenox.common.activities.CommonSettingsActivity
import com.torvirel.adrenox.common.utils.Util
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletDetailActivity
import com.torvirel.adrenox.ecosense.activity.EcoSenseTripDetailsActivity
import com.torvirel.adrenox.ecosense.activity.EcosenseChartsActivity
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// One callback object shared by many call sites; `type` selects which behaviour runs on `target`.
public class ContentInsetsListener(@JvmField val target: Any?, @JvmField val type: Int) : Toggle.OnCheckedChangeListener, Interpolator, SharedElementCallback.OnSharedElementsReadyListener, NavigationBarView.OnItemSelectedListener, SupportSQLiteOpenHelper.Factory, Function<Any?, Any?, Throwable>, SynchronizationGuard.CriticalSection<Any?>, CursorStep<Any?, Any?>, AccessibilityViewCommand, CanvasCompat.CanvasOperation, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>, OnFailureListener, OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * SuccessContinuation form: target is the fetch response captured when the continuation was
     * built, and the successful task's result is the config container; both are passed to
     * ConfigFetchHandler.b, whose task is returned with only its generic type changed.
     */
    override fun then(o: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, o as ConfigContainer).uncheckedCast()
    }

    /**
     * Continuation form: types 18 and 19 pass the finished task along with their own target, and
     * any other type treats target as a Task and passes both tasks on; the value returned becomes
     * the result of the continuation's task.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            18 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task.uncheckedCast())
            // Here target is a CountDownLatch supplied by the caller, and the task is handed over
            // with no cast.
            19 -> Utils.b(target as CountDownLatch, task)
            else -> FirebaseRemoteConfig.d((target as Task<*>).uncheckedCast(), task.uncheckedCast())
        }
    }

    /**
     * Serves three unrelated roles by type: 5 makes one upload attempt, 10 folds cursor rows into
     * a map, and any other type hands a session event to the logger in target.
     */
    override fun apply(o: Any?): Any? {
        return when (type) {
            // Connection and encoding failures become a LogUploadResponse instead of an exception;
            // a response carries the status code, an optional redirect URL and the wait the server
            // asks for before the next request.
            5 -> {
                val request = o as com.google.android.datatransport.cct.LogUploadRequest
                val backend = target as com.google.android.datatransport.cct.LogUploadBackend
                Logging.i("CctTransportBackend", String.format("Making request to: %s", request.url))
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeoutMillis
                connection.doOutput = true
                // Redirects are not followed automatically, so a 301, 302 or 307 can be reported
                // back with its Location for the caller to act on.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
                // The body is gzip-compressed below, so this header must match it; Accept-Encoding
                // lets the server reply compressed, which is handled after the status check.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries a key; with null the
                // request goes out without it.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // Writing the body is what opens the connection, so connect and unknown-host
                    // failures surface here and map to 500, while encoding and other I/O failures
                    // map to 400.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.encoder.encode(request.batch, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return LogUploadResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return LogUploadResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return LogUploadResponse(400, null, 0L)
                } catch (e: IOException) {
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // their catches must stay ahead of this one, or connection failures would be
                    // reported as 400 instead of 500.
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return LogUploadResponse(400, null, 0L)
                }
                // Reading the status blocks until the server replies; an IOException raised here
                // is not caught in this method and propagates to the caller.
                val responseCode = connection.responseCode
                Logging.i("CctTransportBackend", String.format("Status Code: %d", responseCode))
                Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // Redirect codes skip the body and fall through to the Location handling, e.g. 302
                // gives (302, Location URL, 0); any other non-200 code, such as 503, returns at
                // once as (503, null, 0).
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return LogUploadResponse(responseCode, null, 0L)
                    }
                    // Only a 200 body is parsed; it is decompressed only when the response's
                    // Content-Encoding header is exactly gzip, and otherwise read as is.
                    connection.inputStream.use { inputStream ->
                        val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // nextRequestWaitMillis is the only value taken from the body and is
                            // returned with the 200.
                            val nextRequestWaitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                            return LogUploadResponse(responseCode, null, nextRequestWaitMillis)
                        }
                    }
                }
                // Reached only for 301, 302 or 307; the Location header becomes the redirect URL
                // and the wait is 0.
                val headerField = connection.getHeaderField("Location")
                LogUploadResponse(responseCode, URL(headerField), 0L)
            }
            // Type 10: target is a caller-owned map from a long key to a set of entries, filled in
            // place. Column 0 is the key, and columns 1 and 2 make one MetadataEntry.
            10 -> {
                val cursor = o as Cursor
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(0)
                    val map: MutableMap<Long, MutableSet<MetadataEntry>> = target.uncheckedCast()
                    // A set is created on a key's first row, so later rows with that key join it;
                    // e.g. rows (7,a,1), (7,b,2), (9,c,3) give {7: [a/1, b/2], 9: [c/3]}.
                    var set = map[key]
                    if (set == null) {
                        set = HashSet()
                        map[key] = set
                    }
                    set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
                // The result is null; the caller reads the filled map instead.
                null
            }
            else -> EventGDTLogger.a(target as EventGDTLogger, o as SessionEvent)
        }
    }

    /**
     * Builds a new configuration on the target Context, keeping only the incoming database name
     * and callback, forcing the no-backup directory and allowing data loss on recovery, then lets
     * the framework factory create the helper; the incoming configuration's context is replaced by
     * target.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val b = SupportSQLiteOpenHelper.Configuration.builder(target as Context)
        b.name(configuration.name).callback(configuration.callback).noBackupDirectory(true).allowDataLossOnRecovery(true)
        val factory = FrameworkSQLiteOpenHelperFactory()
        return factory.create(b.build());
    }

    /**
     * Critical section run by SynchronizationGuard, which passes back this body's return value:
     * type 6 returns the loaded metrics, 8 returns whatever cleanUp yields, and 7 and the default
     * return null.
     */
    override fun execute(): Any? {
        return when (type) {
            6 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            7 -> {
                (target as Uploader).privateField<ClientHealthMetricsStore>("clientHealthMetricsStore").resetClientMetrics()
                null
            }
            8 -> (target as EventStore).cleanUp()
            else -> {
                val workInitializer = target as WorkInitializer
                // Default type: each active context loaded from the initializer's private store is
                // scheduled again through its private scheduler, passing 1.
                for (context in workInitializer.privateField<EventStore>("store").loadActiveContexts()) {
                    workInitializer.privateField<WorkScheduler>("scheduler").schedule(context, 1)
                }
                null
            }
        }
    }

    /**
     * target holds an easing description string; an interpolator is looked up from it on every
     * call, and its double result is narrowed back to float.
     */
    override fun getInterpolation(value: Float): Float {
        return Easing.getInterpolator(target as String).get(value.toDouble()).toFloat()
    }

    /**
     * Deferred handler, run once the deferred dependency becomes available: type 16 passes the
     * provider to the native-component proxy, and any other type passes it to
     * RemoteConfigDeferredProxy with target as the listener.
     */
    override fun handle(provider: Provider<Any?>) {
        when (type) {
            16 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider.uncheckedCast())
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider.uncheckedCast())
        }
    }

    /**
     * Each type sets the top margin of a different activity's view from the system window top
     * inset and returns CONSUMED, so the views below get no insets; only 24, 26, 27 and 28 are
     * matched, and every other type is treated as the charts activity.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (type) {
            24 -> {
                val activity = target as CalendarActivity
                Util.setMarginTop(insets.systemWindowInsetTop, activity.binding.calendarSubContainer)
                insets.consumeSystemWindowInsets()
                WindowInsetsCompat.CONSUMED
            }
            26 -> {
                val activity = target as CommonSettingsActivity
                Util.setMarginTop(insets.systemWindowInsetTop, activity.binding.titleBarCommonSettings)
                insets.consumeSystemWindowInsets()
                WindowInsetsCompat.CONSUMED
            }
            27 -> {
                val activity = target as DocumentWalletDetailActivity
                Util.setMarginTop(insets.systemWindowInsetTop, activity.titleBar)
                insets.consumeSystemWindowInsets()
                WindowInsetsCompat.CONSUMED
            }
            28 -> {
                val activity = target as EcoSenseTripDetailsActivity
                Util.setMarginTop(insets.systemWindowInsetTop, activity.titleBarView)
                insets.consumeSystemWindowInsets()
                WindowInsetsCompat.CONSUMED
            }
            else -> {
                val activity = target as EcosenseChartsActivity
                Util.setMarginTop(insets.systemWindowInsetTop, activity.binding.ecosenseChartLytContainer)
                insets.consumeSystemWindowInsets()
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Forwards the toggle's new checked state to target as a pan-mode change.
     */
    override fun onCheckedChange(checked: Boolean) {
        return (target as PanModeListener).onPanModeChanged(checked)
    }

    /**
     * Each tab gets the title the charging-status adapter gives for the same position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = target as ChargingStatusAdapter
        tab.setText(adapter.getTabTitle(position))
    }

    /**
     * Only resolvable API failures are acted on, by starting their resolution UI with request code
     * 101, so the activity must look for that code in its result; all other exceptions are
     * ignored.
     */
    override fun onFailure(e: Exception) {
        val activity = target as PersonalizationNotificationDialogActivity
        if (e is ResolvableApiException) {
            try {
                e.startResolutionForResult(activity, 101)
            } catch (sendEx: IntentSender.SendIntentException) {
                // The resolution could not be started; nothing else to do.
            }
        }
    }

    /**
     * Bottom-navigation selection is handed to NavigationUI with the target controller, and its
     * boolean tells the bar whether to show the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        return NavigationUI.onNavDestinationSelected(item, navController)
    }

    /**
     * Bridges the AndroidX listener to the framework listener held in target.
     */
    override fun onSharedElementsReady() {
        (target as android.app.SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
    }

    /**
     * Type 14 makes the search bar focusable in touch mode only while touch exploration is on; any
     * other type adjusts the dropdown's end icon.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        when (type) {
            14 -> (target as SearchBar).isFocusableInTouchMode = enabled
            else -> {
                val delegate = target as com.google.android.material.textfield.DropdownEndIcon
                val editText: AutoCompleteTextView? = delegate.editText
                // Acts only when an edit text is attached and _COROUTINE.EditTextChecks reports it
                // not editable; otherwise the end icon's accessibility importance is left
                // unchanged.
                if (editText != null && !_COROUTINE.EditTextChecks.isEditable(editText)) {
                    // 2 = not important for accessibility, 1 = important
                    val importance = if (enabled) 2 else 1
                    ViewCompat.setImportantForAccessibility(delegate.endIconView, importance)
                }
            }
        }
    }

    /**
     * Accessibility command on the drag handle; the boolean from the handle's a() is returned as
     * whether the command was handled.
     */
    override fun perform(host: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).a()
    }

    /**
     * Canvas operation run by CanvasCompat: type 12 passes target and the canvas to
     * MaskableFrameLayout.a, and any other type calls the navigation view's private dispatch-draw
     * lambda by reflection.
     */
    override fun run(canvas: Canvas) {
        when (type) {
            12 -> MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
            else -> (target as NavigationView).privateCall("lambda\$dispatchDraw\$1", canvas)
        }
    }

}

/** Unchecked cast to the generic type expected at the call site. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T

/** Reads a field the library keeps private (the work initializer's store and scheduler, the uploader's metrics). */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.privateField(name: String): T {
    // getDeclaredField searches only the runtime class, not its superclasses, so the receiver must
    // be an instance of the exact class that declares the field.
    val field = javaClass.getDeclaredField(name)
    // Required to read a private field; without it, get throws IllegalAccessException.
    field.isAccessible = true
    // The cast to T is unchecked, so a wrong T fails later, where the caller uses the value, not
    // here.
    return field.get(this) as T
}

/** Runs a drawing step the library keeps private (the navigation view's children under its shape clip). */
private fun Any.privateCall(name: String, canvas: Canvas) {
    // Looks up a method that takes exactly one Canvas, on the runtime class only; the name must
    // match the declared name exactly, including its dollar signs.
    val method = javaClass.getDeclaredMethod(name, Canvas::class.java)
    method.isAccessible = true
    // Exceptions thrown inside the invoked method reach the caller wrapped in
    // InvocationTargetException.
    method.invoke(this, canvas)
}
