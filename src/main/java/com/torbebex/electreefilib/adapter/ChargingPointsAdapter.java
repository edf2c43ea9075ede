/*
 * Shows one RecyclerView row per connector type of a charging station, with a connector icon, the
 * available count and the total charging point count. When a row is bound, its icon gets a
 * ConnectorTypePriceClickListener holding this adapter and that row's model.
 * LoadPriceDetailsByConnectorType builds a price request for the adapter's station and runs a
 * PriceDetailsTaskHandler through BackgroundWorker. showChargingPointPrice opens a dialog that
 * lists price rows through a ConnectorTypePriceListAdapter. The station model passed in is shared
 * by the request and the dialog's adapter.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingPoint;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.ConnectorTypePriceDetailsModel;
import com.torbebex.electreefilib.models.PriceDetailsByConnectorTypeIdParam;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.util.List;

@Keep
public class ChargingPointsAdapter extends RecyclerView.Adapter<ChargingPointsAdapter.ViewHolder>
{

    /**
     * Held as an Activity rather than a plain Context because getLayoutInflater is used for the
     * price dialog.
     */
    Activity context;
    List<ConnectorTypeDetailsModel> chargingPointList;
    ConnectorTypePriceListAdapter connectorTypePriceListAdapter;
    private final boolean isSelected = false;
    private final int connectorTypeID = 0, sequenceId = 0, priceId = 0, chargerPointId = 0, chargerId = 0;
    private ChargingPoint chargingPoint;
    private final ImageView lastSelectedImage = null;
    ChargingStationInfoModel stationModel = new ChargingStationInfoModel();

    /**
     * The station's party id is read when rows are bound, and its charging station id is read when
     * prices are requested.
     */
    public ChargingPointsAdapter(Activity context, List<ConnectorTypeDetailsModel> chargingPointList, ChargingStationInfoModel stationModel)
    {
        this.chargingPointList = chargingPointList;
        this.context = context;
        this.stationModel = stationModel;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        public final ImageView chargingPointImage;
        public final TextView connectorCountView;
        public final TextView totalCountView;

        public ViewHolder(final View mView)
        {
            super(mView);
            chargingPointImage = (ImageView) mView.findViewById(R.id.chargingPoint);
            connectorCountView = (TextView) mView.findViewById(R.id.connectorCount);
            totalCountView = (TextView) mView.findViewById(R.id.totalChargingPointCount);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.charging_points, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChargingPointsAdapter.ViewHolder holder, final int position)
    {
        // This is the connector type model for the row, which is also handed to the click listener
        // below.
        final ConnectorTypeDetailsModel pos = chargingPointList.get(position);
        // When the model has an image path and the station has a non-empty party id, the path is
        // treated as relative to UserDetails.WebSiteUrl. For example, "/c/a.png" loads WebSiteUrl
        // + "/c/a.png". With an empty party id, a fixed default image is used instead.
        if (pos.getImageUrl() != null && pos.getImageUrl().length() > 0)
        {
            if (stationModel.getPartyId().length() > 0)
            {
                // override(60, 60) makes Glide decode the image at 60x60 pixels, and the
                // placeholder shows until loading ends.
                Glide.with(context)
                        .load(UserDetails.WebSiteUrl+pos.getImageUrl())
                        .placeholder(R.drawable.point_loader)
                        .override(60, 60).into(holder.chargingPointImage);
            }
            else
            {
                Glide.with(context)
                        .load("https://portal.evstation.example/ApplicationImages/ConnectorImages/gbt-info.png")
                        .placeholder(R.drawable.point_loader)
                        .override(60, 60).into(holder.chargingPointImage);
            }
        }
        else
        {

            // Without an image path, the icon is chosen by substring tests in order: GBT_DC, then
            // IEC, then CHADEMO. A type containing both "GBT_DC" and "IEC" gets the GBT image, and
            // a type matching none starts no Glide load.
            if(pos.getConnectorType().contains("GBT_DC") )
            {
                Glide.with(context)
                        .load("https://portal.evstation.example/ApplicationImages/ConnectorImages/gbt-info.png")
                        .placeholder(R.drawable.point_loader)
                        .override(60, 60).into(holder.chargingPointImage);
            }
            else if( pos.getConnectorType().contains("IEC"))
            {
                Glide.with(context)
                        .load("https://portal.evstation.example/ApplicationImages/ConnectorImages/iec.png")
                        .placeholder(R.drawable.point_loader)
                        .override(60, 60).into(holder.chargingPointImage);
            }
            else if( pos.getConnectorType().contains("CHADEMO"))
            {
                Glide.with(context)
                        .load("https://portal.evstation.example/ApplicationImages/ConnectorImages/chademo.png")
                        .placeholder(R.drawable.point_loader)
                        .override(60, 60).into(holder.chargingPointImage);
            }

            holder.chargingPointImage.setImageDrawable(null);
        }

        // Both counts are written only when availability is non-null. Otherwise a recycled holder
        // keeps the text from the row it showed before.
        if (pos.getAvailability() != null)
        {
            // Concatenating with an empty string turns the value into text, so setText displays it
            // rather than using it as a resource id.
            holder.connectorCountView.setText(""+pos.getAvailability());
            String totalCount = pos.getTotalChargingPointCount() +"";
            holder.totalCountView.setText(totalCount);
        }

        // A new listener is set on every bind, replacing the one from the holder's previous row.
        holder.chargingPointImage.setOnClickListener(new ConnectorTypePriceClickListener(this,pos));
    }

    ViewHolder finalHolder;

    /**
     * The id is a connector type id. Action id 2 and the station's id are sent along with it, and
     * BackgroundWorker shows the please-wait string while the handler runs.
     */
    public void LoadPriceDetailsByConnectorType(Integer id)
    {
        PriceDetailsByConnectorTypeIdParam param = new PriceDetailsByConnectorTypeIdParam();
        param.setActionID(2);
        param.setChargingStationId(stationModel.getChargingStationId());
        param.setConnectorTypeId(id);

        BackgroundWorker.run(context, context.getString(R.string.please_wait), new PriceDetailsTaskHandler(this,param));
    }

    @Override
    public int getItemCount()
    {
        // Row count follows the list's current size each time it is asked.
        return chargingPointList.size();
    }

    /**
     * The list must have at least one entry, because the header text comes from the first entry's
     * connector type.
     */
    public void showChargingPointPrice(final List<ConnectorTypePriceDetailsModel> connectorTypePriceDetailsList)
    {
        AlertDialog.Builder showNotificationDialog = new AlertDialog.Builder(context);
        // The helper inflates the price_details layout and passes the builder along, so the dialog
        // built below uses this view.
        View dialogView = TripSummaryHelpers.inflateDialogView(context.getLayoutInflater(), R.layout.price_details, null, showNotificationDialog, true);

        ImageView closeButton = (ImageView) dialogView.findViewById(R.id.closeButton);
        RecyclerView connectorPriceList = (RecyclerView) dialogView.findViewById(R.id.connectorListView);
        TextView connectorType = (TextView) dialogView.findViewById(R.id.connectorType);
        // Kept in a field, so the last price dialog's adapter stays reachable from this adapter.
        connectorTypePriceListAdapter = new ConnectorTypePriceListAdapter(context, connectorTypePriceDetailsList, stationModel);
        connectorType.setText(connectorTypePriceDetailsList.get(0).getConnectorType());
        connectorPriceList.setLayoutManager(new LinearLayoutManager(context));
        connectorPriceList.setAdapter(connectorTypePriceListAdapter);

        AlertDialog Showalert = showNotificationDialog.create();
        // A transparent window background lets only the layout's own background show around the
        // content.
        Showalert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The close listener is given the dialog so it can act on that dialog.
        closeButton.setOnClickListener(new DialogCloseClickListener(Showalert));
        Showalert.show();
    }
}
