package com.google.android.play.core.splitcompat;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's own native-library extractor of a split (not play-core's): NATIVE_LIBRARY matches the archive's
 * native libraries (lib/ABI/name.so); dispatchEntries hands each entry of the set to the receiver with the file
 * it goes to in the destination folder, and whether that file is already there whole.
 */
public final class NativeLibraryExtractor {
    public static final Pattern NATIVE_LIBRARY = Pattern.compile("lib/([^/]+)/(.*\\.so)$");

    public void dispatchEntries(ExtractionDestination destination, Set<?> entries, ExtractedFileReceiver receiver) throws IOException {
        for (Object item : entries) {
            SplitArchiveEntry entry = (SplitArchiveEntry) item;
            String name = entry.zipEntry.getName();
            Matcher matcher = NATIVE_LIBRARY.matcher(name);
            String fileName = matcher.matches() ? matcher.group(2) : new File(name).getName();
            File dstFile = new File(destination.folder, fileName);
            // A file of the entry's size is taken as already extracted.
            boolean extracted = dstFile.isFile() && dstFile.length() == entry.zipEntry.getSize();
            receiver.onEntry(entry, dstFile, extracted);
        }
    }
}
