/*
 * A bottom sheet that lets the user share a saved route or place by WhatsApp, email or SMS, or
 * pass it on to a contact-picking screen. onCreateDialog inflates the view, creates the view model
 * and progress indicator, grabs the sheet behavior and reads the "Route", "Place" and "page"
 * arguments, so it must run before any click or share call. A share button turns the stored route
 * or place into a request with coordinates rounded to five decimals and sends it through the view
 * model with a type string. The success and failure callbacks hide the sheet and the spinner, then
 * report the returned URL or error message to the registered ShareRouteAndPlaceInterface.
 */
package com.torvirel.adrenox.pushtocar.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.pushtocar.activity.PushToCarContactListActivity;
import com.torvirel.adrenox.routeandplace.callbacks.ShareRouteAndPlaceInterface;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareCurrentLocationResponseListenser;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareRouteResponseListener;
import com.torvirel.adrenox.sharecarlocation.models.ShareLocationInput;
import com.torvirel.adrenox.sharecarlocation.models.ShareLocationResponseDao;
import com.torvirel.adrenox.sharecarlocation.models.ShareRouteRequest;
import com.torvirel.adrenox.sharecarlocation.viewmodel.ShareCarLocationViewModel;
import com.torvirel.adrenox.tbtnavigation.model.ShareRouteResponse;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareRoutePlaceBottomsheet extends BottomSheetDialogFragment implements View.OnClickListener,
        OnShareRouteResponseListener,
        OnShareCurrentLocationResponseListenser {

    public DateList routeData;
    public DateList placeData;
    public ProgressIndicator progressIndicator;
    public ShareRouteAndPlaceInterface shareRouteAndPlaceInterface;
    /**
     * Formats with at most five fraction digits and always uses a dot as the separator, whatever
     * the device locale; e.g. 12.3456789 becomes "12.34568" and 74.0 becomes "74".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.US));
    public ShareCarLocationViewModel viewModel;
    public BottomSheetBehavior behavior;
    public static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * sharePage defaults to empty, so with no "page" argument the three share buttons only hide
     * the sheet; shareUrl stays null until a success response supplies one.
     */
    public String shareUrl, sharePage = "";

    public static ShareRoutePlaceBottomsheet newInstance() {
        return new ShareRoutePlaceBottomsheet();
    }

    /**
     * Hides only a spinner that is showing, so both the success and failure paths can call this
     * without checking first.
     */
    public void hideLoadingBar() {
        if (progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each share button hides the sheet first, then chooses a route or place share from
        // sharePage: "save_route" or "save_place", and any other value sends nothing.
        switch (view.getId()) {
            case R.id.iv_mail_share:
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (!TextUtils.isEmpty(sharePage) && sharePage.equals("save_route")){
                    shareRoute("gmail");
                }else if (!TextUtils.isEmpty(sharePage) && sharePage.equals("save_place")){
                    sharePlace("gmail");
                }

                break;
            case R.id.iv_message_share:
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                if (!TextUtils.isEmpty(sharePage) && sharePage.equals("save_route")){
                    shareRoute("sms");
                }else if (!TextUtils.isEmpty(sharePage) && sharePage.equals("save_place")){
                    sharePlace("sms");
                }

                break;
            case R.id.iv_whatsapp_share:
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (!TextUtils.isEmpty(sharePage) && sharePage.equals("save_route")){
                    shareRoute("whats_app");
                }else if (!TextUtils.isEmpty(sharePage) && sharePage.equals("save_place")){
                    sharePlace("whats_app");
                }

                break;
            // Forwards only the data that is present as "Route" and/or "Place" extras to the
            // contact list screen; no request is sent from here.
            case R.id.iv_contact_share:
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                // to a user of the app picked from the contacts, who can send it to their car
                Intent contacts = new Intent(getActivity(), PushToCarContactListActivity.class);
                if (routeData != null) {
                    contacts.putExtra("Route", routeData);
                }
                if (placeData != null) {
                    contacts.putExtra("Place", placeData);
                }
                startActivity(contacts);
                break;
            default:
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams")
        View contentView = View.inflate(getContext(), R.layout.fragment_share_route_place_bottomsheet, null);
        // Created here, and shareRoute and sharePlace depend on it, so they must not run before
        // the dialog exists.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, ShareCarLocationViewModel.class);
        progressIndicator = ProgressIndicator.getInstance();

        dialog.setContentView(contentView);
        // Has to come after setContentView, because the view's parent is the dialog's sheet
        // container only once it has been attached.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());


        // Each argument is read only if its key is present, so a missing key leaves routeData,
        // placeData or sharePage at their defaults.
        if (getArguments() != null) {
            if (getArguments().containsKey("Route")) {
                routeData = getArguments().getParcelable("Route");
            }

            if (getArguments().containsKey("Place")) {
                placeData = getArguments().getParcelable("Place");
            }

            if (getArguments().containsKey("page")) {
                sharePage = getArguments().getString("page");
            }
        }

        LinearLayout smsShare = contentView.findViewById(R.id.iv_message_share);
        LinearLayout mailShare = contentView.findViewById(R.id.iv_mail_share);
        LinearLayout whatsappShare = contentView.findViewById(R.id.iv_whatsapp_share);
        smsShare.setOnClickListener(this);
        mailShare.setOnClickListener(this);
        whatsappShare.setOnClickListener(this);
        contentView.findViewById(R.id.iv_contact_share).setOnClickListener(this);

        return dialog;
    }

    /**
     * Builds a place request from placeData's "lat,lon" string plus the current vehicle VIN, shows
     * the spinner, then sends it with the share type; the spinner is hidden in one of the
     * current-location callbacks.
     */
    public final void sharePlace(String type) {
        ShareLocationInput shareCarLocationParams = new ShareLocationInput();
        String latLong = placeData.getCoordinates();
        String[] currentLocationString = latLong.split(",");
        shareCarLocationParams.vin = MahindraApplication.getInstance().getVehicleVin();

        if (currentLocationString[0] != null && currentLocationString[1] != null) {
            // Each half is parsed and reformatted, e.g. "18.5204303,73.8567437" gives lat
            // "18.52043" and lon "73.85674".
            shareCarLocationParams.lat = decimalFormat.format(Double.parseDouble(currentLocationString[0]));
            shareCarLocationParams.lon = decimalFormat.format(Double.parseDouble(currentLocationString[1]));
        } else {
            shareCarLocationParams.lat = currentLocationString[0];
            shareCarLocationParams.lon = currentLocationString[1];
        }
        if (getActivity() != null) {
            progressIndicator.showProgress(getActivity(), getString(R.string.please_wait), false, true);
        }
        viewModel.shareCurrentLocation(shareCarLocationParams, this, type);
    }

    /**
     * Shows the spinner first, then turns routeData's coordinate string into start, end and
     * waypoint fields and sends them; the spinner is hidden in one of the route callbacks.
     */
    public final void shareRoute(String type) {
        if (getActivity() != null) {
            progressIndicator.showProgress(getActivity(), getString(R.string.please_wait), false, true);
        }
        ShareRouteRequest shareCarLocationParams = new ShareRouteRequest();
        String responseString = routeData.getLatitudeLongitudes();
        // Quotes the bare keys so JSONObject can parse the text, e.g.
        // {1:"18.5,73.8",3:"19.0,72.8"} becomes { "1" :"18.5,73.8", "3" :"19.0,72.8"}.
        responseString = responseString.replace("1:", " \"1\" :");
        responseString = responseString.replace("3:", " \"3\" :");
        responseString = responseString.replace("2:", " \"2\" :");

        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // Key "1" holds the start point and key "3" the end point, each as "lat,lon"; a
            // missing one throws JSONException and the remaining fields stay unset.
            String startCoordinates = jsonObject.getString("1");
            String endCoordinates = jsonObject.getString("3");
            String wayPointsCoordinates = "";
            // Waypoints under key "2" are optional; their brackets are stripped to leave a flat
            // comma-separated list of numbers.
            if (jsonObject.has("2")) {
                wayPointsCoordinates = jsonObject.getString("2");
                wayPointsCoordinates = wayPointsCoordinates.replace("[", "").replace("]", "");
            }
            shareCarLocationParams.startlat = decimalFormat.format(Double.parseDouble(startCoordinates.substring(0, startCoordinates.indexOf(","))));
            shareCarLocationParams.startlon = decimalFormat.format(Double.parseDouble(startCoordinates.substring(startCoordinates.indexOf(",") + 1)));
            shareCarLocationParams.endlat = decimalFormat.format(Double.parseDouble(endCoordinates.substring(0, endCoordinates.indexOf(","))));
            shareCarLocationParams.endlon = decimalFormat.format(Double.parseDouble(endCoordinates.substring(endCoordinates.indexOf(",") + 1)));

            String tempWaypoints;
            StringBuilder wayPointsValue = new StringBuilder();

            if (!TextUtils.isEmpty(wayPointsCoordinates)) {
                String[] wayPointsCoordinatesArray = wayPointsCoordinates.split(",");

                // Reads the values in lat,lon pairs and joins the pairs with ";", e.g.
                // "18.6,73.9,18.7,74.0" becomes "18.6,73.9;18.7,74".
                for (int i = 0; i < wayPointsCoordinatesArray.length; i = i + 2) {
                    if (i == 0){
                        tempWaypoints = decimalFormat.format(Double.parseDouble(wayPointsCoordinatesArray[i])) + "," + decimalFormat.format(Double.parseDouble(wayPointsCoordinatesArray[i + 1]));
                        wayPointsValue = new StringBuilder(tempWaypoints);

                    } else {
                        tempWaypoints = decimalFormat.format(Double.parseDouble(wayPointsCoordinatesArray[i]))  + "," + decimalFormat.format(Double.parseDouble(wayPointsCoordinatesArray[i + 1] ));
                        wayPointsValue.append(";").append(tempWaypoints);

                    }

                }

            }
            // With no waypoints the builder is still empty, so way_points is sent as "".
            shareCarLocationParams.way_points = wayPointsValue.toString();
        } catch (JSONException e) {
            // The request is still sent with whatever fields were filled in
        }

        viewModel.shareRoute(shareCarLocationParams, this, type);
    }


    /**
     * Hides the spinner and the sheet, then passes the message on; shareRouteAndPlaceInterface
     * must have been set through the setter before this runs.
     */
    @Override
    public void onRouteShareFailure(String message) {
        hideLoadingBar();
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        shareRouteAndPlaceInterface.onSendToCarApiFailure(message);
    }

    @Override
    public void onRouteShareSuccess(ShareRouteResponse shareCarLocationResponseDao, String type) {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // shareUrl is replaced only when the response carries a non-empty URL; otherwise the
        // earlier value, possibly null, is passed on.
        if (shareCarLocationResponseDao != null && shareCarLocationResponseDao.getDataModel() != null && !TextUtils.isEmpty(shareCarLocationResponseDao.getDataModel().getUrl())) {
            shareUrl = shareCarLocationResponseDao.getDataModel().getUrl();
        }
        hideLoadingBar();
        // The type string sent with the request is mapped to a numeric channel: whats_app is 1,
        // gmail is 2 and sms is 3, each tagged "route". An unknown type reports nothing.
        if (type.equalsIgnoreCase("whats_app")) {
            shareRouteAndPlaceInterface.onWatsAppEmailSMSClicked(shareUrl, 1, "route");
        } else if (type.equalsIgnoreCase("gmail")) {
            shareRouteAndPlaceInterface.onWatsAppEmailSMSClicked(shareUrl, 2, "route");
        } else if (type.equalsIgnoreCase("sms")) {
            shareRouteAndPlaceInterface.onWatsAppEmailSMSClicked(shareUrl, 3, "route");
        }
    }

    @Override
    public void onShareCurrentLocationFailure(String message) {
        hideLoadingBar();
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        shareRouteAndPlaceInterface.onSendToCarApiFailure(message);
    }

    @Override
    public void onShareCurrentLocationSuccess(ShareLocationResponseDao shareCarLocationResponseDao, String type) {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Reads the URL straight from the response, with no empty check as in the route path.
        shareUrl = shareCarLocationResponseDao.url.url;
        hideLoadingBar();
        // Uses the same channel numbers as the route path, tagged "place".
        if (type.equalsIgnoreCase("whats_app")) {
            shareRouteAndPlaceInterface.onWatsAppEmailSMSClicked(shareUrl, 1, "place");
        } else if (type.equalsIgnoreCase("gmail")) {
            shareRouteAndPlaceInterface.onWatsAppEmailSMSClicked(shareUrl, 2, "place");
        } else if (type.equalsIgnoreCase("sms")) {
            shareRouteAndPlaceInterface.onWatsAppEmailSMSClicked(shareUrl, 3, "place");
        }
    }

    /**
     * Registers the receiver for every success and failure report; the callbacks call it without a
     * null check.
     */
    public void setmshareRouteAndPlaceInterface(ShareRouteAndPlaceInterface shareCarLocationInterface) {
        this.shareRouteAndPlaceInterface = shareCarLocationInterface;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully each time the fragment starts, so it does not stop half-way at its
        // peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
