/*
 * Serves as the click listener for both the fast and the slow connector list adapters. It forwards
 * each selection, with its connector number and type details, to the matching method on
 * OverViewFragmentFour. Apart from the fragment reference it holds no state, so one instance can
 * be shared by both adapters.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.adapter.ConnectorListAdapter;
import com.torbebex.electreefilib.adapter.SlowConnectorListAdapter;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

public final class ConnectorSelectionListener
        implements
        ConnectorListAdapter.OnConnectorClick,
        SlowConnectorListAdapter.SlowOnConnectorClick {
    public final OverViewFragmentFour fragment;

    public ConnectorSelectionListener(OverViewFragmentFour fragment) {
        this.fragment=fragment;
    }

    @Override
    public void selectConnector(int connectorNumber, ConnectorTypeDetailsModel connectorTypeDetails) {
        fragment.selectConnector(connectorNumber, connectorTypeDetails);
    }

    @Override
    public void selectSlowConnector(int connectorNumber, ConnectorTypeDetailsModel connectorTypeDetails) {
        fragment.selectSlowConnector(connectorNumber, connectorTypeDetails);
    }
}
