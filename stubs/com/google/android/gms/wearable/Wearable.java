// Stand-in for com.google.android.gms.wearable.Wearable (play-services-wearable; not served by a
// registry). No watch is here: one data client per process keeps what is put.
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {
    private static final DataClient DATA_CLIENT = new DataClient();

    private Wearable() {
    }

    public static DataClient getDataClient(Context context) {
        return DATA_CLIENT;
    }
}
