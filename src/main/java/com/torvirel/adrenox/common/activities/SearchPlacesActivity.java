/*
 * Lets the user type a place, lists matching locations and returns the chosen one to the caller.
 * Each text change posts an ActivityTask with id 0 to run 300 ms later, and setResults fills the
 * list from a list of locations. Picking an item returns result code 99 with the address, state,
 * coordinates and the incoming AddressType. A back press returns code 0 through BackPressCallback,
 * and the back arrow just finishes.
 */
package com.torvirel.adrenox.common.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.ActivitySearchBinding;
import com.torvirel.adrenox.journeyplanner.adapter.SearchPlacesListAdapter;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.util.ArrayList;

public class SearchPlacesActivity extends MahindraBaseActivity implements TextWatcher, SearchPlacesListAdapter.OnSearchedItemClickListener {
    public ActivitySearchBinding binding = null;
    public Handler handler;
    public String addressType = null;

    public static boolean isNetworkAvailable(Context context) {
        // Checks only that an active network entry exists, not whether it reaches the internet.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.etSearchLocation.setPresenter(SearchPlacesActivity.this);
        binding.etSearchLocation.setLifecycleOwner(this);
        binding.titleBarSearch.bindData(getString(R.string.pit_stops));
        binding.etSearchLocation.ivSearchClear.setVisibility(View.VISIBLE);
        // Leaves the screen when the back arrow view is tapped
        if ((ImageView) findViewById(R.id.iv_back_left_arrow) != null) {
            findViewById(R.id.iv_back_left_arrow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    finish();
                }
            });
        }
        binding.recylerviewSearchList.setVisibility(View.GONE);
        // Created on the main thread in onCreate, so the delayed search tasks run on that thread.
        handler = new Handler();
        binding.etSearchLocation.etSearchLocation.addTextChangedListener(this);
        addressType = getIntent().getStringExtra("AddressType");
        // Callback id 1 hides the keyboard and finishes with result 0 and an empty Intent.
        getOnBackPressedDispatcher().addCallback(new BackPressCallback(this, 1));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // Earlier posts are not removed, so typing "abc" quickly queues three tasks, each run 300
        // ms after its own keystroke.
        int searchText_DELAY = 300;
        handler.postDelayed(new ActivityTask(0, this, s), searchText_DELAY);
    }

    public void setResults(ArrayList<ELocation> eLocationList) {
        // Each call sets a fresh layout manager and adapter, replacing the previous list.
        binding.recylerviewSearchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recylerviewSearchList.setVisibility(View.VISIBLE);
        //Using Adapter class object to implement RecyclerView
        SearchPlacesListAdapter searchPlacesListAdapter = new SearchPlacesListAdapter(eLocationList, this);
        binding.recylerviewSearchList.setAdapter(searchPlacesListAdapter);
    }

    @Override
    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSearchItemClick(String address, String state, double latitude, double longitude) {
        hideKeyboard();
        Intent data = new Intent();
        data.putExtra("place", address);
        data.putExtra("state", state);
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        data.putExtra("AddressType", addressType);
        // Result code 99 marks a chosen place, carried back under the keys "place", "state",
        // "latitude", "longitude" and "AddressType".
        setResult(99, data);
        finish();
    }

    public void clearSearchedText() {
        // Setting empty text fires onTextChanged, which queues a search task for the empty string.
        binding.etSearchLocation.etSearchLocation.setText("");
    }

    @Override
    public void onStart() {
        // Focus and the keyboard are requested on every start, including when returning to this
        // screen.
        super.onStart();
        binding.etSearchLocation.etSearchLocation.requestFocus();
        showKeyboard();
    }

}
