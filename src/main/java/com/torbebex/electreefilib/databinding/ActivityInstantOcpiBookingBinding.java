/*
 * Holds typed references to every view in the activity_instant_ocpi_booking layout so callers can
 * reach them as fields instead of looking each one up by id. inflate builds the view tree from the
 * layout, optionally adds it to a parent, and always hands the tree's root to bind. bind looks up
 * each required view beneath that root in a fixed order, stops at the first one it cannot find and
 * throws, and otherwise passes every view to the constructor. The resulting object keeps only
 * final references, so it never changes after it is built, and the root view doubles as the
 * instantScrollView field.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

/**
 * Every field is final and set once by the constructor, so a binding never changes which views it
 * points to; when built through bind, none of them can be null.
 */
public final class ActivityInstantOcpiBookingBinding implements ViewBinding {
    /**
     * The top of the inflated tree, exposed through getRoot; bind casts the passed root to
     * LinearLayout, so that root must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView addNewVehicle;

    @NonNull
    public final LinearLayout amountLL;

    @NonNull
    public final LinearLayout amountLableLL;

    @NonNull
    public final Button btnAmount;

    @NonNull
    public final Button btnDuration;

    @NonNull
    public final Button btnSoC;

    @NonNull
    public final Button btnUnit;

    @NonNull
    public final TextView consumtionByUnit;

    @NonNull
    public final TextView currentSoC;

    @NonNull
    public final LinearLayout durationLableLL;

    @NonNull
    public final LinearLayout durationLayout;

    @NonNull
    public final TextView estimatePriceBySoc;

    @NonNull
    public final TextView estimatePriceByUnit;

    @NonNull
    public final TextView estimateTimeByAmount;

    @NonNull
    public final TextView estimateTimeBySoc;

    @NonNull
    public final TextView estimateTimeByUnit;

    @NonNull
    public final LinearLayout estimatedConsLL;

    /**
     * Declared as a plain View, so only the base View API is available on it without a cast.
     */
    @NonNull
    public final View estimatedConsVV;

    @NonNull
    public final LinearLayout estimatedPLL;

    @NonNull
    public final View estimatedPriceVV;

    /**
     * An android.widget.Switch, so callers can read and set its checked state directly.
     */
    @NonNull
    public final Switch fullcharge;

    @NonNull
    public final TextView initialAmount;

    @NonNull
    public final TextView initialUnit;

    /**
     * Not looked up as a child: bind sets it to the same object as rootView, so changes through
     * either field affect one and the same view.
     */
    @NonNull
    public final LinearLayout instantScrollView;

    @NonNull
    public final TextView instantchargerCode;

    @NonNull
    public final TextView instantchargingStationName;

    @NonNull
    public final TextView instantconnectorType;

    @NonNull
    public final TextView instantdate;

    @NonNull
    public final TextView instantduration;

    @NonNull
    public final TextView instantend;

    @NonNull
    public final TextView instantestimateprice;

    @NonNull
    public final TextView instantgetquote;

    /**
     * A standard SeekBar, so its progress is an int within whatever range the layout or the caller
     * sets.
     */
    @NonNull
    public final SeekBar instantseekbar;

    @NonNull
    public final SeekBar instantseekbarAmount;

    @NonNull
    public final SeekBar instantseekbarUnit;

    @NonNull
    public final TextView instantstart;

    @NonNull
    public final TextView instantstarttime;

    /**
     * An AutoCompleteTextView, so suggestions appear only once a caller gives it an adapter.
     */
    @NonNull
    public final AutoCompleteTextView instantvehiclenumber;

    @NonNull
    public final TextView maxAmount;

    @NonNull
    public final TextView maxSoC;

    @NonNull
    public final TextView maxUnit;

    @NonNull
    public final Button payandbook;

    @NonNull
    public final TextView priceByAmount;

    /**
     * Comes from the org.florescu.android.rangeseekbar library rather than the Android framework,
     * and is held as a raw type with no generic number type.
     */
    @NonNull
    public final RangeSeekBar rangeSeekBarSoc;

    @NonNull
    public final LinearLayout socLableLL;

    @NonNull
    public final LinearLayout socLayout;

    @NonNull
    public final LinearLayout stTimeLL;

    @NonNull
    public final View stTimeVV;

    @NonNull
    public final LinearLayout unitLableLL;

    @NonNull
    public final LinearLayout unitLayout;

    @NonNull
    public final TextView unitconsumed;

    @NonNull
    public final TextView unitconsumedByAmount;

    @NonNull
    public final TextView unitconsumedBySoc;

    @NonNull
    public final Spinner vehicleNumberSpinner;

    @NonNull
    public final TextView vehicleText;

    public ActivityInstantOcpiBookingBinding(@NonNull LinearLayout rootView, @NonNull TextView addNewVehicle,
            @NonNull LinearLayout amountLL, @NonNull LinearLayout amountLableLL, @NonNull Button btnAmount,
            @NonNull Button btnDuration, @NonNull Button btnSoC, @NonNull Button btnUnit,
            @NonNull TextView consumtionByUnit, @NonNull TextView currentSoC, @NonNull LinearLayout durationLableLL,
            @NonNull LinearLayout durationLayout, @NonNull TextView estimatePriceBySoc,
            @NonNull TextView estimatePriceByUnit, @NonNull TextView estimateTimeByAmount,
            @NonNull TextView estimateTimeBySoc, @NonNull TextView estimateTimeByUnit,
            @NonNull LinearLayout estimatedConsLL, @NonNull View estimatedConsVV, @NonNull LinearLayout estimatedPLL,
            @NonNull View estimatedPriceVV, @NonNull Switch fullcharge, @NonNull TextView initialAmount,
            @NonNull TextView initialUnit, @NonNull LinearLayout instantScrollView,
            @NonNull TextView instantchargerCode, @NonNull TextView instantchargingStationName,
            @NonNull TextView instantconnectorType, @NonNull TextView instantdate, @NonNull TextView instantduration,
            @NonNull TextView instantend, @NonNull TextView instantestimateprice, @NonNull TextView instantgetquote,
            @NonNull SeekBar instantseekbar, @NonNull SeekBar instantseekbarAmount,
            @NonNull SeekBar instantseekbarUnit, @NonNull TextView instantstart, @NonNull TextView instantstarttime,
            @NonNull AutoCompleteTextView instantvehiclenumber, @NonNull TextView maxAmount,
            @NonNull TextView maxSoC, @NonNull TextView maxUnit, @NonNull Button payandbook,
            @NonNull TextView priceByAmount, @NonNull RangeSeekBar rangeSeekBarSoc,
            @NonNull LinearLayout socLableLL, @NonNull LinearLayout socLayout, @NonNull LinearLayout stTimeLL,
            @NonNull View stTimeVV, @NonNull LinearLayout unitLableLL, @NonNull LinearLayout unitLayout,
            @NonNull TextView unitconsumed, @NonNull TextView unitconsumedByAmount,
            @NonNull TextView unitconsumedBySoc, @NonNull Spinner vehicleNumberSpinner,
            @NonNull TextView vehicleText) {
        this.rootView = rootView;
        this.addNewVehicle = addNewVehicle;
        this.amountLL = amountLL;
        this.amountLableLL = amountLableLL;
        this.btnAmount = btnAmount;
        this.btnDuration = btnDuration;
        this.btnSoC = btnSoC;
        this.btnUnit = btnUnit;
        this.consumtionByUnit = consumtionByUnit;
        this.currentSoC = currentSoC;
        this.durationLableLL = durationLableLL;
        this.durationLayout = durationLayout;
        this.estimatePriceBySoc = estimatePriceBySoc;
        this.estimatePriceByUnit = estimatePriceByUnit;
        this.estimateTimeByAmount = estimateTimeByAmount;
        this.estimateTimeBySoc = estimateTimeBySoc;
        this.estimateTimeByUnit = estimateTimeByUnit;
        this.estimatedConsLL = estimatedConsLL;
        this.estimatedConsVV = estimatedConsVV;
        this.estimatedPLL = estimatedPLL;
        this.estimatedPriceVV = estimatedPriceVV;
        this.fullcharge = fullcharge;
        this.initialAmount = initialAmount;
        this.initialUnit = initialUnit;
        // When built through bind this is the same object as the rootView assigned on the first
        // line of the constructor.
        this.instantScrollView = instantScrollView;
        this.instantchargerCode = instantchargerCode;
        this.instantchargingStationName = instantchargingStationName;
        this.instantconnectorType = instantconnectorType;
        this.instantdate = instantdate;
        this.instantduration = instantduration;
        this.instantend = instantend;
        this.instantestimateprice = instantestimateprice;
        this.instantgetquote = instantgetquote;
        this.instantseekbar = instantseekbar;
        this.instantseekbarAmount = instantseekbarAmount;
        this.instantseekbarUnit = instantseekbarUnit;
        this.instantstart = instantstart;
        this.instantstarttime = instantstarttime;
        this.instantvehiclenumber = instantvehiclenumber;
        this.maxAmount = maxAmount;
        this.maxSoC = maxSoC;
        this.maxUnit = maxUnit;
        this.payandbook = payandbook;
        this.priceByAmount = priceByAmount;
        this.rangeSeekBarSoc = rangeSeekBarSoc;
        this.socLableLL = socLableLL;
        this.socLayout = socLayout;
        this.stTimeLL = stTimeLL;
        this.stTimeVV = stTimeVV;
        this.unitLableLL = unitLableLL;
        this.unitLayout = unitLayout;
        this.unitconsumed = unitconsumed;
        this.unitconsumedByAmount = unitconsumedByAmount;
        this.unitconsumedBySoc = unitconsumedBySoc;
        this.vehicleNumberSpinner = vehicleNumberSpinner;
        this.vehicleText = vehicleText;
    }

    /**
     * Narrows the return type of ViewBinding's View getRoot to LinearLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstantOcpiBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no parent from which to build layout params for
        // the root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the view is added to it
     * directly.
     */
    @NonNull
    public static ActivityInstantOcpiBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that LayoutInflater returns the layout's own root rather than the
        // parent; the parent, when given, is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_instant_ocpi_booking, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, has the same effect as letting the inflater attach,
            // while root still holds the layout root that bind needs.
            parent.addView(root);
        }
        // The same lookup runs whether or not the view was attached, so attaching does not change
        // which views the binding holds.
        return bind(root);
    }

    /**
     * Finds each required view beneath rootView and builds the binding; it either returns a
     * binding with every field set or throws, never a partly filled one.
     */
    @NonNull
    public static ActivityInstantOcpiBookingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // A labeled block: any break leaves it and falls through to the throw after it, while
        // success returns from inside it.
        missingId: {
            id = R.id.addNewVehicle;
            // findChildViewById returns a generic View type, so the cast to TextView happens on
            // assignment; a view that has this id but is of another class raises
            // ClassCastException here instead of taking the missing-id path.
            TextView addNewVehicle = ViewBindings.findChildViewById(rootView, id);
            if (addNewVehicle == null) {
                // Lookups run in a fixed order, so only the first missing view is reported; views
                // later in the list are not checked.
                break missingId;
            }

            id = R.id.amountLL;
            LinearLayout amountLL = ViewBindings.findChildViewById(rootView, id);
            if (amountLL == null) {
                break missingId;
            }

            id = R.id.amountLableLL;
            LinearLayout amountLableLL = ViewBindings.findChildViewById(rootView, id);
            if (amountLableLL == null) {
                break missingId;
            }

            id = R.id.btnAmount;
            Button btnAmount = ViewBindings.findChildViewById(rootView, id);
            if (btnAmount == null) {
                break missingId;
            }

            id = R.id.btnDuration;
            Button btnDuration = ViewBindings.findChildViewById(rootView, id);
            if (btnDuration == null) {
                break missingId;
            }

            id = R.id.btnSoC;
            Button btnSoC = ViewBindings.findChildViewById(rootView, id);
            if (btnSoC == null) {
                break missingId;
            }

            id = R.id.btnUnit;
            Button btnUnit = ViewBindings.findChildViewById(rootView, id);
            if (btnUnit == null) {
                break missingId;
            }

            // Field and id names are used exactly as they appear in the layout, so a rename must
            // change both.
            id = R.id.consumtionByUnit;
            TextView consumtionByUnit = ViewBindings.findChildViewById(rootView, id);
            if (consumtionByUnit == null) {
                break missingId;
            }

            id = R.id.currentSoC;
            TextView currentSoC = ViewBindings.findChildViewById(rootView, id);
            if (currentSoC == null) {
                break missingId;
            }

            id = R.id.durationLableLL;
            LinearLayout durationLableLL = ViewBindings.findChildViewById(rootView, id);
            if (durationLableLL == null) {
                break missingId;
            }

            id = R.id.durationLayout;
            LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
            if (durationLayout == null) {
                break missingId;
            }

            id = R.id.estimatePriceBySoc;
            TextView estimatePriceBySoc = ViewBindings.findChildViewById(rootView, id);
            if (estimatePriceBySoc == null) {
                break missingId;
            }

            id = R.id.estimatePriceByUnit;
            TextView estimatePriceByUnit = ViewBindings.findChildViewById(rootView, id);
            if (estimatePriceByUnit == null) {
                break missingId;
            }

            id = R.id.estimateTimeByAmount;
            TextView estimateTimeByAmount = ViewBindings.findChildViewById(rootView, id);
            if (estimateTimeByAmount == null) {
                break missingId;
            }

            id = R.id.estimateTimeBySoc;
            TextView estimateTimeBySoc = ViewBindings.findChildViewById(rootView, id);
            if (estimateTimeBySoc == null) {
                break missingId;
            }

            id = R.id.estimateTimeByUnit;
            TextView estimateTimeByUnit = ViewBindings.findChildViewById(rootView, id);
            if (estimateTimeByUnit == null) {
                break missingId;
            }

            id = R.id.estimatedConsLL;
            LinearLayout estimatedConsLL = ViewBindings.findChildViewById(rootView, id);
            if (estimatedConsLL == null) {
                break missingId;
            }

            id = R.id.estimatedConsVV;
            View estimatedConsVV = ViewBindings.findChildViewById(rootView, id);
            if (estimatedConsVV == null) {
                break missingId;
            }

            id = R.id.estimatedPLL;
            LinearLayout estimatedPLL = ViewBindings.findChildViewById(rootView, id);
            if (estimatedPLL == null) {
                break missingId;
            }

            id = R.id.estimatedPriceVV;
            View estimatedPriceVV = ViewBindings.findChildViewById(rootView, id);
            if (estimatedPriceVV == null) {
                break missingId;
            }

            // The layout must declare a Switch for this id; a subclass also passes the cast, but
            // an unrelated widget fails it.
            id = R.id.fullcharge;
            Switch fullcharge = ViewBindings.findChildViewById(rootView, id);
            if (fullcharge == null) {
                break missingId;
            }

            id = R.id.initialAmount;
            TextView initialAmount = ViewBindings.findChildViewById(rootView, id);
            if (initialAmount == null) {
                break missingId;
            }

            id = R.id.initialUnit;
            TextView initialUnit = ViewBindings.findChildViewById(rootView, id);
            if (initialUnit == null) {
                break missingId;
            }

            // Casts the root instead of searching for it; id is not changed, so it still names
            // initialUnit, but no break can follow this line, because a wrong root type throws
            // ClassCastException instead.
            LinearLayout instantScrollView = (LinearLayout) rootView;

            // Ids written with underscores in the layout map to camel-case locals and fields, as
            // instantcharger_code becomes instantchargerCode.
            id = R.id.instantcharger_code;
            TextView instantchargerCode = ViewBindings.findChildViewById(rootView, id);
            if (instantchargerCode == null) {
                break missingId;
            }

            id = R.id.instantcharging_station_name;
            TextView instantchargingStationName = ViewBindings.findChildViewById(rootView, id);
            if (instantchargingStationName == null) {
                break missingId;
            }

            id = R.id.instantconnector_type;
            TextView instantconnectorType = ViewBindings.findChildViewById(rootView, id);
            if (instantconnectorType == null) {
                break missingId;
            }

            id = R.id.instantdate;
            TextView instantdate = ViewBindings.findChildViewById(rootView, id);
            if (instantdate == null) {
                break missingId;
            }

            id = R.id.instantduration;
            TextView instantduration = ViewBindings.findChildViewById(rootView, id);
            if (instantduration == null) {
                break missingId;
            }

            id = R.id.instantend;
            TextView instantend = ViewBindings.findChildViewById(rootView, id);
            if (instantend == null) {
                break missingId;
            }

            id = R.id.instantestimateprice;
            TextView instantestimateprice = ViewBindings.findChildViewById(rootView, id);
            if (instantestimateprice == null) {
                break missingId;
            }

            id = R.id.instantgetquote;
            TextView instantgetquote = ViewBindings.findChildViewById(rootView, id);
            if (instantgetquote == null) {
                break missingId;
            }

            // The three SeekBars are looked up one after another; a layout that drops any of them
            // makes bind throw, even if a caller never uses that bar.
            id = R.id.instantseekbar;
            SeekBar instantseekbar = ViewBindings.findChildViewById(rootView, id);
            if (instantseekbar == null) {
                break missingId;
            }

            id = R.id.instantseekbarAmount;
            SeekBar instantseekbarAmount = ViewBindings.findChildViewById(rootView, id);
            if (instantseekbarAmount == null) {
                break missingId;
            }

            id = R.id.instantseekbarUnit;
            SeekBar instantseekbarUnit = ViewBindings.findChildViewById(rootView, id);
            if (instantseekbarUnit == null) {
                break missingId;
            }

            id = R.id.instantstart;
            TextView instantstart = ViewBindings.findChildViewById(rootView, id);
            if (instantstart == null) {
                break missingId;
            }

            id = R.id.instantstarttime;
            TextView instantstarttime = ViewBindings.findChildViewById(rootView, id);
            if (instantstarttime == null) {
                break missingId;
            }

            id = R.id.instantvehiclenumber;
            AutoCompleteTextView instantvehiclenumber = ViewBindings.findChildViewById(rootView, id);
            if (instantvehiclenumber == null) {
                break missingId;
            }

            id = R.id.maxAmount;
            TextView maxAmount = ViewBindings.findChildViewById(rootView, id);
            if (maxAmount == null) {
                break missingId;
            }

            id = R.id.maxSoC;
            TextView maxSoC = ViewBindings.findChildViewById(rootView, id);
            if (maxSoC == null) {
                break missingId;
            }

            id = R.id.maxUnit;
            TextView maxUnit = ViewBindings.findChildViewById(rootView, id);
            if (maxUnit == null) {
                break missingId;
            }

            id = R.id.payandbook;
            Button payandbook = ViewBindings.findChildViewById(rootView, id);
            if (payandbook == null) {
                break missingId;
            }

            id = R.id.priceByAmount;
            TextView priceByAmount = ViewBindings.findChildViewById(rootView, id);
            if (priceByAmount == null) {
                break missingId;
            }

            // The layout must use the library's RangeSeekBar class for this id, or the assignment
            // cast fails.
            id = R.id.rangeSeekBarSoc;
            RangeSeekBar rangeSeekBarSoc = ViewBindings.findChildViewById(rootView, id);
            if (rangeSeekBarSoc == null) {
                break missingId;
            }

            id = R.id.socLableLL;
            LinearLayout socLableLL = ViewBindings.findChildViewById(rootView, id);
            if (socLableLL == null) {
                break missingId;
            }

            id = R.id.socLayout;
            LinearLayout socLayout = ViewBindings.findChildViewById(rootView, id);
            if (socLayout == null) {
                break missingId;
            }

            id = R.id.stTimeLL;
            LinearLayout stTimeLL = ViewBindings.findChildViewById(rootView, id);
            if (stTimeLL == null) {
                break missingId;
            }

            // Like the other plain-View fields, this accepts a view of any class, so its lookup
            // can fail only by missing, never by type.
            id = R.id.stTimeVV;
            View stTimeVV = ViewBindings.findChildViewById(rootView, id);
            if (stTimeVV == null) {
                break missingId;
            }

            id = R.id.unitLableLL;
            LinearLayout unitLableLL = ViewBindings.findChildViewById(rootView, id);
            if (unitLableLL == null) {
                break missingId;
            }

            id = R.id.unitLayout;
            LinearLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
            if (unitLayout == null) {
                break missingId;
            }

            id = R.id.unitconsumed;
            TextView unitconsumed = ViewBindings.findChildViewById(rootView, id);
            if (unitconsumed == null) {
                break missingId;
            }

            id = R.id.unitconsumedByAmount;
            TextView unitconsumedByAmount = ViewBindings.findChildViewById(rootView, id);
            if (unitconsumedByAmount == null) {
                break missingId;
            }

            id = R.id.unitconsumedBySoc;
            TextView unitconsumedBySoc = ViewBindings.findChildViewById(rootView, id);
            if (unitconsumedBySoc == null) {
                break missingId;
            }

            id = R.id.vehicleNumberSpinner;
            Spinner vehicleNumberSpinner = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNumberSpinner == null) {
                break missingId;
            }

            // The last lookup; getting past it means every required view was found.
            id = R.id.vehicleText;
            TextView vehicleText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; rootView is cast to LinearLayout
            // a second time, so the rootView and instantScrollView fields end up referring to the
            // same object.
            return new ActivityInstantOcpiBookingBinding((LinearLayout) rootView, addNewVehicle, amountLL,
                    amountLableLL, btnAmount, btnDuration, btnSoC, btnUnit, consumtionByUnit, currentSoC,
                    durationLableLL, durationLayout, estimatePriceBySoc, estimatePriceByUnit, estimateTimeByAmount,
                    estimateTimeBySoc, estimateTimeByUnit, estimatedConsLL, estimatedConsVV, estimatedPLL,
                    estimatedPriceVV, fullcharge, initialAmount, initialUnit, instantScrollView,
                    instantchargerCode, instantchargingStationName, instantconnectorType, instantdate, instantduration,
                    instantend, instantestimateprice, instantgetquote, instantseekbar, instantseekbarAmount,
                    instantseekbarUnit, instantstart, instantstarttime, instantvehiclenumber, maxAmount, maxSoC,
                    maxUnit, payandbook, priceByAmount, rangeSeekBarSoc, socLableLL, socLayout, stTimeLL, stTimeVV,
                    unitLableLL, unitLayout, unitconsumed, unitconsumedByAmount, unitconsumedBySoc, vehicleNumberSpinner,
                    vehicleText);
        }
        // Reached only through a break. getResourceName turns the int id into a name of the form
        // package:id/entry, so a missing btnSoC yields a message ending in id/btnSoC; an id that
        // is not a known resource would instead throw Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // handle it, and a layout that lacks a required view fails at bind time rather than when
        // the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
