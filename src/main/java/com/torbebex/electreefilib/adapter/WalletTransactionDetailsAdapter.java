/*
 * RecyclerView adapter for a paged list of wallet transactions. Rows are bound from
 * transactionDetails by index. add and addAll append items with one insert notice each,
 * addLoadingFooter appends a blank model, and removeLoadingFooter drops the last entry. clear
 * empties the list one item at a time, and postRefresh swaps in a new list with a full refresh.
 * All list changes go through these methods so the RecyclerView's notifications match the list.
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
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.UserWalletDetailsModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.List;

@Keep
public class WalletTransactionDetailsAdapter extends RecyclerView.Adapter<WalletTransactionDetailsAdapter.ViewHolder> {

    /**
     * Used for resources, strings and organization colors; the inner ViewHolder reads it as well
     * when each row is created.
     */
    Activity context;
    /**
     * Shared with the caller by reference until postRefresh replaces it.
     */
    List<UserWalletDetailsModel> transactionDetails;

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private boolean isLoadingAdded = false;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        final UserWalletDetailsModel transactionModel = transactionDetails.get(i);
        // Rows with no transaction amount, such as the blank footer model, are shown empty.
        if (transactionModel.getTransactionAmount() != null) {
            viewHolder.createdOnView.setText(transactionModel.getTranscationDateString());
            // For an amount of 100 this gives "+ ", the rupee string, a space, then "100".
            String transactionAmountString = "+ " + context.getResources().getString(R.string.rupee) + " " + transactionModel.getTransactionAmount();
            viewHolder.balanceView.setText(transactionAmountString);
            String details = "" + transactionModel.getDetails();
            viewHolder.detailsView.setText(details);
            String orderNo = context.getString(R.string.orderNo) + transactionModel.getOrderId();
            viewHolder.orderNoView.setText(orderNo);
            String clsoingBalance = "" + transactionModel.getClosingBalance();
            viewHolder.closeBalView.setText(clsoingBalance);

            // Operation type 1 replaces that text with a minus form that has no space before the
            // amount, shows it in white and uses the red history icon. Any other type keeps the
            // plus text in roof_copper_dark with the green icon.
            int operationType = transactionModel.getOperationType();
            if (operationType == 1) {
                viewHolder.balanceView.setText("- " + context.getResources().getString(R.string.rupee) + transactionModel.getTransactionAmount());
                viewHolder.balanceView.setTextColor(Color.WHITE);
                viewHolder.middleImageView.setImageResource(R.drawable.red_history);
                viewHolder.operationImageView.setImageResource(R.drawable.wallet_white);
            } else {

                viewHolder.balanceView.setTextColor(context.getResources().getColor(R.color.roof_copper_dark, null));
                viewHolder.middleImageView.setImageResource(R.drawable.green_history);
                viewHolder.operationImageView.setImageResource(R.drawable.wallet_white);

            }
        } else {
            // Every view is blanked explicitly, because a recycled holder would otherwise keep the
            // previous transaction's text and icons.
            viewHolder.createdOnView.setText("");
            viewHolder.balanceView.setText("");
            viewHolder.detailsView.setText("");
            viewHolder.orderNoView.setText("");
            viewHolder.closeBalView.setText("");
            viewHolder.middleImageView.setImageDrawable(null);
            viewHolder.operationImageView.setImageDrawable(null);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View reservationList = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.wallet_history, viewGroup, false);
        return new ViewHolder(reservationList);
    }

    /**
     * Non-static so it can read the outer adapter's context. Colors and fonts are applied once
     * here when the row is created, and onBindViewHolder later overrides balanceView's color for
     * each row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView createdOnView;
        public final TextView detailsView;
        public final TextView balanceView;
        public final TextView orderNoView;
        public final TextView closeBalView;
        public final ImageView operationImageView;
        public final ImageView middleImageView;

        public ViewHolder(View view) {
            super(view);
            createdOnView= view.findViewById(R.id.createdOn);
            detailsView = view.findViewById(R.id.details);
            balanceView = view.findViewById(R.id.balance);
            orderNoView = view.findViewById(R.id.orderNo);
            closeBalView = view.findViewById(R.id.closeBal);
            middleImageView  = view.findViewById(R.id.middleImage);
            operationImageView  = view.findViewById(R.id.operationImg);

            LinearLayout wallet_history_root_ll = view.findViewById(R.id.wallet_history_root_ll);
            LinearLayout wallet_history_sub_root_ll = view.findViewById(R.id.wallet_history_sub_root_ll);
            TextView closing_balance_txt = view.findViewById(R.id.closing_balance_txt);
            LinearLayout topup_top_ll = view.findViewById(R.id.topup_top_ll);
            LinearLayout details_ll = view.findViewById(R.id.details_ll);

            orderNoView.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(context));
            closing_balance_txt.setTextColor(EVSPSingleton.getInformationSecondaryColorForOrganization(context));
            closeBalView.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(context));
            createdOnView.setTextColor(EVSPSingleton.getInformationSecondaryColorForOrganization(context));
            detailsView.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(context));
            balanceView.setTextColor(context.getResources().getColor(R.color.roof_copper_dark, null));

            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, closing_balance_txt, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, closeBalView, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, createdOnView, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, detailsView, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, balanceView, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, orderNoView, context);

        }
    }

    /**
     * The list is stored by reference, so later add and remove calls change the caller's list too.
     */
    public WalletTransactionDetailsAdapter(Activity context, List<UserWalletDetailsModel> transactionDetails) {
        this.transactionDetails = transactionDetails;
        this.context = context;
        notifyDataSetChanged();
    }

    public void add(UserWalletDetailsModel r) {
        transactionDetails.add(r);
        // The new item always ends up last, so its index is size minus one after the add.
        notifyItemInserted(transactionDetails.size() - 1);
    }

    public void addAll(List<UserWalletDetailsModel> moveResults) {
        for (UserWalletDetailsModel result : moveResults) {
            add(result);
        }
    }

    /**
     * The footer is a default-constructed model appended like any other item, so it counts in
     * getItemCount and takes the last position.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new UserWalletDetailsModel());
    }

    public void clear() {
        isLoadingAdded = false;
        // Always removes index 0 through remove, so each item gets its own removal notice; because
        // indexOf scans from the front, the first element is found at index 0.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to size minus one.
     */
    public UserWalletDetailsModel getItem(int position) {
        return transactionDetails.get(position);
    }

    @Override
    public int getItemCount() {
        return transactionDetails.size();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    public void postRefresh(List<UserWalletDetailsModel> chargingStationsModelsLoad) {
        // Empties the old list object, which may be the caller's list from the constructor, before
        // switching to the new one; the new list is likewise kept by reference.
        transactionDetails.clear();
        this.transactionDetails = chargingStationsModelsLoad;
        notifyDataSetChanged();
    }

    public void remove(UserWalletDetailsModel r) {
        int position = transactionDetails.indexOf(r);
        // indexOf returns -1 for an item not in the list, and that item is then ignored; when
        // equal duplicates exist, only the first match is removed.
        if (position > -1) {
            transactionDetails.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes the last entry whatever it is, so it belongs right after addLoadingFooter with
     * nothing appended since; on an empty list the index is -1 and getItem throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = transactionDetails.size() - 1;
        UserWalletDetailsModel result = getItem(position);

        if (result != null) {
            transactionDetails.remove(position);
            notifyItemRemoved(position);
        }
    }
}
