/*
 * RecyclerView adapter that draws booking history rows and can add a progress footer while another
 * page loads. Each row is bound from a ChargerBookingDetailsModel. Rows with protocol type 2 get a
 * reduced layout that depends on the SDK theme. For all other rows, the payment, refund and
 * invoice buttons are shown or hidden from the payment status, the user role, the corporate id and
 * the configuration flags. Clicks are passed to listener classes that receive this adapter and the
 * model, and invoice requests run through BackgroundWorker with an InvoiceTaskHandler. Data
 * arrives through postRefresh, add or addAll. The footer is a blank model at the end of the list,
 * and it is recognised only by isLoadingAdded together with being the last position.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.PaymentGatewayIDConstants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.AutoCompleteNumberModel;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Keep
public class HistoryBookingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder switches on them.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    final Context context;
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private final OnItemClickListener listener;
    /**
     * Backing list for every position-based method. postRefresh swaps it for the caller's own list
     * object.
     */
    List<ChargerBookingDetailsModel> bookingIdArrayList;
    ChargerBookingDetailsModel bookingModel;
    private AutoCompleteNumberAdapter autoSuggestAdapter;
    List<AutoCompleteNumberModel> numberList = new ArrayList<>();
    double tAmount = 0.0;
    String userName, userEmail;
    /**
     * Whether the loading footer is shown at the end of the list
     */
    private boolean isLoadingAdded = false;
    /**
     * Parses in and out times as 24-hour text; _12HourSDF below formats them for display. For
     * example, "14:30" becomes "02:30 PM" in an English locale.
     */
    SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
    SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
    private AutoCompleteVehicleAdapter vehicleListAdapter;
    private final ArrayList<VehicleModel> vehicleModelArrayList = new ArrayList<>();
    String userVehicle;
    int userId = 0;

    /**
     * The list argument is not stored. The adapter starts with an empty list and is filled only
     * through postRefresh, add or addAll.
     */
    public HistoryBookingListAdapter(Context context, List<ChargerBookingDetailsModel> bookingIdArrayList, OnItemClickListener listener) {
        this.context = context;
        this.bookingIdArrayList = new ArrayList<>();
        this.listener = listener;

    }

    /**
     * Empties the current list and then keeps the given list itself, without copying it, so later
     * add and remove calls change the caller's list. notifyDataSetChanged redraws every row
     * because the contents are replaced wholesale.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void postRefresh(List<ChargerBookingDetailsModel> bookingIdArrayList) {
        this.bookingIdArrayList.clear();
        this.bookingIdArrayList = bookingIdArrayList;
        notifyDataSetChanged();
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.booking_history_list_item, parent, false);
        viewHolder = new ViewHolder(v1);
        return viewHolder;
    }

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

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (getItemViewType(position) == ITEM) {
            final ViewHolder itemholder = (ViewHolder) holder;
            final ChargerBookingDetailsModel bookingModel = bookingIdArrayList.get(position);

            // Rows with protocol type 2 show placeholder payment values, N/A and zero rupees, with
            // the pay button hidden, unless the theme branch below fills in real figures.
            if (bookingModel.getChargingStationProtocolType() == 2) {

                itemholder.bookingId.setText(bookingModel.getChargingStationBookingId() + "");

                String bopCreatedon = EVSPSingleton.convertDateFormat("yyyy-MM-dd", "yyyy-MM-dd", bookingModel.getCreatedOn());
                itemholder.createdOn.setText(bopCreatedon);

                itemholder.paymentStatus.setText("N/A");
                String tAmount = context.getResources().getString(R.string.Rupees) + " 0";

                itemholder.totalTransactionAmount.setText(tAmount);

                itemholder.makePaymentButton.setVisibility(View.GONE);
                itemholder.chargingStationName.setText(bookingModel.getChargingStationName());

                String actualInTime = EVSPSingleton.convertDateFormat("yyyy-MM-dd", "yyyy-MM-dd", bookingModel.getActualInTime());

                itemholder.bookingDate.setText(actualInTime);
                itemholder.chargingTime.setText(bookingModel.getChargingTime());

                // only the Mahindra theme shows the charge details and invoice
                String sdkTheme = UserDetails.SdkTheme;

                // A switch on a String throws NullPointerException when the value is null, so
                // UserDetails.SdkTheme must be set before any row is bound.
                switch (sdkTheme) {
                    case "Mahindra":
                        itemholder.transactionAmountLayout.setVisibility(View.VISIBLE);
                        itemholder.energyConsumeLayout.setVisibility(View.VISIBLE);
                        itemholder.connectorIdLayout.setVisibility(View.VISIBLE);
                        itemholder.chargerCodeLayout.setVisibility(View.VISIBLE);
                        itemholder.pStatusLayout.setVisibility(View.VISIBLE);
                        itemholder.totalTransactionAmount.setText(Constants.rupeeText + bookingModel.getActualTotalAmount());

                        String energyText = bookingModel.getEnergyConsumed() + " kWh";
                        itemholder.energyConsumeText.setText(energyText);
                        // The charger code shows the EVSE id followed by the gun sequence in
                        // brackets; for example, EVSE "AB12" with gun 2 shows "AB12 (2)".
                        String evseId = bookingModel.getEvseId() + " (" + bookingModel.getGunSequence() + ")";
                        itemholder.chargerCodeText.setText(evseId);

                        String connectorId = bookingModel.getConnectorSequenceId() + "";
                        itemholder.connectorIdText.setText(connectorId);
                        itemholder.paymentStatus.setText("Paid");

                        itemholder.generateInvoiceButton.setVisibility(View.VISIBLE);
                        // Even in the Mahindra theme there is no invoice for a zero or negative
                        // total.
                        if (bookingModel.getActualTotalAmount() <= 0) {
                            itemholder.generateInvoiceButton.setVisibility(View.GONE);
                        }

                        break;
                    default:

                        itemholder.transactionAmountLayout.setVisibility(View.GONE);
                        itemholder.energyConsumeLayout.setVisibility(View.GONE);
                        itemholder.connectorIdLayout.setVisibility(View.GONE);
                        itemholder.chargerCodeLayout.setVisibility(View.GONE);
                        itemholder.pStatusLayout.setVisibility(View.GONE);
                        itemholder.generateInvoiceButton.setVisibility(View.GONE);

                        break;

                }


                // The listener is attached whatever the visibility is. A button set to GONE cannot
                // be clicked, so the visibility decides whether the invoice flow can start.
                itemholder.generateInvoiceButton.setOnClickListener(new HistoryPaymentInvoiceClickListener(this, bookingModel));

            } else {
                try {
                    // Other protocol types show the total with two decimals; for example, 125.5 is
                    // shown as "125.50".
                    String finalString = new DecimalFormat("0.00").format(bookingModel.getActualTotalAmount());
                    itemholder.totalTransactionAmount.setText(Constants.rupeeText + finalString);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                itemholder.chargingStationName.setText(bookingModel.getChargingStationName());
                String actualInTime = EVSPSingleton.convertDateFormat("yyyy-MM-dd", "yyyy-MM-dd", bookingModel.getBookingInTime());

                itemholder.bookingDate.setText(actualInTime);
                itemholder.bookingId.setText(bookingModel.getChargingStationBookingId() + "");

                String bopCreatedon = EVSPSingleton.convertDateFormat("yyyy-MM-dd", "yyyy-MM-dd", bookingModel.getCreatedOn());
                itemholder.createdOn.setText(bopCreatedon);
                // For role 9 with payment status 4 (Initiated Refund), the refund button appears
                // only when the payment mode is cash. The invoice visibility set in this block is
                // recalculated by the payment-status check further down.
                if (UserDetails.MasterRoleId == 9) {
                    if (bookingModel.getPaymentStatus() == 4) {
                        if (bookingModel.getPaymentMode() == PaymentGatewayIDConstants.Cash) {
                            itemholder.makeRefundButton.setVisibility(View.VISIBLE);
                            itemholder.generateInvoiceButton.setVisibility(View.GONE);
                        } else {
                            itemholder.makeRefundButton.setVisibility(View.GONE);
                            itemholder.generateInvoiceButton.setVisibility(View.GONE);
                        }
                    } else {
                        itemholder.generateInvoiceButton.setVisibility(View.GONE);
                    }
                }

                // The refund listener is attached on every bind, so a recycled row always refers
                // to the model now shown.
                itemholder.makeRefundButton.setOnClickListener(new HistoryRefundClickListener(this, bookingModel));

                // Free-charge bookings hide the payment status row. Otherwise the label comes from
                // paymentStatusGet.
                if (bookingModel.isFreeCharge()) {
                    itemholder.pStatusLayout.setVisibility(View.GONE);
                } else {
                    itemholder.paymentStatus.setText(paymentStatusGet(bookingModel.getPaymentStatus()));
                }
                // Statuses 3 and 4 (Paid and Initiated Refund) allow an invoice, except for
                // corporate users billed monthly.
                if (bookingModel.getPaymentStatus() == 3 || bookingModel.getPaymentStatus() == 4) {
                    if (UserDetails.CorporateID > 0 && ConfigurationSetting.Paymentincorporateonmonthlybasis) {
                        itemholder.generateInvoiceButton.setVisibility(View.GONE);
                    } else {
                        itemholder.generateInvoiceButton.setVisibility(View.VISIBLE);
                    }

                } else {
                    itemholder.generateInvoiceButton.setVisibility(View.GONE);
                }

                // The status check right after this one sets the final visibility, so a positive
                // balance alone does not keep the button shown unless the status is 1 or 2.
                if (bookingModel.getBalanceAmount() > 0) {

                    itemholder.makePaymentButton.setVisibility(View.VISIBLE);

                }


                if (bookingModel.getPaymentStatus() == 1 || bookingModel.getPaymentStatus() == 2) {
                    itemholder.makePaymentButton.setVisibility(View.VISIBLE);
                } else {
                    itemholder.makePaymentButton.setVisibility(View.GONE);
                }

                // Sets the whole-row click listener to report this row's model.
                itemholder.bind(bookingModel, listener);
                itemholder.generateInvoiceButton.setOnClickListener(new HistoryBookingInvoiceClickListener(this, bookingModel));

                // The payment listener also gets the adapter position of the row.
                itemholder.makePaymentButton.setOnClickListener(new HistoryBookingPaymentClickListener(this, bookingModel, position));

                // Both stay null when parsing fails, and the display step below handles that case.
                Date bookin = null, bookout = null;

                try {
                    itemholder.chargingTime.setText(bookingModel.getChargingTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For corporate users billed monthly who need an authorization code, the pay
                // button asks for the code until OTP verification succeeds. After that, the status
                // reads as authorised and both buttons are hidden. setText does not change
                // visibility, so the relabelled button appears only if the status check above made
                // it visible.
                if (ConfigurationSetting.AuthorizationCodeNeededforCorporateUser && ConfigurationSetting.Paymentincorporateonmonthlybasis && UserDetails.CorporateID > 0) {
                    try {
                        if (!bookingModel.getoTPVerificationStatus()) {
                            itemholder.makePaymentButton.setText(R.string.authorisied_code);

                        } else {
                            itemholder.paymentStatus.setText(R.string.authorisition_done);
                            itemholder.makePaymentButton.setVisibility(View.GONE);
                            itemholder.generateInvoiceButton.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!ConfigurationSetting.AuthorizationCodeNeededforCorporateUser && ConfigurationSetting.Paymentincorporateonmonthlybasis && UserDetails.CorporateID > 0) {

                    itemholder.makePaymentButton.setVisibility(View.GONE);
                }

                // For corporate users not billed monthly, the code step applies only to a
                // corporate vehicle paid by corporate card or corporate wallet, with status other
                // than 1 or 2. In that case a verified booking shows the invoice instead of hiding
                // it.
                if (ConfigurationSetting.AuthorizationCodeNeededforCorporateUser) {
                    if (!ConfigurationSetting.Paymentincorporateonmonthlybasis && UserDetails.CorporateID > 0) {
                        if (bookingModel.getCorporateVehicleId() > 0) {
                            if (bookingModel.isCorporateCard() ||bookingModel.getPaymentMode() == PaymentGatewayIDConstants.CorporateWallet) {
                                if (bookingModel.getPaymentStatus() != 2 && bookingModel.getPaymentStatus() != 1) {
                                    try {
                                        if (!bookingModel.getoTPVerificationStatus()) {
                                            itemholder.makePaymentButton.setText(R.string.authorisied_code);

                                        } else {
                                            itemholder.paymentStatus.setText(R.string.authorisition_done);
                                            itemholder.makePaymentButton.setVisibility(View.GONE);
                                            itemholder.generateInvoiceButton.setVisibility(View.VISIBLE);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    }
                }

                try {
                    // Uses the actual in-time when it is non-empty, and the booked in-time
                    // otherwise. The text must start with HH:mm; otherwise a ParseException is
                    // logged and bookin stays null.
                    bookin = _24HourSDF.parse(bookingModel.getActualInTime().length() > 0 ? bookingModel.getActualInTime() : bookingModel.getBookingInTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    bookout = _24HourSDF.parse(bookingModel.getBookingOutTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                try {

                    // Formatting a null date throws before setText runs. A failed in-time leaves
                    // both fields untouched. A failed out-time still updates the in-time and
                    // leaves the out-time field with whatever text the recycled view held.
                    itemholder.bookInTime.setText(_12HourSDF.format(bookin) + "");
                    itemholder.bookOutTime.setText(_12HourSDF.format(bookout) + "");
                } catch (Exception e) {
                    // times that could not be parsed are left unset
                }

                // Runs after every earlier rule, so a zero total always hides the invoice, even
                // when the corporate verification above showed it.
                if (bookingModel.getActualTotalAmount() == 0) {
                    itemholder.generateInvoiceButton.setVisibility(View.GONE);

                }

                if (bookingModel.isFreeCharge()) {
                    (itemholder).pStatusLayout.setVisibility(View.GONE);
                }
            }


        }
    }

    /**
     * Maps status codes 1 to 4 to labels. Any other code, such as 0, gives an empty string.
     */
    public String paymentStatusGet(int statusCode) {
        String statusLabel = "";
        if (statusCode == 1) {
            statusLabel = "Pending";
        } else if (statusCode == 2) {
            statusLabel = "Partially Paid";
        } else if (statusCode == 3) {
            statusLabel = "Paid";
        } else if (statusCode == 4) {
            statusLabel = "Initiated Refund";
        }
        return statusLabel;
    }

    /**
     * Builds the invoice request from the booking id plus the organization and employee ids held
     * in UserDetails. The request is run by InvoiceTaskHandler through BackgroundWorker, which
     * shows the please_wait text.
     */
    public void getSDKInvoice(ChargerBookingDetailsModel model) {

        JsonObject jobj = new JsonObject();

        jobj.addProperty("BookingId", model.getChargingStationBookingId());
        jobj.addProperty("OrganizationId", UserDetails.OrganizationId);
        jobj.addProperty("EmployeeId", UserDetails.EmployeeId);

        BackgroundWorker.run(context, R.string.please_wait, new InvoiceTaskHandler(this, jobj, model));
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, which postRefresh(null) would leave behind.
        return bookingIdArrayList == null ? 0 : bookingIdArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer has no marker of its own: the last position counts as LOADING only while
        // isLoadingAdded is true. For example, with 10 bookings plus the footer the size is 11,
        // and position 10 is LOADING.
        return (position == bookingIdArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public interface OnItemClickListener {
        void onItemClick(ChargerBookingDetailsModel item);
    }

    /**
     * Appends the item and announces a single insertion at the new last index, so only that row is
     * bound.
     */
    public void add(ChargerBookingDetailsModel r) {
        bookingIdArrayList.add(r);
        notifyItemInserted(bookingIdArrayList.size() - 1);
    }

    public void addAll(List<ChargerBookingDetailsModel> moveResults) {
        for (ChargerBookingDetailsModel result : moveResults) {
            add(result);
        }
    }

    /**
     * Finds the item with indexOf, so equality follows the model's equals. An item that is absent
     * changes nothing.
     */
    public void remove(ChargerBookingDetailsModel r) {
        int position = bookingIdArrayList.indexOf(r);
        if (position > -1) {
            bookingIdArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Resets the footer flag first, then removes from the front one item at a time, sending a
     * removal notice for each. The blank footer model is removed like any other item.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The flag is set before add, so the insertion notice already sees the new last position as
     * LOADING. Calling this twice appends two blank models.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ChargerBookingDetailsModel());
    }

    /**
     * Must be called only while the footer is present, because it removes the last element
     * whatever it is. On an empty list getItem(-1) throws IndexOutOfBoundsException. The null
     * check matters only when the list holds null entries.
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
     * Reads straight from the backing list, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public ChargerBookingDetailsModel getItem(int position) {
        return bookingIdArrayList.get(position);
    }

    /**
     * Holder for the progress footer row; onBindViewHolder never binds it.
     */
    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner (non-static) class so that the constructor can use the adapter's context to apply
     * fonts. Each view is looked up once per holder, and every bind reuses those references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView chargingStationName;
        public final TextView bookingDate;
        public final TextView bookingId;
        public final TextView createdOn;
        public final TextView bookInTime;
        public final TextView bookOutTime;
        public final Button generateInvoiceButton;
        public final Button makePaymentButton;
        public final Button makeRefundButton;
        public final TextView paymentStatus;
        public final TextView totalTransactionAmount;
        public final TextView chargingTime;
        public final LinearLayout transactionAmountLayout;
        public final LinearLayout energyConsumeLayout;
        public final TextView energyConsumeText;
        public final LinearLayout connectorIdLayout;
        public final TextView connectorIdText;
        public final LinearLayout chargerCodeLayout;
        public final TextView chargerCodeText;
        public final LinearLayout pStatusLayout;

        public ViewHolder(final View view) {
            super(view);
            chargingStationName = view.findViewById(R.id.ChargingStation);
            bookingDate = view.findViewById(R.id.bookingDate);
            bookingId = view.findViewById(R.id.BookingId);
            createdOn = view.findViewById(R.id.Createdon);

            bookInTime = view.findViewById(R.id.bookintime);
            bookOutTime = view.findViewById(R.id.bookouttime);

            Button viewchargeprogress = view.findViewById(R.id.viewchargeprogress);
            Button startButton = view.findViewById(R.id.bookingliststartbutton);
            generateInvoiceButton = view.findViewById(R.id.generateInvoiceButton);
            makePaymentButton = view.findViewById(R.id.makePayment);
            makeRefundButton = view.findViewById(R.id.makeRefund);
            paymentStatus = view.findViewById(R.id.paymentStatus);
            totalTransactionAmount = view.findViewById(R.id.totalTransactionAmount);
            chargingTime = view.findViewById(R.id.chargingTime);

            pStatusLayout = view.findViewById(R.id.pStatusId);
            TextView bookingIdTitle = view.findViewById(R.id.booking_id_txt);
            TextView createdOnTitle = view.findViewById(R.id.booked_on_txt);
            TextView bookingDateTitle = view.findViewById(R.id.booking_date_txt);
            TextView chargingTimeTitle = view.findViewById(R.id.charging_time_txt);
            TextView transactionAmountTitle = view.findViewById(R.id.transaction_amount_txt);
            TextView pStatusTitle = view.findViewById(R.id.payment_status_txt);
            TextView starttime = view.findViewById(R.id.startTime_txt);
            TextView endtime = view.findViewById(R.id.end_time_txt);

            LinearLayout rootViewSub = view.findViewById(R.id.complete_booking_sub_root_view);
            LinearLayout rootView = view.findViewById(R.id.complete_booking_root_view);

            transactionAmountLayout = view.findViewById(R.id.transaction_amount_ll);
            energyConsumeLayout = view.findViewById(R.id.energy_consume_ll);
            energyConsumeText = view.findViewById(R.id.energy_consume_txt);
            TextView energyConsumeTitle = view.findViewById(R.id.energy_consume);
            connectorIdLayout = view.findViewById(R.id.connector_id_ll);
            connectorIdText = view.findViewById(R.id.connector_id_txt);
            TextView connectorIdTitle = view.findViewById(R.id.connectorId);
            chargerCodeLayout = view.findViewById(R.id.charger_code_ll);
            chargerCodeText = view.findViewById(R.id.charger_code_txt);
            TextView chargeCodeTitle = view.findViewById(R.id.chargerCode);
            LinearLayout rootViewSubSub = view.findViewById(R.id.complete_booking_sub_sub_root_view);


            // Fonts are set once, when the holder is created, not on each bind, so recycled rows
            // keep them.
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, chargingStationName, context);

            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingId, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargerCodeText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connectorIdText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, createdOn, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingDate, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargingTime, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, energyConsumeText, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, totalTransactionAmount, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, paymentStatus, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookInTime, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookOutTime, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, energyConsumeTitle, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connectorIdTitle, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingIdTitle, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargeCodeTitle, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, createdOnTitle, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingDateTitle, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, transactionAmountTitle, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, pStatusTitle, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargingTimeTitle, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, starttime, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, endtime, context);
            TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, generateInvoiceButton, context);
            TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, makePaymentButton, context);
            TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, makeRefundButton, context);


        }

        /**
         * Replaces the row's click listener on every bind, so a recycled view reports the model it
         * now shows.
         */
        public void bind(final ChargerBookingDetailsModel item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new HistoryBookingItemClickListener(item, listener));
        }

    }



}
