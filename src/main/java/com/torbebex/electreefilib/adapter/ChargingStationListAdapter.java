/*
 * Shows charging stations as cards in a RecyclerView, one card per ChargingStationInfoModel.
 * onCreateViewHolder inflates the card, and the inner ViewHolder looks up its views and applies
 * organization colours and fonts once. onBindViewHolder then fills each card with its name,
 * distance, price, address, rating and availability status, plus an operator logo under the
 * Mahindra theme. Row taps go through ViewHolder.bind to the caller's OnItemClickListener. The
 * caller's list is held by reference and postRefresh swaps it and redraws every row, while the
 * static UserDetails.SdkTheme is read at construction, creation and binding.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbebex.electreefilib.GetCurrentLocation;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.CalculateThirdParty;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DecimalFormat;
import java.util.List;

@Keep
public class ChargingStationListAdapter extends RecyclerView.Adapter<ChargingStationListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, and must be non-null because getItemCount and
     * onBindViewHolder read it directly; it is replaced only through postRefresh.
     */
    private List<ChargingStationInfoModel> stationList;
    /**
     * Used for resources and Glide while binding, and also by the inner ViewHolder to pick
     * organization colours and fonts.
     */
    private final Context context;
    private final OnItemClickListener listener;
    GetCurrentLocation getCurrentLocation;





    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }


    /**
     * Binds in order: base texts, defaults for missing hours, rating and status inside a guarded
     * block, a second distance pass for zero distances, then the click wiring.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        switch (UserDetails.SdkTheme) {
            case "Blue":
                break;

            case "Green":
                Drawable etaIcon = AppCompatResources.getDrawable(context,R.drawable.clock_icon2);
                etaIcon = DrawableCompat.wrap(etaIcon);
                DrawableCompat.setTint(etaIcon, context.getResources().getColor(R.color.green));

                Drawable callIcon = AppCompatResources.getDrawable(context,R.drawable.phone_icon_small2);
                callIcon = DrawableCompat.wrap(callIcon);
                DrawableCompat.setTint(callIcon, context.getResources().getColor(R.color.green));

                Drawable dirIcon = AppCompatResources.getDrawable(context,R.drawable.direction_icon2);
                dirIcon = DrawableCompat.wrap(dirIcon);
                DrawableCompat.setTint(dirIcon, context.getResources().getColor(R.color.green));
                break;

        }
        // position is supplied by RecyclerView and lies in 0..getItemCount()-1 of the list
        // currently held.
        ChargingStationInfoModel station = stationList.get(position);


        DecimalFormat df = new DecimalFormat("0.0");


        // getDistance must return a numeric string; this parse sits outside the try block, so a
        // null or non-numeric value throws out of onBindViewHolder.
        double distance=Double.parseDouble(station.getDistance());

        // The result of CalculateThirdParty.round is concatenated using the double's default
        // toString, so a value of 3.5 is shown as "3.5 km", not "3.50 km".
        distance=CalculateThirdParty.round(distance,2);
        String distanceText=distance+" km";

        holder.stationName.setText(station.getChargingStationName());
        holder.reviewCount.setText("("+station.getReviewCount()+")");
        holder.distance.setText(distanceText);
        // The price is prefixed with the rupee string resource and one space.
        holder.price_Val.setText(context.getResources().getString(R.string.rupee)+" "+station.getAveragePrice());
        holder.stationAddress.setText(station.getChargingStationAddress());
        // Missing opening and closing times are written back into the model itself, so any later
        // reader of the same object sees "00:00" and "23:59" instead of null.
        if(station.getOpenAt()==null)
        {
            station.setOpenAt("00:00");
        }
        if(station.getCloseAt()==null)
        {
            station.setCloseAt("23:59");
        }
        // Any exception in the rating, status or logo steps is printed and swallowed, so the
        // distance pass and the click wiring below still run for this row.
        try {

            // The nested review object wins over the station's own reviewPoint, and one value
            // feeds both the star bar and the numeric text.
            if (station.getStationReview() != null) {
                holder.overallRating.setRating(Float.parseFloat(String.valueOf(station.getStationReview().getReviewPoint())));
                holder.reviewPointText.setText("" + station.getStationReview().getReviewPoint());
            } else {
                holder.overallRating.setRating(Float.parseFloat(String.valueOf(station.getReviewPoint())));
                holder.reviewPointText.setText("" + station.getReviewPoint());
            }
            // Without a rating object the status text and dot are cleared, so a recycled holder
            // does not keep the previous row's state.
            if (station.getStationRating() != null) {
                int connectedToEVChargerCount = station.getStationRating().getConnectedToEVChargerCount();
                // Available needs both counts above zero, Unavailable needs both exactly zero, and
                // every mixed case is Busy: connected 2 with available 0, or connected 0 with
                // available 3, both show orange "Busy".
                if (connectedToEVChargerCount > 0 && station.getStationRating().getAvailableChargingPointCount() > 0) {
                    holder.stationStatus.setText("Available");
                    holder.stationStatus.setTextColor(context.getResources().getColor(R.color.green,null));
                    holder.stationStatusView.setBackground(context.getResources().getDrawable(R.drawable.green_circle,null));

                } else if ((station.getStationRating().getConnectedToEVChargerCount() == 0 && station.getStationRating().getAvailableChargingPointCount() == 0)) {
                    holder.stationStatus.setText("Unavailable");
                    holder.stationStatus.setTextColor(context.getResources().getColor(R.color.button_gray,null));
                    holder.stationStatusView.setBackground(context.getResources().getDrawable(R.drawable.grey_circle,null));
                } else {
                    holder.stationStatus.setTextColor(context.getResources().getColor(R.color.orange_dark,null));
                    holder.stationStatus.setText("Busy");
                    holder.stationStatusView.setBackground(context.getResources().getDrawable(R.drawable.orange_circle,null));
                }
            } else {
                holder.stationStatus.setText("");
                holder.stationStatusView.setBackground(null);
            }
            // Only the Mahindra theme loads a logo, and only when a path exists; other themes
            // leave cpoLogo as it was.
            switch (UserDetails.SdkTheme){
                case "Mahindra":
                    if(station.getLogoPath_CS()!=null)
                        Glide.with(context).load(station.getLogoPath_CS()).into(holder.cpoLogo);
                    break;
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

            String distance_from_me;
            // A second pass for rows whose distance parses to exactly zero: when the shared GPS
            // tracker reports a location, the distance text is rewritten from
            // station.getDistance() rounded the same way.
            if(Double.parseDouble(station.getDistance()) == 0) {
                if(EVSPSingleton.getGpsTracker().getLocation()!=null) {
                    if (EVSPSingleton.getGpsTracker().getLocation() != null) {
                        distance = CalculateThirdParty.round(Double.parseDouble(station.getDistance()),2);
                        distance_from_me = distance + " km";
                        holder.distance.setText(distance_from_me);

                }
                }
            }

        // Giving stationStatus its own click listener makes it clickable, so taps on the status
        // text are consumed there and do not reach the card's listener.
        holder.stationStatus.setOnClickListener(new NoOpClickListener());
        // Runs last so the card's click listener always carries the station bound in this call.
        holder.bind(station, listener);
    }




    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (UserDetails.SdkTheme) {
            case "Blue":
                break;

            case "Green":
                Drawable etaIcon = AppCompatResources.getDrawable(context,R.drawable.clock_icon2);
                etaIcon = DrawableCompat.wrap(etaIcon);
                DrawableCompat.setTint(etaIcon, context.getResources().getColor(R.color.green));

                Drawable callIcon = AppCompatResources.getDrawable(context,R.drawable.phone_icon_small2);
                callIcon = DrawableCompat.wrap(callIcon);
                DrawableCompat.setTint(callIcon, context.getResources().getColor(R.color.green));

                Drawable dirIcon = AppCompatResources.getDrawable(context,R.drawable.direction_icon2);
                dirIcon = DrawableCompat.wrap(dirIcon);
                DrawableCompat.setTint(dirIcon, context.getResources().getColor(R.color.green));
                break;

        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sorted_charger_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * context must be non-null, because the theme branches below resolve drawables and colours
     * from it at once.
     */
    public ChargingStationListAdapter(Context context, List<ChargingStationInfoModel> stationList,
                                      OnItemClickListener listener) {
        this.context = context;
        this.stationList = stationList;
        this.listener = listener;
        switch (UserDetails.SdkTheme){
            case "Blue":
                Drawable etaIcon = AppCompatResources.getDrawable(context,R.drawable.clock_icon2);
                etaIcon = DrawableCompat.wrap(etaIcon);
                DrawableCompat.setTint(etaIcon, context.getResources().getColor(R.color.blue));

                Drawable callIcon = AppCompatResources.getDrawable(context,R.drawable.phone_icon_small2);
                callIcon = DrawableCompat.wrap(callIcon);
                DrawableCompat.setTint(callIcon, context.getResources().getColor(R.color.blue));

                Drawable dirIcon = AppCompatResources.getDrawable(context,R.drawable.direction_icon2);
                dirIcon = DrawableCompat.wrap(dirIcon);
                DrawableCompat.setTint(dirIcon, context.getResources().getColor(R.color.blue));
                break;
            case "TVS":
                break;

            case "Green":
                Drawable etaIcon1 = AppCompatResources.getDrawable(context,R.drawable.clock_icon2);
                etaIcon1 = DrawableCompat.wrap(etaIcon1);
                DrawableCompat.setTint(etaIcon1, context.getResources().getColor(R.color.green));

                Drawable callIcon1 = AppCompatResources.getDrawable(context,R.drawable.phone_icon_small2);
                callIcon1 = DrawableCompat.wrap(callIcon1);
                DrawableCompat.setTint(callIcon1, context.getResources().getColor(R.color.green));

                Drawable dirIcon1 = AppCompatResources.getDrawable(context,R.drawable.direction_icon2);
                dirIcon1 = DrawableCompat.wrap(dirIcon1);
                DrawableCompat.setTint(dirIcon1, context.getResources().getColor(R.color.green));

                break;

        }
    }

    // Great-circle distance in kilometres between two latitude/longitude points.
    private static double distance(double lat1, double lon1, double lat2, double lon2) {




        // Uses the spherical law of cosines, then converts the central angle at 60 nautical miles
        // per degree, 1.1515 statute miles per nautical mile and 1.609344 km per mile. For
        // example, two equator points one degree of longitude apart give acos(cos 1°) = 1°, then
        // 69.09 miles, about 111.19 km.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        dist = dist * 1.609344;
        return (dist);
    }


    @Override
    public int getItemCount() {
        return stationList.size();
    }

    /**
     * Keeps the new list by reference and rebinds every row, with no per-item change animation.
     */
    public void postRefresh(List<ChargingStationInfoModel> stationList) {
        this.stationList = stationList;
        notifyDataSetChanged();
    }

    /**
     * Non-static so it can read the adapter's context; its colours, fonts and theme-based
     * visibility are applied once per inflated card, not on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView stationName;
        public final TextView reviewCount;
        public final TextView distance;
        public final TextView price_Val;
        public final TextView stationAddress;
        public final RatingBar overallRating;
        public final TextView reviewPointText;
        public final TextView stationStatus;
        public final ImageView cpoLogo;
        public final View stationStatusView;


        public ViewHolder(View view) {
            super(view);
            stationName = view.findViewById(R.id.stationName);
            reviewCount = view.findViewById(R.id.reviewCount);
            distance = view.findViewById(R.id.distance);
            price_Val = view.findViewById(R.id.price_val);
            stationAddress = view.findViewById(R.id.stationAddress);
            overallRating = view.findViewById(R.id.overallRating);
            reviewPointText = view.findViewById(R.id.reviewPoint);
            stationStatus = view.findViewById(R.id.stationStatus);
            cpoLogo = view.findViewById(R.id.cpoLogo);
            ConstraintLayout card_const_layout=view.findViewById(R.id.card_const_layout);
            stationStatusView=view.findViewById(R.id.station_status_view);

            stationName.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(context));
            stationAddress.setTextColor(EVSPSingleton.getInformationSecondaryColorForOrganization(context));
            distance.setTextColor(EVSPSingleton.getInformationTextColorForOrganization(context));
            price_Val.setTextColor(EVSPSingleton.getInformationTextColorForOrganization(context));
            reviewPointText.setTextColor(EVSPSingleton.getInformationTextColorForOrganization(context));

            TypeFaceUtil.INSTANCE.setFont(com.torbebex.electreefilib.constants.Constants.SEMI_BOLD,stationStatus,context);
            TypeFaceUtil.INSTANCE.setFont(com.torbebex.electreefilib.constants.Constants.SEMI_BOLD,stationName,context);
            TypeFaceUtil.INSTANCE.setFont(com.torbebex.electreefilib.constants.Constants.REGULAR_PRO,stationAddress,context);
            TypeFaceUtil.INSTANCE.setFont(com.torbebex.electreefilib.constants.Constants.SEMI_BOLD,price_Val,context);
            TypeFaceUtil.INSTANCE.setFont(com.torbebex.electreefilib.constants.Constants.SEMI_BOLD,distance,context);
            // Under Mahindra the star bar and score text are hidden, though onBindViewHolder still
            // writes values into them.
            switch (UserDetails.SdkTheme){
                case "Mahindra":
                    overallRating.setVisibility(View.GONE);
                    reviewPointText.setVisibility(View.GONE);
                    break;
            }

        }

        /**
         * A fresh listener is created on each bind, because holders are recycled and the row must
         * report the station it shows now.
         */
        public void bind(final ChargingStationInfoModel station, final OnItemClickListener listener) {
            itemView.setOnClickListener(new ChargingStationItemClickListener(station,listener));
        }
    }

    /**
     * Receives the station of the tapped card; supplied once in the constructor and handed to
     * every bind.
     */
    public interface OnItemClickListener {
        void onItemClick(ChargingStationInfoModel item);
    }
}
