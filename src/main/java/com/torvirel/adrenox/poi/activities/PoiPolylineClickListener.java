/*
 * Handles each click on the POI polyline screen, with an action code fixed at construction
 * choosing the behaviour. The options are: record an observation and call the activity's
 * googleNavigation method, open the journey planner with origin and destination waypoints, or send
 * the route to the car. The rest show an info popup, focus the map on the phone or the car, share
 * coordinates, or open the save-route dialog. Several codes share a behaviour: 0 and 3 both record
 * and hand off, 7 and 8 both share, and 9 and the default both open the save dialog. Everything is
 * read from the PoiPolylineActivity: latitude and longitude are the origin, destLatitude and
 * destLongitude the destination, and latText and lngText the string coordinates that get shared.
 * Outlet details come from the PoiApiClient singleton's cached value.
 */
package com.torvirel.adrenox.poi.activities;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caverock.androidsvg.ScreenHelpers;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.poi.model.PoiObseravationModel;
import com.torvirel.adrenox.poi.requests.PoiApiClient;
import com.torvirel.adrenox.poi.responses.PoiData;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.sharecarlocation.activity.ShareLocationActivity;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.Objects;

public final class PoiPolylineClickListener implements View.OnClickListener {
    // Selects which click action runs
    public final int action;

    public final PoiPolylineActivity activity;

    public PoiPolylineClickListener(PoiPolylineActivity poiPolylineActivity, int i) {
        this.action = i;
        this.activity = poiPolylineActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PoiPolylineActivity poiPolylineActivity = this.activity;
        switch (this.action) {
            case 0:
                int type = poiPolylineActivity.destinationType;
                // The observation is recorded when poiOutlet is set and the outlet details
                // singleton holds a value with a data model. It combines a timestamp and the
                // outlet's coordinates, type, source and id with the details' location and
                // transaction id.
                if ((type != 4 || type != 6 || type != 9 || type != 10 || type != 0 || type != 1000) && poiPolylineActivity.poiOutlet != null && PoiApiClient.getInstance().getOutletDetails() != null && PoiApiClient.getInstance().getOutletDetails().getValue() != null && PoiApiClient.getInstance().getOutletDetails().getValue().getDataModel() != null) {
                    PoiData value = PoiApiClient.getInstance().getOutletDetails().getValue();
                    Objects.requireNonNull(value);
                    if (value.getDataModel() != null) {
                        poiPolylineActivity.poiViewModel.addObservation(new PoiObseravationModel(Util.getTimeStamp(), poiPolylineActivity.poiOutlet.getGeolocation().getLatitude(), poiPolylineActivity.poiOutlet.getGeolocation().getLongitude(), PoiApiClient.getInstance().getOutletDetails().getValue().getDataModel().getLocation(), poiPolylineActivity.poiOutlet.getType(), poiPolylineActivity.poiOutlet.getPoiSource(), poiPolylineActivity.poiOutlet.getId(), PoiApiClient.getInstance().getOutletDetails().getValue().getDataModel().getTransactionId()), poiPolylineActivity);
                    }
                }
                // Called whether or not an observation was recorded.
                poiPolylineActivity.googleNavigation();
                return;
            case 1:
                int journeyDealerType = PoiPolylineActivity.MAHINDRA_POI_TYPE;
                ArrayList arrayList = new ArrayList();
                // The origin name is blanked only when both origin coordinates are exactly 0.0:
                // (0.0, 0.0) gives "", while (0.0, 77.5) keeps sourceName. latitude and longitude
                // must be non-null here because they are unboxed.
                Waypoint waypoint = new Waypoint(poiPolylineActivity.latitude.doubleValue(), poiPolylineActivity.longitude.doubleValue(), (poiPolylineActivity.latitude.doubleValue() == 0.0d && poiPolylineActivity.longitude.doubleValue() == 0.0d) ? "" : poiPolylineActivity.sourceName, poiPolylineActivity.originLabel);
                arrayList.add(waypoint);
                arrayList.add(new Waypoint(poiPolylineActivity.destLatitude, poiPolylineActivity.destLongitude, poiPolylineActivity.destinationName, poiPolylineActivity.destinationAddress));
                Intent intent = new Intent(poiPolylineActivity, JourneyPlannerCreateActivity.class);
                intent.putExtra("current_loc_lat", poiPolylineActivity.latitude);
                intent.putExtra("current_loc_lng", poiPolylineActivity.longitude);
                // destination_name carries the destination address rather than destinationName;
                // the destination waypoint holds both.
                intent.putExtra("destination_name", poiPolylineActivity.destinationAddress);
                intent.putExtra("comingFromTBT", true);
                intent.putExtra("destination_loc_lat", poiPolylineActivity.destLatitude);
                intent.putExtra("destination_loc_lng", poiPolylineActivity.destLongitude);
                // The list holds exactly two waypoints, origin then destination, and is copied
                // into a new ArrayList for the parcelable extra.
                intent.putParcelableArrayListExtra("waypointsFromTBT", new ArrayList<>(arrayList));
                intent.setFlags(67108864);
                // Unlike the marker screen's journey action, this screen is not finished after the
                // launch.
                poiPolylineActivity.startActivity(intent);
                return;
            case 2:
                int routeDealerType = PoiPolylineActivity.MAHINDRA_POI_TYPE;
                // Each coordinate pair is wrapped in double quotes: latitude 12.97 and longitude
                // 77.59 give "12.97,77.59" with the quote marks included.
                String sourceCoordinates = "\"" + poiPolylineActivity.latitude + "," + poiPolylineActivity.longitude + "\"";
                // The builder is seeded with a quote, the destination latitude and a comma, then
                // passed with the longitude and a closing quote to appendAndJoin to form the
                // destination text.
                StringBuilder sb = new StringBuilder("\"");
                sb.append(poiPolylineActivity.destLatitude);
                sb.append(",");
                String destinationCoordinates = ScreenHelpers.appendAndJoin(sb, poiPolylineActivity.destLongitude, "\"");
                // The fourth argument puts the two texts under keys 1 and 3, for example
                // {1:"12.97,77.59",3:"13.08,80.27"}. originLabel and destinationAddress are joined
                // with "@", as are the source and destination names.
                SaveRouteRequest saveRouteRequest = new SaveRouteRequest(poiPolylineActivity.vin, "1", "sp->ep", _COROUTINE.StringConcat.concat("{1:", sourceCoordinates, ",3:", destinationCoordinates, "}"), poiPolylineActivity.getRouteCoordinates(), poiPolylineActivity.originLabel + "@" + poiPolylineActivity.destinationAddress, poiPolylineActivity.distanceKm, poiPolylineActivity.durationSeconds, 0, poiPolylineActivity.sourceName, poiPolylineActivity.destinationName, poiPolylineActivity.sourceName + "@" + poiPolylineActivity.destinationName, null);
                // The loading bar is shown before the request and this activity are handed to
                // sendRouteToCar.
                poiPolylineActivity.showLoadingBar();
                poiPolylineActivity.routeAndPlaceViewModel.sendRouteToCar(saveRouteRequest, poiPolylineActivity);
                return;
            case 3:
                int destinationType = poiPolylineActivity.destinationType;
                if ((destinationType != 4 || destinationType != 6 || destinationType != 9 || destinationType != 10 || destinationType != 0 || destinationType != 1000) && poiPolylineActivity.poiOutlet != null && PoiApiClient.getInstance().getOutletDetails() != null && PoiApiClient.getInstance().getOutletDetails().getValue() != null && PoiApiClient.getInstance().getOutletDetails().getValue().getDataModel() != null) {
                    PoiData outletValue = PoiApiClient.getInstance().getOutletDetails().getValue();
                    Objects.requireNonNull(outletValue);
                    if (outletValue.getDataModel() != null) {
                        poiPolylineActivity.poiViewModel.addObservation(new PoiObseravationModel(Util.getTimeStamp(), poiPolylineActivity.poiOutlet.getGeolocation().getLatitude(), poiPolylineActivity.poiOutlet.getGeolocation().getLongitude(), PoiApiClient.getInstance().getOutletDetails().getValue().getDataModel().getLocation(), poiPolylineActivity.poiOutlet.getType(), poiPolylineActivity.poiOutlet.getPoiSource(), poiPolylineActivity.poiOutlet.getId(), PoiApiClient.getInstance().getOutletDetails().getValue().getDataModel().getTransactionId()), poiPolylineActivity);
                    }
                }
                poiPolylineActivity.googleNavigation();
                return;
            case 4:
                int popupDealerType = PoiPolylineActivity.MAHINDRA_POI_TYPE;
                PopupWindow popupWindow = new PopupWindow(poiPolylineActivity);
                // In the inflated popup layout the arrow container is hidden and the info text is
                // filled from the navigate_info string.
                View inflate = poiPolylineActivity.getLayoutInflater().inflate(R.layout.popup_widow, null);
                ((ConstraintLayout) inflate.findViewById(R.id.clArrow)).setVisibility(8);
                ((TextView) inflate.findViewById(R.id.tvPopWindow)).setText(poiPolylineActivity.getString(R.string.navigate_info));
                popupWindow.setContentView(inflate);
                popupWindow.setHeight(-2);
                popupWindow.setWidth(-2);
                // Being outside-touchable and focusable with a background set lets a touch outside
                // the popup close it.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // Offsets scale with the clicked view's height and are truncated toward zero. A
                // 40-pixel view gives x = -68 and y = -140, placing the popup up and to the left
                // of its anchor.
                popupWindow.showAsDropDown(view, (int) ((-view.getHeight()) * 1.7d), (int) ((-view.getHeight()) * 3.5d));
                return;
            case 5:
                // Focuses on the phone by swapping the icons; unlike the marker screen, the map's
                // location component is not toggled here.
                poiPolylineActivity.mobileLocationButton.setImageDrawable(poiPolylineActivity.getDrawable(R.drawable.current_location_selected));
                poiPolylineActivity.carZoomButton.setImageDrawable(poiPolylineActivity.getDrawable(R.drawable.car_with_location));
                // Without a known current location, only the icons change.
                if (poiPolylineActivity.currentLocation != null) {
                    poiPolylineActivity.mapFragment.animateCamera(poiPolylineActivity.currentLocation);
                    return;
                }
                return;
            case 6:
                poiPolylineActivity.mobileLocationButton.setImageDrawable(poiPolylineActivity.getDrawable(R.drawable.current_location_normal));
                poiPolylineActivity.carZoomButton.setImageDrawable(poiPolylineActivity.getDrawable(R.drawable.car_with_location_selected));
                // The origin coordinates are required even in find-my-car mode.
                if (poiPolylineActivity.latitude == null || poiPolylineActivity.longitude == null) {
                    return;
                }
                // A new source Location is built per click. NaN coordinates leave it at its
                // initial 0,0, and the camera still moves there.
                poiPolylineActivity.sourceLocation = new Location("gps");
                // Find-my-car mode uses the car coordinates and draws a car marker; otherwise the
                // origin is used with no marker.
                if (poiPolylineActivity.findMyCar) {
                    if (!Double.isNaN(poiPolylineActivity.carLatitude.doubleValue()) && !Double.isNaN(poiPolylineActivity.carLongitude.doubleValue())) {
                        poiPolylineActivity.sourceLocation.setLatitude(poiPolylineActivity.carLatitude.doubleValue());
                        poiPolylineActivity.sourceLocation.setLongitude(poiPolylineActivity.carLongitude.doubleValue());
                        Icon fromResource = IconFactory.getInstance(poiPolylineActivity.getApplicationContext()).fromResource(R.drawable.car_ic);
                        poiPolylineActivity.mapFragment.showLocationMarker(new LatLng(poiPolylineActivity.carLatitude.doubleValue(), poiPolylineActivity.carLongitude.doubleValue()), fromResource);
                    }
                } else if (!Double.isNaN(poiPolylineActivity.latitude.doubleValue()) && !Double.isNaN(poiPolylineActivity.longitude.doubleValue())) {
                    poiPolylineActivity.sourceLocation.setLatitude(poiPolylineActivity.latitude.doubleValue());
                    poiPolylineActivity.sourceLocation.setLongitude(poiPolylineActivity.longitude.doubleValue());
                }
                poiPolylineActivity.mapFragment.animateCamera(poiPolylineActivity.sourceLocation);
                return;
            case 7:
                int shareDealerType = PoiPolylineActivity.MAHINDRA_POI_TYPE;
                Intent shareIntent = new Intent(poiPolylineActivity, ShareLocationActivity.class);
                shareIntent.putExtra("vin", poiPolylineActivity.vin);
                shareIntent.putExtra("share", "location");
                shareIntent.putExtra("carlocation", false);
                // Coordinates count as missing when null or exactly "0.0". They are passed on as
                // strings, and the failure dialog is skipped while finishing.
                if (poiPolylineActivity.latText == null || poiPolylineActivity.lngText == null || poiPolylineActivity.latText.equals("0.0") || poiPolylineActivity.lngText.equals("0.0")) {
                    if (poiPolylineActivity.isFinishing()) {
                        return;
                    }
                    CommonAlert.showApiFailureErrorDialog(poiPolylineActivity, poiPolylineActivity.getString(R.string.share_location_failure_msg), true, true, EnumFailureType.NONE);
                    return;
                }
                shareIntent.putExtra("latitude", poiPolylineActivity.latText);
                shareIntent.putExtra("longitude", poiPolylineActivity.lngText);
                poiPolylineActivity.startActivity(shareIntent);
                return;
            case 8:
                int locationShareDealerType = PoiPolylineActivity.MAHINDRA_POI_TYPE;
                // Same flow as action 7, with the same checks and extras.
                Intent locationShareIntent = new Intent(poiPolylineActivity, ShareLocationActivity.class);
                locationShareIntent.putExtra("vin", poiPolylineActivity.vin);
                locationShareIntent.putExtra("share", "location");
                locationShareIntent.putExtra("carlocation", false);
                if (poiPolylineActivity.latText == null || poiPolylineActivity.lngText == null || poiPolylineActivity.latText.equals("0.0") || poiPolylineActivity.lngText.equals("0.0")) {
                    if (poiPolylineActivity.isFinishing()) {
                        return;
                    }
                    CommonAlert.showApiFailureErrorDialog(poiPolylineActivity, poiPolylineActivity.getString(R.string.share_location_failure_msg), true, true, EnumFailureType.NONE);
                    return;
                }
                locationShareIntent.putExtra("latitude", poiPolylineActivity.latText);
                locationShareIntent.putExtra("longitude", poiPolylineActivity.lngText);
                poiPolylineActivity.startActivity(locationShareIntent);
                return;
            case 9:
                int saveDealerType = PoiPolylineActivity.MAHINDRA_POI_TYPE;
                // The dialog is built by the activity; action 9 and every unlisted code reach this
                // same call.
                poiPolylineActivity.showSaveRouteDialog();
                return;
            default:
                int defaultDealerType = PoiPolylineActivity.MAHINDRA_POI_TYPE;
                poiPolylineActivity.showSaveRouteDialog();
                return;
        }
    }
}
