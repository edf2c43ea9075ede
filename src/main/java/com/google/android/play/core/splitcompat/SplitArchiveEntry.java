package com.google.android.play.core.splitcompat;

import java.util.zip.ZipEntry;

/**
 * The app's own record of one file inside a split's archive (not play-core's): zipEntry is its entry.
 */
public final class SplitArchiveEntry {
    public final ZipEntry zipEntry;

    public SplitArchiveEntry(ZipEntry entry) {
        this.zipEntry = entry;
    }
}
