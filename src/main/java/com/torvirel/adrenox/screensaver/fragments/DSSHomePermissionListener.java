/*
 * Passes the screensaver activity's two permission callbacks on to the home fragment. Both
 * callbacks open its bottom sheet, with true after the general permission and false after the
 * storage permission.
 */
package com.torvirel.adrenox.screensaver.fragments;

import com.torvirel.adrenox.screensaver.activities.DynamicScreenSaverActivity;

public final class DSSHomePermissionListener implements DynamicScreenSaverActivity.onPermissionListener,
        DynamicScreenSaverActivity.OnStoragePermissionListener{
    /**
     * The fragment whose bottom sheet both callbacks open; it is set once in the constructor.
     */
    public final DSSHomeFragment homeFragment;
    public DSSHomePermissionListener(DSSHomeFragment dssHomeFragment){
        homeFragment = dssHomeFragment;
    }

    @Override
    public void permissionGranted() {
        homeFragment.showBottomSheetFragment(true);
    }

    @Override
    public void storagePermissionGranted() {
        homeFragment.showBottomSheetFragment(false);
    }

}
