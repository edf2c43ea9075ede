// noImpl and KotlinNothingValueException are internal to their libraries
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("TripSummaryHelpers")

package com.torvirel.adrenox.tripsummary.fragment

import androidx.core.content.ContextCompat
import android.app.AlertDialog
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.torvirel.adrenox.common.utils.ViewModelFactory
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.navigation.BooleanPreference
import com.evtetro.sdk.navigation.NavigationSession
import com.evtetro.sdk.services.account.EvtetroAccountManager
import com.evtetro.sdk.services.api.ApiResponse
import com.evtetro.sdk.services.api.OnResponseCallback
import com.evtetro.sdk.services.utils.EvtetroUtils
import com.torbebex.electreefilib.models.ChargingStationInfoModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Stack
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.noImpl
import okio.Path
import retrofit2.Response

/**
 * Returns width times scale plus offset; for example, width 200, scale 0.5 and offset 10 give 110.
 */
fun scaledWidthOffset(rect: RectF, scale: Float, offset: Float): Float = rect.width() * scale + offset

/**
 * Maps 1→3, 2→1, 3→2, 4→0 and 5→4; any other input throws NullPointerException rather than
 * returning a default.
 */
fun mapFiveWayOrdinal(value: Int): Int = when (value) {
    1 -> 3
    2 -> 1
    3 -> 2
    4 -> 0
    5 -> 4
    else -> throw NullPointerException()
}

/**
 * Swaps 1 and 2 into 1 and 0; every other value throws NullPointerException.
 */
fun mapTwoWayOrdinal(value: Int): Int = when (value) {
    1 -> 1
    2 -> 0
    else -> throw NullPointerException()
}

/**
 * Text such as "12.5" gives 12.5. Surrounding whitespace is trimmed, but empty or non-numeric text
 * throws NumberFormatException.
 */
fun parseTextAsDouble(textView: TextView): Double = java.lang.Double.parseDouble(textView.text.toString())

/**
 * The translation stays on the canvas matrix until it is restored. The result is width over
 * divisor, so width 300 with divisor 3 gives 100, and divisor 0 gives Infinity or NaN.
 */
fun translateAndGetWidthRatio(canvas: Canvas, dx: Float, dy: Float, rect: RectF, divisor: Float): Float {
    canvas.translate(dx, dy)
    return rect.width() / divisor
}

fun scaledHeightOffset(rect: RectF, scale: Float, offset: Float): Float = rect.height() * scale + offset

@JvmName("liveChargingPoints")
fun liveChargingPointCount(model: ChargingStationInfoModel): Int =
    model.stationReview.liveChargingPointCount

/**
 * When root is non-null, inflate attaches the new layout to root and returns root itself, so that
 * is the view given to the builder and returned.
 */
fun inflateDialogView(inflater: LayoutInflater, layoutId: Int, root: ViewGroup?, builder: AlertDialog.Builder, cancelable: Boolean): View {
    val view = inflater.inflate(layoutId, root)
    builder.setCancelable(cancelable)
    builder.setView(view)
    return view
}

fun createNavigationEntry(navigation: NavigationSession, value: String, flag: Boolean): NavigationSession.ValuePreference<Boolean> = BooleanPreference(navigation, value, flag).initialized().asValuePreference()

/**
 * If the header is absent, headers().get returns null and the error carries a null message.
 */
fun <T> errorResponseFromHeader(response: Response<*>, headerName: String, code: Int): ApiResponse<T> =
    ApiResponse.error(code, response.headers().get(headerName))

/**
 * A missing key makes get return null, and reading asFloat on it then throws, so the nullable
 * return type never actually yields null from an absent key.
 */
fun jsonFloat(json: JsonObject, key: String): Float? = json.get(key).asFloat

fun featureFloat(key: String, feature: Feature): Float? = feature.getProperty(key).asFloat

/**
 * The transform sees only the single character at index; for a String, an index outside 0 until
 * length throws.
 */
fun applyToCharAt(sequence: CharSequence, index: Int, transform: (Char) -> Any?): Any? = transform(sequence[index])

/**
 * Formats the current moment using the formatter's own pattern and time zone.
 */
@JvmName("formatNow")
fun formatCurrentTime(format: SimpleDateFormat): String = format.format(Calendar.getInstance().time)

/**
 * A null path is appended as the text "null", so prefix "dir:" with a null path gives "dir:null".
 */
fun prefixPath(path: Path?, prefix: String): String = StringBuilder(prefix).append(path).toString()

/**
 * Any list already stored under key is replaced, and an existing key keeps its original position
 * in the LinkedHashMap's iteration order.
 */
fun <K, V> putNewListInLinkedMap(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map.put(key, list)
    return list
}

/**
 * Callers should add elements to the returned list, because it is the same instance now stored in
 * the map.
 */
fun <K, V> putNewList(map: MutableMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map.put(key, list)
    return list
}

/**
 * Both sequence and transform must be non-null; otherwise checkNotNullParameter throws and names
 * the offending parameter in its message.
 */
fun <T> checkedIterator(sequence: Sequence<T>?, sequenceName: String, transform: Function1<*, *>?, transformName: String): Iterator<T> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(transform, transformName)
    return sequence!!.iterator()
}

/**
 * Calls noImpl first, so the KotlinNothingValueException is only returned if that call comes back
 * normally.
 */
internal fun flowNoImplException(): KotlinNothingValueException {
    noImpl()
    return KotlinNothingValueException()
}

/**
 * If both keys are equal, the second value overwrites the first in the JsonObject.
 */
fun addIntProperties(firstValue: Int, json: JsonObject, firstKey: String, secondValue: Int, secondKey: String) {
    json.addProperty(firstKey, firstValue)
    json.addProperty(secondKey, secondValue)
}

/**
 * Resetting first drops every earlier contour, so the path then holds exactly one straight
 * segment.
 */
fun resetToLine(path: android.graphics.Path, startX: Float, startY: Float, endX: Float, endY: Float) {
    path.reset()
    path.moveTo(startX, startY)
    path.lineTo(endX, endY)
}

/**
 * With height 80, scale 0.25 and offset 5, the line ends at y = 25.
 */
fun lineToScaledHeight(rect: RectF, scale: Float, offset: Float, path: android.graphics.Path, x: Float) {
    path.lineTo(x, rect.height() * scale + offset)
}

/**
 * The vertical factor is height over divisor, and it multiplies into any scale already on the
 * canvas.
 */
fun scaleToHeight(rect: RectF, divisor: Float, canvas: Canvas, scaleX: Float) {
    canvas.scale(scaleX, rect.height() / divisor)
}

@JvmName("setTextColorResource")
fun TripHistoryFilterFragment.setTextViewTextColor(resourceViewModel: ViewModelFactory, commonColor: Int, textView: TextView){
    // requireContext throws IllegalStateException if the fragment is not attached.
    textView.setTextColor(resourceViewModel.getColorResource(requireContext(), commonColor))
}

/**
 * Pushes a fresh identity matrix; the stack may be typed for any supertype of Matrix.
 */
fun pushNewMatrix(stack: Stack<in Matrix>) {
    stack.push(Matrix())
}

@JvmName("dispatchError")
fun notifyErrorFromHeader(response: Response<*>, headerName: String, callback: OnResponseCallback<*>, code: Int) {
    callback.onError(code, response.headers().get(headerName))
}

/**
 * Checks token validity for the client id held by the shared account manager instance.
 */
fun isAtlasAccessTokenValid(): Boolean =
    EvtetroUtils.isAccessTokenValid(EvtetroAccountManager.getInstance().atlasClientId)

/** The station's charging points free now (the overview's booking rules). */
fun availablePointCount(stationInfo: ChargingStationInfoModel): Int = stationInfo.availableChargingPointCount
