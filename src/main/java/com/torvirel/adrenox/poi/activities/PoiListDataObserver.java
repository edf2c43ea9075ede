/*
 * Receives POI lookup results through an androidx lifecycle Observer and copies them into the
 * owning PoiListActivity. Action 0 expects a DealerData and stores its model as the dealers list;
 * any other action expects a PoiData and stores its model's outlets. On a usable result the
 * activity rebuilds its list through setupRecyclerView. On a result without a data model it hides
 * the loading bar, dims and disables the show-map text if it is showing, and opens the no-data
 * dialog unless the activity is finishing. A null result is ignored.
 */
package com.torvirel.adrenox.poi.activities;

import androidx.lifecycle.Observer;

import com.torvirel.adrenox.poi.responses.DealerData;
import com.torvirel.adrenox.poi.responses.PoiData;

import java.util.ArrayList;

public final class PoiListDataObserver implements Observer {
    // Selects which response type is handled
    public final int action;

    public final PoiListActivity activity;

    public PoiListDataObserver(PoiListActivity poiListActivity, int i) {
        this.action = i;
        this.activity = poiListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PoiListActivity poiListActivity = this.activity;
        switch (this.action) {
            case 0:
                DealerData dealerData = (DealerData) obj;
                int i = PoiListActivity.ZERO_VALUE;
                // Map-view visibility is refreshed on every dealer result, a null one included,
                // before the data is looked at; the outlet branch does not do this.
                poiListActivity.updateMapViewVisibility();
                if (dealerData != null && dealerData.getDataModel() != null) {
                    // The dealer model replaces any earlier dealers list outright, and the cast
                    // needs it to be an ArrayList at runtime.
                    poiListActivity.dealers = (ArrayList) dealerData.getDataModel();
                    poiListActivity.setupRecyclerView();
                    return;
                } else if (dealerData == null) {
                    return;
                } else {
                    if (dealerData.getDataModel() == null) {
                        poiListActivity.hideLoadingBar();
                        // The show-map text is set to half opacity and disabled only when its
                        // visibility is 0; otherwise it is left as it is.
                        if (poiListActivity.showMapText.getVisibility() == 0) {
                            poiListActivity.showMapText.setAlpha(0.5f);
                            poiListActivity.showMapText.setEnabled(false);
                        }
                        // No dialog is opened while the activity is finishing.
                        if (poiListActivity.isFinishing()) {
                            return;
                        }
                        poiListActivity.showNoDataDialog();
                        return;
                    }
                    poiListActivity.resultCount = 0;
                    poiListActivity.updateTitleAndCount(poiListActivity.poiType, poiListActivity.resultCount);
                    poiListActivity.hideLoadingBar();
                    return;
                }
            default:
                PoiData poiData = (PoiData) obj;
                if (poiData != null && poiData.getDataModel() != null) {
                    poiListActivity.poiModel = poiData.getDataModel();
                    // An outlet model whose outlets list is null or empty only hides the loading
                    // bar. poiModel is still replaced, but the previous outlets and list view are
                    // kept.
                    if (poiListActivity.poiModel.getOutlets() == null || poiListActivity.poiModel.getOutlets().size() <= 0) {
                        poiListActivity.hideLoadingBar();
                        return;
                    }
                    // setupRecyclerView runs only after outlets is assigned, so the rebuilt list
                    // reflects this result.
                    poiListActivity.outlets = (ArrayList) poiListActivity.poiModel.getOutlets();
                    poiListActivity.setupRecyclerView();
                    return;
                } else if (poiData == null) {
                    return;
                } else {
                    if (poiData.getDataModel() == null) {
                        poiListActivity.hideLoadingBar();
                        if (poiListActivity.showMapText.getVisibility() == 0) {
                            poiListActivity.showMapText.setAlpha(0.5f);
                            poiListActivity.showMapText.setEnabled(false);
                        }
                        if (poiListActivity.isFinishing()) {
                            return;
                        }
                        poiListActivity.showNoDataDialog();
                        return;
                    }
                    poiListActivity.resultCount = 0;
                    poiListActivity.updateTitleAndCount(poiListActivity.poiType, poiListActivity.resultCount);
                    poiListActivity.hideLoadingBar();
                    return;
                }
        }
    }
}
