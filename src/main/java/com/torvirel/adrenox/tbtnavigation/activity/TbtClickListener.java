/*
 * Click listener that maps one integer code to one action on the turn-by-turn navigation screen,
 * so a single class can serve several buttons. Codes 0 to 5 each call one method on the activity.
 * Any other code clears the activity's source and destination search flags and opens the place
 * search screen for a result.
 */
package com.torvirel.adrenox.tbtnavigation.activity;

import android.content.Intent;
import android.view.View;

import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;

public final class TbtClickListener implements View.OnClickListener {
    public final int type;
    public final TurnByTurnNavigationActivity activity;

    /**
     * The type is fixed at construction and decides the branch taken by every later click; any
     * value outside 0 to 5 selects the search launch.
     */
    public TbtClickListener(TurnByTurnNavigationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TurnByTurnNavigationActivity turnByTurnNavigationActivity = this.activity;
        switch (type) {
            case 0:
                int i = TurnByTurnNavigationActivity.DEFAULT_INT;
                turnByTurnNavigationActivity.saveRouteAndPlaces();
                return;
            case 1:
                int i2 = TurnByTurnNavigationActivity.DEFAULT_INT;
                turnByTurnNavigationActivity.getSearchDirection();
                return;
            case 2:
                int i3 = TurnByTurnNavigationActivity.DEFAULT_INT;
                turnByTurnNavigationActivity.onNextClick();
                return;
            case 3:
                int i4 = TurnByTurnNavigationActivity.DEFAULT_INT;
                turnByTurnNavigationActivity.onPlanJourneyClick();
                return;
            case 4:
                int i5 = TurnByTurnNavigationActivity.DEFAULT_INT;
                turnByTurnNavigationActivity.shareTheLocation();
                return;
            case 5:
                int i6 = TurnByTurnNavigationActivity.DEFAULT_INT;
                turnByTurnNavigationActivity.onSendToCarClick();
                return;
            default:
                // Both search flags are cleared before launching. The extras carry the activity's
                // start address, source name, current coordinates and car-or-current-source flag.
                // The result comes back under request code 3, the same value sent as the
                // way_point_search_type extra.
                turnByTurnNavigationActivity.isSourceSearch = false;
                turnByTurnNavigationActivity.isDestinationSearch = false;
                Intent intent = new Intent(turnByTurnNavigationActivity, SearchPlaceAndPoiActivity.class);
                intent.putExtra("way_point_search_type", 3);
                intent.putExtra("SHOW_MAP_VIEW", true);
                intent.putExtra("FROM_TBT", true);
                intent.putExtra("Start_Loc_Address", turnByTurnNavigationActivity.startAddress);
                intent.putExtra("source_name", turnByTurnNavigationActivity.sourceName);
                intent.putExtra("source_lat", turnByTurnNavigationActivity.currentLat);
                intent.putExtra("source_lng", turnByTurnNavigationActivity.currentLng);
                intent.putExtra("isCarLocSourceOrCurrentLocSource", turnByTurnNavigationActivity.isCarOrCurrentSource);
                turnByTurnNavigationActivity.startActivityForResult(intent, 3);
                return;
        }
    }
}
