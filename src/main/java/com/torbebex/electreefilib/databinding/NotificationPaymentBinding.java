/*
 * Gives typed access to the widgets of the notification_payment layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up 63 child views by resource ID in
 * a fixed order and passes them to the constructor, with the root cast to LinearLayout. The
 * constructor keeps them in public final fields. A binding is returned only once every lookup has
 * found a view; otherwise bind throws, naming the first ID it could not find.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Implements ViewBinding, whose one method here is getRoot. Every other member is a field, the
 * constructor or a static factory, so callers normally get an instance through inflate or bind
 * rather than by passing 64 views to the constructor themselves.
 */
public final class NotificationPaymentBinding implements ViewBinding {
    /**
     * Holds the root of the inflated tree. bind fills it by casting the view it was given, so it
     * is the same object the caller passed to bind or that inflate produced, and getRoot returns
     * it unchanged.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Like every field below, this one is final and set once by the constructor, so a binding
     * keeps pointing at the views of one inflated tree; a freshly inflated layout needs a new
     * binding.
     */
    @NonNull
    public final LinearLayout actualTaxLL;

    /**
     * Fields typed as plain View, such as this one, are looked up without a narrower class. Any
     * widget class carrying this ID therefore satisfies bind, and callers get only View methods
     * unless they cast.
     */
    @NonNull
    public final View actualTaxView;

    @NonNull
    public final TextView amountToPay;

    @NonNull
    public final LinearLayout appliedPromoCodeLL;

    @NonNull
    public final View appliedPromoCodeView;

    /**
     * Narrower types such as Button are enforced when bind assigns the lookup result to a typed
     * local. A view with this ID that is neither a Button nor a subclass raises ClassCastException
     * there, before the null check for that ID runs.
     */
    @NonNull
    public final Button bookAndPay;

    /**
     * The field is spelled exactly as the ID bind looks up, R.id.bookinChargingLL, so renaming the
     * field alone would not change which view is found.
     */
    @NonNull
    public final LinearLayout bookinChargingLL;

    @NonNull
    public final TextView bookingChargingStation;

    @NonNull
    public final TextView bookingDate;

    @NonNull
    public final LinearLayout bookingDateLL;

    @NonNull
    public final TextView bookingDiscountPrice;

    @NonNull
    public final LinearLayout bookingDiscountPriceLL;

    @NonNull
    public final View bookingDiscountPriceView;

    @NonNull
    public final TextView bookingInTime;

    @NonNull
    public final LinearLayout bookingInTimeLL;

    @NonNull
    public final TextView bookingMobile;

    @NonNull
    public final LinearLayout bookingMobileLL;

    @NonNull
    public final TextView bookingName;

    @NonNull
    public final LinearLayout bookingNameLL;

    @NonNull
    public final TextView bookingOutTime;

    @NonNull
    public final LinearLayout bookingOutTimeLL;

    @NonNull
    public final TextView bookingPrice;

    @NonNull
    public final LinearLayout bookingPriceLL;

    @NonNull
    public final View bookingPriceView;

    /**
     * bookingTotalLL and bookingTotalLLL below are two separate IDs, each looked up and required
     * on its own; a layout that has only one of them makes bind throw.
     */
    @NonNull
    public final LinearLayout bookingTotalLL;

    @NonNull
    public final LinearLayout bookingTotalLLL;

    @NonNull
    public final View bookingTotalView;

    @NonNull
    public final LinearLayout bookingVehicleLL;

    @NonNull
    public final TextView bookingVehicleNo;

    @NonNull
    public final TextView chargerCode;

    @NonNull
    public final LinearLayout chargerCodeLL;

    @NonNull
    public final TextView chargingAmount;

    @NonNull
    public final Button clearPromo;

    @NonNull
    public final EditText companyName;

    @NonNull
    public final TextView connectorType;

    @NonNull
    public final CheckBox gstCheckBox;

    @NonNull
    public final LinearLayout gstHeadingLL;

    @NonNull
    public final LinearLayout gstLL;

    @NonNull
    public final View gstLineView;

    @NonNull
    public final LinearLayout gstTextBoxLL;

    @NonNull
    public final EditText individualGST;

    @NonNull
    public final Button instantPayAfterCharging;

    @NonNull
    public final Button instantPayNow;

    @NonNull
    public final LinearLayout instantPayNowLL;

    @NonNull
    public final TextView parkingAmount;

    @NonNull
    public final LinearLayout parkingAmountLL;

    @NonNull
    public final View parkingAmountVV;

    @NonNull
    public final Button payAfterCharging;

    @NonNull
    public final Button payUsingCorporate;

    @NonNull
    public final TextView paymentReceived;

    @NonNull
    public final Button promoButton;

    @NonNull
    public final EditText promoCode;

    @NonNull
    public final LinearLayout promoCodeLL;

    /**
     * Unlike the other fields ending in LL, which are LinearLayout, this one is typed View, so
     * LinearLayout methods on it need a cast.
     */
    @NonNull
    public final View promoLineLL;

    @NonNull
    public final TextView promoText;

    @NonNull
    public final TextView promoValue;

    @NonNull
    public final TextView taxAmount;

    @NonNull
    public final TextView totalSaving;

    @NonNull
    public final LinearLayout totalSavingLL;

    @NonNull
    public final View totalSavingView;

    @NonNull
    public final TextView transactionFee;

    @NonNull
    public final LinearLayout transactionFeeLL;

    @NonNull
    public final View transactionFeeView;

    public NotificationPaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actualTaxLL,
            @NonNull View actualTaxView, @NonNull TextView amountToPay,
            @NonNull LinearLayout appliedPromoCodeLL, @NonNull View appliedPromoCodeView,
            @NonNull Button bookAndPay, @NonNull LinearLayout bookinChargingLL,
            @NonNull TextView bookingChargingStation, @NonNull TextView bookingDate,
            @NonNull LinearLayout bookingDateLL, @NonNull TextView bookingDiscountPrice,
            @NonNull LinearLayout bookingDiscountPriceLL, @NonNull View bookingDiscountPriceView,
            @NonNull TextView bookingInTime, @NonNull LinearLayout bookingInTimeLL,
            @NonNull TextView bookingMobile, @NonNull LinearLayout bookingMobileLL,
            @NonNull TextView bookingName, @NonNull LinearLayout bookingNameLL,
            @NonNull TextView bookingOutTime, @NonNull LinearLayout bookingOutTimeLL,
            @NonNull TextView bookingPrice, @NonNull LinearLayout bookingPriceLL,
            @NonNull View bookingPriceView, @NonNull LinearLayout bookingTotalLL,
            @NonNull LinearLayout bookingTotalLLL, @NonNull View bookingTotalView,
            @NonNull LinearLayout bookingVehicleLL, @NonNull TextView bookingVehicleNo,
            @NonNull TextView chargerCode, @NonNull LinearLayout chargerCodeLL,
            @NonNull TextView chargingAmount, @NonNull Button clearPromo, @NonNull EditText companyName,
            @NonNull TextView connectorType, @NonNull CheckBox gstCheckBox,
            @NonNull LinearLayout gstHeadingLL, @NonNull LinearLayout gstLL, @NonNull View gstLineView,
            @NonNull LinearLayout gstTextBoxLL, @NonNull EditText individualGST,
            @NonNull Button instantPayAfterCharging, @NonNull Button instantPayNow,
            @NonNull LinearLayout instantPayNowLL, @NonNull TextView parkingAmount,
            @NonNull LinearLayout parkingAmountLL, @NonNull View parkingAmountVV,
            @NonNull Button payAfterCharging, @NonNull Button payUsingCorporate,
            @NonNull TextView paymentReceived, @NonNull Button promoButton,
            @NonNull EditText promoCode, @NonNull LinearLayout promoCodeLL, @NonNull View promoLineLL,
            @NonNull TextView promoText, @NonNull TextView promoValue, @NonNull TextView taxAmount,
            @NonNull TextView totalSaving, @NonNull LinearLayout totalSavingLL,
            @NonNull View totalSavingView, @NonNull TextView transactionFee,
            @NonNull LinearLayout transactionFeeLL, @NonNull View transactionFeeView) {
        // Each argument goes straight into the field of the same name with no copying or
        // validation, so the binding refers to the very view objects living in the hierarchy, and
        // changes made through a field show on screen.
        this.rootView = rootView;
        this.actualTaxLL = actualTaxLL;
        this.actualTaxView = actualTaxView;
        this.amountToPay = amountToPay;
        this.appliedPromoCodeLL = appliedPromoCodeLL;
        this.appliedPromoCodeView = appliedPromoCodeView;
        this.bookAndPay = bookAndPay;
        this.bookinChargingLL = bookinChargingLL;
        this.bookingChargingStation = bookingChargingStation;
        this.bookingDate = bookingDate;
        this.bookingDateLL = bookingDateLL;
        this.bookingDiscountPrice = bookingDiscountPrice;
        this.bookingDiscountPriceLL = bookingDiscountPriceLL;
        this.bookingDiscountPriceView = bookingDiscountPriceView;
        this.bookingInTime = bookingInTime;
        this.bookingInTimeLL = bookingInTimeLL;
        this.bookingMobile = bookingMobile;
        this.bookingMobileLL = bookingMobileLL;
        this.bookingName = bookingName;
        this.bookingNameLL = bookingNameLL;
        this.bookingOutTime = bookingOutTime;
        this.bookingOutTimeLL = bookingOutTimeLL;
        this.bookingPrice = bookingPrice;
        this.bookingPriceLL = bookingPriceLL;
        this.bookingPriceView = bookingPriceView;
        this.bookingTotalLL = bookingTotalLL;
        this.bookingTotalLLL = bookingTotalLLL;
        this.bookingTotalView = bookingTotalView;
        this.bookingVehicleLL = bookingVehicleLL;
        this.bookingVehicleNo = bookingVehicleNo;
        this.chargerCode = chargerCode;
        this.chargerCodeLL = chargerCodeLL;
        this.chargingAmount = chargingAmount;
        this.clearPromo = clearPromo;
        this.companyName = companyName;
        this.connectorType = connectorType;
        this.gstCheckBox = gstCheckBox;
        this.gstHeadingLL = gstHeadingLL;
        this.gstLL = gstLL;
        this.gstLineView = gstLineView;
        this.gstTextBoxLL = gstTextBoxLL;
        this.individualGST = individualGST;
        this.instantPayAfterCharging = instantPayAfterCharging;
        this.instantPayNow = instantPayNow;
        this.instantPayNowLL = instantPayNowLL;
        this.parkingAmount = parkingAmount;
        this.parkingAmountLL = parkingAmountLL;
        this.parkingAmountVV = parkingAmountVV;
        this.payAfterCharging = payAfterCharging;
        this.payUsingCorporate = payUsingCorporate;
        this.paymentReceived = paymentReceived;
        this.promoButton = promoButton;
        this.promoCode = promoCode;
        this.promoCodeLL = promoCodeLL;
        this.promoLineLL = promoLineLL;
        this.promoText = promoText;
        this.promoValue = promoValue;
        this.taxAmount = taxAmount;
        this.totalSaving = totalSaving;
        this.totalSavingLL = totalSavingLL;
        this.totalSavingView = totalSavingView;
        this.transactionFee = transactionFee;
        this.transactionFeeLL = transactionFeeLL;
        this.transactionFeeView = transactionFeeView;
    }

    /**
     * Overrides the ViewBinding method and narrows its View return type to LinearLayout, which
     * Java allows for an overriding method, so callers can use LinearLayout methods on the root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root instead of searching again, so repeated calls cost nothing and
        // always yield the same object.
        return rootView;
    }

    /**
     * Use this form when no parent is known yet, for example when the view will be placed
     * somewhere later.
     */
    @NonNull
    public static NotificationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to create layout parameters from, so
        // layout_ attributes on the layout's root element are not applied; callers who need them
        // pass a parent to the three-argument form.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true, parent is
     * dereferenced to add the view, so a null parent then throws NullPointerException.
     */
    @NonNull
    public static NotificationPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself afterwards. With
        // attachToRoot true, LayoutInflater would return the parent rather than the inflated root,
        // while bind expects the root of this layout. The parent is still passed so layout
        // parameters can be generated from it.
        View root = inflater.inflate(R.layout.notification_payment, parent, false);
        // Attaching happens before bind. If a lookup then fails, bind throws but the inflated view
        // stays attached to the parent, so callers that catch the exception may need to remove it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves all lookups and validation to bind, so a layout lacking a required ID fails here
        // with the same exception bind throws.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these IDs, not only one from inflate. rootView must be a
     * LinearLayout, but that cast happens only after all lookups succeed. A root of another class
     * with all its children present therefore fails with ClassCastException, while a missing child
     * is reported first.
     */
    @NonNull
    public static NotificationPaymentBinding bind(@NonNull View rootView) {
        // Each time it is reassigned, id takes the ID about to be looked up. At any break it thus
        // names the view that was not found, and the code after the block can report it without
        // tracking which local was null.
        int id;
        // Labeled block: its only normal exit is the return at its end, and every break skips that
        // return, so leaving the block without returning always means some lookup came back null.
        missingId: {
            id = R.id.actualTaxLL;
            // findChildViewById returns null when the ID is not found under rootView. The test
            // right after turns that null into a break rather than letting it reach a @NonNull
            // field.
            LinearLayout actualTaxLL = ViewBindings.findChildViewById(rootView, id);
            if (actualTaxLL == null) {
                break missingId;
            }

            // Lookups run in the fixed order below and stop at the first null, so only one missing
            // ID is reported per call. If both promoCode and taxAmount were absent, the message
            // would name promoCode, which is checked first. Once promoCode was added, the next
            // call would name taxAmount.
            id = R.id.actualTaxView;
            View actualTaxView = ViewBindings.findChildViewById(rootView, id);
            if (actualTaxView == null) {
                break missingId;
            }

            id = R.id.amountToPay;
            TextView amountToPay = ViewBindings.findChildViewById(rootView, id);
            if (amountToPay == null) {
                break missingId;
            }

            id = R.id.appliedPromoCodeLL;
            LinearLayout appliedPromoCodeLL = ViewBindings.findChildViewById(rootView, id);
            if (appliedPromoCodeLL == null) {
                break missingId;
            }

            id = R.id.appliedPromoCodeView;
            View appliedPromoCodeView = ViewBindings.findChildViewById(rootView, id);
            if (appliedPromoCodeView == null) {
                break missingId;
            }

            id = R.id.bookAndPay;
            Button bookAndPay = ViewBindings.findChildViewById(rootView, id);
            if (bookAndPay == null) {
                break missingId;
            }

            id = R.id.bookinChargingLL;
            LinearLayout bookinChargingLL = ViewBindings.findChildViewById(rootView, id);
            if (bookinChargingLL == null) {
                break missingId;
            }

            id = R.id.bookingChargingStation;
            TextView bookingChargingStation = ViewBindings.findChildViewById(rootView, id);
            if (bookingChargingStation == null) {
                break missingId;
            }

            id = R.id.bookingDate;
            TextView bookingDate = ViewBindings.findChildViewById(rootView, id);
            if (bookingDate == null) {
                break missingId;
            }

            id = R.id.bookingDateLL;
            LinearLayout bookingDateLL = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateLL == null) {
                break missingId;
            }

            id = R.id.bookingDiscountPrice;
            TextView bookingDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (bookingDiscountPrice == null) {
                break missingId;
            }

            id = R.id.bookingDiscountPriceLL;
            LinearLayout bookingDiscountPriceLL = ViewBindings.findChildViewById(rootView, id);
            if (bookingDiscountPriceLL == null) {
                break missingId;
            }

            id = R.id.bookingDiscountPriceView;
            View bookingDiscountPriceView = ViewBindings.findChildViewById(rootView, id);
            if (bookingDiscountPriceView == null) {
                break missingId;
            }

            id = R.id.bookingInTime;
            TextView bookingInTime = ViewBindings.findChildViewById(rootView, id);
            if (bookingInTime == null) {
                break missingId;
            }

            id = R.id.bookingInTimeLL;
            LinearLayout bookingInTimeLL = ViewBindings.findChildViewById(rootView, id);
            if (bookingInTimeLL == null) {
                break missingId;
            }

            id = R.id.bookingMobile;
            TextView bookingMobile = ViewBindings.findChildViewById(rootView, id);
            if (bookingMobile == null) {
                break missingId;
            }

            id = R.id.bookingMobileLL;
            LinearLayout bookingMobileLL = ViewBindings.findChildViewById(rootView, id);
            if (bookingMobileLL == null) {
                break missingId;
            }

            id = R.id.bookingName;
            TextView bookingName = ViewBindings.findChildViewById(rootView, id);
            if (bookingName == null) {
                break missingId;
            }

            id = R.id.bookingNameLL;
            LinearLayout bookingNameLL = ViewBindings.findChildViewById(rootView, id);
            if (bookingNameLL == null) {
                break missingId;
            }

            id = R.id.bookingOutTime;
            TextView bookingOutTime = ViewBindings.findChildViewById(rootView, id);
            if (bookingOutTime == null) {
                break missingId;
            }

            id = R.id.bookingOutTimeLL;
            LinearLayout bookingOutTimeLL = ViewBindings.findChildViewById(rootView, id);
            if (bookingOutTimeLL == null) {
                break missingId;
            }

            id = R.id.bookingPrice;
            TextView bookingPrice = ViewBindings.findChildViewById(rootView, id);
            if (bookingPrice == null) {
                break missingId;
            }

            id = R.id.bookingPriceLL;
            LinearLayout bookingPriceLL = ViewBindings.findChildViewById(rootView, id);
            if (bookingPriceLL == null) {
                break missingId;
            }

            id = R.id.bookingPriceView;
            View bookingPriceView = ViewBindings.findChildViewById(rootView, id);
            if (bookingPriceView == null) {
                break missingId;
            }

            id = R.id.bookingTotalLL;
            LinearLayout bookingTotalLL = ViewBindings.findChildViewById(rootView, id);
            if (bookingTotalLL == null) {
                break missingId;
            }

            id = R.id.bookingTotalLLL;
            LinearLayout bookingTotalLLL = ViewBindings.findChildViewById(rootView, id);
            if (bookingTotalLLL == null) {
                break missingId;
            }

            id = R.id.bookingTotalView;
            View bookingTotalView = ViewBindings.findChildViewById(rootView, id);
            if (bookingTotalView == null) {
                break missingId;
            }

            id = R.id.bookingVehicleLL;
            LinearLayout bookingVehicleLL = ViewBindings.findChildViewById(rootView, id);
            if (bookingVehicleLL == null) {
                break missingId;
            }

            id = R.id.bookingVehicleNo;
            TextView bookingVehicleNo = ViewBindings.findChildViewById(rootView, id);
            if (bookingVehicleNo == null) {
                break missingId;
            }

            id = R.id.chargerCode;
            TextView chargerCode = ViewBindings.findChildViewById(rootView, id);
            if (chargerCode == null) {
                break missingId;
            }

            id = R.id.chargerCodeLL;
            LinearLayout chargerCodeLL = ViewBindings.findChildViewById(rootView, id);
            if (chargerCodeLL == null) {
                break missingId;
            }

            id = R.id.chargingAmount;
            TextView chargingAmount = ViewBindings.findChildViewById(rootView, id);
            if (chargingAmount == null) {
                break missingId;
            }

            id = R.id.clearPromo;
            Button clearPromo = ViewBindings.findChildViewById(rootView, id);
            if (clearPromo == null) {
                break missingId;
            }

            // companyName and individualGST are looked up as EditText, so the view with each ID
            // must be an EditText or one of its subclasses for the typed assignment to pass.
            id = R.id.companyName;
            EditText companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.connectorType;
            TextView connectorType = ViewBindings.findChildViewById(rootView, id);
            if (connectorType == null) {
                break missingId;
            }

            id = R.id.gstCheckBox;
            CheckBox gstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (gstCheckBox == null) {
                break missingId;
            }

            id = R.id.gstHeadingLL;
            LinearLayout gstHeadingLL = ViewBindings.findChildViewById(rootView, id);
            if (gstHeadingLL == null) {
                break missingId;
            }

            id = R.id.gstLL;
            LinearLayout gstLL = ViewBindings.findChildViewById(rootView, id);
            if (gstLL == null) {
                break missingId;
            }

            id = R.id.gstLineView;
            View gstLineView = ViewBindings.findChildViewById(rootView, id);
            if (gstLineView == null) {
                break missingId;
            }

            id = R.id.gstTextBoxLL;
            LinearLayout gstTextBoxLL = ViewBindings.findChildViewById(rootView, id);
            if (gstTextBoxLL == null) {
                break missingId;
            }

            id = R.id.individualGST;
            EditText individualGST = ViewBindings.findChildViewById(rootView, id);
            if (individualGST == null) {
                break missingId;
            }

            id = R.id.instantPayAfterCharging;
            Button instantPayAfterCharging = ViewBindings.findChildViewById(rootView, id);
            if (instantPayAfterCharging == null) {
                break missingId;
            }

            id = R.id.instantPayNow;
            Button instantPayNow = ViewBindings.findChildViewById(rootView, id);
            if (instantPayNow == null) {
                break missingId;
            }

            id = R.id.instantPayNowLL;
            LinearLayout instantPayNowLL = ViewBindings.findChildViewById(rootView, id);
            if (instantPayNowLL == null) {
                break missingId;
            }

            id = R.id.parkingAmount;
            TextView parkingAmount = ViewBindings.findChildViewById(rootView, id);
            if (parkingAmount == null) {
                break missingId;
            }

            id = R.id.parkingAmountLL;
            LinearLayout parkingAmountLL = ViewBindings.findChildViewById(rootView, id);
            if (parkingAmountLL == null) {
                break missingId;
            }

            // parkingAmountVV is looked up as plain View, so this check tests only that some view
            // with the ID exists, not its widget class; the same holds for the other View-typed
            // lookups such as promoLineLL.
            id = R.id.parkingAmountVV;
            View parkingAmountVV = ViewBindings.findChildViewById(rootView, id);
            if (parkingAmountVV == null) {
                break missingId;
            }

            id = R.id.payAfterCharging;
            Button payAfterCharging = ViewBindings.findChildViewById(rootView, id);
            if (payAfterCharging == null) {
                break missingId;
            }

            id = R.id.payUsingCorporate;
            Button payUsingCorporate = ViewBindings.findChildViewById(rootView, id);
            if (payUsingCorporate == null) {
                break missingId;
            }

            id = R.id.paymentReceived;
            TextView paymentReceived = ViewBindings.findChildViewById(rootView, id);
            if (paymentReceived == null) {
                break missingId;
            }

            id = R.id.promoButton;
            Button promoButton = ViewBindings.findChildViewById(rootView, id);
            if (promoButton == null) {
                break missingId;
            }

            id = R.id.promoCode;
            EditText promoCode = ViewBindings.findChildViewById(rootView, id);
            if (promoCode == null) {
                break missingId;
            }

            id = R.id.promoCodeLL;
            LinearLayout promoCodeLL = ViewBindings.findChildViewById(rootView, id);
            if (promoCodeLL == null) {
                break missingId;
            }

            id = R.id.promoLineLL;
            View promoLineLL = ViewBindings.findChildViewById(rootView, id);
            if (promoLineLL == null) {
                break missingId;
            }

            id = R.id.promoText;
            TextView promoText = ViewBindings.findChildViewById(rootView, id);
            if (promoText == null) {
                break missingId;
            }

            id = R.id.promoValue;
            TextView promoValue = ViewBindings.findChildViewById(rootView, id);
            if (promoValue == null) {
                break missingId;
            }

            id = R.id.taxAmount;
            TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
            if (taxAmount == null) {
                break missingId;
            }

            id = R.id.totalSaving;
            TextView totalSaving = ViewBindings.findChildViewById(rootView, id);
            if (totalSaving == null) {
                break missingId;
            }

            id = R.id.totalSavingLL;
            LinearLayout totalSavingLL = ViewBindings.findChildViewById(rootView, id);
            if (totalSavingLL == null) {
                break missingId;
            }

            id = R.id.totalSavingView;
            View totalSavingView = ViewBindings.findChildViewById(rootView, id);
            if (totalSavingView == null) {
                break missingId;
            }

            id = R.id.transactionFee;
            TextView transactionFee = ViewBindings.findChildViewById(rootView, id);
            if (transactionFee == null) {
                break missingId;
            }

            id = R.id.transactionFeeLL;
            LinearLayout transactionFeeLL = ViewBindings.findChildViewById(rootView, id);
            if (transactionFeeLL == null) {
                break missingId;
            }

            // This is the last of the 63 lookups. Passing it means every local below is non-null,
            // which is what the @NonNull fields rely on.
            id = R.id.transactionFeeView;
            View transactionFeeView = ViewBindings.findChildViewById(rootView, id);
            if (transactionFeeView == null) {
                break missingId;
            }

            // The cast of rootView is the only class check on the root and runs only here, after
            // all children are found. The 64 arguments are matched by position and must follow the
            // constructor's parameter order exactly.
            return new NotificationPaymentBinding((LinearLayout) rootView, actualTaxLL, actualTaxView,
                    amountToPay, appliedPromoCodeLL, appliedPromoCodeView, bookAndPay,
                    bookinChargingLL, bookingChargingStation, bookingDate, bookingDateLL,
                    bookingDiscountPrice, bookingDiscountPriceLL, bookingDiscountPriceView,
                    bookingInTime, bookingInTimeLL, bookingMobile, bookingMobileLL, bookingName,
                    bookingNameLL, bookingOutTime, bookingOutTimeLL, bookingPrice, bookingPriceLL,
                    bookingPriceView, bookingTotalLL, bookingTotalLLL, bookingTotalView,
                    bookingVehicleLL, bookingVehicleNo, chargerCode, chargerCodeLL, chargingAmount,
                    clearPromo, companyName, connectorType, gstCheckBox, gstHeadingLL, gstLL,
                    gstLineView, gstTextBoxLL, individualGST, instantPayAfterCharging, instantPayNow,
                    instantPayNowLL, parkingAmount, parkingAmountLL, parkingAmountVV, payAfterCharging,
                    payUsingCorporate, paymentReceived, promoButton, promoCode, promoCodeLL,
                    promoLineLL, promoText, promoValue, taxAmount, totalSaving, totalSavingLL,
                    totalSavingView, transactionFee, transactionFeeLL, transactionFeeView);
        }
        // Reached only through a break, with id holding the ID that failed. getResourceName turns
        // that integer into its full resource name, so the message identifies the view by name
        // rather than as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // bind therefore never returns null: a caller gets either a complete binding or this
        // NullPointerException, whose message ends with the resource name of the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
