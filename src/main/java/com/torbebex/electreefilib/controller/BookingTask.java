/*
 * Submits a charger booking through the REST API and turns the server's result code into the next
 * step. A positive code is the new booking id. The task then fills the activity's shared
 * bookingModel from the screen's inputs and the chosen charger, and hands it either to OTP
 * insertion or to tax calculation. Negative codes each map to a message or to the pending-payment
 * handler. onComplete reads BookChargerNowActivity's views and writes its bookingModel directly,
 * so that activity's fields must still be populated when the result arrives.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.BookingDetailsModel;
import com.torbebex.electreefilib.models.BookingResponseModel;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingTask implements BackgroundWorker.TaskHandler
    {
        public final BookChargerNowActivity activity;
        public final BookingDetailsModel bookingDetails;
        /**
         * Chosen charger; its connector type, fees, ids, price id and charger code are copied into
         * the booking model on success.
         */
        public final QuickChargeBookingModel chargeBooking;
        /**
         * Charging amount, stored in the model as text: 250 becomes "250.0" through amount + "".
         */
        public final double amount;
        /**
         * Date prefix for the booking in and out timestamps built below.
         */
        public final String date;

        public BookingTask(final BookChargerNowActivity activity,
                final BookingDetailsModel bookingDetails,
                final QuickChargeBookingModel chargeBooking, final double amount,
                final String date)
        {
            this.activity = activity;
            this.bookingDetails = bookingDetails;
            this.chargeBooking = chargeBooking;
            this.amount = amount;
            this.date = date;
        }

        @Override
        public Object backgroundTask() throws IOException
        {
            // The whole Response is returned, not just the body, so onComplete can tell a bad HTTP
            // code apart from an empty body.
            return EVSPSingleton.getRestApi().bookChargingDetails(bookingDetails)
                    .execute();
        }

        @Override
        public void onComplete(final Object data)
        {
            // The cast holds because backgroundTask returns the Response from bookChargingDetails.
            final Response<BookingResponseModel> response = (Response<BookingResponseModel>) data;
            if (response != null)
            {
                // Only an OK HTTP code leads to reading the body; any other code shows the code
                // and message instead.
                if (response.code() == Constants.RESULT_OK)
                {
                    try
                    {
                        // A null body throws at getResultCode and lands in the catch below, which
                        // shows the generic error.
                        final BookingResponseModel bookingResponseModal = response.body();
                        // A result code above zero is the booking id, saved later through
                        // setChargingStationBookingId. The negative codes handled below each map
                        // to one outcome; any other value, such as 0 or -1, leaves the screen
                        // unchanged.
                        if (bookingResponseModal.getResultCode() > 0)
                        {
                            activity.bookingModel.setConnectorType(chargeBooking.getConnectorType());
                            final double bookingFee = chargeBooking.getBookingFee();

                            if (bookingResponseModal.getResultCode() > 0)
                            {

                                // Throws if nothing is selected in the vehicle spinner; the catch
                                // below logs it and shows a generic error message.
                                activity.bookingModel.setVehicleRegistrationNumber(activity.vehicleNumberSpinner.getSelectedItem().toString());
                                activity.bookingModel.setMobileNumber(UserDetails.MobileNumber);
                                activity.bookingModel.setOutTime(activity.outTime.getText().toString());
                                activity.bookingModel.setInTime(activity.inTime.getText().toString());
                                activity.bookingModel.setEmployeeFirstName(UserDetails.EmployeeFirstName);
                                // The date field holds day-month-year text, and the model takes
                                // year-month-day order, so the text is reordered here.
                                activity.bookingModel.setDateForBooking(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", activity.bookingDate.getText().toString()));
                                activity.bookingModel.setChargingStationId(activity.chargingStationInfoModel.getID().intValue());
                                activity.bookingModel.setChargingStationChargerId(chargeBooking.getChargherId());
                                // EmployeeId goes through String.valueOf and then parseLong, so a
                                // value that is not a whole-number string throws and reaches the
                                // catch.
                                activity.bookingModel.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
                                activity.bookingModel.setChargingPointId(chargeBooking.getChargingPointId());
                                activity.bookingModel.setChargingStationName(activity.chargingStationInfoModel.getChargingStationName());
                                activity.bookingModel.setChargingAmmount(amount + "");
                                activity.bookingModel.setBookingAmount(bookingFee);
                                activity.bookingModel.setPaymentStatus(1);
                                activity.bookingModel.setChargingStationBookingId(bookingResponseModal.getResultCode());
                                activity.bookingModel.setPayFrom("BookingActivity");
                                activity.bookingModel.setPriceId(chargeBooking.getPriceID());
                                // Built as date, a space, the time text and ":00", so an in time
                                // of 09:30 becomes the date followed by 09:30:00.
                                activity.bookingModel.setBookingInTime(date + " " + activity.inTime.getText().toString() + ":00");
                                activity.bookingModel.setBookingOutTime(date + " " + activity.outTime.getText().toString() + ":00");
                                activity.bookingModel.setChargerCode(chargeBooking.getChargerCode());
                                activity.bookingModel.setCorporateVehicleId(activity.corporateVehicleId);
                                activity.bookingModel.setTransactionFee(chargeBooking.getTransactionFee());
                                activity.bookingModel.setMinConsumptionForTransactionFee(chargeBooking.getMinConsumptionForTransactionFee());

                                // Corporate users (CorporateID above zero) with monthly corporate
                                // payment enabled go to OTP insertion; everyone else goes to tax
                                // calculation before charging.
                                if (UserDetails.CorporateID > 0 && ConfigurationSetting.Paymentincorporateonmonthlybasis)
                                {
                                    activity.insertOtpForBooking(activity.bookingModel);
                                }
                                else
                                    activity.calculateTaxBeforeCharging(activity.bookingModel);

                            }

                        }
                        else if (bookingResponseModal.getResultCode() == -2)
                        {
                            EVSPSingleton.getInstance().showToast(activity,
                                    activity.getResources().getString(R.string.SlotAlreadyBooked));
                        }
                        else if (bookingResponseModal.getResultCode() == -3)
                        {
                            EVSPSingleton.getInstance().showToast(activity,
                                    activity.getResources().getString(R.string.ValidInTime));
                        }
                        else if (bookingResponseModal.getResultCode() == -4)
                        {
                            EVSPSingleton.getInstance().showToast(activity,
                                    activity.getResources().getString(R.string.EstimatedPriceHigh));
                        }
                        else if (bookingResponseModal.getResultCode() == -5)
                        {
                            EVSPSingleton.getInstance().showToast(activity,
                                    "Booking date cannot be more than" + ConfigurationSetting.MaxBookingDays + "days.");
                        }
                        else if (bookingResponseModal.getResultCode() == -7)
                        {
                            // Codes -7 and -6 both show the server's own ResultDetails text.
                            EVSPSingleton.getInstance().showToast(activity, bookingResponseModal.getResultDetails());

                        }

                        else if (bookingResponseModal.getResultCode() == -6)
                        {
                            EVSPSingleton.getInstance().showToast(activity, bookingResponseModal.getResultDetails());
                        }
                        else if (bookingResponseModal.getResultCode() == -8)
                        {
                            // Code -8 passes the server's details to the activity's
                            // pending-payment handler instead of showing a toast.
                            activity.lastPaymentPending(bookingResponseModal.getResultDetails());
                        }

                    }
                    catch (final Exception e)
                    {
                        e.printStackTrace();
                        EVSPSingleton.getInstance().showToast(activity,
                                activity.getResources().getString(R.string.oops));
                    }
                }
                else if (response.code() == Constants.Unauthorized)
                {
                    // The Unauthorized branch and the fallback branch both show the code and the
                    // message, for example a 500 with message "Server Error" shows "500 Server
                    // Error".
                    EVSPSingleton.getInstance().showToast(activity,
                            response.code() + " " + response.message());
                }
                else
                {
                    EVSPSingleton.getInstance().showToast(activity,
                            response.code() + " " + response.message());
                }
            }
            else
            {
                EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            }
        }

        @Override
        public void onError(final Exception e)
        {
            // Failures thrown by the background call are printed and shown as the generic error.
            e.printStackTrace();

            EVSPSingleton.getInstance().showToast(activity,
                    activity.getResources().getString(R.string.oops));
        }
    }
