/*
 * Holds final, typed references to the views of the activity_mahindra_complete_booking layout, and
 * offers static factories that produce a binding for that layout. Most rows appear as a group of
 * fields that share a prefix, such as the chargingAmount container, label, value and view. The
 * constructor fills every field once, in the order the fields are declared. Each inflate and bind
 * overload without a component argument gets the default component from DataBindingUtil and
 * forwards to the deprecated overload that takes one, and that overload passes the layout id to
 * the ViewDataBinding base. The class is abstract, so a concrete subclass such as
 * ActivityMahindraCompleteBookingBindingImpl supplies the views and the binding behaviour.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbebex.electreefilib.R;

/**
 * This class holds all the {@code complete_booking} details.
 *
 */
public abstract class ActivityMahindraCompleteBookingBinding extends ViewDataBinding {
    /**
     * The actuallTax fields form one row group: a LinearLayout container, two TextViews and a
     * plain View. Like every field here they are final, so the constructor sets them once and
     * nothing reassigns them.
     */
    @NonNull
    public final LinearLayout actuallTaxLl;
    @NonNull
    public final TextView actuallTaxTxt;
    @NonNull
    public final TextView actuallTaxValu;
    @NonNull
    public final View actuallTaxView;
    @NonNull
    public final LinearLayout blockedAmountLl;
    @NonNull
    public final TextView blockedAmountTxt;
    @NonNull
    public final TextView blockedAmountValu;
    @NonNull
    public final View blockedAmountView;
    /**
     * Unlike the neighbouring groups, the bookingId group has no container LinearLayout field, so
     * there is no field for toggling this row as a whole.
     */
    @NonNull
    public final TextView bookingIdTxt;
    @NonNull
    public final TextView bookingIdValu;
    @NonNull
    public final View bookingIdView;
    @NonNull
    public final LinearLayout chargerCodeLl;
    @NonNull
    public final TextView chargerCodeTxt;
    @NonNull
    public final TextView chargerCodeValu;
    @NonNull
    public final View chargerCodeView;
    @NonNull
    public final LinearLayout chargingAmountLl;
    @NonNull
    public final TextView chargingAmountTxt;
    @NonNull
    public final TextView chargingAmountValu;
    @NonNull
    public final View chargingAmountView;
    @NonNull
    public final LinearLayout chargingStationLl;
    @NonNull
    public final TextView chargingStationTxt;
    @NonNull
    public final TextView chargingStationValu;
    @NonNull
    public final View chargingStationView;
    /**
     * checkboxLl and checkboxView have no label or value fields; the CheckBox itself is held
     * separately as gstinCheckBox.
     */
    @NonNull
    public final LinearLayout checkboxLl;
    @NonNull
    public final View checkboxView;
    @NonNull
    public final LinearLayout connectorTypeLl;
    @NonNull
    public final TextView connectorTypeTxt;
    @NonNull
    public final TextView connectorTypeValu;
    @NonNull
    public final View connectorTypeView;
    @NonNull
    public final LinearLayout dateForBookingLl;
    @NonNull
    public final TextView dateForBookingTxt;
    @NonNull
    public final TextView dateForBookingValu;
    @NonNull
    public final View dateForBookingView;
    /**
     * The gstin group mixes AppCompat widgets with plain ones: gstinEdtTxt is an AppCompatEditText
     * and gstinTxt an AppCompatTextView, so entered text is read from gstinEdtTxt.
     */
    @NonNull
    public final CheckBox gstinCheckBox;
    @NonNull
    public final AppCompatEditText gstinEdtTxt;
    @NonNull
    public final LinearLayout gstinLl;
    @NonNull
    public final View gstinLlView;
    @NonNull
    public final AppCompatTextView gstinTxt;
    /**
     * helpTooltipImgBtn is typed as an AppCompatImageView, not as a button class, so click
     * handling relies on a listener set on that image view.
     */
    @NonNull
    public final AppCompatImageView helpTooltipImgBtn;
    @NonNull
    public final LinearLayout inTimeLl;
    @NonNull
    public final View inTimeLlView;
    @NonNull
    public final TextView inTimeTxt;
    @NonNull
    public final TextView inTimeValu;
    @NonNull
    public final LinearLayout outTimeLl;
    @NonNull
    public final TextView outTimeTxt;
    @NonNull
    public final TextView outTimeValu;
    @NonNull
    public final View outTimeView;
    /**
     * parentLl and parentSubViewLl are both ConstraintLayouts; the Impl subclass takes parentLl
     * from binding slot 0, the layout root.
     */
    @NonNull
    public final ConstraintLayout parentLl;
    @NonNull
    public final ConstraintLayout parentSubViewLl;
    /**
     * payBtn is declared as a TextView, so any click listener for paying is attached to a
     * TextView, not a Button.
     */
    @NonNull
    public final TextView payBtn;
    @NonNull
    public final TextView payWithInTxt;
    @NonNull
    public final TextView timer;
    @NonNull
    public final LinearLayout timerLl;
    /**
     * toolbar is a nested ToolbarBinding rather than a View, so the toolbar's own views are
     * reached through that binding's members.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LinearLayout totalAmountPayableLl;
    @NonNull
    public final TextView totalAmountPayableTxt;
    @NonNull
    public final TextView totalAmountPayableValu;
    @NonNull
    public final View totalAmountPayableView;
    /**
     * vehicleNumberLl stands alone: no label or value fields exist for the vehicle number row.
     */
    @NonNull
    public final LinearLayout vehicleNumberLl;

    /**
     * Takes the binding component, the root view and the count of observable local fields for the
     * base class, then one view argument per field in declaration order.
     * ActivityMahindraCompleteBookingBindingImpl passes its mapped views in exactly this order, so
     * adding, removing or reordering a parameter needs the same change there.
     */
    public ActivityMahindraCompleteBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout actuallTaxLl, TextView actuallTaxTxt, TextView actuallTaxValu, View actuallTaxView,
            LinearLayout blockedAmountLl, TextView blockedAmountTxt, TextView blockedAmountValu,
            View blockedAmountView, TextView bookingIdTxt, TextView bookingIdValu, View bookingIdView,
            LinearLayout chargerCodeLl, TextView chargerCodeTxt, TextView chargerCodeValu, View chargerCodeView,
            LinearLayout chargingAmountLl, TextView chargingAmountTxt, TextView chargingAmountValu,
            View chargingAmountView, LinearLayout chargingStationLl, TextView chargingStationTxt,
            TextView chargingStationValu, View chargingStationView, LinearLayout checkboxLl, View checkboxView,
            LinearLayout connectorTypeLl, TextView connectorTypeTxt, TextView connectorTypeValu,
            View connectorTypeView, LinearLayout dateForBookingLl, TextView dateForBookingTxt,
            TextView dateForBookingValu, View dateForBookingView, CheckBox gstinCheckBox,
            AppCompatEditText gstinEdtTxt, LinearLayout gstinLl, View gstinLlView, AppCompatTextView gstinTxt,
            AppCompatImageView helpTooltipImgBtn, LinearLayout inTimeLl, View inTimeLlView, TextView inTimeTxt,
            TextView inTimeValu, LinearLayout outTimeLl, TextView outTimeTxt, TextView outTimeValu, View outTimeView,
            ConstraintLayout parentLl, ConstraintLayout parentSubViewLl, TextView payBtn, TextView payWithInTxt,
            TextView timer, LinearLayout timerLl, ToolbarBinding toolbar, LinearLayout totalAmountPayableLl,
            TextView totalAmountPayableTxt, TextView totalAmountPayableValu, View totalAmountPayableView,
            LinearLayout vehicleNumberLl) {
        // Java requires the superclass call first; it hands the component, the root view and the
        // local field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actuallTaxLl = actuallTaxLl;
        this.actuallTaxTxt = actuallTaxTxt;
        this.actuallTaxValu = actuallTaxValu;
        this.actuallTaxView = actuallTaxView;
        this.blockedAmountLl = blockedAmountLl;
        this.blockedAmountTxt = blockedAmountTxt;
        this.blockedAmountValu = blockedAmountValu;
        this.blockedAmountView = blockedAmountView;
        this.bookingIdTxt = bookingIdTxt;
        this.bookingIdValu = bookingIdValu;
        this.bookingIdView = bookingIdView;
        this.chargerCodeLl = chargerCodeLl;
        this.chargerCodeTxt = chargerCodeTxt;
        this.chargerCodeValu = chargerCodeValu;
        this.chargerCodeView = chargerCodeView;
        this.chargingAmountLl = chargingAmountLl;
        this.chargingAmountTxt = chargingAmountTxt;
        this.chargingAmountValu = chargingAmountValu;
        this.chargingAmountView = chargingAmountView;
        this.chargingStationLl = chargingStationLl;
        this.chargingStationTxt = chargingStationTxt;
        this.chargingStationValu = chargingStationValu;
        this.chargingStationView = chargingStationView;
        this.checkboxLl = checkboxLl;
        this.checkboxView = checkboxView;
        this.connectorTypeLl = connectorTypeLl;
        this.connectorTypeTxt = connectorTypeTxt;
        this.connectorTypeValu = connectorTypeValu;
        this.connectorTypeView = connectorTypeView;
        this.dateForBookingLl = dateForBookingLl;
        this.dateForBookingTxt = dateForBookingTxt;
        this.dateForBookingValu = dateForBookingValu;
        this.dateForBookingView = dateForBookingView;
        this.gstinCheckBox = gstinCheckBox;
        this.gstinEdtTxt = gstinEdtTxt;
        this.gstinLl = gstinLl;
        this.gstinLlView = gstinLlView;
        this.gstinTxt = gstinTxt;
        this.helpTooltipImgBtn = helpTooltipImgBtn;
        this.inTimeLl = inTimeLl;
        this.inTimeLlView = inTimeLlView;
        this.inTimeTxt = inTimeTxt;
        this.inTimeValu = inTimeValu;
        this.outTimeLl = outTimeLl;
        this.outTimeTxt = outTimeTxt;
        this.outTimeValu = outTimeValu;
        this.outTimeView = outTimeView;
        this.parentLl = parentLl;
        this.parentSubViewLl = parentSubViewLl;
        this.payBtn = payBtn;
        this.payWithInTxt = payWithInTxt;
        this.timer = timer;
        this.timerLl = timerLl;
        this.toolbar = toolbar;
        this.totalAmountPayableLl = totalAmountPayableLl;
        this.totalAmountPayableTxt = totalAmountPayableTxt;
        this.totalAmountPayableValu = totalAmountPayableValu;
        this.totalAmountPayableView = totalAmountPayableView;
        this.vehicleNumberLl = vehicleNumberLl;
    }

    /**
     * Binds an already inflated view using the default component from DataBindingUtil, which is
     * null unless the app has set one.
     */
    public static ActivityMahindraCompleteBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMahindraCompleteBookingBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base class lookup for this layout id; the cast assumes the layout maps to this
     * binding type, otherwise a ClassCastException is thrown.
     */
    @Deprecated
    public static ActivityMahindraCompleteBookingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMahindraCompleteBookingBinding)bind(component, view, R.layout.activity_mahindra_complete_booking);
    }

    @Deprecated
    @NonNull
    public static ActivityMahindraCompleteBookingBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_mahindra_complete_booking with the given
        // parent and attach flag, and returns the binding created for the new view tree.
        return (ActivityMahindraCompleteBookingBinding)inflateInternal(inflater, R.layout.activity_mahindra_complete_booking, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, for callers that later set or add the result's root view
     * themselves.
     */
    @NonNull
    public static ActivityMahindraCompleteBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMahindraCompleteBookingBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // Passes a null root and false for attachToRoot, so the inflated tree stays detached and
        // gets no layout params from a parent.
        return (ActivityMahindraCompleteBookingBinding)inflateInternal(inflater, R.layout.activity_mahindra_complete_booking, null, false, component);
    }
}
