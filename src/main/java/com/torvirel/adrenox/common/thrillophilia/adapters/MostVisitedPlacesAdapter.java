/*
 * Shows a list of attraction responses as cards in a RecyclerView and forwards taps to a listener.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, the holder
 * looks up whichever views that layout has, and onBindViewHolder fills them from the shared
 * Attractions list. Taps on the row, thumbnail, save icon or more icon go to
 * OnVisitPlacesItemsClickListener, which the constructor takes from the Context when it implements
 * that interface.
 */
package com.torvirel.adrenox.common.thrillophilia.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.thrillophilia.models.Attractions;
import com.torvirel.adrenox.common.thrillophilia.models.Response;
import com.torvirel.adrenox.common.utils.Util;

public class MostVisitedPlacesAdapter extends RecyclerView.Adapter<MostVisitedPlacesAdapter.MostVisitedPlaceViewHolder> {

    /**
     * Backing data for every row; its response list must be non-null, since item count, binding
     * and clicks all index into it.
     */
    public final Attractions attractions;
    /**
     * Receiver of all taps; stays null unless the Context implements the interface or a caller
     * assigns this public field.
     */
    public OnVisitPlacesItemsClickListener onVisitPlacesItemsClickListener;

    @NonNull
    @Override
    public MostVisitedPlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // View type 0 uses the place card layout and type 3 the more-places layout;
        // getItemViewType returns only these two.
        switch (viewType) {
            case 0: {
                itemView = AlertViewHelper.inflateLayout(parent, R.layout.item_most_visited_place, parent, false);
                break;
            }
            case 3: {
                itemView = AlertViewHelper.inflateLayout(parent, R.layout.item_visit_more_places, parent, false);
                break;
            }
            default:
                throw new RuntimeException("The type has to be ");
        }

        return new MostVisitedPlaceViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MostVisitedPlaceViewHolder holder, final int position) {
        // Fetched before the more-tile check; position is below getItemCount, so the lookup
        // succeeds even for that tile.
        final Response response = attractions.getResponse().get(position);

        // The fourth slot of a four-item list is the "more places" tile
        if (attractions.getResponse().size() == 4 && position == 3) {
            // The more tile is left unbound; its only action is the click listener the holder sets
            // on ivMorePlaces.
            return;
        }

        // Views are null-checked because findViewById gives null for ids missing from the inflated
        // layout.
        if (holder.nameView != null) {
            holder.nameView.setText(response.getName());
        }

        // Prepending an empty string turns the rating into text, so a rating of 4.5 shows as
        // "4.5"; a null rating shows "-".
        if (response.getRating() != null) {
            holder.tvRating.setText("" + response.getRating());
        } else {
            holder.tvRating.setText("-");
        }

        if (holder.saveView != null) {
            // Util.isSightSeeingSelected decides which of the two save icons is shown.
            if (Util.isSightSeeingSelected(response)) {
                holder.saveView.setImageResource(R.drawable.ic_save_visited_place_selected);
            } else {
                holder.saveView.setImageResource(R.drawable.ic_save_visited_place_normal);
            }
        }

        if (holder.thumbnailView != null) {
            // getImageUrls() is read without a null check, so every bound response needs an
            // ImageUrls object; a null or empty original URL skips the Glide call.
            String url = response.getImageUrls().getOriginal();
            if (url != null && !url.isEmpty()) {
                // Loads through the application context, shows the placeholder while loading,
                // allows the memory cache but uses no disk cache, and scales with fitCenter.
                Glide.with(MahindraApplication.getAppContext())
                        .load(url)
                        .skipMemoryCache(false)
                        .fitCenter()
                        .placeholder(R.drawable.iconfinder_gallery)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.thumbnailView);
            }
        }

        // The row click passes the position captured at bind time, not the holder's current
        // position as onClick does.
        holder.itemView.setOnClickListener(v -> onVisitPlacesItemsClickListener
                .onVisitPlaceListItemClick(response, position));

    }

    public MostVisitedPlacesAdapter(Context context, Attractions attractions) {
        super();
        this.attractions = attractions;
        if (context instanceof OnVisitPlacesItemsClickListener) {
            this.onVisitPlacesItemsClickListener = (OnVisitPlacesItemsClickListener)context;
        }
    }

    @Override
    public int getItemCount() {
        // With four responses the count is four, and the fourth becomes the more tile instead of a
        // card.
        return attractions.getResponse().size();
    }

    @Override
    public int getItemViewType(int position) {
        // With four responses positions 0 to 3 give 0, 0, 0, 3; with five, every position gives 0,
        // so the more tile appears only when the list holds exactly four.
        if (position <= 2) {
            return 0;
        } else if (position == 3 && 4 == attractions.getResponse().size()) {
            return 3;
        }
        return 0;
    }

    /**
     * Serves both layouts, so any view absent from the inflated layout stays null.
     */
    public class MostVisitedPlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public TextView tvRating;
        public final ImageView thumbnailView;
        public final ImageView saveView;

        public MostVisitedPlaceViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvVisitPlaceName);
            tvRating = itemView.findViewById(R.id.tvRatingValue);
            thumbnailView = itemView.findViewById(R.id.ivVisitPlaceThumbnail);
            saveView = itemView.findViewById(R.id.ivSaveVisitedPlace);
            ImageView moreView = itemView.findViewById(R.id.ivMorePlaces);

            if (null != thumbnailView) {
                thumbnailView.setOnClickListener(this);
            }

            if (null != saveView) {
                saveView.setOnClickListener(this);
            }

            if (null != moreView) {
                moreView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the adapter, used to pick the
            // tapped response.
            int position = this.getAdapterPosition();
            switch (v.getId()) {
                case R.id.ivVisitPlaceThumbnail: {
                    onVisitPlacesItemsClickListener.onVisitPlaceListItemClick(
                            attractions.getResponse().get(position), position);
                    break;
                }
                case R.id.ivSaveVisitedPlace: {
                    onVisitPlacesItemsClickListener.onSaveVisitPlaceClick(attractions.getResponse().get(position));
                    break;
                }
                case R.id.ivMorePlaces: {
                    onVisitPlacesItemsClickListener.onMorePlaceClick();
                    break;
                }
            }
        }
    }

    /**
     * Callbacks the host Context implements to handle row, save and more-places taps.
     */
    public interface OnVisitPlacesItemsClickListener {
        void onVisitPlaceListItemClick(Response response, int position);

        void onSaveVisitPlaceClick(Response response);

        void onMorePlaceClick();
    }
}
