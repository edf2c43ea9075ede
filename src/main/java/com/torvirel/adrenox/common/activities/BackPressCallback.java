/*
 * Routes a back press to one of several screens by an integer id chosen at construction, so one
 * OnBackPressedCallback class serves several activities and a fragment. handleOnBackPressed casts
 * target to the type that matches callbackId, so the id and the object must agree or the cast
 * throws ClassCastException. Most cases finish the screen with a result code, and the others hand
 * the press to the target's own back handling.
 */
package com.torvirel.adrenox.common.activities;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torvirel.adrenox.gamification.activity.LeaderBoardActivity;
import com.torvirel.adrenox.tripsummary.activity.W601TripHistoryActivity;
import com.torvirel.cropperlibrary.CropImageActivity;
import com.evtetro.sdk.navigation.ui.navigation.NavigationView;
import com.torbebex.electreefilib.controller.galviVioNavigation.EvtetroNavigationUiActivity;

public final class BackPressCallback extends OnBackPressedCallback {

    /**
     * Selects the branch in handleOnBackPressed: 0 to 5 are explicit, and any other value is
     * treated as the navigation UI activity case.
     */
    public final int callbackId;
    public final Object target;

    public BackPressCallback(Object target,int callbackId){
        // Passing true makes the callback enabled from the start, so it intercepts back presses as
        // soon as it is added to a dispatcher.
        super(true);
        this.callbackId = callbackId;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        switch (this.callbackId){
            case 0:
                ((BaseActivity)target).handleCommonOnBackPressed();
                break;
            case 1:
                SearchPlacesActivity searchPlacesActivity = (SearchPlacesActivity)target;
                searchPlacesActivity.hideKeyboard();
                Intent data = new Intent();
                // Result code 0 equals Activity.RESULT_CANCELED and is returned with an empty
                // Intent, so the caller receives no place extras.
                searchPlacesActivity.setResult(0, data);
                searchPlacesActivity.finish();
                break;
            case 2:
                LeaderBoardActivity leaderBoardActivity = (LeaderBoardActivity)target;
                // Code 100 is returned here and by the trip history case below, each with an empty
                // Intent.
                leaderBoardActivity.setResult(100, new Intent());
                leaderBoardActivity.finish();
                break;
            case 3:
                W601TripHistoryActivity w601TripHistoryActivity = (W601TripHistoryActivity)target;
                w601TripHistoryActivity.setResult(100, new Intent());
                w601TripHistoryActivity.finish();
                break;
            case 4:
                ((CropImageActivity)target).setResultCancel();
                break;
            case 5:
                Fragment mnNavigationFragment = (com.evtetro.sdk.direction.ui.fragment.DirectionNavigationFragment)target;
                // Only back stack entries named with the fragment's class name are matched, and
                // POP_BACK_STACK_INCLUSIVE also removes that named entry itself.
                mnNavigationFragment.getParentFragmentManager().popBackStack(mnNavigationFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            default:
                // If the navigation view is null, the press is consumed with no action, because
                // this callback stays enabled.
                NavigationView navigationView = ((EvtetroNavigationUiActivity)target).navigationView;
                if (navigationView != null) {
                    navigationView.onBackPressed(true);
                    break;
                }
        }
    }
}
