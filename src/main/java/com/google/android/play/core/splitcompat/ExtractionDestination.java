package com.google.android.play.core.splitcompat;

import java.io.File;

/**
 * The app's own destination of a split's extracted files (not play-core's): folder is the folder,
 * logTag the tag its log lines carry.
 */
public final class ExtractionDestination {
    public final File folder;
    public final String logTag;

    public ExtractionDestination(File folder, String logTag) {
        this.folder = folder;
        this.logTag = logTag;
    }
}
