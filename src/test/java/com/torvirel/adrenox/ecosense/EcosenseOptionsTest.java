package com.torvirel.adrenox.ecosense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.firebase.messaging.RemoteMessage;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.ecosense.activity.EcosenseChartsActivity;
import com.torvirel.adrenox.ecosense.activity.EcosenseTripHistoryActivity;
import com.torvirel.adrenox.ecosense.fragment.EcoScoreChartFragment;
import com.torvirel.adrenox.ecosense.fragment.EcosenseBottomSheetFragment;
import com.torvirel.adrenox.ecosense.model.EcosenseMenuOptionData;
import com.torvirel.adrenox.fcm.service.MahindraFirebaseMessagingService;
import com.torvirel.adrenox.gamification.activity.LeaderBoardActivity;
import com.torvirel.adrenox.tripsummary.activity.W601TripHistoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import backend.Backend;

/**
 * Eco-sense charts by three months, month and week, and the leaderboard (job 24) from the options of the Ecosense trip history, which
 * a trip summary suggestion pushed to the phone opens.
 */
@RunWith(RobolectricTestRunner.class)
public class EcosenseOptionsTest {
    private static final String VIN = "MA1EV601TEST00001";
    private Backend backend;

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    @Test
    public void aTripSuggestionsOptionsOpenTheEcoSenseChartsAndTheCarsRank() throws Exception {
        backend = AppRun.start();
        backend.subscribe(VIN, "GOLD", "F17", "F190");
        AppRun.signIn();
        EcosenseTripHistoryActivity history = tapTripSuggestion();

        // the eco scores of the last three months; a month's bar shows its weeks, a week's its days
        EcosenseChartsActivity charts = (EcosenseChartsActivity) choose(history, R.string.ecosense_charts);
        BarChart chart = ((EcoScoreChartFragment) charts.getSupportFragmentManager().getFragments().get(0)).binding.ecosenseChart;
        tapLastBar(chart, charts.getString(R.string.last3month));
        tapLastBar(chart, charts.getString(R.string.month));
        BarEntry yesterday = lastBar(chart, charts.getString(R.string.week));
        assertEquals((82 + 76) / 2, (int) yesterday.getY());
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(Long.parseLong(yesterday.getData().toString().split("\\$")[1]));
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), day.get(Calendar.DAY_OF_YEAR));

        // of the two cars with trips, this one drives the more eco-friendly
        Activity ranking = choose(history, R.string.ecosense_ranking);
        assertEquals(LeaderBoardActivity.class, ranking.getClass());
        TextView headline = ranking.findViewById(R.id.tv_rank_message);
        assertTrue(AppRun.waitUntil(() -> headline.getText().toString().matches("You ranked 1st\\s* in India, way to go!")));
    }

    /** While the car is on a trip from Phoenix Marketcity, the trip history from the options shows it live, from there. */
    @Test
    public void aTripInProgressShowsLiveInTheTripHistoryFromTheOptions() throws Exception {
        backend = AppRun.start();
        backend.subscribe(VIN, "GOLD", "F17");
        backend.startTrip(VIN, "PNQ004");
        AppRun.signIn();
        W601TripHistoryActivity trips = (W601TripHistoryActivity) choose(tapTripSuggestion(), R.string.trip_history_title);

        assertTrue(AppRun.shows(trips, "Phoenix Marketcity"));
        assertTrue(AppRun.find(trips, trips.getString(R.string.live)).isShown());
    }

    /** The phone gets a trip summary suggestion; its tap opens the Ecosense trip history. */
    private static EcosenseTripHistoryActivity tapTripSuggestion() throws InterruptedException {
        RemoteMessage message = new RemoteMessage.Builder("adrenox@fcm.googleapis.com").addData("title", "Trip Summary")
                .addData("body", "Your trip's eco score").addData("notificationtype", "4000").addData("alerttype", "4000").addData("image", "").build();
        Robolectric.setupService(MahindraFirebaseMessagingService.class).onMessageReceived(message);
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications().stream().map(n -> shadowOf(n.contentIntent).getSavedIntent())
                .filter(i -> "FA_SUGGESTION_ACTION".equals(i.getAction())).findFirst().get();
        AppRun.open(tapped);
        return (EcosenseTripHistoryActivity) AppRun.open(AppRun.next());
    }

    /** The last bar of the chart once it shows this period's bars. */
    private static BarEntry lastBar(BarChart chart, String period) throws InterruptedException {
        assertTrue(AppRun.waitUntil(() -> chart.getBarData() != null && chart.getBarData().getEntryCount() > 0
                && lastEntry(chart).getData().toString().startsWith(period + "$")));
        return lastEntry(chart);
    }

    private static BarEntry lastEntry(BarChart chart) {
        BarDataSet bars = chart.getBarData().getDataSetByIndex(0);
        return bars.getEntryForIndex(bars.getEntryCount() - 1);
    }

    /** A tap on the last bar of this period's chart (the latest). */
    private static void tapLastBar(BarChart chart, String period) throws InterruptedException {
        chart.highlightValue(new Highlight(lastBar(chart, period).getX(), 0, 0), true);
    }

    /** Opens the options from the title bar's menu and taps one; returns the screen it opens. */
    private static Activity choose(EcosenseTripHistoryActivity history, int option) throws InterruptedException {
        assertTrue(history.findViewById(R.id.iv_menu_option).isShown());
        history.findViewById(R.id.iv_menu_option).performClick();
        AppRun.idle(300);
        EcosenseBottomSheetFragment options = (EcosenseBottomSheetFragment) history.getSupportFragmentManager().findFragmentByTag("EcosenseOptions");
        int position = 0;
        while (!history.getString(option).equals(((EcosenseMenuOptionData) options.menuOptions.get(position)).getName())) {
            position++;
        }
        int row = position;
        assertTrue(AppRun.waitUntil(() -> options.optionsList.findViewHolderForAdapterPosition(row) != null));
        options.optionsList.findViewHolderForAdapterPosition(row).itemView.performClick();
        return AppRun.open(AppRun.next());
    }
}
