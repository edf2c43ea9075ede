/*
 * Caches the localized navigation title in a static instance made on first use. The string read
 * from the first application passed in is returned on every later call.
 */
package com.evtetro.sdk.navigation;

public class NavigationStrings {

    public static NavigationStrings instance;

    public final String navigationTitle;

    public NavigationStrings(NavigationApplication application) {
        this.navigationTitle = application.getString(R.string.evtetro_shared_string_navigation);
    }

    public static String getNavigationTitle(NavigationApplication application) {
        if (instance == null) {
            instance = new NavigationStrings(application);
        }
        return instance.navigationTitle;
    }
}
