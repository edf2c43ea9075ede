/*
 * Shows connector types in a RecyclerView, each row with a name and an image loaded by Glide.
 * onBindViewHolder attaches a ConnectorSelectClickListener that receives the adapter, the row
 * position and its connector. A selection callback can be stored through
 * setSelectConnectorTypeInterface in a public field that the click listener can reach through the
 * adapter.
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
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.List;

public class ConnectorListAdapter extends RecyclerView.Adapter<ConnectorListAdapter.ViewHolder>{
    /**
     * Null until setSelectConnectorTypeInterface is called; the field is public so that code
     * holding this adapter can read it.
     */
    public OnConnectorClick selectConnectorListener;

    public interface OnConnectorClick{
        void selectConnector(int position, ConnectorTypeDetailsModel connectorTypeDetailsModel);
    }

    final public Context context;
    /**
     * A raw List, so each element is cast to ConnectorTypeDetailsModel when bound and must be one.
     */
    final public List connectorList;

    public ConnectorListAdapter(Context context,List<ConnectorTypeDetailsModel> connectorList ) {
        this.context = context;
        this.connectorList = connectorList;
    }

    @NonNull
    @Override
    public ConnectorListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_start_charge_connector_dialog, parent, false);
        return new ConnectorListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ConnectorTypeDetailsModel connector = (ConnectorTypeDetailsModel) connectorList.get(position);
        holder.connectorName.setText(connector.connectorType);
        // The image URL is UserDetails.WebSiteUrl with the connector's image path appended
        // directly, with no separator added.
        Glide.with(context).load(UserDetails.WebSiteUrl+connector.getImageUrl()).into(holder.connectorImage);
        // position is captured at bind time, and the lint warning about this is suppressed; the
        // captured value stays correct only while items are not inserted or moved without a
        // rebind.
        holder.itemView.setOnClickListener(new ConnectorSelectClickListener(this,position,connector));
    }

    @Override
    public int getItemCount() {
        return connectorList.size();
    }

    public void setSelectConnectorTypeInterface(OnConnectorClick selectConnectorListener) {
        this.selectConnectorListener = selectConnectorListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView connectorName;
        public final ImageView connectorImage;

        /**
         * The font is set once per inflated row, using the adapter's context.
         */
        public ViewHolder(@NonNull View view){
            super(view);
            this.connectorImage = view.findViewById(R.id.connector_img);
            this.connectorName = view.findViewById(R.id.connector_name);
            TypeFaceUtil.INSTANCE.setFont(com.torbebex.electreefilib.constants.Constants.REGULAR_PRO,connectorName,context);
        }
    }
}
