/*
 * Shows a vehicle charging-status screen and refreshes it from each ReadModel delivered through
 * onReadUpdate. onCreateView inflates the data-binding layout into the shared binding field and
 * shows the host's loading bar. onStart asks the host ChargingStatusActivity to open its web
 * socket, and onStop asks it to close it. Each update is matched against four states in a fixed
 * order: charging, charge complete, charging error, last charge. The matching branch sets the
 * status text and icon, calls the two margin helpers, toggles section visibility and fills values
 * through formatHighlightedText. A null model or one matching no state leaves the views as they
 * were.
 */
package com.torvirel.adrenox.chargingstatus.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torvirel.adrenox.R
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.databinding.FragmentChargingStatusBinding
import com.torvirel.adrenox.remote.interfaces.OnReadDataReceived
import com.torvirel.adrenox.remote.model.ReadModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

/**
 * Lifecycle methods cast requireActivity() to BaseActivity and to ChargingStatusActivity, so any
 * other host activity throws ClassCastException.
 */
class ChargingStatusFragment : Fragment(), OnReadDataReceived {
    companion object

    /**
     * Assigned in onCreateView and null before it; most writes use safe calls, so they do nothing
     * while it is null.
     */
    var binding: FragmentChargingStatusBinding? = null

    /**
     * Turns epoch milliseconds into a 12-hour time with an AM/PM marker, using the default locale
     * and time zone; a null time gives null.
     */
    @SuppressLint("SimpleDateFormat")
    fun chargingStartTime(time: Long?): String?{
        if (time != null) {
            val date = Date(time)
            val format = SimpleDateFormat("hh:mm a")
            return format.format(date)
        }
        return null
    }

    /**
     * Builds display text with the value part enlarged 1.5x and coloured. Passing -1 uses
     * actualText as it is. Any other id loads that string resource and formats it with actualText
     * as its only argument. For example, if the resource is "%s km" and actualText is "120", the
     * result is "120 km" and the spans cover indices 0 to 3. indexOf finds the first occurrence,
     * so the spans land on whichever copy of the value appears first.
     */
    fun formatHighlightedText(stringResId: Int, actualText: String): SpannableStringBuilder {
        val formattedString = if (stringResId != -1) {

            // Get the string resource and format it with the provided actual text
            getString(stringResId).format(actualText)
        } else {
            actualText
        }

        val spannableString = SpannableStringBuilder(formattedString)

        // Find the index of the actual text in the formatted string
        val startIndex = formattedString.indexOf(actualText)
        // Both spans cover the same range and use flags 0.
        spannableString.setSpan(RelativeSizeSpan(1.5f), startIndex, startIndex + actualText.length, 0)
        val textColor = ContextCompat.getColor(requireContext(), R.color.colorWhiteE6E6E6)
        spannableString.setSpan(ForegroundColorSpan(textColor), startIndex, startIndex + actualText.length, 0)

        return spannableString
    }
    /**
     * Reuses the view's ConstraintLayout params when it has them, otherwise new wrap_content
     * params. true gives a _128sdp start margin and false gives _78sdp. Charging and error states
     * pass true. Complete and last-charge states pass false.
     */
    fun setChargingTypeMargin(chargingSts: Boolean){
        val layoutParams = (binding?.tvChargingType?.layoutParams as? ConstraintLayout.LayoutParams) ?: ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        if (chargingSts){
            // ordinal margin
            val marginStartResId = com.intuit.sdp.R.dimen._128sdp
            layoutParams.marginStart =  resources.getDimensionPixelSize(marginStartResId)
        }
        else{
            val marginStartResId =  com.intuit.sdp.R.dimen._78sdp
            layoutParams.marginStart =  resources.getDimensionPixelSize(marginStartResId)
        }

        // Assigning layoutParams back is what makes the view apply the new margin on the next
        // layout pass.
        binding?.tvChargingType?.layoutParams =  layoutParams
    }
    /**
     * Unlike setChargingTypeMargin, this casts without a fallback, so both inner layouts must
     * exist and carry ConstraintLayout params. true (50 and 85 sdp) is used when constraintLayout2
     * is hidden; false (27 and 45 sdp) is used when it is shown.
     */
    fun setEnergyValuesMargins(chargingSts: Boolean){
        val layoutParams1 = binding?.lytCharingStsEnergyVal?.constraintLayout1?.layoutParams as ConstraintLayout.LayoutParams
        val layoutParams2 = binding?.lytCharingStsEnergyVal?.constraintLayout3?.layoutParams as ConstraintLayout.LayoutParams
        if (chargingSts){
            // ordinal margin
            val marginStartResId1 = com.intuit.sdp.R.dimen._50sdp
            val marginStartResId2 = com.intuit.sdp.R.dimen._85sdp
            layoutParams1.marginStart =  resources.getDimensionPixelSize(marginStartResId1)
            layoutParams2.marginStart =  resources.getDimensionPixelSize(marginStartResId2)
        }
        else{
            val marginStartResId1 =  com.intuit.sdp.R.dimen._27sdp
            val marginStartResId2 =  com.intuit.sdp.R.dimen._45sdp
            layoutParams1.marginStart =  resources.getDimensionPixelSize(marginStartResId1)
            layoutParams2.marginStart =  resources.getDimensionPixelSize(marginStartResId2)
        }
        binding?.lytCharingStsEnergyVal?.constraintLayout1?.layoutParams =  layoutParams1
        binding?.lytCharingStsEnergyVal?.constraintLayout3?.layoutParams =  layoutParams2
    }

    /**
     * Maps a battery state of charge to an icon in five-percent bands. when takes the first
     * matching branch, so 42 lands in 41..45 and shows chrg_sts_battery_45. Values below 0 or
     * above 100 reach else and get the empty icon. Null returns with the current icon kept.
     */
    fun setBatteryIcon(batteryIcon: Int?){
        if (batteryIcon == null) return
        when(batteryIcon) {
            0 ->
            {
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_0)
            }
            in 1..5->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_05)
            }
            in 6..10->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_10)
            }
            in 11..15->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_15)
            }
            in 16..20->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_20)
            }
            in 21..25->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_25)
            }
            in 26..30->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_30)
            }
            in 31..35->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_35)
            }
            in 36..40->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_40)
            }
            in 41..45->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_45)
            }
            in 46..50->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_50)
            }
            in 51..55->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_55)
            }
            in 55..65->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_60)
            }
            in 66..70->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_65)
            }
            in 71..75->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_70)
            }
            in 76..80->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_75)
            }
            in 81..85->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_80)
            }
            in 86..90->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_85)
            }
            in 91..95->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_90)
            }
            in 96 until 100->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_95)
            }
            100->{
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_100)
            }
            else-> {
                binding?.chargingStsBattery?.setImageResource(R.drawable.chrg_sts_battery_0)
            }
        }
    }

    /**
     * Like chargingStartTime, but the pattern puts the day, abbreviated month and four-digit year
     * before the 12-hour time; the last-charge branch uses it for chrgStpTime.
     */
    @SuppressLint("SimpleDateFormat")
    fun lastUpdateTime(time: Long?): String?{
        if (time != null) {
            val date = Date(time)
            val format = SimpleDateFormat("dd MMM yyyy hh:mm a")
            return format.format(date)
        }
        return null
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_charging_status, container, false
        )
        (requireActivity() as BaseActivity).showLoadingBar()
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onReadUpdate(readModel: ReadModel?) {
        Objects.toString(readModel)

        // The charging check comes first, so an update with chargeInfo.chrgSts == 1 is shown as
        // charging even if it also carries chargeComp data.
        if (readModel != null && readModel.chargeInfo != null && readModel.chargeInfo?.chrgSts == 1) {

            //      Charging Status
            binding?.chargingSts?.text = resources.getString(R.string.charging)
            // Bat Value
            if (readModel.chargeInfo!!.hvBattSOC > 100)
                // A state of charge above 100 is shown as "--" with no resource text around it.
                binding?.chargingStsBatteryLevel?.text = formatHighlightedText(-1, "--")
            else
                binding?.chargingStsBatteryLevel?.text = formatHighlightedText(
                    R.string.percentage_s237,
                    readModel.chargeInfo?.hvBattSOC.toString()
                )
            // Only the start-side drawable is set; the zeros clear the other three sides.
            binding?.chargingSts?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.chrg_sts_charging,
                0,
                0,
                0
            )

            // Both helpers get true here because constraintLayout2 and the last-updated view are
            // hidden just below.
            setChargingTypeMargin(true)
            setEnergyValuesMargins(true)
            binding?.lytCharingStsEnergyVal?.constraintLayout2?.visibility = View.GONE
            binding?.viewLastUpdated?.visibility = View.GONE

            // Vehicle Img
            binding?.chargingStsVehicle?.setImageResource(R.drawable.charging_sts_veh_image)

            //Last Charge Time
            binding?.chargingStsLastChrgeDate?.visibility = View.GONE

            //Battery Icon
            if (readModel.chargeInfo!!.hvBattSOC in 0..100) {
                // The guard keeps the call to 0..100, so an out-of-range value leaves the previous
                // icon in place.
                setBatteryIcon(readModel.chargeInfo?.hvBattSOC)
            }
            //Range
            if ((readModel.chargeInfo?.vehRange != 1023) and (readModel.chargeInfo!!.vehRange >= 0) ){
                binding?.chargingStsRangeValue?.text = formatHighlightedText(
                    R.string.km,
                    readModel.chargeInfo?.vehRange.toString()
                )
            }else{
                binding?.chargingStsRangeValue?.text = formatHighlightedText(-1,"--")
            }

            //Energy Value

            if (readModel.chargeInfo?.timeToCharge== null)
            {
                binding?.lytCharingStsEnergyVal?.tvTimeToChargeValue?.text = formatHighlightedText(
                    R.string.mins,
                    readModel.chargeInfo?.timeToCharge.toString()
                )
            }else if(readModel.chargeInfo?.timeToCharge!! > 60){
                val minutes = (readModel.chargeInfo?.timeToCharge!! %60).toString()
                val hours = (readModel.chargeInfo?.timeToCharge!!/60).toString()
                binding?.lytCharingStsEnergyVal?.tvTimeToChargeValue?.text = formatHighlightedText(
                    -1,
                    hours+" hr "+minutes+" min")
            }else{
                binding?.lytCharingStsEnergyVal?.tvTimeToChargeValue?.text = formatHighlightedText(
                    R.string.mins,
                    readModel.chargeInfo?.timeToCharge.toString()
                )
            }
            // Icons and labels are reset here because the last-charge branch repurposes the same
            // views with other icons and text.
            binding?.lytCharingStsEnergyVal?.ivTimeToChargeIcon?.setImageResource(R.drawable.time_to_charge_chrg_sts)
            binding?.lytCharingStsEnergyVal?.ivIgnitionSts?.setImageResource(R.drawable.ignition_on_chrg_sts)
            binding?.lytCharingStsEnergyVal?.timeToCharge?.setText(R.string.time_to_charge)
            binding?.lytCharingStsEnergyVal?.ignition?.setText(R.string.ignition)
            // Only ignition == 1 shows ON; any other value, including null, shows OFF.
            binding?.lytCharingStsEnergyVal?.tvIgnitionSts?.text = if (readModel.ignition == 1){
                formatHighlightedText(-1,"ON")
            }else{
                formatHighlightedText(-1,"OFF")
            }

            // chrgType 1 means AC. Any other value, including a null chargeInfo, is labelled DC.
            if (readModel.chargeInfo?.chrgType == 1){
                binding?.tvChargingType?.text = "AC Charge"
            }else{
                binding?.tvChargingType?.text = "DC Charge"
            }

            //charging complete
        } else if (readModel != null && readModel.chargeComp != null && readModel.chargeComp?.eventValue == 2) {
//      Charging Status
            binding?.chargingSts?.text = resources.getString(R.string.charging_complete)
            // Reached only when the charging check fails and chargeComp.eventValue is 2. Here
            // chargeInfo may be null, so every later use of it is guarded.
            binding?.chargingSts?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_charging_complete,
                0,
                0,
                0
            )
            // false margins because constraintLayout2, the energy column, becomes visible next.
            setChargingTypeMargin(false)
            setEnergyValuesMargins(false)
            // ConstraintLayoutViews
            binding?.lytCharingStsEnergyVal?.constraintLayout2?.visibility =
                View.VISIBLE
            binding?.viewLastUpdated?.visibility = View.VISIBLE

//      Vehicle Img
            binding?.chargingStsVehicle?.setImageResource(R.drawable.not_charging_sts_veh_image)

            //Last Charge Time
            binding?.chargingStsLastChrgeDate?.visibility = View.GONE


//      Bat Value Constant
            if (readModel.chargeInfo == null || readModel.chargeInfo!!.hvBattSOC > 100)
            {
                // A null chargeInfo or a state of charge above 100 shows "--".
                binding?.chargingStsBatteryLevel?.text = formatHighlightedText(-1,"--")
            }
            else{
                binding?.chargingStsBatteryLevel?.text = formatHighlightedText(R.string.percentage_s237,
                    readModel.chargeInfo?.hvBattSOC.toString()
                )
            }
//      Battery Icon
            if (readModel.chargeInfo != null && readModel.chargeInfo!!.hvBattSOC in 0..100) {
                setBatteryIcon(readModel.chargeInfo?.hvBattSOC)
            }
//      Range
            if (readModel.chargeInfo != null && ((readModel.chargeInfo?.vehRange != 1023) and (readModel.chargeInfo!!.vehRange >= 0)) ){
                binding?.chargingStsRangeValue?.text = formatHighlightedText(
                    R.string.km,
                    readModel.chargeInfo?.vehRange.toString()
                )
            }else{
                binding?.chargingStsRangeValue?.text = formatHighlightedText(-1,"--")
            }

            // This branch resets the icons but not the timeToCharge or ignition labels, so those
            // keep whatever text an earlier update set.
            binding?.lytCharingStsEnergyVal?.ivTimeToChargeIcon?.setImageResource(R.drawable.time_to_charge_chrg_sts)
            binding?.lytCharingStsEnergyVal?.ivIgnitionSts?.setImageResource(R.drawable.ignition_on_chrg_sts)
            binding?.lytCharingStsEnergyVal?.tvTimeToChargeValue?.text = formatHighlightedText(-1, "--")
            binding?.lytCharingStsEnergyVal?.ivEnergyConsumption?.setImageResource(R.drawable.energy_consumption_chrg_sts)
            // The energy gain comes from chargeComp and is formatted with the kWH resource.
            binding?.lytCharingStsEnergyVal?.tvEnergyConsumption?.text = formatHighlightedText(R.string.kWH,readModel.chargeComp?.hvBattEnergyGain.toString())
            binding?.lytCharingStsEnergyVal?.tvIgnitionSts?.text = if (readModel.ignition == 1){
                formatHighlightedText(-1,"ON")
            }else{
                formatHighlightedText(-1,"OFF")
            }

            // Same AC/DC rule as in the charging branch; a null chargeInfo gives DC.
            if (readModel.chargeInfo?.chrgType == 1){
                binding?.tvChargingType?.text = "AC Charge"
            }else{
                binding?.tvChargingType?.text = "DC Charge"
            }

        } else if (readModel != null && readModel.chargeComp != null && ((readModel.chargeComp?.eventValue == 1) or (readModel.chargeComp?.eventValue == 3))) {
            // Chosen when eventValue is 1 or 3; or is the non-short-circuit infix, so both
            // comparisons are evaluated.
            binding?.chargingSts?.text = resources.getString(R.string.charging_error)
            binding?.chargingSts?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_charging_error,
                0,
                0,
                0
            )
            binding?.chargingStsVehicle?.setImageResource(R.drawable.not_charging_sts_veh_image)
            binding?.chargingStsLastChrgeDate?.visibility = View.GONE

            // Same margins and hidden energy column as the charging state, since only two value
            // columns are shown.
            setChargingTypeMargin(true)
            setEnergyValuesMargins(true)
            binding?.lytCharingStsEnergyVal?.constraintLayout2?.visibility =
                View.GONE
            binding?.viewLastUpdated?.visibility = View.GONE

            // The battery level is always "--" in this state, even when chargeInfo is present,
            // while the icon below still follows the state of charge.
            binding?.chargingStsBatteryLevel?.text = formatHighlightedText(-1,"--")

            if (readModel.chargeInfo != null && readModel.chargeInfo!!.hvBattSOC in 0..100) {
                setBatteryIcon(readModel.chargeInfo?.hvBattSOC)
            }
            //Range
            if (readModel.chargeInfo != null && ((readModel.chargeInfo?.vehRange != 1023) and (readModel.chargeInfo!!.vehRange >= 0)) ){
                binding?.chargingStsRangeValue?.text = formatHighlightedText(
                    R.string.km,
                    readModel.chargeInfo?.vehRange.toString()
                )
            }else{
                binding?.chargingStsRangeValue?.text = formatHighlightedText(-1,"--")
            }

            // Time to charge has no value in an error state; the labels below are restored in case
            // the last-charge branch changed them.
            binding?.lytCharingStsEnergyVal?.tvTimeToChargeValue?.text = formatHighlightedText(-1, "--")
            binding?.lytCharingStsEnergyVal?.ivTimeToChargeIcon?.setImageResource(R.drawable.time_to_charge_chrg_sts)
            binding?.lytCharingStsEnergyVal?.ivIgnitionSts?.setImageResource(R.drawable.ignition_on_chrg_sts)
            binding?.lytCharingStsEnergyVal?.timeToCharge?.setText(R.string.time_to_charge)
            binding?.lytCharingStsEnergyVal?.ignition?.setText(R.string.ignition)
            binding?.lytCharingStsEnergyVal?.tvIgnitionSts?.text = if (readModel.ignition == 1){
                formatHighlightedText(-1,"ON")
            }else{
                formatHighlightedText(-1,"OFF")
            }

            // Same AC/DC labelling rule as the other branches.
            if (readModel.chargeInfo?.chrgType == 1){
                binding?.tvChargingType?.text = "AC Charge"
            }else{
                binding?.tvChargingType?.text = "DC Charge"
            }

        } else if (readModel != null && readModel.chargeComp != null && readModel.chargeComp?.chrgSts == 0) {

//      Charging Status
            binding?.chargingSts?.text = resources.getString(R.string.last_charge)
            binding?.chargingSts?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_last_charge,
                0,
                0,
                0
            )
//      Vehicle Img
            binding?.chargingStsVehicle?.setImageResource(R.drawable.not_charging_sts_veh_image)

            //Last Charge Time
            binding?.chargingStsLastChrgeDate?.visibility = View.VISIBLE
            // The !! relies on chargeComp having been checked non-null in the branch condition;
            // lastUpdateTime returns null for a null stop time, which leaves the field with no
            // text.
            binding?.chargingStsLastChrgeDate?.text =
                lastUpdateTime(readModel.chargeComp!!.chrgStpTime)

            // false margins because this state shows all three energy columns.
            setChargingTypeMargin(false)
            setEnergyValuesMargins(false)
            binding?.lytCharingStsEnergyVal?.constraintLayout2?.visibility = View.VISIBLE
            binding?.viewLastUpdated?.visibility = View.VISIBLE
            // The three columns are relabelled for a finished charge. The time-to-charge slot
            // shows charge gained, and the ignition slot shows range gained. These literals stay
            // until the charging or error branch sets the resource labels again.
            binding?.lytCharingStsEnergyVal?.timeToCharge?.text = "Charge Increase"
            binding?.lytCharingStsEnergyVal?.tvEnergyConsumption?.text = "Energy Consum."
            binding?.lytCharingStsEnergyVal?.ignition?.text = "Range Increase"


            // Same battery-level rule as the complete branch: a null chargeInfo or a value above
            // 100 shows "--".
            if (readModel.chargeInfo == null || readModel.chargeInfo!!.hvBattSOC > 100)
            {
                binding?.chargingStsBatteryLevel?.text = formatHighlightedText(-1,"--")
            }
            else{
                binding?.chargingStsBatteryLevel?.text = formatHighlightedText(R.string.percentage_s237,
                    readModel.chargeInfo?.hvBattSOC.toString()
                )
            }
//      Battery Icon
            if (readModel.chargeInfo != null && readModel.chargeInfo!!.hvBattSOC in 0..100) {
                // Guarded to 0..100 so setBatteryIcon's else branch is not reached from here.
                setBatteryIcon(readModel.chargeInfo?.hvBattSOC)
            }
//      Range
            if (readModel.chargeInfo != null && ((readModel.chargeInfo?.vehRange != 1023) and (readModel.chargeInfo!!.vehRange >= 0)) ){
                // Range gets the same 1023-or-negative check as the other states.
                binding?.chargingStsRangeValue?.text = formatHighlightedText(
                    R.string.km,
                    readModel.chargeInfo?.vehRange.toString()
                )
            }else{
                binding?.chargingStsRangeValue?.text = formatHighlightedText(-1,"--")
            }
            // Energy section
            binding?.lytCharingStsEnergyVal?.ivTimeToChargeIcon?.setImageResource(R.drawable.charge_increase_chrg_sts)
            // The "+ " prefix is part of actualText, so the highlight covers the sign too. A
            // socGained of 12 highlights "+ 12" inside the percentage resource text.
            binding?.lytCharingStsEnergyVal?.tvTimeToChargeValue?.text = formatHighlightedText(
                R.string.percentage_s237,
                "+ " + readModel.chargeComp?.socGained.toString()
            )
            binding?.lytCharingStsEnergyVal?.ivEnergyConsumption?.setImageResource(R.drawable.energy_consumption_chrg_sts)

            binding?.lytCharingStsEnergyVal?.tvEnergyConsumption?.text = formatHighlightedText(R.string.kWH,readModel.chargeComp?.hvBattEnergyGain.toString())
            binding?.lytCharingStsEnergyVal?.ivIgnitionSts?.setImageResource(R.drawable.ic_range_gain)
//        State to rangeGain
            if ((readModel.chargeComp?.rangeGain == 1023) or (readModel.chargeComp?.rangeGain!! < 0)){
                binding?.lytCharingStsEnergyVal?.tvIgnitionSts?.text = formatHighlightedText(-1,"--")
            }else{
                binding?.lytCharingStsEnergyVal?.tvIgnitionSts?.text = formatHighlightedText(R.string.km,"+ " +readModel.chargeComp?.rangeGain.toString())
            }
            // Same AC/DC labelling rule as the other branches.
            if (readModel.chargeInfo?.chrgType == 1){
                binding?.tvChargingType?.text = "AC Charge"
            }else{
                binding?.tvChargingType?.text = "DC Charge"
            }
        }

    }

    /**
     * The web socket is opened here and closed in onStop, so the connection stays open only while
     * the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as ChargingStatusActivity).connectWebSocket()
        // Preset uniform autosizing lets the time-to-charge text use 13sp or, when it doesn't fit,
        // 10sp. This lets longer text such as "2 hr 15 min" fit.
        binding?.lytCharingStsEnergyVal?.tvTimeToChargeValue?.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(10,13), TypedValue.COMPLEX_UNIT_SP)
    }

    /**
     * Paired with onStart so each start opens one connection and each stop closes it.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as ChargingStatusActivity).closeWebSocketConnection()
    }

}
