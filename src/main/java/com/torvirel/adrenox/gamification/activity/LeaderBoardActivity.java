/*
 * Shows a vehicle's monthly ranking screen. On create it binds the layout, reads the "vin" extra,
 * shows a stored profile image and a progress dialog, and asks the gamification view model for
 * data with this activity as the listener. The view model answers through
 * onGamificationResponseSuccess or onGamificationResponseFailure, and each of them first hides the
 * progress dialog. On success, the first national, state and city entries give three ranks. These
 * ranks choose the headline rank and message and fill per-level rank cells shown only for ranks 1
 * to 100, and the top national list fills the first, second and third place cards.
 */
package com.torvirel.adrenox.gamification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BackPressCallback;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityLeaderBoardBinding;
import com.torvirel.adrenox.gamification.interfaces.GamificationResponseListner;
import com.torvirel.adrenox.gamification.model.request.GamificationRequest;
import com.torvirel.adrenox.gamification.model.response.GamificationResponse;
import com.torvirel.adrenox.gamification.model.response.TopNationalRanks;
import com.torvirel.adrenox.gamification.viewmodels.GamificationViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as both the title bar's navigation listener and the gamification callback target, so
 * results of the view model request return to this same instance.
 */
public class  LeaderBoardActivity extends BaseActivity implements
        TitleBarView.OnNavigationIconClickListener, GamificationResponseListner {

    public ActivityLeaderBoardBinding binding;
    public GamificationViewModel viewModel;
    /**
     * Taken from the launching intent; it stays null when the intent has no extras and is then
     * sent as null in the request.
     */
    public String vehicleVin;
    /**
     * Rank used when a level's list is empty; a rank of 0 never passes the nonzero checks, so it
     * leads to the no-rank branch and hyphen cells.
     */
    public final static int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view below is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leader_board);
        if (getIntent().getExtras() != null) {
            vehicleVin = getIntent().getExtras().getString("vin");
        }
        // Kept in the field that both response callbacks check before hiding the dialog.
        mProgressIndicator = ProgressIndicator.getInstance();
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, GamificationViewModel.class);
        binding.leaderBoardTitleBar.bindDataToEAssist(R.drawable.ic_arrow_18, getString(R.string.ranking), false);
        String base64EncodedImage = MahindraApplication.getInstance().getBase64ImageValue();
        // With no stored image, the layout's own default for ivProfile stays in place.
        if (base64EncodedImage != null) {
            byte[] decodedByte = Base64.decode(base64EncodedImage, Base64.DEFAULT);
            // Memory and disk caching are both turned off, so the decoded bytes are loaded fresh
            // on each create; a failed load shows the default profile drawable.
            Glide.with(this).load(decodedByte).skipMemoryCache(true).error(R.drawable.ic_profile_default).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivProfile);
        }
        // Shows the dialog only if it is not already up, so a second one is never stacked on the
        // first.
        if (!isFinishing() && !mProgressIndicator.isShowing) {
            mProgressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
        }
        // Sent after the dialog is shown so the callback's hide step finds it showing; the second
        // request argument is null here.
        viewModel.getGamificationData(this, new GamificationRequest(vehicleVin, null));
        getOnBackPressedDispatcher().addCallback(new BackPressCallback(this, 2));
    }

    @Override
    public void onGamificationResponseFailure(String message, boolean isFromdb) {
        // Skips hiding when the activity is finishing or the dialog is absent or already hidden.
        if (!isFinishing() && mProgressIndicator != null && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress();
        }
        if (message != null) {
            // Messages from the local database are shown as they are; other messages are mapped
            // through ErrorCodeUtil first.
            if (isFromdb)
                CommonAlert.showApiFailureErrorDialog(this, message, true, false, EnumFailureType.NONE);
            else {
                List<String> errorMessage = ErrorCodeUtil.getErrorMessage(message);
                // Only a two-part result is used, with both parts joined with no separator; a null
                // or any other size falls back to the generic REQUEST_FAILED dialog with empty
                // text.
                if (errorMessage != null && errorMessage.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, errorMessage.get(0) + errorMessage.get(1), true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
    }

    @Override
    public void onGamificationResponseSuccess(GamificationResponse gamificationResponse) {
        if (!isFinishing() && mProgressIndicator != null && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress();
        }
        // Fallback list positions used when no entry carries the matching rank
        int indexOfFirstRank = 0;
        int indexOfSecondRank = 1;
        int indexOfThirdRank = 2;
        int indIndex = 0;
        int caIndex = 0;
        int ciIndex = 0;
        int caRank = 0;
        int ciRank = 0;
        int inRank;
        // The national rank is read from the first entry only; a missing data model, a null list
        // or an empty list gives 0.
        if (gamificationResponse.getDataModel() != null && gamificationResponse.getDataModel().getNational() != null && (gamificationResponse.getDataModel().getNational().size()) > 0) {
            inRank = gamificationResponse.getDataModel().getNational().get(indIndex).getRank();
        } else {
            inRank = ZERO;
        }
        // A null state list leaves caRank at its initial 0, which is the same result as an empty
        // list.
        if (gamificationResponse.getDataModel() != null && gamificationResponse.getDataModel().getState() != null) {
            if (gamificationResponse.getDataModel().getState().size() > 0) {
                caRank = gamificationResponse.getDataModel().getState().get(caIndex).getRank();
            } else
                caRank = ZERO;
        }
        if (gamificationResponse.getDataModel() != null && gamificationResponse.getDataModel().getCity() != null) {
            if (gamificationResponse.getDataModel().getCity().size() > 0) {
                ciRank = gamificationResponse.getDataModel().getCity().get(ciIndex).getRank();
            } else
                ciRank = ZERO;
        }

        // The headline uses the widest level whose rank agrees with the levels below it. For
        // example, city 5, state 5, national 5 gives the national message; city 5, state 5,
        // national 12 gives the state message; city 5, state 8 gives the city message.
        if (ciRank != 0 && ciRank == caRank && caRank == inRank) {
            binding.tvRank.setText(String.valueOf(inRank));
            // Points come from the same level whose rank is shown, converted by intValue, which
            // drops any fraction of a floating score.
            if (gamificationResponse.getDataModel() != null && gamificationResponse.getDataModel().getNational() != null && gamificationResponse.getDataModel().getNational().get(0) != null && gamificationResponse.getDataModel().getNational().get(indIndex).getWeightedAvgScore() != null) {
                int getPoints = gamificationResponse.getDataModel().getNational().get(indIndex).getWeightedAvgScore().intValue();
                showPoints(binding.tvPoints, getPoints);
            } else {
                showNoPoints(binding.tvPoints);
            }
            // The ordinal suffix is wrapped in a sup tag so Html.fromHtml renders it raised.
            String numberSuffix = DateAndTimeUtils.getDayNumberSuffix(inRank);

            binding.tvRankMessage.setText(Html.fromHtml("You ranked " + inRank + "<sup>" + numberSuffix + "</sup> in India, way to go!"));
        } else if (ciRank != 0 && ciRank == caRank) {
            binding.tvRank.setText(String.valueOf(caRank));

            if (gamificationResponse.getDataModel() != null && gamificationResponse.getDataModel().getState() != null && gamificationResponse.getDataModel().getState().get(0) != null && gamificationResponse.getDataModel().getState().get(0).getWeightedAvgScore() != null) {
                int getPoints = gamificationResponse.getDataModel().getState().get(0).getWeightedAvgScore().intValue();
                showPoints(binding.tvPoints, getPoints);
            } else {
                showNoPoints(binding.tvPoints);
            }
            String numberSuffix = DateAndTimeUtils.getDayNumberSuffix(caRank);

            binding.tvRankMessage.setText(Html.fromHtml("You ranked " + caRank + "<sup>" + numberSuffix + "</sup> in your state"));
        } else if (ciRank != 0 && ciRank < 101) {
            binding.tvRank.setText(String.valueOf(ciRank));
            if (gamificationResponse.getDataModel() != null && gamificationResponse.getDataModel().getCity() != null && gamificationResponse.getDataModel().getCity().get(0) != null && gamificationResponse.getDataModel().getCity().get(0).getWeightedAvgScore() != null) {
                int getPoints = gamificationResponse.getDataModel().getCity().get(0).getWeightedAvgScore().intValue();
                showPoints(binding.tvPoints, getPoints);

            } else {
                showNoPoints(binding.tvPoints);
            }
            String numberSuffix = DateAndTimeUtils.getDayNumberSuffix(ciRank);

            binding.tvRankMessage.setText(Html.fromHtml("You ranked " + ciRank + numberSuffix + " in your city"));
        } else {
            // INVISIBLE hides the number but keeps its layout space, so the views around it do not
            // shift.
            binding.tvRank.setVisibility(View.INVISIBLE);
            showNoPoints(binding.tvPoints);
            binding.tvCongratulations.setText(getString(R.string.eco_not_earned_a_rank));
            binding.tvRankMessage.setText(getString(R.string.eco_top_hundred_only));
        }

        // The value is read as epoch milliseconds and formatted as a short month name and year.
        // The English locale fixes the month name regardless of the device language.
        long getDateInLong = gamificationResponse.getDate();

        Date date = new Date(getDateInLong);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
        String lastDay = sdf.format(date);
        // The same formatted month text is reused for tvMonth below.
        binding.tvRankings.setText(getString(R.string.eco_your_rankings_in) + " " + lastDay);
        binding.tvState.setText(gamificationResponse.getState());
        binding.tvCity.setText(gamificationResponse.getCity());


        // Each level's cell shows a rank only in 1 to 100; 0 from missing data or anything above
        // 100 shows the hyphen string.
        if (inRank > 0 && inRank < 101) {

            showRankWithSuffix(binding.tvCountryRank, inRank);

        } else {
            String emptyRank = getString(R.string.eta_assist_hyphen);
            binding.tvCountryRank.setText(emptyRank);
        }
        if (caRank > 0 && caRank < 101) {

            showRankWithSuffix(binding.tvStateRank, caRank);

        } else {
            String emptyRank = getString(R.string.eta_assist_hyphen);
            binding.tvStateRank.setText(emptyRank);
        }
        if (ciRank > 0 && ciRank < 101) {
            showRankWithSuffix(binding.tvCityRank, ciRank);

        } else {
            String emptyRank = getString(R.string.eta_assist_hyphen);
            binding.tvCityRank.setText(emptyRank);
        }
        binding.tvMonth.setText(lastDay);

        // For each podium place, the whole list is scanned for an entry with that rank. The loop
        // does not break, so the last match wins; with no match the fallback positions 0, 1 and 2
        // stay. For example, ranks [2, 1, 3] give first index 1, second 0 and third 2.
        if (gamificationResponse.getDataModel() != null && gamificationResponse.getDataModel().getTopNationalRanks() != null && gamificationResponse.getDataModel().getTopNationalRanks().size() > 0) {
            for (TopNationalRanks topNationalRanks : gamificationResponse.getDataModel().getTopNationalRanks()) {
                if (topNationalRanks.getRank() == 1) {
                    indexOfFirstRank = gamificationResponse.getDataModel().getTopNationalRanks().indexOf(topNationalRanks);
                }
            }
            // No size check is needed for first place, because the list is non-empty and the index
            // is either 0 or a position found in the list.
            if (gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfFirstRank) != null && gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfFirstRank).getWeightedAvgScore() != null) {
                showPoints(binding.tvFirstRankPoints, gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfFirstRank).getWeightedAvgScore().intValue());
            } else {
                showNoPoints(binding.tvFirstRankPoints);
            }
            if (gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfFirstRank) != null && gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfFirstRank).getCity() != null) {
                binding.tvFirstRankCity.setText(gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfFirstRank).getCity());
            } else {
                binding.tvFirstRankCity.setText(getString(R.string.eta_assist_hyphen));
            }
            for (TopNationalRanks topNationalRanks : gamificationResponse.getDataModel().getTopNationalRanks()) {
                if (topNationalRanks.getRank() == 2) {
                    indexOfSecondRank = gamificationResponse.getDataModel().getTopNationalRanks().indexOf(topNationalRanks);
                }
            }
            // Second and third place check the size because their fallback positions 1 or 2 can
            // lie past the end of a short list. A one-entry list therefore shows no points and a
            // hyphen city for both.
            if (gamificationResponse.getDataModel().getTopNationalRanks().size() > indexOfSecondRank && gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfSecondRank) != null && gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfSecondRank).getWeightedAvgScore() != null) {
                showPoints(binding.tvSecondRankPoints, gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfSecondRank).getWeightedAvgScore().intValue());

            } else {
                showNoPoints(binding.tvSecondRankPoints);
            }
            if (gamificationResponse.getDataModel().getTopNationalRanks() != null && gamificationResponse.getDataModel().getTopNationalRanks().size() > indexOfSecondRank && gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfSecondRank) != null && gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfSecondRank).getCity() != null) {
                binding.tvSecondRankCity.setText(gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfSecondRank).getCity());
            } else {
                binding.tvSecondRankCity.setText(getString(R.string.eta_assist_hyphen));
            }
            for (TopNationalRanks topNationalRanks : gamificationResponse.getDataModel().getTopNationalRanks()) {
                if (topNationalRanks.getRank() == 3) {
                    indexOfThirdRank = gamificationResponse.getDataModel().getTopNationalRanks().indexOf(topNationalRanks);
                }
            }
            if (gamificationResponse.getDataModel().getTopNationalRanks() != null && gamificationResponse.getDataModel().getTopNationalRanks().size() > indexOfThirdRank && gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfThirdRank) != null && gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfThirdRank).getWeightedAvgScore() != null) {
                showPoints(binding.tvThirdRankPoints, gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfThirdRank).getWeightedAvgScore().intValue());
            } else {
                showNoPoints(binding.tvThirdRankPoints);
            }
            if (gamificationResponse.getDataModel().getTopNationalRanks() != null && gamificationResponse.getDataModel().getTopNationalRanks().size() > indexOfThirdRank && gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfThirdRank) != null && gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfThirdRank).getCity() != null) {
                binding.tvThirdRankCity.setText(gamificationResponse.getDataModel().getTopNationalRanks().get(indexOfThirdRank).getCity());

            } else {
                binding.tvThirdRankCity.setText(getString(R.string.eta_assist_hyphen));
            }
        }
    }

    /**
     * Uses the same two-part markup as showPoints, a hyphen then the Pts label, so empty and
     * filled cells keep the same two-line layout.
     */
    public static void showNoPoints(TextView textView) {

        textView.setText(Html.fromHtml("<font color=#F6F6F6>-<br/></font> <font color=#787878>Pts</font>"));

    }

    public static void showPoints(TextView textView, int getPoints) {
        // The value and the Pts label are split by a line break and given separate font colors.
        textView.setText(Html.fromHtml("<font color=#F6F6F6>" + getPoints + "<br/></font> <font color=#787878>Pts</font>"));
    }

    /**
     * Renders the rank with its ordinal suffix inline, with no superscript, as used by the
     * per-level cells.
     */
    public static void showRankWithSuffix(TextView textView, int inRank) {
        textView.setText(Html.fromHtml(inRank + DateAndTimeUtils.getDayNumberSuffix(inRank)));
    }

    @Override
    public void onNavigationIconClick() {
        // Returns result code 100 with an empty intent before finishing, so a caller expecting a
        // result sees that code.
        setResult(100, new Intent());
        finish();
    }
}
