/*
 * Lists the alerts raised in one trip, grouped by alert type. onCreate takes the trip's alert
 * summaries from whichever intent extra holds a matching object, toCategories turns each summary
 * into a category holding its type, its count and its occurrences, and AlertCategoryAdapter shows
 * them. Missing values become nulls or zeros rather than errors, so a trip without summaries shows
 * an empty list.
 */
package com.torvirel.adrenox.tripsummary.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.ecosense.model.response.EcosenseTripDetailModel;
import com.torvirel.adrenox.tripsummary.adapter.AlertCategoryAdapter;
import com.torvirel.adrenox.tripsummary.models.AlertSummary;
import com.torvirel.adrenox.tripsummary.models.TripAlertDetail;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;
import com.torvirel.adrenox.tripsummary.util.viewholder.AlertOccur;
import com.torvirel.adrenox.tripsummary.util.viewholder.AlertOccurCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The alerts raised during one trip, grouped by alert type; each type expands to where and when
 * its alerts happened. The trip comes as "result" (trip summary) or "ecosense_result" (eco-sense).
 */
public class TripSummaryAlertOccurActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    // Count shown for a type the server sent without one.
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_summary_alert_occur);
        TitleBarView titleBar = findViewById(R.id.alert_occur_titlebar);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.trip_alert_occur_title), false);

        List<AlertSummary> summaries = null;
        // "result" wins; "ecosense_result" is read only when "result" is absent or not a
        // TripSummaryResult.
        Object trip = getIntent().getSerializableExtra("result");
        if (trip instanceof TripSummaryResult) {
            summaries = ((TripSummaryResult) trip).getAlertSummaries();
        } else {
            Object ecosense = getIntent().getSerializableExtra("ecosense_result");
            if (ecosense instanceof EcosenseTripDetailModel) {
                summaries = ((EcosenseTripDetailModel) ecosense).getAlertSummaries();
            }
        }

        RecyclerView recyclerView = findViewById(R.id.alert_occur_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With neither extra present, summaries stays null and the adapter gets an empty list.
        recyclerView.setAdapter(new AlertCategoryAdapter(this, toCategories(summaries)));
    }

    /**
     * Keeps the order of the summaries and of each summary's details, and touches no views, so it
     * runs without the screen. Example: a summary with a type, no count and two details gives one
     * category with that type, count 0 and two occurrences.
     */
    static List<AlertOccurCategory> toCategories(List<AlertSummary> summaries) {
        List<AlertOccurCategory> categories = new ArrayList<>();
        if (summaries == null) {
            return categories;
        }
        for (AlertSummary summary : summaries) {
            List<AlertOccur> occurrences = new ArrayList<>();
            if (summary.getTripAlertDetails() != null) {
                for (TripAlertDetail detail : summary.getTripAlertDetails()) {
                    // A detail without position data gives null latitude and longitude instead of
                    // failing.
                    Double lat = detail.getGnssInfos() == null ? null : detail.getGnssInfos().getLat();
                    Double lon = detail.getGnssInfos() == null ? null : detail.getGnssInfos().getLon();
                    // A missing timestamp becomes 0.
                    long time = detail.getTimestamp() == null ? 0L : detail.getTimestamp();
                    occurrences.add(new AlertOccur(lat, lon, time));
                }
            }
            // The count is the one the server sent, not occurrences.size(): a summary with count 3
            // and two details shows 3.
            Integer count = summary.getAlertCount() == null ? Integer.valueOf(DEFAULT_VALUE) : summary.getAlertCount();
            categories.add(new AlertOccurCategory(summary.getAlertType(), count, occurrences));
        }
        return categories;
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }
}
