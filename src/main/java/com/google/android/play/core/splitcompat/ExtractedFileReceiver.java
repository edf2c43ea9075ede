package com.google.android.play.core.splitcompat;

import java.io.File;
import java.io.IOException;

/**
 * The app's own receiver of the files taken out of a split's archive (not play-core's): onEntry hears of
 * each one, with the file it goes to and whether it was already there.
 */
public interface ExtractedFileReceiver {
    void onEntry(SplitArchiveEntry zipFile, File dstFile, boolean extracted) throws IOException;
}
