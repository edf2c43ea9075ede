/*
 * Loads one booking's details on a background worker and pushes them into the fields and views of
 * a NotificationPayment screen. backgroundTask makes a blocking REST call, onComplete casts its
 * result and passes it to applyBookingDetails, and onError hides the payment buttons. On an OK
 * code, applyBookingDetails first stores the body as notificationPayment.bookingModel, then
 * updates chargingStationBookingModel, several static ConfigurationSetting flags and the screen's
 * text and row visibility. Later steps read values that earlier steps wrote, such as the total
 * amount text and the corporate flags, so the order of the steps matters. The shared state is the
 * NotificationPayment instance plus the static ConfigurationSetting and UserDetails values.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.PaymentGatewayIDConstants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;

import retrofit2.Response;

/**
 * Worker callback object that carries the target screen and the request body between the
 * background call and the result handler.
 */
public final class BookingDetailsLoader implements BackgroundWorker.TaskHandler {

    /**
     * Screen that is read from and written to throughout; applyBookingDetails touches its views,
     * so it must run on the thread that owns them.
     */
    public final NotificationPayment notificationPayment;
    /**
     * Passed unchanged as the body of getBookingDetailsById.
     */
    public final JsonObject bookingRequest;

    public BookingDetailsLoader(NotificationPayment notificationPayment, JsonObject bookingRequest) {
        this.notificationPayment = notificationPayment;
        this.bookingRequest = bookingRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks until the server answers, so this belongs on the worker thread; an
        // IOException from the call is thrown out of this method.
        return EVSPSingleton.getRestApi().getBookingDetailsById(this.bookingRequest).execute();
    }

    @Override
    public void onComplete(Object o) {
        // Unchecked cast that relies on backgroundTask always returning a Response of the booking
        // details model.
        Response<ChargerBookingDetailsModel> response = (Response<ChargerBookingDetailsModel>) o;
        applyBookingDetails(response);
    }

    @Override
    public void onError(Exception e) {
        // Hides the four payment entry points so none stays on screen when the details could not
        // be fetched.
        notificationPayment.bookAndPay.setVisibility(View.GONE);
        notificationPayment.payAfterCharging.setVisibility(View.GONE);
        notificationPayment.instantPayNowLL.setVisibility(View.GONE);
        notificationPayment.payUsingCorporate.setVisibility(View.GONE);
    }

    /**
     * A null response does nothing. Any non-OK code, Unauthorized included, shows the code and
     * message as a toast. An exception in the OK branch, for example from parsing a number or time
     * string, is caught at the end and stops the remaining updates, so views set before the
     * failure keep their new values.
     */
    public void applyBookingDetails(Response<ChargerBookingDetailsModel> response) {
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {
                    // The body is stored before anything else because every following step reads
                    // from bookingModel.
                    notificationPayment.bookingModel = response.body();
                    notificationPayment.chargingStationBookingModel.setChargingStationBookingId(notificationPayment.bookingModel.getChargingStationBookingId());
                    // payFrom is set to a fixed string whatever the booking says.
                    notificationPayment.chargingStationBookingModel.setPayFrom("ChargingLogsActivity");
                    notificationPayment.chargingStationBookingModel.setActualOutTime(notificationPayment.bookingModel.getActualOutTime());
                    notificationPayment.chargingStationBookingModel.setChargingStationId(notificationPayment.bookingModel.getChargingStationId());
                    notificationPayment.bookingName.setText(notificationPayment.bookingModel.getEmployeeFirstName());
                    notificationPayment.bookingMobile.setText(notificationPayment.bookingModel.getMobileNumber());
                    notificationPayment.paymetMode = notificationPayment.bookingModel.getPaymentMode();
                    notificationPayment.partialPaymentStatus = notificationPayment.bookingModel.getPaymentStatus();
                    // These static flags outlive this screen, so other code that reads
                    // ConfigurationSetting sees this booking's cash and online settings.
                    ConfigurationSetting.isCashPayment = notificationPayment.bookingModel.isEnableCashPayment();
                    ConfigurationSetting.isEnablePayOnline = notificationPayment.bookingModel.isEnableOnlinePayment();
                    // A null or empty registration number is shown as "-".
                    if (notificationPayment.bookingModel.getVehicleRegistrationNumber() != null && !notificationPayment.bookingModel.getVehicleRegistrationNumber().isEmpty())
                        notificationPayment.bookingVehicleNo.setText(notificationPayment.bookingModel.getVehicleRegistrationNumber());
                    else
                        notificationPayment.bookingVehicleNo.setText("-");
                    notificationPayment.bookingChargingStation.setText(notificationPayment.bookingModel.getChargingStationName());
                    notificationPayment.connectorType.setText(notificationPayment.bookingModel.getConnectorType());
                    // A non-empty individual GSTIN hides the GST entry row and its divider and
                    // shows the stored GSTIN and company name instead.
                    if (notificationPayment.bookingModel.getIndividualGSTIN().length() > 0) {
                        notificationPayment.gstLL.setVisibility(View.GONE);
                        notificationPayment.gstLineView.setVisibility(View.GONE);
                        notificationPayment.individualGST.setText(notificationPayment.bookingModel.getIndividualGSTIN());
                        notificationPayment.companyName.setText(notificationPayment.bookingModel.getCompanyName());
                    }
                    // The fee row is only ever made visible here. With a zero fee its visibility
                    // is left as it was.
                    if (notificationPayment.bookingModel.getTransactionFee() > 0) {
                        notificationPayment.transactionFeeView.setVisibility(View.VISIBLE);
                        notificationPayment.transactionFeeLL.setVisibility(View.VISIBLE);
                        notificationPayment.transactionFee.setText(String.valueOf(notificationPayment.bookingModel.getTransactionFee()));
                    }
                    // A positive CorporateID hides the GST row whether or not a GSTIN was present.
                    if (UserDetails.CorporateID > 0) {
                        notificationPayment.gstLL.setVisibility(View.GONE);
                        notificationPayment.gstLineView.setVisibility(View.GONE);
                    }
                    // The monthly-basis and authorization flags are only refreshed for a positive
                    // CorporateID. Both later checks that read them also require a positive
                    // CorporateID, so values left from an earlier booking are not used for other
                    // users.
                    if (UserDetails.CorporateID > 0) {
                        ConfigurationSetting.Paymentincorporateonmonthlybasis = notificationPayment.bookingModel.isPaymentOnMonthlyBasis();
                        ConfigurationSetting.AuthorizationCodeNeededforCorporateUser = notificationPayment.bookingModel.isAuthorizationCodeFeature();
                    }
                    // The station's CPO settings are fetched only when the screen was not opened
                    // from the pending page.
                    if (!notificationPayment.fromPendingPage)
                        EVSPSingleton.getInstance().getCPOSettingsByStationId(notificationPayment.bookingModel.getChargingStationId());
                    // Reformats the booking date from year-month-day order to day-month-year for
                    // display.
                    notificationPayment.bookingDate.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd", "dd-MM-yyyy", notificationPayment.bookingModel.getDateForBooking()));
                    // ActualTax arrives as a string. It is parsed here for the formatted display
                    // and again below for ttax, which keeps the unformatted double.
                    notificationPayment.taxAmount.setText(notificationPayment.dp.format(Double.parseDouble(notificationPayment.bookingModel.getActualTax())) + "");
                    notificationPayment.ttax = Double.parseDouble(notificationPayment.bookingModel.getActualTax());
                    // Shows the actual charging amount when it is present and positive, and the
                    // planned charging fee otherwise.
                    if (notificationPayment.bookingModel.getActualChargingAmount() != null) {
                        if (notificationPayment.bookingModel.getActualChargingAmount() > 0) {
                            notificationPayment.chargingAmount.setText(notificationPayment.dp.format(notificationPayment.bookingModel.getActualChargingAmount()) + "");
                        } else
                            notificationPayment.chargingAmount.setText(notificationPayment.dp.format(notificationPayment.bookingModel.getChargingFee()) + "");
                    } else {
                        notificationPayment.chargingAmount.setText(notificationPayment.dp.format(notificationPayment.bookingModel.getChargingFee()) + "");
                    }
                    notificationPayment.bookingAmount.setText(notificationPayment.dp.format(notificationPayment.bookingModel.getBookingAmount()) + "");
                    // With both payment received and actual total present, the amount due is
                    // derived in one of two ways. After charging (actual amount > 0) it is actual
                    // total minus received, e.g. 250.5 - 100 = "150.50". Before charging it is
                    // charging fee + booking amount - received + tax, e.g. 100 + 50 - 50 + 18 =
                    // "118.00". In both branches tAmount holds the parsed number.
                    if (notificationPayment.bookingModel.getPaymentRecieved() != null && notificationPayment.bookingModel.getActualTotalAmount() != null) {
                        // US symbols force "." as the decimal separator, so the Double.parseDouble
                        // calls just below can read the formatted string back under any device
                        // locale.
                        DecimalFormat precision3 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String totalAmount;
                        // A null getActualChargingAmount is treated like zero and takes the
                        // before-charging branch.
                        if (notificationPayment.bookingModel.getActualChargingAmount() != null && notificationPayment.bookingModel.getActualChargingAmount() > 0) {
                            totalAmount = precision3.format(notificationPayment.bookingModel.getActualTotalAmount() - notificationPayment.bookingModel.getPaymentRecieved());
                            notificationPayment.totalAmount.setText(totalAmount + "");
                            notificationPayment.tAmount = Double.parseDouble(totalAmount);
                        } else {
                            totalAmount = precision3.format(notificationPayment.bookingModel.getChargingFee() + notificationPayment.bookingModel.getBookingAmount() - notificationPayment.bookingModel.getPaymentRecieved() + Double.parseDouble(notificationPayment.bookingModel.getActualTax()));
                            notificationPayment.totalAmount.setText(totalAmount + "");
                            notificationPayment.tAmount = Double.parseDouble(totalAmount);
                        }
                    } else {
                        // Without received or actual-total data, the sum is shown through plain
                        // string concatenation, e.g. 100.0 + 50.0 + 18.0 gives "168.0", and
                        // tAmount is not set on this path.
                        notificationPayment.totalAmount.setText((notificationPayment.bookingModel.getChargingFee() + notificationPayment.bookingModel.getBookingAmount() + Double.parseDouble(notificationPayment.bookingModel.getActualTax())) + "");
                    }
                    // For a corporate user on monthly billing who needs an authorization code,
                    // this requests an OTP for the booking and relabels the main button
                    // "Authorise".
                    if (ConfigurationSetting.AuthorizationCodeNeededforCorporateUser && ConfigurationSetting.Paymentincorporateonmonthlybasis && UserDetails.CorporateID > 0) {
                        notificationPayment.getUserauthorizationOTP(notificationPayment.bookingModel.getChargingStationBookingId());
                        notificationPayment.bookAndPay.setText("Authorise");
                        notificationPayment.payUsingCorporate.setVisibility(View.GONE);
                        notificationPayment.bookingTotalLL.setVisibility(View.VISIBLE);
                    }
                    // A positive promo amount is shown with a leading "-" in the applied-promo
                    // row, and the promo entry row is hidden. promoAmount stores the same
                    // formatted value without the sign. A zero promo reverses which rows are
                    // shown.
                    if (notificationPayment.bookingModel.getPromoCodeAmount() > 0) {
                        notificationPayment.promoValue.setText("-" + notificationPayment.dp.format(notificationPayment.bookingModel.getPromoCodeAmount()));
                        notificationPayment.promoAmount = notificationPayment.dp.format(notificationPayment.bookingModel.getPromoCodeAmount());
                        notificationPayment.appliedPromoCodeLL.setVisibility(View.VISIBLE);
                        notificationPayment.appliedPromoCodeView.setVisibility(View.VISIBLE);
                        notificationPayment.promoCodeLL.setVisibility(View.GONE);
                    } else {
                        notificationPayment.appliedPromoCodeLL.setVisibility(View.GONE);
                        notificationPayment.appliedPromoCodeView.setVisibility(View.GONE);
                        notificationPayment.promoCodeLL.setVisibility(View.VISIBLE);
                    }
                    // Starts from the server's flag. Payment status 2 below may overwrite it.
                    notificationPayment.IsPayBookingFee = notificationPayment.bookingModel.getPayBookingFee();
                    // With status 1, the promo rows are shown in two cases: the received amount
                    // exactly equals the booking amount and the current promo text parses above
                    // zero, or nothing has been received. In any other case they are hidden. The
                    // promo text read here is the one set just above, before the next step
                    // overwrites it.
                    if (notificationPayment.partialPaymentStatus == 1) {
                        if (notificationPayment.bookingModel.getPaymentRecieved().equals(notificationPayment.bookingModel.getBookingAmount()) && Double.parseDouble(notificationPayment.promoValue.getText().toString()) > 0) {
                            notificationPayment.promoLineLL.setVisibility(View.VISIBLE);
                            notificationPayment.promoCodeLL.setVisibility(View.VISIBLE);
                        } else if (notificationPayment.bookingModel.getPaymentRecieved() == 0.00) {
                            notificationPayment.promoLineLL.setVisibility(View.VISIBLE);
                            notificationPayment.promoCodeLL.setVisibility(View.VISIBLE);
                        } else {
                            notificationPayment.promoLineLL.setVisibility(View.GONE);
                            notificationPayment.promoCodeLL.setVisibility(View.GONE);
                        }
                    } else if (notificationPayment.partialPaymentStatus == 2) {
                        // With status 2, showing the promo rows and setting IsPayBookingFee both
                        // depend on the received amount exactly matching booking amount plus
                        // booking fee tax, e.g. 50 + 9 against 59.
                        if (notificationPayment.bookingModel.getPaymentRecieved().equals(notificationPayment.bookingModel.getBookingAmount() + notificationPayment.bookingModel.getBookingFeeTax())) {
                            notificationPayment.promoLineLL.setVisibility(View.VISIBLE);
                            notificationPayment.promoCodeLL.setVisibility(View.VISIBLE);
                            notificationPayment.IsPayBookingFee = true;
                        } else {
                            notificationPayment.promoLineLL.setVisibility(View.GONE);
                            notificationPayment.promoCodeLL.setVisibility(View.GONE);
                            notificationPayment.IsPayBookingFee = false;
                        }
                    }
                    // Replaces the signed promo text set earlier with the unsigned formatted
                    // amount. This runs after the status checks that read the old text.
                    notificationPayment.promoValue.setText(notificationPayment.dp.format(notificationPayment.bookingModel.getPromoCodeAmount()) + "");
                    notificationPayment.paymentReceived.setText(notificationPayment.dp.format(notificationPayment.bookingModel.getPaymentRecieved()) + "");
                    Date chargerInTime;
                    // Uses the actual in-time when the server gives a non-empty one and the booked
                    // in-time otherwise; the out-time is always the booked one. The times are
                    // parsed with the 24-hour format and displayed with the 12-hour format, and a
                    // parse failure ends the method through the catch.
                    if (notificationPayment.bookingModel.getActualInTime().length() > 0) {
                        chargerInTime = notificationPayment._24HourSDF.parse(notificationPayment.bookingModel.getActualInTime());
                    } else {
                        chargerInTime = notificationPayment._24HourSDF.parse(notificationPayment.bookingModel.getBookingInTime());
                    }
                    Date chargerOutTime = notificationPayment._24HourSDF.parse(notificationPayment.bookingModel.getBookingOutTime());
                    notificationPayment.bookingInTime.setText(notificationPayment._12HourSDF.format(chargerInTime) + "");
                    notificationPayment.bookingOutTime.setText(notificationPayment._12HourSDF.format(chargerOutTime) + "");
                    // Reads back the total text set above. A zero or negative total, e.g. actual
                    // total 200 with 200 received giving "0.00", hides the pay button and both
                    // promo rows.
                    if (Double.parseDouble(notificationPayment.totalAmount.getText().toString()) <= 0) {
                        notificationPayment.bookAndPay.setVisibility(View.GONE);
                        notificationPayment.promoLineLL.setVisibility(View.GONE);
                        notificationPayment.promoCodeLL.setVisibility(View.GONE);
                    }

                    // The booking price row is hidden only when the booking amount is exactly
                    // zero.
                    if (notificationPayment.bookingModel.getBookingAmount() == 0.00) {
                        notificationPayment.bookingPriceLL.setVisibility(View.GONE);
                        notificationPayment.bookingPriceView.setVisibility(View.GONE);
                    }
                    notificationPayment.chargerCode.setText(notificationPayment.bookingModel.getChargerCode());
                    // The parking row is shown only for a positive amount, and the value is
                    // displayed unformatted.
                    if (notificationPayment.bookingModel.getParkingAmount() > 0.00) {
                        notificationPayment.parkingAmountLL.setVisibility(View.VISIBLE);
                        notificationPayment.parkingAmountVV.setVisibility(View.VISIBLE);
                        notificationPayment.parkingAmount.setText(notificationPayment.bookingModel.getParkingAmount() + "");
                    } else {
                        notificationPayment.parkingAmountLL.setVisibility(View.GONE);
                        notificationPayment.parkingAmountVV.setVisibility(View.GONE);
                    }
                    // For a positive CorporateID, the first matching branch sets the buttons, and
                    // if no branch matches they keep their earlier state. The branches are:
                    // authorization needed with per-payment billing, corporate card or wallet
                    // mode, and status neither 1 nor 2; wallet or card with status 1 or 2;
                    // AfterCharge mode with status 1; and any other non-wallet mode with status 1
                    // or 2.
                    if (UserDetails.CorporateID > 0) {
                        if (ConfigurationSetting.AuthorizationCodeNeededforCorporateUser && !ConfigurationSetting.Paymentincorporateonmonthlybasis && UserDetails.CorporateID > 0 && (notificationPayment.bookingModel.isCorporateCard() || notificationPayment.bookingModel.getPaymentMode() == PaymentGatewayIDConstants.CorporateWallet) && notificationPayment.bookingModel.getPaymentStatus() != 1 && notificationPayment.bookingModel.getPaymentStatus() != 2) {
                            notificationPayment.getUserauthorizationOTP(notificationPayment.bookingModel.getChargingStationBookingId());
                            notificationPayment.bookAndPay.setText("Authorise");
                            notificationPayment.payUsingCorporate.setVisibility(View.GONE);
                            notificationPayment.bookingTotalLL.setVisibility(View.VISIBLE);
                            notificationPayment.bookAndPay.setVisibility(View.VISIBLE);
                        } else if ((notificationPayment.bookingModel.getPaymentMode() == PaymentGatewayIDConstants.CorporateWallet || notificationPayment.bookingModel.isCorporateCard()) && !ConfigurationSetting.Paymentincorporateonmonthlybasis && (notificationPayment.bookingModel.getPaymentStatus() == 1 || notificationPayment.bookingModel.getPaymentStatus() == 2)) {
                            notificationPayment.payUsingCorporate.setVisibility(View.VISIBLE);
                            notificationPayment.bookingTotalLL.setVisibility(View.GONE);
                        } else if (notificationPayment.bookingModel.getPaymentMode() == PaymentGatewayIDConstants.AfterCharge && !ConfigurationSetting.Paymentincorporateonmonthlybasis && notificationPayment.bookingModel.getPaymentStatus() == 1) {
                            // Within the AfterCharge case, an EndUser sees both the corporate and
                            // the regular pay options, while others see only the corporate option.
                            if (UserDetails.CorporateID > 0 && UserDetails.EndUser) {
                                notificationPayment.payUsingCorporate.setVisibility(View.VISIBLE);
                                notificationPayment.bookingTotalLL.setVisibility(View.VISIBLE);
                                notificationPayment.bookAndPay.setVisibility(View.VISIBLE);
                            } else {
                                notificationPayment.payUsingCorporate.setVisibility(View.VISIBLE);
                                notificationPayment.bookingTotalLL.setVisibility(View.GONE);
                                notificationPayment.bookAndPay.setVisibility(View.GONE);
                            }
                        } else if ((notificationPayment.bookingModel.getPaymentMode() != PaymentGatewayIDConstants.CorporateWallet || notificationPayment.bookingModel.isCorporateCard()) && !ConfigurationSetting.Paymentincorporateonmonthlybasis && (notificationPayment.bookingModel.getPaymentStatus() == 1 || notificationPayment.bookingModel.getPaymentStatus() == 2)) {
                            notificationPayment.payUsingCorporate.setVisibility(View.GONE);
                            notificationPayment.bookingTotalLL.setVisibility(View.VISIBLE);
                            notificationPayment.bookAndPay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Without a corporate ID, only the regular pay button is offered, labelled
                        // with the pay string resource.
                        notificationPayment.payUsingCorporate.setVisibility(View.GONE);
                        notificationPayment.bookingTotalLL.setVisibility(View.VISIBLE);
                        notificationPayment.bookAndPay.setText(notificationPayment.getResources().getString(R.string.pay));
                        notificationPayment.bookAndPay.setVisibility(View.VISIBLE);
                    }
                } else if (response.code() == Constants.Unauthorized) {
                    // Shows the HTTP code and server message, the same as for every other non-OK
                    // code below.
                    EVSPSingleton.getInstance().showToast(notificationPayment, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(notificationPayment, response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            // Swallows any failure after printing it, so the screen keeps whatever was filled in
            // up to that point.
            e.printStackTrace();
        }
    }
}
