/*
 * Shows a paged list of charging bookings in a RecyclerView, one card per booking plus an optional
 * progress footer, and sets each card's buttons and countdown from the booking's times.
 * onBindViewHolder splits on the model's protocol type: type 2 rows carry full date-time strings
 * and are compared with the device clock, while other rows carry a separate date and HH:mm times
 * and are compared with the model's own current timestamp. Apart from rows bound for master role
 * 9, both paths call checkTimeToShowTimer, which turns a millisecond difference into a
 * CountDownTimer kept on the ViewHolder and cancelled on the next bind. The listeners on a row's
 * action views are created with the adapter and the model, and the adapter exposes package-level
 * methods that open dialogs, start charging screens, or post JSON requests through
 * BackgroundWorker.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.PaymentGatewayIDConstants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.InitialiseCharging;
import com.torbebex.electreefilib.controller.InitialiseOCPICharging;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Keep
public class ChargingBookingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the footer row. getItemViewType returns it only for the last position while
     * isLoadingAdded is true; every other position is ITEM (0).
     */
    private static final int LOADING = 1;
    /**
     * 1000 * 60 * 60 * 1 = 3,600,000 ms, one hour. The product is computed in int arithmetic and
     * fits well within its range before it is widened to long.
     */
    private final long oneHourMilliseconds = 1000 * 60 * 60 * 1;
    /**
     * Passed to ViewHolder.bind for rows on the non-role-9 path, where it is handed to the item
     * view's click listener together with that row's model.
     */
    private final OnItemClickListener listener;
    Integer paymetMode;
    List<ChargerBookingDetailsModel> bookingIdArrayList;
    int BookingId;
    String ConnectionID;
    String IdTag;
    String ChargerCode;
    /**
     * True between addLoadingFooter and removeLoadingFooter or clear. While it is true, the last
     * element of the list is rendered as the progress footer and not as a booking card.
     */
    private boolean isLoadingAdded = false;
    private AlertDialog alert;
    private String UniqueID;

    /**
     * Written by sortBookingList before it asks for a full rebind.
     */
    private int bookingStatus = 1;
    /**
     * Used for inflating layouts, reading resources, building dialogs and starting activities. In
     * the default-theme branch, initiateCharging casts it to Activity, so the adapter must be
     * created with an Activity context for that path to work.
     */
    final Context context;
    private static final int ITEM = 0;

    /**
     * One flag per adapter position, written by setFlag during the non-protocol-2 bind and read
     * back by checkTimeToShowTimer for status 5 rows. The flag picks which configured release
     * interval is added to the booking time.
     */
    ArrayList<Boolean> isQuickChrge = new ArrayList<>();
    /**
     * Per-position flag written alongside isQuickChrge. It is set to true only for same-day rows
     * whose booking time has arrived and whose payment mode equals the cash gateway constant.
     */
    ArrayList<Boolean> isCashPaymentEnable = new ArrayList<>();

    /**
     * The list argument is not stored. The adapter starts with its own empty ArrayList, and rows
     * arrive through add, addAll or postRefresh.
     */
    public ChargingBookingListAdapter(Context context, List<ChargerBookingDetailsModel> bookingIdArrayList, OnItemClickListener listener) {
        this.context = context;
        this.bookingIdArrayList = new ArrayList<>();
        this.listener = listener;
        // A switch on a null String throws NullPointerException, so UserDetails.SdkTheme must be
        // set before the adapter is built. Only "Green" changes anything here: it tints the
        // navigate and view icons with the green color resource.
        switch (UserDetails.SdkTheme) {
            case "Blue":
                break;
            case "Green":
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.ic_navigate_icon)), context.getResources().getColor(R.color.green));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.ic_view_icon_blue)), context.getResources().getColor(R.color.green));
                break;
            default:
                break;
        }
    }

    /**
     * Repeats the theme tint and then inflates the booking card. attachToRoot is false because the
     * RecyclerView attaches the view itself.
     */
    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder vh;
        switch (UserDetails.SdkTheme) {
            case "Blue":
                break;
            case "Green":
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.ic_navigate_icon)), context.getResources().getColor(R.color.green));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.ic_view_icon_blue)), context.getResources().getColor(R.color.green));
                break;
            default:
                break;
        }

        View v1 = inflater.inflate(R.layout.upcoming_booking_list_item, parent, false);
        vh = new ViewHolder(v1);
        return vh;
    }

    /**
     * Shared formatters using the default locale. twentyFourHourFormat parses the model's HH:mm
     * times, and twelveHourFormat renders them: 14:30 is shown as "02:30 PM" in an English locale.
     * dateTimeFormat is used by the view-status time check.
     */
    SimpleDateFormat twentyFourHourFormat = new SimpleDateFormat("HH:mm");
    SimpleDateFormat twelveHourFormat = new SimpleDateFormat("hh:mm a");
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * Example: with ten bookings plus a footer the size is 11, so position 10 returns LOADING
     * while isLoadingAdded is true. After the flag is cleared, the same position would be treated
     * as a normal booking.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == bookingIdArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Any view type other than ITEM or LOADING leaves the holder null. getItemViewType produces
     * only those two values.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;

            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    /**
     * Lint's warning about keeping the bind position is suppressed. The position is captured in
     * listeners and used as an index into the flag lists, so it reflects the position at bind
     * time.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every failure during binding, including parse errors and NullPointerExceptions from
        // model getters, ends in the catch below. That catch only prints the trace, so the row
        // stays partly bound with whatever state the recycled views already had.
        try {
            // Same theme tint as in the constructor. This version uses the two-argument getColor,
            // which takes an explicit null theme.
            switch (UserDetails.SdkTheme) {
                case "Blue":
                    break;
                case "Green":
                    DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.ic_navigate_icon)), context.getResources().getColor(R.color.green, null));
                    DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.ic_view_icon_blue)), context.getResources().getColor(R.color.green, null));
                    break;
                default:
                    break;
            }
            // LOADING rows have nothing to bind. Only ITEM rows read a model, so the empty footer
            // model is never dereferenced here.
            switch (getItemViewType(position)) {
                case ITEM:
                    final ViewHolder viewHolder = (ViewHolder) holder;
                    final ChargerBookingDetailsModel model = bookingIdArrayList.get(position);
                    // Protocol type 2 rows hold booking-in time as a full "yyyy-MM-dd HH:mm:ss"
                    // string. The charger code is built from EVSE id and gun sequence, and the
                    // navigate and photo links are hidden.
                    if (model.getChargingStationProtocolType() == 2) {
                        viewHolder.chargingStation.setText(model.getChargingStationName());
                        viewHolder.bookingId.setText(model.getChargingStationBookingId() + "");
                        viewHolder.navigate.setVisibility(View.GONE);
                        viewHolder.viewImage.setVisibility(View.GONE);
                        viewHolder.createdOn.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd", "yyyy-MM-dd", model.getCreatedOn()));
                        viewHolder.bookingDate.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd HH:mm:ss", "HH:mm", model.getBookingInTime()));
                        // Holders are recycled between rows. Without this cancel, a timer started
                        // for an earlier booking would keep writing its countdown into this card.
                        if (viewHolder.countDownTimer != null) {
                            viewHolder.countDownTimer.cancel();
                        }
                        viewHolder.connectorIdLayout.setVisibility(View.VISIBLE);
                        // Status 1 is the pending state (see paymentStatusGet). Pending rows pass
                        // statusId 5, so for protocol 2 checkTimeToShowTimer adds the configured
                        // quick-charge release interval after booking time. Other rows pass 0 and
                        // add the model's expiry minutes.
                        int status = model.getPaymentStatus();
                        if (status != 1) {
                            viewHolder.paymentStatus.setText("Full Payment");
                            checkTimeToShowTimer(viewHolder, model.getBookingInTime(), model, 0, position);
                        } else {
                            viewHolder.paymentStatus.setText("Pending");
                            checkTimeToShowTimer(viewHolder, model.getBookingInTime(), model, 5, position);
                        }
                        viewHolder.chargerCode.setText(model.getEvseId() + " (" + model.getGunSequence() + ")");
                        viewHolder.connectorIdText.setText(model.getConnectorSequenceId() + "");
                        // A transaction id of 0 selects the button set for a booking without a
                        // recorded transaction. Any other value shows only the progress button.
                        if (model.getTransactionId() == 0) {
                            // This device-clock string is passed as the second argument. The
                            // helper returns true once the device clock is strictly past the
                            // booking-in time.
                            String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
                            if (showViewStatusBtnJIOBP(model.getBookingInTime(), currentTime)) {
                                if (model.getPaymentStatus() != 1) {
                                    // Paid rows whose time has arrived get the start button and a
                                    // countdown built by startTimerForInitiatingCharging. That
                                    // countdown runs to booking-in time plus the configured
                                    // quick-charge release interval, and the helper stores it in
                                    // countDownTimer.
                                    viewHolder.startButton.setVisibility(View.VISIBLE);
                                    viewHolder.completeBooking.setVisibility(View.GONE);
                                    viewHolder.timerLayout.setVisibility(View.VISIBLE);
                                    startTimerForInitiatingCharging(viewHolder, model);
                                } else {
                                    viewHolder.startButton.setVisibility(View.GONE);
                                    viewHolder.completeBooking.setVisibility(View.VISIBLE);
                                }
                                viewHolder.cancelButton.setVisibility(View.VISIBLE);
                                viewHolder.viewChargeProgress.setVisibility(View.GONE);
                            } else {
                                // Before booking time, only pending-payment rows show the
                                // complete-booking button, and cancel stays available either way.
                                if (model.getPaymentStatus() == 1) {
                                    viewHolder.completeBooking.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.completeBooking.setVisibility(View.GONE);
                                }
                                viewHolder.cancelButton.setVisibility(View.VISIBLE);
                                viewHolder.viewChargeProgress.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.viewChargeProgress.setVisibility(View.VISIBLE);
                            viewHolder.cancelButton.setVisibility(View.GONE);
                            viewHolder.completeBooking.setVisibility(View.GONE);
                            viewHolder.startButton.setVisibility(View.GONE);
                        }
                        // These three listeners are attached on every protocol 2 bind, whatever
                        // the visibility. The start button's listener is attached at the end of
                        // the ITEM case for both protocol paths.
                        viewHolder.completeBooking.setOnClickListener(new BookingDetailsClickListener(this, model));
                        viewHolder.cancelButton.setOnClickListener(new CancelBookingClickListener(this, model));
                        viewHolder.viewChargeProgress.setOnClickListener(new InitiateChargingClickListener(this, model));
                    } else {
                        // Non-protocol-2 rows keep date and times apart: getDateForBooking holds
                        // the date, and getBookingInTime and getBookingOutTime are parsed with the
                        // HH:mm formatter.
                        viewHolder.chargingStation.setText(model.getChargingStationName());
                        viewHolder.chargerCode.setText(model.getChargerCode());
                        viewHolder.bookingId.setText(model.getChargingStationBookingId() + "");
                        viewHolder.createdOn.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd", "yyyy-MM-dd", model.getCreatedOn()));
                        Date bookingInTime = null, bookingOutTime = null;
                        // DateFormat.parse(String) ignores trailing text, so "14:30:00" also
                        // parses as 14:30. Text that does not start with a valid time throws
                        // ParseException, and the outer catch then skips the rest of the row.
                        bookingInTime = twentyFourHourFormat.parse(model.getBookingInTime());
                        bookingOutTime = twentyFourHourFormat.parse(model.getBookingOutTime());
                        if (viewHolder.countDownTimer != null) {
                            viewHolder.countDownTimer.cancel();
                        }
                        viewHolder.bookInTime.setText(twelveHourFormat.format(bookingInTime) + "");
                        viewHolder.bookOutTime.setText(twelveHourFormat.format(bookingOutTime) + "");
                        // The card shows "yyyy-MM-dd hh:mm a". The time block below parses this
                        // same text back with a yyyy-MM-dd pattern. Because trailing text is
                        // ignored, only the date part is read.
                        viewHolder.bookingDate.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd", "yyyy-MM-dd", model.getDateForBooking()) + " " + twelveHourFormat.format(bookingInTime));
                        // Master role 9 rows hide every booking action and show only
                        // accept-payment, which is hidden again for payment status 3 or 4 ("Paid"
                        // or "Initiated Refund"). No timer is started in this branch, and bind is
                        // not called, so the row click goes to a separate details listener.
                        if (UserDetails.MasterRoleId == 9) {
                            viewHolder.completeBooking.setVisibility(View.GONE);
                            viewHolder.startButton.setVisibility(View.GONE);
                            viewHolder.viewChargeProgress.setVisibility(View.GONE);
                            viewHolder.cancelButton.setVisibility(View.GONE);
                            viewHolder.extendBooking.setVisibility(View.GONE);
                            viewHolder.acceptPayment.setVisibility(View.VISIBLE);
                            viewHolder.paymentStatus.setText(paymentStatusGet(model.getPaymentStatus()));
                            if (model.getPaymentStatus() == 3 || model.getPaymentStatus() == 4) {
                                viewHolder.acceptPayment.setVisibility(View.GONE);
                            }
                            viewHolder.acceptPayment.setOnClickListener(new CashPaymentAcceptClickListener(this, model));
                            viewHolder.itemView.setOnClickListener(new BookingDetailsClickListener2(this, model));
                        } else {
                            viewHolder.paymentStatus.setText(paymentStatusGet(model.getPaymentStatus()));
                            // Status 5 rows show complete and cancel first. The time checks below
                            // can then hide them again, depending on the booking time and the
                            // transaction state.
                            if (model.getStatusID() == 5) {
                                viewHolder.completeBooking.setVisibility(View.VISIBLE);
                                viewHolder.cancelButton.setVisibility(View.VISIBLE);
                            }
                            viewHolder.viewImage.setOnClickListener(new StationPhotosClickListener(this, model));
                            viewHolder.navigate.setOnClickListener(new ChargingBookingLocationClickListener(this, model));
                            viewHolder.completeBooking.setOnClickListener(new ChargingBookingPaymentClickListener(this, model, position));
                            viewHolder.viewChargeProgress.setOnClickListener(new ChargingBookingActionClickListener(this, model));
                            viewHolder.cancelButton.setOnClickListener(new BookingCancelClickListener2(this, model));
                            // Only ParseException is caught here, and when it is caught, bind and
                            // the amount text below still run. A NullPointerException, for example
                            // from a null party id, goes to the outer catch and skips them as
                            // well.
                            try {
                                // For these rows, "now" comes from the model's current timestamp
                                // and not from the device clock, so the button states follow
                                // whatever time the booking data carried.
                                Date currentDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(model.getCurrentTimeStamp());
                                SimpleDateFormat dateFormat;
                                SimpleDateFormat timeFormat;
                                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                timeFormat = new SimpleDateFormat("HH:mm");
                                // This parses the text set into bookingDate above with a
                                // yyyy-MM-dd pattern. The two must agree, or the ParseException
                                // skips the whole time block.
                                Date bookingDate = dateFormat.parse(viewHolder.bookingDate.getText().toString());
                                // The current moment is cut into a date at midnight and a time of
                                // day. The time is parsed with HH:mm alone, so it lands on the
                                // epoch day just like bookingOnTime, and the two can be compared
                                // directly.
                                Date currentDate = dateFormat.parse(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentDateFormat));
                                Date currentTime = timeFormat.parse(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(currentDateFormat));
                                // The Calendar holds the same instant as currentTime. getTime()
                                // returns it back for the comparisons with bookingOnTime.
                                Calendar mcurrentTime = Calendar.getInstance();
                                mcurrentTime.setTime(currentTime);
                                Date bookingOnTime = timeFormat.parse(model.getBookingInTime());
                                if (bookingDate.after(currentDate) && model.getStatusID() == 1 && model.getIdTag() != null) {
                                    viewHolder.cancelButton.setVisibility(View.VISIBLE);
                                    viewHolder.startButton.setVisibility(View.GONE);
                                } // booking date is a future date, so the cancel button is shown
                                if (bookingDate.equals(currentDate) && model.getStatusID() == 1 && model.getIdTag() != null && mcurrentTime.getTime().before(bookingOnTime)) {
                                    viewHolder.cancelButton.setVisibility(View.VISIBLE);
                                    viewHolder.startButton.setVisibility(View.GONE);
                                } // booking date is the current date & booking time is after the current time, so the cancel button is shown
                                // Example: on the booking day, with the current time 14:30 and
                                // booking time 14:00, this test passes. Start and cancel show, and
                                // complete and progress hide. The else below belongs only to this
                                // test, so any other case hides start.
                                if (bookingDate.equals(currentDate) && model.getStatusID() == 1 && model.getIdTag() != null && (bookingOnTime.equals(mcurrentTime.getTime()) || bookingOnTime.before(mcurrentTime.getTime()))) {
                                    viewHolder.startButton.setVisibility(View.VISIBLE);
                                    viewHolder.completeBooking.setVisibility(View.GONE);
                                    viewHolder.cancelButton.setVisibility(View.VISIBLE);
                                    viewHolder.viewChargeProgress.setVisibility(View.GONE);
                                } // booking day is current day & booking time is not after current time, then show start button
                                else {
                                    viewHolder.startButton.setVisibility(View.GONE);
                                }
                                // A positive transaction id, or a non-empty party id with OCPI
                                // charging set, switches the card to progress only and hides
                                // navigation. getPartyId must not be null here, or the outer catch
                                // takes over.
                                if (model.getTransactionId() > 0 || (model.getPartyId().length() > 0 && model.getOcpiChargingStatus())) {
                                    viewHolder.startButton.setVisibility(View.GONE);
                                    viewHolder.cancelButton.setVisibility(View.GONE);
                                    viewHolder.completeBooking.setVisibility(View.GONE);
                                    viewHolder.viewChargeProgress.setVisibility(View.VISIBLE);
                                    viewHolder.navigate.setVisibility(View.GONE);
                                } else {
                                    viewHolder.viewChargeProgress.setVisibility(View.GONE);
                                    viewHolder.navigate.setVisibility(View.VISIBLE);
                                }
                                // When stop is pending on a party-id row, the waiting-to-stop
                                // label replaces all buttons. The party-id check that follows runs
                                // afterward, so the progress button ends visible again for these
                                // rows.
                                if (model.getOCPIStopStatus() && model.getPartyId().length() > 0) {
                                    viewHolder.startButton.setVisibility(View.GONE);
                                    viewHolder.cancelButton.setVisibility(View.GONE);
                                    viewHolder.completeBooking.setVisibility(View.GONE);
                                    viewHolder.viewChargeProgress.setVisibility(View.GONE);
                                    viewHolder.waitingToStop.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.waitingToStop.setVisibility(View.GONE);
                                }
                                if (model.getPartyId().length() > 0) {
                                    viewHolder.viewChargeProgress.setVisibility(View.VISIBLE);
                                }
                                if (bookingDate.compareTo(currentDate) < 0) {
                                    bookingOnTime.compareTo(currentTime);
                                }
                                // This repeats the start-time test without the status and id-tag
                                // conditions, to set the per-position flags that
                                // checkTimeToShowTimer reads for this same position.
                                if (bookingDate.equals(currentDate) && (bookingOnTime.equals(mcurrentTime.getTime()) || bookingOnTime.before(mcurrentTime.getTime()))) {
                                    // isQuickChrge holds one entry per adapter position, set on
                                    // each ITEM bind in this branch. checkTimeToShowTimer reads it
                                    // back with isQuickChrge.get(position).
                                    setFlag(this.isQuickChrge, position, true);
                                    // The cash flag is set only for same-day rows whose booking
                                    // time has arrived and whose payment mode is cash.
                                    if (bookingIdArrayList.get(position).getPaymentMode() == PaymentGatewayIDConstants.Cash) {
                                        setFlag(this.isCashPaymentEnable, position, true);
                                    }
                                } else {
                                    // Rows on another day, or not yet at booking time, clear both
                                    // flags. setFlag first pads the lists with false if this
                                    // position has not been seen before.
                                    setFlag(this.isCashPaymentEnable, position, false);
                                    setFlag(this.isQuickChrge, position, false);
                                }

                                // Status 5 rows count from the booking date combined with the time
                                // of day at which the booking was created. With created-on time
                                // 10:15:00, the string becomes "<booking date> 10:15:00". Other
                                // rows count from the booking-in time.
                                if (model.getStatusID() == 5) {
                                    String bookingCretedOn = EVSPSingleton.convertDateFormat("yyyy-MM-dd HH:mm:ss", "HH:mm:ss", model.getCreatedOn());
                                    String dateTime = model.getDateForBooking() + " " + bookingCretedOn;
                                    checkTimeToShowTimer(viewHolder, dateTime, model, 5, position);
                                } else {
                                    String dateTime = model.getDateForBooking() + " " + model.getBookingInTime();
                                    checkTimeToShowTimer(viewHolder, dateTime, model, 0, position);
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Sets the card's item click for this row on every bind. A recycled
                            // holder therefore never reports an earlier row's model.
                            viewHolder.bind(model, listener);
                            // Display the price upto 2 decimal places
                            String strActualtotalAmount = new DecimalFormat("0.00").format(model.getActualTotalAmount());
                            viewHolder.totalTransactionAmount.setText(Constants.rupeeText + strActualtotalAmount);
                            // Free-charge bookings hide the whole payment-status section. Other
                            // bookings show it again, which undoes the state a recycled holder may
                            // carry.
                            if (model.isFreeCharge()) {
                                viewHolder.paymentStatusLayout.setVisibility(View.GONE);
                            } else {
                                viewHolder.paymentStatusLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Attached for both protocol paths, with the bind-time position. The start
                    // button's visibility was already decided above.
                    viewHolder.startButton.setOnClickListener(new BookingActionClickListener(this, model, position));
                    break;
                case LOADING:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    /**
     * Both the booking string and "now" are read as "yyyy-MM-dd HH:mm:ss". A positive difference
     * counts down to the start. A difference of exactly 0 hides the timer. A negative difference
     * means the start has passed, and the timer then counts toward an expiry or end time. Any
     * exception, including a NumberFormatException from a configured interval, is printed, and the
     * timer layout keeps whatever visibility it had reached.
     */
    private void checkTimeToShowTimer(ViewHolder viewHolder, String bookingInTime, ChargerBookingDetailsModel model, int statusId, int position) {
        Date currentDate, bookingDate;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            bookingDate = dateFormat.parse(bookingInTime);
            if (model.getChargingStationProtocolType() == 2) {
                // Formatting and parsing back drops the device clock's milliseconds, so
                // differences come out in whole seconds.
                currentDate = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()));
            } else {
                currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(model.getCurrentTimeStamp());
            }
            long difference = bookingDate.getTime() - currentDate.getTime();
            if (difference > 0) {
                viewHolder.timerLayout.setVisibility(View.VISIBLE);
                startTimer(viewHolder, difference, "starts");
            } else if (difference >= 0) {
                viewHolder.timerLayout.setVisibility(View.INVISIBLE);
            } else {

                if (model.getChargingStationProtocolType() == 2) {
                    // For protocol 2, the expiry countdown runs only when getExpiryTime is exactly
                    // 0. With statusId 0 that adds 0 minutes, so the timer runs out at the booking
                    // time. With statusId 5 the configured quick-charge interval is added.
                    if (model.getExpiryTime() != null && model.getExpiryTime() == 0) {
                        viewHolder.timerLayout.setVisibility(View.VISIBLE);
                        Calendar mycal = Calendar.getInstance();
                        mycal.setTime(bookingDate);
                        if (statusId == 5) {
                            // Example: booking at 10:00:00, now 10:05:00, configured interval
                            // "15". The expiry becomes 10:15:00, the difference is 600,000 ms, and
                            // a 10-minute "expires" countdown starts.
                            mycal.add(Calendar.MINUTE, Integer.parseInt(ConfigurationSetting.ReleaseIntervalForFailedBookingForQuickChargeInMins));
                        } else {
                            mycal.add(Calendar.MINUTE, model.getExpiryTime());
                        }
                        bookingDate = dateFormat.parse(dateFormat.format(mycal.getTime()));
                        difference = bookingDate.getTime() - currentDate.getTime();
                        // Rows with a transaction, OCPI charging or a pending OCPI stop count down
                        // to the booking's out time from the API. The expiry computed just above
                        // is then replaced.
                        if (model.getTransactionId() > 0 || model.getOcpiChargingStatus() || model.getOCPIStopStatus()) {
                            bookingDate = dateFormat.parse(model.getBookingApiOutTime());
                            difference = bookingDate.getTime() - currentDate.getTime();
                            if (difference > 0) {
                                startTimer(viewHolder, difference, "ends in");
                            } else {
                                viewHolder.timerLayout.setVisibility(View.GONE);
                            }
                        } else if (difference > 0) {
                            startTimer(viewHolder, difference, "expires");
                        } else {
                            viewHolder.timerLayout.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.timerLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Other protocols need a positive expiry. Example: booking at 10:00:00, expiry
                    // 30, model time 10:10:00. The expiry becomes 10:30:00, the difference is
                    // 1,200,000 ms, and a 20-minute "expires" countdown starts.
                    if (model.getExpiryTime() != null && model.getExpiryTime() > 0) {
                        viewHolder.timerLayout.setVisibility(View.VISIBLE);
                        Calendar mycal = Calendar.getInstance();
                        mycal.setTime(bookingDate);
                        if (statusId == 5) {
                            // This index comes from the adapter position passed down from
                            // onBindViewHolder. It reads the flag that the bind stored at this
                            // position just before this call. If the list has fewer than position + 1 entries,
                            // the get throws, and the outer catch only prints it.
                            if (isQuickChrge.get(position)) {
                                mycal.add(Calendar.MINUTE, Integer.parseInt(ConfigurationSetting.ReleaseIntervalForFailedBookingForQuickChargeInMins));
                            } else {
                                mycal.add(Calendar.MINUTE, Integer.parseInt(ConfigurationSetting.ReleaseIntervalForFailedBookingForBookNowInMins));
                            }
                        } else {
                            mycal.add(Calendar.MINUTE, model.getExpiryTime());
                        }
                        // Rows with charging activity count to the API out time and return at
                        // once, so the expiry added to mycal above is not used for them. Timers
                        // that have run out are hidden with INVISIBLE here, which keeps their
                        // space in the layout.
                        if (model.getTransactionId() > 0 || model.getOcpiChargingStatus() || model.getOCPIStopStatus()) {
                            bookingDate = dateFormat.parse(model.getBookingApiOutTime());
                            difference = bookingDate.getTime() - currentDate.getTime();
                            if (difference > 0) {
                                startTimer(viewHolder, difference, "ends in");
                            } else {
                                viewHolder.timerLayout.setVisibility(View.INVISIBLE);
                            }
                            return;
                        }
                        bookingDate = dateFormat.parse(dateFormat.format(mycal.getTime()));
                        difference = bookingDate.getTime() - currentDate.getTime();
                        if (difference > 0) {
                            startTimer(viewHolder, difference, "expires");
                        } else {
                            viewHolder.timerLayout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        viewHolder.timerLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * CountDownTimer.start() returns the same timer. Storing it on the holder lets the next bind
     * of this holder cancel it.
     */
    private void startTimer(ViewHolder viewHolder, long difference, String timerTxt) {
        viewHolder.countDownTimer = new BookingCountdownTimer(this, difference, timerTxt, viewHolder).start();
    }

    /**
     * Counts from now to booking-in time plus the configured quick-charge release interval. The
     * difference is passed twice to the countdown class. A time already past gives a negative
     * duration, and CountDownTimer then calls onFinish at once.
     */
    private void startTimerForInitiatingCharging(ViewHolder viewHolder, ChargerBookingDetailsModel model) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date bookingDate = dateFormat.parse(model.getBookingInTime());
            Date currentDate;
            if (model.getChargingStationProtocolType() == 2) {
                currentDate = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()));
            } else {
                currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(model.getCurrentTimeStamp());
            }
            Calendar mycal = Calendar.getInstance();
            mycal.setTime(bookingDate);
            mycal.add(Calendar.MINUTE, Integer.parseInt(ConfigurationSetting.ReleaseIntervalForFailedBookingForQuickChargeInMins));
            bookingDate = dateFormat.parse(dateFormat.format(mycal.getTime()));
            long difference = bookingDate.getTime() - currentDate.getTime();
            viewHolder.countDownTimer = new ExpiryCountdownTimer(this, difference, viewHolder, difference).start();
        } catch (ParseException ex) {
            // This is rethrown unchecked. When called from onBindViewHolder it reaches the bind's
            // outer catch, which prints it and skips the listener setup that follows in that row.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Grows the list with false until the position exists, then sets it. Example: with size 2 and
     * position 4, it appends three false entries (indexes 2, 3 and 4) and then sets index 4.
     * Nothing in this class shrinks these lists, so entries outlive removed rows.
     */
    private void setFlag(ArrayList<Boolean> flags, int position, boolean value) {
        while (flags.size() <= position) {
            flags.add(false);
        }
        flags.set(position, value);
    }

    public void stopTimer() {
    }


    /**
     * Posts a cancel request carrying only BookingId. BackgroundWorker runs it with the
     * please-wait text, and the task object receives the adapter so it can act on the result.
     */
    final void cancelMahindraBooking(ChargerBookingDetailsModel model) {
        JsonObject data = new JsonObject();
        data.addProperty("BookingId", model.getChargingStationBookingId());
        BackgroundWorker.run(context, context.getResources().getString(R.string.please_wait), new CancelBookingTask2(this, data));
    }

    @Override
    public int getItemCount() {
        // Null-tolerant because postRefresh can store whatever list it receives. add, remove and
        // getItem do not check for null and throw on a null list.
        return bookingIdArrayList == null ? 0 : bookingIdArrayList.size();
    }

    /**
     * notifyItemInserted uses the new last index, so only that row is created and bound.
     */
    public void add(ChargerBookingDetailsModel m) {
        bookingIdArrayList.add(m);
        notifyItemInserted(bookingIdArrayList.size() - 1);
    }

    /**
     * Adds one item at a time, so each element triggers its own insert notification. A null list
     * throws before anything is added.
     */
    public void addAll(List<ChargerBookingDetailsModel> mcList) {
        for (ChargerBookingDetailsModel mc : mcList) {
            add(mc);
        }
    }

    /**
     * Inflates the error layout with the caller's context, but fonts are set with the adapter's
     * context. The transparent window lets the layout's own background shape show, and the submit
     * button closes the dialog.
     */
    public void showBarcodeConformationDialog(Context mContext) {
        AlertDialog.Builder mBuilder1 = new AlertDialog.Builder(mContext);
        View confirmationDialogView = TripSummaryHelpers.inflateDialogView((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.error_message_dialog, null, mBuilder1, false);
        TextView alertMessage = (TextView) confirmationDialogView.findViewById(R.id.alertMessage);
        Button submitBtn = (Button) confirmationDialogView.findViewById(R.id.submitBtn);
        alertMessage.setText(mContext.getResources().getText(R.string.auth_msg_for_cash_by_cs_operator));
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, context);
        AlertDialog mAlertDialog = mBuilder1.create();
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        submitBtn.setOnClickListener(new CloseDialogListener(mAlertDialog));
        mAlertDialog.show();

    }


    /**
     * Builds a confirmation dialog that cannot be dismissed by back press or an outside tap.
     * Submit goes to the charging-confirm listener with this model, and cancel only dismisses.
     * SdkTheme must not be null, since equals is called on it.
     */
    final void showGunConnectorMessage(ChargerBookingDetailsModel model) {
        Button submitBtn, cancelBtn;
        TextView messageTxt, warningHeading;
        LinearLayout warningLayout;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        View confirmationDialogView = LayoutInflater.from(context).inflate(R.layout.charger_gun_connected_dialog, null);
        ImageView gunConnected = (ImageView) confirmationDialogView.findViewById(R.id.gunConnected);
        submitBtn = (Button) confirmationDialogView.findViewById(R.id.submitBtn);
        cancelBtn = (Button) confirmationDialogView.findViewById(R.id.cancelBtn);
        messageTxt = (TextView) confirmationDialogView.findViewById(R.id.message);
        warningLayout = confirmationDialogView.findViewById(R.id.gun_sensing_popup_root_ll);
        warningHeading = confirmationDialogView.findViewById(R.id.warning_txt);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, warningHeading, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR, messageTxt, context);
        // The default themes show the blue warning animation and refer to the connector by
        // sequence id. The other theme uses its grey animation and names the connector by EVSE id
        // and gun sequence, for example "EVSE (2)".
        if (!UserDetails.SdkTheme.equals("Mahindra")) {
            Glide.with(context).asGif().load(R.drawable.warning_screen_blue).into(gunConnected);
            messageTxt.setText("Kindly ensure that Connector " + model.getConnectorSequenceId() + " of the charger is connected to your vehicle before you start charging");
        } else {
            Glide.with(context).asGif().load(R.raw.warning_screen_grey).into(gunConnected);
            messageTxt.setTextColor(EVSPSingleton.getInformationSecondaryColorForOrganization(context));
            messageTxt.setText("Kindly ensure that Connector " + model.getEvseId() +" ("+ model.getGunSequence() +")"+ " of the charger is connected to your vehicle before you start charging");
        }

        mBuilder.setView(confirmationDialogView);
        mBuilder.setCancelable(false);
        mBuilder.setView(confirmationDialogView);
        AlertDialog gunDialog = mBuilder.create();
        submitBtn.setOnClickListener(new ChargingBookingConfirmListener(gunDialog, this, model));
        cancelBtn.setOnClickListener(new DialogDismissListener(gunDialog));
        gunDialog.show();
    }

    /**
     * Delegates to showGunConnectorMessage, which builds the dialog with the adapter's own
     * context.
     */
    public void confirmChargerGunIsConnected(Context context, ChargerBookingDetailsModel model) {
        showGunConnectorMessage(model);
    }

    /**
     * The named theme always opens the OCPI charging screen with the booking, the screen name and
     * the flag saying whether the start API should be called. Other themes open the regular
     * charging screen only when the party id is empty, and then finish the host Activity. For a
     * non-empty party id, nothing happens.
     */
    final void initiateCharging(ChargerBookingDetailsModel model, boolean IsToCallStartChargeApi) {
        switch (UserDetails.SdkTheme) {
            case "Mahindra":
                Intent intent = new Intent(context, InitialiseOCPICharging.class);
                intent.putExtra("bookingdetails", model);
                intent.putExtra("screenName", "upcominglist");
                intent.putExtra("onBack", "ON_BACK");
                intent.putExtra("IsToCallStartChargeApi", IsToCallStartChargeApi);
                context.startActivity(intent);
                break;
            default:
                if (model.getPartyId().length() <= 0) {
                    Intent intent1 = new Intent(context, InitialiseCharging.class);
                    intent1.putExtra("bookingdetails", model);
                    context.startActivity(intent1);
                    ((Activity) context).finish();
                }
                break;
        }


    }

    /**
     * Returns true only when the device clock, cut to whole seconds, is strictly past the
     * booking-in time. Example: booking 10:00:00 and now 10:00:01 gives true, while the same
     * second gives false. If either string fails to parse, the result is false.
     */
    private boolean showViewStatusBtnJIOBP(String bookingInTime, String createdOn) {

        Date bookingInDate, createdOnDate, currentTime;
        try {
            bookingInDate = dateTimeFormat.parse(bookingInTime);
            createdOnDate = dateTimeFormat.parse(createdOn);
            String currentTimeString = dateTimeFormat.format(new Date());
            currentTime = dateTimeFormat.parse(currentTimeString);
            long currentTimeInMils = currentTime.getTime();
            long bookingTimeInMils = bookingInDate.getTime();
            long createOnTimeInMils = createdOnDate.getTime();
            if (currentTimeInMils > bookingTimeInMils) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void postRefresh(List<ChargerBookingDetailsModel> chargerBookingDetailsModelArrayList) {
        // The list the adapter currently holds is emptied first, unless it is the caller's list. After that the adapter keeps the
        // caller's list itself, so later add and remove calls change that list.
        if (this.bookingIdArrayList != chargerBookingDetailsModelArrayList) {
            this.bookingIdArrayList.clear();
        }
        this.bookingIdArrayList = chargerBookingDetailsModelArrayList;
        // Every visible row is rebound, so each one cancels its old timer and computes its
        // countdown again.
        notifyDataSetChanged();
    }

    /**
     * Clears the footer flag first, then removes the first element until the list is empty. Each
     * removal sends its own notifyItemRemoved(0). A null list counts as empty, so the loop does
     * not run.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * The footer row counts as an item, so a list that holds only the footer is not empty.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Appends an empty model as the footer row. Each call appends one more, and only the last
     * element is treated as LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ChargerBookingDetailsModel());
    }

    /**
     * Removes the last element whatever it is, after clearing the flag. On an empty list,
     * getItem(-1) throws IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = bookingIdArrayList.size() - 1;
        ChargerBookingDetailsModel item = getItem(position);
        if (item != null) {
            bookingIdArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Looks the item up with indexOf, which uses the model's equals. An item that is not found
     * leaves the list and the view unchanged.
     */
    public void remove(ChargerBookingDetailsModel item) {
        int position = bookingIdArrayList.indexOf(item);
        if (position > -1) {
            bookingIdArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Stores the value and requests a full rebind. The list order itself is not changed here.
     */
    public void sortBookingList(int value) {
        bookingStatus = value;
        notifyDataSetChanged();
    }

    /**
     * Plain index access. An out-of-range position throws IndexOutOfBoundsException.
     */
    public ChargerBookingDetailsModel getItem(int position) {
        return bookingIdArrayList.get(position);
    }

    /**
     * Shows the "can't cancel" message and relabels the OK button as view progress. That button's
     * listener gets the dialog and the model, and the cancel button only dismisses.
     */
    public void viewStatus(Context context, final ChargerBookingDetailsModel model) {
        AlertDialog.Builder mBuilder1 = new AlertDialog.Builder(context);
        LayoutInflater layoutInflaterIncoming = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View confirmationDialogView = TripSummaryHelpers.inflateDialogView(layoutInflaterIncoming, R.layout.alert_message_dialog, null, mBuilder1, false);
        TextView alertMessage = (TextView) confirmationDialogView.findViewById(R.id.alertMessage);
        Button cancel = (Button) confirmationDialogView.findViewById(R.id.cancel);
        Button okay = (Button) confirmationDialogView.findViewById(R.id.okay);
        LinearLayout alertRootView = (LinearLayout) confirmationDialogView.findViewById(R.id.alertMessage_root_view);
        alertRootView.setBackground(EVSPSingleton.getViewRectBgForAlertBoxes(context));
        alertMessage.setText(context.getResources().getString(R.string.booking_cant_cancel));
        TextView estimatedLabel = confirmationDialogView.findViewById(R.id.extimated_price_txt);
        TextView number = confirmationDialogView.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this.context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, number, this.context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estimatedLabel, this.context);
        okay.setText(context.getResources().getString(R.string.viewprogress));
        AlertDialog mAlertDialog = mBuilder1.create();
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cancel.setOnClickListener(new DismissAlertClickListener(mAlertDialog));
        okay.setOnClickListener(new ChargingBookingClickListener(mAlertDialog, this, model));
        mAlertDialog.show();
    }


    /**
     * Asks the user to confirm cancelling the booking.
     */
    public void cancelBooking(Context context, ChargerBookingDetailsModel model, int position) {
        // The dialog inflates from the caller's context, while the background and text colour come
        // from the adapter's context through the organization helpers. The OK listener receives
        // the position, the model and the dialog, so it can act on the row and then close the
        // dialog.
        AlertDialog.Builder mBuilder1 = new AlertDialog.Builder(context);
        LayoutInflater layoutInflaterIncoming = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View confirmationDialogView = TripSummaryHelpers.inflateDialogView(layoutInflaterIncoming, R.layout.alert_message_dialog, null, mBuilder1, false);
        TextView alertMessage = (TextView) confirmationDialogView.findViewById(R.id.alertMessage);
        LinearLayout alertRootView = (LinearLayout) confirmationDialogView.findViewById(R.id.alertMessage_root_view);
        Button cancel = (Button) confirmationDialogView.findViewById(R.id.cancel);
        Button okay = (Button) confirmationDialogView.findViewById(R.id.okay);
        alertMessage.setText(context.getResources().getString(R.string.confrim_cancel));
        TextView estimatedLabel = confirmationDialogView.findViewById(R.id.extimated_price_txt);
        TextView number = confirmationDialogView.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this.context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, number, this.context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estimatedLabel, this.context);
        AlertDialog mAlertDialog = mBuilder1.create();
        AlertViewHelper.setWindowBackgroundColor(mAlertDialog.getWindow(), android.graphics.Color.TRANSPARENT);
        alertRootView.setBackground(EVSPSingleton.getViewRectBgForAlertBoxes(this.context));
        alertMessage.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(this.context));
        cancel.setOnClickListener(new DismissDialogClickListener2(mAlertDialog));
        okay.setOnClickListener(new BookingCancelClickListener(this, position, model, mAlertDialog));
        mAlertDialog.show();
    }


    /**
     * Sends the booking id and the organization id. This BackgroundWorker overload takes the
     * string resource id directly, and the task also keeps the model.
     */
    public void cancelUserBooking(ChargerBookingDetailsModel model) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ChargingStationBookingId", model.getChargingStationBookingId());
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(context, R.string.please_wait, new CancelBookingTask(this, jsonObject, model));
    }

    /**
     * The first argument is sent as ChargingStationId. isInitiate and the connector sequence id
     * are not sent; they go only to the result handler.
     */
    public void getCPOSettingsByStationId(int bookingId, int isInitiate, int connectorSquenchId) {
        JsonObject data = new JsonObject();
        data.addProperty("ChargingStationId", bookingId);
        data.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(context, context.getResources().getString(R.string.please_wait), new CpoSettingsHandler(this, data, isInitiate, connectorSquenchId));
    }

    /**
     * A single-button message dialog. Making cancel INVISIBLE rather than GONE keeps the OK button
     * in its usual place.
     */
    public void periodExpire(Context context, ChargerBookingDetailsModel model, String msg) {
        AlertDialog.Builder mBuilder1 = new AlertDialog.Builder(context);
        LayoutInflater layoutInflaterIncoming = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View confirmationDialogView = TripSummaryHelpers.inflateDialogView(layoutInflaterIncoming, R.layout.alert_message_dialog, null, mBuilder1, false);
        TextView alertMessage = (TextView) confirmationDialogView.findViewById(R.id.alertMessage);
        Button cancel = (Button) confirmationDialogView.findViewById(R.id.cancel);
        Button okay = (Button) confirmationDialogView.findViewById(R.id.okay);
        LinearLayout alertRootView = (LinearLayout) confirmationDialogView.findViewById(R.id.alertMessage_root_view);
        alertRootView.setBackground(EVSPSingleton.getViewRectBgForAlertBoxes(context));
        alertMessage.setText(msg);
        cancel.setVisibility(View.INVISIBLE);
        TextView estimatedLabel = confirmationDialogView.findViewById(R.id.extimated_price_txt);
        TextView number = confirmationDialogView.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, this.context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, number, this.context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estimatedLabel, this.context);
        AlertDialog mAlertDialog = mBuilder1.create();
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        okay.setOnClickListener(new DismissDialogClickListener(mAlertDialog));
        mAlertDialog.show();
    }

    /**
     * Receives the model of a clicked card on the non-role-9 path.
     */
    public interface OnItemClickListener {
        void onItemClick(ChargerBookingDetailsModel item);
    }

    /**
     * Holds the views of one booking card. countDownTimer is its only mutable field: it refers to
     * the timer for the booking currently bound, so the next bind can cancel it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView chargingStation, bookingDate, bookingId, createdOn, chargerCode, timer, bookInTime, bookOutTime, totalTransactionAmount, paymentStatus, timerLabel;
        public final TextView connectorIdText;
        public final TextView navigate;
        public final Button startButton, cancelButton, completeBooking;
        public final Button viewChargeProgress, extendBooking;
        public final LinearLayout timerLayout, paymentStatusLayout;
        public final TextView waitingToStop;
        public final TextView viewImage;
        public final Button acceptPayment;
        public final LinearLayout connectorIdLayout;
        public final View viewImageDivider;
        public final View navigateDivider;
        public CountDownTimer countDownTimer;

        /**
         * Fonts are applied once here, when the holder is created. Binds then change only text and
         * visibility.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            chargingStation = itemView.findViewById(R.id.ChargingStation);
            bookingDate = itemView.findViewById(R.id.bookingDate);
            bookingId = itemView.findViewById(R.id.BookingId);
            createdOn = itemView.findViewById(R.id.Createdon);
            bookInTime = itemView.findViewById(R.id.bookintime);
            TextView connectorId = itemView.findViewById(R.id.connectorId);
            bookOutTime = itemView.findViewById(R.id.bookouttime);
            TextView transactionAmountTxt = itemView.findViewById(R.id.transcation_amount_txt);
            TextView paymentStatusTxt = itemView.findViewById(R.id.payment_status_txt);
            viewChargeProgress = itemView.findViewById(R.id.viewchargeprogress);
            startButton = itemView.findViewById(R.id.bookingliststartbutton);
            extendBooking = itemView.findViewById(R.id.extendBooking);
            cancelButton = itemView.findViewById(R.id.bookinglistcancelbutton);
            totalTransactionAmount = itemView.findViewById(R.id.totalTransactionAmount);
            paymentStatus = itemView.findViewById(R.id.paymentStatus);
            chargerCode = itemView.findViewById(R.id.chargerCode);
            completeBooking = itemView.findViewById(R.id.completeBooking);
            timer = itemView.findViewById(R.id.timer);
            timerLabel = itemView.findViewById(R.id.timerLable);
            navigate = itemView.findViewById(R.id.navigate);
            viewImage = itemView.findViewById(R.id.viewImage);
            timerLayout = itemView.findViewById(R.id.timerLayout);
            paymentStatusLayout = itemView.findViewById(R.id.pStatusId);
            waitingToStop = itemView.findViewById(R.id.waitingToStop);
            acceptPayment = itemView.findViewById(R.id.acceptPayment);
            LinearLayout start_start_ll = itemView.findViewById(R.id.start_heading_ll);
            connectorIdLayout = itemView.findViewById(R.id.connector_id_ll);
            connectorIdText = itemView.findViewById(R.id.connector_id_txt);
            viewImageDivider = itemView.findViewById(R.id.viewImage_divider);
            navigateDivider = itemView.findViewById(R.id.navigate_divider);
            TextView start_time_txt = itemView.findViewById(R.id.start_time_txt);
            TextView start_time_title_txt = itemView.findViewById(R.id.start_time_title_txt);
            TextView booking_time_txt = itemView.findViewById(R.id.booking_time_txt);
            TextView booked_on_txt = itemView.findViewById(R.id.booked_on_txt);
            TextView booking_id_txt = itemView.findViewById(R.id.booking_id_txt);
            TextView charger_code_txt = itemView.findViewById(R.id.charger_code_txt);
            LinearLayout rootLayout = itemView.findViewById(R.id.upcoming_booking_list_item_root_view);
            LinearLayout subRootLayout = itemView.findViewById(R.id.upcoming_booking_list_item_sub_root_view);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, chargingStation, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingId, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargerCode, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connectorIdText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, createdOn, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingDate, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, totalTransactionAmount, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, paymentStatus, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookInTime, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookOutTime, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, transactionAmountTxt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, paymentStatusTxt, context);

            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, start_time_txt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, booked_on_txt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, booking_time_txt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, start_time_title_txt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, charger_code_txt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.BOLD, timer, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.BOLD, viewImage, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.BOLD, navigate, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, booking_id_txt, context);

            TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, cancelButton, context);
            TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, viewChargeProgress, context);
            TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, completeBooking, context);
            TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, startButton, context);
            // Both branches show the start heading. Only the dividers differ: the named theme
            // hides them with INVISIBLE, which keeps their space in the layout.
            if (!UserDetails.SdkTheme.equals("Mahindra")) {
                start_start_ll.setVisibility(View.VISIBLE);
                viewImageDivider.setVisibility(View.VISIBLE);
                navigateDivider.setVisibility(View.VISIBLE);
            } else {
                start_start_ll.setVisibility(View.VISIBLE);
                viewImageDivider.setVisibility(View.INVISIBLE);
                navigateDivider.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Replaces the item view's click listener on each bind, so the listener always holds this
         * row's model.
         */
        public void bind(final ChargerBookingDetailsModel model, final OnItemClickListener listener) {
            itemView.setOnClickListener(new ChargingBookingItemClickListener(model, listener));
        }
    }

    /**
     * Footer holder with no fields. onBindViewHolder leaves it untouched.
     */
    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Requests the station's photos. FilterKey carries the station id as a string, and CategoryId
     * is fixed at 4.
     */
    final void getStationPhotos(ChargerBookingDetailsModel model) {
        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(1, jsonObject, "StatusID", 3, "ActionID");
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        jsonObject.addProperty("FilterKey", String.valueOf(model.getChargingStationId()));
        jsonObject.addProperty("CategoryId", 4);
        BackgroundWorker.run(context, context.getResources().getString(R.string.please_wait), new StationPhotosTaskHandler(this, jsonObject));
    }

    /**
     * Requests the station's location by its id and the organization id. The handler receives the
     * adapter so that it can act on the result.
     */
    final void getChargingStationLatLong(ChargerBookingDetailsModel model) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ChargingStationId", model.getChargingStationId());
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(context, context.getResources().getString(R.string.please_wait), new ChargingStationLocationHandler(this, jsonObject));
    }

    /**
     * Maps 1 to 4 to labels: 2 gives "Partially Paid", 3 gives "Paid". Any other value, including
     * 0, gives an empty string, so the label is then blank.
     */
    public String paymentStatusGet(int status) {
        String result;
        if (status == 1) {
            result = "Pending";
        } else if (status == 2) {
            result = "Partially Paid";
        } else if (status == 3) {
            result = "Paid";
        } else if (status == 4) {
            result = "Initiated Refund";
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Reuses the corporate-code layout but retitles it and sets its hint for OTP entry. The submit
     * listener gets the EditText itself, together with the model and the dialog, and the close
     * button only dismisses.
     */
    public void authoriseCode(ChargerBookingDetailsModel model) {
        AlertDialog.Builder mBuilder1 = new AlertDialog.Builder(context);
        LayoutInflater layoutInflaterIncoming = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View confirmationDialogView = TripSummaryHelpers.inflateDialogView(layoutInflaterIncoming, R.layout.authorise_corporate_code, null, mBuilder1, false);
        ImageView closeButton = confirmationDialogView.findViewById(R.id.closeButton);
        TextView dialog_title = confirmationDialogView.findViewById(R.id.dialog_title);
        Button submitBtn = (Button) confirmationDialogView.findViewById(R.id.submitCode);
        EditText authorizeCode = (EditText) confirmationDialogView.findViewById(R.id.authorizeCode);
        authorizeCode.setHint(context.getResources().getString(R.string.enter_otp));
        dialog_title.setText(context.getResources().getString(R.string.enter_otp));
        AlertDialog mAlertDialog = mBuilder1.create();
        submitBtn.setOnClickListener(new AuthorizationCodeClickListener(this, authorizeCode, model, mAlertDialog));
        closeButton.setOnClickListener(new DismissDialogListener3(mAlertDialog));
        mAlertDialog.show();
    }

    /**
     * Sends the booking id and the entered OTP. The handler receives the dialog and the model, so
     * it can close the dialog or use the booking after the reply.
     */
    public void authoriseCorporateCode(String authCode, ChargerBookingDetailsModel model, AlertDialog mAlertDialog) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", model.getChargingStationBookingId());
        jsonObject.addProperty("OTP", authCode);
        BackgroundWorker.run(context, R.string.please_wait, new VerifyOtpTaskHandler(this, jsonObject, mAlertDialog, model));
    }

    /**
     * pos is sent as FilterKey, and bookingId goes only to the result handler.
     */
    final void getBookingDetailsById(int pos, int bookingId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("FilterKey", pos);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(context, R.string.please_wait, new BookingDetailsTaskHandler(this, jsonObject, bookingId));
    }


    /**
     * Looks the booking up by its ChargingStationBookingId. The handler keeps the model so it can
     * use it with the reply.
     */
    final void getBookingById(ChargerBookingDetailsModel model) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("FilterKey", model.getChargingStationBookingId());
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(context, R.string.please_wait, new ChargingBookingTaskHandler(this, jsonObject, model));
    }

}
