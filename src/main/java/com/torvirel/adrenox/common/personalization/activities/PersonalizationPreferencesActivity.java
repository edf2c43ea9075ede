/*
 * Shows two on/off personalization settings, periodic routine and navigation, and keeps them in
 * step with the server through the view model. onCreate sets up the title bar and list, shows the
 * loading bar and asks the view model for the current preferences. The fetch and save callbacks
 * hide the loading bar, keep any returned PersonalizationPrefDatamodel in prefDataModel and
 * rebuild the list from it. A user toggle saves a new data model that changes one flag and copies
 * the other from prefDataModel, so prefDataModel must hold the last server state before a toggle
 * is saved.
 */
package com.torvirel.adrenox.common.personalization.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.personalization.adapters.PersonalizationPreferenceAdapter;
import com.torvirel.adrenox.common.personalization.interfaces.OnFetchPersonalizationPreferenceListner;
import com.torvirel.adrenox.common.personalization.interfaces.OnPerefernceSwitchClickListner;
import com.torvirel.adrenox.common.personalization.interfaces.OnSavePersonalizationPreferenceListner;
import com.torvirel.adrenox.common.personalization.model.ConfigurePreferenceModel;
import com.torvirel.adrenox.common.personalization.model.PersonalizationPrefDatamodel;
import com.torvirel.adrenox.common.personalization.model.PersonalizationPreferencesResponse;
import com.torvirel.adrenox.common.personalization.viewmodel.PersonalizationViewmodel;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class PersonalizationPreferencesActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, OnPerefernceSwitchClickListner, OnFetchPersonalizationPreferenceListner, OnSavePersonalizationPreferenceListner {

    public PersonalizationViewmodel viewModel;
    /**
     * Last preferences returned by a fetch or save; a toggle copies the untouched flag from it,
     * and a failed save redraws the list from it.
     */
    public PersonalizationPrefDatamodel prefDataModel;


    public RecyclerView recyclerView;

    /**
     * Row list rebuilt on every populatePreferences call and handed to the adapter as the same
     * list object.
     */
    public ArrayList<ConfigurePreferenceModel> configModels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalization_preferences);
        TitleBarView titleBarView = findViewById(R.id.title_bar_common_settings);
        titleBarView.bindData(R.drawable.ic_arrow_18, getResources().getString(R.string.personalization_title), false);

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PersonalizationViewmodel.class);


        recyclerView = findViewById(R.id.rv_static_alert_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setHasFixedSize(true);

        // The loading bar stays up until a fetch callback hides it, on success or on failure.
        showLoadingBar();
        // The activity is passed as the listener, so the result arrives in onFetchPersPrefSuccess
        // or onFetchPersPrefFailure.
        viewModel.fetchAppPreference(this);


    }

    /**
     * Handles the app preferences fetched from the server
     */
    @Override
    public void onFetchPersPrefSuccess(PersonalizationPreferencesResponse responseModel) {
        hideLoadingBar();
        // A response without a data model leaves both prefDataModel and the shown list as they
        // were.
        if (responseModel.getDataModel() != null) {
            prefDataModel = responseModel.getDataModel();
            populatePreferences(responseModel.getDataModel());
        }
    }

    @Override
    public void onFetchPersPrefFailure(String error) {
        hideLoadingBar();
        showApiError(error);

    }

    /**
     * Builds a fresh row list and a new adapter on each call instead of updating the old ones. Row
     * 0 is the periodic routine and row 1 is navigation, and onPreferenceStatusEnableDisable
     * relies on that order. The Boolean getters are unboxed into each row's boolean status, so
     * both flags must be non-null here.
     */
    public final void populatePreferences(PersonalizationPrefDatamodel dataModel) {

        configModels = new ArrayList<>();

        ConfigurePreferenceModel prefModelPeriodicRoutine = new ConfigurePreferenceModel(getResources().getString(R.string.periodic_base_title), com.torvirel.adrenox.R.drawable.ic_periodic_routines_32, dataModel.getPeriodicRoutine());
        configModels.add(prefModelPeriodicRoutine);

        ConfigurePreferenceModel prefModelNavigationPers = new ConfigurePreferenceModel(getResources().getString(R.string.navigation_personalization), com.torvirel.adrenox.R.drawable.ic_navigation_pers_32, dataModel.getNavigation());
        configModels.add(prefModelNavigationPers);

        PersonalizationPreferenceAdapter preferenceAdapter = new PersonalizationPreferenceAdapter(this, configModels, this);
        recyclerView.setAdapter(preferenceAdapter);
    }

    /***
     * Handle back arrow click listener
     */
    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();

    }

    /**
     * Saves the toggled preference; list position 0 is the periodic routine, any other the navigation.
     * A value of 1 means enabled.
     */
    @Override
    public void onPreferenceStatusEnableDisable(int position, ConfigurePreferenceModel mModel, int switchPosiiton) {
        showLoadingBar();
        // Here switchPosiiton carries the row index and position carries the 1 or 0 from the
        // switch. For example, unchecking row 1 arrives as (0, model, 1) and saves periodicRoutine
        // from prefDataModel with navigation set to false.
        if (switchPosiiton == 0) {
            viewModel.saveAppPreference(new PersonalizationPrefDatamodel(
                    (position == 1) ? true : false, prefDataModel.getNavigation()), this);
        } else {
            viewModel.saveAppPreference(new PersonalizationPrefDatamodel(
                    prefDataModel.getPeriodicRoutine(),
                    (position == 1) ? true : false), this);
        }

    }

    /**
     * Handles the response of saving the app preferences
     */
    @Override
    public void onSavePersPrefSuccess(PersonalizationPreferencesResponse responseModel) {
        hideLoadingBar();
        if (responseModel.getDataModel() != null) {
            prefDataModel = responseModel.getDataModel();
            populatePreferences(responseModel.getDataModel());
        }
    }

    @Override
    public void onSavePersPrefFailure(String error) {
        hideLoadingBar();
        // Rebuilding from the last saved prefDataModel moves the switch the user flipped back to
        // its saved state.
        populatePreferences(prefDataModel);
        showApiError(error);

    }

    /**
     * When ErrorCodeUtil splits the error into exactly two parts, they are joined with no
     * separator for the dialog. Any other part count, or a null or empty error, shows the error
     * string as given.
     */
    public final void showApiError(String error) {
        if (error != null && !error.isEmpty()) {
            List<String> stringList = ErrorCodeUtil.getErrorMessage(error);
            if (stringList.size() == 2) {
                String errorMessage = stringList.get(0) + stringList.get(1);
                CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, error, true, true, EnumFailureType.NONE);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, error, true, true, EnumFailureType.NONE);
        }
    }
}
