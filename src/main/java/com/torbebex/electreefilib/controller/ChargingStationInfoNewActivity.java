/*
 * Shows a station's details in the newer layout: tabs for overview, reviews and photos, plus a
 * header with name, distance, status, reviews and favourite state. The passed model fills the
 * header at once. It is then reloaded through the connectivity check, by OCPI location when it has
 * a non-empty party id and by station request otherwise. Three fields hold the passed, the
 * displayed and the last-loaded station. setUI compares the last two by identity, so a loader that
 * stores a new object in stationInfo and calls setUI switches the header and the overview tab to
 * it. The favourite button either removes an existing favourite directly or first asks for a
 * nickname, and the status row sends a station status request.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.SectionsPagerAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.ActivityChargingStationInfoNewBinding;
import com.torbebex.electreefilib.dialog.HelpBottomSheetDialog;
import com.torbebex.electreefilib.fragments.OverViewFragmentFive;
import com.torbebex.electreefilib.fragments.PhotosFragment;
import com.torbebex.electreefilib.fragments.ReviewFragment;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.MarkAsFavoriteModel;
import com.torbebex.electreefilib.models.SupportDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The new design of a station's details ("stationInfo"): the station is reloaded by its id (or,
 * for a roaming station, by its OCPI location), can be marked as a favourite under a nickname,
 * and offers the support contacts.
 */
public class ChargingStationInfoNewActivity extends BaseActivity implements View.OnClickListener {
    ActivityChargingStationInfoNewBinding binding;
    /** The station as the caller passed it. */
    ChargingStationInfoModel chargingStationInfoModel;
    /** The station as the server last returned it. */
    ChargingStationInfoModel stationInfoModel;
    /** The roaming location as the OCPI server returned it. */
    ChargingStationInfoModel stationInfo;
    Integer tenantId;
    View favouriteButton;
    TextView favouriteLabel, stationNameText;
    /**
     * Set by onClick before each favourite action: 0 when an existing favourite is being removed,
     * 1 when a new one is being added.
     */
    int favouriteState;
    /**
     * Sent as the favourite's nickname by setAsFavorite. It stays empty unless something assigns
     * it before that call.
     */
    String nickName = "";
    SectionsPagerAdapter pagerAdapter;
    List resumeArgument = new ArrayList<>();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChargingStationInfoNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        favouriteButton = binding.fabUnfabFrame;
        favouriteLabel = binding.favTxt;
        stationNameText = binding.StationName;
        chargingStationInfoModel = (ChargingStationInfoModel) getIntent().getSerializableExtra("stationInfo");
        // All three references start as the same object, so the first setUI takes the branch that
        // does not push data to the overview tab.
        stationInfoModel = chargingStationInfoModel;
        stationInfo = chargingStationInfoModel;

        ArrayList<Fragment> fragments = new ArrayList<>();
        // The overview fragment must stay at index 0, because setUI casts getItem(0) to
        // OverViewFragmentFive.
        fragments.add(OverViewFragmentFive.newInstance(chargingStationInfoModel, null));
        fragments.add(ReviewFragment.newInstance(chargingStationInfoModel, ""));
        fragments.add(PhotosFragment.newInstance(chargingStationInfoModel, ""));
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.station_overview));
        titles.add(getString(R.string.station_reviews));
        titles.add(getString(R.string.station_photos));
        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), this);
        pagerAdapter.setmFragments(fragments, titles);
        binding.container.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.container);
        binding.container.addOnPageChangeListener(new ChargingStationPageListener(this));

        binding.helpFab.setOnClickListener(new SupportDetailsClickListener(this));
        favouriteButton.setOnClickListener(this);
        binding.stationStatusLl.setOnClickListener(this);

        if (chargingStationInfoModel != null) {
            // The header shows the passed values right away, before either reload answers.
            setUI();
            // A null or empty party id counts as a station of this system; any other party id is
            // loaded as a roaming location from the passed model.
            if (chargingStationInfoModel.getPartyId() != null && chargingStationInfoModel.getPartyId().length() > 0) {
                EVSPSingleton.getRestApi().checkInternet(this, new StationInfoRunnable(this, chargingStationInfoModel));
            } else {
                EVSPSingleton.getRestApi().checkInternet(this, new StationInfoRequestRunnable(this));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == favouriteButton) {
            // A favourite counts as set only when its id is positive. In that case the mark is
            // removed at once with no dialog; otherwise the nickname dialog runs first.
            if (stationInfoModel.getAsFavoriteModels() != null && stationInfoModel.getAsFavoriteModels().getFavouriteID() > 0) {
                favouriteState = 0;
                setAsFavorite();
            } else {
                favouriteState = 1;
                askNickName();
            }
        } else if (v == binding.stationStatusLl) {
            // The status request carries the station id of the last-loaded station and the user's
            // organisation id, and runs with the please-wait message.
            JsonObject object = new JsonObject();
            object.addProperty("ChargingStationId", stationInfoModel.getChargingStationId());
            object.addProperty("OrganizationId", UserDetails.OrganizationId);
            BackgroundWorker.run(this, R.string.please_wait, new StationStatusTaskHandler(this, object));
        }
    }

    /** Shows the station last loaded, with its favourite state; a newly loaded one also fills the overview tab. */
    void setUI() {
        ChargingStationInfoModel model = stationInfo;
        // An identity check, not equals: only a different object, stored in stationInfo by a
        // reload, replaces stationInfoModel and is pushed to the overview tab.
        if (model != stationInfoModel) {
            stationInfoModel = model;
            ((OverViewFragmentFive) pagerAdapter.getItem(0)).setFavouriteData(model);
        }
        stationNameText.setText(model.getChargingStationName());
        binding.stationDistance.setText(model.getDistance());
        binding.stationStatus.setText(model.getChargingStationStatusDisplayName());
        binding.reviewCount.setText(String.valueOf(model.getReviewCount()));
        try {
            binding.CharginStationInfoRatings.setRating(Float.parseFloat(model.getReviewPoint()));
        } catch (Exception e) {
            // no rating yet
            binding.CharginStationInfoRatings.setRating(0);
        }
        // Both the label and the button background follow the same rule as onClick, a non-null
        // favourite model with a positive id.
        boolean favourite = model.getAsFavoriteModels() != null && model.getAsFavoriteModels().getFavouriteID() > 0;
        favouriteLabel.setText(getString(favourite ? R.string.unmark_favorite : R.string.mark_favorite));
        favouriteButton.setBackground(getResources().getDrawable(favourite ? R.drawable.fab_color_drawable_resource : R.drawable.grey_circle, null));
    }

    /**
     * The field is prefilled with the station name. Close dismisses the dialog, and submit hands
     * the field and the dialog to NickNameSaveClickListener.
     */
    void askNickName() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.nickname_dialog, null, builder, true);
        EditText nickNameField = view.findViewById(R.id.addNickName);
        Button submit = view.findViewById(R.id.submitName);
        nickNameField.setText(stationInfoModel.getChargingStationName());
        AlertDialog dialog = builder.create();
        view.findViewById(R.id.closeButton).setOnClickListener(new AlertDismissListener2(dialog));
        submit.setOnClickListener(new NickNameSaveClickListener(this, nickNameField, dialog));
        dialog.show();
    }

    /** Marks the station as a favourite, or takes the mark off one that has it. */
    void setAsFavorite() {
        MarkAsFavoriteModel current = stationInfoModel.getAsFavoriteModels();
        // With no favourite model the id is 0. For example, an existing id of 42 gives actionID -1
        // and favouriteID 42 (removal), while no favourite gives actionID 0 and favouriteID 0
        // (add).
        int favouriteId = current == null ? 0 : current.getFavouriteID();
        MarkAsFavoriteModel favoriteModel = new MarkAsFavoriteModel();
        favoriteModel.setStatusID(1);
        favoriteModel.setActionID(favouriteId > 0 ? -1 : 0);
        favoriteModel.setOrganizationId(UserDetails.OrganizationId);
        favoriteModel.setCategoryID(4);
        favoriteModel.setCreatedBy(UserDetails.EmployeeId);
        // The creation time is whatever the helper's formatNow returns for the pattern yyyy-MM-dd
        // HH:mm.
        favoriteModel.setCreatedOn(TripSummaryHelpers.formatNow(new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        favoriteModel.setFavouriteID(favouriteId);
        favoriteModel.setNickName(nickName);
        // The reference is the station's ID, the value returned by getID, not its charging station
        // id.
        favoriteModel.setReferenceID(stationInfoModel.getID());
        favoriteModel.setStarCount(1);
        // An empty favourite model is attached before the request, so code that reads
        // getAsFavoriteModels afterwards finds an object rather than null.
        if (current == null) {
            stationInfoModel.setAsFavoriteModels(new MarkAsFavoriteModel());
        }
        BackgroundWorker.run(this, R.string.please_wait, new FavoriteToggleTask(this, favoriteModel));
    }

    void getSupportDetails() {
        // Loading the support contacts goes through the connectivity check; help_bottom_sheet
        // shows whatever details it is given.
        EVSPSingleton.getRestApi().checkInternet(this, new ChargingStationInfoLoader(this));
    }

    void help_bottom_sheet(SupportDetailsModel supportDetailsModel) {
        HelpBottomSheetDialog helpBottomSheetDialog = new HelpBottomSheetDialog(supportDetailsModel);
        helpBottomSheetDialog.show(getSupportFragmentManager(), helpBottomSheetDialog.getTag());
    }

    /** Loads which payment options a station of another organisation allows. */
    void GetThirdPartyPaymentSettings() {
        // Runs on the background worker with the please-wait message; PaymentSettingsHandler does
        // both the request and the response handling.
        BackgroundWorker.run(this, R.string.please_wait, new PaymentSettingsHandler(this));
    }
}
