/*
 * Fills one transaction row inside an expanded monthly group, using the same row layout as the
 * flat recharge history list. The constructor finds five views once. bind then reads the date,
 * reference, amount, status and payment mode from an OrderHistory and writes them into those
 * views. A null history leaves them untouched.
 */
package com.torvirel.adrenox.tollchargeassist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.tollchargeassist.model.OrderHistory;
import com.torvirel.adrenox.tripsummary.util.custom.ChildViewHolder;

public final class MonthlyHistoryChildViewHolder extends ChildViewHolder {
    public final TextView dateView;
    public final TextView transIdView;
    public final TextView amountView;
    public final TextView statusView;
    public final TextView paymentModeView;

    public MonthlyHistoryChildViewHolder(View itemView) {
        super(itemView);
        dateView = itemView.findViewById(R.id.tv_trans_date);
        transIdView = itemView.findViewById(R.id.tv_trans_id);
        amountView = itemView.findViewById(R.id.tv_amount);
        statusView = itemView.findViewById(R.id.tv_status);
        paymentModeView = itemView.findViewById(R.id.tv_payment_mode);
    }

    public void bind(OrderHistory history) {
        if (history != null) {
            // Checks getTxnDate for emptiness before formatting it.
            if (!TextUtils.isEmpty(history.getTxnDate())) {
                this.dateView.setText(Util.fasTagTransectionDate(history.getTxnDate()));
            } else {
                this.dateView.setText("--");
            }

            // Prefers the transaction's reference ID. It falls back to the order ID when there is
            // no nested transaction or its reference is empty.
            if (history.getTransaction() != null && !TextUtils.isEmpty(history.getTransaction().getTxnRefId())) {
                this.transIdView.setText("Transaction ID: " + history.getTransaction().getTxnRefId());
            } else {
                this.transIdView.setText("Order ID: " + history.getOrderId());
            }

            if (history.getOrderAmount() != null) {
                // Concatenating with an empty string turns the amount object into its toString
                // text.
                this.amountView.setText("" + history.getOrderAmount());
            } else {
                this.amountView.setText("--");
            }
            // The row counts as successful only when the top-level status equals Success, ignoring
            // case, and the nested transaction is either absent or also Success. For example,
            // SUCCESS with a nested Failure shows the status view and hides the payment mode. A
            // null top-level status is treated as not successful.
            if (history.getTxnStatus() == null || !(history.getTxnStatus().equalsIgnoreCase("Success") && (history.getTransaction() == null || "Success".equalsIgnoreCase(history.getTransaction().getStatus())))) {
                this.statusView.setVisibility(View.VISIBLE);
                this.paymentModeView.setVisibility(View.GONE);
            } else {
                this.statusView.setVisibility(View.INVISIBLE);
                this.paymentModeView.setVisibility(View.VISIBLE);
                if (history.getPaymentMode() != null) {
                    this.paymentModeView.setText("Via " + history.getPaymentMode());
                }
            }
        }
    }
}
