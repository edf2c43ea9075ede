/*
 * Binds one row per connector type of a charging station into a RecyclerView, showing the
 * connector image, its type label and an availability count. Each row reads connectorTypes and
 * availabilityList at the same position. The station's protocol type decides which URL the image
 * comes from and which model supplies the labels. Taps on the row and on the image both go to the
 * ConnectorClickInterface set through setConnectorClickInterface.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.PrefrenencesManager;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.UpdatedAvailabilityConnectorTypeDetailsModel;

import java.util.List;

public class AvilableChargingPointsAdapterTwo extends RecyclerView.Adapter<AvilableChargingPointsAdapterTwo.ViewHolder> {

    /**
     * Sets the row count; availabilityList is read at the same index, so it must hold at least as
     * many entries.
     */
    public final List<ConnectorTypeDetailsModel> connectorTypes;
    /**
     * Only its protocol type is read, to choose between the two binding branches; the constructor
     * replaces this default instance.
     */
    public ChargingStationInfoModel stationInfo = new ChargingStationInfoModel();
    public final Context context;
    public AvilableChargingPointsAdapterTwo.ConnectorClickInterface connectorClickListener;
    public final List<UpdatedAvailabilityConnectorTypeDetailsModel> availabilityList;


    /**
     * Keeps the lists as passed, without copying them, so later edits the caller makes to them are
     * seen at the next bind.
     */
    public AvilableChargingPointsAdapterTwo(Context context, List<ConnectorTypeDetailsModel> connectorTypes, ChargingStationInfoModel station, String type, List<UpdatedAvailabilityConnectorTypeDetailsModel> availabilityList) {
        this.connectorTypes = connectorTypes;
        this.context = context;
        this.stationInfo = station;
        this.availabilityList = availabilityList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView chargingPointImage;
        public final TextView typeText;
        public final TextView availableCountText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            chargingPointImage = itemView.findViewById(R.id.chargingPoint);
            typeText = itemView.findViewById(R.id.type);
            availableCountText = itemView.findViewById(R.id.avaiable_count);
            LinearLayout connectorLayout = itemView.findViewById(R.id.connector_ll);
            // Colours and background are set once per holder, when the row view is created, not on
            // each bind. The one named theme gets title-coloured text and its own button
            // background; every other theme gets only the standard organization background.
            switch (UserDetails.SdkTheme){
                case "Mahindra":
                    typeText.setTextColor(context.getResources().getColor(R.color.content_title_color, null));
                    availableCountText.setTextColor(context.getResources().getColor(R.color.content_title_color, null));
                    connectorLayout.setBackground(EVSPSingleton.getBtnBgForS237Organization(context));

                    break;
                default:connectorLayout.setBackground(EVSPSingleton.getBtnBgForOrganization(context));
                    break;
            }

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the list itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.avilable_charging_points_layout_two, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Both lists are indexed by the same position, so the two entries are taken to describe
        // the same connector.
        ConnectorTypeDetailsModel currentConnector = connectorTypes.get(position);
        UpdatedAvailabilityConnectorTypeDetailsModel availabilityConnector = availabilityList.get(position);


        // Protocol type 2 takes the image from an absolute or site-relative URL and the count from
        // the availability entry; any other value uses the UserDetails site URL and only the
        // connector model.
        if(stationInfo.getChargingStationProtocolType()==2){
            String imagePath="";
            String baseImageurl= null;
            String imageUrl="";
            if(currentConnector.getImageUrl() !=null) {
                // A URL containing http is used as is; otherwise it is treated as a path, so
                // /img/a.png becomes the site URL from preferences followed by /img/a.png.
                if(currentConnector.getImageUrl().contains("http")){
                    imagePath = currentConnector.getImageUrl();
                }else {
                    baseImageurl = PrefrenencesManager.getInstance(context).getWebSiteUrl();
                    imagePath = baseImageurl + currentConnector.getImageUrl();
                }
                imageUrl= imagePath;
            }else imageUrl="";

            if(imageUrl !="") {
                // Shows point_loader while the image loads and decodes it at 60 by 60 pixels.
                Glide.with(context)
                        .load(imageUrl)
                        . placeholder(R.drawable.point_loader)
                         .override(60, 60)
                        .into(holder.chargingPointImage);
                // The null check is on the connector model, but the count shown comes from the
                // availability entry at the same position, for example Available (3).
                if (currentConnector.getAvailability() != null) {
                    String text = "Available (" + availabilityConnector.getAvailability() + ")";
                    String type = String.valueOf(currentConnector.getOCPPConnectorType());
                    holder.availableCountText.setText(text);
                    holder.typeText.setText(type);
                }
            }else {
                // Without an image URL the image is cleared, so a recycled row does not keep the
                // previous connector's picture.
                holder.chargingPointImage.setImageDrawable(null);

            }
        }else {
                 // Here the stored path is appended to UserDetails.WebSiteUrl rather than to the
                 // preference value, and ChargingPointImageTintListener receives the load result
                 // together with this holder.
                 if (currentConnector.getImageUrl() != null && currentConnector.getImageUrl().length() > 0){
            Glide.with(context)
                    .load(UserDetails.WebSiteUrl + currentConnector.getImageUrl())
                    . placeholder(R.drawable.point_loader)
                    .override(60, 60)
                    .listener(new ChargingPointImageTintListener(AvilableChargingPointsAdapterTwo.this,holder))
                    .into(holder.chargingPointImage);
            if (currentConnector.getAvailability() != null) {
                // Labels come from the connector model itself, using the connector type rather
                // than the OCPP connector type.
                String text = "Available (" + currentConnector.getAvailability() + ")";
                String type = String.valueOf(currentConnector.getConnectorType());
                holder.availableCountText.setText(text);
                holder.typeText.setText(type);
            }

         // A view holds one click listener, so this one is replaced by the listener set at the end
         // of the method.
         holder.chargingPointImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });       }else {
                holder.chargingPointImage.setImageDrawable(null);

            }
        }

        // connectorClickListener is called without a check, so setConnectorClickInterface must
        // have been called before the first tap; position is the index the row had when it was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectorClickListener.onClickConnectorImg(v,position, currentConnector, availabilityConnector);

            }
        });

        // Image taps report the same data as row taps.
        holder.chargingPointImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectorClickListener.onClickConnectorImg(v,position, currentConnector, availabilityConnector);

            }
        });

    }

    @Override
    public int getItemCount() {
        return connectorTypes.size();
    }


    /**
     * Replaces any earlier listener; the field is read at tap time, so a listener set after
     * binding still receives taps on rows that are already bound.
     */
    public void setConnectorClickInterface(AvilableChargingPointsAdapterTwo.ConnectorClickInterface connectorClickInterface){
        connectorClickListener = connectorClickInterface;
    }


    /**
     * Receives the tapped view, its bound position, and the connector and availability models for
     * that position.
     */
    public interface ConnectorClickInterface{
        void onClickConnectorImg(View view , int position, ConnectorTypeDetailsModel connectorTypeDetailsModel, UpdatedAvailabilityConnectorTypeDetailsModel availabilityConnectorTypeDetailsModel);

    }

}
