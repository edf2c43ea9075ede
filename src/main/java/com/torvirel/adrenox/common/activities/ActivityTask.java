/*
 * Runs one of several deferred UI, search, alarm, live-tracking, deep-link and recharge-result
 * actions, picking the action by an integer kind given at construction. Each instance carries a
 * kind, a target whose type depends on that kind, and an argument. When run() is called, the
 * switch casts the target and argument for that kind and then updates views, starts an autosuggest
 * or geocoding call, or reschedules alarms. Many of the search branches share one threshold rule
 * on the typed text: the result list is cleared for short input and a network lookup starts only
 * above two characters. Kinds 0 to 14 have their own branches, and any other value is handled as a
 * toll recharge result.
 */
package com.torvirel.adrenox.common.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.batteryChargeReminder.model.BedTimeDataRequest;
import com.torvirel.adrenox.batteryChargeReminder.utils.ScheduleBedTimeChargeAlarm;
import com.torvirel.adrenox.common.serversentevent.eventsourcewrapper.ServerSentEventOkHttpWrapper;
import com.torvirel.adrenox.common.serversentevent.parser.ServerSentEventDataParser;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.eassist.model.Contacts;
import com.torvirel.adrenox.eassist.w601.activity.ContactListActivityW601;
import com.torvirel.adrenox.eassist.w601.adapters.ContactListAdapterW601;
import com.torvirel.adrenox.emanual.activities.CategorySearchWatcher;
import com.torvirel.adrenox.emanual.activities.EmanualVideoCategoryActivity;
import com.torvirel.adrenox.emanual.adapters.CategoryListAdapter;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.featureawareness.activities.ComponentListActivity;
import com.torvirel.adrenox.featureawareness.activities.ComponentSearchWatcher;
import com.torvirel.adrenox.featureawareness.adapters.ComponentListAdapter;
import com.torvirel.adrenox.geofence.activity.GeoFenceSearchCallback;
import com.torvirel.adrenox.geofence.activity.GeoFenceSearchTextWatcher;
import com.torvirel.adrenox.geofence.activity.SaveAndEditGeoFenceActivity;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.alarm.receiver.AlarmReceiver;
import com.torvirel.adrenox.journeyplanner.alarm.receiver.ScheduledActionTask;
import com.torvirel.adrenox.journeyplanner.rest.JourneyPlannerApiClient;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.livetracking.data.livetrack.LiveTrackConnectionState;
import com.torvirel.adrenox.pickupreminder.activities.LocationSearchTextWatcher;
import com.torvirel.adrenox.remotevehiclediagnostic.requests.ApiCallback;
import com.torvirel.adrenox.requestaccess.activities.SplashActivity;
import com.torvirel.adrenox.requestaccess.activities.SplashProgressRunnable;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity;
import com.torvirel.adrenox.routeandplace.activity.RouteSearchDelayedWatcher;
import com.torvirel.adrenox.routeandplace.activity.RouteSearchTextWatcher;
import com.torvirel.adrenox.routedeviation.activities.DestinationSearchTextWatcher;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationNavigationActivity;
import com.torvirel.adrenox.routedeviation.activities.SearchTextWatcher;
import com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment;
import com.torvirel.adrenox.tollchargeassist.activity.FasTagRechargeActivity;
import com.torvirel.adrenox.tollchargeassist.activity.RechargeTimeoutTask;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutoSuggest;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutosuggestManager;
import com.evtetro.sdk.services.api.geocoding.EvtetroGeoCoding;
import com.evtetro.sdk.services.api.geocoding.EvtetroGeoCodingManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;

/**
 * Each action is packed into one Runnable with a kind code, so it can be handed to a Handler,
 * Timer or executor. The meaning of target and argument changes from kind to kind.
 */
public final class ActivityTask implements Runnable {

    /**
     * Selects the switch branch in run(). Values 0 to 14 each have a branch, and every other value
     * falls to the recharge-result branch in default.
     */
    public final int kind;
    /**
     * The object being acted on. It is cast in run() to an activity, a text watcher whose activity
     * field is then read, or a fragment, depending on kind. Kind 6 does not read it.
     */
    public final Object target;
    /**
     * Per-kind input: typed search text for the search kinds, a contact list for kind 1, a Context
     * for kind 6, a server-sent event payload for kind 7, a URL for kind 9, a Dialog for kind 14,
     * and a status string in default.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them. A target or argument of the wrong type only
     * fails when run() casts it, as a ClassCastException.
     */
    public ActivityTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kind 9 does blocking network I/O and posts its UI changes through runOnUiThread, while
        // most other kinds change views directly. The caller therefore has to run each kind on a
        // thread that Android allows for that work.
        switch (kind) {
            // Autosuggest for the place search screen. The list is hidden first and is shown again
            // only by whatever the callback does with the results.
            case 0: {
                SearchPlacesActivity activity = (SearchPlacesActivity) target;
                activity.binding.recylerviewSearchList.setVisibility(View.GONE);
                final CharSequence ch = (CharSequence) argument;
                // Example thresholds: "ab" clears the adapter here, and then neither branch below
                // sends a request. "  a" has length 3 but trims to "a", so the next check clears
                // it. "abc" goes on to the network call.
                if (ch.length() < 3) {
                    activity.binding.recylerviewSearchList.setAdapter(null);
                }
                if (ch.toString().trim().length() < 2) {
                    activity.binding.recylerviewSearchList.setAdapter(null);
                } else if (ch.length() > 2) {
                    // When there is no connection, a toast is shown and no request is made. The
                    // list stays hidden because it was set to GONE above.
                    if (SearchPlacesActivity.isNetworkAvailable(activity)) {
                        // hyperLocal(true) is set without any coordinates, unlike kinds 4 and 5,
                        // which add a location when they have one.
                        EvtetroAutoSuggest autosuggest = EvtetroAutoSuggest.builder()
                                .query(ch.toString())
                                .hyperLocal(true)
                                .build();
                        EvtetroAutosuggestManager.newInstance(autosuggest)
                                .call(new com.google.android.material.snackbar.MultiTypeCallback(activity, 28));
                    } else {
                        activity.showToast("Please check internet connection");
                    }
                }
                break;
            }
            // Builds the grouped contact list once contacts have been loaded. The loading bar is
            // hidden first, even when the argument is null and nothing else changes.
            case 1: {
                ContactListActivityW601 activity = (ContactListActivityW601) target;
                activity.hideLoadingBar();
                ArrayList contacts = (ArrayList) argument;
                if (contacts != null) {
                    activity.contactRecyclerView.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    activity.contactRecyclerView.setLayoutManager(layoutManager);
                    // An empty list skips to the no-contacts view below. The break inside this
                    // block keeps a filled list from reaching those two lines.
                    if (contacts.size() > 0) {
                        Collections.sort(contacts, new android.support.wearable.watchface.decompositionface.ListOrderings(16));
                        int size = contacts.size();
                        String lastInitial = "";
                        // Headers and contacts are appended to the activity's existing contactList
                        // rather than to a new list. The adapter and the item cache size both use
                        // that same list.
                        ArrayList displayList = activity.contactList;
                        // Insert a header entry before each new initial letter
                        for (int index = 0; index < size; index++) {
                            Contacts contact = (Contacts) contacts.get(index);
                            if (contact != null && !TextUtils.isEmpty(contact.getName())) {
                                String initial = String.valueOf(contact.getName().charAt(0)).toUpperCase();
                                if (!TextUtils.equals(lastInitial, initial)) {
                                    displayList.add(new Contacts(initial, true));
                                    lastInitial = initial;
                                }
                                displayList.add(contact);
                            }
                        }
                        // The adapter is given selectedContacts and raContactListMode, so
                        // selection state and mode come from the activity. The activity is also
                        // registered as the listener.
                        activity.adapter = new ContactListAdapterW601(displayList, activity.selectedContacts,
                                activity.raContactListMode, activity);
                        // The view cache is set to the full list size, so every row's view can be
                        // kept instead of being recycled.
                        activity.contactRecyclerView.setItemViewCacheSize(displayList.size());
                        activity.contactRecyclerView.setAdapter(activity.adapter);
                        activity.adapter.setListener(activity);
                        activity.adapter.notifyDataSetChanged();
                        activity.noContactsView.setVisibility(View.GONE);
                        activity.contactRecyclerView.setVisibility(View.VISIBLE);
                        break;
                    }
                    activity.noContactsView.setVisibility(View.VISIBLE);
                    activity.contactRecyclerView.setVisibility(View.GONE);
                }
            break;
        }
        // Shows the "no data" text for the e-manual video category search only when the adapter
        // exists, holds zero items and the query is non-empty. Example: an empty adapter with
        // "xyz" shows it, while an empty query or any matching items hides it.
        case 2: {
            EmanualVideoCategoryActivity activity = ((CategorySearchWatcher) target).activity;
            CategoryListAdapter adapter = activity.categoryAdapter;
            if (adapter != null && adapter.getItemCount() == 0) {
                final CharSequence ch = (CharSequence) argument;
                if (ch != null && ch.length() > 0) {
                    activity.noDataView.setVisibility(View.VISIBLE);
                    activity.noDataView.setText(activity.getResources().getString(R.string.search_no_data));
                    break;
                }
            }
            activity.noDataView.setVisibility(View.GONE);
            break;
        }
        // Same rule as kind 2, but for the feature component list: the message appears only for a
        // non-empty query with an existing, empty adapter.
        case 3: {
            ComponentListActivity activity = ((ComponentSearchWatcher) target).activity;
            ComponentListAdapter adapter = activity.componentListAdapter;
            if (adapter != null && adapter.getItemCount() == 0) {
                final CharSequence ch = (CharSequence) argument;
                if (ch != null && ch.length() > 0) {
                    activity.noDataTextView.setVisibility(View.VISIBLE);
                    activity.noDataTextView.setText(activity.getResources().getString(R.string.search_no_data));
                    break;
                }
            }
            activity.noDataTextView.setVisibility(View.GONE);
            break;
        }
        // Geofence place search. It uses the same length thresholds as kind 0, but first makes the
        // map, location and radius controls visible whatever the text is.
        case 4: {
            SaveAndEditGeoFenceActivity activity = ((GeoFenceSearchTextWatcher) target).activity;
            activity.searchRecyclerView.setVisibility(View.GONE);
            final CharSequence ch = (CharSequence) argument;
            if (ch.length() < 3) {
                activity.searchRecyclerView.setAdapter(null);
            }
            activity.mapControlsLayout.setVisibility(View.VISIBLE);
            activity.binding.imageUserCarLocation.setVisibility(View.VISIBLE);
            activity.binding.imageUserCurrentLocation.setVisibility(View.VISIBLE);
            activity.radiusControlsLayout.setVisibility(View.VISIBLE);
            if (ch.toString().trim().length() < 2) {
                activity.searchRecyclerView.setAdapter(null);
            } else if (ch.length() > 2) {
                if (Util.isNetworkAvailable(activity)) {
                    String query = ch.toString();
                    // The search is biased to the current location and made hyper-local only when
                    // currentLocation is set. Otherwise only the query text is sent.
                    EvtetroAutoSuggest.Builder autosuggest = activity.currentLocation != null
                            ? EvtetroAutoSuggest.builder().query(query)
                                    .setLocation(Double.valueOf(activity.currentLocation.getLatitude()),
                                            Double.valueOf(activity.currentLocation.getLongitude()))
                                    .hyperLocal(true)
                            : EvtetroAutoSuggest.builder().query(query);
                    EvtetroAutosuggestManager.newInstance(autosuggest.build())
                            .call(new GeoFenceSearchCallback(activity, 1));
                } else {
                    activity.showToast("Please check internet connection");
                }
            }
            break;
        }
        // Place and POI search for the journey planner, using the same thresholds as kind 0.
        case 5: {
            SearchPlaceAndPoiActivity activity = (SearchPlaceAndPoiActivity) target;
            activity.binding.recylerviewSearchList.setVisibility(View.GONE);
            final CharSequence ch = (CharSequence) argument;
            if (ch.length() < 3) {
                activity.binding.recylerviewSearchList.setAdapter(null);
            }
            if (ch.toString().trim().length() < 2) {
                activity.binding.recylerviewSearchList.setAdapter(null);
            } else if (ch.length() > 2) {
                if (Util.isNetworkAvailable(activity)) {
                    EvtetroAutoSuggest.Builder autosuggest = null;
                    autosuggest = EvtetroAutoSuggest.builder();
                    // A location bias is added only when both stored coordinates are strictly
                    // positive. A zero or negative latitude or longitude sends the query without a
                    // location.
                    if (activity.lastLatitude > 0 && activity.lastLongitude > 0) {
                        autosuggest = autosuggest.query(ch.toString()).setLocation(activity.lastLatitude, activity.lastLongitude).hyperLocal(true);
                    } else {
                        autosuggest = autosuggest.query(ch.toString());
                    }
                    if (autosuggest != null) {
                        EvtetroAutosuggestManager.newInstance(autosuggest.build())
                                .call(new ApiCallbackAdapter(activity, 17));
                    }
                } else {
                    activity.showToast("Please check internet connection");
                }
            }
            break;
        }
        // Restores alarms in the given Context. Reminder alarms from the journey planner client
        // are set first, and then the bed time charge alarm is rebuilt from preferences.
        case 6: {
            JourneyPlannerApiClient apiClient = JourneyPlannerApiClient.getInstance(MahindraApplication.getInstance());
            Context context = (Context) argument;
            AlarmReceiver.setReminderAlarms(context, apiClient.getAllReminderAlarm(context));
            SharedPreferences preferences = context.getSharedPreferences("bed_time_charge_reminder", 0);
            if (preferences != null) {
                int vehicleId = preferences.getInt("vehicle_id", 0);
                String isEnabled = preferences.getString("is_bed_time_charge_enabled", null);
                long totalTime = preferences.getLong("totalTime", 0L);
                String daysOfWeek = preferences.getString("daysOfWeek", null);
                // Every stored field must be present. Example: enabled "Y", vehicle id 42, total
                // time 3600000 and a non-null day list pass this check. An enabled value of "N", a
                // missing value, vehicle id 0 or total time 0 skips the reschedule.
                if (isEnabled != null && !isEnabled.equals("N") && vehicleId != 0 && totalTime != 0L && daysOfWeek != null) {
                    BedTimeDataRequest request = new BedTimeDataRequest(vehicleId, isEnabled, totalTime, daysOfWeek);
                    ScheduleBedTimeChargeAlarm.INSTANCE.deleteAlarm(context, request);
                    // Reschedule the bed time alarm shortly after clearing the old one
                    Timer timer = new Timer();
                    // The timer is handed to the scheduled task along with the context and
                    // request. The task runs once, 500 ms after the old alarm was deleted, on the
                    // timer's own thread.
                    timer.schedule(new ScheduledActionTask(timer, context, request), 500L);
                }
            }
            break;
        }
        // Applies one server-sent live-tracking payload to the screen. A payload that does not
        // parse to a current state changes nothing.
        case 7: {
            int i = LiveTrackingActivity.LIVE_TRACKING_RETRY_CLOSE_VIEW_ID;
            LiveTrackingActivity activity = (LiveTrackingActivity) target;
            String eventData = (String) argument;
            LiveTrackConnectionState stateAndHygiene = ServerSentEventDataParser.parseConnectionStateAndHygienePayload(eventData);
            if (stateAndHygiene != null && stateAndHygiene.getState() != null && stateAndHygiene.getState().getCurrent() != null) {
                boolean isIgnOn = stateAndHygiene.getState().getCurrent().isIgn();
                // The connected flag arrives as a string. Boolean.parseBoolean yields true only
                // for "true" in any letter case, so null or any other text counts as disconnected.
                boolean isGpsOn = Boolean.parseBoolean(stateAndHygiene.getState().getCurrent().getConnected());
                // A hygiene payload reporting ignition off ends live tracking. Timers are
                // cancelled and the event source is stopped before the stop alert appears, so no
                // further events update the screen behind it.
                if (ServerSentEventDataParser.isHygienePayload(eventData) && !isIgnOn) {
                    activity.showOfflineView(false);
                    if (activity.countDownTimer != null) activity.countDownTimer.cancel();
                    activity.cancelRetryTimer();
                    ServerSentEventOkHttpWrapper.getInstance().removeServerSentEventCallbacks();
                    ServerSentEventOkHttpWrapper.getInstance().stopEventSource();
                    activity.showLiveTrackStopAlert();
                } else if (isGpsOn && activity.liveVehicleTrackEventData != null) {
                    activity.startRetryCountdown();
                    activity.showOnlineView();
                } else {
                    activity.showOfflineView(true);
                }
            }

            break;
        }
        case 8: {
            // The location search text change is handled entirely by the watcher's static method.
            LocationSearchTextWatcher.onSearchTextChanged((LocationSearchTextWatcher) target, (CharSequence) argument);
            break;
        }
        // Resolves a shared link by requesting it with redirects turned off and reading the
        // Location header, then geocodes the place part of that target.
        case 9: {
            final String query = (String) argument;
            SplashActivity activity = (SplashActivity) target;
            HttpURLConnection connection = null;
        try {
            URL url = new URL(query);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setRequestMethod("GET");
            // Redirects are not followed automatically, so the Location header of the first
            // response can be read. If it were followed, the header would not be there.
            connection.setInstanceFollowRedirects(false);
            connection.connect();

            String redirectUrl = connection.getHeaderField("Location");
            if (redirectUrl != null) {
                String redirectStr = new URL(redirectUrl).toString();
                // Only a redirect whose target contains the maps place prefix carries an address.
                // The text after the prefix, cut at "/data", is sent to geocoding, and the
                // callback receives the activity.
                String[] splitStr = redirectStr.split("https://www.google.com/maps/place/");
                if (splitStr != null && splitStr.length > 1) {
                    String mapplAddress = splitStr[1];
                    if (mapplAddress != null) {
                        String newMapplAddress = mapplAddress.split("/data")[0];
                        EvtetroGeoCoding geoCode = EvtetroGeoCoding.builder().setAddress(newMapplAddress).build();
                        EvtetroGeoCodingManager.newInstance(geoCode).call(new ApiCallback(activity, 6));
                    }
                } else {
                    // The redirect target lacks the place prefix, so a progress update is posted
                    // on the UI thread instead of a geocode request.
                    activity.runOnUiThread(new SplashProgressRunnable(activity, 2));
                }
            } else {
                activity.runOnUiThread(new SplashProgressRunnable(activity, 3));
            }

        } catch (Exception e) {
            // Any failure, including a malformed URL or a connection error, is reported through
            // the splash progress runnable on the UI thread instead of being thrown.
            activity.runOnUiThread(new SplashProgressRunnable(activity, 5));
        } finally {
            if (connection != null) {
                connection.disconnect();

                try {
                    connection.getInputStream().close();
                } catch (IOException ioException) {
                    activity.runOnUiThread(new SplashProgressRunnable(activity, 4));
                }
            }
        }
            break;
        }
        // Route and place search from the plain text watcher. Unlike kinds 0, 4, 5, 12 and 13, a
        // null text is tolerated: the list is hidden and nothing else happens.
        case 10: {
            RouteAndPlaceNavigationActivity activity = ((RouteSearchTextWatcher) target).activity;
            activity.binding.recyclerViewRouteAndPlaceSearch.setVisibility(View.GONE);
            final CharSequence ch = (CharSequence) argument;
            if (ch != null && ch.length() < 3) {
                activity.binding.recyclerViewRouteAndPlaceSearch.setAdapter(null);
            }
            if (ch != null && ch.toString().trim().length() < 2) {
                activity.binding.recyclerViewRouteAndPlaceSearch.setAdapter(null);
            } else if (ch != null && ch.length() > 2) {
                if (Util.isNetworkAvailable(activity)) {
                    RouteAndPlaceNavigationActivity.autoSuggest(activity, ch.toString());
                } else {
                    // Without a network, a route error with the request-failed text is shown in
                    // place of a toast.
                    activity.showRouteError(activity.getResources().getString(R.string.request_failed));
                }
            }
            break;
        }
        // Same logic as kind 10, reached from the delayed watcher, so both watchers share the
        // thresholds and the autoSuggest call.
        case 11: {
            RouteAndPlaceNavigationActivity activity = ((RouteSearchDelayedWatcher) target).activity;
            activity.binding.recyclerViewRouteAndPlaceSearch.setVisibility(View.GONE);
            final CharSequence ch = (CharSequence) argument;
            if (ch != null && ch.length() < 3) {
                activity.binding.recyclerViewRouteAndPlaceSearch.setAdapter(null);
            }
            if (ch != null && ch.toString().trim().length() < 2) {
                activity.binding.recyclerViewRouteAndPlaceSearch.setAdapter(null);
            } else if (ch != null && ch.length() > 2) {
                if (Util.isNetworkAvailable(activity)) {
                    RouteAndPlaceNavigationActivity.autoSuggest(activity, ch.toString());
                } else {
                    activity.showRouteError(activity.getResources().getString(R.string.request_failed));
                }
            }
            break;
        }
        // Destination search for route deviation, with the kind 0 thresholds and no null check on
        // the text.
        case 12: {
            RouteDeviationNavigationActivity activity = ((SearchTextWatcher) target).navigationActivity;
            activity.binding.recyclerViewRouteSearchDestination.setVisibility(View.GONE);
            final CharSequence ch = (CharSequence) argument;
            if (ch.length() < 3) {
                activity.binding.recyclerViewRouteSearchDestination.setAdapter(null);
            }
            if (ch.toString().trim().length() < 2) {
                activity.binding.recyclerViewRouteSearchDestination.setAdapter(null);
            } else if (ch.length() > 2) {
                if (Util.isNetworkAvailable(activity)) {
                    RouteDeviationNavigationActivity.searchPlaces(activity, ch.toString());
                } else {
                    activity.showRouteError(activity.getResources().getString(R.string.request_failed));
                }
            }
            break;
        }
        // Same as kind 12, reached from the destination watcher, and it shares the searchPlaces
        // call.
        case 13: {
            RouteDeviationNavigationActivity activity = ((DestinationSearchTextWatcher) target).navigationActivity;
            activity.binding.recyclerViewRouteSearchDestination.setVisibility(View.GONE);
            final CharSequence ch = (CharSequence) argument;
            if (ch.length() < 3) {
                activity.binding.recyclerViewRouteSearchDestination.setAdapter(null);
            }
            if (ch.toString().trim().length() < 2) {
                activity.binding.recyclerViewRouteSearchDestination.setAdapter(null);
            } else if (ch.length() > 2) {
                if (Util.isNetworkAvailable(activity)) {
                    RouteDeviationNavigationActivity.searchPlaces(activity, ch.toString());
                } else {
                    activity.showRouteError(activity.getResources().getString(R.string.request_failed));
                }
            }
            break;
        }
        // The dialog is dismissed before the fragment fetches its images again.
        case 14: {
            DSSHomeFragment fragment = (DSSHomeFragment) target;
            Dialog dialog = (Dialog) argument;
            dialog.dismiss();
            fragment.fetchDSSImages();
            break;
        }
        // Every kind other than 0 to 14 lands here as a recharge result. Nothing is done once the
        // activity is finishing, which avoids showing dialogs on a screen that is closing.
        default: {
            FasTagRechargeActivity activity = (FasTagRechargeActivity) target;
            if (activity.isFinishing()) {
                break;
            }

            String status = (String) argument;
            // Statuses are compared without regard to letter case. Example: "success" shows the
            // success dialog and starts a one-shot timer that runs a timeout task after 5000 ms.
            if (status != null && status.equalsIgnoreCase("SUCCESS")) {
                activity.showFullscreenDialog(activity, R.drawable.ic_toll_payment_success, activity.getResources().getString(R.string.recharge_successful));
                Timer timer = new Timer();
                timer.schedule(new RechargeTimeoutTask(activity, timer, 0), 5000);
            } else if (status != null && (status.equalsIgnoreCase("FAILURE") || status.equalsIgnoreCase("Request failed, try again later.") || status.equalsIgnoreCase("FAILED"))) {
                String title = activity.failureMessage;
                String message = activity.getResources().getString(R.string.recharge_failed_error_msg);
                String positiveButtonStr = activity.getString(R.string.ok);

                CommonAlert.showCommonAlertDialog(
                        activity,
                        title,
                        "",
                        message,
                        false,
                        true,
                        positiveButtonStr,
                        true
                );

                // Each non-success outcome shows its alert first and then calls
                // scheduleRedirectCheck on the activity.
                activity.scheduleRedirectCheck();
            } else if (status != null && status.equalsIgnoreCase("Transaction Pending")) {
                // Use CommonAlert for pending transactions
                String title = "Transaction Pending";
                // A pending transaction gets its own title and message but keeps the same dialog
                // options and follow-up redirect check as a failure.
                String message = activity.getResources().getString(R.string.transection_pending_msg);
                String positiveButtonStr = activity.getString(R.string.ok);

                CommonAlert.showCommonAlertDialog(
                        activity,
                        title,
                        "",
                        message,
                        false,
                        true,
                        positiveButtonStr,
                        true
                );

                activity.scheduleRedirectCheck();
            } else if (status != null && status.equalsIgnoreCase("Transaction Initiated")) {
                // Use CommonAlert for initiated transactions
                String title = "Transaction Initiated";
                // An initiated transaction follows the same pattern as a pending one, differing
                // only in its title and message text.
                String message = activity.getResources().getString(R.string.transection_initiated_msg);
                String positiveButtonStr = activity.getString(R.string.ok);

                CommonAlert.showCommonAlertDialog(
                        activity,
                        title,
                        "",
                        message,
                        false,
                        true,
                        positiveButtonStr,
                        true
                );

                activity.scheduleRedirectCheck();
            } else {
                // Use CommonAlert for other failure cases
                String title = activity.failureMessage;
                String message = activity.getResources().getString(R.string.recharge_failed_error_msg);
                String positiveButtonStr = activity.getString(R.string.ok);

                CommonAlert.showCommonAlertDialog(
                        activity,
                        title,
                        "",
                        message,
                        false,
                        true,
                        positiveButtonStr,
                        true
                );

                activity.scheduleRedirectCheck();
            }

            }
        }
    }
}
