/*
 * Contract of nine operations that implementers supply, each given a Context: three launch
 * requests, an auto-connection request, stopping a service, disconnecting, ACL connect and
 * disconnect handling, and a call that also receives a BroadcastReceiver.
 */
package com.torvirel.adrenox.ecosensesdk.interfaces;

import android.content.BroadcastReceiver;
import android.content.Context;

public interface BluesenseSdkInterFaces {
     void launchBlueSenseEcoSense(Context context);
     void launchBlueSenseAudio(Context context);
     void launchBlueSenseClimate(Context context);
     void sendingAutoConnectionRequest(Context context);
     void stopGreenDriverService(Context context);
     void disConnectDevice(Context context);
     void actionAclDisconnected(Context context);
     void actionAclConnected(Context context);
     void bluesenseCall(BroadcastReceiver receiver, Context context);
}
