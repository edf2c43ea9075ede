/*
 * Lists saved places (DateList entries) with the location name, the points name as address, a home
 * or office icon chosen from the name, and an optional menu area. Row and menu clicks go through
 * SavedPlaceClickListener to the OnRouteAndPlaceMapClickListener given to the constructor. The
 * list passed in is used directly: getData returns it, and removeItem and update change it in
 * place.
 */
package com.torvirel.adrenox.journeyplanner.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.routeandplace.interfaces.OnRouteAndPlaceMapClickListener;
import com.torvirel.adrenox.routeandplace.response.DateList;

import java.util.List;

public class SavedPlacesAdapter extends RecyclerView.Adapter<SavedPlaceViewHolder>
{
    public final List places;
   public final OnRouteAndPlaceMapClickListener mapClickListener;
   /**
    * Fixed at construction; it decides whether the menu area shows on every row.
    */
   public final boolean menuVisible;
   public SavedPlacesAdapter(List<DateList> places, OnRouteAndPlaceMapClickListener mapClickListener, boolean menuVisible)
    {
        this.places = places;
        this.mapClickListener = mapClickListener;
       this.menuVisible = menuVisible;
    }

    @NonNull
    @Override
    public SavedPlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.item_saved_places, parent, false);
        return new SavedPlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedPlaceViewHolder holder, int position)
    {
        DateList place = (DateList) places.get(position);
        String locationName = place.getLocationName();

        holder.nameText.setText(locationName);
        String address = place.getPointsName();
        holder.addressText.setText(address);

        // Matches "home" in any case as the whole name, or "home" or "Home" inside it. For example
        // "My Home" gets the home icon, while "HOME base" matches none of the three tests.
        if ("home".equalsIgnoreCase(locationName) || locationName.contains("home") || locationName.contains("Home"))
        {
            holder.signIcon.setImageResource(R.drawable.ic_place_home);
        }
        else if ("office".equalsIgnoreCase(locationName) || locationName.contains("office") || locationName.contains("Office"))
        {
            holder.signIcon.setImageResource(R.drawable.ic_place_office);
        }

        // The address text is always given the same fixed grey.
        holder.addressText.setTextColor(Color.parseColor("#757575"));

        // Mode 0 reports an item click with this row's entry; the menu listener below uses mode 1,
        // which reports the position.
        holder.placeLayout.setOnClickListener(new SavedPlaceClickListener(this, position, 0));
       if (!menuVisible) {
           holder.menuLayout.setVisibility(View.GONE);
       }else {
           holder.menuLayout.setVisibility(View.VISIBLE);
       }
       holder.menuLayout.setOnClickListener(new SavedPlaceClickListener(this, position, 1));
    }

    @Override
    public int getItemCount()
    {
        return places.size();
    }

    public List<DateList> getData()
    {
        return places;
    }

    public void removeItem(int position)
    {
        places.remove(position);
        notifyItemRemoved(position);
        // The rows below move up: rebind them so their click listeners hold their new positions.
        notifyItemRangeChanged(position, places.size() - position);
    }

    /**
     * Removes and reinserts at the same position, so the row is rebound with the new entry and a
     * fresh click listener.
     */
    public void update(DateList place,int position) {
        places.remove(position);
        notifyItemRemoved(position);
        places.add(position,place);
        notifyItemInserted(position);
    }
}
