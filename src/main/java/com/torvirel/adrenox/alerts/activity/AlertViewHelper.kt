/*
 * Holds one-line static helpers that screens call to set images, backgrounds, text and text colors
 * on views, build intents, configure charts and lists, and read parcels. Every function is
 * @JvmStatic on an object, so Java callers use them as plain static methods without reaching for
 * the singleton instance. The helpers share no state. Each works only on its arguments, and
 * several take a fragment or activity just to get a context or resources from it.
 */
package com.torvirel.adrenox.alerts.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.Logger
import com.torvirel.adrenox.common.utils.Util
import com.torvirel.adrenox.common.utils.ViewModelFactory
import com.torvirel.adrenox.pickupreminder.fragments.OneTimeTodoFragment
import com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment
import com.torvirel.adrenox.pickupreminder.fragments.SelectPickupDaysFragment
import com.torvirel.adrenox.poi.activities.PoiListActivity
import com.torvirel.adrenox.remote.fragments.ReadFragment
import com.torvirel.adrenox.remote.fragments.ReadFragmentW601
import com.torvirel.adrenox.remote.fragments.RemoteFragmentS237
import com.torvirel.adrenox.remote.model.ReadModel
import com.torvirel.adrenox.remote.views.W601CarView
import com.torvirel.adrenox.requestaccess.activities.SplashActivity
import com.torvirel.adrenox.routedeviation.fragment.SelectRouteDeviationDaysBottomSheetFragment
import com.torvirel.adrenox.timefence.fragment.SelectTimeFenceDaysFragment

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import retrofit2.Call
import retrofit2.Response

/**
 * Small shared helpers for views, intents, charts and text used across screens.
 */
object AlertViewHelper {
    /**
     * Sets the background and stops the hood animation before asking Util.isZ101Model(), so both
     * side effects happen whatever the returned Boolean is.
     */
    @JvmStatic fun applyBackgroundIfZ101(imageView: ImageView, bgResId: Int, view: W601CarView): Boolean {
        imageView.setBackgroundResource(bgResId)
        view.stopHoodAnimation()
        return Util.isZ101Model()
    }

    /**
     * Compares the launching intent's action with action, ignoring case, so "VIEW" matches "view".
     * The !! throws NullPointerException when the intent carries no action at all.
     */
    @JvmStatic fun isIntentAction(activity: SplashActivity, action: String): Boolean =
        activity.intent.action!!.equals(action, ignoreCase = true)

    /**
     * Logs the call and response first and then passes the raw HTTP status code to ErrorCodeUtil.
     * Logging therefore happens whether the result is true or false.
     */
    @JvmStatic fun logResponseAndCheckError(call: Call<*>, response: Response<*>): Boolean {
        Logger.printApiOnResponseUrlLog(call, response)
        return ErrorCodeUtil.isErrorCodeAvailable(response.code())
    }

    /**
     * The string is resolved through the fragment's resources, which come from its context, so the
     * fragment has to be attached when this runs.
     */
    @JvmStatic fun setTextFromResource(fragment: ReadFragment, resId: Int, textView: TextView) {
        textView.setText(fragment.resources.getString(resId))
    }

    /**
     * Counts UTF-16 chars of the current text, so an empty field gives 0 and a field holding only
     * spaces still counts each space.
     */
    @JvmStatic fun getTextLength(editText: EditText): Int = editText.text.toString().length

    /**
     * Reads hazardLmp through the nested lampstatus object with no null handling, so the model
     * must already hold its lamp status.
     */
    @JvmStatic fun getHazardLampStatus(readModel: ReadModel): Int = readModel.lampstatus.hazardLmp

    /**
     * setFlags replaces any flags the intent had rather than adding to them; a flags value of 0
     * leaves the intent with none.
     */
    @JvmStatic fun createIntentWithFlags(context: Context, cls: Class<*>, flags: Int): Intent =
        Intent(context, cls).apply { setFlags(flags) }

    /**
     * The notification activity serves only as the package context; cls picks the component and
     * action is stored on the intent as given.
     */
    @JvmStatic fun createIntentWithAction(activity: NotificationActivity, cls: Class<*>, action: String): Intent =
        Intent(activity, cls).apply { setAction(action) }

    // Throws a NullPointerException carrying nullMessage when the view has no background.
    @JvmStatic fun setImageAndGetBackground(imageView: ImageView, imgResId: Int, bgResId: Int, nullMessage: String): Drawable {
        // The image and background are separate layers. The background is set second so that the
        // read on the return line sees the drawable for bgResId.
        imageView.setImageResource(imgResId)
        imageView.setBackgroundResource(bgResId)
        return imageView.background ?: throw NullPointerException(nullMessage)
    }

    /**
     * Puts the image on the first view, bg1ResId on the second view and bg2ResId on the first
     * view, then returns the second view's background, which is the bg1ResId drawable. A bg1ResId
     * of 0 clears that background and yields null.
     */
    @JvmStatic fun applyImageAndBackgrounds(imageView: ImageView, imgResId: Int, secondImageView: ImageView, bg1ResId: Int, bg2ResId: Int): Drawable? {
        imageView.setImageResource(imgResId)
        secondImageView.setBackgroundResource(bg1ResId)
        imageView.setBackgroundResource(bg2ResId)
        return secondImageView.background
    }

    /**
     * viewGroup supplies only the context for the inflater; the new view is parented to root,
     * which may be a different group or null. When attachToRoot is true and root is non-null,
     * inflate returns root rather than the inflated view.
     */
    @JvmStatic fun inflateLayout(viewGroup: ViewGroup, resourceId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(viewGroup.context).inflate(resourceId, root, attachToRoot)

    /**
     * Reads a list and then one value, in that order, so the writer must have written the list
     * before the value. Items are appended to the given list. The unchecked cast lets a list of
     * any element type be filled, and each class loader comes from its own class.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun readListAndValue(itemClass: Class<*>, parcel: Parcel, list: MutableList<*>, valueClass: Class<*>): Any? {
        parcel.readList(list as MutableList<Any?>, itemClass.classLoader)
        return parcel.readValue(valueClass.classLoader)
    }

    /**
     * Both numbers go through Double.toString, so 12.5 and 77.0 with "," give "12.5,77.0", and
     * very large values come out as, for example, "1.0E7".
     */
    @JvmStatic fun joinWithSeparator(a: Double, separator: String, b: Double): String = "$a$separator$b"

    /**
     * The caller's formatter decides the pattern, locale and time zone for the instant of the
     * call. SimpleDateFormat is not thread-safe, so one formatter must not be shared across
     * threads at the same moment.
     */
    @JvmStatic fun formatCurrentDate(formatter: SimpleDateFormat): String = formatter.format(Date())

    /**
     * Requests a redraw of the chart and returns a new empty list on each call; the list has no
     * link to the chart.
     */
    @JvmStatic fun invalidateChart(barChart: BarChart): ArrayList<Any> {
        barChart.invalidate()
        return arrayListOf()
    }

    /**
     * Expects a resolved ARGB color int, not a color resource id, since the value goes straight
     * into a ColorDrawable.
     */
    @JvmStatic fun setWindowBackgroundColor(window: Window, color: Int) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    /**
     * A fresh DefaultItemAnimator is created on every call and replaces whatever animator was set
     * before.
     */
    @JvmStatic fun setDefaultItemAnimator(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * IndexAxisValueFormatter rounds each axis value to an index into labels and shows empty text
     * for non-integer or out-of-range values. With granularity 1f the values 0, 1 and 2 show
     * labels[0], labels[1] and labels[2], while 1.5 shows nothing.
     */
    @JvmStatic fun setupAxis(axis: XAxis, centerLabels: Boolean, labels: ArrayList<String>, granularity: Float) {
        axis.setCenterAxisLabels(centerLabels)
        axis.valueFormatter = IndexAxisValueFormatter(labels)
        axis.granularity = granularity
    }

    @JvmStatic fun setOneTimeTodoBackground(fragment: OneTimeTodoFragment, viewModelFactory: ViewModelFactory, bgResId: Int, textView: TextView) {
        // requireContext throws IllegalStateException if the fragment is detached, so call this
        // only while the fragment is added.
        textView.background = viewModelFactory.getDrawableResource(fragment.requireContext(), bgResId)
    }

    @JvmStatic fun setRepeatTodoBackground(fragment: RepeatTodoFragment, viewModelFactory: ViewModelFactory, bgResId: Int, textView: TextView) {
        textView.background = viewModelFactory.getDrawableResource(fragment.requireContext(), bgResId)
    }

    @JvmStatic fun setPickupDayBackground(fragment: SelectPickupDaysFragment, bgResId: Int, textView: TextView) {
        // fragment.context!! throws NullPointerException when the fragment is detached, whereas
        // the sibling helpers throw IllegalStateException through requireContext.
        textView.background = ContextCompat.getDrawable(fragment.context!!, bgResId)
    }

    @JvmStatic fun appendStringAndSetText(activity: PoiListActivity, stringResId: Int, builder: StringBuilder, textView: TextView) {
        // The builder keeps what is appended, so repeated calls accumulate and the view shows all
        // text appended so far, not just this string.
        builder.append(activity.getString(stringResId))
        textView.text = builder.toString()
    }

    @JvmStatic fun setTextColorFromResource(fragment: ReadFragment, colorResId: Int, textView: TextView) {
        // activity!! throws NullPointerException if the fragment is not attached to an activity
        // when the color is resolved.
        textView.setTextColor(ContextCompat.getColor(fragment.activity!!, colorResId))
    }

    @JvmStatic fun setW601TextColor(fragment: ReadFragmentW601, colorResId: Int, textView: TextView) {
        // The color resolves the same way as in setTextColorFromResource, so this one also needs
        // the W601 fragment to be attached.
        textView.setTextColor(ContextCompat.getColor(fragment.activity!!, colorResId))
    }

    @JvmStatic fun showResourceMessage(fragment: RemoteFragmentS237, messageResId: Int, expressionName: String, code: Int) {
        // The message is looked up before passCommand so that the command receives finished text
        // together with code.
        val message = fragment.resources.getString(messageResId)
        fragment.passCommand(code, message)
    }

    @JvmStatic fun setRouteDeviationDayBackground(fragment: SelectRouteDeviationDaysBottomSheetFragment, bgResId: Int, textView: TextView) {
        // The day background is resolved through the bottom sheet's required context, which throws
        // if the sheet is detached.
        textView.background = ContextCompat.getDrawable(fragment.requireContext(), bgResId)
    }

    @JvmStatic fun setTimeFenceDayBackground(fragment: SelectTimeFenceDaysFragment, bgResId: Int, textView: TextView) {
        // Same lookup as the route deviation days, here against the time fence days fragment.
        textView.background = ContextCompat.getDrawable(fragment.requireContext(), bgResId)
    }

    // Trims control characters and spaces only, like java.lang.String.trim().
    @JvmStatic fun appendTrimmedSubstring(source: String, start: Int, end: Int, builder: StringBuilder, suffix: String) {
        // substring uses a half-open range, so on "ab  cd  ef" start 2 and end 7 take "  cd " and
        // append "cd" and then suffix. Indices out of range throw StringIndexOutOfBoundsException.
        builder.append(source.substring(start, end).trim { it <= ' ' }).append(suffix)
    }

    @JvmStatic fun appendAndSetText(builder: StringBuilder, first: String, second: String, textView: TextView) {
        // Like appendStringAndSetText, this keeps all earlier builder content, so the view shows
        // the whole accumulated text.
        builder.append(first)
        builder.append(second)
        textView.text = builder.toString()
    }

    /**
     * TextUtils.isEmpty is true only for zero length, so a field holding just spaces is reported
     * as not empty.
     */
    @JvmStatic fun isTextEmpty(editText: EditText): Boolean = TextUtils.isEmpty(editText.text.toString())
}
