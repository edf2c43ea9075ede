/*
 * RecyclerView adapter that shows one row per wallet from the list given to its constructor.
 * onCreateViewHolder inflates wallet_list_item. onBindViewHolder fills each row's title, balance,
 * description and logo, then attaches new click listeners to the row and its "view more" link.
 * showErrorMessage is a separate helper that shows an error dialog with a transparent window
 * background, using the same context.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.WalletListModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.List;

@Keep
public class WalletListAdapter extends RecyclerView.Adapter<WalletListAdapter.ViewHolder> {

    /**
     * Used for Glide loads, click listeners and the error dialog; showErrorMessage needs a context
     * that can host a dialog, such as an Activity.
     */
    final Context context;
    /**
     * Kept by reference rather than copied, so edits the caller makes to this list reach the
     * screen only after a notify call.
     */
    private final List<WalletListModel> walletListModels;

    /**
     * Looks up a row's views once when the row is created; later binds reuse the same references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView walletNameView;
        public final TextView amountView;
        public final TextView descriptionView;
        public final TextView viewMoreView;
        public final TextView defaultTextView;
        public final LinearLayout itemLayout;
        public final ImageView logoView;

        public ViewHolder(View view) {
            super(view);
            walletNameView = view.findViewById(R.id.walletName);
            amountView = view.findViewById(R.id.amount);
            descriptionView = view.findViewById(R.id.description);
            defaultTextView = view.findViewById(R.id.defaultText);
            viewMoreView  = view.findViewById(R.id.viewMore);
            itemLayout = view.findViewById(R.id.itemLL);
            logoView = view.findViewById(R.id.logo);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final WalletListModel chargingBookingDetailsModel = walletListModels.get(position);
        // With no operator name, the title is built from the wallet type. Only types 1 and 2 set
        // it, so any other type leaves whatever title text the recycled row already had. With an
        // operator name "X", the title is "X Wallet".
        if (chargingBookingDetailsModel.getChargingStationOperator() == null){

            if (chargingBookingDetailsModel.getType() == 1){
                holder.walletNameView.setText(chargingBookingDetailsModel.getOrganizationName()+" Wallet");
                // Only type 1 rows make the default label visible, and this method never hides it
                // again.
                holder.defaultTextView.setVisibility(View.VISIBLE);
            }

            if (chargingBookingDetailsModel.getType() == 2){
                holder.walletNameView.setText("Corporate Wallet (" + chargingBookingDetailsModel.getCorporateName() + ")");
            }

        }else{
            holder.walletNameView.setText(chargingBookingDetailsModel.getChargingStationOperator()+ " Wallet");
        }
        // The leading space is part of the text, so a balance of 250 shows as " 250".
        holder.amountView.setText(" "+chargingBookingDetailsModel.getBalance());
        int viewSize =108;
        // The view more link appears only for a description longer than 108 characters: 120
        // characters shows it, exactly 108 does not, and a null description never does.
        if(chargingBookingDetailsModel.getCashWalletDescription() != null && chargingBookingDetailsModel.getCashWalletDescription().length() > viewSize) {
            holder.viewMoreView.setVisibility(View.VISIBLE);
        }
        holder.descriptionView.setText(chargingBookingDetailsModel.getCashWalletDescription());
        // Every branch loads the bundled wallet drawable with the loader placeholder; only a
        // non-empty logo value adds a 50 by 50 size override.
        if (chargingBookingDetailsModel.getLogo() == null){
            Glide.with(context).load(R.drawable.wallet)
                    .placeholder(R.drawable.point_loader)
                    .into(holder.logoView);
        }else if(chargingBookingDetailsModel.getLogo().isEmpty()){
            Glide.with(context).load(R.drawable.wallet)
                    .placeholder(R.drawable.point_loader)
                    .into(holder.logoView);
        }
        else{
            Glide.with(context).load(R.drawable.wallet)
                    .placeholder(R.drawable.point_loader)
                    .override(50, 50)
                    .into(holder.logoView);
        }
        // New listeners are created on each bind, so each one captures the model and holder of the
        // row currently shown.
        holder.itemLayout.setOnClickListener(new WalletItemClickListener(this, chargingBookingDetailsModel, holder));
        holder.viewMoreView.setOnClickListener(new WalletDescriptionClickListener(this, chargingBookingDetailsModel));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params from the XML apply.
        View chargingBookingList = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.wallet_list_item, viewGroup, false);
        return new ViewHolder(chargingBookingList);
    }

    public WalletListAdapter(Context context, List<WalletListModel> walletListModels) {
        this.context = context;
        this.walletListModels = walletListModels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return walletListModels.size();
    }

    public void showErrorMessage(String errorMessage){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The error_message_dialog layout must contain the alertMessage and submitBtn ids that are
        // looked up below.
        @SuppressLint("InflateParams") View dialogView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.error_message_dialog, null, dialogBuilder, false);

        TextView alertMessage = (TextView) dialogView.findViewById(R.id.alertMessage);
        Button submitBtn = (Button) dialogView.findViewById(R.id.submitBtn);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, context);

        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        alertMessage.setText(""+errorMessage);

        final AlertDialog alertDialog = dialogBuilder.create();
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The submit button gets a DismissDialogListener bound to this specific dialog instance.
        submitBtn.setOnClickListener(new DismissDialogListener(alertDialog));

        alertDialog.show();
    }

}
