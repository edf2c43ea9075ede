/*
 * Lists place-search results (ELocation), showing the name, the address and the straight-line
 * distance from the app's current location. A row click reports the result's name, address and
 * coordinates to the OnSearchedItemClickListener, which setOnItemClickListener can replace.
 */
package com.torvirel.adrenox.journeyplanner.adapter;

import android.location.Location;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.util.ArrayList;

public class SearchPlacesListAdapter extends RecyclerView.Adapter<PlaceViewHolder>
{
    public final ArrayList<ELocation> locations;
    public OnSearchedItemClickListener clickListener;
    /**
     * The last distance from Location.distanceTo, in metres; it is kept on the adapter and read by
     * each bind.
     */
    public float currentDistance = 0.0f;

    public SearchPlacesListAdapter(ArrayList<ELocation> locations,
                                   OnSearchedItemClickListener clickListener)
    {
        this.locations = locations;

        setOnItemClickListener(clickListener);

    }

    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.item_places_search, parent, false);
        return new PlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position)
    {
        holder.nameText.setText(locations.get(position).placeName);
        String address = locations.get(position).placeAddress;
        holder.addressText.setText(address);
        // The provider string is only a label for this computed location.
        Location placeLoc = new Location("placeLoc");
        // The distance is recomputed only when both coordinates are numbers; if there is no
        // current location, it is set to 0.
        if (!Double.isNaN(locations.get(position).latitude) && !Double.isNaN(locations.get(position).longitude))
        {
            placeLoc.setLatitude(locations.get(position).latitude);
            placeLoc.setLongitude(locations.get(position).longitude);
            if (MahindraApplication.getInstance().getCurrentLocation() != null)
            {
                currentDistance = MahindraApplication.getInstance().getCurrentLocation().distanceTo(placeLoc);
            }
            else
            {
                currentDistance = 0;
            }
        }
        // Util turns the metres into the displayed unit, followed by the localized "away" text.
        String distance = Util.getDistanceInUnits(currentDistance) + " " + MahindraApplication.getAppContext().getResources().getString(R.string.txt_away);
        holder.distanceText.setText(distance);
        // The lambda reads the list at click time using the position this row was bound with.
        holder.itemView.setOnClickListener(item -> clickListener.onSearchItemClick(locations.get(position).placeName, locations.get(position).placeAddress, locations.get(position).latitude, locations.get(position).longitude));

    }

    @Override
    public int getItemCount()
    {
        return locations.size();
    }

    public void setOnItemClickListener(OnSearchedItemClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public interface OnSearchedItemClickListener
    {
        void onSearchItemClick(String location, String address, double latitude, double longitude);
    }

}
