/*
 * Lists connector types for choosing one to start charging, showing each type's name and an image
 * loaded by Glide from UserDetails.WebSiteUrl plus the model's image path. Each row gets a
 * SlowConnectorSelectClickListener holding this adapter, the position and the model, and
 * connectorClickListener holds the callback set through SelectSlowConnectorTypeInterface.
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
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.List;

public class SlowConnectorListAdapter extends RecyclerView.Adapter<SlowConnectorListAdapter.ViewHolder> {

    public final Context context;
    /**
     * Raw list; each element is cast to ConnectorTypeDetailsModel at bind time.
     */
    public final List connectorTypes;

    public SlowConnectorListAdapter(Context context, List<ConnectorTypeDetailsModel> connectorTypes){
        this.context = context;
        this.connectorTypes = connectorTypes;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView connectorName;
        public final ImageView connectorImage;

        /**
         * Inner class, so the font can use the adapter's context; it is applied once per inflated
         * row.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            connectorImage = itemView.findViewById(R.id.connector_img);
            connectorName = itemView.findViewById(R.id.connector_name);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,connectorName, context);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_start_charge_connector_dialog, parent, false);
         return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ConnectorTypeDetailsModel connectorTypeDetailsModel =(ConnectorTypeDetailsModel)connectorTypes.get(position);
        holder.connectorName.setText(connectorTypeDetailsModel.connectorType);
        Glide.with(context).load(UserDetails.WebSiteUrl+connectorTypeDetailsModel.getImageUrl()).into(holder.connectorImage);
         holder.itemView.setOnClickListener(new SlowConnectorSelectClickListener(this,position,connectorTypeDetailsModel));
    }
    public SlowOnConnectorClick connectorClickListener;

    public void SelectSlowConnectorTypeInterface(SlowOnConnectorClick connectorClick) {
        this.connectorClickListener = connectorClick;
    }
    /**
     * Callback receiving the chosen row's position and its model.
     */
    public interface SlowOnConnectorClick { void selectSlowConnector(int position, ConnectorTypeDetailsModel connectorTypeDetailsModel); }
    @Override
    public int getItemCount() {
        return connectorTypes.size();
    }
}
