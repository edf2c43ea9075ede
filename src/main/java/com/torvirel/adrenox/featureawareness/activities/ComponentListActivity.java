/*
 * Fetches all features through FeatureAwarenessViewModel and lists them in a RecyclerView whose
 * adapter is created only when the reply arrives. Until then componentListAdapter is null, and
 * ComponentSearchWatcher checks for that before filtering. The handler and filterRunnable are
 * shared with that watcher for its delayed no-data check, and onDestroy empties the handler so no
 * pending check runs after the screen is gone.
 */
package com.torvirel.adrenox.featureawareness.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.featureawareness.adapters.ComponentListAdapter;
import com.torvirel.adrenox.featureawareness.interfaces.FWResponseInterface;
import com.torvirel.adrenox.featureawareness.interfaces.OnComponentClickListener;
import com.torvirel.adrenox.featureawareness.models.DataModel;
import com.torvirel.adrenox.featureawareness.viewmodel.FeatureAwarenessViewModel;

import java.util.List;

/**
 * The features of the vehicle (feature awareness, from Help): a searchable list; a tap opens the
 * feature's details.
 */
public class ComponentListActivity extends BaseActivity implements FWResponseInterface, OnComponentClickListener {

    public FeatureAwarenessViewModel viewModel;
    public ComponentListAdapter componentListAdapter;
    public RecyclerView componentListView;
    public TextView noDataTextView;
    public EditText searchText;
    /**
     * Bound to the main looper, so the delayed checks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Written by ComponentSearchWatcher on each keystroke, so only the latest check stays queued.
     */
    public Runnable filterRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_component_list);
        componentListView = findViewById(R.id.rv_fa_components);
        componentListView.setLayoutManager(new LinearLayoutManager(this));
        noDataTextView = findViewById(R.id.tv_fa_no_data);
        searchText = findViewById(R.id.edit_fa_component_search);
        searchText.addTextChangedListener(new ComponentSearchWatcher(this));
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, FeatureAwarenessViewModel.class);
        showLoadingBar();
        viewModel.getAllComponents(this);
    }

    @Override
    public void onFWResponseSuccess(List<DataModel> components) {
        hideLoadingBar();
        // Each successful reply builds a new adapter that replaces any earlier one.
        componentListAdapter = new ComponentListAdapter(this, components, this);
        componentListView.setAdapter(componentListAdapter);
        // Decided from the adapter's count rather than the list passed in; a count of 0 shows the
        // no-data text.
        noDataTextView.setVisibility(componentListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onApiFailure(String errorMessage) {
        hideLoadingBar();
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, false, EnumFailureType.NONE);
        }
    }

    @Override
    public void onComponentClick(DataModel component) {
        Intent intent = new Intent(this, ComponentDetailsActivity.class);
        // Uses the same extra keys that ComponentDetailsActivity reads.
        intent.putExtra("ComponentID", component.getComponentId());
        intent.putExtra("fromNotification", false);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, including a queued search
        // check.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
