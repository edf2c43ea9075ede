/*
 * A single callback class that stands in for several listeners at once: Play Services task success
 * and completion listeners, and a map view callback that supplies a bitmap. The integer passed to
 * the constructor is fixed for the instance and picks which branch onSuccess takes. That lets one
 * class be registered in several places with a different type each time.
 */
package com.torvirel.adrenox.common.pinvalidation.activities;

import android.graphics.Bitmap;
import android.text.InputFilter;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.UserProfileActivity;
import com.evtetro.sdk.maps.GalviVioSurface;
import com.evtetro.sdk.maps.NativeMapView;

public final class SwitchingCallback implements OnSuccessListener, OnCompleteListener, NativeMapView.ViewCallback {
    // Selects which handler this instance acts as in onSuccess.
    public final int type;
    public SwitchingCallback(int i) {
        this.type = i;
    }
    @Override
    public void onSuccess(Object o) {
        // The result is cast without a check, so an instance may only be registered on tasks whose
        // result is a LocationSettingsResponse; any other result type throws ClassCastException
        // here.
        LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) o;
        switch (this.type) {
            case 0:
                int value = PinProtectionActivity.DEFAULT_VALUE;
                break;
            case 1:
                int code = RemoteActivity.DEFAULT_CODE;
                break;
            case 3:
                int requestCode = HomeActivity.REQUEST_PERMISSION_CODE_CALENDER;
                break;
            default:

            {
                InputFilter inputFilter = UserProfileActivity.EMOJI_FILTER;
                break;
            }
        }
    }
@Override
    public Bitmap getViewContent() {
        return GalviVioSurface.a();
    }
@Override
    public void onComplete(Task task) {
        int i = HomeActivity.REQUEST_PERMISSION_CODE_CALENDER;
    }
}
