/*
 * Turns the server's answer to a charging booking request into either a filled booking model or a
 * user message. backgroundTask sends bookingDetails through the REST API on the worker thread.
 * onComplete then reads the result code. A positive code is the new booking id: the handler copies
 * the selected charger, the form fields and the session data into holder.activity.bookingModel,
 * then passes that model to calculateTaxBeforeCharging. Zero or negative codes, HTTP errors and
 * exceptions each end in a toast. The handler only reads from and writes to the activity that
 * holder exposes; it keeps no state of its own beyond the three final fields.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.BookingDetailsModel;
import com.torbebex.electreefilib.models.BookingResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingTaskHandler implements BackgroundWorker.TaskHandler {

    /**
     * Supplies the activity plus the chargerId, chargingPointId, priceDetailId and
     * connectorSequenceId chosen for this booking.
     */
    public final BookingSubmitTask holder;
    public final BookingDetailsModel bookingDetails;
    /**
     * Date prefix used to build the booking in and out timestamps; it is taken as given and not
     * reformatted here.
     */
    public final String date;

    public BookingTaskHandler(BookingSubmitTask bookingSubmitTask, BookingDetailsModel bookingDetailsModel, String formattedDate) {
        holder = bookingSubmitTask;
        bookingDetails = bookingDetailsModel;
        date = formattedDate;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // A blocking Retrofit call; an IOException is thrown out of this method for
        // BackgroundWorker to handle.
        return EVSPSingleton.getRestApi().bookChargingDetails(bookingDetails).execute();
    }

    @Override
    public void onComplete(Object result) {
        // Unchecked cast: it assumes backgroundTask's Response is what gets passed in, so the
        // checks below work on that object.
        Response<BookingResponseModel> response = (Response<BookingResponseModel>) result;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                try {
                    // A null body makes the next line throw; the catch below turns that into the
                    // generic oops toast.
                    final BookingResponseModel bookingResponseModel = response.body();
                    // A result code above zero is the created booking id, which is stored later as
                    // ChargingStationBookingId.
                    if (bookingResponseModel.getResultCode() > 0) {
                        // Throws on a non-numeric estimated price, which aborts the booking
                        Double.parseDouble(holder.activity.estimatePrice.getText().toString().replaceAll("[₹]", ""));
                        // Stays 0.00 when no available charger matches holder.chargerId, and the
                        // connector type is then left unset.
                        double bookingAmount = 0.00;
                        for (int i = 0; i < holder.activity.chargingStationChargerDetailModel.getAvailableChargers().size(); i++) {
                            if (holder.activity.chargingStationChargerDetailModel.getAvailableChargers().get(i).getChargingStationChargerId() == holder.chargerId) {
                                bookingAmount = holder.activity.chargingStationChargerDetailModel.getAvailableChargers().get(i).getBookingFee();
                                // If several points share chargingPointId, the last match sets the
                                // connector type.
                                for (int j = 0; j < holder.activity.chargingStationChargerDetailModel.getAvailableChargers().get(i).getChargingPoints().size(); j++) {
                                    if (holder.activity.chargingStationChargerDetailModel.getAvailableChargers().get(i).getChargingPoints().get(j).getChargingPointId() == holder.chargingPointId) {
                                        holder.activity.bookingModel.setConnectorType(holder.activity.chargingStationChargerDetailModel.getAvailableChargers().get(i).getChargingPoints().get(j).getConnectorType());
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < holder.activity.chargingStationChargerDetailModel.getAvailableChargers().size(); i++) {
                            if (holder.activity.chargingStationChargerDetailModel.getAvailableChargers().get(i).getChargingStationChargerId() == holder.chargerId) {
                            }
                        }
                        // Registration defaults to the spinner's text; the VIN branch below
                        // replaces it with an empty string.
                        holder.activity.bookingModel.setVehicleRegistrationNumber(holder.activity.vehicleNumberSpinner.getSelectedItem().toString());
                        holder.activity.bookingModel.setMobileNumber(holder.activity.chargerBookingDetailsModel.getMobileNumber());
                        holder.activity.bookingModel.setOutTime(holder.activity.outTime.getText().toString());
                        holder.activity.bookingModel.setInTime(holder.activity.inTime.getText().toString());
                        holder.activity.bookingModel.setEmployeeFirstName(SessionManager.getInstance(holder.activity).getName());
                        // Reorders the form date from day-month-year to year-month-day, for
                        // example "dd-MM-yyyy" text becomes "yyyy-MM-dd" text.
                        holder.activity.bookingModel.setDateForBooking(EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", holder.activity.date.getText().toString()));
                        holder.activity.bookingModel.setChargingStationId(holder.activity.chargingStationInfoModel.getID());
                        holder.activity.bookingModel.setChargingStationChargerId(holder.chargerId);
                        holder.activity.bookingModel.setCreatedBy(UserDetails.EmployeeId);
                        holder.activity.bookingModel.setChargingPointId(holder.chargingPointId);
                        holder.activity.bookingModel.setChargingStationName(holder.activity.chargingStationInfoModel.getChargingStationName());
                        holder.activity.bookingModel.setChargingAmmount("" + holder.activity.estimatePrice.getText().toString());
                        holder.activity.bookingModel.setBookingAmount(bookingAmount);
                        holder.activity.bookingModel.setPaymentStatus(1);
                        holder.activity.bookingModel.setChargingStationBookingId(bookingResponseModel.getResultCode());
                        holder.activity.bookingModel.setPayFrom("BookingActivity");
                        holder.activity.bookingModel.setPriceId(holder.priceDetailId);
                        // Appends seconds to the hour:minute field, so inTime "10:30" becomes date
                        // + " 10:30:00".
                        holder.activity.bookingModel.setBookingInTime(date + " " + holder.activity.inTime.getText().toString() + ":00");
                        holder.activity.bookingModel.setBookingOutTime(date + " " + holder.activity.outTime.getText().toString() + ":00");
                        holder.activity.bookingModel.setChargerCode(holder.activity.chargerCode);
                        holder.activity.bookingModel.setCorporateVehicleId(holder.activity.corporateVehicleId);
                        holder.activity.bookingModel.setConnectorSequenceId(holder.connectorSequenceId);
                        holder.activity.bookingModel.setTransactionFee(holder.activity.TransactionFees);
                        holder.activity.bookingModel.setMinConsumptionForTransactionFee(holder.activity.MinConsumptionForTransactionFees);
                        // In VIN mode the spinner value is a VIN, so it goes to the VIN field and
                        // the registration number is cleared.
                        if (holder.activity.isVIN) {
                            holder.activity.bookingModel.setVIN(holder.activity.vehicleNumberSpinner.getSelectedItem().toString());
                            // Boolean overload of setVIN that records the VIN mode flag, separate
                            // from the string set just above.
                            holder.activity.bookingModel.setVIN(holder.activity.isVIN);
                            holder.activity.bookingModel.setVehicleRegistrationNumber("");
                        }

                        // The booking goes on only through this call; nothing else happens here
                        // after a success code.
                        holder.activity.calculateTaxBeforeCharging(holder.activity.bookingModel);

                    } else if (bookingResponseModel.getResultCode() == -2 || bookingResponseModel.getResultCode() == -8) {
                        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.SlotAlreadyBooked));
                    } else if (bookingResponseModel.getResultCode() == -3) {
                        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.ValidInTime));
                    } else if (bookingResponseModel.getResultCode() == -4) {
                        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.EstimatedPriceHigh));
                    } else if (bookingResponseModel.getResultCode() == -5) {
                        EVSPSingleton.getInstance().showToast(holder.activity, "Booking date cannot be more than" + ConfigurationSetting.MaxBookingDays + "days.");
                    } else if (bookingResponseModel.getResultCode() == -7) {
                        // Codes -7 and -6, and any code not matched above including 0, show the
                        // server's own ResultDetails text.
                        EVSPSingleton.getInstance().showToast(holder.activity, bookingResponseModel.getResultDetails());
                    } else if (bookingResponseModel.getResultCode() == -6) {
                        EVSPSingleton.getInstance().showToast(holder.activity, bookingResponseModel.getResultDetails());
                    } else {
                        EVSPSingleton.getInstance().showToast(holder.activity, bookingResponseModel.getResultDetails());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
                }
            } else if (response.code() == Constants.Unauthorized) {
                // Any HTTP status other than RESULT_OK is reported with its code and message.
                EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
            }
        } else {
            // A null result is reported as no server response rather than as an error.
            EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
    }

}
