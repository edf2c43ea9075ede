package com.google.android.play.core.splitcompat;

import java.io.File;

/**
 * The app's own destination of a split's extracted files (not play-core's): a is the folder, b
 * the tag its log lines carry.
 */
public final class ExtractionDestination {
    public final File a;
    public final String b;

    public ExtractionDestination(File folder, String logTag) {
        this.a = folder;
        this.b = logTag;
    }
}
