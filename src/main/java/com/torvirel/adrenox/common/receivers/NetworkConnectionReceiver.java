/*
 * Listens for connectivity-change broadcasts, checks whether a network is available through
 * Util.isNetworkAvailable, and forwards the result to the network-change listener held by the
 * MahindraApplication singleton by calling onNetworkConnect or onNetworkDisconnect. Each change
 * also passes a marker string to Util.saveTextInSdCard.
 */
package com.torvirel.adrenox.common.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;

public class NetworkConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        // Only the connectivity action is handled; any other action falls out of the switch and
        // nothing happens.
        switch (action) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                boolean isConnected = Util.isNetworkAvailable(context);
                /*
                 * Notify the network listener
                 * about the network status
                 */
                if (isConnected) {
                    Util.saveTextInSdCard("   NetworkConnectionReceiver---Network Connected-------onReceive");
                    // The listener is optional. When none is registered, the change is only logged
                    // and no callback is made.
                    if (MahindraApplication.getInstance().getNetworkChangeListener() != null){
                        MahindraApplication.getInstance().getNetworkChangeListener().onNetworkConnect();
                    }
                } else {
                    Util.saveTextInSdCard("   NetworkConnectionReceiver------Network Disconnected----onReceive");
                    if (MahindraApplication.getInstance().getNetworkChangeListener() != null){
                        MahindraApplication.getInstance().getNetworkChangeListener().onNetworkDisconnect();
                    }
                }
                break;
        }
    }
}
