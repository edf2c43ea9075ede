/*
 * Entry screen of the attraction explorer for one journey destination. It requests attractions
 * around the destination with sort key distance.asc and shows them in a two-column grid. The list
 * arrives through the observed result with HomeAttractionsObserver, while the callback methods
 * only hide the loading bar or show an error. Saving, either from the item toggle or from the
 * details screen's result, updates the application-wide sightseeing selection, whose size decides
 * whether the title bar offers Done. Done returns result code 2, and the more-places action opens
 * MostVisitedPlacesListActivity.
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
import com.torvirel.adrenox.common.thrillophilia.constants.Constants;
import com.torvirel.adrenox.common.thrillophilia.models.Attractions;
import com.torvirel.adrenox.common.thrillophilia.models.Response;
import com.torvirel.adrenox.common.thrillophilia.viewmodel.ThrillophiliaViewModel;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityThirllophliaHomeBinding;
import com.torvirel.adrenox.journeyplanner.models.Destination;

import java.util.List;

public class ThrillophiliaHomeActivity extends BaseActivity implements TitleBarView.OnEditSkipOptionClickListener,
        TitleBarView.OnNavigationIconClickListener, CallbackThrillophilia, MostVisitedPlacesAdapter.OnVisitPlacesItemsClickListener {

    /**
     * The loaded attractions that onMorePlaceClick hands to the full list screen.
     */
    public Attractions attractionsList;
    public RecyclerView recyclerView;
    public MostVisitedPlacesAdapter adapter;

    public Attractions selectedAttractions = null;
    public Destination destination;

    public ActivityThirllophliaHomeBinding binding;
    public ThrillophiliaViewModel viewModel;
    public Location location;

    public final void bindTitleBar() {

        // Done appears only while at least one attraction is selected; with none, the action text
        // is empty.
        binding.titleBarThrillophilia.bindTitleDataWithEdit(R.drawable.ic_arrow_18, "Explore",
                (MahindraApplication.getInstance().getSighSeeingListSize() > 0 ? "Done" : ""), false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_thirllophlia_home);

        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        recyclerView = binding.recyclerViewPlaces;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, ThrillophiliaViewModel.class);

        // Without a destinationObj extra, location is still null when the list is requested.
        if (getIntent() != null && getIntent().hasExtra("destinationObj")) {
            destination = getIntent().getParcelableExtra("destinationObj");
            // The location stays at 0,0 when the destination is null or either coordinate is NaN.
            location = new Location("JOURNEY_DESTINATION");
            if (destination != null && !Double.isNaN(destination.getLatitude()) && !Double.isNaN(destination.getLongitude())) {
                this.location.setLatitude(destination.getLatitude());
                this.location.setLongitude(destination.getLongitude());
            }
        }

        bindTitleBar();
        // The loading bar is hidden again by the API callbacks.
        showLoadingBar();

        // Requests the first page. The observer is bound to this activity's lifecycle, so it stops
        // receiving updates once the activity is destroyed.
        viewModel.getAttractionList(location, Constants.PAGE_START, "distance.asc", this)
                .observe(this, new HomeAttractionsObserver(this));

    }

    //region Common Callbacks

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only uncancelled replies to request 1 that carry extras, as the details screen's
        // save action sends.
        if (requestCode == 1 && resultCode != RESULT_CANCELED && data != null && data.getExtras() != null) {
            Response response = data.getExtras().getParcelable("sightSeeing");
            boolean isSightSeeing = data.getBooleanExtra("isSightSeeing", false);
            if (isSightSeeing) {
                MahindraApplication.getInstance().addSighSeeingItem(response);
            } else {
                MahindraApplication.getInstance().removeSightSeeingItem(response);
            }
            // Rebuilt because the change in selection size may add or remove Done.
            bindTitleBar();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onEditSkipClick() {
        // Returns result code 2 with no extras. The selection itself is not sent back, because it
        // is held by the application object.
        Intent intent = new Intent();
        setResult(2, intent);
        finish();
    }

    @Override
    public void onVisitPlaceListItemClick(Response response, int position) {
        Intent intent = new Intent(this, AttractionDetailsActivity.class);
        intent.putExtra("intentAttractionResponseObj", response);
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

        // The title bar is rebuilt only while the selection is non-empty. Removing the last item
        // therefore leaves the previous title bar until the next bindTitleBar call.
        if (MahindraApplication.getInstance().getSightSeeingSelectedItemList().size() > 0) {
            binding.titleBarThrillophilia.bindTitleDataWithEdit(R.drawable.ic_arrow_18, "Explore",
                    (MahindraApplication.getInstance().getSighSeeingListSize() > 0 ? "Done" : ""), false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMorePlaceClick() {
        // Passes the loaded attractions and the destination; the list screen builds its title and
        // location from that destination.
        Intent intent = new Intent(ThrillophiliaHomeActivity.this, MostVisitedPlacesListActivity.class);
        intent.putExtra("intentAttractionObj", attractionsList);
        intent.putExtra("destinationObj", destination);
        startActivity(intent);
    }

    //endregion

    //region Thrillophillia Callbacks

    @Override
    public void onAttractionApiSuccess(Attractions attractions) {
        // Only the loading bar is touched; the list itself arrives through the observer.
        hideLoadingBar();
    }

    @Override
    public void onAttractionApiFailure(String error) {
        hideLoadingBar();
        if (!isFinishing()) {
            try {
                if (error != null) {
                    List<String> list = ErrorCodeUtil.getErrorMessage(error);
                    // A message parsed into exactly two parts is shown joined with no separator.
                    // Any other count, or a null error, shows the generic request-failed dialog.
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
