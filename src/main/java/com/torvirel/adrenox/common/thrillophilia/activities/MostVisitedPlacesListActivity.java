/*
 * Two-column grid of the attractions handed over by the home screen, titled with their
 * destination. Tapping an item opens AttractionDetailsActivity for a result. The item's save
 * toggle, or the result that screen returns, adds or removes the attraction in the
 * application-wide sightseeing selection and then redraws the grid. Done in the title bar jumps to
 * JourneyPlannerSummaryActivity marked for sightseeing. The attraction API callbacks hide the
 * loading bar and show an error dialog on failure.
 */
package com.torvirel.adrenox.common.thrillophilia.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.thrillophilia.adapters.MostVisitedPlacesAdapter;
import com.torvirel.adrenox.common.thrillophilia.callbacks.CallbackThrillophilia;
import com.torvirel.adrenox.common.thrillophilia.models.Attractions;
import com.torvirel.adrenox.common.thrillophilia.models.Response;
import com.torvirel.adrenox.common.thrillophilia.viewmodel.ThrillophiliaViewModel;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityMostVisitedPlacesListBinding;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerSummaryActivity;
import com.torvirel.adrenox.journeyplanner.models.Destination;

import java.util.List;

public class MostVisitedPlacesListActivity
        extends BaseActivity
        implements TitleBarView.OnNavigationIconClickListener,
        MostVisitedPlacesAdapter.OnVisitPlacesItemsClickListener,
        TitleBarView.OnEditSkipOptionClickListener, CallbackThrillophilia {

    public static final int DEFAULT_FLAG = 0;

    public RecyclerView recyclerView;
    public MostVisitedPlacesAdapter adapter;
    public Attractions attractions;
    public Location location;
    /**
     * Starts at page 1 and is not changed by the methods in this class.
     */
    public Integer pageNumber = 1;
    public ActivityMostVisitedPlacesListBinding binding;
    public ThrillophiliaViewModel viewModel;
    public Destination destination;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_most_visited_places_list);

        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        if (getIntent() != null && getIntent().getExtras() != null) {
            attractions = getIntent().getExtras().getParcelable("intentAttractionObj");
            destination = getIntent().getExtras().getParcelable("destinationObj");

            // The Location gets a provider label and starts at 0,0. It keeps those coordinates
            // when either destination coordinate is NaN.
            location = new Location("PLACE_LOCATION");
            if (!Double.isNaN(destination.getLatitude()) && !Double.isNaN(destination.getLongitude())) {
                this.location.setLatitude(destination.getLatitude());
                this.location.setLongitude(destination.getLongitude());
            }
        }

        // setTitleBar reads destination, so it must run after the extras are read.
        setTitleBar();

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, ThrillophiliaViewModel.class);

        recyclerView = binding.recyclerViewAllVisitedPlaces;
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives the attractions from the extras, which are null if that extra was
        // absent.
        adapter = new MostVisitedPlacesAdapter(this, attractions);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new MostVisitedScrollListener(this));
    }

    //region Common Callbacks

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onEditSkipClick() {
        // The summary screen is started with FOR_SIGHT_SEEING and CLEAR_TOP. If that screen is
        // already in the back stack, the screens above it are cleared. The same intent is also set
        // as this screen's result, code 2, before it finishes.
        Intent intent = new Intent(MostVisitedPlacesListActivity.this, JourneyPlannerSummaryActivity.class);
        intent.putExtra("FOR_SIGHT_SEEING", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setResult(2, intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void onVisitPlaceListItemClick(Response response, int position) {
        Intent intent = new Intent(MostVisitedPlacesListActivity.this, AttractionDetailsActivity.class);
        intent.putExtra("intentAttractionResponseObj", response);
        // Request code 1 ties the reply to the check in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onSaveVisitPlaceClick(Response response) {

        // Toggles membership: an unselected attraction is added and a selected one is removed.
        if (!Util.isSightSeeingSelected(response)) {
            MahindraApplication.getInstance().addSighSeeingItem(response);
        } else {
            MahindraApplication.getInstance().removeSightSeeingItem(response);
        }

        // Redraws every item so the saved markers match the updated selection.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to request 1 that were not cancelled and carry extras are applied. A reply
        // with no explicit result arrives as RESULT_CANCELED and changes nothing.
        if (requestCode == 1 && resultCode != RESULT_CANCELED && data != null && data.getExtras() != null) {
            Response response = data.getExtras().getParcelable("sightSeeing");
            // A missing flag reads as false, which removes the attraction.
            boolean isSightSeeing = data.getBooleanExtra("isSightSeeing", false);
            if (isSightSeeing) {
                MahindraApplication.getInstance().addSighSeeingItem(response);
            } else {
                MahindraApplication.getInstance().removeSightSeeingItem(response);
            }

            // The title text comes only from the destination, so this call does not reflect the
            // selection.
            setTitleBar();
            adapter.notifyDataSetChanged();
        }
    }

    public void setTitleBar() {
        // A null destination name gives the title "Explore " with a trailing space.
        String destinationTitle = (destination.getName() != null) ? destination.getName() : "";
        binding.titleBarThrillophilia.bindTitleDataWithEdit(R.drawable.ic_arrow_18, "Explore " + destinationTitle, this.getString(R.string.fmt_done), false);
    }

    @Override
    public void onMorePlaceClick() {

    }

    //endregion

    //region Thrillophillia Callbacks

    @Override
    public void onAttractionApiSuccess(Attractions attractions) {
        // Only the loading bar is touched here; the received attractions are not bound from this
        // callback.
        hideLoadingBar();
    }

    @Override
    public void onAttractionApiFailure(String error) {
        // The bar is hidden even while finishing, but a dialog is shown only while the activity is
        // still alive.
        hideLoadingBar();
        if (!isFinishing()) {
            try {
                if (error != null) {
                    List<String> list = ErrorCodeUtil.getErrorMessage(error);
                    // A message parsed into exactly two parts is shown joined with no separator,
                    // so parts A and B give AB. Any other count, or a null error, falls back to
                    // the generic request-failed dialog.
                    if (list.size() == 2) {
                        CommonAlert.showApiFailureErrorDialog(this, list.get(0) + list.get(1), true, true, EnumFailureType.NONE);
                    } else {
                        CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
                    }
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
                }
            } catch (Exception ignored) {
            }
        }
    }

    //endregion
}
