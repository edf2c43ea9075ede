/*
 * Shows a travel summary screen: category totals as text, horizontal lists of tour/outing and
 * favourite-place visits, and a pie chart of each category's share of the distance. When the view
 * is created, a shared progress indicator is shown and the view model is asked for the summary. On
 * success, the coordinates of every visit that has a latitude and longitude are sent as a city
 * image request. Either image callback then runs populateSummary and then buildPieChart, in that
 * order, because the chart reads favPlacesDistance, which populateSummary sums. The response is
 * kept in summaryResponse so the image callbacks can set URLs on the matching visits.
 */
package com.torvirel.adrenox.earthview.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.earthview.adapters.FavListAdapter;
import com.torvirel.adrenox.earthview.adapters.TourAndOutingListAdapter;
import com.torvirel.adrenox.earthview.interfaces.OnCityImageUrlListeners;
import com.torvirel.adrenox.earthview.interfaces.OnEarthViewSummaryCallBackListeners;
import com.torvirel.adrenox.earthview.model.CityImageApiRequest;
import com.torvirel.adrenox.earthview.model.DataModelForSummary;
import com.torvirel.adrenox.earthview.model.EarthViewSummaryApiResponse;
import com.torvirel.adrenox.earthview.model.FavPlacesVisit;
import com.torvirel.adrenox.earthview.model.Result;
import com.torvirel.adrenox.earthview.model.TourAndOutingVisit;
import com.torvirel.adrenox.earthview.util.PercentFormatter;
import com.torvirel.adrenox.earthview.viewmodels.EarthViewViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SummaryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SummaryFragment extends MahindraBaseFragment implements OnEarthViewSummaryCallBackListeners,
        View.OnClickListener, OnChartValueSelectedListener, OnCityImageUrlListeners {

    /**
     * This is created in onCreate and used in onViewCreated and the summary callback, so onCreate
     * must run before the view is built.
     */
    public EarthViewViewModel viewModel;
    /**
     * This holds the shared ProgressIndicator instance, taken in onViewCreated. The success,
     * failure and no-data paths hide it.
     */
    public ProgressIndicator progressIndicator;
    /**
     * The chart stays invisible until the summary request succeeds while the activity is still
     * open.
     */
    public PieChart pieChart;
    /**
     * summaryList shows tour and outing visits and favPlaceList shows favourite places. Both
     * scroll horizontally.
     */
    public RecyclerView summaryList, favPlaceList;
    public ConstraintLayout disclaimerLayout, summaryHeaderLayout;

    /**
     * Distance labels end in " km". Duration labels start with "| " and end in " hrs".
     */
    public TextView distanceCoveredText, travelTimeText, nearByDistanceText, nearByDurationText,
            tourOutingDistanceText, tourOutingDurationText, favDurationText, favDistanceText;
    /**
     * This is set before the image request goes out, so both image callbacks can read it and
     * update its visits.
     */
    public EarthViewSummaryApiResponse summaryResponse;
    /**
     * Running totals filled by populateSummary. They are reset at the start of each call, so a
     * second call to populateSummary on the same fragment does not count any visit again.
     */
    public double favPlacesDistance = 0, favPlacesDuration = 0, tourDistance = 0, tourDuration = 0;
    /**
     * Shows at most one decimal with no trailing zero, so 12.345 prints as "12.3" and 12.0 prints
     * as "12".
     */
    public final DecimalFormat distanceFormat = new DecimalFormat("#.#");
    /**
     * Shows at most two decimals for hours, so 75 minutes divided by 60 prints as "1.25" and 90
     * minutes prints as "1.5".
     */
    public final DecimalFormat durationFormat = new DecimalFormat("#.##");

    /**
     * Keeps at least one digit before the point and exactly one after, with grouping. In a locale
     * that uses comma grouping, 40 prints as "40.0" and 1234.56 prints as "1,234.6".
     */
    public DecimalFormat decimalFormatForLegend = new DecimalFormat("###,###,##0.0");

    public SummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SummaryFragment.
     */
    public static SummaryFragment newInstance(String param1, String param2) {
        // The two strings are stored in the arguments under the keys "param1" and "param2", which
        // onCreate reads back.
        SummaryFragment fragment = new SummaryFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
        // The view model comes from the application's factory and is bound to this fragment.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EarthViewViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_summary, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view != null) {
            // Tapping the close icon hides the disclaimer; onClick handles it.
            ImageView closeIcon = view.findViewById(R.id.iv_close);
            closeIcon.setOnClickListener(this);
            disclaimerLayout = view.findViewById(R.id.layout_disclaimer);
            summaryHeaderLayout = view.findViewById(R.id.layout_summary_header);
            TitleBarView titleBarProfile = view.findViewById(R.id.title_bar_earth_view_graph);
            int backIcon = R.drawable.ic_arrow_18;
            titleBarProfile.bindData(backIcon, "Summary", false);
            summaryList = view.findViewById(R.id.summary_list);
            nearByDistanceText = view.findViewById(R.id.tv_distance_covered_near_by);
            nearByDurationText = view.findViewById(R.id.tv_travel_time_near_by);
            distanceCoveredText = view.findViewById(R.id.tv_distance_covered);
            travelTimeText = view.findViewById(R.id.tv_travel_time);
            tourOutingDistanceText = view.findViewById(R.id.tv_distance_tour_outing);
            tourOutingDurationText = view.findViewById(R.id.tv_duration_tour_outing);
            favDurationText = view.findViewById(R.id.tv_duration_favourite_place);
            favDistanceText = view.findViewById(R.id.tv_distance_favourite_place);

            // Each list gets its own LinearLayoutManager, because one layout manager can be
            // attached to only one RecyclerView.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false);
            summaryList.setLayoutManager(linearLayoutManager);
            AlertViewHelper.setDefaultItemAnimator(summaryList);
            summaryList.setLayoutManager(linearLayoutManager);

            favPlaceList = view.findViewById(R.id.fav_place_list);
            LinearLayoutManager favPlaceLinear = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false);
            favPlaceList.setLayoutManager(favPlaceLinear);

            AlertViewHelper.setDefaultItemAnimator(favPlaceList);
            favPlaceList.setLayoutManager(favPlaceLinear);

            progressIndicator = ProgressIndicator.getInstance();
            // ProgressIndicator is a shared instance. The image URL callbacks, the summary failure
            // callback and the no-data branch hide it, so every path after this point has to reach one of them.
            if (progressIndicator != null && getActivity() != null && !getActivity().isFinishing()) {
                progressIndicator.showProgress(getActivity(),
                        getResources().getString(R.string.please_wait), false, true);
            }
            // This is sent after the indicator is shown. The reply arrives in
            // onEarthViewSummaryAPISuccess or onEarthViewSummaryAPIFailure, and both of those need
            // the views found above.
            viewModel.getEarthViewSummary(this);


            pieChart = view.findViewById(R.id.chart1);
            // The chart starts invisible, and only the success callback makes it visible.
            pieChart.setVisibility(View.INVISIBLE);
            pieChart.getDescription().setEnabled(false);
            // Extra space around the chart, given as left, top, right and bottom.
            pieChart.setExtraOffsets(5, 10, 5, 5);

            pieChart.setDragDecelerationFrictionCoef(0.95f);

            // With the hole turned off, the hole radius and transparent circle settings below have
            // no visible effect, because the chart draws both only as part of the hole.
            pieChart.setDrawHoleEnabled(false);
            pieChart.setTransparentCircleColor(Color.WHITE);
            pieChart.setTransparentCircleAlpha(110);

            pieChart.setHoleRadius(58f);
            pieChart.setTransparentCircleRadius(61f);

            pieChart.setDrawCenterText(false);

            pieChart.setRotationAngle(0);
            // disable rotation of the chart by touch
            pieChart.setRotationEnabled(false);
            // Taps highlight a slice and report it to onValueSelected through the listener set
            // below.
            pieChart.setHighlightPerTapEnabled(true);

            // add a selection listener
            pieChart.setOnChartValueSelectedListener(this);
            pieChart.animateY(1400, Easing.EaseInOutQuad);
            pieChart.setEntryLabelColor(Color.WHITE);
            // Slice labels are turned off, and the percentages appear only in the custom legend
            // built in buildPieChart.
            pieChart.setDrawEntryLabels(false);
            pieChart.setEntryLabelTextSize(12f);
        }
    }

    @Override
    public void onEarthViewSummaryAPISuccess(EarthViewSummaryApiResponse summaryResponse) {
        // Each callback checks the activity first, so a reply that arrives after the screen closes
        // does not touch the views.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The chart is made visible before the data check, and the no-data branch hides it
            // again.
            pieChart.setVisibility(View.VISIBLE);
            this.summaryResponse = summaryResponse;
            if (summaryResponse != null && summaryResponse.getDataModel() != null) {
                DataModelForSummary dataModelForSummary = this.summaryResponse.getDataModel();
                ArrayList<CityImageApiRequest> requestList = new ArrayList<>();
                // Only visits with both a latitude and a longitude get an image request. Tour
                // visits are added first and then favourite places, so a visit with no coordinates
                // never gets an image URL.
                if (dataModelForSummary != null && dataModelForSummary.getTourAndOutingVisits() != null
                        && dataModelForSummary.getTourAndOutingVisits().size() > 0) {
                    for (TourAndOutingVisit model : dataModelForSummary.getTourAndOutingVisits()) {
                        if (model != null && model.getLat() != null && model.getLon() != null) {
                            CityImageApiRequest modelReq = new CityImageApiRequest(model.getLat(), model.getLon());
                            requestList.add(modelReq);
                        }
                    }
                }
                if (dataModelForSummary != null && dataModelForSummary.getFavPlacesVisit() != null
                        && dataModelForSummary.getFavPlacesVisit().size() > 0) {
                    for (FavPlacesVisit model : dataModelForSummary.getFavPlacesVisit()) {
                        if (model != null && model.getLat() != null && model.getLon() != null) {
                            CityImageApiRequest modelReq = new CityImageApiRequest(model.getLat(), model.getLon());
                            requestList.add(modelReq);
                        }
                    }
                }
                // This is sent even when requestList is empty, because on this path the image
                // callbacks are the only place that hides the progress indicator and draws the summary.
                viewModel.getCityImageUrls(this, requestList);
            } else {
                // A null response or null data model counts as "no data": the chart and headers
                // are hidden and an alert is shown. This branch also hides the progress
                // indicator.
                progressIndicator.hideProgress();
                pieChart.setVisibility(View.INVISIBLE);
                disclaimerLayout.setVisibility(View.GONE);
                summaryHeaderLayout.setVisibility(View.GONE);
                CommonAlert.showApiFailureErrorDialog(getActivity(), getResources().getString(R.string.no_data_available),
                        true, true, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onEarthViewSummaryAPIFailure(String errorStr) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // On failure only the indicator is hidden. The chart stays invisible, the lists stay
            // empty and no alert is shown.
            progressIndicator.hideProgress();
        }
    }

    /**
     * Required by OnChartValueSelectedListener. Selecting a slice has no effect beyond the chart's
     * own highlight.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onClick(View v) {
        // Only the close icon registers this listener in onViewCreated, so this check covers every
        // click that reaches here.
        if (v.getId() == R.id.iv_close) {
            disclaimerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each category becomes a percentage of the total distance, where the total is near-by +
     * official + tour/outing + the favourite-place total. For example, official 30, near-by 10,
     * tour 40 and fav 20 give 30%, 10%, 40% and 20%. favPlacesDistance comes from populateSummary,
     * so that method must run first. A null server distance counts as 0, and a total of 0 gives
     * every category a share of 0.
     */
    public final void buildPieChart(EarthViewSummaryApiResponse summaryResponse) {
        // The float copies feed the chart entries and the legend, while the doubles hold the
        // percentages at full precision.
        float officialTripDistance = 0, nearByTripDistance = 0, tourAndOutingDistance = 0, favTripDistance = 0;
        double officialTripDistanceCal = 0, nearByDistanceCal = 0, tourAndOutingDistanceCal = 0, favPlacesDistanceCal = 0;
        ArrayList<PieEntry> yValues = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<LegendEntry> entries = new ArrayList<>();
        // Share of each trip category in the total distance, in percent
        DataModelForSummary model = summaryResponse != null ? summaryResponse.getDataModel() : null;
        double nearBy = model != null && model.getNearByDistance() != null ? model.getNearByDistance() : 0;
        double official = model != null && model.getOfficialTripDistance() != null ? model.getOfficialTripDistance() : 0;
        double tour = model != null && model.getTourAndOutingDistance() != null ? model.getTourAndOutingDistance() : 0;
        // The favourite part is the sum of visit distances computed by populateSummary, while the
        // tour part is the server's tour total rather than the tourDistance sum.
        double total = nearBy + official + tour + favPlacesDistance;
        // If the model is null, total equals favPlacesDistance, but the model check still forces
        // every share, including the favourite share, to 0, so the chart ends up empty.
        officialTripDistanceCal = model != null && total != 0 ? ((official / total) * 100) : 0;
        officialTripDistance = (float) officialTripDistanceCal;
        nearByDistanceCal = model != null && total != 0 ? ((nearBy / total) * 100) : 0;
        nearByTripDistance = (float) nearByDistanceCal;
        tourAndOutingDistanceCal = model != null && total != 0 ? ((tour / total) * 100) : 0;
        tourAndOutingDistance = (float) tourAndOutingDistanceCal;
        favPlacesDistanceCal = model != null && total != 0 ? ((favPlacesDistance / total) * 100) : 0;
        favTripDistance = (float) favPlacesDistanceCal;
        // Zero-share categories are left out, so the slice, the colour and the legend entry stay
        // in step for the rest. If the total is 0, every share is 0, so none get added.
        if (officialTripDistance != 0) {
            // The second PieEntry argument is the entry's data tag: 1 for official, 2 for near-by,
            // 3 for tour and 4 for favourite.
            yValues.add(new PieEntry(officialTripDistance, 1));
            colors.add(Color.parseColor("#275476"));
            // The legend shows only the share, for example "30.0 %", with a circle marker of size
            // 6 in the slice colour.
            entries.add(new LegendEntry(decimalFormatForLegend.format(officialTripDistance) + " %",
                    Legend.LegendForm.CIRCLE, 6, 0, null, Color.parseColor("#275476")));
        }
        if (nearByTripDistance != 0) {
            yValues.add(new PieEntry(nearByTripDistance, 2));
            colors.add(Color.parseColor("#39C1CD"));
            entries.add(new LegendEntry(decimalFormatForLegend.format(nearByTripDistance) + " %",
                    Legend.LegendForm.CIRCLE, 6, 0, null, Color.parseColor("#39C1CD")));
        }
        if (tourAndOutingDistance != 0) {
            yValues.add(new PieEntry(tourAndOutingDistance, 3));
            colors.add(Color.parseColor("#F5A738"));
            entries.add(new LegendEntry(decimalFormatForLegend.format(tourAndOutingDistance) + " %",
                    Legend.LegendForm.CIRCLE, 6, 0, null, Color.parseColor("#F5A738")));
        }
        if (favTripDistance != 0) {
            yValues.add(new PieEntry(favTripDistance, 4));
            colors.add(Color.parseColor("#E85C43"));
            entries.add(new LegendEntry(decimalFormatForLegend.format(favTripDistance) + " %",
                    Legend.LegendForm.CIRCLE, 6, 0, null, Color.parseColor("#E85C43")));
        }

        // The data set label is empty because the custom legend carries all the text.
        PieDataSet dataSet = new PieDataSet(yValues, "");

        // colors lines up index by index with yValues, because both are appended in the same
        // branches and in the same order.
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // The values are already percentages, so the chart must not convert them again. The app's
        // PercentFormatter then formats them.
        pieChart.setUsePercentValues(false);
        data.setValueFormatter(new PercentFormatter(pieChart));

        Legend legend = pieChart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setTextSize(11f);
        legend.setTextColor(Color.WHITE);
        // setCustom replaces the generated legend with the percentage entries built above, so the
        // legend holds exactly one entry per slice.
        legend.setCustom(entries);

        pieChart.setData(data);
        // Clears any earlier highlight; invalidate then redraws the chart with the new data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    @Override
    public void onCityImageUrlSuccess(List<Result> imageUrlList) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // hideLoading comes from MahindraBaseFragment and runs in addition to hiding the
            // shared indicator.
            progressIndicator.hideProgress();
            hideLoading();
            // Each result's lat and lng strings are parsed, and its URL is set on every visit
            // whose coordinates match exactly. Visits at the same spot all get the same image, and
            // a string such as "18.50" still matches 18.5. A result whose lat or lng string cannot
            // be parsed makes Double.parseDouble throw.
            for (Result cityApiResponse : imageUrlList) {
                String imageUrl = cityApiResponse.getCityImageUrl();
                if (summaryResponse.getDataModel().getTourAndOutingVisits() != null) {
                    for (TourAndOutingVisit model : summaryResponse.getDataModel().getTourAndOutingVisits()) {
                        if (model != null && model.getLat() != null && (model.getLat()
                                == Double.parseDouble(cityApiResponse.getLat()) && model.getLon()
                                == Double.parseDouble(cityApiResponse.getLng()))) {
                            model.setImageUrl(imageUrl);
                        }
                    }
                }
                if (summaryResponse.getDataModel().getFavPlacesVisit() != null) {
                    for (FavPlacesVisit model : summaryResponse.getDataModel().getFavPlacesVisit()) {
                        if (model != null && model.getLat() != null && (model.getLat()
                                == Double.parseDouble(cityApiResponse.getLat()) && model.getLon()
                                == Double.parseDouble(cityApiResponse.getLng()))) {
                            model.setImageUrl(imageUrl);
                        }
                    }
                }
            }
            // populateSummary must run first because it resets and sums favPlacesDistance, which
            // buildPieChart uses in its total.
            populateSummary(summaryResponse);
            buildPieChart(summaryResponse);
        }
    }

    @Override
    public void onCityImageUrlFailure(String errorStr) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();
            // No image URLs are set here, but the lists, labels and chart are still drawn from the
            // stored response.
            populateSummary(summaryResponse);
            buildPieChart(summaryResponse);
        }
    }

    /**
     * Fills both lists and all eight labels from the response and recomputes the four running
     * totals. A null response or data model leaves every view and total unchanged.
     */
    public final void populateSummary(EarthViewSummaryApiResponse summaryResponse) {
        if (summaryResponse != null && summaryResponse.getDataModel() != null) {

            // The tour adapter is set only when the list has items, so an empty list leaves any
            // earlier adapter in place.
            if (summaryResponse.getDataModel().getTourAndOutingVisits() != null
                    && summaryResponse.getDataModel().getTourAndOutingVisits().size() > 0) {
                List<TourAndOutingVisit> tourAndOutingVisitList = summaryResponse.getDataModel().getTourAndOutingVisits();
                if (tourAndOutingVisitList != null && tourAndOutingVisitList.size() > 0) {
                    // Sorts the server's list in place by trip duration, shortest first. A null
                    // duration counts as 0.
                    Collections.sort(tourAndOutingVisitList, (tourOne, tourTwo) -> Double.compare(tourOne.getTripDuration() != null ? tourOne.getTripDuration() : 0, tourTwo.getTripDuration() != null ? tourTwo.getTripDuration() : 0));
                }
                // The adapter gets the same list object that was just sorted, so it shows the
                // visits shortest first.
                TourAndOutingListAdapter tourAndOutingListAdapter = new TourAndOutingListAdapter(tourAndOutingVisitList, getContext());
                summaryList.setAdapter(tourAndOutingListAdapter);
            }


            favPlacesDistance = 0; favPlacesDuration = 0; tourDistance = 0; tourDuration = 0;
            if (summaryResponse.getDataModel().getTourAndOutingVisits() != null) {
                // For example, tour visits of 12 km / 30 and 8 km / 45 give tourDistance 20 and
                // tourDuration 75. These later show as "20 km" and "| 1.25 hrs".
                for (TourAndOutingVisit tourAndOutingVisits : summaryResponse.getDataModel().getTourAndOutingVisits()) {
                    tourDistance += tourAndOutingVisits.getTripDistance();
                    tourDuration += tourAndOutingVisits.getTripDuration() != null ? tourAndOutingVisits.getTripDuration() : 0;
                }
            }
            if (summaryResponse.getDataModel().getFavPlacesVisit() != null) {
                // Favourite distance and duration are both added as they are. Two visits of 5 and
                // 15 give favPlacesDistance 20.
                for (FavPlacesVisit favPlacesVisits : summaryResponse.getDataModel().getFavPlacesVisit()) {
                    favPlacesDistance += favPlacesVisits.getTripDistance();
                    favPlacesDuration += favPlacesVisits.getTripDuration();
                }
            }

            if (summaryResponse.getDataModel().getFavPlacesVisit() != null) {
                List<FavPlacesVisit> favPlacesVisit = summaryResponse.getDataModel().getFavPlacesVisit();
                if (favPlacesVisit != null && favPlacesVisit.size() > 0) {
                    // Favourite places are also sorted shortest duration first. Unlike the tour
                    // list, their adapter is set even when the list is empty.
                    Collections.sort(favPlacesVisit, (favPlaceOne, favPlaceTwo) -> favPlaceOne.getTripDuration().compareTo(favPlaceTwo.getTripDuration()));
                }
                FavListAdapter summaryListAdapter = new FavListAdapter(favPlacesVisit, getContext());
                favPlaceList.setAdapter(summaryListAdapter);
            }
            // Each near-by and official label is updated only when its server field is non-null,
            // so a null value leaves the label's earlier text in place.
            if (summaryResponse.getDataModel().getNearByDistance() != null) {
                nearByDistanceText.setText(distanceFormat.format(summaryResponse.getDataModel().getNearByDistance()) + " km");
            }
            if (summaryResponse.getDataModel().getNearByDuration() != null) {
                // Durations are divided by 60 before the hours suffix, so 150 becomes "| 2.5 hrs".
                nearByDurationText.setText("| " + durationFormat.format(summaryResponse.getDataModel().getNearByDuration() / 60) + " hrs");
            }
            if (summaryResponse.getDataModel().getOfficialTripDistance() != null) {
                distanceCoveredText.setText(distanceFormat.format(summaryResponse.getDataModel().getOfficialTripDistance()) + " km");
            }
            if (summaryResponse.getDataModel().getOfficialTripDuration() != null) {
                travelTimeText.setText("| " + durationFormat.format(summaryResponse.getDataModel().getOfficialTripDuration() / 60) + " hrs");
            }
            // The server's tour fields only decide whether these labels change; the numbers shown
            // are the sums computed above.
            if (summaryResponse.getDataModel().getTourAndOutingDistance() != null) {
                tourOutingDistanceText.setText(distanceFormat.format(tourDistance) + " km");
            }
            if (summaryResponse.getDataModel().getTourAndOutingDuration() != null) {
                tourOutingDurationText.setText("| " + durationFormat.format(tourDuration / 60) + " hrs");
            }
            // The favourite labels have no server check and always show the sums. With no
            // favourite visits they read "0 km" and "| 0 hrs".
            favDistanceText.setText(distanceFormat.format(favPlacesDistance) + " km");
            favDurationText.setText("| " + durationFormat.format(favPlacesDuration / 60) + " hrs");
        }
    }
}
