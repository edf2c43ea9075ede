/*
 * Lists the places of one category, with name, address, a fixed "In last 3 months" caption, a
 * two-colour visit count and a thumbnail. The thumbnail comes from the first media entry's image
 * URL. Without one, the category string given at construction is compared case-insensitively with
 * localized names to choose a category placeholder. Each bind attaches a RowClickListener, built
 * from the position and this adapter, to the row's card.
 */
package com.torvirel.adrenox.earthview.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.RowClickListener;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.earthview.interfaces.OnPlaceClickListener;
import com.torvirel.adrenox.earthview.model.DataModelForPoiPlaceCategoryResponse;

import java.util.List;

public class PlaceListAdapter extends RecyclerView.Adapter<PlaceListAdapter.PlaceListViewHolder> {

    public final List<DataModelForPoiPlaceCategoryResponse> places;
    public final OnPlaceClickListener listener;
    public final Context context;
    /**
     * Used only to choose the placeholder thumbnail. It is compared case-insensitively with string
     * resources, and a null or empty value means no placeholder is loaded.
     */
    public final String category;


    public PlaceListAdapter(List<DataModelForPoiPlaceCategoryResponse> places, OnPlaceClickListener listener, Context context, String category) {
        this.places = places;
        this.listener = listener;
        this.context = context;
        this.category = category;
    }

    @NonNull
    @Override
    public PlaceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.item_place_list_adapter, parent, false);
        return new PlaceListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceListViewHolder holder, int position) {
        // Binds only when the list exists and has an entry at this position.
        if (places != null && places.size() > position) {
            holder.placeNameText.setText(places.get(position).getPlace());
            String address = places.get(position).getAddress();
            holder.placeAddressText.setText(address);
            holder.lastVisitedText.setText("In last 3 months");
            // The visit block runs only when getVisits is non-null, but the number it shows is
            // getThreeMonthsCount, turned into text by concatenation with "".
            if (places.get(position).getVisits() != null) {
                SpannableString visitCountSpannable = new SpannableString(places.get(position).getThreeMonthsCount() + "");
                // The number gets one grey span and the label a different grey span. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so each span covers exactly its own text.
                visitCountSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ACACAC")),0,
                        visitCountSpannable.length(),33);
                holder.visitCountText.setText(visitCountSpannable);
                SpannableString visitsText;
                // The label is singular only for a non-null three-month count equal to 1. Null and
                // every other value give " Visits".
                if (places.get(position).getThreeMonthsCount() != null && places.get(position).getThreeMonthsCount() == 1)
                    visitsText = new SpannableString(" Visit");
                else
                    visitsText = new SpannableString(" Visits");

                visitsText.setSpan(new ForegroundColorSpan(Color.parseColor("#787878")),0,
                        visitsText.length(),33);
                // The label is appended after the number, so a count of 4 reads "4 Visits" with
                // the two parts in their own colours.
                holder.visitCountText.append(visitsText);
            }

            // Click handler for the place at this position
            RowClickListener componentClickListener = new RowClickListener(position, 4, this);
            holder.placeCard.setOnClickListener(componentClickListener);

            // Each step of the chain is checked before the next is read. A null entry, missing or
            // empty media list, null image object or null URL all lead to the placeholder branch.
            if (places.get(position) != null && places.get(position).getMedia() != null
                    && !places.get(position).getMedia().isEmpty()
                    && places.get(position).getMedia().get(0).getImageObject() != null
                    && places.get(position).getMedia().get(0).getImageObject().getUrl() != null) {
                // The loop body runs exactly once and loads only the first media item's URL.
                for (int i = 0; i < 1; i++) {
                    String singleUrl = places.get(position).getMedia().get(0).getImageObject().getUrl();
                    Glide.with(context)
                            .load(singleUrl)
                            .into(holder.thumbnailImage);
                }
            } else {
                // When the category is null or empty, nothing is loaded into the thumbnail in this
                // branch.
                if (!TextUtils.isEmpty(category)) {
                    // The plural and singular hotel strings both map to the hotel placeholder.
                    // Attraction, restaurants, shopping and events each have their own, and an
                    // unmatched category gets the generic thumbnail.
                    if (category.equalsIgnoreCase(context.getResources().getString(R.string.hotels)) ||
                            category.equalsIgnoreCase(context.getResources().getString(R.string.hotel)))
                        Glide.with(context)
                                .load(R.drawable.ic_no_image_hotels)
                                .into(holder.thumbnailImage);
                    else if (category.equalsIgnoreCase(context.getResources().getString(R.string.attraction)))
                        Glide.with(context)
                                .load(R.drawable.ic_no_image_attraction)
                                .into(holder.thumbnailImage);
                    else if (category.equalsIgnoreCase(context.getResources().getString(R.string.restaurants)))
                        Glide.with(context)
                                .load(R.drawable.ic_no_image_restaurant)
                                .into(holder.thumbnailImage);
                    else if (category.equalsIgnoreCase(context.getResources().getString(R.string.shopping)))
                        Glide.with(context)
                                .load(R.drawable.ic_no_image_shopping)
                                .into(holder.thumbnailImage);
                    else if (category.equalsIgnoreCase(context.getResources().getString(R.string.events)))
                        Glide.with(context)
                                .load(R.drawable.ic_no_image_events)
                                .into(holder.thumbnailImage);
                    else
                        Glide.with(context)
                                .load(R.drawable.ic_no_image_thumbnail)
                                .into(holder.thumbnailImage);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, else its size.
        if (places != null && places.size() > 0)
            return places.size();
        else
            return 0;
    }

    /**
     * Looks up the six views once per created row for reuse on each bind.
     */
    public class PlaceListViewHolder extends RecyclerView.ViewHolder {

        public final TextView placeNameText;
        public final TextView placeAddressText;
        public final TextView visitCountText;
        public final TextView lastVisitedText;
        public final CardView placeCard;
        public final ImageView thumbnailImage;

        public PlaceListViewHolder(@NonNull View itemView) {
            super(itemView);
            placeNameText = itemView.findViewById(R.id.tv_place_name);
            placeAddressText = itemView.findViewById(R.id.tv_place_address);
            visitCountText = itemView.findViewById(R.id.tv_place_visit_count);
            lastVisitedText = itemView.findViewById(R.id.tv_place_last_vistited_from_now);
            placeCard = itemView.findViewById(R.id.place_list_layout);
            thumbnailImage = itemView.findViewById(R.id.iv_place_thumbnail);

        }
    }
}
