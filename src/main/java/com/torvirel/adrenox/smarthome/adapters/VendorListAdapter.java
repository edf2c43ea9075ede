/*
 * Shows one vendor logo per row and, on tap, passes the tapped row's vendor name to the click
 * listener given at construction. Logos are picked by matching the vendor name, ignoring case,
 * against five fixed names.
 */
package com.torvirel.adrenox.smarthome.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.smarthome.interfaces.OnVendorItemClickListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;

import java.util.List;

public class VendorListAdapter extends RecyclerView.Adapter<VendorListAdapter.VendorListViewHolder> {

    public final List<SmartHomeConfigurationData> vendors;
    public final LayoutInflater inflater;
    public final OnVendorItemClickListener itemClickListener;

    /**
     * The vendor list is kept as passed, not copied; it must not be null, since getItemCount reads
     * its size directly.
     */
    public VendorListAdapter(Context context, List<SmartHomeConfigurationData> vendorlist, OnVendorItemClickListener onVendorItemClickListener) {
        this.vendors = vendorlist;
        inflater = LayoutInflater.from(context);
        itemClickListener = onVendorItemClickListener;
    }

    @NonNull
    @Override
    public VendorListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.vendor_item, parent, false);
        return new VendorListViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull VendorListViewHolder holder, int position) {
        // A null or unmatched vendor name sets no image, leaving the view's current drawable in
        // place.
        if ("Philips".equalsIgnoreCase(vendors.get(position).getVendorName())) {
            holder.vendorImage.setImageResource(R.drawable.philips);
        } else if ("Samsung".equalsIgnoreCase(vendors.get(position).getVendorName())) {
            holder.vendorImage.setImageResource(R.drawable.samsung);
        } else if ("Lg".equalsIgnoreCase(vendors.get(position).getVendorName())) {
            holder.vendorImage.setImageResource(R.drawable.lg);
        } else if ("amazon".equalsIgnoreCase(vendors.get(position).getVendorName())) {
            holder.vendorImage.setImageResource(R.drawable.amazon);
        } else if ("syska".equalsIgnoreCase(vendors.get(position).getVendorName())) {
            holder.vendorImage.setImageResource(R.drawable.ic_syska);
        }
    }


    @Override
    public int getItemCount() {
        // Unlike the other adapters here, a null list is not treated as empty.
        return vendors.size();
    }

    public class VendorListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView vendorImage;
        /**
         * Every holder gets the same listener the adapter was built with.
         */
        public final OnVendorItemClickListener clickListener;

        public VendorListViewHolder(@NonNull View itemView, OnVendorItemClickListener clickListener) {
            super(itemView);
            vendorImage = itemView.findViewById(R.id.vendorimage);
            this.clickListener = clickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The name is read at the holder's current position at tap time; a pending position of
            // -1 makes get throw IndexOutOfBoundsException.
            String vendorName = vendors.get(getAdapterPosition()).getVendorName();
            clickListener.onVendorItemClick(vendorName);
        }
    }
}
