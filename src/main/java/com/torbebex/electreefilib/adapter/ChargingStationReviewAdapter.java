/*
 * Lists a charging station's customer reviews in a RecyclerView. onCreateViewHolder inflates
 * review_list, and the holder sets fonts once per inflated row. onBindViewHolder fills the name,
 * title, review text and a reformatted date, plus a one-decimal score averaged from four rating
 * fields. postRefresh replaces the held list by reference and redraws all rows.
 */
package com.torbebex.electreefilib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationReviewsModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

@Keep
public class ChargingStationReviewAdapter extends RecyclerView.Adapter<ChargingStationReviewAdapter.ChargingStationReviewHolder> {
    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it directly; it is replaced
     * only through postRefresh.
     */
    private List<ChargingStationReviewsModel> reviewList;


    @Override
    public void onBindViewHolder(ChargingStationReviewHolder holder, final int position) {

        ChargingStationReviewsModel dr=reviewList.get(position);

        // If any rating is missing or getOverallExperience is not numeric, the exception is
        // swallowed and the score text keeps whatever it already held.
        try {
            // The mean of four ratings, the last parsed from a string: 4, 5, 4 and "4" give 17/4 =
            // 4.25, which DecimalFormat's default half-even rounding shows as "4.2".
            double d=(dr.getCustomerRating()+dr.getOverallSatisfaction()+dr.getTimelyResponse()+Double.parseDouble(dr.getOverallExperience()))/4;
            NumberFormat nf = new DecimalFormat("0.0");
            System.out.println(nf.format(d));
            holder.OverallExperience.setText(""+nf.format(d));
        }catch (Exception e)
        {
        }

        holder.Review.setText( dr.getReview());
        holder.Name.setText(dr.getName());
        // The modification date is passed to convertDateFormat together with the input pattern
        // yyyy-MM-dd and the output pattern dd-MM-yyyy.
        holder.CreatedOn.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd","dd-MM-yyyy", dr.getModifiedOn()));
        holder.title.setText(dr.getTitle());

    }


    @NonNull
    @Override
    public ChargingStationReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.review_list, parent, false);
        return new ChargingStationReviewHolder(view);
    }

    /**
     * Keeps the caller's list without copying it, so outside changes show up on the next bind.
     */
    public ChargingStationReviewAdapter(List<ChargingStationReviewsModel> reviewList) {
        this.reviewList = reviewList;
    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    public void postRefresh(List<ChargingStationReviewsModel> reviewList) {
        this.reviewList = reviewList;
        notifyDataSetChanged();
    }

    public class ChargingStationReviewHolder extends RecyclerView.ViewHolder {
        public TextView Name;
        public TextView CreatedOn;
        public TextView Review;
        public TextView OverallExperience;
        public TextView title;

        /**
         * Fonts are applied here, once per inflated row, using the row's own context instead of an
         * adapter-held one.
         */
        public ChargingStationReviewHolder(View view) {
            super(view);
            Name = (TextView) view.findViewById(R.id.Name);
            CreatedOn = (TextView) view.findViewById(R.id.CreatedOn);
            Review = (TextView) view.findViewById(R.id.Review);
            OverallExperience = (TextView) view.findViewById(R.id.reviewRatings);
            title = view.findViewById(R.id.title);

            com.torbebex.electreefilib.utils.TypeFaceUtil.INSTANCE.setFont(Constants.BOLD,Name, itemView.getContext());
            com.torbebex.electreefilib.utils.TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,CreatedOn, itemView.getContext());
            com.torbebex.electreefilib.utils.TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,Review, itemView.getContext());
            com.torbebex.electreefilib.utils.TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,OverallExperience, itemView.getContext());
            com.torbebex.electreefilib.utils.TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,title, itemView.getContext());


        }
    }
}
