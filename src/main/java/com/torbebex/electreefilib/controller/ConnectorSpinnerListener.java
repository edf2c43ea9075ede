/*
 * Handles a connector-type spinner pick by adding the chosen item to the activity's
 * selectedConnectorList. It then rebinds the chargers RecyclerView to a new adapter over that list
 * and the activity's chargingStation. It changes the activity's public fields directly, so
 * selectedConnectorList must be non-null before the spinner fires.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.adapter.SelectConnectorJIOBPAdapter;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

public final class ConnectorSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SelectConnectorJIOBPActivity activity;

    public ConnectorSpinnerListener(SelectConnectorJIOBPActivity selectConnectorJIOBPActivity) {
        this.activity = selectConnectorJIOBPActivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        ConnectorTypeDetailsModel connectorTypeDetailsModel =(ConnectorTypeDetailsModel)adapterView.getItemAtPosition(position);
        // Position 0 is ignored, so choosing the first spinner entry never adds a connector.
        if(position > 0) {
            if(connectorTypeDetailsModel != null) {
                SelectConnectorJIOBPActivity selectConnectorJIOBPActivity = this.activity;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(selectConnectorJIOBPActivity, 1, false);
                selectConnectorJIOBPActivity.binding.chargersListRecyclerview.setLayoutManager(linearLayoutManager);
                AlertViewHelper.setDefaultItemAnimator(selectConnectorJIOBPActivity.binding.chargersListRecyclerview);
                // Picks accumulate: choosing the same entry twice adds it twice, since nothing
                // checks for duplicates.
                selectConnectorJIOBPActivity.selectedConnectorList.add(connectorTypeDetailsModel);
                selectConnectorJIOBPActivity.adapter = new SelectConnectorJIOBPAdapter(selectConnectorJIOBPActivity, selectConnectorJIOBPActivity.selectedConnectorList, selectConnectorJIOBPActivity.chargingStation);
                selectConnectorJIOBPActivity.binding.chargersListRecyclerview.setAdapter(selectConnectorJIOBPActivity.adapter);
                selectConnectorJIOBPActivity.adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
