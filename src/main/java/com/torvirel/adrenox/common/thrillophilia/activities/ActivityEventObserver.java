/*
 * Feeds results from LiveData updates into several screens through one Observer class whose
 * integer mode decides which screen the target is and how the emitted value is cast. Mode 0
 * appends a later page of attractions to a list, mode 1 routes the user into a leader or follower
 * trip screen, and mode 2 redraws a trip leader's status, timer and participants. Modes 3 to 5
 * bind logs, a journey plan and an alarm hint, and mode 6 redraws a geofence editor for the chosen
 * shape. Mode 7 and every other mode pass navigation instructions to a full or picture-in-picture
 * container. The creator must pair each mode with the matching target and emitted type, since
 * every branch casts both without a check and a mismatch throws ClassCastException.
 */
package com.torvirel.adrenox.common.thrillophilia.activities;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.changepasswordandpin.activities.ActivityTimeoutTimer;
import com.torvirel.adrenox.common.thrillophilia.models.Attractions;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarFollowerActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLogsActivity;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;
import com.torvirel.adrenox.followmycarortribe.models.Participant;
import com.torvirel.adrenox.journeyplanner.activities.ViewJourneyPlanActivity;
import com.torvirel.adrenox.journeyplanner.alarm.activity.AlarmActivity;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;
import com.evtetro.sdk.geofence.ui.GeoFenceType;
import com.evtetro.sdk.geofence.ui.util.PolygonCreationMode;
import com.evtetro.sdk.geofence.ui.util.GeoFenceUtil;
import com.evtetro.sdk.geofence.ui.views.GeoFenceView;
import com.evtetro.sdk.geofence.ui.views.PolygonType;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Polygon;
import com.evtetro.sdk.navigation.ui.navigation.instructioncontainer.InstructionContainerView;
import com.evtetro.sdk.navigation.ui.navigation.instructioncontainer.InstructionContainrPIPView;

import java.util.Calendar;
import java.util.List;

/**
 * Observer is used raw, so onChanged receives Object and each branch does its own cast.
 */
public final class ActivityEventObserver implements Observer
{

    /**
     * Held as KeyEvent.Callback so one field can carry both activities and views; each branch
     * casts it to the type its mode expects.
     */
    public final KeyEvent.Callback target;

    /**
     * Mode 0 must be given a MostVisitedPlacesListActivity, as MostVisitedScrollListener does when
     * it requests the next page.
     */
    public ActivityEventObserver(KeyEvent.Callback target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Values 0 to 7 select a branch in onChanged; any other value falls to the default branch and
     * is handled as a picture-in-picture instruction update.
     */
    public final int mode;

    /**
     * Runs each time the observed LiveData emits and runs exactly one branch; nothing is kept
     * between calls except what the branches write into the target.
     */
    @Override
    public final void onChanged(Object object)
    {
        switch (mode)
        {
            case 0:
                Attractions response = (Attractions) object;
                MostVisitedPlacesListActivity activity = (MostVisitedPlacesListActivity) target;
                // The loading bar is hidden for every page, even when nothing is appended.
                activity.hideLoadingBar();
                // New items are appended to the list the adapter already holds, and then the
                // adapter is told to redraw; when pageNumber is 1 or less, the response is dropped
                // here. For example, with pageNumber 3 and 20 items shown, a response of 10 grows
                // the shared list to 30.
                if (activity.pageNumber > 1)
                {
                    activity.attractions.getResponse().addAll(response.getResponse());
                    activity.attractions.getResponse().size();
                    activity.adapter.notifyDataSetChanged();
                }
                break;

            case 1:

                FMTResponseDM responseDM = (FMTResponseDM) object;

                // A null response, a null participant list or an empty one leaves the screen as it
                // is.
                if (responseDM != null && responseDM.getParticipants() != null && !responseDM.getParticipants().isEmpty())
                {

                    // Looks for the entry whose username matches the signed-in mobile number,
                    // ignoring case, and passes over it when its status is 2.
                    for (Participant participant : responseDM.getParticipants())
                    {
                        FollowMyCarActivity followMyCarActivity = (FollowMyCarActivity) target;
                        // Each participant must carry a non-null username here, since
                        // equalsIgnoreCase is called on it.
                        if (participant.getUsername().equalsIgnoreCase(followMyCarActivity.userMobileNumber) && participant.getStatus() != 2)
                        {
                            // Without an id nothing is opened, but the loop still ends at the
                            // first matching participant.
                            if (responseDM.getId() != null)
                            {

                                Intent intent;
                                // requestType picks a pair of screens and the participant's type
                                // picks within the pair: requestType 0 with type 0 opens
                                // FollowMyCarLeaderActivity, requestType 0 with any other type
                                // opens FollowMyCarFollowerActivity, and any other requestType
                                // opens the FindMyTribe leader or follower screen by the same
                                // rule.
                                if (responseDM.getRequestType() == 0)
                                {

                                    //0-> follow my car 1->find my tribe
                                    if (participant.getType() == 0)
                                    {

                                        intent = new Intent(followMyCarActivity, FollowMyCarLeaderActivity.class);
                                    }
                                    else
                                    {

                                        intent = new Intent(followMyCarActivity, FollowMyCarFollowerActivity.class);
                                    }
                                    // The request id travels as the "requestId" extra, and the
                                    // current screen is finished so going back does not return to
                                    // it.
                                    intent.putExtra("requestId", responseDM.getId());
                                    followMyCarActivity.startActivity(intent);
                                    followMyCarActivity.finish();
                                }
                                else
                                {
                                    if (participant.getType() == 0)
                                    {

                                        intent = new Intent(followMyCarActivity, FindMyTribeLeaderActivity.class);
                                    }
                                    else
                                    {

                                        intent = new Intent(followMyCarActivity, FindMyTribeFollowerActivity.class);
                                    }
                                    intent.putExtra("requestId", responseDM.getId());
                                    followMyCarActivity.startActivity(intent);
                                    followMyCarActivity.finish();

                                }
                            }
                            // Leaves the participant loop after the first match, so at most one
                            // screen is started per update.
                            break;
                        }
                    }
                }
                break;

            case 2:
                FMTResponseDM responseDM1 = (FMTResponseDM) object;
                // A null response leaves the leader screen unchanged.
                if (responseDM1 != null)
                {
                    final FollowMyCarLeaderActivity leaderActivity = (FollowMyCarLeaderActivity) target;
                    // Statuses -1, 1, 2, 4 and 5 end with an error alert and skip the rest of the
                    // redraw; any other status redraws the screen.
                    switch (responseDM1.getTripStatus())
                    {
                        case -1:
                            leaderActivity.showErrorAlert(leaderActivity.getString(R.string.trip_rejected));
                            break;
                        case 1:
                            leaderActivity.showErrorAlert(leaderActivity.getString(R.string.fmt_trip_completed));
                            break;
                        case 2:
                            leaderActivity.showErrorAlert(leaderActivity.getString(R.string.fmt_trip_stopped));
                            break;
                        case 4:
                            leaderActivity.showErrorAlert(leaderActivity.getString(R.string.fmt_trip_failed));
                            break;
                        case 5:
                            leaderActivity.showErrorAlert(leaderActivity.getString(R.string.fmt_trip_timed_out));
                            break;
                        default:

                            // The previous timer is cancelled before a new one can be made, so at
                            // most one stop timer runs for the screen.
                            if (leaderActivity.stopAlertHandler != null)
                            {
                                leaderActivity.stopAlertHandler.cancel();
                                leaderActivity.stopAlertHandler = null;
                            }

                            // startsAt is only checked for null; the timer uses endsAt alone, read
                            // as epoch milliseconds.
                            if (responseDM1.getStartsAt() != null && responseDM1.getEndsAt() != null)
                            {
                                // Remaining time in milliseconds: with endsAt 1,000,000 and a
                                // current time of 940,000, endTime is 60,000 and a timer with code
                                // 4 starts for that span; an end time already passed gives zero or
                                // less and no timer starts.
                                long endTime = Long.parseLong(responseDM1.getEndsAt()) - Calendar.getInstance().getTimeInMillis();
                                if (endTime > 0)
                                {
                                    leaderActivity.stopAlertHandler = new ActivityTimeoutTimer(leaderActivity, endTime, 4);
                                    leaderActivity.stopAlertHandler.start();
                                }
                                // Shows the trip duration after a slash, formatted with the
                                // fmt_total_mins string.
                                leaderActivity.binding.tvTimeTotal.setText(("/ " + String.format(leaderActivity.getString(R.string.fmt_total_mins), responseDM1.getDuration())));
                            }

                            // getParticipants is not checked for null in this branch, unlike in
                            // mode 1.
                            for (Participant participant : responseDM1.getParticipants()
                            )
                            {
                                // The signed-in user's own entry supplies the user image; the null
                                // check comes first because equalsIgnoreCase is called on the
                                // stored mobile number. An empty string is passed when there is no
                                // profile image.
                                if (participant.getUsername() != null && leaderActivity.userMobileNumber.equalsIgnoreCase(participant.getUsername()))
                                {
                                    leaderActivity.loadProfileImage(leaderActivity.binding.ivUserimage, participant.getProfileImage() != null ? participant.getProfileImage().getImage() : "");
                                }
                                // The participant of type 1 fills the other party's name, image,
                                // car status view and request button label; the same participant
                                // can also match the check above.
                                if (participant.getType() == 1)
                                {
                                    leaderActivity.binding.tvLeaderName.setText(participant.getDisplayName());
                                    leaderActivity.loadProfileImage(leaderActivity.binding.ivLeaderImage, participant.getProfileImage() != null ? participant.getProfileImage().getImage() : "");

                                    // Status 1 shows a stop-request button; statuses 0, 2, 4, 5
                                    // and -1 show a cancel button; status 3 and any unlisted value
                                    // leave the status view and button as they were.
                                    switch (participant.getStatus())
                                    {
                                        case 0:
                                            leaderActivity.binding.vCar.bindStatusView(leaderActivity.getString(R.string.fmt_in_progress), 0);
                                            leaderActivity.binding.btRequest.setText(R.string.cancel);
                                            break;
                                        case 1:
                                            leaderActivity.binding.vCar.bindStatusView(leaderActivity.getString(R.string.fmt_connected), 1);
                                            leaderActivity.binding.btRequest.setText(R.string.stop_request);
                                            break;
                                        case 2:
                                            leaderActivity.binding.vCar.bindStatusView(leaderActivity.getString(R.string.fmt_stopped), 2);
                                            leaderActivity.binding.btRequest.setText(R.string.cancel);
                                            break;
                                        case 3:
                                            break;
                                        case 4:
                                            leaderActivity.binding.vCar.bindStatusView(leaderActivity.getString(R.string.fmt_failed), 4);
                                            leaderActivity.binding.btRequest.setText(R.string.cancel);
                                            break;
                                        case 5:
                                            leaderActivity.binding.vCar.bindStatusView(leaderActivity.getString(R.string.fmt_timed_out), 5);
                                            leaderActivity.binding.btRequest.setText(R.string.cancel);
                                            break;
                                        case -1:
                                            leaderActivity.binding.vCar.bindStatusView(leaderActivity.getString(R.string.fmt_rejected), 5);
                                            leaderActivity.binding.btRequest.setText(R.string.cancel);
                                            break;
                                    }
                                }
                            }

                            // Trip name and leader label are set on every redraw, after the
                            // participants are handled.
                            leaderActivity.binding.tvTripName.setText(responseDM1.getName());
                            leaderActivity.binding.tvUserType.setText(R.string.you_are_leader);
                    }
                }

                break;
            case 3:
                // Raw List, passed unchanged to both the binding and the logs adapter.
                List list = (List) object;
                FollowMyCarLogsActivity logs = (FollowMyCarLogsActivity) target;
                logs.hideLoadingBar();
                logs.binding.setLogsDM(list);
                logs.logsAdapter.updateListView(list);

                break;
            case 4:
                JourneyData journeyData = (JourneyData) object;
                ViewJourneyPlanActivity viewJourneyPlanActivity = (ViewJourneyPlanActivity) target;
                viewJourneyPlanActivity.hideLoadingBar();
                viewJourneyPlanActivity.journeyData = journeyData;
                viewJourneyPlanActivity.bindJourneyData();
                // A route is requested from here only when the map reports ready.
                if (viewJourneyPlanActivity.mapReady)
                    viewJourneyPlanActivity.requestRoute();
                break;
            case 5:
                JourneyData journeyData1 = (JourneyData) object;
                AlarmActivity alarmActivity = (AlarmActivity) (target);
                // A null journey leaves the hint unchanged; otherwise the hint shows the source
                // and destination names joined by " - ", as in "A - B".
                if (journeyData1 != null)
                {
                    alarmActivity.binding.tvUpcomingAlarmHint.setText(journeyData1.getSource().getName() + " - " + journeyData1.getDestination().getName());

                }


                break;
            case 6:
                final GeoFenceType geoFenceType = (GeoFenceType) object;
                final GeoFenceView geoFenceView = (GeoFenceView) target;
                // Returns before touching any view when the map is not set up, is missing or has
                // been destroyed, so in that case the callback is not notified either.
                if (!geoFenceView.isMapInitialized || geoFenceView.evtetroMap == null || geoFenceView.mapView.isDestroyed()) {
                    return;
                }

                // The seek bar is shown only when the options allow it and the chosen type is
                // CIRCLE.
                if (!geoFenceView.options.showSeekBar()) {
                    geoFenceView.seekBarControlView.setVisibility(View.GONE);
                } else {
                    geoFenceView.seekBarControlView.setVisibility(geoFenceType == GeoFenceType.CIRCLE ? View.VISIBLE : View.GONE);
                }

                // The drawing board is hidden in tap creation mode or for quadrilateral polygons;
                // otherwise it is shown only for POLYGON.
                if (geoFenceView.options.polygonCreationMode() == PolygonCreationMode.POLYGON_CREATION_MODE_TAP || geoFenceView.getGeoFence().
                        getPolygonType() == PolygonType.QUADRILATERAL) {
                    geoFenceView.drawingBoard.setVisibility(View.GONE);
                } else {
                    geoFenceView.drawingBoard.setVisibility(geoFenceType == GeoFenceType.POLYGON ? View.VISIBLE : View.GONE);
                }
                // The action button follows the same pattern: hidden when the options turn it off,
                // otherwise shown, and checked, only for POLYGON.
                if ((geoFenceView.options != null) && !geoFenceView.options.showActionButton()) {
                    geoFenceView.actionButton.setVisibility(View.GONE);
                } else {
                    geoFenceView.actionButton.setVisibility(geoFenceType == GeoFenceType.POLYGON ? View.VISIBLE : View.GONE);
                }
                // The delete button starts hidden and is shown again below only when a saved shape
                // is redrawn and the options allow it.
                geoFenceView.deleteButton.setVisibility(View.GONE);
                geoFenceView.actionButton.setChecked(geoFenceType == GeoFenceType.POLYGON);
                // All three shape containers are cleared before drawing, so switching type leaves
                // no earlier shape on the map.
                if (geoFenceView.polygonContainer != null) {
                    geoFenceView.polygonContainer.reset();
                }

                if (geoFenceView.circleContainer != null) {
                    geoFenceView.circleContainer.clear();
                }

                if (geoFenceView.polylineContainer != null) {
                    geoFenceView.polylineContainer.reset();
                }

                if (geoFenceType == GeoFenceType.POLYGON) {
                    // A saved polygon is drawn as it stands and the drawing controls are hidden,
                    // since the shape already exists; with no saved polygon the containers stay
                    // empty and the controls keep the visibility set above.
                    if (geoFenceView.geoFenceViewModel.getGeoFence().getPolygon() != null) {
                        geoFenceView.drawingBoard.setVisibility(View.GONE);
                        geoFenceView.actionButton.setVisibility(View.GONE);
                        if (geoFenceView.options.showDeleteButton()) {
                            geoFenceView.deleteButton.setVisibility(View.VISIBLE);
                        } else {
                            geoFenceView.deleteButton.setVisibility(View.GONE);
                        }
                        geoFenceView.polygonContainer.setPolygon(geoFenceView.getLatLngs(geoFenceView.geoFenceViewModel.getGeoFence().getPolygon()),
                                                        Polygon.fromLngLats(geoFenceView.geoFenceViewModel.getGeoFence().getPolygon()), geoFenceView.getGeoFence().getPolygonType());

                        // Camera fitting runs only when auto zoom is on, using the stored padding
                        // when there is one and the default fit otherwise; the circle and polyline
                        // branches below do the same.
                        if (geoFenceView.allowAutoZoom) {
                            if (geoFenceView.cameraPadding != null) {
                                geoFenceView.polygonContainer.fitCamera(geoFenceView.cameraPadding.getLeft(), geoFenceView.cameraPadding.getTop(), geoFenceView.cameraPadding.getRight(), geoFenceView.cameraPadding.getBottom());
                            } else {
                                geoFenceView.polygonContainer.fitCamera();
                            }
                        }
                    }
                } else if (geoFenceType == GeoFenceType.CIRCLE) {
                    // A saved circle with no radius is given the minimum radius from the options
                    // before it is drawn.
                    if (geoFenceView.geoFenceViewModel.getGeoFence().getCircleCenter() != null) {
                        if (geoFenceView.geoFenceViewModel.getGeoFence().getCircleRadius() == null) {
                            geoFenceView.geoFenceViewModel.getGeoFence().setCircleRadius(geoFenceView.options.minRadius());
                        }
                        geoFenceView.circleContainer.setCenterAndRadius(geoFenceView.geoFenceViewModel.getGeoFence().getCircleCenter(),
                                                       geoFenceView.geoFenceViewModel.getGeoFence().getCircleRadius());
                        geoFenceView.circleContainer.moveCenter(geoFenceView.geoFenceViewModel.getGeoFence().getCircleCenter());

                        if (geoFenceView.allowAutoZoom) {
                            if (geoFenceView.cameraPadding == null) {
                                geoFenceView.circleContainer.fitCamera();
                            } else {
                                geoFenceView.circleContainer.fitCamera(geoFenceView.cameraPadding.getLeft(),
                                                               geoFenceView.cameraPadding.getTop(), geoFenceView.cameraPadding.getRight(),
                                                               geoFenceView.cameraPadding.getBottom());
                            }
                        }

                        // The seek bar takes an index rather than a distance:
                        // GeoFenceUtil.indexForRadius maps the radius to a position using the
                        // options.
                        geoFenceView.seekBarControlView.setRadius(GeoFenceUtil.indexForRadius(geoFenceView.geoFenceViewModel.getGeoFence().getCircleRadius(),
                                                                                                 geoFenceView.options));
                    } else {
                        // With no saved center, a new circle is placed at the map camera's current
                        // target with the minimum radius, and both values are written into the
                        // geofence model before drawing.
                        geoFenceView.getGeoFence().setCircleCenter(geoFenceView.evtetroMap.getCameraPosition().target);
                        geoFenceView.getGeoFence().setCircleRadius(geoFenceView.options.minRadius());

                        geoFenceView.seekBarControlView.setRadius(GeoFenceUtil.indexForRadius(geoFenceView.geoFenceViewModel.getGeoFence().getCircleRadius(),
                                                                                                 geoFenceView.options));

                        geoFenceView.circleContainer.setCenter(geoFenceView.evtetroMap.getCameraPosition().target);
                        geoFenceView.circleContainer.setCenterAndRadius(geoFenceView.circleContainer.getCenter(), geoFenceView.options.minRadius());

                        if (geoFenceView.allowAutoZoom) {
                            if (geoFenceView.cameraPadding != null) {
                                geoFenceView.circleContainer.fitCamera(geoFenceView.cameraPadding.getLeft(), geoFenceView.cameraPadding.getTop(),
                                                                  geoFenceView.cameraPadding.getRight(), geoFenceView.cameraPadding.getBottom());
                            } else {
                                geoFenceView.circleContainer.fitCamera();
                            }
                        }
                    }
                } else {
                    // Any type other than POLYGON and CIRCLE is handled as a polyline; a saved
                    // line is drawn and the action button hidden, and with no saved line the map
                    // stays empty.
                    if (geoFenceView.geoFenceViewModel.getGeoFence().getPolyline() != null) {
                        geoFenceView.actionButton.setVisibility(View.GONE);
                        if (geoFenceView.options.showDeleteButton()) {
                            geoFenceView.deleteButton.setVisibility(View.VISIBLE);
                        } else {
                            geoFenceView.deleteButton.setVisibility(View.GONE);
                        }
                        geoFenceView.polylineContainer.setLine(geoFenceView.getPolylineLatLngs(geoFenceView.geoFenceViewModel.getGeoFence().getPolyline()),
                                                         LineString.fromLngLats(geoFenceView.geoFenceViewModel.getGeoFence().getPolyline()));
                        if (geoFenceView.allowAutoZoom) {
                            if (geoFenceView.cameraPadding != null) {
                                geoFenceView.polylineContainer.fitCamera(geoFenceView.cameraPadding.getLeft(), geoFenceView.cameraPadding.getTop(),
                                                                    geoFenceView.cameraPadding.getRight(), geoFenceView.cameraPadding.getBottom());
                            } else {
                                geoFenceView.polylineContainer.fitCamera();
                            }
                        }
                    }
                }

                // The callback learns the chosen type only after the map and controls have been
                // updated.
                if (geoFenceView.callback != null) {
                    geoFenceView.callback.geoFenceType(geoFenceType);
                }

                break;
            case 7:
                // Only the advise info inside the update is passed to the full container.
                com.evtetro.sdk.navigation.ui.navigation.instructioncontainer.InstructionUpdate adviseInfo = (com.evtetro.sdk.navigation.ui.navigation.instructioncontainer.InstructionUpdate) object;
                InstructionContainerView instructionView = (InstructionContainerView) target;
                instructionView.setAdviseInfo(adviseInfo.getAdviseInfo());

                break;
            default:
                // Every mode outside 0 to 7 lands here and passes the whole update object to the
                // picture-in-picture container.
                com.evtetro.sdk.navigation.ui.navigation.instructioncontainer.InstructionUpdate adviseInfo1 = (com.evtetro.sdk.navigation.ui.navigation.instructioncontainer.InstructionUpdate) object;
                InstructionContainrPIPView instructionPIPView = (InstructionContainrPIPView) target;
                instructionPIPView.setAdviseInfo(adviseInfo1);

                break;
        }
    }
}
