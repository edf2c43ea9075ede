/*
 * Lists the connector types of one charging station. Each row shows an icon, the connector type
 * and an availability count. The icon is loaded from the website base URL followed by the
 * connector's image path. LoadPriceDetailsByConnectorType builds a price request for the station
 * and a connector and runs it through BackgroundWorker with a PriceDetailsLoader.
 * showChargingPointPrice shows a list of prices in a dialog driven by its own
 * ConnectorTypePriceListAdapter. The station model passed to the constructor supplies the station
 * id and is also passed on to that price adapter.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.ConnectorTypePriceDetailsModel;
import com.torbebex.electreefilib.models.PriceDetailsByConnectorTypeIdParam;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.util.List;

public class AvilableChargingPointsAdapter extends RecyclerView.Adapter<AvilableChargingPointsAdapter.ViewHolder> {

    /**
     * Raw List, so each element is cast to ConnectorTypeDetailsModel on bind; any other element
     * type throws ClassCastException.
     */
    public final List connectorTypes;
    public final Context context;
    public final ChargingStationInfoModel chargingStationInfo;
    /**
     * Replaced every time the price dialog opens, so it holds the adapter of the most recent
     * dialog.
     */
    public ConnectorTypePriceListAdapter connectorTypePriceListAdapter;


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ConnectorTypeDetailsModel connectorTypeDetailsModel = (ConnectorTypeDetailsModel) connectorTypes.get(position);
        // A row with a null or empty image path only has its image cleared; its text views are
        // left untouched in that branch.
        if (connectorTypeDetailsModel.getImageUrl() != null && connectorTypeDetailsModel.getImageUrl().length() > 0) {
            // The URL is plain concatenation with no separator added: base "A/" plus path "b.png"
            // gives "A/b.png", so the slash must come from one of the two parts. The image shows a
            // loading placeholder and is sized to 60 by 60 pixels.
            Glide.with(context)
                    .load(UserDetails.WebSiteUrl + connectorTypeDetailsModel.getImageUrl())
                    .placeholder(R.drawable.loading_animation)
                    .override(60, 60)
                    .listener(new LogoTintRequestListener(this, holder))
                    .into(holder.chargingPointImage);

            if (connectorTypeDetailsModel.getAvailability() != null) {
                // With availability 3 this gives "Available (3)"; the text is only set when
                // availability is not null.
                String availability = "Available" + " (" + connectorTypeDetailsModel.getAvailability() + ")";
                holder.availableCountText.setText(availability);
                // Appending "" turns a null connector type into the text "null" rather than
                // throwing.
                String connectorType = connectorTypeDetailsModel.getConnectorType() + "";
                holder.typeText.setText(connectorType);
            }
            // A fresh listener replaces whatever a recycled row had on its image.
            holder.chargingPointImage.setOnClickListener(new NoOpClickListener());
        } else {
            holder.chargingPointImage.setImageDrawable(null);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.avilable_charging_points_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return connectorTypes.size();
    }

    public AvilableChargingPointsAdapter(Context context, List<ConnectorTypeDetailsModel> connectorTypes, ChargingStationInfoModel chargingStationInfoModel, String selectedTariffType) {
        new ChargingStationInfoModel();
        this.connectorTypes = connectorTypes;
        this.context = context;
        this.chargingStationInfo = chargingStationInfoModel;
    }

    /**
     * Sends action id 2 together with the station id from chargingStationInfo and the chosen
     * connector id. The request runs in BackgroundWorker with a please-wait message from
     * resources.
     */
    public void LoadPriceDetailsByConnectorType(Integer connectorTypeId) {
        PriceDetailsByConnectorTypeIdParam connectorPriceDetailsParam = new PriceDetailsByConnectorTypeIdParam();
        connectorPriceDetailsParam.setActionID(2);
        connectorPriceDetailsParam.setChargingStationId(chargingStationInfo.getChargingStationId());
        connectorPriceDetailsParam.setConnectorTypeId(connectorTypeId);

        BackgroundWorker.run(context, context.getString(R.string.please_wait), new PriceDetailsLoader(this, connectorPriceDetailsParam));
    }

    public void showChargingPointPrice(List<ConnectorTypePriceDetailsModel> connectorTypePrice) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // The context must be an Activity, or this cast throws before any dialog is built.
        LayoutInflater li = ((Activity) context).getLayoutInflater();
        View dialogView6 = TripSummaryHelpers.inflateDialogView(li, com.torbebex.electreefilib.R.layout.price_details, null, alertDialog, false);
        ImageView closeButton = dialogView6.findViewById(R.id.closeButton);
        RecyclerView connectorTypePriceListLayout = dialogView6.findViewById(R.id.connectorListView);
        TextView price_connector_type = dialogView6.findViewById(R.id.connectorType);
        connectorTypePriceListAdapter = new ConnectorTypePriceListAdapter(context, connectorTypePrice, chargingStationInfo);
        // The dialog title comes from the first price entry, so an empty list throws
        // IndexOutOfBoundsException here, before the dialog is created.
        price_connector_type.setText(connectorTypePrice.get(0).getConnectorType());
        connectorTypePriceListLayout.setLayoutManager(new LinearLayoutManager(context));
        connectorTypePriceListLayout.setAdapter(connectorTypePriceListAdapter);
        AlertDialog dialog = alertDialog.create();
        // The window only exists after create(), so the background has to be set between create()
        // and show(); a transparent background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The dialog is created first so the close listener can hold a reference to it.
        closeButton.setOnClickListener(new DialogDismissListener2(dialog));
        dialog.show();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView availableCountText;
        public final TextView typeText;
        public final ImageView chargingPointImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.chargingPointImage = itemView.findViewById(R.id.chargingPoint);
            this.typeText = itemView.findViewById(R.id.type);
            this.availableCountText = itemView.findViewById(R.id.avaiable_count);
        }
    }
}
