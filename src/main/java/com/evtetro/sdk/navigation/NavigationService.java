package com.evtetro.sdk.navigation;

/**
 * Keeps location updates running while some part needs them: each user sets its bit in usedBy
 * (1 navigation, 2 track recording); the service ends when no bit is left.
 */
public class NavigationService {
    public int usedBy;
    public int interval;

    public void start(int usedBy, int interval) {
        this.usedBy |= usedBy;
        this.interval = interval;
    }

    public void stopNavigationService(NavigationApplication app, int usedBy) {
        this.usedBy &= ~usedBy;
        if (this.usedBy == 0) {
            app.navigationService = null;
        }
    }
}
