/*
 * Copies each location fix into the latitude and longitude fields of one of seven activity types,
 * chosen by a kind number fixed at construction. onLocationChanged casts the wrapped activity
 * without checking, so the activity passed in must match the kind, and a mismatch throws
 * ClassCastException on the first fix rather than at construction. Each fix overwrites both
 * fields, so only the newest one is kept. The provider and status callbacks do nothing for any
 * kind.
 */
package com.torvirel.adrenox.alerts.activity;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvirel.adrenox.common.pinvalidation.activities.PinProtectionActivity;
import com.torvirel.adrenox.help.activity.HelpActivity;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.UserProfileActivity;

public final class ActivityLocationListener implements LocationListener {
    // Selects which activity type the wrapped activity is cast to.
    public final int kind;
    /**
     * The listener holds this activity strongly, so whatever keeps the listener registered also
     * keeps the activity reachable.
     */
    public final AppCompatActivity activity;

    public ActivityLocationListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        // Kinds 0 to 5 pick the notification, personalization dialog, PIN protection, help, remote
        // and home activities; every other value, including 6 and negative numbers, falls to the
        // user profile activity in the default branch.
        switch (this.kind) {
            case 0:
                // Reading latitude first means a null location fails with NullPointerException
                // before the cast is attempted.
                double latitude = location.getLatitude();
                NotificationActivity notificationActivity = (NotificationActivity) this.activity;
                notificationActivity.latitude = latitude;
                // Fixes are copied as they arrive with no accuracy or age check, so a coarse fix
                // replaces a finer earlier one.
                notificationActivity.longitude = location.getLongitude();
                return;
            case 1:
                double latitude2 = location.getLatitude();
                PersonalizationNotificationDialogActivity personalizationNotificationDialogActivity = (PersonalizationNotificationDialogActivity) this.activity;
                personalizationNotificationDialogActivity.latitude = latitude2;
                personalizationNotificationDialogActivity.longitude = location.getLongitude();
                return;
            case 2:
                double latitude3 = location.getLatitude();
                PinProtectionActivity pinProtectionActivity = (PinProtectionActivity) this.activity;
                pinProtectionActivity.latitude = latitude3;
                pinProtectionActivity.longitude = location.getLongitude();
                return;
            case 3:
                Double latitude4 = location.getLatitude();
                HelpActivity helpActivity = (HelpActivity) this.activity;
                helpActivity.latitude = latitude4;
                helpActivity.longitude = location.getLongitude();
                return;
            case 4:
                double latitude5 = location.getLatitude();
                RemoteActivity remoteActivity = (RemoteActivity) this.activity;
                remoteActivity.latitude = latitude5;
                remoteActivity.longitude = location.getLongitude();
                return;
            case 5:
                double latitude6 = location.getLatitude();
                HomeActivity homeActivity = (HomeActivity) this.activity;
                homeActivity.latitude = latitude6;
                homeActivity.longitude = location.getLongitude();
                return;
            default:
                double latitude7 = location.getLatitude();
                UserProfileActivity userProfileActivity = (UserProfileActivity) this.activity;
                userProfileActivity.latitude = latitude7;
                userProfileActivity.longitude = location.getLongitude();
                return;
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String str) {
        // With only a default branch, every kind ignores provider changes, and the enable and
        // status callbacks below behave the same way.
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String str) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        switch (this.kind) {
            default:
                return;
        }
    }
}
