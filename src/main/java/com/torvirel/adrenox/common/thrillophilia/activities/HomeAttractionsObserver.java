/*
 * Shows the home screen's attractions when a list arrives. It stores the full result on the
 * activity and keeps a copy of the first four entries when there are more than four. It then
 * builds a new adapter for the recycler view and loads the first result's original image into the
 * main picture. Each update replaces the adapter.
 */
package com.torvirel.adrenox.common.thrillophilia.activities;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.thrillophilia.adapters.MostVisitedPlacesAdapter;
import com.torvirel.adrenox.common.thrillophilia.models.Attractions;
import com.torvirel.adrenox.common.thrillophilia.models.Response;

import java.util.ArrayList;
import java.util.List;

public final class HomeAttractionsObserver implements Observer {
    public final ThrillophiliaHomeActivity home;

    public HomeAttractionsObserver(ThrillophiliaHomeActivity home) {
        this.home = home;
    }

    @Override
    public final void onChanged(Object o) {
        Attractions attractions = (Attractions) o;
        attractions.getResponse().size();
        home.hideLoadingBar();
        // With an empty response there is no first attraction, so no main picture is loaded.
        Response destination = attractions.getResponse().isEmpty() ? null : attractions.getResponse().get(0);
        home.attractionsList = attractions;
        home.selectedAttractions = null;


        // With more than four results, only the first four are kept. With four or fewer, the full
        // list is used. A selection left over from an earlier update is cleared first.
        if (attractions.getResponse().size()>4)
        {
            if (attractions.getResponse().size() > 4)
            {
                int i = 0;
                List<Response> response = new ArrayList<>();
                for (Response data : attractions.getResponse()) {
                    response.add(data);
                    ++i;
                    if (i == 4) break;
                }
                home.selectedAttractions = new Attractions(response, attractions.getSearchMeta());
            }
        }
        // The shortened copy is used whenever it was made, otherwise the full list; with 7 results
        // the adapter gets 4, with 3 it gets all 3.
        home.adapter = new MostVisitedPlacesAdapter(home, home.selectedAttractions != null && home.selectedAttractions.getResponse().size() <= 4 ? home.selectedAttractions : home.attractionsList);
        home.recyclerView.setAdapter(home.adapter);
        if (destination != null) {
            // Disk caching is turned off for this image, and a gallery placeholder shows until it
            // loads.
            Glide.with(home)
                    .load(destination.getImageUrls().getOriginal())
                    .skipMemoryCache(false)
                    .fitCenter()
                    .placeholder(R.drawable.iconfinder_gallery)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(home.binding.ivPlaceMainPicture);
        }

        // The name comes from the activity's destination field, not from the first result read
        // above.
        home.binding.tvPlaceMainName.setText(home.destination.getName());
        home.binding.textView42.setText("NA");
    }

}
