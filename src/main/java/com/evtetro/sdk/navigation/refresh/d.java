package com.evtetro.sdk.navigation.refresh;

import android.os.AsyncTask;

import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.model.Junction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Background step of the junction refresh (the app's own short name): orders the junctions ahead
 * by the distance left to them and tells the junction listener of the nearest one.
 */
public final class d extends AsyncTask<List<Junction>, Void, Junction> {
    public final b_2 refresh;

    public d(b_2 refresh) {
        this.refresh = refresh;
    }

    @Override
    @SafeVarargs
    protected final Junction doInBackground(List<Junction>... lists) {
        List<Junction> ahead = new ArrayList<>();
        for (Junction junction : lists[0]) {
            // A junction already passed has no distance left.
            if (junction != null && junction.getLeftDistance() >= 0) {
                ahead.add(junction);
            }
        }
        if (ahead.isEmpty()) {
            return null;
        }
        Collections.sort(ahead, Comparator.comparingDouble(Junction::getLeftDistance));
        return ahead.get(0);
    }

    @Override
    protected void onPostExecute(Junction nearest) {
        EvtetroNavigationHelper helper = EvtetroNavigationHelper.getInstance();
        if (helper.junctionViewEnabled && helper.junctionInfoChangedListener != null) {
            helper.junctionInfoChangedListener.junctionInfoChanged(nearest);
        }
    }
}
