/*
 * Shows geofence locations in a RecyclerView, one row per entry labelled with its location name,
 * and passes a tapped row's id and name to the GeofenceItemClickListener given at construction.
 * Binding and clicks both read from the same list. The list is not copied, so the caller must
 * notify the adapter when it changes.
 */
package com.torvirel.adrenox.smarthome.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.smarthome.interfaces.GeofenceItemClickListener;
import com.torvirel.adrenox.smarthome.model.geofense.Locations;

import java.util.ArrayList;

public class GeoFenseListAdapter extends RecyclerView.Adapter<GeoFenseListAdapter.GeoFenseListViewHolder> {
    /**
     * Raw list: each element is cast to Locations when it is read, so any other element type fails
     * with ClassCastException at bind or click time.
     */
    public final ArrayList locations;
    public final GeofenceItemClickListener geofenceListener;

    public class GeoFenseListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final TextView locationNameText;
        public GeoFenseListViewHolder(View locationView){
            super(locationView);
            locationNameText= locationView.findViewById(R.id.tv_spinner_item);
            locationView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The position is read when the click happens, not captured at bind time, so a
            // recycled holder reports the row it currently shows.
            final int currentPosition= getAdapterPosition();
            String locationName=((Locations) locations.get(currentPosition)).getLocation().getLocationName();
            String locationId=((Locations) locations.get(currentPosition)).getLocation().getLocationId();
            geofenceListener.onGeoFenceSelected(locationId, locationName);
        }
    }

    public GeoFenseListAdapter(@NonNull GeofenceItemClickListener mGeofenceListener, ArrayList<Locations> mlocations){
        geofenceListener = mGeofenceListener;
        locations=mlocations;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GeoFenseListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= AlertViewHelper.inflateLayout(viewGroup, R.layout.layout_geo_fense_data,viewGroup,false);
        return new GeoFenseListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GeoFenseListViewHolder geoFenseListViewHolder, int i) {
        // Only the nested location's name is shown; its id is read only when the row is clicked.
        geoFenseListViewHolder.locationNameText.setText(((Locations) locations.get(i)).getLocation().getLocationName());
    }



    @Override
    public int getItemCount() {
        return locations.size();
    }


}
