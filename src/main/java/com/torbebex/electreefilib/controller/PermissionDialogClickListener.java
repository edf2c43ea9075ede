/*
 * Shared dialog button handler in which actionId picks both the concrete activity type and the
 * step to run. Ids 0 and 2 request permissions, and id 1 cancels the dialog and authorises a cash
 * payment code. Ids 3 and up run a map or SDK loader step and then check or request location
 * permission. The caller must pair each id with an activity of the matching type, or the cast
 * throws ClassCastException on click.
 */
package com.torbebex.electreefilib.controller;

import android.Manifest;
import android.content.DialogInterface;

import com.torbebex.electreefilib.BaseActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
     public final int actionId;
     public final BaseActivity activity;

    public PermissionDialogClickListener(BaseActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionId){
            case 0:{
                // The camera request uses code 1, which the activity's permission result handling
                // must match.
                String[] permissions = new String[]{Manifest.permission.CAMERA};
                ((BarcodeActivity)activity).requestPermissions(permissions, 1);
                break;
            }case 1:{
                // The dialog is cancelled before authoriseCode runs.
                dialog.cancel();
                ((CashPaymentActivity)  activity).authoriseCode();

                break;
            }
            case 2:{
                // Both storage permissions are requested together under code 200.
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ((ChargingDetailsInvoice)  activity).requestPermissions(permissions, 200);
                break;
            }case 3:{
                MapsActivity mapsActivity = (MapsActivity) activity;
                // startStep2 receives the dialog, and only a true result lets the permission check
                // run. The else-if is just the negation of the first check.
                if (mapsActivity.startStep2(dialog)) {

                    // Check for permissions
                    if (mapsActivity.checkPermissions()) {
                        mapsActivity.startStep3();
                    }
                    else if (!mapsActivity.checkPermissions()) {
                        mapsActivity.requestPermissions();
                    }
                }
                break;
            }default:{
                // Any id other than 0 to 3 is treated as the SDK loader. It follows the same steps
                // as the map case, but requests fine and coarse location directly with the
                // activity's request code.
                SDKLoaderActivity sdkLoader = (SDKLoaderActivity)activity;
                if (sdkLoader.startStep2(dialog)) {
                    // Check for permissions
                    if (sdkLoader.checkPermissions()) {
                        sdkLoader.startStep3();
                    }
                    else {
                        sdkLoader.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, SDKLoaderActivity.REQUEST_PERMISSIONS_REQUEST_CODE);
                    }
                }
            }
        }
    }
}
