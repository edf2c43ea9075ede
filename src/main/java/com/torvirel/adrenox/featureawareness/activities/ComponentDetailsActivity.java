/*
 * Loads one feature by its id through FeatureAwarenessViewModel and fills the screen from the
 * callback. onCreate reads the intent extras, wires the views and starts the fetch with the
 * loading bar shown, and either onFWResponseSuccess or onApiFailure hides it. The fetched model is
 * kept in component, which the video link's click handler reads, so a tap before the reply arrives
 * does nothing.
 */
package com.torvirel.adrenox.featureawareness.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.featureawareness.adapters.ComponentPageAdapter;
import com.torvirel.adrenox.featureawareness.interfaces.FWSingleComponentResponseInterface;
import com.torvirel.adrenox.featureawareness.models.datamodel.DataModel;
import com.torvirel.adrenox.featureawareness.models.datamodel.ImageDatum;
import com.torvirel.adrenox.featureawareness.util.ImageDataComparator;
import com.torvirel.adrenox.featureawareness.viewmodel.FeatureAwarenessViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * One feature of the vehicle: its name, description and pictures, and its video if it has one.
 * Opened from the feature list, a feature-tip notification ("ComponentID") or the notification
 * history. A failed fetch shows the error and closes the screen two seconds later.
 */
public class ComponentDetailsActivity extends BaseActivity implements FWSingleComponentResponseInterface, View.OnClickListener {

    public FeatureAwarenessViewModel viewModel;
    public String componentId;
    public boolean fromNotification;
    public DataModel component;
    public TextView nameView, descriptionView, watchVideoView;
    public RecyclerView imagesView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_component_details);
        // Null if the opener set no id; it goes to the fetch unchanged.
        componentId = getIntent().getStringExtra("ComponentID");
        // An absent extra reads as false; the flag is passed on to the fetch.
        fromNotification = getIntent().getBooleanExtra("fromNotification", false);
        nameView = findViewById(R.id.componentName);
        descriptionView = findViewById(R.id.componentDescription);
        imagesView = findViewById(R.id.rv_fa_component_images);
        // The pictures scroll sideways in a single row.
        imagesView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        watchVideoView = findViewById(R.id.tv_fa_watch_video);
        watchVideoView.setOnClickListener(this);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FeatureAwarenessViewModel.class);
        showLoadingBar();
        viewModel.getComponentDetailByID(this, componentId, fromNotification);
    }

    @Override
    public void onFWResponseSuccess(DataModel dataModel) {
        hideLoadingBar();
        // Stored even when null, so a later click finds no video link and does nothing.
        component = dataModel;
        if (dataModel == null) {
            return;
        }
        nameView.setText(dataModel.getComponentName());
        descriptionView.setText(dataModel.getDescription());
        // The list is copied so that sorting leaves the model's own list in its order, and a
        // missing list becomes an empty one so the adapter never receives null.
        List<ImageDatum> images = dataModel.getImageData() != null ? new ArrayList<>(dataModel.getImageData()) : new ArrayList<>();
        Collections.sort(images, new ImageDataComparator(true));
        imagesView.setAdapter(new ComponentPageAdapter(images, this));
        // Hidden when the link is null or empty, the same test onClick applies.
        watchVideoView.setVisibility(TextUtils.isEmpty(dataModel.getVideoLink()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onApiFailure(String errorMessage) {
        hideLoadingBar();
        // No dialog is shown once the screen is already finishing.
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, false, EnumFailureType.NONE);
            Timer timer = new Timer();
            // A java.util.Timer runs the task on its own background thread, not on the UI thread.
            timer.schedule(new ActivityFinishTask(4, this, timer), 2000L);
        }
    }

    @Override
    public void onClick(View v) {
        // Covers both a click before the fetch returned and a feature with no video.
        if (component != null && !TextUtils.isEmpty(component.getVideoLink())) {
            Intent intent = new Intent(this, ComponentPlayerActivity.class);
            intent.putExtra("videoLink", component.getVideoLink());
            startActivity(intent);
        }
    }
}
