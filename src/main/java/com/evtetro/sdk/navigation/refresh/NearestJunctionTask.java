package com.evtetro.sdk.navigation.refresh;

import android.os.AsyncTask;

import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.model.Junction;

import java.util.ArrayList;
import java.util.List;

/**
 * Background step of the junction refresh: finds the nearest of the
 * junctions ahead and tells the junction listener of it.
 */
public final class NearestJunctionTask extends AsyncTask<List<Junction>, Void, Junction> {
    public final JunctionRefresh refresh;

    public NearestJunctionTask(JunctionRefresh refresh) {
        this.refresh = refresh;
    }

    @Override
    @SafeVarargs
    protected final Junction doInBackground(List<Junction>... lists) {
        List<Junction> ahead = new ArrayList<>();
        for (Junction junction : lists[0]) {
            // A junction already passed has no distance left.
            if (junction != null && junction.getLeftDistance() > 0) {
                ahead.add(junction);
            }
        }
        if (ahead.isEmpty()) {
            return null;
        }
        // minSdk 23 has no Comparator.comparingDouble, so the nearest is picked by hand.
        Junction nearest = ahead.get(0);
        for (Junction junction : ahead) {
            if (junction.getLeftDistance() < nearest.getLeftDistance()) {
                nearest = junction;
            }
        }
        return nearest;
    }

    @Override
    protected void onPostExecute(Junction nearest) {
        EvtetroNavigationHelper helper = EvtetroNavigationHelper.getInstance();
        if (helper.junctionViewEnabled && helper.junctionInfoChangedListener != null) {
            helper.junctionInfoChangedListener.junctionInfoChanged(nearest);
        }
    }
}
