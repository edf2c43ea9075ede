/*
 * Shows wallet transaction history in a RecyclerView and supports page-by-page loading. Callers
 * append pages with addAll, add a blank placeholder row with addLoadingFooter while the next page
 * loads, and drop it again with removeLoadingFooter. Each row's amount text, colour and icons come
 * from its transaction type (load, payment or refund), and a row of any other type gets only its
 * date, reference and balance. The balance set through setBalance is a single value shown on all
 * rows, so it should be set before rows are bound.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.RazorPayGetTransactionDetailModel;

import java.util.List;

@Keep
public class RazorPayWalletTransactionDetailsAdapter extends RecyclerView.Adapter<RazorPayWalletTransactionDetailsAdapter.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    List<RazorPayGetTransactionDetailModel.Item> transactionDetails;
    Activity context;
    private boolean isLoadingAdded = false;
    /**
     * Shown as the closing balance on every row, and stays 0.0 until setBalance is called.
     */
    private double totalBalance = 0.0d;


    public RazorPayWalletTransactionDetailsAdapter(Activity context, List<RazorPayGetTransactionDetailModel.Item> transactionDetails) {
        this.transactionDetails = transactionDetails;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. Its size includes the loading footer while one is present.
        return transactionDetails.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_history_razor, parent, false);
        ViewHolder viewHolder = new ViewHolder(v1);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        RazorPayGetTransactionDetailModel.Item transactionDetailModel = transactionDetails.get(position);

        ImageView operationImageView, middleImageView;
        TextView amountView;

        // Rows with a null amount, such as the loading footer, are shown empty.
        if (transactionDetailModel.getAmount() != null) {
            holder.createdOnView.setText(transactionDetailModel.getCreatedAt());
            holder.referenceView.setText(context.getString(R.string.orderNo) + ": " + transactionDetailModel.getReferenceId());
            // Concatenating with "" gives the double's default string form, for example 1250.5
            // shows "1250.5" and 100 shows "100.0".
            holder.balanceView.setText(totalBalance + "");

            // Only the exact lowercase strings load, payment and refund match a case. Any other
            // value skips all cases, so the amount and icons are not set on this bind.
            switch (transactionDetailModel.getType()) {
                case "load":
                    //Amount loaded in wallet
                    amountView = holder.amountView;
                    middleImageView = holder.middleImageView;
                    operationImageView = holder.operationImageView;
                    // A load is drawn only when its debit is exactly the string "0". The credit is
                    // then shown after the rupee sign, so a credit of 500 reads as the rupee sign,
                    // a space, then 500, in the copper colour.
                    if (transactionDetailModel.getDebit().equals("0")) {
                        amountView.setText(context.getResources().getString(R.string.rupee) + " " + transactionDetailModel.getCredit());
                        amountView.setTextColor(context.getResources().getColor(R.color.roof_copper, null));
                        middleImageView.setImageResource(R.drawable.green_history);
                        operationImageView.setImageResource(R.drawable.wallet_white);
                    }
                    break;
                case "payment":
                    //Amount use to do payment
                    amountView = holder.amountView;
                    middleImageView = holder.middleImageView;
                    operationImageView = holder.operationImageView;
                    // A payment is drawn only when its credit is exactly "0". Its debit then gets
                    // a leading "- ", so a debit of 200 reads as "- " plus the rupee sign plus
                    // 200, in red.
                    if (transactionDetailModel.getCredit().equals("0")) {
                        amountView.setText("- " + context.getResources().getString(R.string.rupee) + transactionDetailModel.getDebit());
                        amountView.setTextColor(Color.RED);
                        middleImageView.setImageResource(R.drawable.red_history);
                        operationImageView.setImageResource(R.drawable.wallet_white);
                    }
                    break;

                case "refund":
                    amountView = holder.amountView;
                    middleImageView = holder.middleImageView;
                    operationImageView = holder.operationImageView;
                    // A refund is drawn only when its debit is exactly "0". Its credit amount is
                    // then shown in green with the green history icon.
                    if (transactionDetailModel.getDebit().equals("0")) {
                        amountView.setText("- " + context.getResources().getString(R.string.rupee) + transactionDetailModel.getCredit());
                        amountView.setTextColor(Color.GREEN);
                        middleImageView.setImageResource(R.drawable.green_history);
                        operationImageView.setImageResource(R.drawable.wallet_white);
                    }
                    break;
            }
        } else {
            // Every view is blanked so that a recycled holder keeps none of its previous row's
            // text or icons.
            holder.createdOnView.setText("");
            holder.referenceView.setText("");
            holder.balanceView.setText("");
            holder.amountView.setText("");
            holder.middleImageView.setImageDrawable(null);
            holder.operationImageView.setImageDrawable(null);
        }
    }

    /**
     * Empties the current list, then adopts the given list object itself, so later add and remove
     * calls change the caller's list. All rows are redrawn.
     */
    public void postRefresh(List<RazorPayGetTransactionDetailModel.Item> list) {
        transactionDetails.clear();
        transactionDetails = list;
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void add(RazorPayGetTransactionDetailModel.Item r) {
        transactionDetails.add(r);
        // New items always go at the end, so the index is size minus one. For example, the fourth
        // item is announced at position 3.
        notifyItemInserted(transactionDetails.size() - 1);
    }

    /**
     * Items are added one by one so that each gets its own insert notification. An empty page
     * changes nothing.
     */
    public void addAll(List<RazorPayGetTransactionDetailModel.Item> moveResults) {
        for (RazorPayGetTransactionDetailModel.Item result : moveResults) {
            add(result);
        }
    }

    public void remove(RazorPayGetTransactionDetailModel.Item r) {
        // indexOf matches by equals, so only the first equal item is removed and an item not in
        // the list is ignored.
        int position = transactionDetails.indexOf(r);
        if (position > -1) {
            transactionDetails.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes from index 0 until the list is empty, sending one removal notification per row.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public RazorPayGetTransactionDetailModel.Item getItem(int position) {
        return transactionDetails.get(position);
    }

    /**
     * The footer is a blank Item appended at the end, so onBindViewHolder shows it with empty
     * fields.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new RazorPayGetTransactionDetailModel.Item());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Removes whatever item is last, so call it only after addLoadingFooter and before any
        // more items are appended. The list must be non-empty here.
        int position = transactionDetails.size() - 1;
        RazorPayGetTransactionDetailModel.Item item = getItem(position);

        if (item != null) {
            transactionDetails.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setBalance(String balance) {
        // The string must parse as a double: "1250.50" gives 1250.5, while a null or non-numeric
        // value throws and leaves the old balance in place.
        totalBalance = Double.parseDouble(balance);
    }

    /**
     * Holder for one history row. Text and background colours come from the organisation once at
     * creation, and binding may then replace the amount colour according to the transaction type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView createdOnView, amountView, referenceView, balanceView;
        public final ImageView operationImageView, middleImageView;


        public ViewHolder(View itemView) {
            super(itemView);

            createdOnView = itemView.findViewById(R.id.createdOn);
            // The details label and the layout containers are looked up only to be coloured and
            // are not kept in fields.
            TextView details = itemView.findViewById(R.id.details);
            amountView = itemView.findViewById(R.id.balance);
            referenceView = itemView.findViewById(R.id.orderNo);
            balanceView = itemView.findViewById(R.id.closeBal);
            middleImageView = itemView.findViewById(R.id.middleImage);
            operationImageView = itemView.findViewById(R.id.operationImg);

            LinearLayout linRoot = itemView.findViewById(R.id.wallet_history_root_ll);
            LinearLayout linRoot1 = itemView.findViewById(R.id.wallet_history_sub_root_ll);
            TextView tv = itemView.findViewById(R.id.closing_balance_txt);
            LinearLayout linchild = itemView.findViewById(R.id.topup_top_ll);
            LinearLayout l3 = itemView.findViewById(R.id.details_ll);

            referenceView.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(context));
            linRoot.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(context));
            linRoot1.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(context));
            linchild.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(context));
            tv.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(context));
            balanceView.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(context));
            createdOnView.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(context));

            details.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(context));
            amountView.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(context));
        }
    }
}
