/*
 * Lists the routes of a directions response as cards, one per entry in items. Each card shows the
 * route's formatted distance and duration, a label marking position 0 as the fastest route, and a
 * button for starting navigation. The formatting uses the navigation application taken from
 * EVSPSingleton. The start button gets a RouteNavigationClickListener tied to this adapter and the
 * row's position.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.NavigationFormatter;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.databinding.MahindraRouteInfoLayoutBinding;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;

import timber.log.Timber;

public class  MahindraRouteInfoAdapter extends RecyclerView.Adapter<MahindraRouteInfoAdapter.ViewHolder> {

    public final Context context;
    public final ArrayList items;
    /**
     * Callback for a start-navigation tap; it stays null until setClickOnStartNavigationInterface
     * is called.
     */
    public ClickOnStartNavigationInterface listener;
    public final DirectionsResponse response;
    public final NavigationApplication navigationApp;

    /**
     * Implemented by the host to react to a start-navigation request for a route index.
     */
    public interface ClickOnStartNavigationInterface  {
        void onClickStartNavegation(int position);
    }

    // data is passed into the constructor
    public MahindraRouteInfoAdapter(Context context, ArrayList<String> items, ArrayList<String> itemsAlternatives, DirectionsResponse directionsResponse, NavigationApplication navigationApp ) {
        this.context = context;
        this.items = items;
        this.response = directionsResponse;
        // Distance and duration formatting depends on this application instance from the
        // singleton.
        this.navigationApp = EVSPSingleton.getInstance().getNappApp();
    }

    /**
     * Inner class, so the constructor can read the adapter's context when applying fonts; a font
     * failure is printed and the row keeps its default typeface.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
       public final MahindraRouteInfoLayoutBinding binding;


        public ViewHolder(@NonNull MahindraRouteInfoLayoutBinding b) {
            super(b.getRoot());
            binding = b;
            try {
                TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,b.routeInfoTxt,context);
                TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,b.textViewDistanceHeader,context);
                TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,b.textViewTime,context);
                TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,b.tabToStartBtn,context);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MahindraRouteInfoLayoutBinding b =  MahindraRouteInfoLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(b);
    }

    // binds the route data to the view
    @Override
    public void onBindViewHolder( @NonNull MahindraRouteInfoAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NavigationApplication navApplication = this.navigationApp;
        DirectionsResponse response = this.response;

        try {
            // The route at the same index as the row supplies distance and duration, while the row
            // count comes from items, so both lists are expected to line up. Any failure is logged
            // through Timber and leaves the row's texts as they were.
            holder.binding.textViewDistanceHeader.setText("" + NavigationFormatter.getFormattedDistance(response.routes().get(position).distance().floatValue(), navApplication));

            holder.binding.textViewTime.setText(""+NavigationFormatter.getFormattedDuration(response.routes().get(position).duration().intValue(), navApplication));

            if (position == 0) {
                holder.binding.routeInfoTxt.setText("Fastest Route");
            } else {
                // Alternates are numbered by row index, so row 1 reads "Alternate Route 1" and row
                // 2 reads "Alternate Route 2".
                holder.binding.routeInfoTxt.setText("Alternate Route "+position);
            }

        } catch (Exception e) {
            Timber.e(e);
        }

        //start navigation button
        holder.binding.tabToStartBtn.setOnClickListener(new RouteNavigationClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // Rows come from items, not from the response's route count.
        return items.size();
    }

    public void setClickOnStartNavigationInterface(ClickOnStartNavigationInterface listener) {
        this.listener = listener;
    }

}
