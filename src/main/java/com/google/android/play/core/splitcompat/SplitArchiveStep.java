package com.google.android.play.core.splitcompat;

import java.io.IOException;
import java.util.HashSet;
import java.util.zip.ZipFile;

/**
 * The app's own step over a split's archive (not play-core's): extract takes out the files of the
 * archive that the set names.
 */
public interface SplitArchiveStep {
    void extract(ZipFile zipFile, HashSet<Object> paths) throws IOException;
}
