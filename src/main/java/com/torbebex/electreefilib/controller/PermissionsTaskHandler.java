/*
 * Fetches the organization's mobile role permissions for LanucherActivity. On success it stores
 * them in EVSPSingleton and adds the body to the activity's mobilePermissionListObject. Unless
 * back was pressed, it then opens GalviVioMahindraTwoActivity with the launcher's latitude,
 * longitude and that list as "menuList", and finishes the launcher. Other outcomes hide the
 * progress bar, and non-OK codes also show a toast.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.api.RestApi;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class PermissionsTaskHandler implements BackgroundWorker.TaskHandler {
    public final LanucherActivity activity;
    public final JsonObject requestJson;

    public PermissionsTaskHandler(LanucherActivity activity, JsonObject requestJson) {
        this.activity = activity;
        this.requestJson = requestJson;
    }

    @Override
    public Object backgroundTask() throws IOException {
        RestApi restApi = EVSPSingleton.getRestApi();
        return restApi.getMobileOrganizationRolePermission(requestJson).execute();
    }

    @Override
    public void onError(Exception e) {
        activity.progressBar.setVisibility(View.GONE);
        e.printStackTrace();
    }

    @Override
    public void onComplete(Object data) {
        LanucherActivity activity = this.activity;
        Response response = (Response) data;
        if (response.code() == Constants.RESULT_OK) {
            try {

                if (response.body() != null) {
                    // The body is cast to a raw List for storage, so this endpoint is expected to
                    // return a list.
                    EVSPSingleton.getInstance().storeRolePermission(activity, (List) response.body());
                }
                activity.progressBar.setVisibility(View.GONE);
                activity.mobilePermissionListObject.add(response.body());
                if (!activity.isBackPressed) {
                    Intent intent6 = new Intent(activity, GalviVioMahindraTwoActivity.class);
                    // Coordinates missing from the launching intent default to 0, so the next
                    // screen receives 0, 0 rather than no extras.
                    double latitude = activity.getIntent().getDoubleExtra(Constants.Latitude, 0);
                    double longitude = activity.getIntent().getDoubleExtra(Constants.Longitude, 0);
                    intent6.putExtra(Constants.Latitude, latitude);
                    intent6.putExtra(Constants.Longitude, longitude);
                    intent6.putExtra("menuList", activity.mobilePermissionListObject);
                    activity.startActivity(intent6);
                    // Finishing the launcher removes it from the back stack, so pressing back on
                    // the new screen does not return here.
                    activity.finish();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                activity.progressBar.setVisibility(View.GONE);
            }
        }
        else{
            activity.progressBar.setVisibility(View.GONE);
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
        }
    }
}
