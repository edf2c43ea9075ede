/*
 * Lists the connector types of a charging station, one row per model, each with an image fetched
 * through Glide and an availability count. Image paths are appended to the website URL held by
 * PrefrenencesManager and loaded at 60 by 60 pixels, with a placeholder and a request listener
 * that is given this adapter and the holder. Both the whole row and the image carry click
 * listeners that receive this adapter, the position and the model. slowConnectorClickListener
 * holds the callback registered through setSlowConnectorClickInterface.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.manager.PrefrenencesManager;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

import java.util.List;

public class SlowChargerAvailableListAdapter extends RecyclerView.Adapter<SlowChargerAvailableListAdapter.ViewHolder> {
    public SlowConnectorClickInterface slowConnectorClickListener;

    /**
     * Callback for a tapped connector, given the view, the row position and that row's model.
     */
    public interface SlowConnectorClickInterface {
        void onClickSlowConnectorImg(View view, int position, ConnectorTypeDetailsModel selectedChargingPointModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView typeText, availableCountText;

        public final ImageView chargingPointImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            chargingPointImage = itemView.findViewById(R.id.chargingPoint);
            typeText = itemView.findViewById(R.id.type);
            availableCountText = itemView.findViewById(R.id.avaiable_count);
        }
    }

    public SlowChargerAvailableListAdapter(Context context, List<ConnectorTypeDetailsModel> connectorTypeDetailsModels,ChargingStationInfoModel selectedChargingPointModel,  String stationName) {
        this.connectorTypes = connectorTypeDetailsModels;
        new ChargingStationInfoModel();
        this.context = context;
        this.stationName = stationName;
    }
    /**
     * Raw list, so onBindViewHolder casts each element to ConnectorTypeDetailsModel; any other
     * element type fails at that cast.
     */
    public final List connectorTypes;
    public final Context context;
    public final String stationName;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.avilable_charging_points_layout_two, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ConnectorTypeDetailsModel connectorTypes1 =(ConnectorTypeDetailsModel) connectorTypes.get(position);
        // The image is loaded and the labels written only when the image URL is non-null and
        // non-empty; otherwise the image is cleared so a recycled row shows no stale picture.
        if (null != connectorTypes1.getImageUrl() && connectorTypes1.getImageUrl().length() > 0) {
            Glide.with(context).load(PrefrenencesManager.getInstance(context).getWebSiteUrl() +connectorTypes1.getImageUrl()).placeholder(R.drawable.point_loader).override(60, 60).listener(new BlueTintRequestListener(this, holder)).into(holder.chargingPointImage);
            // The count and type text are set only when availability is known, e.g. Available (3).
            if(connectorTypes1.getAvailability() !=null){
                String availableCount = "Available "+"(" +connectorTypes1.getAvailability() +")";
                holder.availableCountText.setText(availableCount);
                String name = String.valueOf(connectorTypes1.getConnectorType());
                holder.typeText.setText(name);
            }

        }else{
            holder.chargingPointImage.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new SlowConnectorImageClickListener(this,position,connectorTypes1));
        SlowConnectorImageTapListener chargingPointTap = new SlowConnectorImageTapListener(this,position,connectorTypes1);
        holder.chargingPointImage.setOnClickListener(chargingPointTap);
    }
    public void setSlowConnectorClickInterface(SlowConnectorClickInterface connectorClick) {
        this.slowConnectorClickListener = connectorClick;
    }
    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return connectorTypes.size();
    }
}
