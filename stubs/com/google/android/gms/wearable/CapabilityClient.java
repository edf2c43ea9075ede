// Stand-in for com.google.android.gms.wearable.CapabilityClient (play-services-wearable; not served
// by a registry). No watch is here, so no capability ever changes.
package com.google.android.gms.wearable;

public class CapabilityClient {

    public interface OnCapabilityChangedListener {
    }
}
