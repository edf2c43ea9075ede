package com.evtetro.sdk.navigation;

import android.content.Context;

import java.io.File;

/**
 * The folder the recorded tracks are saved in.
 */
public class TrackStorage {
    public final Context context;

    public TrackStorage(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getFilesDir(), "tracks");
    }
}
