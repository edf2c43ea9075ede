/*
 * Click handler that checks the navigation helper's current route. It shows a short toast when
 * there is no route or the route has no classes, and a route with classes produces no visible
 * action.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;
import android.widget.Toast;

import com.evtetro.sdk.navigation.EvtetroNavigationHelper;

public final class NavRouteClickListener implements View.OnClickListener {
    public final Start_Nav_fragment fragment;

    public NavRouteClickListener(final Start_Nav_fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The null route is tested first, so routeClasses() is never called on null.
        if (EvtetroNavigationHelper.getInstance().getCurrentRoute() != null) {
            if (EvtetroNavigationHelper.getInstance().getCurrentRoute().routeClasses() != null) {
                // nothing is shown when the route has classes
            } else {
                Toast.makeText(fragment.requireContext(), "This route does not contain any Classes", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.requireContext(), "Please wait No Route Found", Toast.LENGTH_SHORT).show();
        }
    }
}
