/*
 * Loads the Earth View trip summary through the view model and draws its split of distances as a
 * pie chart. onCreate sets up the two lists, the close button and the title bar, shows the loading
 * bar and starts the request, then styles the chart and keeps it invisible. The result arrives
 * through onEarthViewSummaryAPISuccess or onEarthViewSummaryAPIFailure, and both hide the loading
 * bar. Success turns the three distances into percentage slices. Failure, or a response without a
 * data model, hides the chart, the disclaimer and the summary header and shows an error dialog.
 */
package com.torvirel.adrenox.earthview.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.earthview.interfaces.OnEarthViewSummaryCallBackListeners;
import com.torvirel.adrenox.earthview.model.EarthViewSummaryApiResponse;
import com.torvirel.adrenox.earthview.viewmodels.EarthViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class OnEarthViewGraphActivity extends BaseActivity implements OnChartValueSelectedListener, OnEarthViewSummaryCallBackListeners, TitleBarView.OnNavigationIconClickListener, View.OnClickListener {

    public PieChart pieChart;

    public RecyclerView summaryList;
    public RecyclerView favPlaceList;
    public EarthViewViewModel viewModel;
    /**
     * The disclaimer and the summary header are both hidden whenever the summary cannot be shown;
     * the close icon also hides the disclaimer.
     */
    public ConstraintLayout disclaimerLayout;
    public ConstraintLayout summaryHeaderLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earth_view_graph);
        // The view model comes from the application-wide factory, and getEarthViewSummary reports
        // back through this activity's summary callback methods.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EarthViewViewModel.class);
        ImageView closeImage = findViewById(R.id.iv_close);
        closeImage.setOnClickListener(this);
        disclaimerLayout = findViewById(R.id.layout_disclaimer);
        summaryHeaderLayout = findViewById(R.id.layout_summary_header);
        TitleBarView mTitleBarView = findViewById(R.id.title_bar_earth_view_graph);
        mTitleBarView.bindData(R.drawable.ic_arrow_18, "Summary", false);
        summaryList = findViewById(R.id.summary_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        summaryList.setLayoutManager(layoutManager);
        AlertViewHelper.setDefaultItemAnimator(summaryList);
        summaryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        summaryList.setLayoutManager(layoutManager);
        summaryList.setNestedScrollingEnabled(false);
        favPlaceList = findViewById(R.id.fav_place_list);
        LinearLayoutManager favPlaceListLayoutManager = new LinearLayoutManager(this);
        favPlaceList.setLayoutManager(favPlaceListLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(favPlaceList);
        favPlaceList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        favPlaceList.setLayoutManager(favPlaceListLayoutManager);
        favPlaceList.setNestedScrollingEnabled(false);
        showLoadingBar();
        // The callbacks use pieChart, which is only assigned below, so they rely on the result
        // arriving after onCreate returns.
        viewModel.getEarthViewSummary(this);
        pieChart = findViewById(R.id.chart1);

        // The chart stays invisible until a response with data arrives in
        // onEarthViewSummaryAPISuccess.
        pieChart.setVisibility(View.INVISIBLE);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5.f, 10.f, 5.f, 5.f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // disable rotation of the chart by touch
        pieChart.setRotationEnabled(false);
        // Tapping a slice highlights it, and selection is reported to this activity through the
        // listener set next.
        pieChart.setHighlightPerTapEnabled(true);

        // add a selection listener

        pieChart.setOnChartValueSelectedListener(this);


        // The chart's values grow in along the Y axis over 1400 ms with ease-in-out easing.
        pieChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        pieChart.setEntryLabelColor(Color.WHITE);

        pieChart.setEntryLabelTextSize(12f);
    }

    /**
     * A selected slice triggers no further action beyond its highlight.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onEarthViewSummaryAPIFailure(String error) {
        // Returns early on a closing screen so that no views change and no dialog opens.
        if (isFinishing()) {
            return;
        }
        hideLoadingBar();
        pieChart.setVisibility(View.INVISIBLE);
        disclaimerLayout.setVisibility(View.GONE);
        summaryHeaderLayout.setVisibility(View.GONE);
        CommonAlert.showApiFailureErrorDialog(this, error, true, true, EnumFailureType.NONE);
    }

    @Override
    public void onEarthViewSummaryAPISuccess(EarthViewSummaryApiResponse response) {
        if (isFinishing()) {
            return;
        }
        hideLoadingBar();
        pieChart.setVisibility(View.VISIBLE);
        // The chart was just made visible, so it is hidden again here when there is nothing to
        // draw.
        if (response == null || response.getDataModel() == null) {
            pieChart.setVisibility(View.INVISIBLE);
            disclaimerLayout.setVisibility(View.GONE);
            summaryHeaderLayout.setVisibility(View.GONE);
            CommonAlert.showApiFailureErrorDialog(this, getResources().getString(R.string.no_data_available), true, true, EnumFailureType.NONE);
            return;
        }
        List<PieEntry> pieEntryList = new ArrayList<PieEntry>();
        List<Integer> colors = new ArrayList<Integer>();

        // Each share is its distance divided by the sum of the three distances, times 100, and the
        // + 0D makes the division floating point. Example: official 30, nearby 50 and tour 20 give
        // 30%, 50% and 20%. If all three are zero, the division is 0/0 and gives NaN, which the
        // checks below skip.
        double officialTripMainPercentage = response.getDataModel() != null ? (((response.getDataModel().getOfficialTripDistance() / (response.getDataModel().getOfficialTripDistance() + response.getDataModel().getNearByDistance() + response.getDataModel().getTourAndOutingDistance() + 0D)) * 100)) : 0D;
        float officialTripMainPercent = (float) officialTripMainPercentage;
        double nearByDestPercentage = response.getDataModel() != null ? (((response.getDataModel().getNearByDistance() / (response.getDataModel().getOfficialTripDistance() + response.getDataModel().getNearByDistance() + response.getDataModel().getTourAndOutingDistance() + 0D)) * 100)) : 0D;
        float nearByDestPercent = (float) nearByDestPercentage;
        double longDistPercentage = response.getDataModel() != null ? (((response.getDataModel().getTourAndOutingDistance() / (response.getDataModel().getOfficialTripDistance() + response.getDataModel().getNearByDistance() + response.getDataModel().getTourAndOutingDistance() + 0D)) * 100)) : 0D;
        float longDistPercent = (float) longDistPercentage;
        // The fourth share has a zero numerator, so it comes out as 0, or NaN when the sum is 0,
        // and its slice is never added.
        double otherDistPercentage = response.getDataModel() != null ? (((0D / (response.getDataModel().getOfficialTripDistance() + response.getDataModel().getNearByDistance() + response.getDataModel().getTourAndOutingDistance() + 0D)) * 100)) : 0D;
        float otherDistPercent = (float) otherDistPercentage;

        // A slice is added only when its share is a real, non-zero number. Each colour is added
        // together with its entry, so colours stay aligned with entries by index. The second
        // PieEntry argument is stored as the entry's data object, not as a label.
        if (!Float.isNaN(officialTripMainPercent) && (officialTripMainPercent) != 0) {
            pieEntryList.add(new PieEntry(officialTripMainPercent, 1));
            colors.add(Color.parseColor("#275476"));

        }
        if (!Float.isNaN(nearByDestPercent) && (nearByDestPercent) != 0) {
            pieEntryList.add(new PieEntry(nearByDestPercent, 2));
            colors.add(Color.parseColor("#39C1CD"));
        }
        if (!Float.isNaN(longDistPercent) && (longDistPercent) != 0) {
            pieEntryList.add(new PieEntry(longDistPercent, 3));
            colors.add(Color.parseColor("#F5A738"));
        }
        if (!Float.isNaN(otherDistPercent) && (otherDistPercent) != 0) {
            pieEntryList.add(new PieEntry(otherDistPercent, 4));
            colors.add(Color.parseColor("#E85C43"));
        }

        // If every share is skipped, the data set is empty and the chart has no slices to draw.
        PieDataSet mPieDataSet = new PieDataSet(pieEntryList, "");
        mPieDataSet.setColors(colors);

        PieData mPieChartData = new PieData(mPieDataSet);
        mPieChartData.setValueFormatter(new PercentFormatter());
        mPieChartData.setValueTextSize(11f);
        mPieChartData.setValueTextColor(Color.WHITE);

        pieChart.setData(mPieChartData);

        // The formatter is replaced after setData with one bound to the chart; this one appends a
        // percent sign only while the chart uses percent values, which is switched on next.
        mPieChartData.setValueFormatter(new PercentFormatter(pieChart));

        // With percent values on, each slice shows its share of the total. The entries already sum
        // to 100, so for example 30, 50 and 20 still show as 30%, 50% and 20%.
        pieChart.setUsePercentValues(true);


        // Clears any highlight left from earlier data before the chart is redrawn.
        pieChart.highlightValues(null);

        // Forces a redraw so the new data and formatter take effect.
        pieChart.invalidate();

    }

    @Override
    public void onNavigationIconClick() {
        // The title bar's back arrow goes back through the base activity's common back handling.
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close icon registers this listener, and tapping it hides the disclaimer.
        if (id == R.id.iv_close) {
            disclaimerLayout.setVisibility(View.GONE);
        }

    }
}
