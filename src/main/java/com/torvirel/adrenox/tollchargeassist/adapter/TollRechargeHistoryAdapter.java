/*
 * Shows a flat list of toll recharge orders, each row giving the transaction date, a reference ID,
 * the amount and a coloured status or payment-mode line. Date, ID and amount follow the same rules
 * as the monthly history child rows. The status line, however, is written as text into the payment
 * mode view, picked from the order's top-level status and its nested transaction status. Colours
 * come from resources resolved through the application context rather than the row's own context.
 */
package com.torvirel.adrenox.tollchargeassist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.tollchargeassist.model.OrderHistory;

import java.util.List;

public class TollRechargeHistoryAdapter extends RecyclerView.Adapter<TollRechargeHistoryAdapter.ViewHolder> {
    /**
     * Raw list cast to OrderHistory on each access. The constructor only accepts OrderHistory
     * entries.
     */
    public final List orders;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.item_toll_recharge_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list, an empty list or a null entry leaves the row unbound.
        if (orders != null && orders.size() > 0 && orders.get(position) != null) {
            if (!TextUtils.isEmpty(((OrderHistory) orders.get(position)).getTxnDate())) {
                // Empty or null dates show --. Otherwise the shared formatter turns the stored
                // date into display text.
                holder.dateView.setText(Util.fasTagTransectionDate(((OrderHistory) orders.get(position)).getTxnDate()));
            } else {
                holder.dateView.setText("--");
            }
            // The transaction reference wins over the order ID whenever a nested transaction
            // exists and its reference is non-empty.
            if (((OrderHistory) orders.get(position)).getTransaction() != null && !TextUtils.isEmpty(((OrderHistory) orders.get(position)).getTransaction().getTxnRefId())) {
                holder.transIdView.setText("Transaction ID: " + ((OrderHistory) orders.get(position)).getTransaction().getTxnRefId());
            } else {
                holder.transIdView.setText("Order ID: " + ((OrderHistory) orders.get(position)).getOrderId());
            }
            if (((OrderHistory) orders.get(position)).getOrderAmount() != null) {
                holder.amountView.setText("" + ((OrderHistory) orders.get(position)).getOrderAmount());
            } else {
                holder.amountView.setText("--");
            }

            // A null top-level status shows -- without checking the nested transaction at all.
            if (orders.get(position) != null && ((OrderHistory) orders.get(position)).getTxnStatus() != null) {
                // Checks run in a fixed order (Pending, then Initiated, then failed, then payment
                // mode), and the first match wins. Each test passes if either the top-level status
                // or the nested transaction status matches, compared ignoring case. For example, a
                // top-level Success with a nested Transaction Pending still shows Pending.
                if (((OrderHistory) orders.get(position)).getTxnStatus().equalsIgnoreCase("Pending") || (((OrderHistory) orders.get(position)).getTransaction() != null && ((OrderHistory) orders.get(position)).getTransaction().getStatus() != null && ((OrderHistory) orders.get(position)).getTransaction().getStatus().equalsIgnoreCase("Transaction Pending"))) {
                    holder.paymentModeView.setText("Pending");
                    // Pending and Initiated share the same colour resource.
                    holder.paymentModeView.setTextColor(ContextCompat.getColor(MahindraApplication.getAppContext(), R.color.colorEEB415));
                } else if (((OrderHistory) orders.get(position)).getTxnStatus().equalsIgnoreCase("Initiated") || (((OrderHistory) orders.get(position)).getTransaction() != null && ((OrderHistory) orders.get(position)).getTransaction().getStatus() != null && ((OrderHistory) orders.get(position)).getTransaction().getStatus().equalsIgnoreCase("Initiated"))) {
                    holder.paymentModeView.setText("Initiated");
                    holder.paymentModeView.setTextColor(ContextCompat.getColor(MahindraApplication.getAppContext(), R.color.colorEEB415));
                } else if (((OrderHistory) orders.get(position)).getTxnStatus().equalsIgnoreCase("FAILED") || (((OrderHistory) orders.get(position)).getTransaction() != null && ((OrderHistory) orders.get(position)).getTransaction().getStatus() != null && ((OrderHistory) orders.get(position)).getTransaction().getStatus().equalsIgnoreCase("Failure"))) {
                    // Reached when the top-level status is FAILED or the nested status is Failure.
                    // The two levels use different words for the same outcome.
                    holder.paymentModeView.setText(MahindraApplication.getAppContext().getString(R.string.transection_failed));
                    holder.paymentModeView.setTextColor(ContextCompat.getColor(MahindraApplication.getAppContext(), R.color.colorFF5F5F));
                } else if (orders.get(position) != null && ((OrderHistory) orders.get(position)).getPaymentMode() != null) {
                    holder.paymentModeView.setText("Via " + ((OrderHistory) orders.get(position)).getPaymentMode());
                    holder.paymentModeView.setTextColor(ContextCompat.getColor(MahindraApplication.getAppContext(), R.color.colorGrey999999));
                } else {
                    holder.paymentModeView.setText("");
                }
            } else {
                holder.paymentModeView.setText("--");
            }

        }
    }

    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    public TollRechargeHistoryAdapter(List<OrderHistory> orders) {
        this.orders = orders;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView transIdView;
        public final TextView amountView;
        public final TextView paymentModeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_trans_date);
            transIdView = itemView.findViewById(R.id.tv_trans_id);
            amountView = itemView.findViewById(R.id.tv_amount);
            TextView statusView = itemView.findViewById(R.id.tv_status);
            paymentModeView = itemView.findViewById(R.id.tv_payment_mode);
        }
    }
}
