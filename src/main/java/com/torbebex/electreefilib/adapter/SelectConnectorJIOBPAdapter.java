/*
 * Binds each ConnectorTypeDetailsModel to a row showing a charger code, price per kWh, capacity
 * and a connector picture, with a quick-charge button on each row. The global UserDetails.SdkTheme
 * drives both the holder setup (colours, button text, background) and the code text chosen on each
 * bind. Because holder styling runs only at creation, a theme change restyles only holders created
 * afterwards. Each button gets a ConnectorBookingClickListener built from this adapter and the
 * row's model, so a tap carries the model that was bound.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.SelectConnectorListJiobpLayoutBinding;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.List;

public class SelectConnectorJIOBPAdapter extends RecyclerView.Adapter<SelectConnectorJIOBPAdapter.SelectConnectorJIOBPViewHolder>{
    public final Context context;
    /**
     * Raw List, so each element is cast back to ConnectorTypeDetailsModel in onBindViewHolder. An
     * element of any other type fails there with a ClassCastException.
     */
    public final List connectorTypes;
   public final ChargingStationInfoModel chargingStation;
    @NonNull
    @Override
    public SelectConnectorJIOBPAdapter.SelectConnectorJIOBPViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectConnectorListJiobpLayoutBinding selectConnectorListBinding =
                SelectConnectorListJiobpLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new SelectConnectorJIOBPViewHolder(selectConnectorListBinding);
    }

    public SelectConnectorJIOBPAdapter(Context context, List<ConnectorTypeDetailsModel> connectorTypes,ChargingStationInfoModel chargingStation) {
        this.context=context;
        this.connectorTypes=connectorTypes;
        this.chargingStation=chargingStation;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectConnectorJIOBPAdapter.SelectConnectorJIOBPViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ConnectorTypeDetailsModel model= (ConnectorTypeDetailsModel) connectorTypes.get(position);
        // The connector type text is set, but the view is hidden on the next line, so it never
        // shows.
        holder.binding.availableSlot.setText((model.getConnectorType()));
        holder.binding.availableSlot.setVisibility(View.GONE);
        // A switch on a String throws NullPointerException if SdkTheme is null. In the named theme
        // the code reads as the EVSE ID plus the gun sequence in brackets; for example, ID X1 and
        // sequence 2 give X1 (2). Every other theme shows the EVSE UID.
        switch (UserDetails.SdkTheme) {
            case "Mahindra":
                holder.binding.quickchargerCode.setText(model.getEvseID() + " (" +model.getGunSequence()+")");
                break;
            default:
                holder.binding.quickchargerCode.setText(model.getEvseUID());
                break;
        }
        // A price of 18 yields the rupee string resource, a space, then 18 /kWh, and a capacity of
        // 50 yields 50 kW.
        holder.binding.chargerPrice.setText(context.getResources().getString(R.string.rupee)+" " + model.getPrice() + " /kWh");
        holder.binding.cargerCapecity.setText(model.getCapacity() + " kW");
        // A model image URL takes priority. Otherwise the connector type picks a fallback by
        // substring, tested in the order GBT_DC, IEC, CHADEMO, so a type containing two of them
        // gets the first. With no match, no load is started for the row, and a null connector type
        // throws here.
        if (model.getImageUrl() != null) {
            Glide.with(context).load(model.getImageUrl())
                    .placeholder(R.drawable.point_loader)
                    .into(holder.binding.connectorTpeImg);
        } else {
            if (model.getConnectorType().contains("GBT_DC")) {
                Glide.with(context)
                        .load("https://images.evcharge.example/ApplicationImages/ConnectorImages/gbt-info.png")
                        .placeholder(R.drawable.point_loader)
                        .into(holder.binding.connectorTpeImg);
            } else if (model.getConnectorType().contains("IEC")) {
                Glide.with(context)
                        .load("https://images.evcharge.example/ApplicationImages/ConnectorImages/iec.png")
                        .placeholder(R.drawable.point_loader)
                        .into(holder.binding.connectorTpeImg);
            } else if (model.getConnectorType().contains("CHADEMO")) {
                Glide.with(context)
                        .load("https://images.evcharge.example/ApplicationImages/ConnectorImages/chademo.png")
                        .placeholder(R.drawable.point_loader)
                        .into(holder.binding.connectorTpeImg);
            }
        }
        // A new listener is made on each bind, so a recycled holder's button refers to the model
        // now shown and not one from an earlier position.
        holder.binding.quickChargeBtn.setOnClickListener(new ConnectorBookingClickListener(this,model));
    }

    @Override
    public int getItemCount() {
        return connectorTypes.size();
    }

    public interface selectedConnectorQuickChargeInterface {
       void onClickQuickCharge(android.view.View view, int position);
    }

  /**
   * Non-static so it can use the adapter's context. Theme styling and fonts are applied once here,
   * when the holder is created, not on each bind.
   */
  public class SelectConnectorJIOBPViewHolder  extends RecyclerView.ViewHolder  {

      public final SelectConnectorListJiobpLayoutBinding binding;

      public SelectConnectorJIOBPViewHolder(@NonNull SelectConnectorListJiobpLayoutBinding selectConnectorListBinding) {
            super(selectConnectorListBinding.getRoot());

            binding = selectConnectorListBinding;
            // The named theme recolours the code, price and capacity text and relabels the button.
            // Every other theme only sets the root background colour.
            switch (UserDetails.SdkTheme) {
                case "Mahindra":
                    binding.quickchargerCode.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(context));
                    binding.quickChargeBtn.setText("Start Charging");
                    binding.chargerPrice.setTextColor(EVSPSingleton.getInformationTextColorForOrganization(context));
                    binding.cargerCapecity.setTextColor(EVSPSingleton.getInformationTextColorForOrganization(context));
                    break;
                default:
                    binding.connectorRootLl.setBackgroundColor(EVSPSingleton.getSubViewBackGroundColorForOrganization(context));
                    break;
            }

            // Semi-bold is used for the text fields and the regular face for the button.
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.quickchargerCode,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.chargerPrice,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.cargerCapecity,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.availableSlot,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.chargerPrice,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.stationStatus,context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.quickChargeBtn,context);
        }
    }
}
