/*
 * Fetches the organization role permissions that fill SDKLoaderActivity's side menu.
 * backgroundTask runs the blocking REST call. onComplete stores a non-null list through
 * EVSPSingleton, hides the progress bar and passes the list to setSideMenuList. The OK, non-OK and
 * error paths each hide the progress bar.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.MobileOrganizationRolePermission;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class RolePermissionTaskHandler implements BackgroundWorker.TaskHandler {

    public final SDKLoaderActivity activity;
    public final JsonObject request;

    public RolePermissionTaskHandler(SDKLoaderActivity activty, JsonObject request) {

        this.activity = activty;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi()
                .getMobileOrganizationRolePermission(request)
                .execute();
    }

    @Override
    public void onComplete(Object result) {
        // The cast relies on backgroundTask returning a Retrofit Response of a list of
        // MobileOrganizationRolePermission.
        Response<List<MobileOrganizationRolePermission>> response = (Response<List<MobileOrganizationRolePermission>>)result;

        // This needs a non-null Response, because code() is called on it directly.
        if (response.code() == Constants.RESULT_OK) {
            try {
                if (response.body() != null) {
                    EVSPSingleton.getInstance().storeRolePermission(activity, response.body());
                }
                activity.progressBar.setVisibility(View.GONE);
                // setSideMenuList is called even when the body is null; only the storing step is
                // skipped in that case.
                activity.setSideMenuList(response.body());
            } catch(Exception e) {
                // An exception from storing the list or building the menu is logged, and the
                // progress bar is still hidden.
                e.printStackTrace();
                activity.progressBar.setVisibility(View.GONE);
            }
        } else {
            activity.progressBar.setVisibility(View.GONE);
            // Non-OK statuses show the status code followed by the HTTP reason text.
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
        }
    }

    @Override
    public void onError(Exception error) {
        // onError hides the bar and logs the error without a toast, so the menu is simply not
        // filled.
        activity.progressBar.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
