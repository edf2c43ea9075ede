package com.google.android.play.core.splitcompat;

import java.util.zip.ZipEntry;

/**
 * The app's own record of one file inside a split's archive (not play-core's): zzb is its entry.
 */
public final class SplitArchiveEntry {
    public final ZipEntry zzb;

    public SplitArchiveEntry(ZipEntry entry) {
        this.zzb = entry;
    }
}
