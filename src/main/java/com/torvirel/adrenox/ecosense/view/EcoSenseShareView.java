/*
 * Builds a trip share card. The constructor inflates the layout into this view, stores each child
 * view in a field, loads the stored profile picture, and picks the car artwork and eco-score
 * widgets by vehicle model and by feature flag. setData then fills the text and rating from one
 * trip detail model, writing "--" wherever a value is missing or unusable. The constructor sets up
 * only the fixed parts, so setData must be called afterwards for any trip values to appear.
 */
package com.torvirel.adrenox.ecosense.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.FeatureManager;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.ecosense.model.response.EcosenseTripDetailModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class EcoSenseShareView extends ConstraintLayout {

    /**
     * Date pattern for both ends of the trip: a two-digit day, a short month name and a four-digit
     * year.
     */
    public static final String DATE_FORMAT_FOR_ECO_SENSE = "dd MMM yyyy";
    /**
     * hh is the 12-hour clock and aa the AM/PM marker; this pattern is used for both start and end
     * times.
     */
    public static final String TIME_FORMAT_FOR_ECO_SENSE = "hh:mm aa";
    /**
     * Each view field is assigned once in the constructor from the inflated layout, and being
     * public it can be reached directly by other code.
     */
    public TextView startPlaceName;
    public TextView endLocation;
    public TextView distanceCovered;
    public TextView startTime;
    public TextView endTime;
    public TextView startDate;
    public TextView endDate;
    public TextView averageSpeed;
    public TextView topSpeed;
    public AppCompatRatingBar ratingBar;
    public TextView ecoScore;
    public ImageView variantIcon;
    public ImageView ecoSenseCircle;
    public ImageView bottomCarIcon;
    public TextView ecoScoreLabel;
    public TextView userName;
    public TextView city;
    public TextView endCity;

    /**
     * This constructor delegates to the attribute constructor, so it runs the same inflation and
     * field lookup below.
     */
    public EcoSenseShareView(Context context) {
        this(context, null);
    }

    public EcoSenseShareView(Context context, AttributeSet attrs) {
        // Passing 0 as defStyleAttr applies no default style attribute beyond what attrs supplies.
        this(context, attrs, 0);
    }

    public EcoSenseShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout's views as children of this
        // ConstraintLayout, so rootView is this view itself and each findViewById below searches
        // those new children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.activity_ecosense_trip_share, this);

        ImageView iv_profile_pic = rootView.findViewById(R.id.iv_profile_pic);
        // The picture is kept by the application as a Base64 string, decoded to bytes and handed
        // to Glide; with no stored string the layout's own image stays.
        if (!TextUtils.isEmpty(MahindraApplication.getInstance().getBase64ImageValue())) {
            // Memory and disk caching are both turned off, so every load decodes the current bytes
            // anew instead of reading a cached result.
            Glide.with(this)
                    .load(Base64.decode(MahindraApplication.getInstance().getBase64ImageValue(), Base64.DEFAULT))
                    .skipMemoryCache(true)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv_profile_pic);
        }

        ConstraintLayout ecoScoreLayout = rootView.findViewById(R.id.ecoscore_layout);
        averageSpeed = rootView.findViewById(R.id.tv_average_speed);
        topSpeed = rootView.findViewById(R.id.tv_top_speed);
        ratingBar = rootView.findViewById(R.id.ecosense_share_ratingbar);
        ecoScore = rootView.findViewById(R.id.tv_eco_score);
        startPlaceName = rootView.findViewById(R.id.tv_start_place_name);
        endLocation = rootView.findViewById(R.id.tv_end_loc);
        distanceCovered = rootView.findViewById(R.id.tv_distance_covered);
        startDate = rootView.findViewById(R.id.tv_start_date);
        endDate = rootView.findViewById(R.id.tv_end_date);
        startTime = rootView.findViewById(R.id.tv_start_time);
        endTime = rootView.findViewById(R.id.tv_end_time);
        variantIcon = rootView.findViewById(R.id.iv_variant_icon);
        ecoSenseCircle = rootView.findViewById(R.id.iv_ecosense_circle);
        bottomCarIcon = rootView.findViewById(R.id.iv_bottom_car_icon);
        ecoScoreLabel = rootView.findViewById(R.id.tv_ecoscore_label);
        userName = rootView.findViewById(R.id.tv_user_name);
        city = rootView.findViewById(R.id.tv_city);
        endCity = rootView.findViewById(R.id.tv_end_city);

        // The model checks run in order and the first match wins. Each branch clears both images
        // with resource 0 before setting new ones. The three named models share one variant icon
        // and differ only in the bottom car image, while any other model gets the XUV700 pair.
        if (Util.isZ101Model()) {
            variantIcon.setImageResource(0);
            bottomCarIcon.setImageResource(0);
            variantIcon.setImageResource(R.drawable.ic_scorpio_18);
            bottomCarIcon.setImageResource(R.drawable.ecosense_scorpio);
        } else if (Util.isS220Model()) {
            variantIcon.setImageResource(0);
            bottomCarIcon.setImageResource(0);
            variantIcon.setImageResource(R.drawable.ic_scorpio_18);
            bottomCarIcon.setImageResource(R.drawable.ecosense_s220);
        } else if (Util.isW502Model()) {
            variantIcon.setImageResource(0);
            bottomCarIcon.setImageResource(0);
            variantIcon.setImageResource(R.drawable.ic_scorpio_18);
            bottomCarIcon.setImageResource(R.drawable.ecosense_w502);
        } else {
            variantIcon.setImageResource(0);
            bottomCarIcon.setImageResource(0);
            variantIcon.setImageResource(R.drawable.ic_xuv_700_18);
            bottomCarIcon.setImageResource(R.drawable.ecosense_xuv700);
        }
        // With the feature active, the rating, score and label are shown. Otherwise those three
        // are set to GONE so they take no space, the bottom car icon is set to INVISIBLE so it
        // keeps its space, and the circle image is swapped for a model picture.
        if (FeatureManager.getInstance().isFeatureActive("F17")) {
            ratingBar.setVisibility(VISIBLE);
            ecoScore.setVisibility(VISIBLE);
            ecoScoreLabel.setVisibility(VISIBLE);
        } else {
            bottomCarIcon.setVisibility(View.INVISIBLE);
            ratingBar.setVisibility(GONE);
            ecoScore.setVisibility(GONE);
            ecoScoreLabel.setVisibility(GONE);
            if (Util.isZ101Model()) {
                // Only the Z101 check chooses the Scorpio circle here; every other model, S220 and
                // W502 included, gets the XUV700 one.
                ecoSenseCircle.setImageResource(R.drawable.ic_scorpio_at);
            } else {
                ecoSenseCircle.setImageResource(R.drawable.ic_xuv700_at);
            }
        }

    }

    /**
     * A null response changes nothing. tripSaveStatus is read only when the first three flags are
     * all true, so it may be null in any other case but must be non-null then. Each value is
     * written on its own, so one missing value turns only its own view to "--".
     */
    public void setData(EcosenseTripDetailModel response, boolean isValidShareStatus, boolean isPrivacyEnabled, boolean isFelt, String tripSaveStatus) {

        if (response != null) {
            // With no display name, the user name view keeps its earlier text rather than showing
            // "--".
            if (MahindraApplication.getInstance().getDisplayName() != null) {
                userName.setText(MahindraApplication.getInstance().getDisplayName());
            }

            // 255 and 0 mean that no speed value is available
            if (response.getAvgSpeed() != null) {
                // If the value carries a fraction, intValue drops it before the comparison, so 0.6
                // becomes 0 and 255.4 becomes 255, and both show "--".
                if (response.getAvgSpeed().intValue() == 255 || response.getAvgSpeed().intValue() == 0) {
                    averageSpeed.setText("--");
                    averageSpeed.setText("--");
                } else {
                    // The text comes from the whole value as the model holds it, not from the
                    // truncated int used in the check.
                    averageSpeed.setText(String.valueOf(response.getAvgSpeed()));
                }
            } else {
                averageSpeed.setText("--");
                averageSpeed.setText("--");
            }
            // Top speed follows the same placeholder rule as average speed.
            if (response.getTopSpeed() != null) {
                if (response.getTopSpeed().intValue() == 255 || response.getTopSpeed().intValue() == 0) {
                    topSpeed.setText("--");
                    topSpeed.setText("--");
                } else {
                    topSpeed.setText(String.valueOf(response.getTopSpeed()));
                    topSpeed.setText(String.valueOf(response.getTopSpeed()));
                }
            } else {
                topSpeed.setText("--");
                topSpeed.setText("--");
            }
            if (response.getLeafRating() != null) {
                // The rating bar receives only the whole-number part, so a rating of 3.8 is shown
                // as 3.
                ratingBar.setRating(response.getLeafRating().intValue());
            }
            if (response.getEcoScore() != null) {
                // Concatenating with an empty string turns the score object into its text form.
                ecoScore.setText("" + response.getEcoScore());
            }

            if (!TextUtils.isEmpty(response.getSrcPlace())) {
                // The text is lowercased before the check, so "Unnamed Road" matches in any letter
                // case. Such addresses go through Util.trimFormattedAddress and gain a leading
                // space, while all others are shown as they are.
                if (response.getSrcPlace().toLowerCase().contains("unnamed road")) {
                    city.setText(" " + Util.trimFormattedAddress(response.getSrcPlace(), null));
                } else {
                    city.setText(response.getSrcPlace());
                }
            } else {
                city.setText("--");
            }

            // The start place follows the same rule as the source city above.
            if (!TextUtils.isEmpty(response.getStartingPlace())) {
                if (response.getStartingPlace().toLowerCase().contains("unnamed road")) {
                    startPlaceName.setText(" " + Util.trimFormattedAddress(response.getStartingPlace(), null));
                } else {
                    startPlaceName.setText(response.getStartingPlace());
                }
            } else {
                startPlaceName.setText("--");
            }

            if (!TextUtils.isEmpty(response.getDestinationPlace())) {
                // Unlike the start side, a destination naming an unnamed road is blanked out
                // instead of trimmed, and only an empty value shows "--".
                if (response.getDestinationPlace().toLowerCase().contains("unnamed road")) {
                    endLocation.setText("");
                } else {
                    endLocation.setText(response.getDestinationPlace());
                }
            } else {
                endLocation.setText("--");
            }
            // The destination city follows the same blanking rule as the destination place.
            if (!TextUtils.isEmpty(response.getDstPlace())) {
                if (response.getDstPlace().toLowerCase().contains("unnamed road")) {
                    endCity.setText("");
                } else {
                    endCity.setText(response.getDstPlace());

                }
            } else {
                endCity.setText("--");
            }

            // The format keeps at most one fraction digit, uses half-even rounding and drops a
            // trailing zero, so 12.46 gives "12.5" and 7.0 gives "7".
            DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT));

            if (response.getDistanceCovered() != null) {
                String formatDistance = df.format(response.getDistanceCovered());
                // Parsing the rounded text, not the raw value, makes distances that round to 0
                // show "--". The format always uses a decimal point, so the parse does not
                // depend on the default locale.
                double d = Double.parseDouble(formatDistance);

                // For example, 0.04 formats to "0", parses to 0.0 and shows "--", while 0.06
                // formats to "0.1" and is shown.
                if (d > 0) {
                    distanceCovered.setText("" + formatDistance);
                } else {
                    distanceCovered.setText("--");
                }
            } else {
                distanceCovered.setText("--");
            }
            // A start timestamp that is null, zero or negative blanks both the start date and
            // time. Otherwise the same value is converted twice, once with each pattern.
            if (response.getStartDate() != null && response.getStartDate() > 0) {
                startDate.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(response.getStartDate()), DATE_FORMAT_FOR_ECO_SENSE));
                startTime.setText(DateAndTimeUtils.getTimestampToTime(String.valueOf(response.getStartDate()), TIME_FORMAT_FOR_ECO_SENSE));

            } else {
                startDate.setText("--");
                startTime.setText("--");
            }

            // The order of tests matters: the three flags are checked before tripSaveStatus, so
            // contains is reached only when all three are true. With all three true and no "sms"
            // in the status, the end comes from the numeric timestamp; in every other case it
            // comes from the end time text.
            if (isValidShareStatus && isPrivacyEnabled && isFelt && !tripSaveStatus.contains("sms")) {
                if (response.getTimeStamp() != null && response.getTimeStamp() > 0) {
                    endDate.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(response.getTimeStamp()), DATE_FORMAT_FOR_ECO_SENSE));
                    endTime.setText(DateAndTimeUtils.getTimestampToTime(String.valueOf(response.getTimeStamp()), TIME_FORMAT_FOR_ECO_SENSE));
                } else {
                    endDate.setText("--");
                    endTime.setText("--");
                }
            } else {
                if (!TextUtils.isEmpty(response.getEndTime())) {
                    // The end time text is passed on as it is, with no check that it holds a
                    // positive number, so only an empty value yields "--".
                    endDate.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(response.getEndTime()), DATE_FORMAT_FOR_ECO_SENSE));
                    endTime.setText(DateAndTimeUtils.getTimestampToTime(String.valueOf(response.getEndTime()), TIME_FORMAT_FOR_ECO_SENSE));
                } else {
                    endDate.setText("--");
                    endTime.setText("--");
                }
            }
        }
    }


}
