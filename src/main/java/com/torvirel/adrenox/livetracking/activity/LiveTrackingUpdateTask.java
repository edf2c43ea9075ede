/*
 * Applies one live-tracking update to LiveTrackingActivity, chosen by mode: 0 and 1 hide the
 * loading bar, with 1 also hiding the online and offline views, and 2 switches to offline
 * handling. Mode 3 reads the position from the first entries of GnssInfoForPID's latitude and
 * longitude lists. Any other mode reads one coordinate from the event's top-level GnssInfo and
 * also drives the ETA countdown. Modes 3 and up share the activity's vehicleLocation, heading,
 * isInitialPositionPending and retry timer, so the order of runs decides which first-position
 * branch fires.
 */
package com.torvirel.adrenox.livetracking.activity;

import android.location.Location;
import android.os.CountDownTimer;
import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.livetracking.data.livetrack.GnssInfo;
import com.torvirel.adrenox.livetracking.data.livetrack.GnssInfoForPID;
import com.torvirel.adrenox.livetracking.data.livetrack.LiveVehicleTrackEventData;
import com.torvirel.adrenox.poi.Utils;
import com.evtetro.sdk.maps.geometry.LatLng;

public final class LiveTrackingUpdateTask implements Runnable {
    /** Selects which update this task performs on the activity. */
    public final int mode;
    public final LiveTrackingActivity activity;

    public LiveTrackingUpdateTask(LiveTrackingActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                activity.hideLoadingBar();
                return;
            case 1:
                activity.binding.viewLiveTrackingOnline.setVisibility(View.INVISIBLE);
                activity.binding.viewLiveTrackingOffline.setVisibility(View.INVISIBLE);
                activity.hideLoadingBar();
                return;
            case 2: {
                // Shows the offline view and cancels both the countdown timer and the retry timer
                // so neither fires later. The connection-error alert with retry and close actions
                // appears only when Util.isNetworkAvailable reports a network.
                activity.showOfflineView(false);
                CountDownTimer timer = activity.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }

                activity.cancelRetryTimer();
                if (Util.isNetworkAvailable(activity)) {
                    Util.showCommonAlert(activity, activity.getResources().getString(R.string.connection_error), activity.getResources().getString(R.string.connection_error_msg), activity.getResources().getString(R.string.retry), activity.getResources().getString(R.string.closetxt), -1, true, activity);
                }

                return;
            }
            case 3: {
                // Nothing is applied once the activity is finishing, so a late update leaves its
                // views alone.
                if (!activity.isFinishing()) {
                    LiveVehicleTrackEventData eventData = activity.liveVehicleTrackEventData;
                    // Both lists must be present and non-empty because only element 0 of each is
                    // read; if any link is missing, a toast is shown instead.
                    if (eventData != null && eventData.getData() != null && activity.liveVehicleTrackEventData.getData().getGnssInfo() != null
                            && activity.liveVehicleTrackEventData.getData().getGnssInfo().getLatList() != null
                            && activity.liveVehicleTrackEventData.getData().getGnssInfo().getLatList().size() > 0
                            && activity.liveVehicleTrackEventData.getData().getGnssInfo().getLonList() != null
                            && activity.liveVehicleTrackEventData.getData().getGnssInfo().getLonList().size() > 0) {
                        GnssInfoForPID gnssInfoForPID = activity.liveVehicleTrackEventData.getData().getGnssInfo();
                        // Heading is reset on every update, so an event without a heading draws
                        // the car at 0.0 rather than at the previous heading.
                        activity.heading = 0.0D;
                        if (gnssInfoForPID.getHeading() != null) {
                            activity.heading = gnssInfoForPID.getHeading();
                        }

                        boolean hasLocation = LiveTrackingActivity.isValidCoordinate(gnssInfoForPID.getLatList().get(0), gnssInfoForPID.getLonList().get(0));
                        // A valid fix seen while vehicleLocation is still null clears the pending
                        // flag and places the marker; an invalid fix while the flag is set shows
                        // the not-found dialog once. Example: an invalid first event shows the
                        // dialog and clears the flag, and a later valid one still places the
                        // marker because vehicleLocation is still null.
                        if (activity.vehicleLocation == null && hasLocation) {
                            activity.isInitialPositionPending = false;
                            activity.highlightCarLiveLocation();
                            activity.mapFragment.initializeMarker(new LatLng(gnssInfoForPID.getLatList().get(0).doubleValue(), gnssInfoForPID.getLonList().get(0).doubleValue()));
                        } else if (activity.isInitialPositionPending) {
                            activity.showVehicleNotFoundDialog();
                            activity.isInitialPositionPending = false;
                        }

                        if (hasLocation) {
                            // A fresh Location is built each time; if the NaN guard below fails,
                            // it keeps Location's default 0.0 coordinates.
                            activity.vehicleLocation = new Location("EVENT_VEHICLE_NEW_LOCATION");
                            if (gnssInfoForPID.getLatList() != null && gnssInfoForPID.getLatList().size() > 0 && gnssInfoForPID.getLonList() != null && gnssInfoForPID.getLonList().size() > 0 && !Double.isNaN(gnssInfoForPID.getLatList().get(0).doubleValue()) && !Double.isNaN(gnssInfoForPID.getLonList().get(0).doubleValue())) {
                                activity.vehicleLocation.setLatitude(gnssInfoForPID.getLatList().get(0));
                                activity.vehicleLocation.setLongitude(gnssInfoForPID.getLonList().get(0));
                            }

                            // When current location is selected, the vehicle is neither drawn nor
                            // stored as the last updated location, yet vehicleLocation is still
                            // replaced and the retry countdown still starts.
                            if (!activity.isCurrentLocationSelected) {
                                MahindraApplication.getInstance().setVehicleLastUpdatedLocation(activity.vehicleLocation.getLatitude(), activity.vehicleLocation.getLongitude());
                                activity.mapFragment.drawVehicleLocation(activity.vehicleLocation, activity.heading);
                                activity.mapFragment.disableLocationComponent();
                            }

                            activity.startRetryCountdown();
                        }

                        // The online view and both bound views refresh even when the coordinate
                        // was invalid, as long as the lists were present.
                        activity.showOnlineView();
                        activity.binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackVehicleDataView.bindData(activity.liveVehicleTrackEventData, false);
                        activity.binding.viewLiveTrackingOffline.bindData(activity, activity.liveVehicleTrackEventData, false, false);
                    } else {
                        activity.showToast("Unable to update live location.");
                    }
                }

                return;
            }
            default: {
                if (!activity.isFinishing()) {
                    LiveVehicleTrackEventData eventData = activity.liveVehicleTrackEventData;
                    if (eventData != null && eventData.getGnssInfo() != null && activity.liveVehicleTrackEventData.getGnssInfo().getLat() != null
                            && activity.liveVehicleTrackEventData.getGnssInfo().getLon() != null) {
                        // On the second update, restart the ETA countdown
                        if (++activity.retryCount == 2) {
                            // retryCount is incremented before the comparison, so only the run
                            // that takes it from 1 to 2 enters here. The mode-1
                            // LiveTrackingCountdownTimer counts down 30 seconds. When it finishes
                            // it sets a 150 dp peek height, switches the map back to location-only
                            // callbacks and asks for the current location for ETA.
                            activity.mapFragment.onlyLocationCallbackRequired(false);
                            activity.cancelRetryTimer();
                            activity.retryCountDownTimer = new LiveTrackingCountdownTimer(activity, 1).start();
                        }

                        // Whenever CAN data carries an ETA, the same 30-second timer is restarted
                        // and the bottom sheet peek grows to 168 dp. The ETA is then handed to
                        // calculateTime, and cancelling before each start keeps only one retry
                        // timer running.
                        if (activity.liveVehicleTrackEventData.getCanData() != null && activity.liveVehicleTrackEventData.getCanData().getEta() != null) {
                            activity.cancelRetryTimer();
                            activity.mapFragment.onlyLocationCallbackRequired(false);
                            activity.cancelRetryTimer();
                            activity.retryCountDownTimer = new LiveTrackingCountdownTimer(activity, 1).start();
                            int eta = activity.liveVehicleTrackEventData.getCanData().getEta();
                            activity.bottomSheetBehavior.setPeekHeight(Utils.dpToPx(activity, 168));
                            activity.binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackVehicleDataView.calculateTime(eta);
                        }

                        GnssInfo gnssInfo = activity.liveVehicleTrackEventData.getGnssInfo();
                        // Same per-update heading reset as in mode 3.
                        activity.heading = 0.0D;
                        if (gnssInfo.getHeading() != null) {
                            activity.heading = gnssInfo.getHeading();
                        }

                        boolean hasLocation = LiveTrackingActivity.isValidCoordinate(gnssInfo.getLat(), gnssInfo.getLon());
                        // Same first-position handling as in mode 3, using the single top-level
                        // coordinate.
                        if (activity.vehicleLocation == null && hasLocation) {
                            activity.isInitialPositionPending = false;
                            activity.highlightCarLiveLocation();
                            activity.mapFragment.initializeMarker(new LatLng(gnssInfo.getLat().doubleValue(), gnssInfo.getLon().doubleValue()));
                        } else if (activity.isInitialPositionPending) {
                            activity.showVehicleNotFoundDialog();
                            activity.isInitialPositionPending = false;
                        }

                        if (hasLocation) {
                            activity.vehicleLocation = new Location("EVENT_VEHICLE_NEW_LOCATION");
                            if (!Double.isNaN(gnssInfo.getLat().doubleValue()) && !Double.isNaN(gnssInfo.getLon().doubleValue())) {
                                activity.vehicleLocation.setLatitude(gnssInfo.getLat());
                                activity.vehicleLocation.setLongitude(gnssInfo.getLon());
                            }

                            // Unlike mode 3, this branch does not store the vehicle's last updated
                            // location on the application.
                            if (!activity.isCurrentLocationSelected) {
                                activity.mapFragment.drawVehicleLocation(activity.vehicleLocation, activity.heading);
                                activity.mapFragment.disableLocationComponent();
                            }

                            activity.startRetryCountdown();
                        }

                        // As in mode 3, this refresh also happens when the coordinate was invalid.
                        activity.showOnlineView();
                        activity.binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackVehicleDataView.bindData(activity.liveVehicleTrackEventData, false);
                        activity.binding.viewLiveTrackingOffline.bindData(activity, activity.liveVehicleTrackEventData, false, false);
                    } else {
                        activity.showToast("Unable to update live location.");
                    }
                }

                return;
            }
        }
    }
}
