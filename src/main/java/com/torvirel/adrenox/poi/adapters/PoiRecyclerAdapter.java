/*
 * Binds one shared row layout for three kinds of point-of-interest lists: dealers, driver service
 * agents, or outlets of a given poiType. The constructor that is called chooses the kind once. The
 * dealerMode and driverMode flags, which are both false for outlets, decide which list
 * onBindViewHolder and getItemCount read. Each bound row gets PoiClickListener instances that call
 * back into dialNumber or the supplied click listener. setRatingStars turns a numeric rating into
 * five star images. Only the driver list can be replaced after construction, through setData.
 */
package com.torvirel.adrenox.poi.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.poi.interfaces.OnRecylerViewClick;
import com.torvirel.adrenox.poi.model.DealerModel;
import com.torvirel.adrenox.poi.model.DriverServiceAgentResponse;
import com.torvirel.adrenox.poi.model.PoiOutlet;

import java.util.List;

public class PoiRecyclerAdapter extends RecyclerView.Adapter<PoiViewHolder> {

    /**
     * The activity is used for Glide requests, string lookups and starting the dialer, and
     * PoiClickListener also uses it for its error dialog.
     */
    public final Activity activity;
    public final OnRecylerViewClick clickListener;
    /**
     * Only the dealer constructor fills this list, and its elements are cast to DealerModel when
     * bound.
     */
    public List dealers;
    /**
     * It is read only in outlet mode, where it selects the placeholder and fallback icons. The
     * driver constructor stores it, but driver binding never reads it.
     */
    public int poiType;
    public List<DriverServiceAgentResponse> driverServiceAgents;
    /**
     * Only the outlet constructor fills this list, and its elements are cast to PoiOutlet when
     * bound.
     */
    public List outlets;
    /**
     * No constructor sets both flags to true, and when both are false the adapter is in outlet
     * mode.
     */
    public final boolean dealerMode;
    public final boolean driverMode;

    public PoiRecyclerAdapter(Activity activity, List<DealerModel> outlets, OnRecylerViewClick clickListener) {
        this.activity = activity;
        this.dealers = outlets;
        this.clickListener = clickListener;
        dealerMode = true;
        driverMode = false;
        setHasStableIds(true);
    }

    /**
     * In outlet mode, poiType chooses the icon shown while an outlet image loads or when an outlet
     * has no image.
     */
    public PoiRecyclerAdapter(Activity activity, List<PoiOutlet> outlets, OnRecylerViewClick clickListener, int poiType) {
        this.activity = activity;
        this.outlets = outlets;
        this.clickListener = clickListener;
        this.poiType = poiType;
        dealerMode = false;
        driverMode = false;
        setHasStableIds(true);
    }

    /**
     * In driver mode, setData can swap the list later.
     */
    public PoiRecyclerAdapter(Activity activity, OnRecylerViewClick clickListener, List<DriverServiceAgentResponse> list, int poiType) {
        this.poiType = poiType;
        this.activity = activity;
        this.driverServiceAgents = list;
        this.clickListener = clickListener;
        dealerMode = false;
        driverMode = true;
        setHasStableIds(true);
    }

    /**
     * Inflates the row layout and looks up each view once. It stores the references in the
     * holder's public fields so onBindViewHolder can reach them without more findViewById calls.
     */
    @NonNull
    @Override
    public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.listview_content_poi, parent, false);
        PoiViewHolder poiViewHolder = new PoiViewHolder(view);
        poiViewHolder.nameText = view.findViewById(R.id.tv_placename);
        poiViewHolder.addressText = view.findViewById(R.id.tv_address);
        poiViewHolder.outletImage = view.findViewById(R.id.tv_outlet_image);
        poiViewHolder.distanceText = view.findViewById(R.id.tv_time_dist);
        ConstraintLayout constraintLayoutOutlet = view.findViewById(R.id.constraintLayout_outlet);
        poiViewHolder.ratingLayout = view.findViewById(R.id.rating_poi);
        poiViewHolder.callIcon = view.findViewById(R.id.iv_call);
        poiViewHolder.contentView = view.findViewById(R.id.poi_content_view);
        poiViewHolder.ratingStar1 = view.findViewById(R.id.rating_star1);
        poiViewHolder.ratingStar2 = view.findViewById(R.id.rating_star2);
        poiViewHolder.ratingStar3 = view.findViewById(R.id.rating_star3);
        poiViewHolder.ratingStar4 = view.findViewById(R.id.rating_star4);
        poiViewHolder.ratingStar5 = view.findViewById(R.id.rating_star5);
        return poiViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PoiViewHolder holder, int position) {

        // The row background is transparent when either Util.isS237Model() or
        // Util.isS220_W502Model() is true, and black otherwise.
        if (Util.isS237Model() || Util.isS220_W502Model()) {
            holder.contentView.setBackgroundResource(R.color.transparent);
        } else {
            holder.contentView.setBackgroundResource(R.color.black);
        }
        if (dealerMode) {
            // Dealer rows show no call icon and no rating, and both are hidden explicitly on every
            // bind.
            holder.callIcon.setVisibility(View.GONE);
            String dealersoutlet_name = ((DealerModel) dealers.get(position)).getName();
            holder.nameText.setText(dealersoutlet_name);
            // String.valueOf turns a null dealer address into the text "null".
            String address = String.valueOf(((DealerModel) dealers.get(position)).getAddr());
            holder.addressText.setText(address);
            Double distance = ((DealerModel) dealers.get(position)).getDistance();
            if (distance != null) {
                // The distance is rounded to one decimal. A distance of 3.46 becomes
                // Math.round(34.6) = 35, then 35 / 10.0 = 3.5, shown as "3.5 km".
                double roundoff = Math.round(((DealerModel) dealers.get(position)).getDistance() * 10.0) / 10.0;
                String time_dist = roundoff + " km";
                holder.distanceText.setText(time_dist);
            } else {
                // A missing distance shows this fixed text instead of a number.
                holder.distanceText.setText("  min/ km");
            }
            holder.outletImage.setImageResource(R.drawable.ic_search_poi_dealer);
            holder.ratingLayout.setVisibility(View.GONE);
        } else if (driverMode) {
            holder.nameText.setText(driverServiceAgents.get(position).getCompanyname());
            // Joins building, street, area and city and skips empty parts. Each of the first three
            // is followed by ", " while the city gets no separator. A building "A" with a city "C"
            // gives "A, C", and a row without a city ends in ", ".
            StringBuilder address = new StringBuilder();
            if (!TextUtils.isEmpty(driverServiceAgents.get(position).getBuildingName()))
                address.append(driverServiceAgents.get(position).getBuildingName()).append(", ");
            if (!TextUtils.isEmpty(driverServiceAgents.get(position).getStreet()))
                address.append(driverServiceAgents.get(position).getStreet()).append(", ");
            if (!TextUtils.isEmpty(driverServiceAgents.get(position).getArea()))
                address.append(driverServiceAgents.get(position).getArea()).append(", ");
            if (!TextUtils.isEmpty(driverServiceAgents.get(position).getCity()))
                address.append(driverServiceAgents.get(position).getCity());
            holder.addressText.setText(address);
            // The agent's distance string is shown as given, without the rounding or the " km"
            // suffix used in the other modes.
            String distance = driverServiceAgents.get(position).getDistance();
            holder.distanceText.setText(distance);

            //loading the image
            RequestOptions options = new RequestOptions();
            // Glide loads the thumbnail only when it is non-null and contains "https". Anything
            // else shows the built-in driver icon.
            if (driverServiceAgents.get(position).getThumbnail() != null && driverServiceAgents.get(position).getThumbnail().contains("https"))
                Glide.with(activity).setDefaultRequestOptions(options).load(driverServiceAgents.get(position).getThumbnail()).into(holder.outletImage);
            else
                holder.outletImage.setImageResource(R.drawable.ic_bottom_poi_driver_on_call_50);
            //loading rating if exists
            if (null != driverServiceAgents.get(position).getRating()) {
                // A non-null rating such as "3.5" is parsed and drawn as stars, while a null
                // rating hides the whole star row. A string that is not a number makes
                // Float.parseFloat throw NumberFormatException.
                String ratingCount = driverServiceAgents.get(position).getRating();
                holder.ratingLayout.setVisibility(View.VISIBLE);
                setRatingStars(holder, Float.parseFloat(ratingCount));
            } else {
                holder.ratingLayout.setVisibility(View.GONE);
            }
            holder.callIcon.setVisibility(View.VISIBLE);
            // The call icon appears only in driver mode, and it is wired with action type 0, which
            // dials the agent's number.
            holder.callIcon.setOnClickListener(new PoiClickListener(this, position, 0));
        } else {
            // Outlet mode hides the call icon.
            holder.callIcon.setVisibility(View.GONE);
            String outlet_name = ((PoiOutlet) outlets.get(position)).getName();
            holder.nameText.setText(outlet_name);
            // An outlet without a location shows no address. String.valueOf turns a null address
            // into the text "null".
            String address = ((PoiOutlet) outlets.get(position)).getLocation() != null
                    ? String.valueOf(((PoiOutlet) outlets.get(position)).getLocation().getAddress()) : "";
            holder.addressText.setText(address);
            String distance = ((PoiOutlet) outlets.get(position)).getDistance();
            if (distance != null) {
                // The distance string is parsed as a double and rounded to one decimal as for
                // dealers, so "2.04" becomes 20.4, rounds to 20 and shows as "2.0 km". A string
                // that is not a number makes Double.parseDouble throw.
                double roundoff = Math.round(Double.parseDouble(((PoiOutlet) outlets.get(position)).getDistance()) * 10.0) / 10.0;
                String time_dist = roundoff + " km";
                holder.distanceText.setText(time_dist);
            } else {
                holder.distanceText.setText("  min/ km");
            }
            // Only the first URL in the image list is used. A null or empty list falls through to
            // a static icon chosen by poiType.
            if (((PoiOutlet) outlets.get(position)).getImgurl() != null && ((PoiOutlet) outlets.get(position)).getImgurl().size() > 0) {
                String imgurl = ((PoiOutlet) outlets.get(position)).getImgurl().get(0);

                //loading the image
                RequestOptions options = new RequestOptions();
                // poiType picks the placeholder shown while the image loads. Values 1 to 6, 9 and
                // 10 each map to a drawable, and any other value leaves the options without a
                // placeholder.
                if (poiType == 1)
                    options.placeholder(R.drawable.ic_search_poi_hotel_44);
                else if (poiType == 3)
                    options.placeholder(R.drawable.ic_search_poi_fuel_44);
                else if (poiType == 4)
                    options.placeholder(R.drawable.ic_search_poi_atm_44);
                else if (poiType == 2)
                    options.placeholder(R.drawable.ic_search_poi_resturant_44);
                else if (poiType == 9)
                    options.placeholder(R.drawable.ic_search_poi_hospital_44);
                else if (poiType == 10)
                    options.placeholder(R.drawable.ic_search_poi_pharmacy_44);
                else if (poiType == 5)
                    options.placeholder(R.drawable.ic_search_poi_parking_44);
                else if (poiType == 6)
                    options.placeholder(R.drawable.ic_search_poi_restroom_44);
                // A URL that contains the poi_img_google string is rebuilt as the poi_img_gdrive
                // string followed by its eighth "/"-separated segment, at index 7. Such a URL must
                // therefore split into at least eight segments.
                if (imgurl.contains(activity.getString(R.string.poi_img_google))) {
                    String[] split = imgurl.split("/");
                    imgurl = activity.getString(R.string.poi_img_gdrive) + split[7];
                }
                Glide.with(activity).setDefaultRequestOptions(options).load(imgurl).into(holder.outletImage);
            } else {
                // Without an image, the same poiType values select a static icon. Any other value
                // sets no image, so the view keeps whatever it showed before.
                if (poiType == 1)
                    holder.outletImage.setImageResource(R.drawable.ic_search_poi_hotel_44);
                else if (poiType == 3)
                    holder.outletImage.setImageResource(R.drawable.ic_search_poi_fuel_44);
                else if (poiType == 4)
                    holder.outletImage.setImageResource(R.drawable.ic_search_poi_atm_44);
                else if (poiType == 2)
                    holder.outletImage.setImageResource(R.drawable.ic_search_poi_resturant_44);
                else if (poiType == 9)
                    holder.outletImage.setImageResource(R.drawable.ic_search_poi_hospital_44);
                else if (poiType == 10)
                    holder.outletImage.setImageResource(R.drawable.ic_search_poi_pharmacy_44);
                else if (poiType == 5)
                    holder.outletImage.setImageResource(R.drawable.ic_search_poi_parking_44);
                else if (poiType == 6)
                    holder.outletImage.setImageResource(R.drawable.ic_search_poi_restroom_44);
            }
            // Ratings are handled as in driver mode: the star row is shown and parsed when a
            // rating is present and hidden when it is null.
            if (((PoiOutlet) outlets.get(position)).getRating() != null) {
                String ratingCount = ((PoiOutlet) outlets.get(position)).getRating();
                holder.ratingLayout.setVisibility(View.VISIBLE);
                setRatingStars(holder, Float.parseFloat(ratingCount));
            } else {
                holder.ratingLayout.setVisibility(View.GONE);
            }
        }
        // Every row in all three modes gets action type 1, which reports the bound position to the
        // click listener.
        holder.itemView.setOnClickListener(new PoiClickListener(this, position, 1));
    }

    /**
     * Counts only the list of the active mode. The other lists are never assigned and stay null,
     * so the mode flags must be checked before any size call.
     */
    @Override
    public int getItemCount() {
        if (dealerMode)
            return dealers.size();
        else if (driverMode)
            return driverServiceAgents.size();
        else
            return outlets.size();
    }

    /**
     * Replaces the driver list and refreshes all rows. A null argument is ignored and the current
     * list stays. The list is stored as given, so later changes to it by the caller show up on the
     * next bind.
     */
    public void setData(List<DriverServiceAgentResponse> data) {
        if (data != null) {
            driverServiceAgents = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Splits the rating into a whole part and a fraction. The whole part sets that many stars to
     * star_full. The next star shows a quarter image for a fraction below 0.5, a half image for
     * exactly 0.5, a three-quarter image above 0.5, or the empty star_poi image for 0. The
     * remaining stars are empty. For 3.7 the whole part is 3 and the fraction is about 0.7, which
     * gives three full stars, a three-quarter fourth star and an empty fifth.
     */
    public static void setRatingStars(PoiViewHolder holder, float ratingCount) {
        int ratingWholeCount = (int) ratingCount;
        float ratingPartCount = ratingCount - ratingWholeCount;
        switch (ratingWholeCount) {
            case 0:
                if (ratingPartCount < 0.5 && ratingPartCount != 0)
                    holder.ratingStar1.setImageResource(R.drawable.star_quarter);
                else if (ratingPartCount == 0.5)
                    holder.ratingStar1.setImageResource(R.drawable.star_half);
                else if (ratingPartCount > 0.5 && ratingPartCount != 0)
                    holder.ratingStar1.setImageResource(R.drawable.star_3quarter);
                else
                    holder.ratingStar1.setImageResource(R.drawable.star_poi);
                holder.ratingStar2.setImageResource(R.drawable.star_poi);
                holder.ratingStar3.setImageResource(R.drawable.star_poi);
                holder.ratingStar4.setImageResource(R.drawable.star_poi);
                holder.ratingStar5.setImageResource(R.drawable.star_poi);
                break;
            case 1:
                holder.ratingStar1.setImageResource(R.drawable.star_full);
                if (ratingPartCount < 0.5 && ratingPartCount != 0)
                    holder.ratingStar2.setImageResource(R.drawable.star_quarter);
                else if (ratingPartCount == 0.5)
                    holder.ratingStar2.setImageResource(R.drawable.star_half);
                else if (ratingPartCount > 0.5 && ratingPartCount != 0)
                    holder.ratingStar2.setImageResource(R.drawable.star_3quarter);
                else
                    holder.ratingStar2.setImageResource(R.drawable.star_poi);
                holder.ratingStar3.setImageResource(R.drawable.star_poi);
                holder.ratingStar4.setImageResource(R.drawable.star_poi);
                holder.ratingStar5.setImageResource(R.drawable.star_poi);
                break;
            case 2:
                holder.ratingStar1.setImageResource(R.drawable.star_full);
                holder.ratingStar2.setImageResource(R.drawable.star_full);
                if (ratingPartCount < 0.5 && ratingPartCount != 0)
                    holder.ratingStar3.setImageResource(R.drawable.star_quarter);
                else if (ratingPartCount == 0.5)
                    holder.ratingStar3.setImageResource(R.drawable.star_half);
                else if (ratingPartCount > 0.5 && ratingPartCount != 0)
                    holder.ratingStar3.setImageResource(R.drawable.star_3quarter);
                else
                    holder.ratingStar3.setImageResource(R.drawable.star_poi);
                holder.ratingStar4.setImageResource(R.drawable.star_poi);
                holder.ratingStar5.setImageResource(R.drawable.star_poi);
                break;
            case 3:
                holder.ratingStar1.setImageResource(R.drawable.star_full);
                holder.ratingStar2.setImageResource(R.drawable.star_full);
                holder.ratingStar3.setImageResource(R.drawable.star_full);
                if (ratingPartCount < 0.5 && ratingPartCount != 0)
                    holder.ratingStar4.setImageResource(R.drawable.star_quarter);
                else if (ratingPartCount == 0.5)
                    holder.ratingStar4.setImageResource(R.drawable.star_half);
                else if (ratingPartCount > 0.5 && ratingPartCount != 0)
                    holder.ratingStar4.setImageResource(R.drawable.star_3quarter);
                else
                    holder.ratingStar4.setImageResource(R.drawable.star_poi);
                holder.ratingStar5.setImageResource(R.drawable.star_poi);
                break;
            case 4:
                holder.ratingStar1.setImageResource(R.drawable.star_full);
                holder.ratingStar2.setImageResource(R.drawable.star_full);
                holder.ratingStar3.setImageResource(R.drawable.star_full);
                holder.ratingStar4.setImageResource(R.drawable.star_full);
                if (ratingPartCount < 0.5 && ratingPartCount != 0)
                    holder.ratingStar5.setImageResource(R.drawable.star_quarter);
                else if (ratingPartCount == 0.5)
                    holder.ratingStar5.setImageResource(R.drawable.star_half);
                else if (ratingPartCount > 0.5 && ratingPartCount != 0)
                    holder.ratingStar5.setImageResource(R.drawable.star_3quarter);
                else
                    holder.ratingStar5.setImageResource(R.drawable.star_poi);
                break;
            // A whole part of 5 fills every star and ignores any fraction, so 5.4 also shows five
            // full stars.
            case 5:
                holder.ratingStar1.setImageResource(R.drawable.star_full);
                holder.ratingStar2.setImageResource(R.drawable.star_full);
                holder.ratingStar3.setImageResource(R.drawable.star_full);
                holder.ratingStar4.setImageResource(R.drawable.star_full);
                holder.ratingStar5.setImageResource(R.drawable.star_full);
                break;
            // A whole part below 0 or above 5, such as 6.2 or -1.0, matches no case and leaves all
            // five star images as they were. Because the cast truncates toward zero, -0.5 still
            // lands in case 0.
            default:
                break;
        }
    }

    /**
     * Opens the dialer through a tel: URI with the number filled in. ACTION_DIAL lets the user
     * confirm the call rather than placing it.
     */
    public final void dialNumber(String mobile) {
        String number = "tel:" + mobile;
        Intent call = new Intent(Intent.ACTION_DIAL);
        call.setData(Uri.parse(number));
        activity.startActivity(call);
    }

    /**
     * Returning the position as the view type gives every row its own type. RecyclerView therefore
     * only reuses a holder for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, which matches setHasStableIds(true) in the constructors, so an item
     * that moves to a new position also changes its id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
