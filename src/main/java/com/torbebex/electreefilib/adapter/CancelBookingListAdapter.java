/*
 * Shows a paged list of charger bookings in a RecyclerView, one card per
 * ChargerBookingDetailsModel, with an optional progress row at the end. The adapter keeps a single
 * list. postRefresh swaps that list wholesale, while add, addAll, remove, clear and the footer
 * methods change it one entry at a time and send matching insert or remove notifications. A
 * loading footer is a blank model appended to that same list, and the isLoadingAdded flag makes
 * getItemViewType treat the last position as LOADING, so onCreateViewHolder inflates the progress
 * layout for it. Row taps reach the caller's OnItemClickListener through bind.
 */
package com.torbebex.electreefilib.adapter;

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

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Keep
public class CancelBookingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for every row, footer placeholder included. After postRefresh it is the
     * caller's own list, so later add and remove calls change that list as well.
     */
    private List<ChargerBookingDetailsModel> bookingIdArrayList;
    private final Context context;
    private final OnItemClickListener listener;
    /**
     * True while the last list entry is the placeholder added by addLoadingFooter. getItemViewType
     * reads it, and clear and removeLoadingFooter reset it, but postRefresh does not.
     */
    private boolean isLoadingAdded = false;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;


    /**
     * Starts with a fresh empty list, so rows appear only once postRefresh, add or addAll supply
     * data. The listener is handed to every row in bind.
     */
    public CancelBookingListAdapter(Context context, List<ChargerBookingDetailsModel> bookingDetailsModels, OnItemClickListener listener) {
        this.context = context;
        bookingIdArrayList = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the footer placeholder too when one is present. A null list, which postRefresh
        // could install, reads as zero rows.
        return bookingIdArrayList == null ? 0 : bookingIdArrayList.size();
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.booking_id_list, parent, false);
        viewHolder = new ViewHolder(v1);
        return viewHolder;
    }

    /**
     * Replaces the whole data set. The old list is emptied, the given list becomes the backing
     * list by reference, and a full redraw is requested. The footer flag is left as it was.
     */
    public void postRefresh(List<ChargerBookingDetailsModel> chargerBookingDetailsModels) {
        bookingIdArrayList.clear();
        bookingIdArrayList = chargerBookingDetailsModels;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {

            switch (getItemViewType(position)) {
                case ITEM:
                    final ViewHolder holder1 = (ViewHolder) holder;
                    ChargerBookingDetailsModel result = bookingIdArrayList.get(position);


                    // Always two decimals, so 12.5 shows as 12.50 and 100 as 100.00. A null amount
                    // shows as the plain string 0.
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");

                    String totalAmount = "0";

                    if (result.getActualTotalAmount() != null) {
                        totalAmount = decimalFormat.format(result.getActualTotalAmount());
                    }

                    holder1.totalAmount.setText(Constants.rupeeText + totalAmount);

                    holder1.ChargingStation.setText(result.getChargingStationName());
                    holder1.bookingDate.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd", "yyyy-MM-dd", result.getDateForBooking()));

                    // Concatenating with an empty string turns the id into text whatever its type.
                    // If it is an int, a bare setText would treat it as a string resource id.
                    holder1.bookingId.setText("" + result.getChargingStationBookingId());
                    holder1.createdOn.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd", "yyyy-MM-dd", result.getCreatedOn()));

                    holder1.bookingInTime.setText(result.getBookingInTime());
                    holder1.bookingOutTime.setText(result.getBookingOutTime());
                    // Some parts of the card are the same for every booking here: the time block
                    // is hidden, the refund button is hidden, and the status text always reads
                    // N/A.
                    holder1.timeLayout.setVisibility(View.GONE);
                    // Shows the EVSE id followed by the gun sequence in brackets. For example,
                    // EVSE id E1 with gun 2 gives "E1 (2) " with a trailing space.
                    holder1.chargerCode.setText(result.getEvseId() + " (" + result.getGunSequence() + ") ");
                    holder1.connectorId.setText("" + result.getConnectorSequenceId());
                    holder1.paymentStatus.setText("N/A");
                    // Free charges hide the whole payment status row. Other bookings show it,
                    // still with the N/A text.
                    if (result.isFreeCharge()) {
                        holder1.paymentStatusLayout.setVisibility(View.GONE);
                    } else {
                        holder1.paymentStatusLayout.setVisibility(View.VISIBLE);
                    }
                    holder1.claimRefundButton.setVisibility(View.GONE);
                    // The click handler is re-attached on every bind, since a recycled holder
                    // would otherwise keep the previous booking's handler.
                    holder1.bind(result, listener);
                    break;
            }
        } catch (Exception e) {

            e.printStackTrace();

        }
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
                viewHolder = new CancelBookingListAdapter.LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    /**
     * Holder for the progress row. It has no fields because the footer shows no booking data.
     */
    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be a LOADING row, and only while the footer flag is set. For
        // example, with 5 entries and the flag on, position 4 is LOADING and positions 0 to 3 are
        // ITEM.
        return (position == bookingIdArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Appends to the end and notifies just that position, so existing rows are not rebound.
     */
    public void add(ChargerBookingDetailsModel r) {
        bookingIdArrayList.add(r);
        notifyItemInserted(bookingIdArrayList.size() - 1);
    }

    /**
     * Inserts one model at a time, sending one insert notification per model rather than a single
     * range insert.
     */
    public void addAll(List<ChargerBookingDetailsModel> moveResults) {

        for (ChargerBookingDetailsModel result : moveResults) {
            add(result);
        }
    }

    /**
     * Finds the first entry equal to r via indexOf. If none matches, nothing changes and no
     * notification is sent.
     */
    public void remove(ChargerBookingDetailsModel r) {
        int position = bookingIdArrayList.indexOf(r);
        if (position > -1) {
            bookingIdArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Drops the footer flag first, then removes entry 0 until the list is empty, notifying each
     * removal separately.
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
     * The flag is set before appending, so the newly added last position reads as LOADING when
     * RecyclerView asks for its view type.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ChargerBookingDetailsModel());
    }

    /**
     * Removes the last entry whatever it is, so call it only while a footer is present. On an
     * empty list, getItem(-1) throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = bookingIdArrayList.size() - 1;
        ChargerBookingDetailsModel result = getItem(position);

        // The blank footer model is a real object, so this check passes whenever a footer added by
        // addLoadingFooter is last.
        if (result != null) {
            bookingIdArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ChargerBookingDetailsModel getItem(int position) {
        return bookingIdArrayList.get(position);
    }

    /**
     * Maps transaction status codes to labels: 1 is Pending, 2 Partially Paid, 3 Paid and 4
     * Initiated Refund. Any other code, including 0, gives an empty string.
     */
    public String paymentStatusGet(int txnSattus) {

        String txnSattusName = "";
        if (txnSattus == 1) {
            txnSattusName = "Pending";
        } else if (txnSattus == 2) {
            txnSattusName = "Partially Paid";
        } else if (txnSattus == 3) {
            txnSattusName = "Paid";
        } else if (txnSattus == 4) {
            txnSattusName = "Initiated Refund";
        }
        return txnSattusName;

    }

    /**
     * Caches a card's views once per inflated layout and applies fonts there, so binding only sets
     * text and visibility. As an inner class it reads the adapter's context for the font calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView ChargingStation, bookingDate, createdOn, bookingInTime, bookingId, paymentStatus, bookingOutTime, chargerCode, connectorId, totalAmount;
        public final LinearLayout timeLayout, paymentStatusLayout;
        public final Button claimRefundButton;
        public ViewHolder(View itemView) {
            super(itemView);
            ChargingStation = itemView.findViewById(R.id.ChargingStation);
            bookingDate = itemView.findViewById(R.id.bookingDate);
            bookingId = itemView.findViewById(R.id.BookingId);
            createdOn = itemView.findViewById(R.id.Createdon);
            bookingInTime = itemView.findViewById(R.id.bookintime);
            bookingOutTime = itemView.findViewById(R.id.bookouttime);
            final Button btnViewChargeProgress = itemView.findViewById(R.id.viewchargeprogress);
            final Button btnStart = itemView.findViewById(R.id.bookingliststartbutton);
            final Button btnCancel = itemView.findViewById(R.id.bookinglistcancelbutton);
            timeLayout = itemView.findViewById(R.id.timeLayout);
            paymentStatus = itemView.findViewById(R.id.paymentStatus);
            totalAmount = itemView.findViewById(R.id.totalTransactionAmount);
            claimRefundButton = itemView.findViewById(R.id.claimRefund);
            paymentStatusLayout = itemView.findViewById(R.id.pStatusId);


            LinearLayout cancelBookingSubItemView = itemView.findViewById(R.id.cancel_booking_sub_item_view);
            LinearLayout cancelBookingSubSubItemView = itemView.findViewById(R.id.cancel_booking_sub_sub_item_view);

            LinearLayout cancelBookingItemView = itemView.findViewById(R.id.cancel_booking_item_view);

            TextView bookingIdTxt = itemView.findViewById(R.id.booking_id_txt);
            TextView bookedOnTxt = itemView.findViewById(R.id.booked_on_txt);
            TextView bookingDateTxt = itemView.findViewById(R.id.booking_date_txt);
            TextView startTimeTxt = itemView.findViewById(R.id.start_time_txt);
            TextView endTimeTxt = itemView.findViewById(R.id.end_time_txt);

            TextView transactionAmountTxt = itemView.findViewById(R.id.transaction_amount_txt);
            TextView paymentStatusTxt = itemView.findViewById(R.id.payment_status_txt);

            chargerCode = itemView.findViewById(R.id.charger_code_txt);
            TextView nextLineChargerCode = itemView.findViewById(R.id.charger_code);
            connectorId = itemView.findViewById(R.id.connector_id_txt);
            TextView nextLineConnectorId = itemView.findViewById(R.id.connector_id);

            // The station name gets the semi-bold face. The data values and their caption labels
            // below all use the regular face.
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, ChargingStation, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingId, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargerCode, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connectorId, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, createdOn, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingDate, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingInTime, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingOutTime, context);


            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, totalAmount, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, paymentStatus, context);


            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingIdTxt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, nextLineChargerCode, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, nextLineConnectorId, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookedOnTxt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, bookingDateTxt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, startTimeTxt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, endTimeTxt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, transactionAmountTxt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, paymentStatusTxt, context);
        }

        /**
         * Each row's click handler is built from that row's own model plus the adapter's listener,
         * and it covers the whole card.
         */
        public void bind(final ChargerBookingDetailsModel result, final OnItemClickListener listener) {
            itemView.setOnClickListener(new BookingItemClickListener(result, listener));
        }
    }

    /**
     * Implemented by the caller to receive the booking model of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(ChargerBookingDetailsModel result);
    }

}
