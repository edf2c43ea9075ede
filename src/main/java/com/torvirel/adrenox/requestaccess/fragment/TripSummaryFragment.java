/*
 * Home-screen card that shows the start and end of the latest trip, taken from either an
 * eco-driving record (ecosenseLayoutUpdate) or a trip summary result (tripSummaryLayoutUpdate).
 * Both fill four bound strings (start time, start place, end time, end place) and switch between
 * the summary container and a no-trip container. The four small update methods later refresh only
 * the end time or the end place, and only while the summary container is visible. Every write goes
 * through the data binding, so onCreateView must have run first.
 */
package com.torvirel.adrenox.requestaccess.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.databinding.LayoutHomeTripSummaryBinding;
import com.torvirel.adrenox.ecosense.model.response.EcosenseDataModel;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;

import org.jetbrains.annotations.NotNull;

public class TripSummaryFragment extends Fragment {

    public LayoutHomeTripSummaryBinding binding;
    /**
     * Kept when the constructor sets it; onAttach fills it only if it is still null.
     */
    public HomeActivity homeActivity;

    public TripSummaryFragment() {
    }

    public TripSummaryFragment(int flag, HomeActivity homeActivity){
        this.homeActivity = homeActivity;
    }

    /**
     * Returns a new instance of this fragment.
     */
    public static TripSummaryFragment newInstance(int sectionNumber, HomeActivity homeActivity) {
        return new TripSummaryFragment(sectionNumber, homeActivity);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        if (homeActivity == null && context instanceof HomeActivity) {
            homeActivity = (HomeActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_home_trip_summary, container, false);
        binding.setPresenter(homeActivity);
        return binding.getRoot();
    }

    /**
     * The end time and end place come from the caller as separate arguments, not from
     * ecosenseDataModel.
     */
    public void ecosenseLayoutUpdate(EcosenseDataModel ecosenseDataModel, Long ecosenseEndtime, String ecosenseEndPlace) {
        // Exceptions are swallowed, so a failure partway keeps the fields already written and
        // leaves the rest from the previous update.
        try {
            if (ecosenseDataModel != null) {
                showHideView(true);
                // A zero or negative start date counts as missing and gives an empty start time.
                if (ecosenseDataModel.getStartDate() != null && ecosenseDataModel.getStartDate() > 0) {
                    // The epoch value is passed as text with a pattern that gives day, short month
                    // name, year, then 12-hour time with AM/PM.
                    binding.setStartTime(DateAndTimeUtils.getTimestampToDate(String.valueOf(ecosenseDataModel.getStartDate()), "dd MMM yyyy, hh:mm aa"));
                } else {
                    binding.setStartTime("");
                }

                if (!TextUtils.isEmpty(ecosenseDataModel.getStartingPlace())) {
                    // A place containing "unnamed road" in any letter case, such as "Unnamed Road,
                    // Sector 4", is blanked instead of shown.
                    if (ecosenseDataModel.getStartingPlace().toLowerCase().contains("unnamed road")) {
                        binding.setStartName("");
                    } else {
                        binding.setStartName(ecosenseDataModel.getStartingPlace());
                    }
                } else {
                    binding.setStartName("");
                }

                if (ecosenseEndtime != null && ecosenseEndtime > 0) {
                    // Unlike the start time, the end time is formatted by
                    // Util.getCurrentTripEndTime.
                    binding.setEndTime(Util.getCurrentTripEndTime(ecosenseEndtime));
                } else {
                    binding.setEndTime("");
                }

                if (!TextUtils.isEmpty(ecosenseEndPlace)) {
                    binding.setEndName(ecosenseEndPlace);
                } else {
                    binding.setEndName("");
                }
            } else {
                showHideView(false);
            }
        } catch (Exception e) {
        }
    }

    public void tripSummaryLayoutUpdate(TripSummaryResult tripSummaryResult) {
        try {
            if (tripSummaryResult != null) {
                showHideView(true);
                if (!TextUtils.isEmpty(tripSummaryResult.getStartTime())) {
                    binding.setStartTime(Util.dateTimeFormat(tripSummaryResult.getStartTime()));
                } else {
                    binding.setStartTime("");
                }

                if (!TextUtils.isEmpty(tripSummaryResult.getStartingPlace())) {
                    if (tripSummaryResult.getStartingPlace().toLowerCase().contains("unnamed road")) {
                        binding.setStartName("");
                    } else {
                        binding.setStartName(tripSummaryResult.getStartingPlace());
                    }
                } else {
                    binding.setStartName("");
                }

                // For an ongoing trip the end fields are left alone, so they keep their earlier
                // values until updateTripSummaryEndTime or updateTripSummaryEndPlace writes them.
                if (!tripSummaryResult.getIsOngoingTrip()) {
                    if (!TextUtils.isEmpty(tripSummaryResult.getEndTime())) {
                        binding.setEndTime(Util.dateTimeFormat(tripSummaryResult.getEndTime()));
                    } else {
                        binding.setEndTime("");
                    }

                    if (!TextUtils.isEmpty(tripSummaryResult.getDestinationPlace())) {
                        // The same blanking rule as the start place.
                        if (tripSummaryResult.getDestinationPlace().toLowerCase().contains("unnamed road")) {
                            binding.setEndName("");
                        } else {
                            binding.setEndName(tripSummaryResult.getDestinationPlace());
                        }
                    } else {
                        binding.setEndName("");
                    }
                }
            } else {
                showHideView(false);
            }
        } catch (Exception e) {
        }
    }

    public void updateTripSummaryEndTime(Long endTime) {
        // Skips the write while the no-trip container is showing, so a late end time cannot fill a
        // hidden card; binding is read without a null check, so this must not run before
        // onCreateView.
        if (binding.clTripSummary.getVisibility() == View.VISIBLE) {
            if (endTime != null && endTime > 0) {
                binding.setEndTime(Util.getCurrentTripEndTime(endTime));
            } else {
                binding.setEndTime("");
            }
        }
    }

    public void updateTripSummaryEndPlace(String endPlace) {
        if (binding.clTripSummary.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(endPlace)) {
                binding.setEndName(endPlace);
            } else {
                binding.setEndName("");
            }
        }
    }

    /**
     * Identical to updateTripSummaryEndPlace, and both write the same endName field, so whichever
     * source calls last wins.
     */
    public void updateEcosenseEndPlace(String endPlace) {
        if (binding.clTripSummary.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(endPlace)) {
                binding.setEndName(endPlace);
            } else {
                binding.setEndName("");
            }
        }
    }

    /**
     * Identical to updateTripSummaryEndTime and writes the same endTime field.
     */
    public void updateEcosenseEndTime(Long endTime) {
        if (binding.clTripSummary.getVisibility() == View.VISIBLE) {
            if (endTime != null && endTime > 0) {
                binding.setEndTime(Util.getCurrentTripEndTime(endTime));
            } else {
                binding.setEndTime("");
            }
        }
    }

    /**
     * Shows exactly one of the two containers; any failure, such as a binding that does not exist
     * yet, is ignored.
     */
    public void showHideView(boolean isShow) {
        try {
            if (isShow) {
                binding.clTripSummary.setVisibility(View.VISIBLE);
                binding.clNoTripSummary.setVisibility(View.GONE);
            } else {
                binding.clTripSummary.setVisibility(View.GONE);
                binding.clNoTripSummary.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
